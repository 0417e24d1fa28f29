/*
 * Middle step shared by registration and password reset. It receives the Registration, agent code
 * and forget flag from the previous screen and checks the typed OTP against the Registration's otp
 * field locally. Only if that matches does it post agent code, hash and OTP through
 * VolleyService.checkOTP. If the response's VERIFIED value is "Y", the server message is shown and
 * OK forwards the same three values to generate_password_screen. Any other value, or an error,
 * shows the message through BMIDialoge, and the user stays on this screen.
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

public class otp_screen extends BaseActivity {

    Button btnSubmit;
    EditText edtEmail;
    Registration registration;
    String code;
    /**
     * Relayed unchanged to generate_password_screen; false when the extra is absent.
     */
    public boolean forget = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_otp);
        Intent inten = getIntent();
        // DoValidations and CheckOTP both read fields of this object, so the screen depends on the
        // "data" extra being present.
        registration = (Registration) inten.getSerializableExtra("data");
        code = inten.getStringExtra("userName");
        forget = inten.getBooleanExtra("forget", false);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        edtEmail = (EditText) findViewById(R.id.edtEmail);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoValidations()) {
                    // The progress dialog stays up until one of CheckOTP's callbacks dismisses it.
                    AppUtils.ProgressDialogshow(otp_screen.this, "Please wait..Processing").show();
                    CheckOTP();
                }
            }
        });
    }

    public boolean DoValidations() {
        if (TextUtils.isEmpty(edtEmail.getText().toString())) {
            edtEmail.setError("Required");
            return false;
        }
        // The comparison ignores case, so "ab12" matches an otp of "AB12". A wrong code never
        // reaches the server.
        if (!edtEmail.getText().toString().equalsIgnoreCase(registration.otp)) {
            AppUtils.Toast("Wrong OTP");
            return false;
        }
        return true;
    }

    public void CheckOTP() {
        JSONObject body = new JSONObject();
        try {
            body.put("agent_code", code);
            body.put("hash", registration.hash);
            body.put("otp", edtEmail.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyService.checkOTP(otp_screen.class.getSimpleName(), body, new ServiceListener<Registration, String>() {
            @Override
            public void success(Registration response) {
                // The comparison is case-insensitive, so "y" also counts as verified.
                if (response.VERIFIED.equalsIgnoreCase("Y")) {
                    final Dialog dialog_date = new Dialog(otp_screen.this);
                    dialog_date.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_date.setContentView(R.layout.dialog_bmi);
                    dialog_date.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    Button btnOk = (Button) dialog_date.findViewById(R.id.btnOk);
                    btnOk.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog_date.dismiss();
                            Intent intent = new Intent(otp_screen.this, generate_password_screen.class);
                            // Forwards the Registration received from the previous screen, not the
                            // checkOTP response, so the next screen sends the same hash used here.
                            intent.putExtra("data", registration);
                            intent.putExtra("userName", code);
                            intent.putExtra("forget", forget);
                            startActivity(intent);
                        }
                    });
                    TextView dialog_msg = (TextView) dialog_date.findViewById(R.id.message);
                    dialog_msg.setText(response.msg);
                    dialog_date.show();
                } else {
                    // A non-"Y" result shows the message without navigating, so the user can enter
                    // the code again.
                    AppUtils.BMIDialoge(otp_screen.this, response.msg);
                }
                // Runs after either branch, so the progress dialog closes whether or not
                // verification passed.
                AppUtils.ProgressDialogdismis(otp_screen.this);
            }

            @Override
            public void error(String response) {
                AppUtils.BMIDialoge(otp_screen.this, response);
                AppUtils.ProgressDialogdismis(otp_screen.this);
            }
        });
    }
}
