/*
 * Builds a cascading filter screen that fetches Csd records for one month and one agent and shows
 * them in a ListView. Choosing a month sets the shared Month string and loads the branches for
 * UserName. Choosing a branch sets Branchcode and seeds the first agent spinner with the logged-in
 * user alone. Each later agent choice writes Agentcode, then asks the count endpoint whether that
 * agent has agents under them; if so, it loads them into the next of the chained agent spinners,
 * up to five. The search button sends getorphan with whatever Agentcode and Month were last
 * written. Every request goes through Retrofit enqueue, and the loaders share one ProgressDialog
 * field and one length field.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Adapters.abstracts.ArrayListAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Csd;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.ViewBinders.RenewalBinder;
import cysalio.agentapp.model.AgentCodeforList;

/**
 * Spinner listeners and Retrofit callbacks share all state through instance fields. Position 0 of
 * every spinner is a placeholder prompt, so a spinner position i maps to index i-1 in its code
 * list.
 */
public class Fragment_Orphan_Case extends BaseFragment{

    /**
     * Holds the rows from the last getlist response. A 200 response clears and refills it, and the
     * catch path empties it.
     */
    ArrayList<Csd> rlist = new ArrayList<>();

    /**
     * Created in onViewCreated. Listeners call clearList on it to empty the shown results whenever
     * a higher level goes back to its prompt.
     */
    ArrayListAdapter<Csd> adapter_rlist;

    ListView listview;

    String count;
    /**
     * Set to 1 once a real month label is picked and to 0 for the prompt; the search click
     * requires 1.
     */
    int monthcheck = 0;
    /**
     * Set to 1 while an agent spinner has a real selection and back to 0 when one returns to its
     * prompt.
     */
    int agg = 0;
    /**
     * Set to 1 after a branch is picked and to 0 at the branch prompt; search requires this
     * together with monthcheck.
     */
    int brnch=0;
    ArrayList<String> branches_list = new ArrayList<>();
    ArrayList<String> agents_list = new ArrayList<>();

     @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The branch listener captures this same view later, to find spinner_agent and reset it.
        View view = inflater.inflate(R.layout.frag_renew_list, container, false);
        // Fills the @BindView field spinner_branch. That must happen before spinner_branch gets
        // its adapter below, or the call would hit a null field.
        ButterKnife.bind(this, view);

