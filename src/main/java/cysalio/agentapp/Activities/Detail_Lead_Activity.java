/*
 * Loads the agent's leads for the user name held in BaseFragment and shows them in a RecyclerView
 * that a status spinner filters. GetLeads turns each lead into a LeadViewModel marked "Opened" or
 * "Un Opened". It stores each lead's app status in statAPP at the same index as its model, then
 * FillAdapter builds a new adapter and the current spinner filter is applied again. Tapping a lead
 * stores its index pointer and status in BaseFragment statics and fetches follow-up details. The
 * first record is copied into BaseFragment statics before Lead_Activity opens; status "K" uses one
 * endpoint, and every other status goes through DiffLeads and a second endpoint.
 */
package cysalio.agentapp.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Adapters.LeadViewAdapter;
import cysalio.agentapp.Fragments.BaseFragment;
import cysalio.agentapp.Listener.iItemClickListener;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.leads;
import cysalio.agentapp.Retrofit2.model.leadsfollowup;
import cysalio.agentapp.model.LeadViewModel;

public class Detail_Lead_Activity extends BaseActivity {
    RecyclerView ViewMoreLeads;
    LeadViewAdapter leadViewAdapter;
    /**
     * Full, unfiltered list from the last successful load; filter always selects from this list,
     * so switching spinner values never loses leads.
     */
    ArrayList<LeadViewModel> leadViewModelArrayList = new ArrayList<>();
    Spinner spinnerStatus;
    /**
     * Raw LEADVIEW value of the lead being converted in the GetLeads loop, overwritten on each
     * pass.
     */
    String Leadviewstatus;
    SwipeRefreshLayout pullToRefresh;
    /**
     * Of these lists, GetLeads fills only statAPP, in the same order as leadViewModelArrayList,
     * which keeps the two index-aligned; every list is cleared at the start of each successful
     * load.
     */
    ArrayList<String> id, statAPP,name, cnic, mobile,city,LEADVIEW;
    ArrayList<String> email, genON, genBY, asON;
    /**
     * Index pointer of the most recently tapped lead; DiffLeads sends it, so it must be set before
     * DiffLeads runs.
     */
    String indptr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ViewMoreLeads = findViewById(R.id.ViewMoreLeads);
        pullToRefresh = findViewById(R.id.refresh);
        // Pull-to-refresh reloads from the server; GetLeads only enqueues the request, so the
        // indicator is hidden at once and not when the data arrives.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetLeads();

                pullToRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
                pullToRefresh.setRefreshing(false);
            }
        });
        spinnerStatus = findViewById(R.id.spinnerStatus);
        spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    String text = spinnerStatus.getSelectedItem().toString();
                    filter(text);
                } catch (NullPointerException npe) {
                    // no selection yet or adapter not filled
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The lists must exist before GetLeads runs, because its callback clears them.
        id = new ArrayList<String>();
        statAPP=new ArrayList<String>();
        name = new ArrayList<String>();
        mobile=new ArrayList<String>();
        city=new ArrayList<String>();
        cnic=new ArrayList<String>();
        email=new ArrayList<String>();
        genON=new ArrayList<String>();
        genBY=new ArrayList<String>();
        asON=new ArrayList<String>();
        LEADVIEW=new ArrayList<String>();

        // First load; the list stays empty until the asynchronous response comes back.
        GetLeads();
    }
    /**
     * Asynchronous fetch of the agent's leads; Retrofit delivers the callbacks on the Android main
     * thread, so they can touch views directly.
     */
    public void GetLeads() {
        ApiInterface mApiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> mService = mApiService.getleads(BaseFragment.UserName);
        mService.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example>response) {
                try {
                    int statusCode = response.code();
                    // Any status other than 200 shows a toast and leaves the list from the
                    // previous load on screen.
                    if (statusCode == 200) {
                        // Clearing first keeps repeated refreshes from appending duplicates.
                        id.clear();
                        statAPP.clear();
                        mobile.clear();
                        city.clear();
                        name.clear();
                        cnic.clear();
                        email.clear();
                        genON.clear();
                        genBY.clear();
                        asON.clear();
                        LEADVIEW.clear();

                        leadViewModelArrayList.clear();
                        // A null body or null leads list throws here and is caught below as "Data
                        // Not Found"; an empty list yields an empty view.
                        for (int x = 0; x < response.body().getLeads().size(); x++) {

                            // Added in the same loop and order as the models, so statAPP.get(k)
                            // belongs to leadViewModelArrayList.get(k).
                            statAPP.add(response.body().getLeads().get(x).getSTATUS_APP());
                            Leadviewstatus = response.body().getLeads().get(x).getLEADVIEW();
                            String viewStatus;
                            // Only the exact string "0" counts as unopened; every other value,
                            // including an empty string or null, reads as "Opened".
                            if ("0".equals(Leadviewstatus)) {
                                viewStatus = "Un Opened";
                            } else
                            viewStatus = "Opened";

                            // The computed view status fills two constructor slots; filter later
                            // compares spinner text with the model's getLEADVIEW().
                            leadViewModelArrayList.add(new LeadViewModel(
                                    response.body().getLeads().get(x).getINDEXPTR(),
                                    response.body().getLeads().get(x).getCUSTOMERNAME(),
                                    response.body().getLeads().get(x).getEMAIL(),
                                    response.body().getLeads().get(x).getCNIC(),
                                    response.body().getLeads().get(x).getGENERATEBY(),
                                    response.body().getLeads().get(x).getGENERATEDATE(),
                                    response.body().getLeads().get(x).getASSIGNDATE(),
                                    viewStatus,
                                    viewStatus


                            ));

                        }
                        // A new adapter is built on every load, so the current spinner filter is
                        // reapplied to the fresh list.
                        FillAdapter();
                        // The spinner may have no items yet, in which case the full list stays
                        // shown.
                        if (spinnerStatus.getSelectedItem() != null)
                            filter(spinnerStatus.getSelectedItem().toString());
                    } else
                        Toast.makeText(Detail_Lead_Activity.this, "Data Not Found", Toast.LENGTH_SHORT).show();

                } catch (NullPointerException es) {
                    Toast.makeText(Detail_Lead_Activity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                }catch (IndexOutOfBoundsException ioe){
                    Toast.makeText(Detail_Lead_Activity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // A network failure gives the same message as an empty or malformed response.
                Toast.makeText(Detail_Lead_Activity.this, "Data Not Found", Toast.LENGTH_SHORT).show();

            }
        });

    }
    /**
     * Builds a new list from the full list and hands it to the adapter. "All" in any case keeps
     * every lead. Any other text keeps only leads whose getLEADVIEW() equals it ignoring case, so
     * "un opened" matches a lead marked "Un Opened". leadViewAdapter must already exist, which
     * FillAdapter ensures.
     */
    private void filter(String text) {
        ArrayList<LeadViewModel> filteredList = new ArrayList<>();
        filteredList.clear();
        if (text.equalsIgnoreCase("All")) {
            for (LeadViewModel item :  leadViewModelArrayList) {

                filteredList.add(item);


            }

        }

        else
        {
            for (LeadViewModel item : leadViewModelArrayList) {
                if (item.getLEADVIEW().toString().toLowerCase().equalsIgnoreCase(text.toLowerCase())) {
                    filteredList.add(item);
                }

            }
        }


        leadViewAdapter.filterList(filteredList);
    }

    /**
     * Creates a new adapter over the full list on each load, replacing the previous adapter and
     * its click listener, and resets the layout manager and animator.
     */
    public void FillAdapter() {

        leadViewAdapter = new LeadViewAdapter(this, leadViewModelArrayList);
        ViewMoreLeads.setVisibility(View.VISIBLE);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        ViewMoreLeads.setLayoutManager(layoutManager);
        ViewMoreLeads.setItemAnimator(new DefaultItemAnimator());
        ViewMoreLeads.setAdapter(leadViewAdapter);
        leadViewAdapter.notifyDataSetChanged();

        leadViewAdapter.setOnClick(new iItemClickListener() {

            @Override
            public void onItemClick(int position, View view) {
                // The adapter position indexes the list the adapter shows. statAPP is read at the
                // lead's place in leadViewModelArrayList; both are filled in the same order by GetLeads.
                final LeadViewModel lead = leadViewAdapter.getLeads().get(position);
                // The tapped lead's id is stored both locally and in BaseFragment.Indptr before
                // the follow-up request is sent.
                indptr = lead.getId();
                BaseFragment.Indptr = indptr;
                final String tappedStatus = statAPP.get(leadViewModelArrayList.indexOf(lead)).toString();
                BaseFragment.statusAPP = tappedStatus;
                // The tapped values are captured in finals so the response restores them. Another
                // tap while this request is pending would overwrite indptr and the BaseFragment
                // statics, and DiffLeads would then use the wrong lead.
                final String tappedIndptr = indptr;
                ApiInterface mApiService = ApiClient.getClient().create(ApiInterface.class);
                Call<Example> mService = mApiService.getleadsfollowup(indptr);
                mService.enqueue(new Callback<Example>() {
                    @Override
                    public void onResponse(Call<Example> call, Response<Example> response) {
                        indptr = tappedIndptr;
                        BaseFragment.Indptr = tappedIndptr;
                        BaseFragment.statusAPP = tappedStatus;

                        try {
                            // Only status "K" is read from this response; any other status starts
                            // a second lookup through DiffLeads.
                            if (BaseFragment.statusAPP.equals("K")) {
                                // Only the first follow-up record is used; an empty list or null
                                // body throws and is caught below as "No record exist against this
                                // lead".
                                BaseFragment.CustomerName = response.body().getLeadsfollowup().get(0).getCUSTOMERNAME();
                                BaseFragment.CustomerAdress = response.body().getLeadsfollowup().get(0).getADDRESS();
                                BaseFragment.CustomerCnic = response.body().getLeadsfollowup().get(0).getCNIC();
                                BaseFragment.CONTACTNO = response.body().getLeadsfollowup().get(0).getCONTACTNO();
                                BaseFragment.CITYINDEX = response.body().getLeadsfollowup().get(0).getCITYINDEX();
                                BaseFragment.STATUS = response.body().getLeadsfollowup().get(0).getSTATUS();
                                BaseFragment.GENERATEBY = response.body().getLeadsfollowup().get(0).getGENERATEBY();
                                BaseFragment.GENERATEDATE = response.body().getLeadsfollowup().get(0).getGENERATEDATE();
                                BaseFragment.ASSIGNBY = response.body().getLeadsfollowup().get(0).getASSIGNBY();
                                BaseFragment.ASSIGNDATE = response.body().getLeadsfollowup().get(0).getASSIGNDATE();
                                BaseFragment.ASSIGNTO = response.body().getLeadsfollowup().get(0).getASSIGNTO();
                                BaseFragment.LASTFOLLOWUPDATE = response.body().getLeadsfollowup().get(0).getLASTFOLLOWUPDATE();
                                BaseFragment.SOURCEINDEX = response.body().getLeadsfollowup().get(0).getSOURCEINDEX();
                                BaseFragment.PRIORITY = response.body().getLeadsfollowup().get(0).getPRIORITY();
                                BaseFragment.COMMENTS = response.body().getLeadsfollowup().get(0).getCOMMENTS();
                                BaseFragment.MAMOUNT = response.body().getLeadsfollowup().get(0).getAMOUNT();
                                BaseFragment.PERIOD = response.body().getLeadsfollowup().get(0).getPERIOD();
                                BaseFragment.PCOMMUNICATION = response.body().getLeadsfollowup().get(0).getPCOMMUNICATION();
                                BaseFragment.PDATE = response.body().getLeadsfollowup().get(0).getPDATE();
                                BaseFragment.MEDIUMINDEX = response.body().getLeadsfollowup().get(0).getMEDIUMINDEX();
                                BaseFragment.ISCOMPLETE = response.body().getLeadsfollowup().get(0).getISCOMPLETE();
                                BaseFragment.ENTRYFROM = response.body().getLeadsfollowup().get(0).getENTRYFROM();
                                BaseFragment.ASSIGNTYPE = response.body().getLeadsfollowup().get(0).getASSIGNTYPE();
                                BaseFragment.PRODUCTPREFIX = response.body().getLeadsfollowup().get(0).getPRODUCTPREFIX();
                                BaseFragment.CAMPAIGNINDEX = response.body().getLeadsfollowup().get(0).getCAMPAIGNINDEX();
                                BaseFragment.CCIDENTITY = response.body().getLeadsfollowup().get(0).getCCIDENTITY();
                                BaseFragment.GENERATEDLEADCC = response.body().getLeadsfollowup().get(0).getGENERATEDLEADCC();
                                BaseFragment.LEADCHECK = response.body().getLeadsfollowup().get(0).getLEADCHECK();
                                BaseFragment.CITYINDEXCS = response.body().getLeadsfollowup().get(0).getCITYINDEXCS();
                                BaseFragment.SUBSOURCE = response.body().getLeadsfollowup().get(0).getSUBSOURCE();
                                // This path also fills Email, DEPENDENTS, MARITALSTATUS,
                                // PROFESSION and CHILDREN, which DiffLeads does not write.
                                BaseFragment.Email =response.body().getLeadsfollowup().get(0).getEMAIL();
                                BaseFragment.DEPENDENTS=response.body().getLeadsfollowup().get(0).getDEPENDENTS();
                                BaseFragment.MARITALSTATUS=response.body().getLeadsfollowup().get(0).getMARITALSTATUS();
                                BaseFragment.PROFESSION=response.body().getLeadsfollowup().get(0).getPROFESSION();
                                BaseFragment.CHILDREN=response.body().getLeadsfollowup().get(0).getCHILDREN();

                                // Lead_Activity is started only after all statics are assigned.
                                Intent intent = new Intent(Detail_Lead_Activity.this, Lead_Activity.class);
                                startActivity(intent);
                            } else {
                                // DiffLeads reads indptr, which was just reset to the tapped lead.
                                DiffLeads();
                            }

                        } catch (Exception e) {
                            Toast.makeText(Detail_Lead_Activity.this, "No record exist against this lead", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Example> call, Throwable t) {
                        Toast.makeText(Detail_Lead_Activity.this, "failed to get record against your agent code ", Toast.LENGTH_SHORT).show();
                    }
                });
            }


                // Second listener overload; it does nothing here.
                @Override
                public void onItemClick(int position, String colid, View view) {

                }


        });

    }

    /**
     * Fetches follow-up details for indptr from a second endpoint and copies the first record into
     * the same BaseFragment statics before opening Lead_Activity. Email and the four family or
     * profession fields are not written, so they keep whatever an earlier lookup stored.
     */
    private void DiffLeads() {
        ApiInterface mApiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> mService = mApiService.getleadsfollowup2(indptr);
        mService.enqueue(new Callback<Example>() {


            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                BaseFragment.CustomerName = response.body().getLeadsfollowup().get(0).getCUSTOMERNAME();
                BaseFragment.CustomerAdress = response.body().getLeadsfollowup().get(0).getADDRESS();
                BaseFragment.CustomerCnic = response.body().getLeadsfollowup().get(0).getCNIC();
                BaseFragment.CONTACTNO = response.body().getLeadsfollowup().get(0).getCONTACTNO();
                BaseFragment.CITYINDEX = response.body().getLeadsfollowup().get(0).getCITYINDEX();
                BaseFragment.STATUS = response.body().getLeadsfollowup().get(0).getSTATUS();
                BaseFragment.GENERATEBY = response.body().getLeadsfollowup().get(0).getGENERATEBY();
                BaseFragment.GENERATEDATE = response.body().getLeadsfollowup().get(0).getGENERATEDATE();
                BaseFragment.ASSIGNBY = response.body().getLeadsfollowup().get(0).getASSIGNBY();
                BaseFragment.ASSIGNDATE = response.body().getLeadsfollowup().get(0).getASSIGNDATE();
                BaseFragment.ASSIGNTO = response.body().getLeadsfollowup().get(0).getASSIGNTO();
                BaseFragment.LASTFOLLOWUPDATE = response.body().getLeadsfollowup().get(0).getLASTFOLLOWUPDATE();
                BaseFragment.SOURCEINDEX = response.body().getLeadsfollowup().get(0).getSOURCEINDEX();
                BaseFragment.PRIORITY = response.body().getLeadsfollowup().get(0).getPRIORITY();
                BaseFragment.COMMENTS = response.body().getLeadsfollowup().get(0).getCOMMENTS();
                BaseFragment.MAMOUNT = response.body().getLeadsfollowup().get(0).getAMOUNT();
                BaseFragment.PERIOD = response.body().getLeadsfollowup().get(0).getPERIOD();
                BaseFragment.PCOMMUNICATION = response.body().getLeadsfollowup().get(0).getPCOMMUNICATION();
                BaseFragment.PDATE = response.body().getLeadsfollowup().get(0).getPDATE();
                BaseFragment.MEDIUMINDEX = response.body().getLeadsfollowup().get(0).getMEDIUMINDEX();
                BaseFragment.ISCOMPLETE = response.body().getLeadsfollowup().get(0).getISCOMPLETE();
                BaseFragment.ENTRYFROM = response.body().getLeadsfollowup().get(0).getENTRYFROM();
                BaseFragment.ASSIGNTYPE = response.body().getLeadsfollowup().get(0).getASSIGNTYPE();
                BaseFragment.PRODUCTPREFIX = response.body().getLeadsfollowup().get(0).getPRODUCTPREFIX();
                BaseFragment.CAMPAIGNINDEX = response.body().getLeadsfollowup().get(0).getCAMPAIGNINDEX();
                BaseFragment.CCIDENTITY = response.body().getLeadsfollowup().get(0).getCCIDENTITY();
                BaseFragment.GENERATEDLEADCC = response.body().getLeadsfollowup().get(0).getGENERATEDLEADCC();
                BaseFragment.LEADCHECK = response.body().getLeadsfollowup().get(0).getLEADCHECK();
                BaseFragment.CITYINDEXCS = response.body().getLeadsfollowup().get(0).getCITYINDEXCS();
                BaseFragment.SUBSOURCE = response.body().getLeadsfollowup().get(0).getSUBSOURCE();


                Intent intent = new Intent(Detail_Lead_Activity.this, Lead_Activity.class);
                startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(Detail_Lead_Activity.this, "No record exist against this lead", Toast.LENGTH_SHORT).show();
                }
            }

            // A failure here shows no message and does not open Lead_Activity.
            @Override
            public void onFailure(Call<Example> call, Throwable t) {

            }
        });
    }

        /**
         * Back opens MainActivity and finishes this activity instead of simply returning to the
         * previous screen.
         */
        @Override
        public void onBackPressed() {
            startActivity(new Intent(Detail_Lead_Activity.this,MainActivity.class));
            finish();
         }

}
