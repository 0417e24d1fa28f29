/*
 * Lets an agent look up a client by the value typed in the search box and then send a request for
 * one or more documents chosen with four checkboxes. onCreateView inflates the layout, binds the
 * views and click handling, and wires the host activity's toolbar and navigation drawer to the
 * side-menu icon. Each bound click lands in onViewClicked: the search icon asks the server for the
 * client's name and reveals the submit button when one comes back, and submit posts the search
 * value, name, user and selected document labels. checkbox() fills the four checkbox1–checkbox4
 * fields, and the submit call reads them, so it must run first.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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

public class Fragment_Initiate_Request extends BaseFragment {

    Button btn_submit;
    CheckBox btn_payment_detail;
    CheckBox btn_payment_receipt;
    CheckBox btn_renewal_letter;
    CheckBox btn_tax_certificate;
    EditText edittextsearchini;
    TextView clientname;
    String checkbox1;
    String checkbox2;
    String checkbox3;
    String checkbox4;
    ImageView btn_search;
    ImageView SideMenu;
    ProgressDialog progress;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_initiate_request, container, false);
        // Fills the view fields and routes clicks to onViewClicked; every field used below depends
        // on this having run. The returned Unbinder is not kept, so unbind is never called from
        // here.
        ButterKnife.bind(this, view);

        SideMenu = view.findViewById(R.id.SideMenu);

        // The host activity's toolbar becomes the action bar only so the drawer toggle can attach
        // to it; it is then hidden, and the SideMenu icon opens the drawer instead.
        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide();
        DrawerLayout drawer = getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Brings the toggle's indicator in line with whether the drawer is currently open or
        // closed.
        toggle.syncState();

        NavigationView navigationView = getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        // The listener captures the local drawer, which works because it is effectively final.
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
     * The bindings call this for the submit button, the search icon and all four checkboxes. The
     * checkbox ids match no case, so for them the switch does nothing and only the checkbox's own
     * checked state changes.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_initialreq:
                // At least one document must be chosen; with none checked, only a short toast is
                // shown and no call is made.
                if (btn_payment_detail.isChecked() || btn_payment_receipt.isChecked() || btn_renewal_letter.isChecked() || btn_tax_certificate.isChecked()) {
                    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                    String Searchvalue = edittextsearchini.getText().toString();
                    String namevaue = clientname.getText().toString();
                    // Must run before the call below, which reads checkbox1–checkbox4. Leftover
                    // values from an earlier submit are overwritten here.
                    checkbox();
                    // Example: with only the receipt and tax boxes checked, the four label
                    // arguments are "", "Last Payment Receipt", "", "Tax Certificate". UserName is
                    // an inherited field.
                    Call<Example> resp = apiService.inireqEntr(Searchvalue, namevaue, checkbox1, checkbox2, checkbox3, checkbox4, UserName);

                    // Sends the request in the background; Retrofit on Android delivers these
                    // callbacks on the main thread, so the views can be changed directly.
                    resp.enqueue(new Callback<Example>() {
                        @Override
                        public void onResponse(Call<Example> call, Response<Example> response) {
                            int statusCode;
                            try {
                                statusCode = response.code();
                                // msg1 holds the server's confirmation text. For a non-2xx reply
                                // Retrofit leaves body() null, so this line throws and the catch
                                // shows "Not sent" rather than "Retry".
                                String StatusCode = response.body().getMsg1() == null ? null : String.valueOf(response.body().getMsg1());
                                if (StatusCode == null || StatusCode.isEmpty() || statusCode != 200) {

                                    Toast.makeText(getMainActivity(), "Retry", Toast.LENGTH_LONG).show();
                                } else {
                                    clientname.setText(StatusCode);
                                    Toast.makeText(getMainActivity(), StatusCode, Toast.LENGTH_LONG).show();
                                    edittextsearchini.setText("");
                                    clientname.setText("");
                                    // Unchecks only the boxes that are checked, which returns the
                                    // form to its empty state for the next request.
                                    if (btn_payment_detail.isChecked()) {
                                        btn_payment_detail.toggle();
                                    }
                                    if (btn_payment_receipt.isChecked()) {
                                        btn_payment_receipt.toggle();
                                    }
                                    if (btn_renewal_letter.isChecked()) {
                                        btn_renewal_letter.toggle();
                                    }
                                    if (btn_tax_certificate.isChecked()) {
                                        btn_tax_certificate.toggle();
                                    }
                                }
                            } catch (Exception ex) {
                                System.out.println("Error " + ex.getMessage());
                                Toast.makeText(getMainActivity(), "Not sent" + ex.getMessage(), Toast.LENGTH_LONG).show();

                            }

                        }

                        @Override
                        public void onFailure(Call<Example> call, Throwable t) {
                            Log.e(TAG, t.toString());
                            // getActivity() is null once the fragment is detached, and a toast
                            // then would fail.
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "Check Network" + t, Toast.LENGTH_LONG).show();
                            }


                        }
                    });


                } else {
                    Toast.makeText(getMainActivity(), "Please Select the Request ", Toast.LENGTH_SHORT).show();
                }
                break;

            // The search result decides whether submit can be used: success shows it, and any
            // failure hides it.
            case R.id.imageView_search:

                Toast.makeText(getMainActivity(), "searching", Toast.LENGTH_SHORT).show();
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                String Searchvalue = edittextsearchini.getText().toString();
                Call<Example> resp = apiService.inireq(UserName, Searchvalue);

                resp.enqueue(new Callback<Example>() {
                    @Override
                    public void onResponse(Call<Example> call, Response<Example> response) {
                        int statusCode;
                        try {
                            statusCode = response.code();
                            // Takes FULLNAME from the first csd entry. If the list is empty,
                            // get(0) throws, and the catch reports "Invalid Policy No".
                            String temp = response.body().getCsd().get(0).getFULLNAME() == null ? null : String.valueOf(response.body().getCsd().get(0).getFULLNAME());
                            if (temp == null || temp.isEmpty() || statusCode != 200) {
                                Toast.makeText(getMainActivity(), "Retry", Toast.LENGTH_LONG).show();
                            } else {
                                clientname.setText(temp);
                                // Submit appears only after a name is found. Its starting
                                // visibility comes from the layout.
                                btn_submit.setVisibility(View.VISIBLE);

                            }
                        } catch (Exception ex) {
                            btn_submit.setVisibility(View.INVISIBLE);
                            System.out.println("Error " + ex.getMessage());
                            Toast.makeText(getMainActivity(), "Invalid Policy No", Toast.LENGTH_LONG).show();


                        }

                    }

                    @Override
                    public void onFailure(Call<Example> call, Throwable t) {
                        btn_submit.setVisibility(View.INVISIBLE);
                        Log.e(TAG, t.toString());
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Invalid Policy No", Toast.LENGTH_LONG).show();
                        }


                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().setActionBarTitle("Initiate Request");
    }

    /**
     * Turns each checkbox into the label the server receives, or "" when the box is unchecked. All
     * four fields are always set, so values from an earlier call never reach the next one.
     */
    private void checkbox() {
        if (btn_payment_detail.isChecked())
            checkbox1 = "Payment Detail";
        if (!btn_payment_detail.isChecked())
            checkbox1 = "";

        if (btn_payment_receipt.isChecked())
            checkbox2 = "Last Payment Receipt";
        if (!btn_payment_receipt.isChecked())
            checkbox2 = "";

        if (btn_renewal_letter.isChecked())
            checkbox3 = "Renewal Confirmation Letter";
        if (!btn_renewal_letter.isChecked())
            checkbox3 = "";

        if (btn_tax_certificate.isChecked())
            checkbox4 = "Tax Certificate";
        if (!btn_tax_certificate.isChecked())
            checkbox4 = "";

    }
}
