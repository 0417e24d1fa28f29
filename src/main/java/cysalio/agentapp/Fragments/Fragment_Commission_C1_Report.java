/*
 * Lets the logged-in agent, or a manager acting for a sub-agent, pick a commission date range and
 * turn the server's commission summary for that range into a PDF. onCreateView wires the views and
 * loads the ranges into two mirrored spinners. On submit, either AgentHirerichy checks the typed
 * agent code and then calls ApiRequest, or ApiRequest runs directly for the logged-in user.
 * ApiRequest fetches the summary, reads the sales tax rate, totals the commission, fills a
 * PDFModel and passes it to PDFHelper. AGENT_CODE, AGENT_NAME and C1_agentData carry the chosen
 * agent from validation into the report, and the static progress dialog is reused across these
 * chained calls.
 */
package cysalio.agentapp.Fragments;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.levitnudi.legacytableview.LegacyTableView;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Activities.BaseActivity;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.AgentData;
import cysalio.agentapp.Retrofit2.model.ComissionClient;
import cysalio.agentapp.Retrofit2.model.CommissionSummaryModel;
import cysalio.agentapp.Retrofit2.model.DateRangeModel;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.SalesTaxModel;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.Util.PDFHelper;
import cysalio.agentapp.model.PDFModel;

public class Fragment_Commission_C1_Report extends BaseFragment {


EditText edtAgentCode;
LinearLayout llown,commission_view;
View view = null;
LegacyTableView legacyTableView;
LegacyTableView tableView;
CheckBox checkboxOwn;
Button btnSubmit;
TextView txtAgentName;
TextView txtAgentCode;
Spinner spinnerFrom;
Spinner spinnerTo;
TextView edtFrom;
TextView edtTo;
  String AgentName = "";
  String AgentCode="";
    ArrayList<DateRangeModel> dateRangeModelList = new ArrayList<DateRangeModel>();
    ArrayList<CommissionSummaryModel> commissionSummaryModel = new ArrayList<>();
    ArrayList<String> fromRange = new ArrayList<>();
    ArrayList<String> toRange = new ArrayList<>();
    ArrayList<SalesTaxModel> salesTaxModelArrayList = new ArrayList<>();
    /**
     * Sales tax rate as a percentage, so 16.0 means 16 percent; it is reset to 0.0 whenever a
     * response has no usable rate.
     */
    Double SalesTaxValue= 0.0;
    /**
     * Details of the sub-agent accepted by validate_sub_agent, passed to the PDF; it is set to
     * null when the report is for the logged-in user.
     */
    public static AgentData C1_agentData;

