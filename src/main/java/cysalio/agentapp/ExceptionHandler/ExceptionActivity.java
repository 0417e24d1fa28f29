/*
 * Shows the crash report from the error extra in a text box, and ends the whole process when the
 * exit button is pressed.
 */
package cysalio.agentapp.ExceptionHandler;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cysalio.agentapp.R;

public class ExceptionActivity extends AppCompatActivity {

    EditText edtError;
    Button btnExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exception);
        // The views must be found before the extra is set, or edtError would still be null at
        // setText.
        InitilizeViews();
        String errorMessage = getIntent().getStringExtra("error");
        edtError.setText(errorMessage);
    }

    private void InitilizeViews() {
        btnExit = (Button) findViewById(R.id.btnExit);
        edtError = (EditText) findViewById(R.id.edtError);

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.exit(0);
            }
        });
    }
}
