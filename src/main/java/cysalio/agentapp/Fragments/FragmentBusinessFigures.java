/*
 * Keeps two lists: _list holds the rows of the last report, and _shown holds the rows whose name
 * and code contain the search text. The adapter, the PDF button and the empty check all use
 * _shown. For a manager, where isManager is Y in any case, onCreateView loads the branch spinner
 * first; for anyone else it hides the manager controls and requests the all-agents report at once.
 * Each report reply replaces _list, empties the search box and filters with empty text, so a new
 * report starts unfiltered.
 */
package cysalio.agentapp.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Adapters.BusinessFigureAdapter;
import cysalio.agentapp.HttpUtils.ConfigConstants;
import cysalio.agentapp.HttpUtils.GsonUtils;
import cysalio.agentapp.HttpUtils.VolleyService;
import cysalio.agentapp.Listener.ServiceListener;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.Util.PDFHelper;
import cysalio.agentapp.model.BusinessModel;

/**
 * BDM, Falcon, Diamond and MDRT figures in a list that a search box filters, and as a PDF.
 * Managers pick all their agents, one branch or one agent code; others get their own figures at
 * once.
 */
public class FragmentBusinessFigures extends BaseFragment {

    View view;
    LinearLayout llManager;
    Spinner spinnerReportType, spinner_branch;
    EditText edtAgentCode, edtSearch;
    Button btnSearch, btnPdf;
    RecyclerView recyclerView;
    BusinessFigureAdapter adapter;
    /**
     * Parallel lists: the spinner shows branchnameslist, and the same position in branchnamesCodes
     * holds the code sent for a branch report; index 0 is the prompt in both.
     */
    ArrayList<String> branchnameslist = new ArrayList<>(), branchnamesCodes = new ArrayList<>();
    ArrayAdapter<String> branch;
    ArrayList<BusinessModel> _list = new ArrayList<>(), _shown = new ArrayList<>();
    /**
     * Set only by a branch search, then kept, so later all-agent and agent requests and the PDF
     * still receive the last chosen branch code.
     */
    String branchCode = "";

    /**
     * Public and static, unlike the other fields; the PDF click shows it without dismissing it in
     * this class.
     */
    public static ProgressDialog progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_business_figures, container, false);
        InitilizeViews();
        if (isManager.equalsIgnoreCase("Y")) {
            getbranches();
        } else {
            llManager.setVisibility(View.GONE);
            ApiRequest(ConfigConstants.ReportTypeAll);
        }
        return view;
    }

    private void InitilizeViews() {
        llManager = view.findViewById(R.id.llManager);
        spinnerReportType = view.findViewById(R.id.spinnerReportType);
        spinner_branch = view.findViewById(R.id.spinner_branch);
        edtAgentCode = view.findViewById(R.id.edtAgentCode);
        edtSearch = view.findViewById(R.id.edtSearch);
        btnSearch = view.findViewById(R.id.btnSearch);
        btnPdf = view.findViewById(R.id.btnPdf);
        recyclerView = view.findViewById(R.id.recyclerBusinessFigures);
        recyclerView.setLayoutManager(new LinearLayoutManager(getMainActivity()));
        // The adapter starts on the empty _shown list; Filter later hands it a new list through
        // filterList.
        adapter = new BusinessFigureAdapter(getMainActivity(), _shown);
        recyclerView.setAdapter(adapter);

        branch = new ArrayAdapter<String>(getMainActivity(), android.R.layout.simple_spinner_item, branchnameslist);
        branch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_branch.setAdapter(branch);

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions of the report type spinner: 0 all agents, 1 one branch, 2 one agent.
                int type = spinnerReportType.getSelectedItemPosition();
                if (type == 0) {
                    ApiRequest(ConfigConstants.ReportTypeAll);
                } else if (type == 1) {
                    if (spinner_branch.getSelectedItemPosition() < 1) {
                        AppUtils.Toast("Please select branch");
                    } else {
                        // The spinner position indexes branchnamesCodes directly, because both
                        // lists were built with the same skips and prompt.
                        branchCode = branchnamesCodes.get(spinner_branch.getSelectedItemPosition());
                        // The report type sent here is the literal Branch, not a ConfigConstants
                        // value.
                        ApiRequest("Branch");
                    }
                } else if (TextUtils.isEmpty(edtAgentCode.getText())) {
                    edtAgentCode.setError("Agent Code Required");
                } else {
                    ApiRequest(ConfigConstants.ReportTypeSpecifiAgent);
                }
            }
        });

        btnPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_shown.size() == 0) {
                    AppUtils.Toast("No Data found");
                } else {
                    progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
                    // Built from the filtered rows, so the PDF matches what the list shows, along
                    // with the last branch code and the user's name.
                    PDFHelper.createBusinessFiguresPdf(getContext(), _shown, branchCode, Name);
                }
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is lowercased here and Filter lowercases each row, so matching ignores
                // case.
                Filter(s.toString().toLowerCase());
            }
        });
    }

    private void Filter(String text) {
        // A fresh list each time, so an empty text copies every row of _list and _shown never
        // holds rows from an earlier report.
        _shown = new ArrayList<>();
        for (BusinessModel model : _list) {
            // Name and code are joined with a space, so for name ALI and code 1203 the text ali
            // 1203 is searched, and i 12 matches it.
            if ((model.getNAME() + " " + model.getCODE()).toLowerCase().contains(text)) {
                _shown.add(model);
            }
        }
        adapter.filterList(_shown);
    }

    private void getbranches() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.branches(UserName).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    branchnameslist.clear();
                    branchnamesCodes.clear();
                    branchnameslist.add("Select your Branch");
                    // The "null" string pads index 0 so that names and codes stay aligned behind
                    // the prompt.
                    branchnamesCodes.add("null");
                    for (int i = 0; i < response.body().getLogin().size(); i++) {
                        // Branch code 099 is left out of both lists.
                        if (!response.body().getLogin().get(i).getBRANCHCODE().equalsIgnoreCase("099")) {
                            branchnameslist.add(response.body().getLogin().get(i).getBRANCHNAME() + " - ( " + response.body().getLogin().get(i).getBRANCHCODE() + " )");
                            branchnamesCodes.add(response.body().getLogin().get(i).getBRANCHCODE());
                        }
                    }
                    branch.notifyDataSetChanged();
                    progress.dismiss();
                } catch (Exception e) {
                    progress.dismiss();
                    Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Toast.makeText(getMainActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.dismiss();
            }
        });
    }

    private void ApiRequest(String reportType) {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        VolleyService.FetchBusinessWithRespecttoAgentAndBranch(getTag(), reportType, UserName, branchCode, edtAgentCode.getText().toString(), new ServiceListener<JSONObject, String>() {
            @Override
            public void success(JSONObject jsonObject) {
                try {
                    // Rows come from the Agentdata array; a missing array or a failed parse gives
                    // an empty list, which is reported below as no data.
                    _list = new ArrayList<>(Arrays.asList(GsonUtils.fromJSON(jsonObject.getJSONArray("Agentdata").toString(), BusinessModel[].class)));
                } catch (Exception e) {
                    _list = new ArrayList<>();
                }
                // Clearing the box may fire the watcher as well; the direct Filter call makes sure
                // _shown becomes a full copy of the new _list.
                edtSearch.setText("");
                Filter("");
                if (_list.size() == 0) {
                    AppUtils.Toast("No Data found");
                }
                progress.dismiss();
            }

            @Override
            public void error(String s) {
                AppUtils.Toast("Error getting Business Figures");
                progress.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().setActionBarTitle("Business Figures");
    }
}
