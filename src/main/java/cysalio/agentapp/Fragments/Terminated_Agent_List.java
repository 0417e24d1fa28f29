/*
 * Loads the user's branches into a spinner when the view is created. When the search button is
 * pressed with a status chosen, it requests the agent list for that status and the selected
 * branch, then passes the result to PDFHelper to build a PDF. The two selection listeners only
 * record state: branchCode from the branch spinner and statusCode from the status spinner, both
 * read later by ApiRequest. branchnameslist and branchnamesCodes are filled together, so one
 * spinner position indexes both. A single ProgressDialog field is shared by the branch load and
 * the search request.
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

import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.Util.PDFHelper;
import cysalio.agentapp.model.TerminatedList;

public class Terminated_Agent_List extends BaseFragment {

    View view;

    ArrayList<String> branchnameslist, branchnamesCodes;
    ArrayAdapter<String> branch;
    Button imageView_search;
    ProgressDialog progress;
    /**
     * Static, so the chosen code belongs to the class and outlives any one instance of this
     * fragment; an empty string means no branch is chosen.
     */
    public static String branchCode = "";
    Spinner spinner_branch, statuscode;
    LinearLayout l1;
    String statusCode = "";
    List<TerminatedList> _pdfmodel = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.terminated_agent_list, container, false);
        ButterKnife.bind(this, view);
        InitilizeViews();
        // This runs after InitilizeViews because its callback fills the lists and the adapter that
        // SetDropDown creates.
        getbranches();
        return view;
    }

    private void InitilizeViews() {
        imageView_search = (Button) view.findViewById(R.id.imageView_search);
        spinner_branch = (Spinner) view.findViewById(R.id.spinner_branch);
        statuscode = (Spinner) view.findViewById(R.id.statuscode);
        l1 = (LinearLayout) view.findViewById(R.id.l1);
        SetDropDown();

    }

    private void SetDropDown() {
        branchnameslist = new ArrayList<>();
        branchnamesCodes = new ArrayList<>();
        // The adapter wraps branchnameslist directly, so clearing and refilling that list and then
        // calling notifyDataSetChanged updates the spinner without building a new adapter.
        branch = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, branchnameslist);
        branch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_branch.setAdapter(branch);

        imageView_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Position 0 of the status spinner is treated as a prompt, so a request goes out
                // only after a real status is picked.
                if (statuscode.getSelectedItemPosition() == 0) {
                    AppUtils.Toast("Please select status");
                } else {
                    ApiRequest(statusCode);
                }
            }
        });

        spinner_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Index 0 of branchnamesCodes holds the text "null" as the prompt's code, so
                // picking the prompt clears branchCode instead of storing that text.
                if (branchnamesCodes.get(position).equalsIgnoreCase("null")) {
                    AppUtils.Toast("Please select branch");
                    branchCode = "";

                } else {
                    branchCode = branchnamesCodes.get(position);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        statuscode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 maps to "Y" and every later position maps to "N". Selecting position
                // 0 leaves statusCode at its previous value, which the search button's position
                // check guards against.
                if (position != 0) {
                    if (position == 1) {
                        statusCode = "Y";
                    } else {
                        statusCode = "N";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void getbranches() {


        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.branches(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {

                try {
                    if (response.code() == 200) {
                        length = response.body().getLogin().size();
                        branchnameslist.clear();
                        branchnamesCodes.clear();
                        // The prompt is added again right after clearing, which keeps it at
                        // position 0 in both lists.
                        branchnameslist.add("Select your Branch");
                        branchnamesCodes.add("null");
                        for (int i = 0; i < length; i++) {
                            // Branch code "099" is left out. Every other branch is shown as its
                            // name plus its code, e.g. BRANCHNAME Main with code 101 becomes "Main
                            // - ( 101 )".
                            if (!response.body().getLogin().get(i).getBRANCHCODE().equalsIgnoreCase("099")) {
                                branchnameslist.add(String.valueOf(response.body().getLogin().get(i).getBRANCHNAME() + " - ( " + response.body().getLogin().get(i).getBRANCHCODE() + " )"));
                                branchnamesCodes.add(String.valueOf(response.body().getLogin().get(i).getBRANCHCODE()));
                            }
                        }
                        branch.notifyDataSetChanged();
                        progress.dismiss();
                    } else {
                        progress.dismiss();
                    }
                } catch (Exception e) {
                    // A null body or a null field throws inside the try and ends up here, which
                    // closes the dialog and reports that no list was found.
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

    public void ApiRequest(String status) {

        // If the dialog is still on screen, for example while branches are loading, it is reused,
        // so a second dialog is not stacked over it.
        if (progress != null) {
            if (!progress.isShowing()) {
                progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);
            }
        } else {
            progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);
        }

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.agent_list_status(status, branchCode);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {

                try {
                    if (response.code() == 200) {

                        // _pdfmodel starts as an empty list and is replaced only by a non-empty
                        // response list, so the PDF is still created when no agents come back.
                        _pdfmodel = new ArrayList<>();
                        _pdfmodel.clear();
                        if (response.body().getTerminatedLists()!=null && response.body().getTerminatedLists().size()>0) {
                            _pdfmodel = response.body().getTerminatedLists();
                        }
                        PDFHelper.createAgentTerminatedList(getContext(), _pdfmodel);
                        progress.dismiss();
                    } else {
                        // Any status other than 200 is reported as no records, with no PDF
                        // created.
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
                AppUtils.Toast("Agent Tax Report  onFailure " );
                progress.dismiss();
            }
        });
    }


}
