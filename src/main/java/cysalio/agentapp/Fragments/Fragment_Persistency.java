/*
 * Builds a persistency lookup screen. The user picks a branch, then walks down a chain of six
 * agent spinners: the first holds one entry set locally, and each later one is filled from the
 * server with the agents returned for the pick above it. The search button then fetches
 * persistency figures for the agent chosen last. Every agent listener writes the shared Agentcode,
 * and below the first level a spinner reset to its header restores the parent's pick, so the
 * search targets the deepest real choice. getbranches and the getagentsN methods run asynchronous
 * Retrofit calls that rebuild the lists behind the adapters and notify them. SetTimeDate fixes
 * monthName, the quarter-end date sent with each search.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;

public class Fragment_Persistency extends BaseFragment {

    /**
     * Made visible once an agent is picked in the first agent spinner; its click runs the
     * persistency search.
     */
    Button btn_search;
    TextView pdate1, pdate2, pdate3, pdate4;
    TextView freq1, freq2, freq3, freq4;
    TextView persis1, persis2, persis3, persis4;
    ImageView SideMenu;
    /**
     * Parallel to branchnameslist but offset by one, because branchnameslist starts with a header,
     * so spinner position p maps to branchnamesCodes.get(p - 1).
     */
    ArrayList<String> branchnamesCodes;
    ArrayList<String> branchnameslist;
    /**
     * Backs the first agent spinner. namelist carries a header at index 0 and codelist does not,
     * so a position p > 0 reads codelist.get(p - 1); the same offset holds for every numbered pair
     * below.
     */
    ArrayList<String> namelist;
    ArrayList<String> codelist;
    /**
     * Pair N backs the agent spinner one level below the first and is rebuilt by getagentsN from
     * the reply for the agent picked one level up.
     */
    ArrayList<String> namelist1;
    ArrayList<String> codelist1;
    ArrayList<String> namelist2;
    ArrayList<String> codelist2;
    ArrayList<String> namelist3;
    ArrayList<String> codelist3;
    ArrayList<String> namelist4;
    ArrayList<String> codelist4;
    ArrayList<String> namelist5;
    ArrayList<String> codelist5;
    /**
     * Container N is shown when an agent is picked in the spinner backed by list N-1. It is
     * hidden, together with every deeper container, when that spinner returns to its header.
     */
    LinearLayout persisagentspinner1;
    LinearLayout persisagentspinner2;
    LinearLayout persisagentspinner3;
    LinearLayout persisagentspinner4;
    LinearLayout persisagentspinner5;
    /**
     * Wait dialog of the most recent request; each request replaces it, and every outcome of its
     * callback cancels it.
     */
    ProgressDialog progress;
    /**
     * Each adapter wraps its list directly, so the lists are changed in place and
     * notifyDataSetChanged refreshes the spinner.
     */
    ArrayAdapter<String> branch;
    ArrayAdapter<String> agent;
    ArrayAdapter<String> agent1;
    ArrayAdapter<String> agent2;
    ArrayAdapter<String> agent3;
    ArrayAdapter<String> agent4;
    ArrayAdapter<String> agent5;

    /**
     * The search runs only when both flags are 1. agentflag follows the first agent spinner and
     * branchflag the branch spinner, each dropping to 0 when its spinner is on the header.
     */
    int agentflag = 0;
    int branchflag = 0;
    /**
     * Quarter-end date sent with each search; null until SetTimeDate runs at the end of
     * onCreateView.
     */
    String monthName = null;
    /**
     * Static, so shared across instances; each getagentsN call overwrites it with a value computed
     * from the Agentcode it is about to send.
     */
    public static String tempKEY;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_persistency, container, false);
        ButterKnife.bind(this, view);
        // Starts the branch request before branchnameslist and branch are created further down.
        // Its callback adds to both, so it relies on arriving after onCreateView has finished.
        getbranches();
        SideMenu = view.findViewById(R.id.SideMenu);
        final LinearLayout persistencyView = view.findViewById(R.id.persistency_view);

        // The four result rows; row i is written when a result's TYPE is i+1.
        final TextView[] pdate = new TextView[4];
        pdate[0] = view.findViewById(R.id.pdate_1);
        pdate[1] = view.findViewById(R.id.pdate_2);
        pdate[2] = view.findViewById(R.id.pdate_3);
        pdate[3] = view.findViewById(R.id.pdate_4);

        final TextView[] frequency = new TextView[4];
        frequency[0] = view.findViewById(R.id.frequency_1);
        frequency[1] = view.findViewById(R.id.frequency_2);
        frequency[2] = view.findViewById(R.id.frequency_3);
        frequency[3] = view.findViewById(R.id.frequency_4);

        final TextView[] persistency = new TextView[4];
        persistency[0] = view.findViewById(R.id.persistency_1);
        persistency[1] = view.findViewById(R.id.persistency_2);
        persistency[2] = view.findViewById(R.id.persistency_3);
        persistency[3] = view.findViewById(R.id.persistency_4);

        final Spinner spinner = (Spinner) view.findViewById(R.id.spinner_persistency_branch);
        branchnameslist = new ArrayList<String>();
        branchnamesCodes = new ArrayList<String>();
        // Header at position 0, so real branches start at 1, hence get(position - 1) in the
        // listener.
        branchnameslist.add("Select Branch");
        branch = new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item, branchnameslist);
        branch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(branch);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Header selected: the search is blocked, but Branchcode and the agent lists keep
                // their earlier contents.
                if (position == 0) {
                    branchflag = 0;
                } else {

                    // Changing branch resets only the first agent list. Deeper lists, agentflag
                    // and Agentcode stay as they were until an agent is picked again.
                    Branchcode = branchnamesCodes.get(position - 1);
                    branchflag = 1;

                    namelist.clear();
                    codelist.clear();
                    namelist.add("Select your Agent");
                    // The single entry pairs Name for display with UserName as its code, so
                    // picking position 1 reads codelist.get(0) and sets Agentcode to UserName.
                    namelist.add(String.valueOf(Name));
                    codelist.add(UserName);
                    // Needed because the list was cleared and refilled behind the adapter.
                    agent.notifyDataSetChanged();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(), "asdas");
            }
        });
        // First agent spinner; it is filled locally by the branch listener rather than by a
        // request.
        final Spinner spinner1 = (Spinner) view.findViewById(R.id.spinner_persistency_agent);
        namelist = new ArrayList<String>();
        codelist = new ArrayList<String>();
        namelist.add("Select your Agent");
        agent = new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item, namelist);
        agent.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(agent);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Back on the header: the search is blocked and every deeper container is hidden,
                // while Agentcode keeps its last value.
                if (position == 0) {
                    agentflag = 0;

                    persisagentspinner1.setVisibility(View.GONE);
                    persisagentspinner2.setVisibility(View.GONE);
                    persisagentspinner3.setVisibility(View.GONE);
                    persisagentspinner4.setVisibility(View.GONE);
                    persisagentspinner5.setVisibility(View.GONE);

                } else {


                    // A real pick sets Agentcode, requests the agents under it into level 1 and
                    // reveals that level's container.
                    btn_search.setVisibility(View.VISIBLE);
                    Agentcode = codelist.get(position - 1);
                    getagents1();
                    persisagentspinner1.setVisibility(View.VISIBLE);
                    agentflag = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(), "asdas");
            }
        });
        // Spinners 2 to 6 share one pattern. A real pick sets Agentcode, requests the next level
        // and shows its container; the header restores the parent's pick and hides deeper
        // containers.
        final Spinner spinner2 = (Spinner) view.findViewById(R.id.spinner_persistency_agent1);
        namelist1 = new ArrayList<String>();
        codelist1 = new ArrayList<String>();
        namelist1.add("Select your Agent");
        agent1 = new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item, namelist1);
        agent1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(agent1);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                if (position == 0) {
                    // Returning to the header restores Agentcode to the agent picked one level up.
                    // If that spinner is also on its header, Agentcode is left unchanged.
                    if (spinner1.getSelectedItemPosition() > 0) {
                        Agentcode = codelist.get(spinner1.getSelectedItemPosition() - 1);
                    }

                    persisagentspinner2.setVisibility(View.GONE);
                    persisagentspinner3.setVisibility(View.GONE);
                    persisagentspinner4.setVisibility(View.GONE);
                    persisagentspinner5.setVisibility(View.GONE);

                } else {
                    // A real pick at this level becomes the new Agentcode and drives getagents2
                    // for the next level.
                    Agentcode = codelist1.get(position - 1);
                    getagents2();
                    persisagentspinner2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(), "asdas");
            }
        });
        final Spinner spinner3 = (Spinner) view.findViewById(R.id.spinner_persistency_agent2);
        namelist2 = new ArrayList<String>();
        codelist2 = new ArrayList<String>();
        namelist2.add("Select your Agent");
        agent2 = new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item, namelist2);
        agent2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(agent2);
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // Same fallback one level higher: with spinner2 at position 3, Agentcode
                    // becomes codelist1.get(2).
                    if (spinner2.getSelectedItemPosition() > 0) {
                        Agentcode = codelist1.get(spinner2.getSelectedItemPosition() - 1);
                    }

                    persisagentspinner3.setVisibility(View.GONE);
                    persisagentspinner4.setVisibility(View.GONE);
                    persisagentspinner5.setVisibility(View.GONE);

                } else {
                    Agentcode = codelist2.get(position - 1);
                    getagents3();
                    persisagentspinner3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(), "asdas");
            }
        });
        final Spinner spinner4 = (Spinner) view.findViewById(R.id.spinner_persistency_agent3);
        namelist3 = new ArrayList<String>();
        codelist3 = new ArrayList<String>();
        namelist3.add("Select your Agent");
        agent3 = new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item, namelist3);
        agent3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(agent3);
        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    if (spinner3.getSelectedItemPosition() > 0) {
                        Agentcode = codelist2.get(spinner3.getSelectedItemPosition() - 1);
                    }

                    persisagentspinner4.setVisibility(View.GONE);
                    persisagentspinner5.setVisibility(View.GONE);

                } else {
                    // Picks at this level feed getagents4, which may hide the container it just
                    // revealed if the reply is empty.
                    Agentcode = codelist3.get(position - 1);
                    getagents4();
                    persisagentspinner4.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(), "asdas");
            }
        });
        final Spinner spinner5 = (Spinner) view.findViewById(R.id.spinner_persistency_agent4);
        namelist4 = new ArrayList<String>();
        codelist4 = new ArrayList<String>();
        namelist4.add("Select your Agent");
        agent4 = new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item, namelist4);
        agent4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner5.setAdapter(agent4);
        spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    if (spinner4.getSelectedItemPosition() > 0) {
                        Agentcode = codelist3.get(spinner4.getSelectedItemPosition() - 1);
                    }
                    persisagentspinner5.setVisibility(View.GONE);

                } else {
                    Agentcode = codelist4.get(position - 1);
                    getagents5();
                    persisagentspinner5.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(), "asdas");
            }
        });
        final Spinner spinner6 = (Spinner) view.findViewById(R.id.spinner_persistency_agent5);
        namelist5 = new ArrayList<String>();
        codelist5 = new ArrayList<String>();
        namelist5.add("Select your Agent");
        agent5 = new ArrayAdapter<>(getMainActivity(), android.R.layout.simple_spinner_item, namelist5);
        agent5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner6.setAdapter(agent5);
        spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The last level fetches nothing further. It only sets Agentcode, or falls back to
                // level 4's pick when on its header.
                if (position != 0) {
                    Agentcode = codelist5.get(position - 1);
                } else if (spinner5.getSelectedItemPosition() > 0) {
                    Agentcode = codelist4.get(spinner5.getSelectedItemPosition() - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(), "asdas");
            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags come only from the branch spinner and the first agent spinner; deeper
                // levels affect the search only through Agentcode.
                if (agentflag == 1 && branchflag == 1) {
                    // Indeterminate dialog that stays up until one of the callbacks below cancels
                    // it.
                    progress = ProgressDialog.show(getContext(), "", "Please Wait", true);
                    // Sends the current Agentcode and the quarter-end monthName; the reply's info
                    // list is spread over the four rows by TYPE.
                    ApiClient.getClient().create(ApiInterface.class).getPersistency(Agentcode, monthName).enqueue(new Callback<Example>() {
                        @Override
                        public void onResponse(Call<Example> call, Response<Example> response) {
                            try {
                                if (response.code() == 200) {
                                    // length and pos are shared fields, not locals, used here as
                                    // the loop bound and counter. A null body or info list throws
                                    // into the catch, which hides the results panel.
                                    length = response.body().getInfo().size();
                                    persistencyView.setVisibility(View.VISIBLE);
                                    for (pos = 0; pos < length; pos++) {
                                        String RENEWALTODUE_temp = String.valueOf(response.body().getInfo().get(pos).getRENEWALTODUE());
                                        String TYPE_temp = String.valueOf(response.body().getInfo().get(pos).getTYPE());
                                        String RENAPI_temp = String.valueOf(response.body().getInfo().get(pos).getRENAPI());
                                        // Only TYPE values "1" to "4" are shown and others are
                                        // skipped. A later entry with the same TYPE overwrites an
                                        // earlier one, and a row no entry fills keeps the previous
                                        // search's text.
                                        if (TYPE_temp.equals("1")) {
                                            pdate[0].setText("" + RENEWALTODUE_temp + "");
                                            frequency[0].setText("" + "Quarterly 2 to 2" + "");
                                            persistency[0].setText("" + RENAPI_temp + "");
                                        } else if (TYPE_temp.equals("2")) {
                                            pdate[1].setText("" + RENEWALTODUE_temp + "");
                                            frequency[1].setText("" + "Quarterly 3 to 99" + "");
                                            persistency[1].setText("" + RENAPI_temp + "");
                                        } else if (TYPE_temp.equals("3")) {
                                            pdate[2].setText("" + RENEWALTODUE_temp + "");
                                            frequency[2].setText("" + "Year-To-Date 2 to 2" + "");
                                            persistency[2].setText("" + RENAPI_temp + "");
                                        } else if (TYPE_temp.equals("4")) {
                                            pdate[3].setText("" + RENEWALTODUE_temp + "");
                                            frequency[3].setText("" + "Year-To-Date 3 to 99" + "");
                                            persistency[3].setText("" + RENAPI_temp + "");
                                        }
                                    }
                                    progress.cancel();
                                } else {
                                    // On a non-200 reply the results panel keeps its earlier
                                    // visibility and contents; only a toast is shown.
                                    Toast.makeText(getActivity(), "Retry", Toast.LENGTH_SHORT).show();
                                    progress.cancel();
                                }
                            } catch (Exception ex) {
                                System.out.println("Error " + ex.getMessage());
                                Toast.makeText(getMainActivity(), "No data available", Toast.LENGTH_SHORT).show();
                                persistencyView.setVisibility(View.GONE);
                                progress.cancel();
                            }
                        }

                        @Override
                        public void onFailure(Call<Example> call, Throwable t) {
                            // Reached on transport errors or when the body cannot be converted;
                            // non-200 replies go to onResponse instead.
                            Log.e(TAG, t.toString());
                            Toast.makeText(getActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                            progress.cancel();
                        }
                    });
                } else {
                    Toast.makeText(getMainActivity(), "Select the correct Fields", Toast.LENGTH_SHORT).show();
                }
            }
        });
        /*=======================SIMPLE DRAWER=========================*/
        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        // The toolbar is installed as the support action bar and then hidden. The drawer toggle is
        // still built on it, while the SideMenu image is the visible control for the drawer.
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        // The hosting activity handles drawer item clicks, so it must implement the navigation
        // listener interface.
        navigationView.setNavigationItemSelectedListener(getMainActivity());
        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the drawer on the left edge, the same gravity used to open it.
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        // Runs last so monthName is set before any search can be clicked.
        SetTimeDate();
        return view;
    }

    /**
     * Fetches the branches for UserName and appends each BRANCHNAME and BRANCHCODE at matching
     * indexes, keeping both lists aligned under the header offset. It appends without clearing, so
     * it expects freshly created lists.
     */
    private void getbranches() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiClient.getClient().create(ApiInterface.class).branches(UserName).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        // A null body or login list throws into the catch, which shows a toast and
                        // cancels the dialog.
                        length = response.body().getLogin().size();
                        for (int pos = 0; pos < length; pos++) {
                            branchnameslist.add(String.valueOf(response.body().getLogin().get(pos).getBRANCHNAME()));
                            branchnamesCodes.add(String.valueOf(response.body().getLogin().get(pos).getBRANCHCODE()));
                        }
                        branch.notifyDataSetChanged();
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }
                } catch (Exception ex) {
                    progress.cancel();
                    System.out.println("Error " + ex.getMessage());
                    Toast.makeText(getMainActivity(), "No Branches Found", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        getMainActivity().setActionBarTitle("Persistency");
    }

    /**
     * Requests the agents under the current Agentcode within Branchcode and appends them to level
     * 1. The list is rebuilt from each successful response.
     */
    private void getagents1() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Computed from Agentcode before the request goes out, so tempKEY always matches the code
        // sent by the latest getagentsN call.
        tempKEY = new MainActivity().generation_of_dec_k(Agentcode);
        apiInterface.agentwise(Agentcode, Branchcode).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    // A non-200 reply leaves level 1 unchanged; an empty list leaves only the
                    // header while the level stays visible.
                    if (response.code() == 200) {
                        namelist1.clear();
                        codelist1.clear();
                        namelist1.add("Select your Agent");
                        length = response.body().getLogin().size();
                        for (int pos = 0; pos < length; pos++) {
                            namelist1.add(String.valueOf(response.body().getLogin().get(pos).getFULLNAME()));
                            codelist1.add(String.valueOf(response.body().getLogin().get(pos).getAGENTCODE()));
                        }
                        agent1.notifyDataSetChanged();
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }
                } catch (Exception ex) {
                    progress.cancel();
                    System.out.println("Error " + ex.getMessage());
                    Toast.makeText(getMainActivity(), "No Agents", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Same request as getagents1, sent with the level-1 pick, rebuilding the list for the third
     * agent spinner.
     */
    private void getagents2() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        tempKEY = new MainActivity().generation_of_dec_k(Agentcode);
        apiInterface.agentwise(Agentcode, Branchcode).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        namelist2.clear();
                        codelist2.clear();
                        namelist2.add("Select your Agent");
                        length = response.body().getLogin().size();
                        for (int pos = 0; pos < length; pos++) {
                            namelist2.add(String.valueOf(response.body().getLogin().get(pos).getFULLNAME()));
                            codelist2.add(String.valueOf(response.body().getLogin().get(pos).getAGENTCODE()));
                        }
                        agent2.notifyDataSetChanged();
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }
                } catch (Exception ex) {
                    progress.cancel();
                    System.out.println("Error " + ex.getMessage());
                    Toast.makeText(getMainActivity(), "No Agents", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Rebuilds level 3 from the level-2 pick. Unlike getagents1, 2 and 5, it treats an empty reply
     * like a non-200 one, hiding container 3 again and leaving its old entries in place.
     */
    private void getagents3() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        tempKEY = new MainActivity().generation_of_dec_k(Agentcode);
        apiInterface.agentwise(Agentcode, Branchcode).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200 && response.body().getLogin().size() != 0) {
                        length = response.body().getLogin().size();
                        namelist3.clear();
                        codelist3.clear();
                        namelist3.add("Select your Agent");
                        for (int pos = 0; pos < length; pos++) {
                            // Names and codes go in without String.valueOf, so a null field is
                            // stored as null rather than "null".
                            namelist3.add(response.body().getLogin().get(pos).getFULLNAME());
                            codelist3.add(response.body().getLogin().get(pos).getAGENTCODE());
                        }
                        agent3.notifyDataSetChanged();
                        progress.cancel();
                    }else {
                        persisagentspinner3.setVisibility(View.GONE);
                        progress.cancel();
                    }
                } catch (Exception ex) {
                    progress.cancel();
                    System.out.println("Error " + ex.getMessage());
                    Toast.makeText(getMainActivity(), "No Agents", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Same as getagents3 one level deeper: rebuilds level 4 from the level-3 pick and hides
     * container 4 on a non-200 or empty reply, but wraps each value in String.valueOf.
     */
    private void getagents4() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        tempKEY = new MainActivity().generation_of_dec_k(Agentcode);
        apiInterface.agentwise(Agentcode, Branchcode).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200 && response.body().getLogin().size() != 0) {
                        length = response.body().getLogin().size();
                        namelist4.clear();
                        codelist4.clear();
                        namelist4.add("Select your Agent");
                        for (int pos = 0; pos < length; pos++) {
                            namelist4.add(String.valueOf(response.body().getLogin().get(pos).getFULLNAME()));
                            codelist4.add(String.valueOf(response.body().getLogin().get(pos).getAGENTCODE()));
                        }
                        agent4.notifyDataSetChanged();
                        progress.cancel();
                    }else {
                        persisagentspinner4.setVisibility(View.GONE);
                        progress.cancel();
                    }
                } catch (Exception ex) {
                    progress.cancel();
                    System.out.println("Error " + ex.getMessage());
                    Toast.makeText(getMainActivity(), "No Agents", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Fills the last agent spinner from the level-4 pick. Like getagents1 and 2, it accepts an
     * empty reply, leaving only the header while container 5 stays visible.
     */
    private void getagents5() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        tempKEY = new MainActivity().generation_of_dec_k(Agentcode);
        apiInterface.agentwise(Agentcode, Branchcode).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        namelist5.clear();
                        codelist5.clear();
                        namelist5.add("Select your Agent");
                        length = response.body().getLogin().size();
                        for (int pos = 0; pos < length; pos++) {
                            namelist5.add(String.valueOf(response.body().getLogin().get(pos).getFULLNAME()));
                            codelist5.add(String.valueOf(response.body().getLogin().get(pos).getAGENTCODE()));
                        }
                        agent5.notifyDataSetChanged();
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }
                } catch (Exception ex) {
                    progress.cancel();
                    System.out.println("Error " + ex.getMessage());
                    Toast.makeText(getMainActivity(), "No Agents", Toast.LENGTH_SHORT).show();
                    progress.cancel();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Sets monthName to the last day of the quarter before the current one, as DD-MON-YY with
     * English month abbreviations. A current month of 8 falls in the 7 to 9 branch and gives
     * "30-JUN-" plus the current year's two digits.
     */
    private void SetTimeDate() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so adding 1 gives 1 to 12 and exactly one branch below always
        // matches.
        int month = now.get(Calendar.MONTH) + 1;
        // %02d pads to two digits, so a year ending in 07 gives "07" rather than "7"; Locale.US
        // keeps the digits ASCII.
        String yy = String.format(Locale.US, "%02d", now.get(Calendar.YEAR) % 100);
        // One is subtracted before % 100, so a current year ending in 00 yields "99".
        String prevYy = String.format(Locale.US, "%02d", (now.get(Calendar.YEAR) - 1) % 100);
        if (month == 1 || month == 2 || month == 3) {
            // The first quarter reaches back to the previous year's last quarter, so it is the
            // only branch using prevYy.
            monthName = "31-DEC-" + prevYy;
        } else if (month == 4 || month == 5 || month == 6) {
            monthName = "31-MAR-" + yy;
        } else if (month == 7 || month == 8 || month == 9) {
            monthName = "30-JUN-" + yy;
        } else if (month == 10 || month == 11 || month == 12) {
            monthName = "30-SEP-" + yy;
        }
    }
}
