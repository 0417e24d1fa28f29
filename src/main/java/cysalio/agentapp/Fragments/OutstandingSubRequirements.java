/*
 * Lets the user pick an agent from the hierarchy loaded for `UserName`, then one of that agent's
 * proposal numbers, and lists the proposal's pending requirements with their request dates.
 * `onCreateView` starts `getAgents`, which fills the agent spinner. Choosing an agent sets
 * `Agentcode` and calls `getProposalno`, which refills `proposalcode` and rebuilds the proposal
 * spinner through `setAdapter`. Choosing a proposal calls `getInfoProposalNo`, which inflates one
 * row per requirement into `proposaldata`. Every request reuses the shared `progress` dialog and
 * `length` field, and each position-0 spinner entry is a prompt that maps to no data.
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
import cysalio.agentapp.Retrofit2.model.AgentHeirarcyModel;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.data;

public class OutstandingSubRequirements extends BaseFragment {
    LinearLayout l1,proposaldata;
    LinearLayout persisagentspinner1, persisagentspinner2, persisagentspinner3, persisagentspinner4, persisagentspinner5;
    Spinner spinner_persistency_agent;

    ProgressDialog progress;
    /**
     * Parallel lists: `proposalcode` holds the "Select Proposal" prompt at index 0 followed by
     * proposal numbers, while `requestdate` and `pendingrequirment` line up index for index with
     * the rows shown for the chosen proposal.
     */
    ArrayList<String> proposalcode,requestdate,pendingrequirment;
    Spinner spinnerproposalnumber;
    ArrayAdapter<String>  proposal,branch;
    /**
     * `branchnameslist` starts with a prompt and `branchnamesCodes` does not, so the code for
     * spinner position i sits at index i-1.
     */
    ArrayList<String> branchnameslist,branchnamesCodes;
    String Proposalcode;
    /**
     * Set to 1 once a real agent is chosen and back to 0 when the prompt is selected.
     */
    int branchflag=0;
    /**
     * Filled by `GetAgents` for the `spinner_persistency_agent` spinner, separate from the branch
     * lists used by the agent/proposal flow.
     */
    ArrayList<String> agentName = new ArrayList<>();
    ArrayList<String> agentCode = new ArrayList<>();
    ImageView SideMenu;


