/*
 * Looks up a policy's T.S.A.R details and displays them. The search button reads the text box: a
 * 13-character entry goes to gettsarinfocnic, and its policy numbers fill the spinner. Any other
 * non-empty entry goes straight to tsardata as a policy number. Choosing a spinner row past the
 * prompt stores that number in the shared Policyno field and calls tsardata, which fills the
 * detail fields from the first record and shows the details panel.
 */
package cysalio.agentapp.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Csd;
import cysalio.agentapp.Retrofit2.model.Example;

/**
 * T.S.A.R lookup, shaped like Policy Information: a policy number loads that policy's figures; a
 * 13-character CNIC lists the client's policies in a spinner, and a pick loads one of them.
 */
public class Fragment_Tsar_Calculator extends BaseFragment {
    ImageView SideMenu;
    EditText edittextsearch;
    Spinner spinner_policyno;
    LinearLayout details;
    TextView textView_policyno, clientname, cnic, birthdate, commence, status, premium;
    /**
     * Row 0 is the "policy no" prompt, and the rows after it hold the numbers themselves, so a
     * spinner position indexes the list directly with no offset.
     */
    ArrayList<String> policylist = new ArrayList<>();
    ArrayAdapter<String> policies;
    ProgressDialog progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tsar_calculator, container, false);
        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);
        edittextsearch = (EditText) view.findViewById(R.id.editText_search);
        spinner_policyno = (Spinner) view.findViewById(R.id.spinner_policyno);
        details = (LinearLayout) view.findViewById(R.id.view_tsar_details);
        textView_policyno = (TextView) view.findViewById(R.id.textView_policyno);
        clientname = (TextView) view.findViewById(R.id.textView_clientname);
        cnic = (TextView) view.findViewById(R.id.TextView_cnic);
        birthdate = (TextView) view.findViewById(R.id.textView_birthdate);
        commence = (TextView) view.findViewById(R.id.textView_commence);
        status = (TextView) view.findViewById(R.id.textView_status);
        premium = (TextView) view.findViewById(R.id.textView_grosspremium);

        policylist.add("policy no");
        policies = new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item, policylist);
        policies.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_policyno.setAdapter(policies);
        spinner_policyno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int pos, long id) {
                // Skipping the prompt row also ignores the selection a spinner reports when first
                // laid out, and the reset to row 0 after each refill.
                if (pos > 0) {
                    Policyno = policylist.get(pos);
                    tsardata();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        view.findViewById(R.id.search_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Policyno = edittextsearch.getText().toString();
                // Old details are hidden before each search so a failed lookup does not leave the
                // previous policy on screen.
                details.setVisibility(View.GONE);
                if (Policyno.length() < 1) {
                    Toast.makeText(getMainActivity(), "Please Enter Policy No. Or CNIC", Toast.LENGTH_SHORT).show();
                } else if (Policyno.length() == 13) {
                    spinner_policyno.setVisibility(View.VISIBLE);
                    getpolicylist();
                } else {
                    // Hiding the spinner keeps entries from an earlier CNIC search out of view;
                    // its list is not cleared.
                    spinner_policyno.setVisibility(View.GONE);
                    tsardata();
                }
            }
        });

        wireDrawer(SideMenu);
        return view;
    }

    private void getpolicylist() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please wait", true);
        ApiClient.getClient().create(ApiInterface.class).gettsarinfocnic(UserName, Policyno).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    // The list is rebuilt from scratch on each CNIC search, and the prompt goes
                    // back in first so it stays row 0.
                    policylist.clear();
                    policylist.add("policy no");
                    for (Csd item : response.body().getCsd()) {
                        policylist.add(String.valueOf(item.getNP1PROPOSAL()));
                    }
                    policies.notifyDataSetChanged();
                    // Resetting to row 0 means a new list never loads a policy on its own; the
                    // user has to pick one.
                    spinner_policyno.setSelection(0);
                } catch (Exception ex) {
                    Toast.makeText(getMainActivity(), "No Policy Found", Toast.LENGTH_SHORT).show();
                }
                // Closed after the try in both outcomes, so a failed parse still dismisses the
                // dialog.
                progress.cancel();
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    private void tsardata() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiClient.getClient().create(ApiInterface.class).gettsarinfopol(UserName, Policyno).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    // Only the first record is used; an empty or missing list throws and shows "No
                    // Policy Found".
                    Csd csd = response.body().getCsd().get(0);
                    // Appending "" turns each value into text, so a null value shows as "null".
                    textView_policyno.setText(csd.getNP1PROPOSAL() + "");
                    clientname.setText(csd.getFULLNAME() + "");
                    cnic.setText(csd.getCNIC() + "");
                    birthdate.setText(csd.getBIRTHDATE() + "");
                    commence.setText(csd.getCOMMENCEDATE() + "");
                    status.setText(csd.getSTATUS() + "");
                    premium.setText(csd.getTOTALPREMIUM() + "");
                    // The panel is shown only after every field is set, so a throw part-way
                    // through never reveals a half-filled panel.
                    details.setVisibility(View.VISIBLE);
                } catch (Exception ex) {
                    Toast.makeText(getMainActivity(), "No Policy Found", Toast.LENGTH_SHORT).show();
                }
                progress.cancel();
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the title returns when the screen comes back to the front.
        getMainActivity().setActionBarTitle("T.S.A.R Calculator");
    }
}
