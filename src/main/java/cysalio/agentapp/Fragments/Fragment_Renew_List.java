/*
 * Shows the renewal list of policies for a chosen month, branch and agent, and lets the user text
 * a renewal reminder to a listed client. The month spinner sets the inherited Month field and
 * loads branches. Picking a branch seeds the first agent spinner with the logged-in user, and
 * picking that entry loads that user's sub-agents. Each deeper pick first asks the server for a
 * count that decides whether another agent spinner appears. Every pick stores its code in the
 * inherited Agentcode, which the search button's getlist request sends together with Month.
 * Tapping a result row copies its fields into shared client fields and leads through a confirm
 * dialog and a preview dialog to an SMS composer intent.
 */
package cysalio.agentapp.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
 * All selection state lives in fields shared by the spinner listeners and the Retrofit callbacks.
 * Retrofit's enqueue delivers Android callbacks on the main thread, so these fields are read and
 * written from one thread. A response can still arrive after the user has changed a selection.
 */
public class Fragment_Renew_List extends BaseFragment{

    /**
     * Receives adapter_rlist only when a getlist response with status 200 calls setAdapter.
     */
    ListView listview;
    ImageView SideMenu;
    Spinner spinner_branch;
    /**
     * Containers whose visibility gates each step: branchspinner for the branch, agentspinner for
     * the user entry, agent1spinner to agent5spinner for deeper agent levels, and header above the
     * result rows.
     */
    LinearLayout branchspinner,agentspinner,agent1spinner,agent2spinner,agent3spinner,agent4spinner,agent5spinner,header;
    /**
     * Each adapter is backed by one name list below, so that list must be changed in place and
     * followed by notifyDataSetChanged for the spinner to show the change.
     */
    ArrayAdapter<String> branch, agent,agent1,agent2,agent3,agent4,agent5;
    /**
     * Each name list holds a placeholder at index 0, and its paired code list has none, so spinner
     * position i maps to code i-1. Example: namelist1 ["Select your Agent","A","B"] with codelist1
     * ["c1","c2"]: position 2 gives codelist1.get(1), which is "c2".
     */
    ArrayList<String> branchnamesCodes,branchnameslist,namelist,codelist,namelist1,codelist1,namelist2,codelist2;
    ArrayList<String> namelist3,codelist3,namelist4,codelist4,namelist5,codelist5;
    /**
     * Renders Csd rows through RenewalBinder and is refilled from rlist after each successful
     * search.
     */
    ArrayListAdapter<Csd> adapter_rlist;
    Button search;
    ProgressDialog progress;
    /**
     * Holds the Csd rows of the last successful search; it is cleared on reset paths and when a
     * response cannot be handled.
     */
    ArrayList<Csd> rlist = new ArrayList<Csd>();
    /**
     * Flags that are either 0 or 1: monthcheck marks a real month, brnch a real branch, agg a real
     * agent pick. The search button tests only monthcheck and brnch.
     */
    int monthcheck=0,agg=0,brnch=0;
    String count;
    /**
     * The confirm dialog and the preview dialog are kept in fields so that their own button
     * listeners can cancel them.
     */
    Dialog sms,message;