@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.outstandingsubrequirements, container, false);
    // Fills the five `persisagentspinner` `LinearLayout` fields through
    // `OutstandingSubRequirements_ViewBinding`, so the inflated layout must contain those ids.
    ButterKnife.bind(this, view);

    l1=(LinearLayout)view.findViewById(R.id.l1);

    proposaldata=(LinearLayout)view.findViewById(R.id.proposaldata);

    // The request is only enqueued here; Retrofit delivers its callback later on the main thread,
    // by which time `branchnameslist`, `branchnamesCodes` and `branch` below have been assigned.
    getAgents();
   Spinner spinnerbranch=(Spinner)view.findViewById(R.id.spinner_persistency_branch);
    branchnameslist=new ArrayList<>();
    branchnamesCodes=new ArrayList<>();
    // Index-0 prompt; the listener treats position 0 as "no agent".
    branchnameslist.add("Select your Agent");

    //Creating the ArrayAdapter instance having the branch name list
     branch = new ArrayAdapter(getMainActivity(),android.R.layout.simple_spinner_item,branchnameslist);
    branch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerbranch.setAdapter(branch);

    spinnerbranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            if(i==0){branchflag=0;}
            else{  Agentcode=  branchnamesCodes.get(i-1);
            branchflag=1;
                getProposalno();}
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            showLongToastInCenter(getMainActivity(),"");
        }
    });

    spinnerproposalnumber=(Spinner)view.findViewById(R.id.spinner_proposal);
    proposalcode=new ArrayList<>();
    requestdate=new ArrayList<>();
    pendingrequirment=new ArrayList<>();

    // Binds the still-empty `proposalcode` list; `getProposalno` fills it later.
    setAdapter();


        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);
        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        // The activity toolbar is registered but hidden, and this fragment's own `SideMenu` image
        // stands in for it as the drawer trigger.
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle keeps the drawer indicator in step with the drawer's open state; `syncState`
        // applies the current state immediately.
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());
        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the left drawer: closes it if open, otherwise opens it.
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

    InitilizeViews(view);
    return view;
}

    /**
     * Looks up the secondary agent spinner that `GetAgents` populates; its selection listener does
     * nothing.
     */
    private void InitilizeViews(View view) {


        spinner_persistency_agent = (Spinner) view.findViewById(R.id.spinner_persistency_agent);

        spinner_persistency_agent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fetches the agent hierarchy for `UserName` and shows agent names in
     * `spinner_persistency_agent`, keeping `agentCode` index-aligned with `agentName`.
     */
    private void GetAgents() {

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.getAgentHeirarcy(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {

                try {
                    if (response.code() == 200) {

                        length = response.body().getAgent_details().size();

                        // Re-creates the lists if they were nulled, then clears them so a repeated
                        // call replaces rather than appends.
                        if (agentName == null) {
                            agentName = new ArrayList<String>();
                        }
                        if (agentCode == null) {
                            agentCode = new ArrayList<String>();
                        }

                        agentName.clear();
                        agentCode.clear();
                        for (int i = 0; i < length; i++) {
                            agentName.add(String.valueOf(response.body().getAgent_details().get(i).getAAG_NAME()));
                            agentCode.add(String.valueOf(response.body().getAgent_details().get(i).getAAG_AGCODE()));
                        }

                        // A fresh adapter is built on every response and wraps the `agentName`
                        // list itself.
                        ArrayAdapter<String> adapter_type = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, agentName);
                        spinner_persistency_agent.setAdapter(adapter_type);


                        progress.dismiss();

                    }


                } catch (Exception e) {
                    // Exceptions in parsing, such as a null body or null `getAgent_details()`,
                    // land here and end the dialog with a toast.
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No Branches Found", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "No Branches Found", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });

    }

    /**
     * Loads the agent hierarchy into the branch spinner. The lists are not cleared first, so
     * entries are appended after the prompt and after any earlier results.
     */
    private void getAgents() {

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.getAgentHeirarcy(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {

                try {
                    if (response.code() == 200) {

                        length = response.body().getAgent_details().size();


                        for (int i = 0; i < length; i++) {
                            // Name and code are added in the same iteration so position i+1 in the
                            // spinner matches code index i.
                            branchnameslist.add(String.valueOf(response.body().getAgent_details().get(i).getAAG_NAME()));
                            branchnamesCodes.add(String.valueOf(response.body().getAgent_details().get(i).getAAG_AGCODE()));

                        }

                        // The adapter wraps `branchnameslist` directly, so notifying it is enough
                        // to show the appended names.
                        branch.notifyDataSetChanged();
                        progress.cancel();

                    } else {
                        progress.cancel();
                    }

                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No Branches Found", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "No Branches Found", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });

    }

    /**
     * Loads the proposal numbers for the current `Agentcode`, which must be set before this is
     * called, as the branch listener does.
     */
    private void getProposalno() {

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.PROPOSALNO(Agentcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {

                try {
                    if (response.code() == 200) {
                        // Clearing and re-adding the prompt keeps index 0 a placeholder, so a list
                        // for agent A never mixes with agent B's.
                        proposalcode.clear();
                        proposalcode.add("Select Proposal");
                        length = response.body().getSamples().size();


                        for (int i = 0; i < length; i++) {
                            proposalcode.add(String.valueOf(response.body().getSamples().get(i).getProposalno()));
                        }

                        proposal.notifyDataSetChanged();
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "Proposal Found", Toast.LENGTH_SHORT).show();
                        // Removes the requirement rows of any proposal shown for the previous
                        // agent.
                        proposaldata.removeAllViews();
                        // Installs a new adapter on the refilled list, so the spinner shows the
                        // prompt at position 0, which the listener ignores.
                        setAdapter();
                    } else {
                        progress.cancel();
                        // On a non-200 reply the old rows are removed but `proposalcode` keeps its
                        // contents.
                        proposaldata.removeAllViews();
                    }

                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No Proposal Found", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                    proposaldata.removeAllViews();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "No Proposal Found", Toast.LENGTH_SHORT).show();
                progress.cancel();
                proposaldata.removeAllViews();
            }
        });

    }

    /**
     * Fetches the requirements of one proposal and shows each as a row of request date and pending
     * requirement in `proposaldata`.
     */
    private void getInfoProposalNo(final String Proposalcode) {

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.PROPOSALNODATA(Proposalcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {

                try {
                    if (response.code() == 200) {

                        // Old rows and both lists are reset first, so `requestdate.get(i)` below
                        // refers to the item just added in iteration i.
                        proposaldata.removeAllViews();
                        requestdate.clear();
                        pendingrequirment.clear();
                        length = response.body().getSamples().size();


                        for (int i = 0; i < length; i++) {

                            requestdate.add(String.valueOf(response.body().getSamples().get(i).getRequest_date()));
                            pendingrequirment.add(String.valueOf(response.body().getSamples().get(i).getPending_requirments()));
                            LayoutInflater layoutInflater = getLayoutInflater();

                            // Inflated without a parent, then attached to `proposaldata` by
                            // `addView`, which applies that container's default layout params.
                            View addView = layoutInflater.inflate(R.layout.outstandingreqnbd, null);
                            TextView  text1 = (TextView) addView.findViewById(R.id.text1);
                            TextView  text2 = (TextView) addView.findViewById(R.id.text2);

                            text1.setText(requestdate.get(i).toString());
                            // The leading space separates the requirement text from the date
                            // visually.
                            text2.setText(" "+pendingrequirment.get(i).toString());
                            proposaldata.addView(addView);


                        }
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "Proposal Found", Toast.LENGTH_SHORT).show();
                    } else {
                        progress.cancel();
                    }

                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No Proposal Found", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                // Cancelling and then dismissing the same dialog both close it; only the failure
                // path does both.
                progress.cancel();
                progress.dismiss();
            }
        });

    }

    /**
     * Creates the proposal adapter over the shared `proposalcode` list and registers the selection
     * listener. Later `clear`/`add` calls on that list show up after a notify or a rebuild.
     */
    private void setAdapter() {
        proposal=new ArrayAdapter(getMainActivity(),android.R.layout.simple_spinner_item,proposalcode);
        proposal.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerproposalnumber.setAdapter(proposal);

        spinnerproposalnumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "Select Proposal" prompt and triggers nothing.
                if(i==0){}

                else{
                    // `l1` is revealed only when a real proposal is chosen and is never hidden
                    // again here.
                    l1.setVisibility(View.VISIBLE);
                    Proposalcode=proposalcode.get(i); getInfoProposalNo(Proposalcode);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                showLongToastInCenter(getMainActivity(),"asdas");
            }
        });

    }

}
