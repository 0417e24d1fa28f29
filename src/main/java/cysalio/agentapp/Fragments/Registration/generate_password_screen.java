/*
 * Final step of both the registration and the forgotten-password flows. It takes the Registration,
 * agent code and forget flag from the launching intent, validates a new password typed twice, and
 * posts it through VolleyService.set_password together with the Registration's hash. The forget
 * flag is sent as "forgot_password", so this one screen serves both flows. On success the server
 * message is shown, and OK opens LoginActivity and finishes this screen; on error the message is
 * toasted.
 */
package cysalio.agentapp.Fragments.Registration;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import cysalio.agentapp.Activities.LoginActivity;
import cysalio.agentapp.HttpUtils.VolleyService;
import cysalio.agentapp.Listener.ServiceListener;
import cysalio.agentapp.R;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.model.Registration;

public class generate_password_screen extends AppCompatActivity {

    Button btnSubmit;
    EditText conpass, newpass;
    Registration registration;
    /**
     * Agent code received as the "userName" extra and sent as "agent_code".
     */
    String code;
    /**
     * Stays false when the intent carries no "forget" extra.
     */
    public boolean forget = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_generate_password_fragment);
        Intent intent = getIntent();
        // Read as a Serializable. ChangePassword later reads its hash, so the launching intent has
        // to supply it.
        registration = (Registration) intent.getSerializableExtra("data");
        code = intent.getStringExtra("userName");
        forget = intent.getBooleanExtra("forget", false);
        conpass = (EditText) findViewById(R.id.conpass);
        newpass = (EditText) findViewById(R.id.newpass);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoValidations()) {
                    // The progress dialog is shown only after validation succeeds, and each
                    // set_password callback dismisses it.
                    AppUtils.ProgressDialogshow(generate_password_screen.this, "Please wait..Processing").show();
                    ChangePassword();
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: new password length, confirmation length,
     * equality, then isValidPassword. Both strings must be at least six characters and equal, so
     * the effective minimum is six. For example, "abc123" passes the length and match checks but
     * is rejected for having no uppercase letter, while "Abc123" is accepted.
     */
    public boolean DoValidations() {
        String passwordinput = conpass.getText().toString();
        String password = newpass.getText().toString();
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            newpass.setError("Required");
            return false;
        }
        if (TextUtils.isEmpty(passwordinput) || passwordinput.length() < 6) {
            conpass.setError("Required");
            return false;
        }
        // A mismatch is reported by toast rather than on a field, so neither EditText shows an
        // error.
        if (!passwordinput.equals(password)) {
            AppUtils.Toast("Your password and confirmation password do not match.");

            return false;
        } else {
            if (isValidPassword(password)) {
                return true;
            } else {
                AppUtils.Toast("Password must be at least 8 characters long and contain one uppercase one lowercase one numeric.");

            }
        }
        return false;
    }

    /**
     * Requires at least one digit, one lowercase and one uppercase ASCII letter, no whitespace
     * anywhere, and four or more characters in total. matches() tests the whole string, not a
     * substring.
     */
    public boolean isValidPassword(String pass) {
        Pattern pattren;
        Matcher matcher;
        final String PASSWORD_PATTERN =

                "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{4,}$";
        pattren = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattren.matcher(pass);
        return matcher.matches();
    }

    public void ChangePassword() {
        JSONObject body = new JSONObject();
        try {
            body.put("agent_code", code);
            body.put("hash", registration.hash);
            body.put("password", newpass.getText().toString());
            // True when the flow began in ForgetPassword_Activity and false when it began in
            // registration_screen.
            body.put("forgot_password", forget);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyService.set_password(generate_password_screen.class.getSimpleName(), body, new ServiceListener<Registration, String>() {
            @Override
            public void success(Registration response) {
                AppUtils.ProgressDialogdismis(generate_password_screen.this);
                final Dialog dialog_date = new Dialog(generate_password_screen.this);
                dialog_date.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_date.setContentView(R.layout.dialog_bmi);
                dialog_date.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Button btnOk = (Button) dialog_date.findViewById(R.id.btnOk);
                btnOk.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Finishing this screen after starting LoginActivity means Back from the
                        // login screen does not return to the password form.
                        dialog_date.dismiss();
                        startActivity(new Intent(generate_password_screen.this, LoginActivity.class));
                        generate_password_screen.this.finish();
                    }
                });
                TextView dialog_msg = (TextView) dialog_date.findViewById(R.id.message);
                dialog_msg.setText(response.msg);
                dialog_date.show();

            }

            @Override
            public void error(String response) {
                // Errors are toasted here, whereas the other screens in this flow use BMIDialoge.
                AppUtils.Toast(response);

                AppUtils.ProgressDialogdismis(generate_password_screen.this);
            }
        });
    }

}