    ArrayList<String> branches_list = new ArrayList<>();
    ArrayList<String> agents_list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.frag_renew_list, container, false);
        ButterKnife.bind(this, view);
        this.SideMenu = (ImageView) view.findViewById(R.id.SideMenu);
        // The toolbar, drawer and navigation view belong to the hosting activity, so this fragment
        // reconfigures them each time its view is created.
        Toolbar actionbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(actionbar);
        // The support action bar is hidden right after it is set; the fragment's own SideMenu
        // image takes over the job of opening the drawer.
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, actionbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(drawerToggle);
        // syncState aligns the toggle indicator with the drawer's current open or closed state.
        drawerToggle.syncState();

        //for open/close navigation drawer
        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        // Menu item taps go to the activity, which must implement
        // NavigationView.OnNavigationItemSelectedListener for this call to compile.
        navigationView.setNavigationItemSelectedListener(getMainActivity());
        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The side menu image toggles the left drawer: it closes the drawer if it is open
                // and opens it otherwise.
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        final Spinner spinner_month = (Spinner) view.findViewById(R.id.spinner_month);
        // The month entries come from the inherited selected_month, and the switch below matches
        // their text exactly.
        ArrayAdapter <String> spinner_month_ade = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, selected_month);
        spinner_month_ade.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_month.setAdapter(spinner_month_ade);
        spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                String item = spinner_month.getSelectedItem().toString();
                // The year is always the current calendar year, so a month chosen in January still
                // refers to the same year.
                String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

                // Each month case sets Month as "MM-YYYY" for the current year, e.g. "March" gives
                // "03-" plus the year, marks a month as chosen and reloads branches.
                switch (item) {
                    // The placeholder hides every later step and clears the results. Month keeps
                    // its previous value, so only monthcheck=0 blocks the search.
                    case "Select Month":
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
                        monthcheck=0;
                        break;
                    case "January":
                        Month = "01-" + year;
                        monthcheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    // The label is matched literally against the spinner text, so selected_month
                    // must carry the same "Febuary" spelling for this case to run.
                    case "Febuary":
                        Month = "02-" + year;
                        monthcheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case "March":
                        Month = "03-" + year;
                        monthcheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case "April":
                        Month = "04-" + year;
                        monthcheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case "May":
                        Month = "05-" + year;
                        monthcheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case "June":
                        Month = "06-" + year;
                        monthcheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case "July":
                        Month = "07-" + year;
                        monthcheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case "August":
                        Month = "08-" + year;
                        monthcheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case "September":
                        Month = "09-" + year;
                        monthcheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case "October":
                        Month = "10-" + year;
                        monthcheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case "November":
                        Month = "11-" + year;
                        monthcheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case "December":
                        Month = "12-" + year;
                        monthcheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The branch list starts with "Select Branch". getbranches later replaces it with "Select
        // your Branch" followed by the names, while branchnamesCodes holds only the codes.
        branchnameslist = new ArrayList<>();
        branchnamesCodes = new ArrayList<>();
        branchnameslist.add("Select Branch");
        branch= new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item,branchnameslist);
        branch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_branch.setAdapter(branch);
        spinner_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder: it clears brnch, hides all agent levels and the
                // search button, and empties the results.
                if(i==0){
                    brnch =0;
                    agentspinner.setVisibility(View.GONE);
                    agent1spinner.setVisibility(View.GONE);
                    agent2spinner.setVisibility(View.GONE);
                    agent3spinner.setVisibility(View.GONE);
                    agent4spinner.setVisibility(View.GONE);
                    agent5spinner.setVisibility(View.GONE);
                    search.setVisibility(View.GONE);
                    header.setVisibility(View.GONE);
                    adapter_rlist.clearList();
                }
                else{
                    // Example: branchnameslist ["Select your Branch","North","South"] with codes
                    // ["N1","S1"]: position 2 sets Branchcode to "S1".
                    Branchcode = branchnamesCodes.get(i-1);
                    brnch=1;
                    // The first agent spinner is reseeded with just the logged-in user: namelist
                    // is [placeholder, Name] and codelist is [UserName], so position 1 maps to
                    // UserName.
                    namelist.clear();
                    codelist.clear();
                    namelist.add("Select your Agent");
                    namelist.add(String.valueOf(Name));
                    codelist.add(String.valueOf(UserName));
                    agent.notifyDataSetChanged();
                    ((Spinner) getView().findViewById(R.id.spinner_agent)).setSelection(0);
                    agent2spinner.setVisibility(View.GONE);
                    agent3spinner.setVisibility(View.GONE);
                    agent4spinner.setVisibility(View.GONE);
                    agent5spinner.setVisibility(View.GONE);
                    agentspinner.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                showLongToastInCenter(getMainActivity(),"asdas");
            }
        });

        // The first agent spinner lists only the logged-in user; picking it opens the first real
        // agent level.
        final Spinner spinner1 = (Spinner) view.findViewById(R.id.spinner_agent);

        namelist = new ArrayList<>();
        codelist = new ArrayList<>();
        namelist.add("Select your Agent");
        agent= new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item,namelist);
        agent.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(agent);

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the placeholder hides level one, the search button and the header, and
                // clears the results.
                if (i==0){
                    agg =0;
                    agent1spinner.setVisibility(View.GONE);
                    search.setVisibility(View.GONE);
                    header.setVisibility(View.GONE);
                    adapter_rlist.clearList();
                }else{
                    // Position 1 sets Agentcode to UserName. getagents then loads the first level
                    // for UserName and Branchcode. The spinner becomes visible at once and fills
                    // when the response arrives.
                    Agentcode = codelist.get(i-1);
                    agg = 1;
                    getagents();
                    agent1spinner.setVisibility(View.VISIBLE);
                    search.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                showLongToastInCenter(getMainActivity(),"asdas");
            }
        });

        final Spinner spinner2 = (Spinner) view.findViewById(R.id.spinner_agent1);
        namelist1 = new ArrayList<>();
        codelist1 = new ArrayList<>();
        namelist1.add("Select your Agent");
        agent1= new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item,namelist1);
        agent1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(agent1);

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Nulling Agentcode makes getlist fall back to UserName. Only agent2spinner is
                // hidden here; levels three to five keep their visibility.
                if (i==0){
                    agg =0;
                    Agentcode = null;
                    header.setVisibility(View.GONE);
                    agent2spinner.setVisibility(View.GONE);
                    adapter_rlist.clearList();
                }else{
                    // The chosen code is stored before agentcount1 runs, because that method and
                    // the getagents1 it may trigger both read Agentcode.
                    Agentcode = codelist1.get(i-1);
                    agg = 1;
                    search.setVisibility(View.VISIBLE);
                    agentcount1();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                showLongToastInCenter(getMainActivity(),"asdas");
            }
        });

        final Spinner spinner3 = (Spinner) view.findViewById(R.id.spinner_agent2);
        namelist2 = new ArrayList<>();
        codelist2 = new ArrayList<>();
        namelist2.add("Select your Agent");
        agent2= new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item,namelist2);
        agent2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(agent2);

        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i==0){
                    agg =0;
                    // Clearing level two restores Agentcode to the level-one pick, so a search
                    // then targets the nearest chosen parent. Example: spinner2 at position 3
                    // gives codelist1.get(2).
                    if (spinner2.getSelectedItemPosition() > 0) {
                        Agentcode = codelist1.get(spinner2.getSelectedItemPosition() - 1);
                    }
                    header.setVisibility(View.GONE);
                    agent3spinner.setVisibility(View.GONE);
                    adapter_rlist.clearList();
                }else{
                    // agentcount2 decides from the server count whether level three is shown and
                    // filled for this agent.
                    Agentcode = codelist2.get(i-1);
                    agg = 1;
                    agentcount2();
                    search.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                showLongToastInCenter(getMainActivity(),"asdas");
            }
        });

        final Spinner spinner4 = (Spinner) view.findViewById(R.id.spinner_agent3);
        namelist3 = new ArrayList<>();
        codelist3 = new ArrayList<>();
        namelist3.add("Select your Agent");
        agent3= new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item,namelist3);
        agent3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(agent3);
        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i==0){
                    agg =0;
                    // Same restore one level up: Agentcode falls back to the level-two pick, or
                    // keeps its current value if level two is also on its placeholder.
                    if (spinner3.getSelectedItemPosition() > 0) {
                        Agentcode = codelist2.get(spinner3.getSelectedItemPosition() - 1);
                    }
                    header.setVisibility(View.GONE);
                    agent4spinner.setVisibility(View.GONE);
                    adapter_rlist.clearList();
                }else{
                    // Picking at level four stores that code, and agentcount3 decides whether
                    // level five is needed.
                    Agentcode = codelist3.get(i-1);
                    agg = 1;
                    agentcount3();
                    search.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                showLongToastInCenter(getMainActivity(),"asdas");
            }
        });

        final Spinner spinner5 = (Spinner) view.findViewById(R.id.spinner_agent4);
        namelist4 = new ArrayList<>();
        codelist4 = new ArrayList<>();
        namelist4.add("Select your Agent");
        agent4= new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item,namelist4);
        agent4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner5.setAdapter(agent4);
        spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i==0){
                    agg =0;
                    // Falls back to the level-four pick when this level is cleared.
                    if (spinner4.getSelectedItemPosition() > 0) {
                        Agentcode = codelist3.get(spinner4.getSelectedItemPosition() - 1);
                    }
                    header.setVisibility(View.GONE);
                    agent5spinner.setVisibility(View.GONE);
                    adapter_rlist.clearList();
                }else{
                    // agentcount4 decides whether the deepest spinner, level six, is revealed and
                    // filled.
                    Agentcode = codelist4.get(i-1);
                    agg = 1;
                    agentcount4();
                    search.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                showLongToastInCenter(getMainActivity(),"asdas");
            }
        });

        final Spinner spinner6 = (Spinner) view.findViewById(R.id.spinner_agent5);
        namelist5 = new ArrayList<>();
        codelist5 = new ArrayList<>();
        namelist5.add("Select your Agent");
        agent5= new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item,namelist5);
        agent5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner6.setAdapter(agent5);
        spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i==0){
                    agg =0;
                    // Falls back to the level-five pick when the deepest level is cleared.
                    if (spinner5.getSelectedItemPosition() > 0) {
                        Agentcode = codelist4.get(spinner5.getSelectedItemPosition() - 1);
                    }
                    header.setVisibility(View.GONE);
                    adapter_rlist.clearList();
                }else{
                    // The deepest level sends no count request, because no further spinner exists
                    // after it.
                    Agentcode = codelist5.get(i-1);
                    agg = 1;
                    search.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                showLongToastInCenter(getMainActivity(),"asdas");
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the month and branch flags are checked. An agent pick is optional because
                // getlist sends UserName when Agentcode is null.
                if (monthcheck ==1 && brnch==1){
                    getlist();
                }else{
                    Toast.makeText(getMainActivity(),"Select the correct Fields",Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    /**
     * Shows a blocking progress dialog and requests the renewal list for Agentcode and Month. On
     * status 200 it replaces rlist and the adapter contents and reattaches the adapter to the list
     * view.
     */
    private void getlist(){

        progress=ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // For example, after the level-one spinner is put back on its placeholder, Agentcode is
        // null and the list is requested for the logged-in user.
        if (Agentcode==null){
            Agentcode=UserName;
        }
        // Derives the inherited Dec_List_AGCode from the agent code that is about to be sent.
        Dec_List_AGCode =new AgentCodeforList().generation_of_dec_k(Agentcode);
        Call<Example> call = apiService.getrenewlist(Agentcode,Month);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example>call, Response<Example> response) {
                try{
                    int statusCode = response.code();
                    // Any other status only closes the progress dialog, and the rows from the
                    // previous search stay on screen.
                    if (statusCode==200) {
                        // length is an inherited field that every response overwrites, so it holds
                        // only the size of the latest list.
                        length = response.body().getCsd().size();
                        header.setVisibility(View.VISIBLE);
                        rlist.clear();
                        rlist.addAll(response.body().getCsd());
                        // The adapter is cleared and refilled from rlist, so it mirrors rlist
                        // exactly rather than adding to older rows.
                        adapter_rlist.clearList();
                        adapter_rlist.addAll(rlist);
                        listview.setAdapter(adapter_rlist);
                    }
                    progress.cancel();
                }
                catch (Exception e){
                    // Reached when handling the response throws, for example a
                    // NullPointerException from a null body or a null Csd list. The results are
                    // then emptied so no stale rows remain.
                    progress.cancel();
                    Toast.makeText(getMainActivity(),"getrenewlist error response",Toast.LENGTH_SHORT).show();
                    header.setVisibility(View.GONE);
                    adapter_rlist.clearList();
                    rlist.clear();
                }
            }
            @Override
            public void onFailure(Call<Example>call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                // On a network failure the results are left untouched and only the dialog is
                // closed.
                Toast.makeText(getMainActivity(),"Check Your Internet Connection",Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Loads the branches of the logged-in user and rebuilds the branch spinner's names and codes.
     */
    private void getbranches(){

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.branches(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example>call, Response<Example> response) {
                try{
                    int statusCode = response.code();
                    if (statusCode==200) {
                        length = response.body().getLogin().size();
                        // Both lists are cleared and the placeholder is added back, which keeps
                        // the names one position ahead of the codes.
                        branchnameslist.clear();
                        branchnamesCodes.clear();
                        branchnameslist.add("Select your Branch");
                        for (int i = 0; i<length; i++) {
                            // String.valueOf turns a null name or code into the text "null"
                            // instead of throwing.
                            branchnameslist.add(String.valueOf(response.body().getLogin().get(i).getBRANCHNAME()));
                            branchnamesCodes.add(String.valueOf(response.body().getLogin().get(i).getBRANCHCODE()));
                        }
                        // The spinner keeps its current position index after the refresh, so that
                        // index may now point at a different branch.
                        branch.notifyDataSetChanged();
                    }
                    progress.cancel();
                }
                catch (Exception e){
                    progress.cancel();
                    // An exception during parsing leaves the lists in whatever partial state they
                    // reached and shows a toast.
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(),"branches error request",Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }
            @Override
            public void onFailure(Call<Example>call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(),"Check Your Internet Connection",Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Loads the first agent level into namelist1 and codelist1 for spinner2. It always queries
     * agentwise with UserName and Branchcode, whatever Agentcode holds.
     */
    private void getagents(){

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.agentwise(UserName,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example>call, Response<Example> response) {
                try{
                    int statusCode = response.code();
                    if (statusCode==200) {
                        length = response.body().getLogin().size();
                        // The previous level-one entries are dropped so that a new branch never
                        // shows agents from an earlier one.
                        namelist1.clear();
                        codelist1.clear();
                        namelist1.add("Select your Agent");
                        for (int i = 0; i<length; i++) {
                            namelist1.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));
                            codelist1.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE()));
                        }
                        agent1.notifyDataSetChanged();
                    }
                    progress.cancel();
                }
                catch (Exception e){
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(),"No list Found",Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }
            @Override
            public void onFailure(Call<Example>call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(),"Check Your Internet Connection",Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Asks count for Agentcode and Branchcode, without a progress dialog. If the first login
     * entry's AGENTCODE reads "0", the agent has no sub-agents and only search is offered;
     * otherwise level two is shown and filled.
     */
    private void agentcount1(){
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode =new AgentCodeforList().generation_of_dec_k(Agentcode);
        Call<Example> call = apiService.count(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example>call, Response<Example> response) {
                try{
                    int statusCode = response.code();
                    if (statusCode==200) {
                        // An empty login list makes get(0) throw, and the catch turns that into a
                        // toast instead of a new level.
                        if (String.valueOf(response.body().getLogin().get(0).getAGENTCODE()).equals("0")) {
                            search.setVisibility(View.VISIBLE);
                        } else {
                            agent2spinner.setVisibility(View.VISIBLE);
                            // getagents1 reads Agentcode when this callback runs, so if the
                            // selection changed meanwhile, the newer code is the one queried.
                            getagents1();
                        }
                    }
                }catch(Exception e){
                    Toast.makeText(getMainActivity(), "agent level not found, try again", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<Example>call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(),"Check Your Internet Connection",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads level two into namelist2 and codelist2. It queries agentwise with the picked Agentcode
     * as parent, unlike getagents, which uses UserName.
     */
    private void getagents1(){

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode =new AgentCodeforList().generation_of_dec_k(Agentcode);
        Call<Example> call = apiService.agentwise(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example>call, Response<Example> response) {
                try{
                    int statusCode = response.code();
                    if (statusCode==200) {
                        length = response.body().getLogin().size();
                        // Clearing first means a parent with no sub-agents leaves only the
                        // placeholder in this spinner.
                        namelist2.clear();
                        codelist2.clear();
                        namelist2.add("Select your Agent");
                        for (int i = 0; i<length; i++) {
                            namelist2.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));
                            codelist2.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE()));
                        }
                        agent2.notifyDataSetChanged();
                    }
                    progress.cancel();
                }
                catch (Exception e){
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(),"No list Found",Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }
            @Override
            public void onFailure(Call<Example>call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(),"Check Your Internet Connection",Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Same count check for the level-two agent; a nonzero result reveals and fills level three
     * through getagents2.
     */
    private void agentcount2(){
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode =new AgentCodeforList().generation_of_dec_k(Agentcode);
        Call<Example> call = apiService.count(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example>call, Response<Example> response) {
                try{
                    int statusCode = response.code();
                    if (statusCode==200) {
                        if (String.valueOf(response.body().getLogin().get(0).getAGENTCODE()).equals("0")) {
                            search.setVisibility(View.VISIBLE);
                        } else {
                            agent3spinner.setVisibility(View.VISIBLE);
                            // Runs only after the count response, so level three is never
                            // requested for an agent that reported zero.
                            getagents2();
                        }
                    }
                }catch(Exception e){
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(),"agent count fail",Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<Example>call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(),"agent count",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills namelist3 and codelist3 with the sub-agents of the current Agentcode, backing
     * spinner4.
     */
    private void getagents2(){

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode =new AgentCodeforList().generation_of_dec_k(Agentcode);
        Call<Example> call = apiService.agentwise(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example>call, Response<Example> response) {
                try{
                    int statusCode = response.code();
                    if (statusCode==200) {
                        length = response.body().getLogin().size();
                        namelist3.clear();
                        codelist3.clear();
                        namelist3.add("Select your Agent");
                        for (int i = 0; i<length; i++) {
                            namelist3.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));
                            codelist3.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE()));
                        }
                        agent3.notifyDataSetChanged();
                    }
                    progress.cancel();
                }
                catch (Exception e){
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(),"No list Found",Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }
            @Override
            public void onFailure(Call<Example>call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(),"Check Your Internet Connection",Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Count check for the level-three agent; a nonzero result reveals level four and loads it
     * through getagents3.
     */
    private void agentcount3(){
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode =new AgentCodeforList().generation_of_dec_k(Agentcode);
        Call<Example> call = apiService.count(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example>call, Response<Example> response) {
                try{
                    int statusCode = response.code();
                    if (statusCode==200) {
                        if (String.valueOf(response.body().getLogin().get(0).getAGENTCODE()).equals("0")) {
                            search.setVisibility(View.VISIBLE);
                        } else {
                            agent4spinner.setVisibility(View.VISIBLE);
                            getagents3();
                        }
                    }
                }catch(Exception e){
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(),"agent count fail",Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<Example>call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(),"agent count",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills namelist4 and codelist4 with the sub-agents of the current Agentcode, backing
     * spinner5.
     */
    private void getagents3(){

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode =new AgentCodeforList().generation_of_dec_k(Agentcode);
        Call<Example> call = apiService.agentwise(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example>call, Response<Example> response) {
                try{
                    int statusCode = response.code();
                    if (statusCode==200) {
                        length = response.body().getLogin().size();
                        namelist4.clear();
                        codelist4.clear();
                        namelist4.add("Select your Agent");
                        for (int i = 0; i<length; i++) {
                            namelist4.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));
                            codelist4.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE()));
                        }
                        agent4.notifyDataSetChanged();
                    }
                    progress.cancel();
                }
                catch (Exception e){
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(),"No list Found",Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }
            @Override
            public void onFailure(Call<Example>call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(),"Check Your Internet Connection",Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Count check for the level-four agent; a nonzero result reveals the last level and loads it
     * through getagents4.
     */
    private void agentcount4(){
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode =new AgentCodeforList().generation_of_dec_k(Agentcode);
        Call<Example> call = apiService.count(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example>call, Response<Example> response) {
                try{
                    int statusCode = response.code();
                    if (statusCode==200) {
                        if (String.valueOf(response.body().getLogin().get(0).getAGENTCODE()).equals("0")) {
                            search.setVisibility(View.VISIBLE);
                        } else {
                            agent5spinner.setVisibility(View.VISIBLE);
                            getagents4();
                        }
                    }
                }catch(Exception e){
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(),"agent count fail",Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onFailure(Call<Example>call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(),"agent count",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills namelist5 and codelist5 for spinner6. That is the deepest level, so no count request
     * follows it.
     */
    private void getagents4(){

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode =new AgentCodeforList().generation_of_dec_k(Agentcode);
        Call<Example> call = apiService.agentwise(Agentcode,Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example>call, Response<Example> response) {
                try{
                    int statusCode = response.code();
                    if (statusCode==200) {
                        length = response.body().getLogin().size();
                        namelist5.clear();
                        codelist5.clear();
                        namelist5.add("Select your Agent");
                        for (int i = 0; i<length; i++) {
                            namelist5.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));
                            codelist5.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE()));
                        }
                        agent5.notifyDataSetChanged();
                    }
                    progress.cancel();
                }
                catch (Exception e){
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(),"No list Found",Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }
            @Override
            public void onFailure(Call<Example>call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(),"Check Your Internet Connection",Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Runs after onCreateView returns and creates adapter_rlist, which the spinner listeners
     * registered in onCreateView clear and fill.
     */
    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        listview = (ListView) v.findViewById(R.id.listView_renewal);
        adapter_rlist = new ArrayListAdapter<>(getActivity(), new RenewalBinder());
        // Single choice mode lets only one row be checked at a time.
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Values are read from the row's TextViews rather than from rlist, so they are
                // whatever text RenewalBinder wrote into those views.
                TextView policyno = (TextView) view.findViewById(R.id.policy_no);
                TextView clientName = (TextView) view.findViewById(R.id.clientname);
                TextView mobileno = (TextView) view.findViewById(R.id.mobile_no);
                TextView nextDueDate = (TextView) view.findViewById(R.id.nextduedate);
                String POLICYNO = policyno.getText().toString();
                String cname = clientName.getText().toString();
                String mobil = mobileno.getText().toString();
                String ndd = nextDueDate.getText().toString();
                // Stored in static BaseFragment fields, which confirm, Message and sendSMSMessage
                // read later.
                BaseFragment.ClientName = cname;
                BaseFragment.ClientMobile = mobil;
                BaseFragment.Clientnextduedate = ndd;
                BaseFragment.Clientpolicyno = POLICYNO;
                // A mobile shown as "-" means there is no number to text, so no dialog opens.
                if (mobil.equals("-")){
                    Toast.makeText(getMainActivity(),"Client mobile number not found", Toast.LENGTH_SHORT).show();
                }else {
                    confirm();
                }
            }
        });
    }

    /**
     * Opens a title-less dialog with a transparent background. Yes opens the preview through
     * Message and then closes this dialog; No only closes it.
     */
    public void confirm (){
        sms = new Dialog(getMainActivity());
        sms.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sms.setContentView(R.layout.dialog_sms);
        sms.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView title = (TextView) sms.findViewById(R.id.text_title);
        title.setText("Do you  Really Want to Send sms to "+ClientName+" ?? Charges may Apply");
        Button button_yes = (Button) sms.findViewById(R.id.btn_yes);
        Button button_no = (Button) sms.findViewById(R.id.btn_no);
        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message();
                sms.cancel();
            }
        });

        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sms.cancel();
            }
        });
        sms.show();
    }

    /**
     * Shows the reminder text for the user to review; its OK button opens the SMS composer and
     * closes the preview.
     */
    public void Message (){
        message = new Dialog(getMainActivity());
        message.requestWindowFeature(Window.FEATURE_NO_TITLE);
        message.setContentView(R.layout.dialog_renewal_sms);
        message.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView title = (TextView) message.findViewById(R.id.text_title);
        // The preview is built on a single line, while the text actually sent in sendSMSMessage
        // adds paragraph breaks.
        title.setText("Dear "+ClientName +", your Contoso Assurance Policy "+Clientpolicyno+" is coming up for renewal on "+Clientnextduedate+". Please let me know for any assistance. Regards "+Name+" ");
        Button button_ok = (Button) message.findViewById(R.id.btn_yes);
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSMSMessage();
                message.cancel();
            }
        });
        message.show();
    }

    protected void sendSMSMessage() {
        // Uses the shared client fields and the inherited Name, so they must already be filled by
        // a row tap.
        String msg ="Dear "+ClientName +",\n\nYour Contoso Assurance Policy "+Clientpolicyno+" is coming up for renewal on "+Clientnextduedate+". Please let me know for any assistance.\n\nRegards "+Name ;
        try {
            // An ACTION_SENDTO intent with an smsto: URI opens a messaging app with the number and
            // body filled in. The user sends the message from that app, not from this code.
            Uri smsUri = Uri.parse("smsto:" + ClientMobile);
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
            smsIntent.putExtra("sms_body", msg);
            startActivity(smsIntent);
        } catch (Exception e) {
            Toast.makeText(getMainActivity(),
                    "SMS failed, please take permission.",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Request code that onRequestPermissionsResult compares against.
     */
    private static final int Myrequest=0;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Myrequest) {
            // Sends only if at least one result exists and the first one is granted. An empty
            // result array or a denial shows a toast instead.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                sendSMSMessage();
            } else {
                Toast.makeText(getActivity(), "Permission not granted", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, because the activity's title is shared with other fragments.
        getMainActivity().setActionBarTitle("Renewal List");
    }
}
