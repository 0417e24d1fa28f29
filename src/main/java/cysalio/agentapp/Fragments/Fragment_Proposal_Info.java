/*
 * Shows a proposal's client and policy details, found either by typing a proposal number or by
 * typing a 13-character CNIC and then picking one of the proposal numbers returned for it. The
 * search image sends the typed text to onViewClicked. That method picks the search kind from the
 * text length, stores the text in BaseFragment.Proposalno and the kind in the inherited
 * Policysearch, then calls Search. Search either loads one proposal directly through proposaldata,
 * or fills the spinner through getproposallist; picking a spinner entry then sets the shared
 * proposal number and calls proposaldata. Both requests run asynchronously through Retrofit behind
 * a progress dialog that their callbacks cancel.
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
import cysalio.agentapp.Retrofit2.model.Example;

public class Fragment_Proposal_Info extends BaseFragment {
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView through
     * Fragment_Proposal_Info_ViewBinding, so they must not be private, and they are null before
     * that call and after unbind.
     */
    Spinner spinner_proposal;
    ImageView SearchProposal;
    EditText edittextsearch;
    TextView proposal;
    TextView clientname;
    TextView cnic;
    TextView address1;
    TextView address2;
    TextView city;
    TextView nextduedate;
    TextView grosspremium;
    TextView creditbalance;
    TextView mobile;
    TextView email;
    TextView height;
    TextView weight;
    TextView status;
    TextView mode;
    TextView commence;
    Button plandtl;
    Button paymentdtl;
    LinearLayout Paymentview;
    LinearLayout Planview;
    LinearLayout buttonviews;
    /**
     * Each request stores its dialog here, and each of that request's callback paths cancels
     * whatever this field holds when the callback runs.
     */
    ProgressDialog progress;
    /**
     * Slot 0 is the prompt text and is never sent as a search. A CNIC search replaces the array
     * with one sized to hold the prompt and all of its results.
     */
    String[] proposallist={"proposal no", "", "", "", "", "", "", "", "", "", "", "","","","","","","","","",""};
    /**
     * Found with plain findViewById rather than by the binding, so unbind does not clear it.
     */
    ImageView SideMenu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_proposal_info, container, false);
        // Must run before the adapter and listener setup below, which use spinner_proposal. The
        // first adapter shows the prompt followed by the empty placeholder slots of the initial
        // array.
        ButterKnife.bind(this, view);

        // Declaring and Initializing a new ArrayAdapter
        ArrayAdapter adapter = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, proposallist);

        //Setting the dropdown layout style
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Setting the ArrayAdapter data on the Spinner
        spinner_proposal.setAdapter(adapter);


        SideMenu =(ImageView)view.findViewById(R.id.SideMenu);

        // Selecting an entry loads that proposal, while the prompt and the empty placeholder slots
        // are skipped. The listener reads the proposallist field at the time of the selection, so
        // after a CNIC search it indexes the new array shown by the new adapter. For example,
        // picking position 2 of a list holding the prompt and two numbers sets Proposalno to the
        // second number.
        spinner_proposal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0 && !proposallist[position].isEmpty()) {
                    BaseFragment.Proposalno=proposallist[position];
                    proposaldata();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(),"asdas");
            }
        });

        // The toolbar, drawer and navigation view are part of the host activity's layout, not this
        // fragment's, so they are looked up through getMainActivity().
        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide(); //hide the title bar
        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // syncState makes the toolbar toggle icon match whether the drawer is open at that moment.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        // The side-menu image opens the left drawer when it is closed and closes it when it is
        // open.
        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
     * Handles clicks on the search image and on both detail buttons, all routed here by the
     * binding. Each detail button shows its own panel and hides the other one.
     */
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.btn_PaymentDetail:

                    Paymentview.setVisibility(View.VISIBLE);
                    Planview.setVisibility(View.GONE);

                break;
            case R.id.btn_PlanDetail:
                Paymentview.setVisibility(View.GONE);
                Planview.setVisibility(View.VISIBLE);

                break;
            case R.id.search_proposal:

                // The text length picks the search kind. Exactly 13 characters is a CNIC search, 4
                // to 12 is a proposal-number search, and empty, 1 to 3 or more than 13 characters
                // is rejected. For example, "12345" has length 5 and loads that proposal at once,
                // while a 13-character entry fills the spinner instead.
                Proposalno = edittextsearch.getText().toString();
                int length=Proposalno.length();
                // Proposalno is assigned before this check, so rejected text also stays in the
                // shared field.
                if (length < 1) {
                    Toast.makeText(getMainActivity(), "Please Enter Policy No. Or CNIC", Toast.LENGTH_SHORT).show();
                }
                else if(length==13)
                {
                    Policysearch="CNIC";
                    Search();
                }
                else if(length<11 && length>3)
                {
                    Policysearch="POL";
                    Search();
                }
                else if(length<13 && length>3)
                {
                    Policysearch="POL";
                    Search();
                }
                else
                {
                    Toast.makeText(getMainActivity(), "Invalid", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
    public void Search()
    {
        // Both detail panels are hidden on every new search of either kind, while the row of
        // detail buttons is left as it is.
        Paymentview.setVisibility(View.GONE);
        Planview.setVisibility(View.GONE);
        // A proposal-number search hides the spinner and shows the single proposal text field, and
        // a CNIC search does the reverse. If Policysearch holds neither value, no request is made.
        if(Policysearch .equals( "POL"))
        {

            spinner_proposal.setVisibility(View.GONE);
            proposal.setVisibility(View.VISIBLE);
            proposaldata();
        }
        else if(Policysearch.equals("CNIC"))
        {
            spinner_proposal.setVisibility(View.VISIBLE);
            proposal.setVisibility(View.GONE);
            getproposallist();
        }

    }
 /**
  * Requests the proposals linked to the CNIC in Proposalno for the current UserName and lists them
  * in the spinner. The detail fields are not filled here; that waits until the user picks an
  * entry.
  */
 private void getproposallist()
 {

     progress = ProgressDialog.show(getMainActivity(), "", "Please wait", true);
     ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

     Call<Example> call = apiService.proposalcnic(BaseFragment.UserName, Proposalno);
     call.enqueue(new Callback<Example>() {
         @Override
         public void onResponse(Call<Example> call, Response<Example> response) {
             try {
                 int statuscode=response.code();
                 // On any status other than 200 the dialog closes without a message, and the
                 // spinner keeps the adapter it already had.
                 if (statuscode == 200) {
                     // Results are written from slot 1 so the prompt at slot 0 remains. The array
                     // is rebuilt to fit every result, so no earlier client's numbers remain.
                     length = response.body().getnbd().size();
                     // With three results the array has four slots: the prompt in slot 0 and the
                     // three numbers in slots 1 to 3.
                     proposallist = new String[length + 1];
                     proposallist[0] = "proposal no";
                     for (int i = 0; i < length; i++) {
                         // A new adapter is set over this array below, so the spinner shows it.
                         proposallist[i + 1] = String.valueOf(response.body().getnbd().get(i).getNP1PROPOSAL());
                     }
                     ArrayAdapter adapter = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, proposallist);
                     adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                     spinner_proposal.setAdapter(adapter);
                     progress.cancel();
                 } else {
                     progress.cancel();
                 }
             } catch (Exception e) {
                 // Any exception while reading the response, such as a missing body, ends here.
                 // The spinner keeps its old adapter if the exception came before setAdapter ran.
                 progress.cancel();
                 System.out.println("Error " + e.getMessage());
                 Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();

             }

         }

         @Override
         public void onFailure(Call<Example> call, Throwable t) {
             // Log error here since request failed
             Log.e(TAG, t.toString());
             // Runs when no HTTP response arrived at all; the toast is shown before the dialog is
             // cancelled.
             Toast.makeText(getActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
             progress.cancel();
         }
     });
 }

    /**
     * Loads the proposal held in BaseFragment.Proposalno and fills every detail field from the
     * first entry of the returned list; any later entries are ignored.
     */
    private void proposaldata() {
        progress = ProgressDialog.show(getContext(), "", "Please Wait", true);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<Example> call = apiService.proposalno(BaseFragment.UserName, BaseFragment.Proposalno);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    int statuscode = response.code();
                    if (statuscode== 200) {

                        // Prefixing "" turns each value into text through string concatenation, so
                        // a null value is shown as the word null.
                        proposal.setText(""+response.body().getnbd().get(0).getNP1PROPOSAL());
                        clientname.setText(""+response.body().getnbd().get(0).getFULLNAME());
                        cnic.setText(""+response.body().getnbd().get(0).getCNIC());
                        address1.setText(""+response.body().getnbd().get(0).getADDESSS1());
                        address2.setText(""+response.body().getnbd().get(0).getADDESSS2());
                        city.setText(""+response.body().getnbd().get(0).getCITY());
                        nextduedate.setText(""+response.body().getnbd().get(0).getNEXTDUEDATE());
                        grosspremium.setText(""+response.body().getnbd().get(0).getTOTALPREMIUM());
                        creditbalance.setText(""+response.body().getnbd().get(0).getCREDITBALANCE());
                        mobile.setText(""+response.body().getnbd().get(0).getMOBILENO());
                        email.setText(""+response.body().getnbd().get(0).getEMAIL());
                        height.setText(""+response.body().getnbd().get(0).getHEIGHT());
                        weight.setText(""+response.body().getnbd().get(0).getWEIGHT());
                        status.setText(""+response.body().getnbd().get(0).getSTATUS());
                        mode.setText(""+response.body().getnbd().get(0).getCMODESC());
                        commence.setText(""+response.body().getnbd().get(0).getCOMMENCEDATE());

                        progress.cancel();
                        // The row of detail buttons is made visible only here, after a proposal
                        // has loaded successfully.
                        buttonviews.setVisibility(View.VISIBLE);
                    }  else {
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "Please Try again", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    // A missing body, an empty list or any other error while reading the response
                    // ends here and is reported as an invalid proposal.
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "Invalid Proposal", Toast.LENGTH_SHORT).show();

                }

            }


            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG,t.toString());
                Toast.makeText(getMainActivity(), "Check your Network", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sets the activity's title every time the fragment resumes, not only when it is first
        // created.
        getMainActivity().setActionBarTitle("Proposal Information");
    }
}
