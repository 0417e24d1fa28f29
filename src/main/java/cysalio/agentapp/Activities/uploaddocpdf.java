/*
 * Adds Fragment_Document_pdf_upl into the window's content area only on first creation, because
 * after a recreation the fragment manager restores the fragment it already had.
 */
package cysalio.agentapp.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cysalio.agentapp.Fragments.Fragment_Document_pdf_upl;

/**
 * Hosts the PDF upload screen, Fragment_Document_pdf_upl, over its whole window.
 */
public class uploaddocpdf extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new Fragment_Document_pdf_upl()).commit();
        }
    }
}
