/*
 * Login screen that installs an app-wide crash handler, shows activity_login with a fade
 * transition and closes on back.
 */
package cysalio.agentapp.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import cysalio.agentapp.ExceptionHandler.CrashHandler;
import cysalio.agentapp.R;

public class LoginActivity extends BaseActivity {
    private Dialog dialog;
    ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Installed before super.onCreate, so uncaught exceptions from here on reach
            // CrashHandler. A failure to install is ignored.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(getApplicationContext()));
        } catch (Exception ex) {

        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }


        private void changeStatusBarColor() {

        // setStatusBarColor exists only from Lollipop, so older versions keep their default bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
