/*
 * Shows a screen where the agent types a policy number, looks it up, chooses one of four request
 * types with radio buttons, and submits to load a list of Csd records for that policy and type.
 * onCreateView inflates and binds the layout and connects the host activity's drawer, then
 * onViewCreated builds the list adapter that the submit callbacks refill. Every click goes through
 * onViewClicked, which switches on the view id. A search calls the outstanding service and, if the
 * first record has a full name, shows it and reveals the submit button. Submit picks one of four
 * endpoints by the checked radio button, then replaces the contents of docuploadreportlist and the
 * adapter with the response rows.
 */
package cysalio.agentapp.Fragments;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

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
import cysalio.agentapp.ViewBinders.DocumentUploadReportBinderOutStandingReqS;

public class Fragment_Outstanding_Requirement extends BaseFragment
{
    /**
     * Container shown together with the result list when a request is submitted, and hidden again
     * after each successful search.
     */
    LinearLayout LL123;
    /**
     * The four request-type buttons. onViewClicked unchecks the other three whenever one becomes
     * checked, so at most one stays selected through those clicks.
     */
    RadioButton Rad_A;
    RadioButton Rad_F;
    RadioButton Rad_R;
    RadioButton Rad_S;
    ImageView SideMenu;
    /**
     * Policy number read at search time; submit reads the edit field again, so a later edit to the
     * field changes what is submitted but not this value.
     */
    String POL;
    /**
     * Rad1 to Rad4 are written only by Radio(), which stores an empty string in one of them.
     */
    String Rad1;
    String Rad2;
    String Rad3;
    String Rad4;
    /**
     * Hidden when a search is attempted with an empty field and made visible only after a lookup
     * returns a full name.
     */
    Button Sumit_Button;
    TextView Polname;
    ListView List1;
    ImageView Search_Button;  EditText edit_pol;

    /**
     * Staging list for submit results: each successful response clears it, fills it with the
     * returned rows, and copies it into adapter_docuploadreport_list.
     */
    ArrayList<Csd> docuploadreportlist = new ArrayList<>();
    /**
     * Created in onViewCreated and attached to listviewdoc only when a submit response arrives.
     */
    ArrayListAdapter<Csd> adapter_docuploadreport_list;
    ListView listviewdoc;
    ArrayListAdapter<Csd> adapter_docuploadreport_list1;
    ListView listviewdoc1;

    ArrayList<Csd> docuploadreportlist1 = new ArrayList<>();
    ArrayListAdapter<Csd> adapter_docuploadreport_list2;
    ListView listviewdoc2;

    ArrayList<Csd> docuploadreportlist2 = new ArrayList<>();
    ArrayListAdapter<Csd> adapter_docuploadreport_list3;
    ListView listviewdoc3;

    ArrayList<Csd> docuploadreportlist3 = new ArrayList<>();


