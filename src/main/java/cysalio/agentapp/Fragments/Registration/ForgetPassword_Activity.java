/*
 * Starts the forgotten-password flow: the agent code and CNIC are checked locally, then posted
 * through VolleyService.set_forget, and the server's message is shown in a dialog. Pressing OK
 * opens otp_screen with three extras: the returned Registration as "data", the agent code as
 * "userName" and "forget" set to true. otp_screen passes these on to generate_password_screen, so
 * the final request is sent as a password reset. The progress dialog opened on submit is dismissed
 * in both the success and the error callback.
 */
package cysalio.agentapp.Fragments.Registration;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import cysalio.agentapp.Activities.BaseActivity;
import cysalio.agentapp.HttpUtils.VolleyService;
import cysalio.agentapp.Listener.ServiceListener;
import cysalio.agentapp.R;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.model.Registration;

public class ForgetPassword_Activity extends BaseActivity {
    /**
     * Bound in onCreate. The agent code is read again when OK is pressed, so the value sent onward
     * comes from the field at that moment, not at submit time.
     */
    EditText forget_username, forget_cnic;
    Button btn_forget_submit;
    /**
     * Set in the success callback and read by the dialog's OK handler, which carries it to
     * otp_screen.
     */
    Registration registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_);
        forget_username = (EditText) findViewById(R.id.forget_username);
        forget_cnic = (EditText) findViewById(R.id.forget_cnic);
        btn_forget_submit = (Button) findViewById(R.id.btn_forget_submit);
        btn_forget_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog appears only after validation passes. Nothing here closes
                // it; it stays up until one of forget()'s callbacks dismisses it.
                if (DoValidations()) {
                    AppUtils.ProgressDialogshow(ForgetPassword_Activity.this, "Please wait..Processing").show();
                    forget();
                }
            }
        });
    }

    public boolean DoValidations() {
        if (TextUtils.isEmpty(forget_username.getText().toString())) {
            forget_username.setError("Required");
            return false;
        }
        // Only a minimum length is enforced here: 12 characters fail and 13 or more pass, with no
        // upper bound or character check.
        if (forget_cnic.getText().length() < 13) {

            forget_cnic.setError("Required");
            return false;
        }
        return true;
    }


    public void forget() {
        JSONObject body = new JSONObject();
        try {
            body.put("agent_code", forget_username.getText().toString());
            body.put("cnic", forget_cnic.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The class's simple name is passed alongside the body. success receives a parsed
        // Registration and error receives a String message.
        VolleyService.set_forget(ForgetPassword_Activity.class.getSimpleName(), body, new ServiceListener<Registration, String>() {
            @Override
            public void success(Registration response) {
                AppUtils.ProgressDialogdismis(ForgetPassword_Activity.this);
                registration = response;
                final Dialog dialog_date = new Dialog(ForgetPassword_Activity.this);
                dialog_date.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_date.setContentView(R.layout.dialog_bmi);
                dialog_date.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Button btnOk = (Button) dialog_date.findViewById(R.id.btnOk);
                btnOk.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog_date.dismiss();
                        Intent intent = new Intent(ForgetPassword_Activity.this, otp_screen.class);
                        // otp_screen reads these three extras by the same keys. A "forget" value
                        // of true marks this as a reset rather than a new registration.
                        intent.putExtra("data", registration);
                        intent.putExtra("userName", forget_username.getText().toString());
                        intent.putExtra("forget", true);
                        startActivity(intent);
                    }
                });
                TextView dialog_msg = (TextView) dialog_date.findViewById(R.id.message);
                dialog_msg.setText(registration.msg);
                dialog_date.show();
            }

            @Override
            public void error(String response) {
                // On failure the message goes to BMIDialoge, and then the progress dialog is
                // dismissed.
                AppUtils.BMIDialoge(ForgetPassword_Activity.this, response.toString());

                AppUtils.ProgressDialogdismis(ForgetPassword_Activity.this);
            }
        });
    }
}
