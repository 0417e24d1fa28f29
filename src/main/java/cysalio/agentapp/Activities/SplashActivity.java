/*
 * Decides where the app starts. After a two-second wait on a background thread, or at once when
 * the screen is touched, it reads the default shared preferences. It then opens MainActivity for a
 * registered user or LoginActivity otherwise, and finishes itself. Both paths copy the stored
 * isManager flag into BaseFragment before leaving, and both return early if the activity is
 * already finishing.
 */
package cysalio.agentapp.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import cysalio.agentapp.Fragments.BaseFragment;
import cysalio.agentapp.R;

public class SplashActivity extends Activity {
    /**
     * These class-wide fields start as the four-letter text "null", not a null reference, so a
     * plain null check treats them as set; test them with equals("null").
     */
    public static String Suserid = "null";
    public static String Spwd = "null";
    public static String SfileTypePersonalPF = "null";
    public static String SillusProposal = "null";
    public static String SillusPersonal = "null";
    public static String POSSTATUS = "null";
    public static String SfileType = "null";
    public static String SdocumentType = "null";

    ImageView img;
    Context context;
    VideoView vd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // RunThread only starts the timer thread, so onCreate returns at once and the splash
        // layout stays on screen during the wait.
        RunThread();

    }


    /**
     * On API 21 and above, the window must draw the system bar background before setStatusBarColor
     * takes effect; older versions keep the default status bar.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.rgb(39,154,147));
        }
    }

    public void RunThread(){

        // Waits two seconds, then opens the main screen for a registered user or the login screen otherwise
        Thread myThread = new Thread() {

            @Override
            public void run() {
                try {
                    // Blocks only this worker thread for 2000 ms, not the UI thread.
                    sleep(2000);
                } catch (InterruptedException e) {
                    // If the thread is interrupted, the finally block still runs, so routing
                    // happens early instead of being skipped.
                    e.printStackTrace();
                } finally {
                    // Skips routing when the activity is already finishing, for example after
                    // jump() has already started the next screen.
                    if (isFinishing())
                        return;

                    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this);
                    String addVal = settings.getString("Username",null);
                    boolean regFlag=settings.getBoolean("Registered", false);
                    // Falls back to "N" when no isManager value was ever stored.
                    BaseFragment.isManager = settings.getString("isManager", "N");

                    // All three must hold to count as registered: the username is stored, it is
                    // not empty, and the Registered flag is true. For example, a stored username
                    // with Registered false still goes to login.
                    if (addVal!=null && !"".equals(addVal) && regFlag) {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        // finish() removes the splash from the back stack, so pressing back from
                        // the next screen does not return here.
                        finish();
                    }

                    else {

                        // The "from"="splash" extra lets LoginActivity tell that it was opened
                        // from this screen.
                        Intent intent = new Intent(SplashActivity.this,
                                LoginActivity.class).putExtra("from","splash");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }


                }
            }

        };
        myThread.start();
    }

    /**
     * Opens LoginActivity without the "from" extra and closes this screen.
     */
    public void login(){
        Intent intent = new Intent(this, LoginActivity.class);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        startActivity(intent);
        finish();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        jump();
        return true;
    }

    /**
     * Applies the same preference check and isManager copy as the timer thread, but opens the next
     * screen without the fade transition.
     */
    private void jump() {
        if (isFinishing())
            return;
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        String addVal = settings.getString("Username", null);
        boolean regFlag = settings.getBoolean("Registered", false);
        BaseFragment.isManager = settings.getString("isManager", "N");

        if (addVal != null && !"".equals(addVal) && regFlag) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class).putExtra("from", "splash"));
        }
        finish();
    }
    /**
     * Goes straight to MainActivity and finishes, with no check of the stored credentials.
     */
    public  void main(){

        Intent intent = new Intent(this, MainActivity.class);

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        startActivity(intent);
        finish();

    }




}