    /**
     * Android re-creates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public Fragment_Outstanding_Requirement() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_outstanding_requirement, container, false);
        // Binding attaches the @OnClick method below to the six listed view ids; without it no
        // click reaches onViewClicked.
        ButterKnife.bind(this, v);

        SideMenu=(ImageView)v.findViewById(R.id.SideMenu);
        Toolbar toolbar = (Toolbar)getMainActivity().findViewById(R.id.toolbar);
        // The activity toolbar becomes the support action bar and is then hidden, but it is still
        // passed to the drawer toggle below.
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        // The toggle keeps the drawer and toolbar in step; syncState makes the indicator match
        // whether the drawer is currently open.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        // Menu items in the drawer are handled by the host activity, not by this fragment.
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The side-menu icon toggles the left drawer: closes it if open, otherwise opens
                // it.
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

    /*******************CLICK LISTENERS*******************/
    @OnClick({R.id.rbtn_non_financial, R.id.rbtn_alternation, R.id.rbtn_surrender, R.id.rbtn_reinstatement,R.id.Search_Policy23,R.id.btn_submit})
    public void onViewClicked(View view) {


        // One handler serves the search button, the submit button and the four radio buttons; the
        // clicked view's id picks the case.
        switch (view.getId()) {


            case R.id.Search_Policy23:

                // An empty field stops the lookup, shows a toast and hides the submit button so
                // nothing can be submitted for a blank policy.
                POL = edit_pol.getText().toString();
              if(POL.isEmpty())
              {
                  Toast.makeText(getMainActivity(), "Please Enter Policy No", Toast.LENGTH_SHORT).show();
                  Sumit_Button.setVisibility(View.INVISIBLE);

              }
              else
              {
                  // A new service proxy is built from ApiClient for each call.
                  ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                  // The lookup sends the inherited UserName together with the typed policy number.
                  Call<Example> call = apiService.outstanding(UserName, POL);
                  // enqueue runs the request asynchronously; Retrofit on Android delivers the
                  // callback on the main thread, so the views can be updated directly inside it.
                  call.enqueue(new Callback<Example>() {
                      @Override
                      public void onResponse(Call<Example> call, Response<Example> response) {
                          try {
                              int code = response.code();
                              // The && short-circuits, so the body is read only for a 200
                              // response; then the first record's FULLNAME is taken, and null
                              // becomes "". For example a 404 yields "" and the failure toast,
                              // while a 200 with an empty record list throws and lands in the
                              // catch below.
                              String fullName = code == 200 && response.body().getCsd().get(0).getFULLNAME() != null ? String.valueOf(response.body().getCsd().get(0).getFULLNAME()) : "";


                              // A success hides the list and LL123 so rows from an earlier policy
                              // are not shown under the new name until submit is pressed.
                              if (fullName.isEmpty() || code != 200) {
                                  Toast.makeText(getMainActivity(), "Data Could Not be Fetched Check Services", Toast.LENGTH_LONG).show();
                              } else {
                                  Polname.setText(fullName);
                                  Sumit_Button.setVisibility(View.VISIBLE);
                                  List1.setVisibility(View.INVISIBLE);
                                  LL123.setVisibility(View.INVISIBLE);
                              }

                          } catch (Exception ex) {
                              System.out.println("Error " + ex.getMessage());
                              Toast.makeText(getMainActivity(), "Not sent" + ex.getMessage(), Toast.LENGTH_LONG).show();
                          }
                      }

                      @Override
                      public void onFailure(Call<Example> call, Throwable t) {
                          // Log error here since request failed
                          Log.e(TAG, t.toString());
                          Toast.makeText(getActivity(), "Check Network" + t, Toast.LENGTH_LONG).show();

                      }

                  });
              }

                break;

            case R.id.rbtn_surrender:
                // When the surrender button becomes checked, the other three are unchecked; the
                // next three cases do the same for their own button.
                if(Rad_S.isChecked()) {
                    Rad_F.setChecked(false);
                    Rad_R.setChecked(false);
                    Rad_A.setChecked(false);


                }
                break;

            case R.id.rbtn_reinstatement:
                // Same exclusivity rule, for the reinstatement button.
                if(Rad_R.isChecked()) {
                    Rad_F.setChecked(false);
                    Rad_S.setChecked(false);
                    Rad_A.setChecked(false);

                }
                break;
            case R.id.rbtn_alternation:
                // Same exclusivity rule, for the alteration button.
                if(Rad_A.isChecked()) {
                    Rad_F.setChecked(false);
                    Rad_R.setChecked(false);
                    Rad_S.setChecked(false);
                }
                break;
            case R.id.rbtn_non_financial:
                // Same exclusivity rule, for the non-financial button.
                if(Rad_F.isChecked()) {
                    Rad_R.setChecked(false);
                    Rad_S.setChecked(false);

                    Rad_A.setChecked(false);
                }
                break;
            case R.id.btn_submit:


                // Submit needs one request type checked; with none checked it only shows the toast
                // in the else branch.
                if(Rad_R.isChecked() || Rad_S.isChecked() || Rad_F.isChecked() || Rad_A.isChecked())
                {
                        // Branches are tested in the order alteration, non-financial, surrender,
                        // reinstatement, so the first checked button in that order decides the
                        // endpoint.
                        if(Rad_A.isChecked())
                        {
                            // The policy number is read from the field again here rather than
                            // taken from POL.
                            String selectContact = edit_pol.getText().toString();
                            // The list area is shown before the response arrives, so it keeps
                            // displaying the previous rows until the callback replaces them.
                            List1.setVisibility(View.VISIBLE);
                            LL123.setVisibility(View.VISIBLE);


                            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                            // Alteration request for the current user and policy.
                            Call<Example> call = apiService.alterantion(UserName,selectContact);
                            call.enqueue(new Callback<Example>() {
                                @Override
                                public void onResponse(Call<Example> call, Response<Example> response) {
                                    try {

                                        int code = response.code();
                                        // Only a 200 response changes the list; any other code
                                        // leaves the previous rows on screen with no message.
                                        if (code == 200) {
                                            // Stores the returned row count in the inherited
                                            // length field.
                                            length = response.body().getCsd().size();
                                            // Clearing before addAll makes the list hold only this
                                            // response's rows.
                                            docuploadreportlist.clear();
                                            docuploadreportlist.addAll(response.body().getCsd());

                                            // The adapter is detached, emptied, refilled from the
                                            // staging list and reattached, so the view rebuilds
                                            // from the new rows; for example 5 old rows and a
                                            // 2-row response leave exactly 2 rows shown.
                                            listviewdoc.setAdapter(null);
                                            adapter_docuploadreport_list.clearList();
                                            adapter_docuploadreport_list.addAll(docuploadreportlist);
                                            listviewdoc.setAdapter(adapter_docuploadreport_list);



                                        }

                                    } catch (Exception ex) {
                                        // A null body or null record list throws here and is
                                        // reported as no list found.
                                        System.out.println("Error " + ex.getMessage());
                                        Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<Example> call, Throwable t) {
                                    // Log error here since request failed
                                    Log.e(TAG, t.toString());
                                    Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                                }
                            });
                        }
                        else if(Rad_F.isChecked()){
                            // Same flow as the alteration branch, sent to the non-financial
                            // endpoint.
                            String selectContact = edit_pol.getText().toString();
                            List1.setVisibility(View.VISIBLE);
                            LL123.setVisibility(View.VISIBLE);


                            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                            // Non-financial request for the current user and policy.
                            Call<Example> call = apiService.nonfinancial(UserName,selectContact);
                            call.enqueue(new Callback<Example>() {
                                @Override
                                public void onResponse(Call<Example> call, Response<Example> response) {
                                    try {

                                        int code = response.code();
                                        if (code == 200) {
                                            // Same replace-and-reattach sequence as the alteration
                                            // response, using the same shared list and adapter.
                                            length = response.body().getCsd().size();
                                            docuploadreportlist.clear();
                                            docuploadreportlist.addAll(response.body().getCsd());

                                            listviewdoc.setAdapter(null);
                                            adapter_docuploadreport_list.clearList();
                                            adapter_docuploadreport_list.addAll(docuploadreportlist);
                                            listviewdoc.setAdapter(adapter_docuploadreport_list);



                                        }

                                    } catch (Exception ex) {
                                        System.out.println("Error " + ex.getMessage());
                                        Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<Example> call, Throwable t) {
                                    // Log error here since request failed
                                    Log.e(TAG, t.toString());
                                    Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                                }
                            });
                        }

                        else if(Rad_S.isChecked()){
                            // Same flow again, sent to the surrender endpoint.
                            String selectContact = edit_pol.getText().toString();
                            List1.setVisibility(View.VISIBLE);
                            LL123.setVisibility(View.VISIBLE);


                            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                            // Surrender request for the current user and policy.
                            Call<Example> call = apiService.surrender(UserName,selectContact);
                            call.enqueue(new Callback<Example>() {
                                @Override
                                public void onResponse(Call<Example> call, Response<Example> response) {
                                    try {

                                        int code = response.code();
                                        if (code == 200) {
                                            // Same replace-and-reattach sequence on the shared
                                            // list and adapter.
                                            length = response.body().getCsd().size();
                                            docuploadreportlist.clear();
                                            docuploadreportlist.addAll(response.body().getCsd());

                                            listviewdoc.setAdapter(null);
                                            adapter_docuploadreport_list.clearList();
                                            adapter_docuploadreport_list.addAll(docuploadreportlist);
                                            listviewdoc.setAdapter(adapter_docuploadreport_list);



                                        }

                                    } catch (Exception ex) {
                                        System.out.println("Error " + ex.getMessage());
                                        Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<Example> call, Throwable t) {
                                    // Log error here since request failed
                                    Log.e(TAG, t.toString());
                                    Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                                }
                            });
                        }

                        else if(Rad_R.isChecked()){
                            // Same flow again, sent to the reinstatement endpoint.
                            String selectContact = edit_pol.getText().toString();
                            List1.setVisibility(View.VISIBLE);
                            LL123.setVisibility(View.VISIBLE);


                            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                            // Reinstatement request for the current user and policy.
                            Call<Example> call = apiService.reinstate(UserName,selectContact);
                            call.enqueue(new Callback<Example>() {
                                @Override
                                public void onResponse(Call<Example> call, Response<Example> response) {
                                    try {

                                        int code = response.code();
                                        if (code == 200) {
                                            // Same replace-and-reattach sequence on the shared
                                            // list and adapter.
                                            length = response.body().getCsd().size();
                                            docuploadreportlist.clear();
                                            docuploadreportlist.addAll(response.body().getCsd());

                                            listviewdoc.setAdapter(null);
                                            adapter_docuploadreport_list.clearList();
                                            adapter_docuploadreport_list.addAll(docuploadreportlist);
                                            listviewdoc.setAdapter(adapter_docuploadreport_list);



                                        }

                                    } catch (Exception ex) {
                                        System.out.println("Error " + ex.getMessage());
                                        Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<Example> call, Throwable t) {
                                    // Log error here since request failed
                                    Log.e(TAG, t.toString());
                                    Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                                }
                            });
                        }
                }


               else {
                    // Reached only when none of the four request types is checked.
                    Toast.makeText(getMainActivity(), "Please Select the Request ",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // The title is reset each time the fragment resumes, so it is correct again after
        // returning from another screen.
        getMainActivity().setActionBarTitle("Outstanding Requirement");
    }

    /**
     * Checks the buttons in the order alteration, surrender, reinstatement, non-financial and
     * writes an empty string into only the field for the first checked one; the other three fields
     * keep their values.
     */
    private void Radio()
    {

        if(Rad_A.isChecked())
        {
            Rad1 = "";
        }
        else if(Rad_S.isChecked())
        {
            Rad2 = "";
        }
        else if(Rad_R.isChecked()==true)
        {
            Rad3 = "";
        }
        else if(Rad_F.isChecked()==true)
        {
            Rad4 = "";
        }

    }


    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        listviewdoc = (ListView) view.findViewById(R.id.List_view_rep);

        // Rows are rendered through the DocumentUploadReportBinderOutStandingReqS binder; the
        // adapter starts empty and is not attached to the list here.
        adapter_docuploadreport_list = new ArrayListAdapter<>(getActivity(), new DocumentUploadReportBinderOutStandingReqS());
        // Single-choice mode lets the list keep one row checked at a time.
        listviewdoc.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The item-click listener has an empty body, so tapping a row has no effect beyond the
        // single-choice selection.
        listviewdoc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // here we can check the clicked items
            }
        });
    }
}
