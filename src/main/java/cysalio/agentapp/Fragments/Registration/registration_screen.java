/*
 * First step of new-agent registration. It collects agent code, mobile number, CNIC and email,
 * validates them locally, and posts them through VolleyService.Registration. On success the
 * returned Registration is stored and its message shown in a dialog. The dialog's OK button opens
 * otp_screen with that Registration, the agent code and "forget" false, so the later password
 * request is sent as a first-time password. On error the message goes to BMIDialoge, and either
 * callback dismisses the progress dialog shown on submit.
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

public class registration_screen extends BaseActivity {
    Button btnSubmit;
    /**
     * The agent code and CNIC fields use the same view ids as the reset screen. forget_contact
     * holds the mobile number, sent as "mobile".
     */
    EditText forget_username, edtEmail, forget_cnic, forget_contact;
    /**
     * Null until a request succeeds. It is assigned in the success callback and read when OK is
     * pressed.
     */
    Registration registration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_registration_screen);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        forget_username = (EditText) findViewById(R.id.forget_username);
        forget_cnic = (EditText) findViewById(R.id.forget_cnic);
        edtEmail = (EditText) findViewById(R.id.edtEmail);
        forget_contact = (EditText) findViewById(R.id.forget_contact);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoValidations()) {
                    // Shown only after validation passes; CheckRegistration's callbacks are what
                    // dismiss it.
                    AppUtils.ProgressDialogshow(registration_screen.this, "Please wait..Processing").show();
                    CheckRegistration();

                }
            }
        });

    }

    public void CheckRegistration() {
        JSONObject body = new JSONObject();
        try {
            // All four values are sent exactly as typed, with no trimming.
            body.put("agent_code", forget_username.getText().toString());
            body.put("email", edtEmail.getText().toString());
            body.put("cnic", forget_cnic.getText().toString());
            body.put("mobile", forget_contact.getText().toString());

        } catch (JSONException e) {
            // On a JSONException the stack trace is printed and the request is still sent with the
            // fields already put.
            e.printStackTrace();
        }
        VolleyService.Registration(registration_screen.class.getSimpleName(), body, new ServiceListener<Registration, String>() {
            @Override
            public void success(Registration response) {
                AppUtils.ProgressDialogdismis(registration_screen.this);
                registration = response;
                final Dialog dialog_date = new Dialog(registration_screen.this);
                dialog_date.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_date.setContentView(R.layout.dialog_bmi);
                dialog_date.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Button btnOk = (Button) dialog_date.findViewById(R.id.btnOk);
                btnOk.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog_date.dismiss();
                        Intent intent = new Intent(registration_screen.this, otp_screen.class);
                        intent.putExtra("data", registration);
                        // The agent code is read from the field when OK is pressed, not captured
                        // at submit.
                        intent.putExtra("userName", forget_username.getText().toString());
                        // False marks this as registration; generate_password_screen later sends
                        // it as forgot_password.
                        intent.putExtra("forget", false);
                        startActivity(intent);
                    }
                });
                TextView dialog_msg = (TextView) dialog_date.findViewById(R.id.message);
                dialog_msg.setText(registration.msg);
                dialog_date.show();
            }

            @Override
            public void error(String response) {
                // The error message is shown before the progress dialog is dismissed.
                AppUtils.BMIDialoge(registration_screen.this, response.toString());

                AppUtils.ProgressDialogdismis(registration_screen.this);
            }
        });
    }

    /**
     * Fields are checked in the order agent code, mobile, CNIC, email, and only the first failing
     * field gets an error. Mobile and email need only be non-empty. CNIC needs at least 13
     * characters, so a 12-character entry fails.
     */
    public boolean DoValidations() {
        if (TextUtils.isEmpty(forget_username.getText().toString())) {
            forget_username.setError("Required");
            return false;
        }
        if (TextUtils.isEmpty(forget_contact.getText().toString())) {
            forget_contact.setError("Required");
            return false;
        }
        if (forget_cnic.getText().length() < 13) {
            forget_cnic.setError("Required");
            return false;
        }
        if (TextUtils.isEmpty(edtEmail.getText().toString())) {
            edtEmail.setError("Required");
            return false;
        }
        return true;
    }
}
