/*
 * Shows the activity_google_sign_in layout; no listeners or sign-in calls are set up in this
 * activity.
 */
package cysalio.agentapp.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cysalio.agentapp.R;

public class GoogleSignIn extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_sign_in);
    }
}
