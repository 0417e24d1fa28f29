/*
 * Lets an agent enter a customer name, a CNIC, a form value and two reference fields, checks them
 * on the device, and asks a remote service for a reference number. onCreateView inflates the
 * layout and binds the widgets, partly through ButterKnife and partly by direct lookups. It also
 * points the host activity's toolbar, drawer and navigation menu at this screen. A tap on buttonS
 * reaches onViewClicked, which checks the inputs in order: 6-character bank reference, no empty
 * field, 13-character CNIC. It then shows a progress dialog and enqueues the request. The
 * asynchronous callback either displays the returned number and reveals the result area, or shows
 * a toast. Every path through the callback cancels the dialog.
 */
package cysalio.agentapp.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;

public class Fragment_Reference_No extends BaseFragment {

    /**
     * FTextView2, btn123, CNICNum, FName and Clr1 are filled by Fragment_Reference_No_ViewBinding
     * during ButterKnife.bind, not by the lookups in onCreateView.
     */
    TextView FTextView2, U;
    Button btn123;
    EditText CNICNum, FName, et1, et2, FORM;
    TextView ET;
    ProgressDialog progress;
    LinearLayout l1, l2, View_LOut;
    Button Clr1;
    public String checktext1 = "";
    public String checktext2 = "";
    ImageView SideMenu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_reference_no, container, false);
        // Binding must happen before any click can arrive, because it attaches the buttonS and Clr
        // listeners and fills the binder-owned fields; the findViewById calls below cover widgets
        // the binder does not set.
        ButterKnife.bind(this, view);
        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);

        View_LOut = (LinearLayout) view.findViewById(R.id.View_LOut);
        l1 = (LinearLayout) view.findViewById(R.id.l1);
        l2 = (LinearLayout) view.findViewById(R.id.l2);
        et1 = (EditText) view.findViewById(R.id.et1);
        et2 = (EditText) view.findViewById(R.id.et2);
        FORM = (EditText) view.findViewById(R.id.FORM);

        ET = (TextView) view.findViewById(R.id.Et);
        U = (TextView) view.findViewById(R.id.U);

        // Forces the second input row and its label visible regardless of how the layout declares
        // them.
        l2.setVisibility(View.VISIBLE);
        ET.setVisibility(View.VISIBLE);


        // The toolbar, drawer and navigation view belong to the host activity, so they are wired
        // again each time this view is created. The action bar is hidden, and the SideMenu image
        // below drives the same drawer instead.
        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        // Toggles the left drawer: if it is open the tap closes it, otherwise it opens it.
        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        return view;

    }

    /**
     * Called through the binder's debounced listener; only a buttonS click does anything, and the
     * result arrives later in the Retrofit callback, not as a return value.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.buttonS:

                // The inherited UserName is sent as the first request argument.
                String FBRNO = UserName.toString();

                String fullnamenull = FName.getText().toString();
                String CNICNULL = CNICNum.getText().toString();
                String FORMFILL = FORM.getText().toString();
                String et_1 = et1.getText().toString();
                String et_2 = et2.getText().toString();

                try {
                    // The bank reference must be exactly 6 characters, so "12345" (5) or "1234567"
                    // (7) gets an inline error on et2 and nothing is sent.
                    if (et_2.length() < 6 || et_2.length() > 6) {
                        et2.setError("Bank Ref must be 6 digits");

                    } else {


                        // An empty name, CNIC or form value stops here with a toast; no request is
                        // made.
                        if (et_2.equalsIgnoreCase("") ||
                                fullnamenull.equalsIgnoreCase("")
                                || CNICNULL.equalsIgnoreCase("") || FORMFILL.equalsIgnoreCase("")) {
                            Toast.makeText(getActivity(), "Kindly fill all the fields", Toast.LENGTH_SHORT).show();
                        } else if (CNICNULL.length() != 13) {
                            Toast.makeText(getMainActivity(), "Kindly Enter Valid CNIC!!!", Toast.LENGTH_LONG).show();
                        } else {


                            // The dialog is created before enqueueing so that every callback
                            // branch has a dialog to cancel.
                            progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
                            // Argument order matters: user name, name, CNIC, then the et2 value
                            // before the et1 value, then the form value.
                            ApiClient.getClient3().create(ApiInterface.class).bodRefno(
                                    FBRNO,

                                    fullnamenull,
                                    CNICNULL,
                                    et_2,
                                    et_1,
                                    FORMFILL

                            ).enqueue(new Callback<Example>() {
                                @Override
                                public void onResponse(Call<Example> call, Response<Example> response) {
                                    try {
                                        // Reads only the first element of the bod list.
                                        // String.valueOf turns a null REFNOO into the text "null",
                                        // which the check below catches. A null body or an empty
                                        // list throws instead and lands in the catch block.
                                        String title = String.valueOf(response.body().getbod().get(0).getREFNOO());
                                        // The length is read from the field when the response
                                        // arrives, so an edit made while the request was in flight
                                        // is what gets checked.
                                        int len = CNICNum.getText().length();

                                        if (title.equals("null")) {
                                            Toast.makeText(getMainActivity(), "TITLE NOT FETCHED", Toast.LENGTH_LONG).show();
                                            progress.cancel();

                                        } else {

                                            // a valid CNIC has 13 digits
                                            if (len == 13) {
                                                // On success the number is shown, the clear button
                                                // and result layout appear, and the submit button is
                                                // hidden; INVISIBLE keeps its space in the layout.
                                                FTextView2.setText(title);
                                                Clr1.setVisibility(View.VISIBLE);
                                                View_LOut.setVisibility(View.VISIBLE);
                                                btn123.setVisibility(View.INVISIBLE);
                                                progress.cancel();
                                            } else {
                                                Toast.makeText(getMainActivity(), "Kindly Enter Valid CNIC!!!", Toast.LENGTH_LONG).show();
                                                CNICNum.setText("");
                                                progress.cancel();
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Any exception while reading the response or updating
                                        // views ends here, so the dialog is still cancelled.
                                        System.out.println("Error " + e.getMessage());
                                        Toast.makeText(getMainActivity(), "Please fill all the fields", Toast.LENGTH_LONG).show();
                                        progress.cancel();
                                    }

                                }

                                @Override
                                public void onFailure(Call<Example> call, Throwable t) {
                                    // Runs on network errors or when the response cannot be
                                    // converted; no server data is used.
                                    Log.e(TAG, t.toString());
                                    Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                                    progress.cancel();

                                }
                            });
                        }
                    }
                } catch (NullPointerException e) {
                }

                break;
        }
    }

    public void submit() {

    }

    /**
     * Handles the Clr button: it empties name, CNIC and the result text, but leaves et1, et2, FORM
     * and the visibility changes as they are.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.Clr:
                CNICNum.setText("");
                FName.setText("");
                FTextView2.setText("");
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume because the title belongs to the host activity and other fragments
        // change it.
        getMainActivity().setActionBarTitle("Generate Reference No.");
    }

}