            //spinner for month selection
                Spinner spinner_month = (Spinner)view.findViewById(R.id.spinner_month);
                // The switch below compares the selected label with fixed strings, so the entries
                // in selected_month must match those case labels exactly; any other label matches
                // no case and changes nothing.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getMainActivity(),   android.R.layout.simple_spinner_item, selected_month);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_month.setAdapter(adapter);
                spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
                        String Month_Selected=spinner_month.getSelectedItem().toString();
                        // The year is read at selection time, so every month choice is sent for
                        // the current calendar year only.
                        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                        switch (Month_Selected){
                            // The prompt undoes every later choice: it hides all agent levels, the
                            // search button and the header, and empties the result list, so no
                            // stale rows stay on screen.
                            case "Select Month":
                                monthcheck = 0;
                                branchspinner.setVisibility(View.GONE);
                                agentspinner.setVisibility(View.GONE);
                                agent1spinner.setVisibility(View.GONE);
                                agent2spinner.setVisibility(View.GONE);
                                agent3spinner.setVisibility(View.GONE);
                                agent4spinner.setVisibility(View.GONE);
                                agent5spinner.setVisibility(View.GONE);
                                search.setVisibility(View.GONE);
                                header.setVisibility(View.GONE);
                                adapter_rlist.clearList();
                                break;

                            case "January":
                                monthcheck =1;
                                // Month is sent as "MM-yyyy" for the current year. For example,
                                // picking "March" sends "03-" followed by the year.
                                Month = "01-" + year;
                                // Every real month follows this pattern: monthcheck becomes 1, the
                                // branch level appears and branches are refetched. The cases
                                // differ only in the two-digit prefix.
                                branchspinner.setVisibility(View.VISIBLE);
                                getbranches();
                                break;

                            case "Febuary":
                                monthcheck =1;
                                Month = "02-" + year;
                                branchspinner.setVisibility(View.VISIBLE);
                                getbranches();
                                break;

                            case "March" :
                                monthcheck =1;
                                Month = "03-" + year;
                                branchspinner.setVisibility(View.VISIBLE);
                                getbranches();
                                break;

                            case "April" :
                                monthcheck =1;
                                Month = "04-" + year;
                                branchspinner.setVisibility(View.VISIBLE);
                                getbranches();
                                break;

                            case "May" :
                                monthcheck =1;
                                Month = "05-" + year;
                                branchspinner.setVisibility(View.VISIBLE);
                                getbranches();
                                break;

                            case "June" :
                                monthcheck =1;
                                Month = "06-" + year;
                                branchspinner.setVisibility(View.VISIBLE);
                                getbranches();
                                break;

                            case "July" :
                                monthcheck =1;
                                Month = "07-" + year;
                                branchspinner.setVisibility(View.VISIBLE);
                                getbranches();
                                break;

                            case "August" :
                                monthcheck =1;
                                Month = "08-" + year;
                                branchspinner.setVisibility(View.VISIBLE);
                                getbranches();
                                break;

                            case "September" :
                                monthcheck =1;
                                Month = "09-" + year;
                                branchspinner.setVisibility(View.VISIBLE);
                                getbranches();
                                break;

                            case "October" :
                                monthcheck =1;
                                Month = "10-" + year;
                                branchspinner.setVisibility(View.VISIBLE);
                                getbranches();
                                break;

                            case "November" :
                                monthcheck =1;
                                Month = "11-" + year;
                                branchspinner.setVisibility(View.VISIBLE);
                                getbranches();
                                break;

                            case "December" :
                                monthcheck =1;
                                Month = "12-" + year;
                                branchspinner.setVisibility(View.VISIBLE);
                                getbranches();
                                break;

                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        Toast.makeText(getMainActivity(), "asdasd", Toast.LENGTH_SHORT).show();
                    }
                });

               //spinner for search by Branch
                branchnameslist = new ArrayList<String>();
                branchnamesCodes = new ArrayList<>();
                branchnameslist.add("Select Branch");
                branch = new ArrayAdapter<String>(getMainActivity(),   android.R.layout.simple_spinner_item, branchnameslist);
                branch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_branch.setAdapter(branch);
                spinner_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
                         // Going back to the branch prompt hides every agent level and the search
                         // button and clears the results. Month stays set.
                         if(i == 0){
                             brnch = 0;
                             agentspinner.setVisibility(View.GONE);
                             agent1spinner.setVisibility(View.GONE);
                             agent2spinner.setVisibility(View.GONE);
                             agent3spinner.setVisibility(View.GONE);
                             agent4spinner.setVisibility(View.GONE);
                             agent5spinner.setVisibility(View.GONE);
                             search.setVisibility(View.GONE);
                             header.setVisibility(View.GONE);
                             adapter_rlist.clearList();
                        } else {
                             // Worked example: after loading branches A and B, the names are
                             // [prompt, A, B] and the codes are [codeA, codeB]. Picking position 2
                             // reads index 1, which is codeB.
                             Branchcode = branchnamesCodes.get(i-1);
                             brnch = 1;
                             // Agentcode falls back to the logged-in user. The first agent spinner
                             // is rebuilt to hold only that user: names [prompt, Name], codes
                             // [UserName].
                             Agentcode = UserName;
                             namelist.clear();
                             codelist.clear();
                             namelist.add("Select your Agent");
                             namelist.add(Name);
                             codelist.add(UserName);
                             agent.notifyDataSetChanged();
                             ((Spinner) view.findViewById(R.id.spinner_agent)).setSelection(0);
                             // Levels two through five are hidden and the first agent level is
                             // shown, which restarts the cascade at the top for the new branch.
                             agent2spinner.setVisibility(View.GONE);
                             agent3spinner.setVisibility(View.GONE);
                             agent4spinner.setVisibility(View.GONE);
                             agent5spinner.setVisibility(View.GONE);
                             agentspinner.setVisibility(View.VISIBLE);
                         }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        showLongToastInCenter(getMainActivity(),"asdas");
                    }
                });


                // The first agent level is filled from Name and UserName by the branch listener,
                // not from the network.
                Spinner spinner1 = (Spinner)view.findViewById(R.id.spinner_agent);
                namelist = new ArrayList<String>();
                codelist = new ArrayList<String>();
                namelist.add("Select your Agent");
                agent = new ArrayAdapter<String>(getMainActivity(),   android.R.layout.simple_spinner_item, namelist);
                agent.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner1.setAdapter(agent);
                spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
                        // At the prompt this hides the second level, the search button and the
                        // header, and empties the results. Agentcode keeps its last value.
                        if(i==0){
                            agg = 0;
                            agent1spinner.setVisibility(View.GONE);
                            search.setVisibility(View.GONE);
                            header.setVisibility(View.GONE);
                            adapter_rlist.clearList();
                        }else{
                            // codelist holds only UserName, so the only real position is 1.
                            // Picking it loads the user's agents in the chosen branch into the
                            // second level through getagents.
                            Agentcode = codelist.get(i-1);
                            agg = 1;
                            getagents();
                            agent1spinner.setVisibility(View.VISIBLE);
                            search.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        showLongToastInCenter(getMainActivity(),"asdas");
                    }
                });

                // The second level is filled by getagents. Picking an agent here starts
                // agentcount1, which decides whether a third level is needed.
                Spinner spinner2 = (Spinner)view.findViewById(R.id.spinner_agent1);
                namelist1 = new ArrayList<String>();
                codelist1 = new ArrayList<String>();
                namelist1.add("Select your Agent");
                agent1 = new ArrayAdapter<String>(getMainActivity(),   android.R.layout.simple_spinner_item, namelist1);
                agent1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner2.setAdapter(agent1);
                spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
                        if(i==0){
                            agg = 0;
                            // Returning to the prompt sets Agentcode back to UserName, the only
                            // agent on the level above.
                            Agentcode = UserName;
                            header.setVisibility(View.GONE);
                            agent2spinner.setVisibility(View.GONE);
                            adapter_rlist.clearList();
                        }else{
                            Agentcode = codelist1.get(i-1);
                            agg=1;
                            search.setVisibility(View.VISIBLE);
                            // The count call runs without a progress dialog. Its response either
                            // reveals and loads the third level or just leaves search visible.
                            agentcount1();
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        showLongToastInCenter(getMainActivity(), "asdas");
                    }
                });


                // The third level is filled by getagents1 with the agents under the agent picked
                // on the second level.
                Spinner spinner3 = (Spinner)view.findViewById(R.id.spinner_agent2);
                namelist2 = new ArrayList<String>();
                codelist2 = new ArrayList<String>();
                namelist2.add("Select your Agent");
                agent2 = new ArrayAdapter<String>(getMainActivity(),   android.R.layout.simple_spinner_item, namelist2);
                agent2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner3.setAdapter(agent2);
                spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
                        if(i==0){
                            // Returning to the prompt sets Agentcode back to the agent still
                            // selected one level up. For example, if spinner2 sits at position 2,
                            // Agentcode becomes codelist1.get(1). If spinner2 is at its own
                            // prompt, Agentcode is left unchanged.
                            if (spinner2.getSelectedItemPosition() > 0) {
                                Agentcode = codelist1.get(spinner2.getSelectedItemPosition() - 1);
                            }
                            agg = 0;
                            header.setVisibility(View.GONE);
                            agent3spinner.setVisibility(View.GONE);
                            adapter_rlist.clearList();
                        }else{
                            Agentcode = codelist2.get(i-1);
                            agg=1;
                            // agentcount2 checks whether the agent just picked has agents of their
                            // own, to decide whether the fourth level appears.
                            agentcount2();
                            search.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        showLongToastInCenter(getMainActivity(),"asdas");
                    }
                });

                // The fourth level is filled by getagents2. Going back to its prompt sets
                // Agentcode to the third level's selection.
                Spinner spinner4 = (Spinner)view.findViewById(R.id.spinner_agent3);
                namelist3 = new ArrayList<String>();
                codelist3 = new ArrayList<String>();
                namelist3.add("Select your Agent");
                agent3 = new ArrayAdapter<String>(getMainActivity(),   android.R.layout.simple_spinner_item, namelist3);
                agent3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner4.setAdapter(agent3);
                spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
                        if(i==0){
                            if (spinner3.getSelectedItemPosition() > 0) {
                                Agentcode = codelist2.get(spinner3.getSelectedItemPosition() - 1);
                            }
                            agg = 0;
                            header.setVisibility(View.GONE);
                            agent4spinner.setVisibility(View.GONE);
                            adapter_rlist.clearList();
                        }else{
                            Agentcode = codelist3.get(i-1);
                            agg=1;
                            // agentcount3 decides whether the fifth level is revealed and loaded.
                            agentcount3();
                            search.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        showLongToastInCenter(getMainActivity(),"asdas");
                    }
                });

                // The fifth agent spinner is filled by getagents3 and works the same way as the
                // levels above it.
                Spinner spinner5 = (Spinner)view.findViewById(R.id.spinner_agent4);
                namelist4 = new ArrayList<String>();
                codelist4 = new ArrayList<String>();
                namelist4.add("Select your Agent");
                agent4 = new ArrayAdapter<String>(getMainActivity(),   android.R.layout.simple_spinner_item, namelist4);
                agent4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner5.setAdapter(agent4);
                spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
                        if(i==0){
                            if (spinner4.getSelectedItemPosition() > 0) {
                                Agentcode = codelist3.get(spinner4.getSelectedItemPosition() - 1);
                            }
                            agg = 0;
                            header.setVisibility(View.GONE);
                            agent5spinner.setVisibility(View.GONE);
                            adapter_rlist.clearList();
                        }else{
                            Agentcode = codelist4.get(i-1);
                            agg=1;
                            agentcount4();
                            search.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        showLongToastInCenter(getMainActivity(),"asdas");
                    }
                });

                // This is the last level. Choosing an agent only sets Agentcode and shows search;
                // no count call follows, so the cascade stops here.
                Spinner spinner6 = (Spinner)view.findViewById(R.id.spinner_agent5);
                namelist5 = new ArrayList<String>();
                codelist5 = new ArrayList<String>();
                namelist5.add("Select your Agent");
                agent5 = new ArrayAdapter<String>(getMainActivity(),   android.R.layout.simple_spinner_item, namelist5);
                agent5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner6.setAdapter(agent5);
                spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
                        if(i==0){
                            // Going back to the prompt sets Agentcode to the agent on the level
                            // above, mapped through the same one-position offset.
                            if (spinner5.getSelectedItemPosition() > 0) {
                                Agentcode = codelist4.get(spinner5.getSelectedItemPosition() - 1);
                            }
                            agg = 0;
                            header.setVisibility(View.GONE);
                            adapter_rlist.clearList();
                        }else{
                            Agentcode = codelist5.get(i-1);
                            agg=1;
                            search.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        showLongToastInCenter(getMainActivity(),"asdas");
                    }
                });


                search.setOnClickListener(new View.OnClickListener() {

                   @Override
                   public void onClick(View v) {
                       // An agent pick is not required here. After a branch is picked, Agentcode
                       // is at least UserName, so the query goes out for whichever agent code was
                       // written last.
                       if(monthcheck==1 && brnch ==1){
                           getlist();
                       } else{
                           Toast.makeText(getMainActivity(), "Select the correct Fields", Toast.LENGTH_SHORT).show();
                       }
                   }
               });


        return view;
    }

    private void getlist(){
        // Each call to show makes a new dialog and stores it in the shared progress field. Every
        // path of the callback below cancels it.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode=new AgentCodeforList().generation_of_dec_k(Agentcode);
        // The query takes only the agent code and the "MM-yyyy" month; Branchcode is not part of
        // this request.
        Call<Example> call = ai.getorphan(Agentcode,Month);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try{
                    // Only a 200 response replaces the rows. Any other status just closes the
                    // dialog and leaves the previous results in place.
                    if (response.code() == 200) {
                        header.setVisibility(View.VISIBLE);
                        rlist.clear();
                        // A null body or a null Csd list throws at this point. The catch below
                        // handles it: it hides the header and empties both rlist and the adapter.
                        rlist.addAll(response.body().getCsd());
                        adapter_rlist.clearList();
                        adapter_rlist.addAll(rlist);
                        // The adapter is attached again on every success. It is the same instance
                        // each time, so this just rebinds the ListView to the refreshed rows.
                        listview.setAdapter(adapter_rlist);
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }
                }catch(Exception e){
                    progress.cancel();
                    System.out.println("Error "+e.getMessage());
                    Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                    header.setVisibility(View.GONE);
                    adapter_rlist.clearList();
                    rlist.clear();
                }
            }
            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Loads the branches available to UserName into the branch spinner. Names and codes are added
     * in parallel, so code index k matches spinner position k+1.
     */
    private void getbranches(){

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = ai.branches(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try{
                    if (response.code() == 200) {
                        // length is a shared field that every loader overwrites. Each loop reads
                        // it straight after setting it within the same callback, so the bound
                        // always matches the list being copied.
                        length = response.body().getLogin().size();
                        branchnameslist.clear();
                        branchnamesCodes.clear();
                        // clear also removed the placeholder, so it is added back first to keep
                        // position 0 a prompt. Its text replaces the "Select Branch" used at
                        // setup.
                        branchnameslist.add("Select your Branch");
                        for (int i = 0; i < length; i++) {
                            branchnameslist.add(String.valueOf(response.body().getLogin().get(i).getBRANCHNAME()));//put the names of branches in the array from the api call
                            branchnamesCodes.add(String.valueOf(response.body().getLogin().get(i).getBRANCHCODE()));
                        }
                        // The ArrayAdapter wraps branchnameslist itself, so editing that list and
                        // calling notifyDataSetChanged is enough to redraw the spinner's choices.
                        branch.notifyDataSetChanged();
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }
                }catch(Exception e){
                    progress.cancel();
                    System.out.println("Error "+e.getMessage());
                    Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Loads the agents of UserName, not of Agentcode, in the chosen branch into the second level's
     * lists. Its names and codes follow the same prompt-plus-parallel layout as getbranches.
     */
    private void getagents(){

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = ai.agentwise(UserName,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try{
                    if (response.code() == 200) {
                        length = response.body().getLogin().size();
                        namelist1.clear();
                        codelist1.clear();
                        namelist1.add("Select your Agent");
                        for (int i = 0; i < length; i++) {
                            namelist1.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));//put the names of agents in the array from the api call
                            codelist1.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE())); //put the codes of agents in the array from the api call
                        }
                        // Redraws the second agent spinner from namelist1, which it wraps.
                        agent1.notifyDataSetChanged();
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }
                }catch(Exception e){
                    progress.cancel();
                    System.out.println("Error "+e.getMessage());
                    Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Asks the count endpoint how many agents sit under the agent picked on the second level,
     * within Branchcode. Its result decides whether the third level is revealed and loaded.
     */
    private void agentcount1(){

        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = ai.count(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try{
                    Dec_List_AGCode=new AgentCodeforList().generation_of_dec_k(Agentcode);
                    if (response.code() == 200) {
                        // The count is read from the AGENTCODE field of the first returned row and
                        // compared as the string "0". For example, "3" shows the toast "COUNT:3",
                        // reveals agent2spinner and calls getagents1. An empty row list throws,
                        // and the catch shows a failure toast.
                        String count=String.valueOf(response.body().getLogin().get(0).getAGENTCODE());
                        // A count of zero means the cascade ends at this level, so only the search
                        // button is made visible.
                        if(count.equals("0")){
                            search.setVisibility(View.VISIBLE);
                        }else {
                            Toast.makeText(getMainActivity(),"COUNT:"+count, Toast.LENGTH_SHORT).show();
                            agent2spinner.setVisibility(View.VISIBLE);
                            getagents1();
                        }
                    }
                }catch(Exception e){
                    System.out.println("Error "+e.getMessage());
                    Toast.makeText(getMainActivity() ,"agent count fail",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // A network failure only shows a toast. The next level stays hidden, and the
                // current Agentcode remains usable for search.
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "agent count", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the agents under the current Agentcode (the second-level pick) in the chosen branch
     * into namelist2 and codelist2, which back the third spinner.
     */
    private void getagents1(){

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode=new AgentCodeforList().generation_of_dec_k(Agentcode);
        Call<Example> call = ai.agentwise(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try{
                    if (response.code() == 200) {
                        // The same placeholder-then-parallel-append layout keeps
                        // codelist2.get(i-1) aligned with spinner position i.
                        length = response.body().getLogin().size();
                        namelist2.clear();
                        codelist2.clear();
                        namelist2.add("Select your Agent");
                        for (int i = 0; i < length; i++) {
                            namelist2.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));//put the names of agents in the array from the api call
                            codelist2.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE())); //put the codes of agents in the array from the api call
                        }
                        agent2.notifyDataSetChanged();
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }
                }catch(Exception e){
                    progress.cancel();
                    System.out.println("Error "+e.getMessage());
                    Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Same count check as agentcount1, but for the third-level pick. A nonzero count reveals
     * agent3spinner and loads the fourth level.
     */
    private void agentcount2(){

        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = ai.count(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try{
                    Dec_List_AGCode=new AgentCodeforList().generation_of_dec_k(Agentcode);
                    if (response.code() == 200) {
                        // The count is again taken from the first row's AGENTCODE, so an empty
                        // list fails into the catch and the fourth level stays hidden.
                        String count=String.valueOf(response.body().getLogin().get(0).getAGENTCODE());
                        if(count.equals("0")){
                            search.setVisibility(View.VISIBLE);
                        }else {
                            Toast.makeText(getMainActivity(),"COUNT:"+count, Toast.LENGTH_SHORT).show();
                            agent3spinner.setVisibility(View.VISIBLE);
                            getagents2();
                        }
                    }
                }catch(Exception e){
                    System.out.println("Error "+e.getMessage());
                    Toast.makeText(getMainActivity() ,"agent count fail",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "agent count", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills namelist3 and codelist3, behind the fourth spinner, with the agents under the
     * third-level pick.
     */
    private void getagents2(){

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode=new AgentCodeforList().generation_of_dec_k(Agentcode);
        Call<Example> call = ai.agentwise(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try{
                    if (response.code() == 200) {
                        length = response.body().getLogin().size();
                        namelist3.clear();
                        codelist3.clear();
                        namelist3.add("Select your Agent");
                        for (int i = 0; i < length; i++) {
                            namelist3.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));//put the names of agents in the array from the api call
                            codelist3.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE())); //put the codes of agents in the array from the api call
                        }
                        agent3.notifyDataSetChanged();
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }
                }catch(Exception e){
                    progress.cancel();
                    System.out.println("Error "+e.getMessage());
                    Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Count check for the fourth-level pick. A nonzero count reveals agent4spinner and loads the
     * fifth agent spinner through getagents3.
     */
    private void agentcount3(){

        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode=new AgentCodeforList().generation_of_dec_k(Agentcode);
        Call<Example> call = ai.count(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try{
                    if (response.code() == 200) {
                        // Only a 200 response is read; other statuses do nothing here, so the next
                        // level simply stays hidden.
                        String count=String.valueOf(response.body().getLogin().get(0).getAGENTCODE());
                        if(count.equals("0")){
                            search.setVisibility(View.VISIBLE);
                        }else {
                            Toast.makeText(getMainActivity(), "COUNT:" + count, Toast.LENGTH_SHORT).show();
                            agent4spinner.setVisibility(View.VISIBLE);
                            getagents3();
                        }
                    }
                }catch(Exception e){
                    System.out.println("Error "+e.getMessage());
                    Toast.makeText(getMainActivity() ,"agent count fail",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "agent count", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills namelist4 and codelist4, behind the fifth spinner, with the agents under the
     * fourth-level pick.
     */
    private void getagents3(){

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode=new AgentCodeforList().generation_of_dec_k(Agentcode);
        Call<Example> call = ai.agentwise(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try{
                    if (response.code() == 200) {
                        length = response.body().getLogin().size();
                        namelist4.clear();
                        codelist4.clear();
                        namelist4.add("Select your Agent");
                        for (int i = 0; i < length; i++) {
                            namelist4.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));//put the names of agents in the array from the api call
                            codelist4.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE())); //put the codes of agents in the array from the api call
                        }
                        agent4.notifyDataSetChanged();
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }
                }catch(Exception e){
                    progress.cancel();
                    System.out.println("Error "+e.getMessage());
                    Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }


    /**
     * Count check for the fifth-spinner pick. A nonzero count reveals agent5spinner and loads the
     * last level through getagents4.
     */
    private void agentcount4(){

        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode=new AgentCodeforList().generation_of_dec_k(Agentcode);
        Call<Example> call = ai.count(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try{
                    if (response.code() == 200) {
                        String count=String.valueOf(response.body().getLogin().get(0).getAGENTCODE());

                        if(count.equals("0")){
                            search.setVisibility(View.VISIBLE);
                        }else {
                            Toast.makeText(getMainActivity(), "COUNT:" + count, Toast.LENGTH_SHORT).show();
                            agent5spinner.setVisibility(View.VISIBLE);
                            getagents4();
                        }
                    }
                }catch(Exception e){
                    System.out.println("Error "+e.getMessage());
                    Toast.makeText(getMainActivity() ,"agent count fail",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "agent count", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills namelist5 and codelist5, behind the last spinner, with the agents under the
     * fifth-spinner pick. No count call follows a choice from this list.
     */
    private void getagents4(){

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode=new AgentCodeforList().generation_of_dec_k(Agentcode);
        Call<Example> call = ai.agentwise(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try{
                    if (response.code() == 200) {
                        length = response.body().getLogin().size();
                        namelist5.clear();
                        codelist5.clear();
                        namelist5.add("Select your Agent");
                        // The loop bound is the length just read from this response, so the names
                        // and codes lists always grow by the same number of entries.
                        for (int i = 0; i < length; i++) {
                            namelist5.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));//put the names of agents in the array from the api call
                            codelist5.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE())); //put the codes of agents in the array from the api call
                        }
                        agent5.notifyDataSetChanged();
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }
                }catch(Exception e){
                    progress.cancel();
                    System.out.println("Error "+e.getMessage());
                    Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }





    /**
     * Runs after onCreateView returns. It creates the result adapter that the spinner listeners
     * empty with clearList.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

        listview = (ListView) view.findViewById(R.id.listView_renewal);
        // RenewalBinder decides how each Csd row is drawn. The adapter is attached to the ListView
        // only after the first successful search.
        adapter_rlist = new ArrayListAdapter<>(getActivity(), new RenewalBinder());
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

    }

    /**
     * Resets the action bar title every time this fragment comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().setActionBarTitle("Orphan List");
    }

    /**
     * Its visibility follows the cascade. Its click handler still checks monthcheck and brnch
     * before querying.
     */
    Button search;

    /**
     * This is the only field ButterKnife binds here. The layout containers below are only toggled
     * between VISIBLE and GONE.
     */
    @BindView(R.id.spinner_branch)
    Spinner spinner_branch;
    /**
     * These wrapper layouts reveal or hide each level of the cascade: first the branch, then the
     * agent levels in order, then the results header.
     */
    LinearLayout branchspinner;
    LinearLayout agentspinner;
    LinearLayout agent1spinner;
    LinearLayout agent2spinner;
    LinearLayout agent3spinner;
    LinearLayout agent4spinner;
    LinearLayout agent5spinner;
    LinearLayout header;

    /**
     * Display names for the branch spinner, with a prompt at index 0. branchnamesCodes holds the
     * matching codes with no prompt.
     */
    ArrayList<String> branchnameslist;
    ArrayList<String> branchnamesCodes;

    /**
     * Each namelistN has a prompt at index 0, and its codelistN holds only codes. So
     * namelistN.get(i) names the agent whose code is codelistN.get(i-1).
     */
    ArrayList<String> namelist;
    ArrayList<String> namelist1;
    ArrayList<String> namelist2;
    ArrayList<String> namelist3;
    ArrayList<String> namelist4;
    ArrayList<String> namelist5;
    ArrayList<String> codelist;
    ArrayList<String> codelist1;
    ArrayList<String> codelist2;
    ArrayList<String> codelist3;
    ArrayList<String> codelist4;
    ArrayList<String> codelist5;


    /**
     * Each adapter wraps the names list of the same level, so that list's loader only has to edit
     * the list and call notifyDataSetChanged.
     */
    ArrayAdapter<String> branch;
    ArrayAdapter<String> agent;
    ArrayAdapter<String> agent1;
    ArrayAdapter<String> agent2;
    ArrayAdapter<String> agent3;
    ArrayAdapter<String> agent4;
    ArrayAdapter<String> agent5;

    /**
     * Shared by every loader that shows a dialog. Each new request replaces it, and the callback
     * cancels whatever dialog the field holds at that moment.
     */
    ProgressDialog progress;
}