    /**
     * Agent whose commission is requested; it starts as the logged-in user and is replaced by the
     * typed code on the manager path.
     */
    String AGENT_CODE= BaseActivity.UserName;
    /**
     * Name of a validated sub-agent; when empty, ApiRequest puts the logged-in Name on the PDF
     * instead.
     */
    String AGENT_NAME="";
    /**
     * Static, so one dialog reference is shared by every request in the chain, and ApiRequest can
     * keep a dialog already shown by AgentHirerichy instead of stacking a second one.
     */
    public static ProgressDialog progress = null;
   PDFModel _pdfmodel ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_commission_c1_report, container,
                false);

        new AppUtils(getContext());
        _pdfmodel = new PDFModel();
        InitilizeViews();
        InitilizeEvent();
        // Date ranges are only requested on API 19 and above; below that both spinners stay
        // without an adapter, so ApiRequest finds no selected item and stops with "No date range
        // available".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            GetDateRanges();
        }
        return view;
    }

    private void InitilizeViews() {
        btnSubmit= view.findViewById(R.id.btnSubmit);
        txtAgentCode= view.findViewById(R.id.txtAgentCode);
        txtAgentName= view.findViewById(R.id.txtAgentName);
        spinnerFrom= view.findViewById(R.id.spinnerFrom);
        spinnerTo= view.findViewById(R.id.spinnerTo);
        // The To spinner cannot be touched; it only follows the From spinner through the mirror
        // listeners, so each request uses one range from the server list.
        spinnerTo.setEnabled(false);
        checkboxOwn= view.findViewById(R.id.checkboxOwn);
        edtAgentCode= view.findViewById(R.id.edtAgentCode);
        // Numeric keyboard, because agent codes are entered as digits.
        edtAgentCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        llown= view.findViewById(R.id.llown);

        // Only managers may request the report for another agent
        if (!isManager.toString().isEmpty()) {
            if (isManager.equalsIgnoreCase("Y")) {
            llown.setVisibility(View.VISIBLE);
            checkboxOwn.setVisibility(View.VISIBLE);
            } else {
                llown.setVisibility(View.GONE);
                checkboxOwn.setVisibility(View.GONE);
            }
        } else {
            llown.setVisibility(View.GONE);
            checkboxOwn.setVisibility(View.GONE);
        }
    }
    private void InitilizeEvent(){

        // Both spinners always point at the same date range
        spinnerFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Setting the other spinner to the same position triggers no further change, so
                // the two listeners settle instead of bouncing back and forth.
                spinnerTo.setSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerFrom.setSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Submit picks the agent: a visible code field means a manager report for another agent,
        // otherwise the logged-in user's own report.
        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (llown.getVisibility()==View.VISIBLE) {
                    // TextUtils.isEmpty is true for both null and zero-length text, so an empty
                    // field stops here with an error on the field and no request.
                    try {if (TextUtils.isEmpty(edtAgentCode.getText())) {
                        edtAgentCode.setError("Agent Code Required");
                        return;
                    } else {
                        AGENT_CODE=edtAgentCode.getText().toString();

                    }
                    } catch (NullPointerException e) {
                        edtAgentCode.setError("Agent Code Required");
                        return;
                    }

                    // Validation runs first; ApiRequest only runs from its success callback, so an
                    // agent outside the hierarchy never gets a report.
                    AgentHirerichy();
                }else {
                    AGENT_CODE = BaseFragment.UserName;
                    // The sub-agent data and name from an earlier manager request are cleared, so
                    // the PDF does not show another agent's details for the user's own report.
                    C1_agentData = null;
                    AGENT_NAME="";
                    ApiRequest();
                }
            }
        });

        checkboxOwn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 // Checking the box means the manager wants their own report, so the code field is
                 // hidden and emptied, and submit takes the own-report branch.
                 if (isChecked){
                     llown.setVisibility(View.GONE);
                     edtAgentCode.setText("");
                 }
                 else llown.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Asks the server for the commission date ranges and fills both spinners from one list, so
     * position i holds the same range in each.
     */
    private void GetDateRanges() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);

        Map<String, Object> jsonParams = new ArrayMap<>();

        // The request body is the JSON object {"type":"commission"}.
        jsonParams.put("type", "commission");
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(jsonParams).toString());
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.date_ranges(body).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                if (response.code() == 200) {
                    try{
                        // The result is unused; the call throws NullPointerException when the body
                        // or its ranges are null, before the lists are cleared, so they keep their
                        // earlier contents.
                        response.body().getRanges().size();
                        dateRangeModelList.clear();
                        fromRange.clear();
                        toRange.clear();
                        dateRangeModelList.addAll(response.body().getRanges());
                        for (DateRangeModel dateRangeModel : dateRangeModelList) {
                            // A null date shows as "Empty" so the From and To lists keep the same
                            // length and positions as dateRangeModelList.
                            fromRange.add(dateRangeModel.from_date == null ? "Empty" :  dateRangeModel.from_date);
                            toRange.add(dateRangeModel.to_date ==  null ? "Empty" :  dateRangeModel.to_date );
                        }
                        ArrayAdapter<String> spinnerArrayAdapterh = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, fromRange);

                        spinnerFrom.setAdapter(spinnerArrayAdapterh);
                        ArrayAdapter<String> spinnerArrayAdaptertoDate = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, toRange);

                        spinnerTo.setAdapter(spinnerArrayAdaptertoDate);

                        progress.dismiss();
                    }catch (NullPointerException a){
                        progress.dismiss();
                    }catch (IndexOutOfBoundsException e){
                        progress.dismiss();
                    }


                    // Reached after the success path and after either catch, so the dialog is
                    // dismissed in every 200 case.
                    progress.dismiss();
                } else {
                    AppUtils.Toast("Error getting date ranges");
                    progress.dismiss();
                }

            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                AppUtils.Toast("Error getting date ranges");
                progress.dismiss();
            }
        });

    }
    /**
     * Checks with the server that the typed agent code sits under the logged-in user. Only on
     * success does it store the agent's name and data and go on to the report.
     */
    private void AgentHirerichy() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);

        Map<String, Object> jsonParams = new ArrayMap<>();

        // user_id is the logged-in user and agent_id is the typed code, which the submit handler
        // has just copied into AGENT_CODE.
        jsonParams.put("user_id", UserName);
        jsonParams.put("agent_id", AGENT_CODE);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(jsonParams).toString());
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.validate_sub_agent(body).enqueue(new Callback<ComissionClient>() {
            @Override
            public void onResponse(Call<ComissionClient> call, Response<ComissionClient> response) {
                if (response.code() == 200) {
                    try {
                        // A 200 reply can still reject the agent; isSuccess false gives the same
                        // message as a non-200 reply.
                        if(response.body().isSuccess()){
                        AGENT_NAME =response.body().getData().agent_name;
                        C1_agentData=response.body().getData();
                        // The progress dialog is left showing; ApiRequest sees it is still showing
                        // and reuses it.
                        ApiRequest();
                        } else {
                            progress.dismiss();
                            AppUtils.Toast("Agent not in Hierarchy");
                        }

                    }catch (NullPointerException a){
                        // A null body or null data ends here, with a generic message and the
                        // dialog closed.
                        AppUtils.Toast("Exception Occurs");
                        progress.dismiss();


                    }catch (IndexOutOfBoundsException e){
                        AppUtils.Toast("Exception Occurs");
                        progress.dismiss();

                    }

             } else {
                    progress.dismiss();
                    AppUtils.Toast("Agent not in Hierarchy");
             }

            }

            @Override
            public void onFailure(Call<ComissionClient> call, Throwable t) {
                // A network failure shows the same hierarchy message as a rejection.
                AppUtils.Toast("Agent not in Hierarchy");
                progress.dismiss();
            }
        });

    }
    private void GetSalesTax() {
        if (progress != null) {
            if (!progress.isShowing()) {
                progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);
            }
        } else {
            progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);
        }

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String dateFrom =  AppUtils.changeDateFormat("dd-MM-yyyy","dd-MMM-yyyy",spinnerFrom.getSelectedItem().toString().replace("/","-"));
        String dateTo =   AppUtils.changeDateFormat("dd-MM-yyyy","dd-MMM-yyyy",spinnerTo.getSelectedItem().toString().replace("/","-"));

        apiInterface.sales_tax(dateTo,dateFrom,(AGENT_CODE)).enqueue(new Callback<ComissionClient>() {
            @Override
            public void onResponse(Call<ComissionClient> call, Response<ComissionClient> response) {

                try {
                    if (response.code() == 200) {
                        salesTaxModelArrayList.clear();
                        if(response.body().sales_tax == null ){
                            SalesTaxValue = 0.0;
                        }
                        else {
                            salesTaxModelArrayList.addAll(response.body().sales_tax);
                            // Only the first sales tax entry sets the rate. A value like "16"
                            // becomes 16.0 percent. A missing or empty list or an unparsable
                            // value falls back to 0.0 in the catch below.
                            SalesTaxValue = Double.parseDouble(response.body().sales_tax.get(0).getCTD_PERCENT());
                        }
                        ApiRequest();
                    }else {
                        if (salesTaxModelArrayList == null) {
                            salesTaxModelArrayList= new ArrayList<>();
                        }
                            salesTaxModelArrayList.clear();
                            SalesTaxValue = 0.0;
                            ApiRequest();
                    }
                }catch (NullPointerException | IndexOutOfBoundsException | NumberFormatException e ){
                    if (salesTaxModelArrayList == null) {
                        salesTaxModelArrayList= new ArrayList<>();
                    }
                        salesTaxModelArrayList.clear();
                        SalesTaxValue = 0.0;
                        ApiRequest();
                }

            }

            @Override
            public void onFailure(Call<ComissionClient> call, Throwable t) {

                progress.dismiss();
                AppUtils.Toast("Sales Tax could not be found. Please try again later.");
            }

        });
    }

    /**
     * Requests the commission summary for AGENT_CODE over the selected range and, when rows come
     * back, builds the PDF. It can be entered directly from submit or from AgentHirerichy's
     * success callback.
     */
    private void ApiRequest() {
        // Shows a dialog only when none is showing, so a dialog still open from validation is
        // kept, not duplicated.
        if (progress != null) {
            if (!progress.isShowing()) {
               progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);
            }
        } else {
            progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);
        }
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Empty spinners, for example when the range request failed or was skipped, end the
        // request here.
        if (spinnerFrom.getSelectedItem() == null || spinnerTo.getSelectedItem() == null) {
            progress.dismiss();
            AppUtils.Toast("No date range available");
            return;
        }
        // Spinner text may use slashes; they become dashes to match the dd-MM-yyyy input pattern,
        // and the result uses a three-letter month name as dd-MMM-yyyy expects.
        String dateFrom =  AppUtils.changeDateFormat("dd-MM-yyyy","dd-MMM-yyyy",spinnerFrom.getSelectedItem().toString().replace("/","-"));
        String dateTo =   AppUtils.changeDateFormat("dd-MM-yyyy","dd-MMM-yyyy",spinnerTo.getSelectedItem().toString().replace("/","-"));
        AppUtils.Toast("From : "+dateFrom +" To : "+dateTo);
        // The endpoint takes the end date first, then the start date, then the agent code.
        apiInterface.CommissionSummary(dateTo,dateFrom,(AGENT_CODE)).enqueue(new Callback<ComissionClient>() {
            @Override
            public void onResponse(Call<ComissionClient> call, Response<ComissionClient> response) {

                try {

                        if (response.code() == 200) {
                            // The summary response carries its own sales_tax. It replaces whatever
                            // GetSalesTax stored, and the same rule applies: a missing or empty
                            // list or an unparsable value means zero.
                            salesTaxModelArrayList.clear();
                            if(response.body().sales_tax == null ){
                                SalesTaxValue = 0.0;
                            }
                            else {
                                salesTaxModelArrayList.addAll(response.body().sales_tax);
                                try {
                                    SalesTaxValue = Double.parseDouble(response.body().sales_tax.get(0).getCTD_PERCENT());
                                } catch (IndexOutOfBoundsException | NullPointerException | NumberFormatException e) {
                                    SalesTaxValue = 0.0;
                                }
                            }


                            // A null list throws NullPointerException and ends in the catch below;
                            // an empty list gives the "No Commission data Available" message.
                            if (response.body().getCommissionSummaryList().size() >0) {

                                // A validated sub-agent's name is used if set; otherwise the
                                // logged-in user's Name.
                                AgentName = "".equals(AGENT_NAME) ? Name : AGENT_NAME ;
                                AgentCode = AGENT_CODE;
                                _pdfmodel.setAgentCode(AgentCode);
                                _pdfmodel.setAgentName(AgentName);
                                // Branch text is built as location description, then " - ", then
                                // branch code.
                                _pdfmodel.setBranch(BaseActivity.PCL_LOCATDESC + " - " + BaseActivity.BRANCH_CODE);
                                _pdfmodel.setJoiningDate(BaseActivity.AAG_JOINDAT);
                                _pdfmodel.setEmail(BaseActivity.AAC_EMAIL);
                                _pdfmodel.setProvince(BaseActivity.PROVINCE);
                                // The filer field is always written as "Yes".
                                _pdfmodel.setFiler("Yes");
                                try {
                                    // The month is taken from the From date only, written as the
                                    // full month name, a comma and the year.
                                    String MonthSeected = AppUtils.changeDateFormat("dd-MM-yyyy", "MMMM, yyyy", spinnerFrom.getSelectedItem().toString().replace("/", "-"));
                                    _pdfmodel.setMonth(MonthSeected);
                                } catch (NullPointerException a){

                                }
                                _pdfmodel.setDateFrom(spinnerFrom.getSelectedItem().toString());
                                _pdfmodel.setDateTo(spinnerTo.getSelectedItem().toString());
                                _pdfmodel.setDateFrom(spinnerFrom.getSelectedItem().toString());
                                _pdfmodel.setDateTo(spinnerTo.getSelectedItem().toString());
                                // Salaried is read from the first summary row only and applied to
                                // the whole PDF.
                                _pdfmodel.setSalaired(response.body().getCommissionSummaryList().get(0).getSALARIED());
                                _pdfmodel.setSalesTaxValues(String.valueOf(SalesTaxValue));




                                Double TotalAmount = 0.0;


                                    // Only entries without remarks or marked STOPPED count toward the total
                                    for (int i = 0; i < response.body().getCommissionSummaryList().size(); i++) {
                                        if (TextUtils.isEmpty(response.body().getCommissionSummaryList().get(i).getREMARKS())) {
                                            Double.parseDouble(response.body().getCommissionSummaryList().get(i).getCMSN());
                                            TotalAmount = TotalAmount + Double.parseDouble(response.body().getCommissionSummaryList().get(i).getCMSN());

                                        }
                                        else if (response.body().getCommissionSummaryList().get(i).getREMARKS().toString().equalsIgnoreCase("STOPPED")){
                                            Double.parseDouble(response.body().getCommissionSummaryList().get(i).getCMSN());
                                            TotalAmount = TotalAmount + Double.parseDouble(response.body().getCommissionSummaryList().get(i).getCMSN());

                                        }
                                    }
                                    // The rate is a percentage, so it is divided by 100 and the
                                    // tax rounded to the nearest whole unit; a rate of 16 on a
                                    // total of 12345.0 gives 1975.2, which rounds to 1975.
                                    // Math.round returns a long, stored here as 1975.0.
                                    final double taxAmount = Math.round((SalesTaxValue / 100) * TotalAmount);

                                // String.valueOf on a double keeps one decimal place, so a total
                                // of 12345 is written as "12345.0".
                                _pdfmodel.setTotalDebit(String.valueOf(TotalAmount));
                                _pdfmodel.setTAX(String.valueOf(taxAmount));
                                // C1_agentData is null for the user's own report and holds the
                                // validated sub-agent otherwise.
                                PDFHelper.createComissionSummaryPDF(getContext(),response.body().getCommissionSummaryList(),_pdfmodel, C1_agentData);

                            } else {
                                Toast.makeText(getMainActivity(), "No Commission data Available", Toast.LENGTH_SHORT).show();
                                progress.dismiss();
                            }
                        }
                        else {
                            // Any non-200 reply is reported as missing data, not as a server
                            // error.
                            Toast.makeText(getMainActivity(), "No Commission data Available", Toast.LENGTH_SHORT).show();
                            progress.dismiss();
                        }

                }catch (Exception e)
                {
                    // Any exception while handling the reply, including a null body or a bad
                    // number, closes the dialog and shows a generic message.
                    progress.dismiss();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "Oops Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ComissionClient> call, Throwable t) {
                // Network failure or an unreadable reply closes the dialog with a retry message.
                Toast.makeText(getMainActivity(), "Oops! Something went wrong. Please try again later", Toast.LENGTH_SHORT).show();

                progress.dismiss();
            }
        });
    }



    private void InitilizeTableAdapter(ArrayList<CommissionSummaryModel> list) {

        try {
            // Fourteen column titles, in the same order as the fourteen values inserted for each
            // row below.
            LegacyTableView.insertLegacyTitle("Transaction Date","GCA ACCOUNT","Policy No","GSC TYPE","CLIENT CODE","CLIENT NAME","ISSUE DATE","COMM DATE","PAY MODE","PREMIUM","SALARIED","TERM","RATE","CMSN"
            );


            for (int i = 0; i < commissionSummaryModel.size(); i++) {
                LegacyTableView.insertLegacyContent(commissionSummaryModel.get(i).getTRANS_DATE(), commissionSummaryModel.get(i).getGCA_ACCOUNT(),
                        commissionSummaryModel.get(i).getPolicyno(), commissionSummaryModel.get(i).getGSC_TYPE(),
                        commissionSummaryModel.get(i).getCLIENT_CODE(), commissionSummaryModel.get(i).getCLIENT_NAME(),
                        commissionSummaryModel.get(i).getISSUE_DATE(), commissionSummaryModel.get(i).getCOMM_DATE(),
                        commissionSummaryModel.get(i).getPAY_MODE(), commissionSummaryModel.get(i).getPREMIUM(),
                        commissionSummaryModel.get(i).getSALARIED(), commissionSummaryModel.get(i).getTERM(),
                        commissionSummaryModel.get(i).getRATE(), commissionSummaryModel.get(i).getCMSN()
                );
            }

            legacyTableView.setTitle(LegacyTableView.readLegacyTitle());
            legacyTableView.setContent(LegacyTableView.readLegacyContent());

            legacyTableView.setTablePadding(7);
            legacyTableView.setZoomEnabled(true);
            legacyTableView.setShowZoomControls(true);

            legacyTableView.build();
        }catch (NullPointerException e){
            Toast.makeText(getMainActivity(), "Exception! Something went wrong. Please try again later", Toast.LENGTH_SHORT).show();
        }

    }
}
