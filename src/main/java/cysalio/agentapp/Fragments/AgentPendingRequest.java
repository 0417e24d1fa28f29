/*
 * Builds a PDF of pending requirements, either for the logged-in agent or, for a manager, for a
 * branch chosen from a spinner. When the view is created, a manager's branch list is fetched to
 * fill the spinner. A non-manager's branch row is hidden and the agent's list is requested at
 * once. The search button repeats the request, using the code the spinner listener keeps in
 * branchCode. Both requests share one progress dialog and pass the returned list, or an empty one,
 * to PDFHelper.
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
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Activities.BaseActivity;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.Util.PDFHelper;
import cysalio.agentapp.model.AgentPendingRequestList;

public class AgentPendingRequest extends BaseFragment {
    View view;
    ProgressDialog progress;
    /**
     * Stays null until the first successful response and is replaced on each one after that.
     */
    List<AgentPendingRequestList> _pdfmodel = null;
    Button imageView_search;
    Spinner spinner_branch;
    ArrayAdapter<String> branch;
    LinearLayout l1;
    /**
     * branchnameslist and branchnamesCodes stay index-aligned: spinner position i maps to the code
     * at i. Index 0 holds the prompt and the literal string null.
     */
    ArrayList<String> branchnameslist;
    ArrayList<String> branchnamesCodes;
    /**
     * Empty until a real branch is picked; if search is pressed first, the empty string is sent.
     */
    String branchCode = "";

    /**
     * Read once when this fragment object is built, so a later change to BaseActivity.UserName
     * does not reach this instance.
     */
    String AGENT_CODE = BaseActivity.UserName;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.agentpendingrequest, container, false);
        ButterKnife.bind(this, view);
        InitilizeViews();
        // isManager is the shared static from BaseFragment, compared case-insensitively with Y.
        // Any other value, including its empty default, takes the agent path.
        if(isManager.equalsIgnoreCase("Y")){
            getbranches();
        }else{
            l1.setVisibility(View.GONE);
            ApiRequest();
        }

        return view;
    }

    private void InitilizeViews() {
        imageView_search = (Button) view.findViewById(R.id.imageView_search);
        spinner_branch = (Spinner) view.findViewById(R.id.spinner_branch);
        l1 = (LinearLayout) view.findViewById(R.id.l1);
        // Runs after the lookups above because it attaches the adapter and listeners to those
        // views.
        SetDropDown();
    }

    private void SetDropDown() {
        branchnameslist = new ArrayList<>();
        branchnamesCodes = new ArrayList<>();
        // The adapter holds branchnameslist itself, so getbranches fills that same list instead of
        // building a new adapter.
        branch = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, branchnameslist);
        branch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_branch.setAdapter(branch);
        imageView_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isManager.equalsIgnoreCase("Y")) {
                    ApiRequestmanager();
                } else {
                    ApiRequest();
                }


            }
        });
        spinner_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 is the prompt whose code is the string null. Picking it clears
                // branchCode and asks for a real branch.
                if (branchnamesCodes.get(i).equalsIgnoreCase("null")) {
                    AppUtils.Toast("Please select branch");
                    branchCode = "";
                } else {
                    branchCode = branchnamesCodes.get(i);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Requests pending requirements for AGENT_CODE and turns the answer into a PDF. A new dialog
     * is shown only when none exists or the current one is hidden, so a second tap while loading
     * reuses the dialog on screen.
     */
    private void ApiRequest() {
        if (progress != null) {
            if (!progress.isShowing()) {
                progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);
            }
        } else {
            progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);

        }

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.pending_requirement_data(AGENT_CODE);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        // On 200 the list starts empty and is replaced only by a non-empty server
                        // list, so PDFHelper always gets a non-null list. A null body throws
                        // inside the try and ends in the No Record found toast.
                        _pdfmodel = new ArrayList<>();
                        _pdfmodel.clear();
                        if (response.body().getAgentPendingRequestLists() != null && response.body().getAgentPendingRequestLists().size() > 0) {
                            _pdfmodel = response.body().getAgentPendingRequestLists();

                        }
                        PDFHelper.createAgentRequirmentList(getContext(), _pdfmodel);
                        progress.dismiss();
                    } else {
                        AppUtils.Toast("No Record found");
                        progress.dismiss();
                    }

                } catch (Exception e) {
                    progress.dismiss();
                    System.out.println("Error " + e.getMessage());
                    AppUtils.Toast("No Record found");
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                AppUtils.Toast("Agent Tax Report  onFailure ");
                progress.dismiss();
            }
        });

    }

    /**
     * Fetches branches for UserName, and rebuilds both spinner lists. UserName here is
     * BaseFragment's static field, not the BaseActivity one behind AGENT_CODE. It always shows a
     * fresh dialog and does not check for an existing one.
     */
    private void getbranches() {
       progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<Example> call = apiService.branches(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {

                try {
                    if (response.code() == 200) {
                        // length is the inherited instance field from BaseFragment, reused as the
                        // loop bound.
                        length = (response.body().getLogin()).size();
                        branchnameslist.clear();
                        branchnamesCodes.clear();
                        // The prompt and its null code go in first, so real branches start at
                        // index 1.
                        branchnameslist.add("Select your Branch");
                        branchnamesCodes.add("null");
                        for (int i = 0; i < length; i++) {

                            // Code 099 is skipped in both lists together, which keeps them
                            // aligned. Codes 001, 099, 002 yield entries prompt, "Name - ( 001 )"
                            // and "Name - ( 002 )" at indexes 0 to 2.
                            if (!response.body().getLogin().get(i).getBRANCHCODE().equalsIgnoreCase("099")) {
                                branchnameslist.add(String.valueOf(response.body().getLogin().get(i).getBRANCHNAME() + " - ( " + response.body().getLogin().get(i).getBRANCHCODE() + " )"));
                                branchnamesCodes.add(String.valueOf(response.body().getLogin().get(i).getBRANCHCODE()));
                            }
                        }

                        // Because the adapter wraps branchnameslist, this notification alone
                        // redraws the spinner.
                        branch.notifyDataSetChanged();
                        progress.dismiss();
                    } else {
                        progress.dismiss();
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
                // Log error here since request failed
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /**
     * Follows the same flow as ApiRequest but is keyed by the selected branchCode instead of the
     * agent code.
     */
    private void ApiRequestmanager() {
        if (progress != null) {
            if (!progress.isShowing()) {
                progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);
            }
        } else {
            progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);

        }

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.pending_requirement_data_manager(branchCode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        _pdfmodel = new ArrayList<>();
                        _pdfmodel.clear();
                        if (response.body().getAgentPendingRequestLists() != null && response.body().getAgentPendingRequestLists().size() > 0) {
                            _pdfmodel = response.body().getAgentPendingRequestLists();

                        }
                        PDFHelper.createAgentRequirmentList(getContext(), _pdfmodel);
                        progress.dismiss();
                    } else {
                        AppUtils.Toast("No Record found");
                        progress.dismiss();
                    }

                } catch (Exception e) {
                    progress.dismiss();
                    System.out.println("Error " + e.getMessage());
                    AppUtils.Toast("No Record found");
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                AppUtils.Toast("Record Not Found ");
                progress.dismiss();
            }
        });
    }

}
