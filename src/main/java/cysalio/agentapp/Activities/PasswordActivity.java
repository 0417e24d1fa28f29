package cysalio.agentapp.Activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cysalio.agentapp.R;

/**
 * Hosts Fragment_Forget_Password, which its layout declares. The three fields are the fragment's
 * own views, bound from the window once the layout is set.
 */
public class PasswordActivity extends BaseActivity {
    @BindView(R.id.btn_forget_submit)
    Button btnSubmit;

    @BindView(R.id.forget_username)
    EditText username;

    @BindView(R.id.forget_cnic)
    EditText cnic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ButterKnife.bind(this);
    }
}
