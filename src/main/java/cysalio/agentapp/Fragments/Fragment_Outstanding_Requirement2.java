/*
 * Lets the agent pick one of their proposals from a spinner and shows each pending requirement of
 * that proposal with its request date. onCreateView starts getProposalno, builds the spinner over
 * proposalcode, and wires the host activity's drawer the same way as the other
 * outstanding-requirement screen. getProposalno appends the user's proposal numbers after a
 * placeholder entry at position 0. Choosing any other entry calls getInfoProposalNo, which refills
 * four parallel lists from the response and adds one inflated row per record to proposaldata. Each
 * fetch shows a blocking progress dialog held in the shared progress field, and every response
 * path cancels it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;

public class Fragment_Outstanding_Requirement2 extends BaseFragment
{
    ImageView SideMenu;
    /**
     * Proposal numbers from the latest detail response; separate from proposalcode, which backs
     * the spinner.
     */
    ArrayList<String> proposalCode;
    LinearLayout proposaldata;
    /**
     * Holds whichever progress dialog was shown last; each fetch stores its own dialog here before
     * the callback cancels it.
     */
    ProgressDialog progress;
    ArrayAdapter<String> proposal;
    /**
     * Spinner data: index 0 is the placeholder and the proposal numbers follow, so spinner
     * position n reads proposalcode.get(n).
     */
    ArrayList<String> proposalcode;
    /**
     * Parallel lists filled in the same index order as the rows of the latest detail response.
     */
    ArrayList<String> requestdate,codes,pendingrequirment;
    LinearLayout l1;
    String Proposalcode;

    public Fragment_Outstanding_Requirement2() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_outstanding_requirement2, container, false);
        ButterKnife.bind(this, v);

 /*******************************ID's*******************************/

        l1=(LinearLayout)v.findViewById(R.id.l1);
        // Receives one inflated row per pending requirement.
        proposaldata=(LinearLayout)v.findViewById(R.id.proposaldata);
/*******************VARIABLES******************/
        requestdate=new ArrayList<>();
        codes=new ArrayList<>();
        pendingrequirment=new ArrayList<>();
        proposalCode=new ArrayList<>();

        /*******************FUNCS*******************/
        getProposalno();

        //Filling spinner
        final Spinner spinner=(Spinner)v.findViewById(R.id.spinner_persistency_branch);
        // The list and adapter are created after getProposalno has enqueued its call; the callback
        // is posted to the main thread and so cannot run before onCreateView returns, by which
        // time both exist.
        proposalcode=new ArrayList<>();
        proposalcode.add("Select Proposal ");

        proposal=new ArrayAdapter<>(getMainActivity(),android.R.layout.simple_spinner_item,proposalcode);
        proposal.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(proposal);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Position 0 is the placeholder and is ignored. For example with proposals P1 and
                // P2 the list is placeholder, P1, P2, and selecting position 2 reveals l1 and
                // fetches P2.
                if(position==0)
                {

                }
                else
                {
                    l1.setVisibility(View.VISIBLE);
                    Proposalcode=proposalcode.get(position);
                    getInfoProposalNo(Proposalcode);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

                showLongToastInCenter(getMainActivity(),"asdas");


            }
        });





        SideMenu=(ImageView)v.findViewById(R.id.SideMenu);
        // Same toolbar, drawer and navigation wiring as the other outstanding-requirement screen.
        Toolbar toolbar = (Toolbar)getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
         getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView)getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The side-menu icon toggles the left drawer.
                if(drawer.isDrawerOpen(Gravity.LEFT))
                {
                    drawer.closeDrawer(Gravity.LEFT);
                }
                else{
                    drawer.openDrawer(Gravity.LEFT);
                }

            }
        });
        return v;
    }

    /***********************************************FUNCTIONS**********************************************************/
    private void getProposalno()
    {
        // An indeterminate dialog blocks the screen until the response or failure callback cancels
        // it.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // Proposal numbers are requested for the inherited UserName.
        Call<Example> call = apiService.PROPOSALNO(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {

                    int code = response.code();
                    if (code == 200)
                    {
                        // Each record's proposal number is appended after the placeholder;
                        // String.valueOf turns a null number into the text "null".
                        length = response.body().getSamples().size();
                        for(int i=0;i<length;i++)
                        {
                            proposalcode.add(String.valueOf(response.body().getSamples().get(i).getProposalno()));
                        }


                        // Tells the spinner adapter that proposalcode grew so the new entries
                        // appear.
                        proposal.notifyDataSetChanged();
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "Proposal Found", Toast.LENGTH_SHORT).show();

                    }
                    else
                    {
                        // A non-200 reply adds no entries and leaves only the placeholder.
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "No Proposal Found", Toast.LENGTH_SHORT).show();
                    }



                } catch (Exception ex) {

                    // A missing body or sample list throws in the loop above; the dialog is still
                    // cancelled and a not-found toast is shown.
                    progress.cancel();
                    System.out.println("Error " + ex.getMessage());
                    Toast.makeText(getMainActivity(), "No Proposal Found", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }
            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Not found", Toast.LENGTH_SHORT).show();
                progress.cancel();

            }
        });

    }

    private void getInfoProposalNo(String Proposalcode)
    {
        // Each selection shows a new dialog and overwrites the progress reference.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // Details are requested by proposal number alone.
        Call<Example> call = apiService.PROPOSALNODATA(Proposalcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {

                    int code = response.code();
                    if (code == 200)
                    {
                        length = response.body().getSamples().size();
                        // Rows from the previously selected proposal are removed before the new
                        // ones are added.
                        proposaldata.removeAllViews();
                        // the rows below are read by index, so drop the previous proposal's entries
                        proposalCode.clear();
                        requestdate.clear();
                        codes.clear();
                        pendingrequirment.clear();
                        for(int i=0;i<length;i++)
                        {
                            // Each record is appended to the four lists, then its row reads the
                            // values back at index i, which match only because the lists were
                            // cleared above.
                            proposalCode.add(String.valueOf(response.body().getSamples().get(i).getProposalno()));
                            requestdate.add(String.valueOf(response.body().getSamples().get(i).getRequest_date()));
                            codes.add(String.valueOf(response.body().getSamples().get(i).getCode()));
                            pendingrequirment.add(String.valueOf(response.body().getSamples().get(i).getPending_requirments()));

                            // Inflated with a null parent, so the row's root layout parameters
                            // from XML are not applied when it is added.
                            View view = getLayoutInflater().inflate(R.layout.outstandingreqnbd,null);
                            TextView reqdate = (TextView)view.findViewById(R.id.text1);
                            TextView pendingreq = (TextView)view.findViewById(R.id.text2);

                            reqdate.setText(requestdate.get(i).toString());
                            // The pending-requirement text gets a leading space.
                            pendingreq.setText(" "+pendingrequirment.get(i).toString());



                            // Rows are added in the order the response lists them.
                            proposaldata.addView(view);
                        }

                        progress.cancel();
                        Toast.makeText(getMainActivity(), "Proposal Found", Toast.LENGTH_SHORT).show();

                    }
                    else
                    {
                        // A non-200 reply skips the clearing, so the previous proposal's rows stay
                        // visible.
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "No Proposal Found", Toast.LENGTH_SHORT).show();
                    }



                } catch (Exception ex) {

                    // An exception partway through the loop leaves the rows already added on
                    // screen.
                    progress.cancel();
                    System.out.println("Error " + ex.getMessage());
                    Toast.makeText(getMainActivity(), "No Proposal Found", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }
            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                // The dialog is cancelled and then also dismissed on network failure.
                progress.cancel();
                progress.dismiss();

            }
        });

    }
}
