/*
 * Screen for changing a password. The old password arrives in the launch intent under "password"
 * and fills the first field. When the two new-password fields match, a submit click sends the new
 * and old values through the API client. The first login message in the reply then decides whether
 * an error toast or a success dialog appears. Both the dialog's proceed button and the back button
 * open LoginActivity and finish this screen.
 */
package cysalio.agentapp.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.List;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.Login;

public class ChangePassword extends BaseActivity {
    @BindView(R.id.btn_change_save)
    Button btnSubmit;

    @BindView(R.id.change_key)
    EditText OLD;

    @BindView(R.id.change_new_password)
    EditText New1;

    @BindView(R.id.change_new_password1)
    EditText New2;

    /**
     * Kept as a field so the proceed button's listener can dismiss it.
     */
    Dialog dialog_msg_change_password;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.bounce, R.anim.fade_out);
        setContentView(R.layout.frag_change_password);

        // These ids are the same ones the BindView annotations name, so the fields are filled here
        // even without a binder.
        OLD = (EditText) findViewById(R.id.change_key);
        btnSubmit = (Button) findViewById(R.id.btn_change_save);
        New1 = (EditText) findViewById(R.id.change_new_password);
        New2 = (EditText) findViewById(R.id.change_new_password1);

        Bundle myData = getIntent().getExtras();
        String password = myData.getString("password");
        OLD.setText(password);

        // Tints the button on press and clears the tint 100 ms after release, which gives brief
        // visual feedback.
        btnSubmit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        view.getBackground().setColorFilter(0xFF1FB9EA, PorterDuff.Mode.SRC_ATOP);
                        view.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.getBackground().clearColorFilter();
                                view.invalidate();
                            }
                        }, 100);
                        break;
                    }
                }
                // Returning false leaves the event unconsumed, so the click listener below still
                // fires.
                return false;
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chngPass();
            }
        });

    }

    public void chngPass() {
        String oldPassword = OLD.getText().toString();
        String newPassword = New1.getText().toString();
        String confirmPassword = New2.getText().toString();
        // Compares only the two new fields. Two empty fields count as a match and are sent.
        if (New1.getText().toString().equals(New2.getText().toString())) {
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            // The new password is passed first and the old one second.
            Call<Example> callPasswordChange = apiService.Changepass(newPassword, oldPassword);
            Call<Example> call = callPasswordChange;
            call.enqueue(new Callback<Example>() {

                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {

                    Example body = response.body();
                    // A missing body or an empty login list ends the callback silently, with no
                    // message to the user.
                    if (body == null || body.getLogin() == null || body.getLogin().isEmpty()) {
                        return;
                    }
                    List<Login> login = body.getLogin();
                    // Only the first entry is read. Its text is tested for "incorrect" first, then
                    // for "successfully". Any other message produces no feedback.
                    String Message = login.get(0).getMessage();
                    if (Message.contains("incorrect")) {
                        Toast.makeText(ChangePassword.this, "Password sent through Email is incorrect, please try again.", Toast.LENGTH_LONG).show();
                    } else if (Message.contains("successfully")) {
                        try {
                            dialog_msg_change_password = new Dialog(ChangePassword.this);
                            dialog_msg_change_password.setContentView(R.layout.dialog_msg_change_password);
                            dialog_msg_change_password.show();
                            Button Proceed = (Button) dialog_msg_change_password.findViewById(R.id.PROCEED);
                            Proceed.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Goes to the login screen, closes the dialog, and finishes
                                    // this activity so that back does not return here.
                                    Intent nxt = new Intent(ChangePassword.this, LoginActivity.class);
                                    startActivity(nxt);
                                    dialog_msg_change_password.dismiss();
                                    finish();
                                }
                            });


                        } catch (Exception e) {
                            // The exception's string form is shown as the toast text.
                            Toast.makeText(ChangePassword.this, e + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                @Override
                public void onFailure(Call<Example> call, Throwable t) {
                    // Any transport failure is reported as a connectivity problem.
                    Toast.makeText(ChangePassword.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // Two toasts are queued: the long mismatch notice first, then the short retry notice.
            Toast.makeText(this, "PASSWORDS ARE DIFFERENT: Retype Again", Toast.LENGTH_LONG).show();
            Toast.makeText(this, "Retry", Toast.LENGTH_SHORT).show();
        }



    }
    /**
     * Paints the status bar black. It only has an effect on Lollipop and newer, where the
     * system-bar background flag exists.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color:
            window.setStatusBarColor(Color.BLACK);
        }
        return;
    }

    @Override
    public void onBackPressed() {
        // Back always goes to LoginActivity rather than to the previous screen, and finishing
        // removes this screen from the stack.
        Intent nextActivity = new Intent(ChangePassword.this, LoginActivity.class);
        startActivity(nextActivity);
        finish();
    }
}
