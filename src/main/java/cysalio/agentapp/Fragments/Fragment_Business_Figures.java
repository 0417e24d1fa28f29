/*
 * Lets the user drill down from a branch through up to six levels of agent spinners, then loads
 * business figures and a date range for the agent chosen last. Each selection writes the shared
 * Agentcode (the branch spinner writes Branchcode), hides the levels below it, and then fills the
 * next level. Level 1 is fetched directly; each deeper level opens only after a count request
 * returns something other than "0". Each spinner is backed by a name list with a placeholder at
 * index 0 and a parallel code list without one, so spinner position p maps to code index p-1. All
 * requests go through Retrofit enqueue callbacks, which refill a list, notify its adapter and
 * cancel the shared ProgressDialog.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.Adapters.abstracts.ArrayListAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.Info;
import cysalio.agentapp.ViewBinders.BusinessFiguresBinder;

/**
 * Uses getMainActivity, showLongToastInCenter and the fields UserName, Name, Agentcode,
 * Branchcode, length and TAG without declaring them, so they come from BaseFragment or above;
 * Agentcode and Branchcode carry the current selection between listeners and requests.
 */
public class Fragment_Business_Figures extends BaseFragment {

    /**
     * Public and static, so one value is shared by every instance and holds whatever
     * generation_of_dec_k returned for the Agentcode used by the most recent count, agent-list or
     * date request.
     */
    public static String tempKEY ;
    ListView listview;
    /**
     * agentspinner wraps the level-0 agent spinner and agent1spinner to agent5spinner wrap levels
     * 1 to 5; toggling their visibility is how levels open and close.
     */
    LinearLayout header, layout_for_day, agentspinner, agent1spinner, agent2spinner, agent3spinner, agent4spinner, agent5spinner, branchspinner;
    ImageView SideMenu;
    /**
     * Each adapter wraps the name list with the matching suffix, so clearing and refilling that
     * list and then calling notifyDataSetChanged updates the spinner in place.
     */
    ArrayAdapter<String> agent, agent1, agent2, agent3, agent4, agent5, branch;
    /**
     * Pairs are namelistN/codelistN, plus branchnameslist/branchnamesCodes. Both lists in a pair
     * are cleared and refilled together so codelistN.get(i) is the code shown at spinner position
     * i+1.
     */
    ArrayList<String> namelist, codelist, branchnameslist, namelist1, codelist1, namelist2, codelist2, namelist3, codelist3, namelist4, codelist5, namelist5, codelist4, branchnamesCodes;
    Spinner spinner_branch;
    TextView FROMDTE, TOODTE;
    Button search;

