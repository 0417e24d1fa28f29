/*
 * Looks up one insurance policy and shows its client, payment and plan details. An entry typed
 * into the search field goes through onViewClicked, which treats a 13-character value as a CNIC
 * and anything else as a policy number. A policy number is loaded at once through policydata. A
 * CNIC first fills the policy spinner through getpolicylist, and choosing a number there calls
 * policydata. Policyno and Policysearch are not declared here; they carry the chosen number and
 * mode from the click handler into the request methods. onCreateView also wires the side-menu
 * image to open and close the activity's navigation drawer.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Csd;
import cysalio.agentapp.Retrofit2.model.Example;

public class Fragment_Policy_Info extends BaseFragment {
    ImageView SideMenu;
    /**
     * Slot 0 is a header label, and slots 1 to 20 hold up to twenty policy numbers. An empty
     * string marks a slot that is not in use.
     */
    String[] policylist = {"policy no", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    ProgressDialog progress;
    LinearLayout Paymentview, Planview, buttonviews;
    ImageView SearchPolicy;
    Button plandtl, paymentdtl;
    EditText edittextsearch;
    TextView clientname, cnic, address1, city, nextduedate, grosspremium, creditbalance, mobile, email, height, weight, status, mode, commence, textView_policyno, address2;
    Spinner spinner_policyno;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_policy_info, container, false);
        // onViewClicked, and the other fields that this method does not look up, rely on this bind
        // call.
        ButterKnife.bind(this, rootView);

        SideMenu = (ImageView) rootView.findViewById(R.id.SideMenu);

        //spinner
        ArrayAdapter dataAdapter = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, policylist);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_policyno.setAdapter(dataAdapter);
        spinner_policyno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int pos, long id) {
                // The header at position 0 and empty slots do nothing, including the position-0
                // selection a spinner reports when it is first shown.
                if (pos == 0 || policylist[pos].isEmpty()) {
                    return;
                } else {
                    // Setting Policyno before calling policydata is what makes the request use the
                    // chosen number.
                    Policyno = policylist[pos];
                    policydata();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The activity's toolbar is installed and then hidden, so the drawer here is opened with
        // the SideMenu image instead of a toolbar button.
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
        // The click toggles the drawer: one click opens a closed drawer and the next one closes
        // it.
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

        return rootView;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The payment and plan panels are shown one at a time; showing one always hides the
            // other.
            case R.id.btn_PaymentDetail:
                Paymentview.setVisibility(View.VISIBLE);
                Planview.setVisibility(View.GONE);
                break;
            case R.id.btn_PlanDetail:
                Paymentview.setVisibility(View.GONE);
                Planview.setVisibility(View.VISIBLE);
                break;
            case R.id.search_policy:
                int x;
                Policyno = edittextsearch.getText().toString();
                // An empty entry shows a toast and sends no request; a 10-character entry takes
                // the policy-number path.
                x = Policyno.length();
                // 13 characters is taken as a CNIC, anything else as a policy number
                if (x < 1) {
                    Toast.makeText(getMainActivity(), "Please Enter Policy No. Or CNIC", Toast.LENGTH_SHORT).show();
                } else if (x == 13) {
                    Policysearch = "CNIC";
                    Search();
                } else {
                    Policysearch = "POL";
                    Search();
                }
                break;
        }
    }

    public void Search() {
        // Both panels are hidden before each new search, so details from an earlier policy are not
        // left showing.
        Paymentview.setVisibility(View.GONE);
        Planview.setVisibility(View.GONE);
        if (Policysearch.equals("POL")) {

            // Policy mode shows the number as plain text in place of the spinner and loads the
            // details right away.
            spinner_policyno.setVisibility(View.GONE);
            textView_policyno.setVisibility(View.VISIBLE);
            policydata();

        } else if (Policysearch.equals("CNIC")) {

            // CNIC mode shows the spinner and fetches the list; the details load only once a
            // number is chosen in it.
            spinner_policyno.setVisibility(View.VISIBLE);
            textView_policyno.setVisibility(View.GONE);
            getpolicylist();
        }

    }

    private void getpolicylist() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please wait", true);
        ApiClient.getClient().create(ApiInterface.class).getpolicyinfocnic(UserName, Policyno).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        // A 21st policy would write past policylist and end in the catch, with the
                        // dialog cancelled and a toast shown. Slots beyond the returned count are
                        // cleared.
                        length = response.body().getCsd().size();
                        for (int i = 0; i < length; i++) {
                            // Returned policies fill slots from 1 upward, which leaves the header
                            // at slot 0 in place.
                            policylist[i + 1] = String.valueOf(response.body().getCsd().get(i).getNP1PROPOSAL());
                        }
                        // With 3 policies returned, slots 1 to 3 are filled and slots 4 to 20 are
                        // cleared; an empty reply clears slots 1 to 20.
                        for (int i = length + 1; i < policylist.length; i++) {
                            policylist[i] = "";
                        }

                        progress.cancel();

                    } else {
                        // A non-200 reply leaves the list exactly as it was and shows no message.
                        progress.cancel();
                    }
                } catch (Exception ex) {
                    progress.cancel();
                    System.out.println("Error " + ex.getMessage());
                    if (getActivity() != null) {
                        Toast.makeText(getMainActivity(), "getpolicyinfocnic error", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Failed to get Policy {FPolicyInfo : 233}", Toast.LENGTH_SHORT).show();
                }
                progress.cancel();
            }
        });
    }

    private void policydata() {
        // Each call stores a new dialog in this field, and its callback cancels whichever dialog
        // the field holds at that time.
        progress = ProgressDialog.show(getContext(), "", "Please Wait", true);
        ApiClient.getClient().create(ApiInterface.class).getpolicyinfopol(UserName, Policyno).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    //Response to Feed Policy Information
                    if (response.code() == 200) {


                        // Only the first record is shown, and an empty list throws into the catch.
                        // Appending "" turns a null field into the text "null".
                        textView_policyno.setText(response.body().getCsd().get(0).getNP1PROPOSAL() + "");
                        clientname.setText(response.body().getCsd().get(0).getFULLNAME() + "");
                        cnic.setText(response.body().getCsd().get(0).getCNIC() + "");
                        address1.setText(response.body().getCsd().get(0).getADDESSS1() + "");
                        address2.setText(response.body().getCsd().get(0).getADDESSS2() + "");
                        city.setText(response.body().getCsd().get(0).getCITY() + "");
                        nextduedate.setText(response.body().getCsd().get(0).getNEXTDUEDATE() + "");
                        grosspremium.setText(response.body().getCsd().get(0).getTOTALPREMIUM() + "");
                        creditbalance.setText(response.body().getCsd().get(0).getCREDITBALANCE() + "");
                        mobile.setText(response.body().getCsd().get(0).getMOBILENO() + "");
                        email.setText(response.body().getCsd().get(0).getEMAIL() + "");
                        height.setText(response.body().getCsd().get(0).getHEIGHT() + "");
                        weight.setText(response.body().getCsd().get(0).getWEIGHT() + "");
                        status.setText(response.body().getCsd().get(0).getSTATUS() + "");
                        mode.setText(response.body().getCsd().get(0).getCMODESC() + "");
                        commence.setText(response.body().getCsd().get(0).getCOMMENCEDATE() + "");
                        progress.cancel();
                        // The panel buttons appear only after a successful load, so Payment and
                        // Plan detail are offered only once a policy is shown.
                        buttonviews.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(getMainActivity(), "Please Try again : {Response Failed FpolicyInfo : 279}", Toast.LENGTH_SHORT).show();
                        progress.cancel();
                    }

                } catch (Exception ex) {
                    // Any failure while reading the reply cancels the dialog and shows a toast,
                    // leaving the earlier details on screen.
                    progress.cancel();
                    System.out.println("Error " + ex.getMessage());
                    if (getActivity() != null) {
                        Toast.makeText(getMainActivity(), "getpolicyinfopol error response", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // A failed request is logged, and a toast is shown only while the fragment is
                // attached.
                Log.e(TAG, t.toString());
                if (getActivity() != null) {
                    Toast.makeText(getMainActivity(), "Network Connection  Problem {Response Failed FpolicyInfo : 295}", Toast.LENGTH_SHORT).show();
                }
                progress.cancel();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume so it matches this screen when the user returns to it.
        getMainActivity().setActionBarTitle("Policy Information");
    }
}
