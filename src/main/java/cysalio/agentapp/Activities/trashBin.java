/*
 * Shows the activity_trash_bin layout and nothing more; it binds no views and sets no listeners.
 */
package cysalio.agentapp.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cysalio.agentapp.R;

public class trashBin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trash_bin);
    }
}
