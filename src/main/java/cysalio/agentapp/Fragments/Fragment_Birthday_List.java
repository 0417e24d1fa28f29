/*
 * Drives a birthday-list screen where the user narrows a query step by step: choosing a month
 * loads branches, choosing a branch loads that branch's agents, and choosing an agent reveals a
 * search button that fetches that agent's clients for the month into a list. Each choice is kept
 * in fields inherited from BaseFragment (Month, Branchcode, Agentcode) plus the local flags
 * btncheck, brnch and agg. Picking a spinner's first prompt row hides the later steps and empties
 * the list. Tapping a listed client who has a mobile number opens a confirmation dialog, then a
 * greeting preview, and then hands the greeting to the device's messaging app.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Adapters.abstracts.ArrayListAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Csd;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.Login;
import cysalio.agentapp.ViewBinders.BirthdayBinder;
import cysalio.agentapp.model.AgentCodeforList;

public class Fragment_Birthday_List extends BaseFragment {
    /**
     * Search button, bound as a Button despite its id. It stays hidden until a real agent row is
     * chosen, and it is hidden again whenever the month, branch or agent spinner goes back to its
     * prompt row.
     */
    @BindView(R.id.imageView_search)
    Button btn_search;
    /**
     * Container of the branch spinner, made visible once a real month is selected.
     */
    @BindView(R.id.linearLayout_branchspinner)
    LinearLayout branchspinner;
    /**
     * Container of the agent spinner, made visible once a real branch is selected.
     */
    @BindView(R.id.linearLayout_agentspinner)
    LinearLayout agentspinner;
    /**
     * Column headings, shown only after a successful list fetch and hidden whenever a spinner
     * returns to its prompt.
     */
    @BindView(R.id.header_column)
    LinearLayout header;
    ImageView SideMenu;
    Spinner spinner_month;
    @BindView(R.id.spinner_branch)
    Spinner spinner_branch;
    /**
     * Parallel lists: namelist holds a prompt at index 0, so the agent name at namelist index i+1
     * pairs with codelist index i.
     */
    ArrayList<String> namelist, codelist;
    /**
     * Dialogs for the send confirmation and the greeting preview; each is rebuilt every time it is
     * shown.
     */
    Dialog sms, message;

    ArrayAdapter<String> agent, branch;
    ArrayList<String> branches_list = new ArrayList<>(), agents_list = new ArrayList<>();
    ListView listview;
    /**
     * Step flags are 1 when the month, branch or agent spinner holds a real choice and 0 at its
     * prompt; the search button requires all three to be 1.
     */
    int btncheck = 0, agg = 0,brnch = 0;
    /**
     * Request code that onRequestPermissionsResult matches on.
     */
    private static final int Myrequest = 0;
    /**
     * Shared by all three network methods; each call replaces it with a new dialog before its
     * request starts.
     */
    ProgressDialog progress;
    /**
     * Holds a copy of the rows from the last successful list response.
     */
    ArrayList<Csd> blist = new ArrayList<>();
    /**
     * Parallel branch lists with the same offset as namelist/codelist: the prompt sits at index 0
     * of branchnamelist only.
     */
    ArrayList<String> branchnamelist, branchnameCodes;
    /**
     * Created in onViewCreated; the spinner callbacks and getlist clear and refill it.
     */
    ArrayListAdapter<Csd> adapterCsd;


    /**
     * Builds the month → branch → agent spinner chain and the search button, then attaches the
     * activity's drawer to the SideMenu icon.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_birthday_list, container, false);
        // Fills the @BindView fields through the generated binding class; it must run before any
        // of those views are touched below.
        ButterKnife.bind(this, view);
        SideMenu = view.findViewById(R.id.SideMenu);
        spinner_month = (Spinner) view.findViewById(R.id.spinner_month);

        // Spinner adapter
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getMainActivity(),
                R.array.months,
                android.R.layout.simple_spinner_item);
        adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_month.setAdapter(adapter);
        spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position n from 1 to 12 sets Month to a two-digit string (position 3 gives
                // "03"), marks the month step done and reloads branches, so changing the month
                // always refetches the branch list.
                switch (position) {
                    // Position 0 is the prompt row: it hides every later step and empties the
                    // list.
                    case 0:
                        branchspinner.setVisibility(View.GONE);
                        agentspinner.setVisibility(View.GONE);
                        btn_search.setVisibility(View.GONE);
                        header.setVisibility(View.GONE);
                        adapterCsd.clearList();
                        btncheck=0;
                        break;
                    case 1:
                        Month="01";
                        btncheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case 2:
                        Month="02";
                        btncheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case 3:
                        Month="03";
                        btncheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case 4:
                        Month="04";
                        btncheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case 5:
                        Month="05";
                        btncheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case 6:
                        Month="06";
                        btncheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case 7:
                        Month="07";
                        btncheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case 8:
                        Month="08";
                        btncheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case 9:
                        Month="09";
                        btncheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case 10:
                        Month="10";
                        btncheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case 11:
                        Month="11";
                        btncheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;
                    case 12:
                        Month="12";
                        btncheck=1;
                        branchspinner.setVisibility(View.VISIBLE);
                        getbranches();
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Starts with just a prompt so the branch spinner has a position 0 before any branches are
        // fetched.
        branchnamelist = new ArrayList<>();
        branchnameCodes = new ArrayList<>();

        branchnamelist.add("Select Branch");
        branch = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, branchnamelist);
        branch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner_branch.setAdapter(branch);
        spinner_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The prompt row resets this step and everything after it.
                if (position == 0) {
                    brnch=0;
                    agentspinner.setVisibility(View.GONE);
                    btn_search.setVisibility(View.GONE);
                    header.setVisibility(View.GONE);
                    adapterCsd.clearList();
                } else {
                    // The offset of one skips the prompt: position 2 selects
                    // branchnameCodes.get(1), the code of the second fetched branch.
                    Branchcode = branchnameCodes.get(position - 1);
                    brnch=1;
                    // Branchcode is set on the line above, and getagents reads it to build its
                    // request.
                    getagents();
                    agentspinner.setVisibility(View.VISIBLE);

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(),"asdas");

            }
        });

        // The agent spinner is only needed here, so it is kept as a local variable rather than a
        // field.
        Spinner spinner_agent = view.findViewById(R.id.spinner_agent);
        namelist = new ArrayList<>();
        codelist = new ArrayList<>();

        namelist.add("Select your Agent");
        agent = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, namelist);
        agent.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner_agent.setAdapter(agent);
        spinner_agent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    agg=0;
                    btn_search.setVisibility(View.GONE);
                    header.setVisibility(View.GONE);
                    adapterCsd.clearList();
                } else {
                    // Same offset as the branch spinner: position 1 maps to codelist.get(0).
                    Agentcode = codelist.get(position - 1);
                    agg=1;
                    btn_search.setVisibility(View.VISIBLE);


                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showLongToastInCenter(getMainActivity(),"asdas");

            }
        });


        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the fetch only when all three steps hold a real choice; otherwise it shows
                // a short warning toast.
                if(btncheck==1 && brnch==1 && agg==1) {
                    getlist();
                }else{
                    Toast.makeText(getMainActivity(),"Select the correct Fields",Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Installs the activity's toolbar as the action bar and then hides it; the drawer toggle
        // below still uses that toolbar.
        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide();


        //Side menu
        DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);


        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle listens to drawer open and close events, and syncState aligns its indicator
        // with the drawer's current state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());
        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The in-layout SideMenu icon toggles the left drawer directly.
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
     * Requests the birthday list for the current Agentcode and Month, then shows the returned rows
     * under the column headings.
     */
    private void getlist() {

        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Dec_List_AGCode = new AgentCodeforList().generation_of_dec_k(Agentcode);

        // Retrofit's enqueue runs the request off the main thread and delivers the callbacks on
        // Android's main thread, which lets them touch views directly.
        Call<Example> call_clearlist = apiInterface.getbirthdaylist(Agentcode,Month);
        call_clearlist.enqueue(new Callback<Example>() {

            @Override
            public void onResponse(Call<Example> call_clearlist, Response<Example> response) {
                try {
                    // Only a 200 response replaces the rows; for any other code the progress
                    // dialog is closed and the list is left as it was.
                    if (response.code() == 200) {
                        length = response.body().getCsd().size();
                        header.setVisibility(View.VISIBLE);
                        // blist is refilled from the response, then copied into the adapter, and
                        // the adapter is set on the list again on each success.
                        blist.clear();
                        blist.addAll(response.body().getCsd());
                        adapterCsd.clearList();
                        adapterCsd.addAll(blist);
                        listview.setAdapter(adapterCsd);
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                    adapterCsd.clearList();
                }
            }


            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Network or parsing failures only log the error and toast; the current rows stay.
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();

            }
        });
    }
    /**
     * Fetches the branches for UserName and rebuilds both branch lists, putting the prompt first
     * so position-minus-one indexing into branchnameCodes stays aligned.
     */
    private void getbranches() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);


        Call<Example> call = apiService.branches(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {


                try {

                    if (response.code() == 200) {
                        length = response.body().getLogin().size();
                        branchnamelist.clear();
                        branchnameCodes.clear();
                        // The prompt is re-added after the clear; without it every branch
                        // selection would read the wrong code.
                        branchnamelist.add("Select your Branch");
                        for (int i = 0; i < length; i++) {
                            branchnamelist.add(String.valueOf(response.body().getLogin().get(i).getBRANCHNAME()));
                            branchnameCodes.add(String.valueOf(response.body().getLogin().get(i).getBRANCHCODE()));
                        }
                        // The adapter wraps branchnamelist itself, so telling it the data changed
                        // is enough to refresh the spinner.
                        branch.notifyDataSetChanged();
                        progress.cancel();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No list Found" + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }


            @Override
            public void onFailure(Call<Example> call, Throwable t) {

                Log.e(TAG, t.toString());
                Toast.makeText(getContext(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
        progress.cancel();
    }

    /**
     * Fetches the agents of the chosen branch for UserName and rebuilds namelist and codelist,
     * with the prompt first as in getbranches.
     */
    private void getagents() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);


        Call<Example> call = apiService.agent(UserName, Branchcode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {


                try {

                    if (response.code() == 200) {
                        length = response.body().getLogin().size();
                        namelist.clear();
                        codelist.clear();
                        // Keeps namelist one entry longer than codelist so the agent spinner's
                        // position-minus-one lookup lines up.
                        namelist.add("Select your Agent");
                        for (int i = 0; i < length; i++) {
                            namelist.add(String.valueOf(response.body().getLogin().get(i).getFULLNAME()));
                            codelist.add(String.valueOf(response.body().getLogin().get(i).getAGENTCODE()));

                        }
                        // Refreshes the agent spinner from the list it already wraps.
                        agent.notifyDataSetChanged();
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No list Found" + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }


            @Override
            public void onFailure(Call<Example> call, Throwable t) {

                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Runs after onCreateView, so the list view and adapterCsd exist by the time a user can reach
     * the search button.
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        listview = (ListView) v.findViewById(R.id.listView_birthday);
        // BirthdayBinder turns each Csd into a row view for the list.
        adapterCsd = new ArrayListAdapter<Csd>(getActivity(), new BirthdayBinder());
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String name, mobile;
                TextView txt_name, txt_mobile;
                txt_name = (TextView) view.findViewById(R.id.birthday_clientname);
                txt_mobile = (TextView) view.findViewById(R.id.birthday_mob);
                name = txt_name.getText().toString();
                mobile = txt_mobile.getText().toString();
                ClientName = name;
                ClientMobile = mobile;
                // A mobile shown as "-" or as blank text counts as missing, so no dialog opens.
                if (mobile.equals("-") || mobile.equals("") || mobile.toString().trim().isEmpty()) {
                    Toast.makeText(getMainActivity(), "Client mobile number not found", Toast.LENGTH_SHORT).show();

                } else {

                    confirm();

                }
            }
        });

    }

    /**
     * Asks the user to confirm sending an SMS to ClientName; yes opens the greeting preview and no
     * just closes the dialog.
     */
    public void confirm() {

        sms = new Dialog(getMainActivity());
        sms.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sms.setContentView(R.layout.dialog_sms);
        sms.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text_title;
        text_title = (TextView) sms.findViewById(R.id.text_title);
        Button yes, no;
        text_title.setText("Do you  Really Want to Send sms to " + BaseFragment.ClientName + " ?? Charges may Apply");
        yes = (Button) sms.findViewById(R.id.btn_yes);
        no = (Button) sms.findViewById(R.id.btn_no);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview is opened before this dialog is cancelled; both use
                // getMainActivity(), so closing this one does not affect the new dialog.
                Message();
                sms.cancel();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sms.cancel();
            }
        });

        sms.show();
    }

    /**
     * Shows the greeting text addressed to ClientName and signed with Name; its only button passes
     * the greeting on to the messaging app.
     */
    public void Message() {

        message = new Dialog(getMainActivity());
        message.requestWindowFeature(Window.FEATURE_NO_TITLE);
        message.setContentView(R.layout.dialog_sms_confirm);
        message.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_title;
        text_title = (TextView) message.findViewById(R.id.text_title);
        Button yes;
        text_title.setText("Dear " + BaseFragment.ClientName + " best wishes  for a wonderful birthday and happiness throughout the coming year. Regards " + BaseFragment.Name + " ");
        yes = (Button) message.findViewById(R.id.btn_yes);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSMSMessage();
                message.cancel();
            }
        });


        message.show();

    }

    //-------------------Sms Permission----------------------

    protected void sendSMSMessage() {

        // The greeting is rebuilt here with line breaks, so it differs in layout from the preview
        // text in Message.
        String msg = "Dear " + ClientName + ",\n\nBest wishes for a wonderful birthday and happiness throughout the coming year.\n\nRegards " + Name;
        try {
            // An ACTION_SENDTO intent with an smsto: URI opens the user's messaging app with the
            // number and the sms_body text filled in; the user still sends the message from that
            // app.
            Uri uri = Uri.parse("smsto:" + ClientMobile);
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);

            sendIntent.putExtra("sms_body", msg);
            startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(getMainActivity(), "SMS failed, please take permission.", Toast.LENGTH_LONG).show();
            e.printStackTrace();

        }
    }

    /**
     * On a Myrequest result, sends the greeting once the first permission is granted, and
     * otherwise reports that permission was not granted.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case Myrequest: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendSMSMessage();
                } else {
                    Toast.makeText(getActivity(), "Permission not granted", Toast.LENGTH_SHORT).show();
                }


            }
        }

    }

    /**
     * Sets the activity's title each time the fragment comes to the foreground, including when it
     * returns from the messaging app.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().setActionBarTitle("Birthday List");


    }
}