    /**
     * Built in onViewCreated with a BusinessFiguresBinder and attached to listview each time
     * figures arrive.
     */
    ArrayListAdapter<Info> adapter_businessfigures_list;
    /**
     * Set to 1 when any agent spinner has a real agent selected and 0 on a placeholder; only the
     * agent listeners write it.
     */
    int agg = 0;
    /**
     * 1 once a real branch is selected; the search button checks it before requesting anything.
     */
    int brnch = 0;
    /**
     * Holds the last figures response; it is cleared and refilled on every successful getfigures
     * call.
     */
    ArrayList<Info> businessfigurelist = new ArrayList<>();
    /**
     * One field for every dialog. Each callback cancels whatever this field holds when it runs,
     * which is the dialog shown most recently.
     */
    ProgressDialog progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_business_figures, container, false);
        ButterKnife.bind(this, view);
        // The request is only enqueued here; Retrofit on Android delivers the callback later on
        // the main thread, after this method has created branchnameslist, branchnamesCodes and the
        // branch adapter that the callback uses.
        getbranches();
        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);

        branchnameslist = new ArrayList<>();
        branchnamesCodes = new ArrayList<>();
        // Placeholder at index 0; getbranches replaces it with "Select your Branch" once the
        // response arrives.
        branchnameslist.add("Select Branch");
        branch = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, branchnameslist);
        branch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_branch.setAdapter(branch);

        spinner_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder: no branch, so every agent level and the search
                // button are hidden and search is refused.
                if (position == 0) {
                    brnch = 0;
                    agentspinner.setVisibility(View.GONE);
                    agent1spinner.setVisibility(View.GONE);
                    agent2spinner.setVisibility(View.GONE);
                    agent3spinner.setVisibility(View.GONE);
                    agent4spinner.setVisibility(View.GONE);
                    agent5spinner.setVisibility(View.GONE);
                    search.setVisibility(View.GONE);

                } else {
                    // Skips the placeholder, e.g. position 2 reads branchnamesCodes.get(1), the
                    // second branch returned by the server.
                    Branchcode = branchnamesCodes.get(position - 1);
                    brnch = 1;
                    // Until an agent is picked, the logged-in user's code is the agent the figures
                    // would be fetched for.
                    Agentcode = UserName;
                    // Level 0 is rebuilt locally rather than fetched, so its only real entry is
                    // the user's own Name with code UserName.
                    namelist.clear();
                    codelist.clear();
                    namelist.add("Select your Agent");
                    namelist.add(String.valueOf(Name));
                    codelist.add(String.valueOf(UserName));
                    agent.notifyDataSetChanged();
                    ((Spinner) getView().findViewById(R.id.spinner_agent)).setSelection(0);
                    agent1spinner.setVisibility(View.GONE);
                    agent2spinner.setVisibility(View.GONE);
                    agent3spinner.setVisibility(View.GONE);
                    agent4spinner.setVisibility(View.GONE);
                    agent5spinner.setVisibility(View.GONE);
                    search.setVisibility(View.GONE);
                    // Only level 0 is reopened; deeper levels stay hidden until an agent is chosen
                    // there.
                    agentspinner.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(), "");
            }
        });

        // Level-0 agent spinner; its name list starts with just the placeholder until a branch is
        // chosen.
        Spinner spinner = (Spinner) view.findViewById(R.id.spinner_agent);
        namelist = new ArrayList<>();
        codelist = new ArrayList<>();
        namelist.add("Select your Agent");
        agent = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, namelist);
        agent.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(agent);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Placeholder at level 0 hides levels 1 to 5 and the search button.
                if (position == 0) {
                    agg = 0;
                    agent1spinner.setVisibility(View.GONE);
                    agent2spinner.setVisibility(View.GONE);
                    agent3spinner.setVisibility(View.GONE);
                    agent4spinner.setVisibility(View.GONE);
                    agent5spinner.setVisibility(View.GONE);
                    search.setVisibility(View.GONE);

                } else {
                    // With one real entry, position 1 gives codelist.get(0), which is UserName.
                    Agentcode = codelist.get(position - 1);
                    agg = 1;
                    // getagents fills level 1 asynchronously, so the spinner shown on the next
                    // line holds only its placeholder until the response is applied.
                    getagents();
                    agent1spinner.setVisibility(View.VISIBLE);
                    search.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(), "asdas");
            }
        });

        Spinner spinner1 = (Spinner) view.findViewById(R.id.spinner_agent1);
        namelist1 = new ArrayList<>();
        codelist1 = new ArrayList<>();
        namelist1.add("Select your Agent");
        agent1 = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, namelist1);
        agent1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(agent1);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Placeholder at level 1 closes levels 2 to 5 but leaves search visible, so a
                // search then uses the Agentcode written by the last real selection.
                if (position == 0) {
                    agg = 0;
                    agent2spinner.setVisibility(View.GONE);
                    agent3spinner.setVisibility(View.GONE);
                    agent4spinner.setVisibility(View.GONE);
                    agent5spinner.setVisibility(View.GONE);

                } else {
                    // Position p maps to codelist1.get(p-1); this code becomes the parent for the
                    // level-2 lookup.
                    Agentcode = codelist1.get(position - 1);
                    agg = 1;
                    search.setVisibility(View.VISIBLE);
                    // The count response decides whether level 2 opens or the choice stays at
                    // level 1.
                    agentcount1();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(), "asdas");
            }
        });

        Spinner spinner2 = (Spinner) view.findViewById(R.id.spinner_agent2);
        namelist2 = new ArrayList<>();
        codelist2 = new ArrayList<>();
        namelist2.add("Select your Agent");
        agent2 = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, namelist2);
        agent2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(agent2);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    agg = 0;
                    agent3spinner.setVisibility(View.GONE);
                    agent4spinner.setVisibility(View.GONE);
                    agent5spinner.setVisibility(View.GONE);

                } else {
                    // Same mapping one level deeper; agentcount2 then decides whether level 3
                    // opens.
                    Agentcode = codelist2.get(position - 1);
                    agg = 1;
                    agentcount2();
                    search.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(), "asdas");
            }
        });

        Spinner spinner3 = (Spinner) view.findViewById(R.id.spinner_agent3);
        namelist3 = new ArrayList<>();
        codelist3 = new ArrayList<>();
        namelist3.add("Select your Agent");
        agent3 = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, namelist3);
        agent3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(agent3);
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Closes only levels 4 and 5; levels above keep their selections and Agentcode is
                // not rolled back.
                if (position == 0) {
                    agg = 0;
                    agent4spinner.setVisibility(View.GONE);
                    agent5spinner.setVisibility(View.GONE);

                } else {
                    // Level-3 code; agentcount3 checks whether this agent has agents under it
                    // before opening level 4.
                    Agentcode = codelist3.get(position - 1);
                    agg = 1;
                    agentcount3();
                    search.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(), "asdas");
            }
        });

        Spinner spinner4 = (Spinner) view.findViewById(R.id.spinner_agent4);
        namelist4 = new ArrayList<>();
        codelist4 = new ArrayList<>();
        namelist4.add("Select your Agent");
        agent4 = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, namelist4);
        agent4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(agent4);
        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    agg = 0;
                    agent5spinner.setVisibility(View.GONE);

                } else {
                    // Level-4 code; agentcount4 may open level 5.
                    Agentcode = codelist4.get(position - 1);
                    agg = 1;
                    agentcount4();
                    search.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(), "asdas");
            }
        });

        Spinner spinner5 = (Spinner) view.findViewById(R.id.spinner_agent5);
        namelist5 = new ArrayList<>();
        codelist5 = new ArrayList<>();
        namelist5.add("Select your Agent");
        agent5 = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, namelist5);
        agent5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner5.setAdapter(agent5);
        spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Level 5 is the deepest level, so a selection here only sets Agentcode and shows
                // search, with no further count request.
                if (position == 0) {
                    agg = 0;

                } else {
                    Agentcode = codelist5.get(position - 1);
                    agg = 1;
                    search.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(), "asdas");
            }
        });

        // Search runs the date and figures requests for the current Agentcode.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Only the branch flag is checked. Agentcode always holds something once a branch
               // is chosen, because the branch listener sets it to UserName.
               if(brnch==1)
               {
                   // The two requests are enqueued back to back and complete independently, so the
                   // dates and the list may appear in either order.
                   getfiguresdate();
                   getfigures();
               }
               else
               {
                   Toast.makeText(getMainActivity(),"Select the correct Fields",Toast.LENGTH_SHORT).show();
               }

            }
        });


        // The activity's toolbar is set as the action bar and then hidden; it is still passed to
        // the drawer toggle below.
        Toolbar toolbar = getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide();
        DrawerLayout drawer = getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Links the drawer's open and close events to the toggle, and syncState aligns the
        // toggle's indicator with the drawer's current state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = getMainActivity().findViewById(R.id.nav_view);
        // Menu selections in the navigation view are handled by the activity itself.
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom SideMenu icon stands in for the hidden toolbar button, opening the
                // left drawer when closed and closing it when open.
                if (drawer.isDrawerOpen(Gravity.LEFT))
                    drawer.closeDrawer(Gravity.LEFT);
                else
                    drawer.openDrawer(Gravity.LEFT);
            }
        });

        return view;
    }

    /**
     * Fetches the branches for UserName and fills the branch spinner, keeping name and code lists
     * aligned.
     */
    private void getbranches() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiInterface.branches(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, retrofit2.Response<Example> response) {
                try {
                    // A non-200 reply only dismisses the dialog and leaves the branch spinner as
                    // it was.
                    if (response.code() == 200) {
                        // length is a shared field, so every list response overwrites it with its
                        // own item count.
                        length = response.body().getLogin().size();
                        branchnameslist.clear();
                        branchnamesCodes.clear();
                        // Restores the placeholder at index 0 after clearing, which keeps the
                        // position-1 offset used by the branch listener.
                        branchnameslist.add("Select your Branch");
                        // Adds each name and code in the same pass, so branchnameslist.get(i+1)
                        // and branchnamesCodes.get(i) describe the same branch; e.g. 3 branches
                        // give 4 names and 3 codes.
                        for (int i = 0; i < length; i++) {
                            branchnameslist.add(String.valueOf(response.body().getLogin().get(i).getBRANCHNAME()));
                            branchnamesCodes.add(String.valueOf(response.body().getLogin().get(i).getBRANCHCODE()));
                        }
                        branch.notifyDataSetChanged();
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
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
     * Loads the figure rows for the current Agentcode into the list view, with the shared dialog
     * shown while it runs.
     */
    private void getfigures() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiInterface.getbfigures(Agentcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, retrofit2.Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        length = response.body().getInfo().size();
                        // The backing list is replaced rather than appended, and the adapter is
                        // emptied before refilling, so repeated searches never mix results.
                        businessfigurelist.clear();
                        businessfigurelist.addAll(response.body().getInfo());
                        adapter_businessfigures_list.clearList();
                        adapter_businessfigures_list.addAll(businessfigurelist);
                        // Setting the adapter here also covers the first search, because
                        // onViewCreated creates the adapter but does not attach it.
                        listview.setAdapter(adapter_businessfigures_list);
                        // The header and the date row appear only once data is present; the date
                        // request shows them too.
                        layout_for_day.setVisibility(View.VISIBLE);
                        header.setVisibility(View.VISIBLE);
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No Figures Found", Toast.LENGTH_SHORT).show();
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
     * Fills the from and to date labels for the current Agentcode; it shows no dialog of its own
     * and runs alongside getfigures.
     */
    private void getfiguresdate() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        MainActivity ma=new MainActivity();

        // Computed from Agentcode before the request is built, so tempKEY always matches the agent
        // being queried.
        tempKEY = ma.generation_of_dec_k(Agentcode);

        Call<Example> call = apiInterface.getbfiguresdate(Agentcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, retrofit2.Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        // Only the first login entry is read; an empty list throws and falls into
                        // the catch block below.
                        String from = String.valueOf(response.body().getLogin().get(0).getABTFROMDATE());
                        String to = String.valueOf(response.body().getLogin().get(0).getABTTODATE());
                        FROMDTE.setText(from);
                        TOODTE.setText(to);
                        layout_for_day.setVisibility(View.VISIBLE);
                        header.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                    // Cancels whichever dialog the shared field holds, normally the one getfigures
                    // showed.
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No Figures Found", Toast.LENGTH_SHORT).show();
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
     * Fills level 1 with the agents under the logged-in user in the selected branch.
     */
    private void getagents() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Level 1 is always looked up for UserName, not Agentcode; deeper levels use the agent
        // chosen one level up.
        Call<Example> call = apiInterface.agentwise(UserName, Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, retrofit2.Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        length = response.body().getLogin().size();
                        // Clears both lists and restores the placeholder so level-1 indices stay
                        // offset by one.
                        namelist1.clear();
                        codelist1.clear();
                        namelist1.add("Select your Agent");
                        for (int i = 0; i < length; i++) {
                            namelist1.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));
                            codelist1.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE()));
                        }
                        agent1.notifyDataSetChanged();
                        progress.cancel();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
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
     * Asks how many agents sit under the level-1 choice and opens level 2 only when that number is
     * not "0".
     */
    private void agentcount1() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        MainActivity ma=new MainActivity();

        tempKEY = ma.generation_of_dec_k(Agentcode);

        Call<Example> call = apiInterface.count(Agentcode, Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, retrofit2.Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        // The count arrives in the AGENTCODE field of the first entry and is
                        // compared as a string.
                        String count = String.valueOf(response.body().getLogin().get(0).getAGENTCODE());
                        // "0" means nothing lies below this agent, so level 2 stays hidden and
                        // search is offered.
                        if (count.equals("0")) {
                            search.setVisibility(View.VISIBLE);
                        } else {
                            // e.g. a count of "3" shows "COUNT:3", opens level 2 and starts
                            // loading its list.
                            Toast.makeText(getMainActivity(), "COUNT:" + count, Toast.LENGTH_SHORT).show();
                            agent2spinner.setVisibility(View.VISIBLE);
                            getagents1();
                        }


                    }
                } catch (Exception e) {
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "agent count fail", Toast.LENGTH_SHORT).show();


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
     * Fills level 2 with the agents under the agent chosen at level 1, using Agentcode as the
     * parent.
     */
    private void getagents1() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
          MainActivity ma=new MainActivity();

        tempKEY = ma.generation_of_dec_k(Agentcode);

        // Same endpoint as getagents but keyed by the selected agent's code.
        Call<Example> call = apiInterface.agentwise(Agentcode, Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, retrofit2.Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        length = response.body().getLogin().size();
                        // Rebuilds level 2 with its placeholder so codelist2 stays offset by one
                        // from the spinner.
                        namelist2.clear();
                        codelist2.clear();
                        namelist2.add("Select your Agent");
                        for (int i = 0; i < length; i++) {
                            namelist2.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));
                            codelist2.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE()));
                        }
                        agent2.notifyDataSetChanged();
                        progress.cancel();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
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
     * Same count check one level deeper: a non-"0" reply opens level 3 and loads it through
     * getagents2.
     */
    private void agentcount2() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
           MainActivity ma=new MainActivity();

        tempKEY = ma.generation_of_dec_k(Agentcode);

        Call<Example> call = apiInterface.count(Agentcode, Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, retrofit2.Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        String count = String.valueOf(response.body().getLogin().get(0).getAGENTCODE());
                        if (count.equals("0")) {
                            search.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(getMainActivity(), "COUNT:" + count, Toast.LENGTH_SHORT).show();
                            agent3spinner.setVisibility(View.VISIBLE);
                            getagents2();
                        }


                    }
                } catch (Exception e) {
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "agent count fail", Toast.LENGTH_SHORT).show();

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
     * Fills level 3 with the agents under the level-2 choice.
     */
    private void getagents2() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            MainActivity ma=new MainActivity();

        tempKEY = ma.generation_of_dec_k(Agentcode);

        Call<Example> call = apiInterface.agentwise(Agentcode, Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, retrofit2.Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        length = response.body().getLogin().size();
                        namelist3.clear();
                        codelist3.clear();
                        namelist3.add("Select your Agent");
                        for (int i = 0; i < length; i++) {
                            namelist3.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));
                            codelist3.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE()));
                        }
                        agent3.notifyDataSetChanged();
                        progress.cancel();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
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
     * Count check for the level-3 choice; a non-"0" reply opens level 4.
     */
    private void agentcount3() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
           MainActivity ma=new MainActivity();

        tempKEY = ma.generation_of_dec_k(Agentcode);

        Call<Example> call = apiInterface.count(Agentcode, Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, retrofit2.Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        String count = String.valueOf(response.body().getLogin().get(0).getAGENTCODE());
                        if (count.equals("0")) {
                            search.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(getMainActivity(), "COUNT:" + count, Toast.LENGTH_SHORT).show();
                            agent4spinner.setVisibility(View.VISIBLE);
                            getagents3();
                        }


                    }
                } catch (Exception e) {
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "agent count fail", Toast.LENGTH_SHORT).show();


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
     * Fills level 4 with the agents under the level-3 choice.
     */
    private void getagents3() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
           MainActivity ma=new MainActivity();

        tempKEY = ma.generation_of_dec_k(Agentcode);

        Call<Example> call = apiInterface.agentwise(Agentcode, Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, retrofit2.Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        length = response.body().getLogin().size();
                        namelist4.clear();
                        codelist4.clear();
                        namelist4.add("Select your Agent");
                        for (int i = 0; i < length; i++) {
                            namelist4.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));
                            codelist4.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE()));
                        }
                        agent4.notifyDataSetChanged();
                        progress.cancel();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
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
     * Last count check: a non-"0" reply opens level 5, the deepest level this screen offers.
     */
    private void agentcount4() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
           MainActivity ma=new MainActivity();

        tempKEY = ma.generation_of_dec_k(Agentcode);

        Call<Example> call = apiInterface.count(Agentcode, Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, retrofit2.Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        String count = String.valueOf(response.body().getLogin().get(0).getAGENTCODE());
                        if (count.equals("0")) {
                            search.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(getMainActivity(), "COUNT:" + count, Toast.LENGTH_SHORT).show();
                            agent5spinner.setVisibility(View.VISIBLE);
                            getagents4();
                        }


                    }
                } catch (Exception e) {
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "agent count fail", Toast.LENGTH_SHORT).show();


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
     * Fills level 5 with the agents under the level-4 choice. Here tempKEY is set before the
     * ApiInterface is created, which does not change the request.
     */
    private void getagents4() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
           MainActivity ma=new MainActivity();

        tempKEY = ma.generation_of_dec_k(Agentcode);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiInterface.agentwise(Agentcode, Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, retrofit2.Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        length = response.body().getLogin().size();
                        // Level-5 lists are rebuilt with the placeholder first, matching the
                        // position-1 offset in the level-5 listener.
                        namelist5.clear();
                        codelist5.clear();
                        namelist5.add("Select your Agent");
                        for (int i = 0; i < length; i++) {
                            namelist5.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));
                            codelist5.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE()));
                        }
                        agent5.notifyDataSetChanged();
                        progress.cancel();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView returns, so the list view and its adapter exist before the
        // search button can trigger getfigures.
        super.onViewCreated(view, savedInstanceState);

        // FOR LISTVIEW OPERATION BETWEEN ACTIVITY & LIST

        listview = (ListView) view.findViewById(R.id.listView_business_figures);
        // Rows are drawn by BusinessFiguresBinder; the adapter stays detached until the first
        // successful figures response.
        adapter_businessfigures_list = new ArrayListAdapter<>(getActivity(), new BusinessFiguresBinder());
        // Single-choice mode lets one row appear checked at a time.
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    public void onResume() {
        // The title is set on every resume, so it is restored when the user returns from another
        // screen.
        super.onResume();
        getMainActivity().setActionBarTitle("Business Figures");
    }
}
