/*
 * Builds a commission summary PDF for the logged-in agent or, for a manager, for a sub-agent they
 * enter. On creation the fragment loads date ranges from the server into two spinners that stay on
 * the same index, so each choice is one from/to pair. Submit either checks the entered code
 * against the user's hierarchy through validate_sub_agent and then asks for the report, or asks
 * for it at once with the user's own code. The report call sums commission values, fills a
 * PDFModel and hands all lists to PDFHelper. The requests share the static progress dialog and the
 * AGENT_CODE, AGENT_NAME and ComissionSummaryAgent fields that are set before the report call.
 */
package cysalio.agentapp.Fragments;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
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
import java.util.List;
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
import cysalio.agentapp.Retrofit2.model.CommissionC1Model;
import cysalio.agentapp.Retrofit2.model.DateRangeModel;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.PaymentDetails;
import cysalio.agentapp.Retrofit2.model.PaymentVoucherReferenceModel;
import cysalio.agentapp.Retrofit2.model.UnclearedChequeModel;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.Util.PDFHelper;
import cysalio.agentapp.model.PDFModel;

/**
 * Holds the state of one report request across the asynchronous callbacks; fields written in one
 * callback are read by later ones.
 */
public class Fragment_CommissionSummaryReport extends BaseFragment {
    /**
     * Static, so a dialog opened by the hierarchy check can be found and reused by ApiRequest; the
     * error paths of each request dismiss it.
     */
    public static ProgressDialog progress;
    View view = null;
    Spinner spinnerFrom, spinnerTo;
    TextView txtAgentCode, txtAgentName, edtFrom, edtTo;
    LegacyTableView legacyTableView;
    LegacyTableView tableView;
    /**
     * Taken from the first report row and copied into the PDF model.
     */
    String AgentName = "";
    String AgentCode = "";
    /**
     * One model is reused across submits; each report response with rows overwrites its fields.
     */
    PDFModel _pdfmodel = null;
    /**
     * Rows of the latest report; cleared on every report response and refilled only when rows come
     * back.
     */
    ArrayList<CommissionC1Model> commissionC1Models = new ArrayList<>();
    /**
     * Null until the first report response; each response then sets it and listPaymentDetails to a
     * fresh list, which is empty when the server sends none.
     */
    List<UnclearedChequeModel> listChequeModel = null ;
    List<PaymentDetails> listPaymentDetails = null ;
    /**
     * These three lists are filled together from the same range list, so fromRange[i] and
     * toRange[i] are the two ends of range i.
     */
    ArrayList<DateRangeModel> dateRangeModelList = new ArrayList<DateRangeModel>();
    ArrayList<String> fromRange = new ArrayList<>();
    ArrayList<String> toRange = new ArrayList<>();
     /**
      * Voucher references of the latest report, which are passed to the PDF.
      */
     ArrayList<PaymentVoucherReferenceModel> paymentVoucherReferenceModelArrayList =new ArrayList<>() ;


    String dateFrom = "";
    String dateTo = "";
    /**
     * Starts as the logged-in user's code, read once when the fragment object is built; submit
     * overwrites it with either the entered sub-agent code or the user's own code.
     */
    String AGENT_CODE= BaseActivity. UserName ;
    String AGENT_NAME="" ;
    LinearLayout llown;
    CheckBox checkboxOwn;
    EditText edtAgentCode;
    Button btnSubmit;
    /**
     * Static; holds the sub-agent data returned by the hierarchy check, or null for the user's own
     * report, and is passed to the PDF.
     */
    public static AgentData ComissionSummaryAgent;

    /**
     * Sums of the CMSN column of uncleared cheques and of payment details; both are reset to zero
     * at the start of each report response.
     */
    double TotalCMSN=0.00 ;
    double PaymentDetailsTotalCMSN=0.00 ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_commission_summary_report, container, false);
        new AppUtils(getContext());
        _pdfmodel = new PDFModel();
        InitilizeViews();
        InitilizeEvent();

        // Date ranges are requested only on API 19 and later; below that the spinners get no
        // adapter and ApiRequest stops at its null-selection check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            GetDateRanges();
        }

        return view;
    }

    private void InitilizeViews() {
        btnSubmit=view.findViewById(R.id.btnSubmit) ;
        txtAgentCode = view.findViewById(R.id.txtAgentCode);
        txtAgentName = view.findViewById(R.id.txtAgentName);
        spinnerFrom = view.findViewById(R.id.spinnerFrom);
        spinnerTo = view.findViewById(R.id.spinnerTo);
        // The To spinner can't be changed by the user; it follows From through the listener set in
        // InitilizeEvent.
        spinnerTo.setEnabled(false);

        checkboxOwn = view.findViewById(R.id.checkboxOwn);

        edtAgentCode = view.findViewById(R.id.edtAgentCode);
        edtAgentCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        llown = view.findViewById(R.id.llown);

        // Only a user whose isManager flag is Y, in any letter case, sees the sub-agent code panel
        // and the own-report checkbox; an empty flag hides both, like any other value.
        if (!BaseFragment.isManager.toString().isEmpty()) {
            if (BaseFragment.isManager.equalsIgnoreCase("Y"))
            {
                llown.setVisibility(View.VISIBLE);
                checkboxOwn.setVisibility(View.VISIBLE);
            }
            else
            {
                llown.setVisibility(View.GONE);
                checkboxOwn.setVisibility(View.GONE);
            }
        } else {
            llown.setVisibility(View.GONE);
            checkboxOwn.setVisibility(View.GONE);
        }
    }

    private void InitilizeEvent() {

        spinnerFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Keeps both spinners on the same index, so the from and to dates come from one
                // DateRangeModel.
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

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel's visibility, not the checkbox, decides the mode: visible means a
                // sub-agent report, and hidden (manager ticked the checkbox, or not a manager)
                // means the user's own report.
                if(llown.getVisibility()==View.VISIBLE)
                {
                    try {
                        // TextUtils.isEmpty treats null and zero-length text alike, so both stop
                        // the submit here with a field error.
                        if (TextUtils.isEmpty(edtAgentCode.getText())) {
                            edtAgentCode.setError("Agent Code Required");
                            return;
                        } else {
                            AGENT_CODE = edtAgentCode.getText().toString();
                        }
                    }
                    catch (NullPointerException ex)
                    {
                        // On a null text the code falls back to the user's own code, but this
                        // submit is still abandoned.
                        edtAgentCode.setError("Agent Code Required");
                        AGENT_CODE= BaseFragment.UserName;
                        return;
                    }

                    // check that the entered agent code is in the user's hierarchy before requesting
                    AgentHirerichy();

                }
                else
                {
                    // Clearing the sub-agent name and data keeps a previous sub-agent's details
                    // out of this user's own PDF.
                    AGENT_CODE= BaseFragment.UserName;
                    AGENT_NAME =""; ComissionSummaryAgent= null ;
                    ApiRequest();
                }




            }
        });

        checkboxOwn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Ticking hides the panel and clears the code, so the next submit takes the
                // own-report branch; unticking shows the panel again with an empty field.
                if(isChecked)
                {
                    llown.setVisibility(View.GONE);
                    edtAgentCode.setText("");
                }
                else
                {
                    llown.setVisibility(View.VISIBLE) ;
                }
            }
        });
    }

    /**
     * Fetches the payment date ranges and fills both spinners; the request body is the JSON object
     * {"type":"payments"}.
     */
    private void GetDateRanges() {
            progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);
            Map<String, String> map = new ArrayMap<>();
            map.put("type", "payments");


            JSONObject jsonObject = new JSONObject(map);
            String jsonString = jsonObject.toString();
            RequestBody body =
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
            // A Retrofit service is created for each request from ApiClient, and enqueue runs the
            // call asynchronously with the reply handled in the callback.
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<Example> call = apiInterface.date_ranges(body);
            call.enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {
                    // Only a 200 response is read as data; any other code shows the error toast.
                    if (response.code() == 200) {
                        try {

                            // throws when no ranges were returned
                            response.body().getRanges().size();
                            // The three lists are cleared before refilling, so a repeated load
                            // does not append duplicates.
                            dateRangeModelList.clear();
                            fromRange.clear();
                            toRange.clear();
                            dateRangeModelList.addAll(response.body().getRanges());
                            // Each model adds to both lists at the same position, which keeps from
                            // and to aligned by index.
                            for(DateRangeModel dateRangeModel : dateRangeModelList){
                                fromRange.add(dateRangeModel.from_date) ;
                                toRange.add(dateRangeModel.to_date) ;
                            }

                            ArrayAdapter<String> arrayAdapterFrom = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, fromRange) ;
                            spinnerFrom.setAdapter(arrayAdapterFrom);
                            ArrayAdapter<String> arrayAdapterTo = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, toRange) ;
                            spinnerTo.setAdapter(arrayAdapterTo);
                            progress.dismiss();

                        }catch (NullPointerException | IndexOutOfBoundsException e)
                        {
                        // A missing range list leaves the spinners without new adapters, and only
                        // the dialog is closed.
                        progress.dismiss();
                        }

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
     * Asks the server whether AGENT_CODE lies under the logged-in user (sent as user_id) and only
     * then requests the report; on success the dialog opened here stays up into ApiRequest.
     */
    private void AgentHirerichy(){

             progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);
            Map<String, String> map = new ArrayMap<>();
            map.put("user_id",UserName) ;
            map.put("agent_id",AGENT_CODE) ;

            JSONObject jsonObject = new JSONObject(map);
            String jsonString = jsonObject.toString();
            RequestBody body =
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<ComissionClient> call = apiInterface.validate_sub_agent(body);

            call.enqueue(new Callback<ComissionClient>() {
                @Override
                public void onResponse(Call<ComissionClient> call, Response<ComissionClient> response) {
                    if (response.code() == 200) {
                        try {
                            if (response.body().isSuccess()) {

                                // The returned agent data is stored before the report is
                                // requested, because ApiRequest reads these fields for the PDF.
                                AGENT_NAME = response.body().getData().agent_name ;
                                ComissionSummaryAgent = response.body().getData();
                                ApiRequest();

                            }
                            else
                            {
                                // A non-success body, a non-200 code and a transport failure all
                                // show the same hierarchy message.
                                progress.dismiss();
                                AppUtils.Toast("Agent not in Hierarchy");

                            }
                        }catch (NullPointerException | IndexOutOfBoundsException e)
                        {
                            AppUtils.Toast("Exception Occurs");
                            progress.dismiss();
                        }



                    } else {
                        AppUtils.Toast("Agent not in Hierarchy");
                        progress.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ComissionClient> call, Throwable t) {
                    AppUtils.Toast("Agent not in Hierarchy");
                    progress.dismiss();
                }
            });

    }

    /**
     * Requests the commission report for the chosen range and AGENT_CODE, totals the money columns
     * and creates the PDF. A dialog is opened only when none is showing, so one left by the
     * hierarchy check is reused rather than stacked.
     */
    private void ApiRequest() {
        if (progress != null) {
            if (!progress.isShowing()) {
                progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);
            }

        } else {
            progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);
        }
        // Selections are null when the date ranges never loaded, so no request is sent.
        if (spinnerFrom.getSelectedItem() == null || spinnerTo.getSelectedItem() == null) {
            AppUtils.Toast("Error getting date ranges");
            progress.dismiss();
            return;
        }
        // Slashes in the spinner text become dashes, and the text is then reformatted from
        // dd-MM-yyyy to dd-MMM-yyyy, which writes the month as a short name instead of two digits.
        String fromDate = spinnerFrom.getSelectedItem().toString().replace("/","-");
        String fromDateFormat = AppUtils.changeDateFormat("dd-MM-yyyy","dd-MMM-yyyy",fromDate);

        String toDate = spinnerTo.getSelectedItem().toString().replace("/","-");
        String toDateFormat = AppUtils.changeDateFormat("dd-MM-yyyy","dd-MMM-yyyy",toDate);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Arguments go in the order to-date, from-date, agent code.
        Call<ComissionClient> call = apiInterface.CommissionC1(toDateFormat, fromDateFormat, AGENT_CODE);
        call.enqueue(new Callback<ComissionClient>() {
            @Override
            public void onResponse(Call<ComissionClient> call, Response<ComissionClient> response) {
                try {

                    // Totals are reset for every response, so repeated submits do not add onto the
                    // previous report.
                    TotalCMSN=0.00 ;
                    PaymentDetailsTotalCMSN=0.00 ;
                    if (response.code() == 200) {

                        // A fresh empty list replaces the old one, so with no uncleared cheques
                        // the PDF receives an empty list rather than the last report's cheques.
                        listChequeModel = new ArrayList<UnclearedChequeModel>();
                        listChequeModel.clear() ;
                        if (response.body().getUncleared_chq() != null && response.body().getUncleared_chq().size() > 0) {
                            listChequeModel = response.body().getUncleared_chq();


                            try {
                                // Sums CMSN text parsed as double: values 10.5 and 4.5 give 15.0.
                                // One unparseable or null value discards the whole sum and sets it
                                // to 0.00, not just that entry.
                                for (int i=0; i<listChequeModel.size(); i++)
                                    {
                                        TotalCMSN = TotalCMSN + Double.parseDouble(listChequeModel.get(i).getCMSN()) ;
                                     }

                            }
                            catch (NumberFormatException | NullPointerException | IndexOutOfBoundsException e)
                            {
                                    TotalCMSN = 0.00 ;
                            }


                            }

                        // The voucher list is emptied first, so with no entries the PDF gets no
                        // vouchers, not the previous result.
                        paymentVoucherReferenceModelArrayList.clear();
                        if (response.body().getResult_payment_voucher() != null && response.body().getResult_payment_voucher().size() > 0) {
                            paymentVoucherReferenceModelArrayList.addAll(response.body().getResult_payment_voucher()) ;
                        }

                        // Follows the cheque pattern: the list stays empty unless the response has
                        // payment details.
                        listPaymentDetails = new ArrayList<PaymentDetails>();
                        listPaymentDetails.clear() ;
                        if (response.body().getResult_pay_det() != null && response.body().getResult_pay_det().size() > 0) {

                            listPaymentDetails = response.body().getResult_pay_det();

                            try {
                                // Summed like the cheque CMSN, and likewise set to 0.00 if any
                                // value fails to parse.
                                for (int i=0; i<listPaymentDetails.size(); i++)
                                {
                                    PaymentDetailsTotalCMSN = PaymentDetailsTotalCMSN + Double.parseDouble(listPaymentDetails.get(i).getCMSN()) ;
                                }

                            }
                            catch (NumberFormatException | NullPointerException | IndexOutOfBoundsException e)
                            {
                                PaymentDetailsTotalCMSN = 0.00 ;
                            }

                        }

                        // Cleared before the check, so a response with no rows leaves no stale
                        // rows behind.
                        commissionC1Models.clear();
                        if (response.body().getCommissionC1Model() != null) {
                            if (response.body().getCommissionC1Model().size() > 0) {

                                commissionC1Models.clear();
                                commissionC1Models.addAll(response.body().getCommissionC1Model());
                                // Agent name, code, join date, account number and salaried flag
                                // all come from the first row; branch and email come from the
                                // logged-in session values.
                                AgentName = response.body().getCommissionC1Model().get(0).getAAG_NAME();
                                AgentCode = response.body().getCommissionC1Model().get(0).getAAG_AGCODE();
                                _pdfmodel.setAgentCode(AgentCode);
                                _pdfmodel.setAgentName(AgentName);
                                _pdfmodel.setBranch(BaseActivity.PCL_LOCATDESC+" - "+BaseActivity.BRANCH_CODE);
                                _pdfmodel.setJoiningDate(response.body().getCommissionC1Model().get(0).getJOIN_DATE());
                                _pdfmodel.setAccountNo(response.body().getCommissionC1Model().get(0).getAAG_ACNTNO());
                                _pdfmodel.setEmail(BaseActivity.AAC_EMAIL);
                                _pdfmodel.setProvince("");
                                _pdfmodel.setFiler("Yes");
                                _pdfmodel.setDateFrom(spinnerFrom.getSelectedItem().toString());
                                _pdfmodel.setDateTo(spinnerTo.getSelectedItem().toString());
                                _pdfmodel.setSalaired(response.body().getCommissionC1Model().get(0).getSALARIED());


                                // Credit and debit are parsed outside any inner try, so a bad
                                // number here falls to the outer catch and shows No Record found.
                                double totalCredit = 0.0, totalDebit = 0.0;
                                for (int i = 0; i < response.body().getCommissionC1Model().size(); i++) {
                                    totalCredit += Double.parseDouble(response.body().getCommissionC1Model().get(i).getCREDI());
                                    totalDebit += Double.parseDouble(response.body().getCommissionC1Model().get(i).getDEBIT());

                                }
                                _pdfmodel.setTotalDebit(String.valueOf(totalDebit));
                                _pdfmodel.setTotalCredit(String.valueOf(totalCredit));
                                try {
                                    // Net payable is debit minus credit: a debit of 300.0 and a
                                    // credit of 120.0 give the string 180.0.
                                    _pdfmodel.setNetPayable(String.valueOf((totalDebit-totalCredit)));
                                }catch (NullPointerException | NumberFormatException e)
                                {
                                     _pdfmodel.setNetPayable("");
                                }
                                _pdfmodel.setTotalCMSN(String.valueOf(TotalCMSN));
                                _pdfmodel.setPaymentDetailsTotalCMSN(String.valueOf(PaymentDetailsTotalCMSN));

                                // The PDF receives every list filled above and the sub-agent data;
                                // ComissionSummaryAgent is null for the user's own report.
                                PDFHelper.createCommissionPaymentConfirmationPDF(getContext(), commissionC1Models, _pdfmodel,listChequeModel,listPaymentDetails,paymentVoucherReferenceModelArrayList,ComissionSummaryAgent);

                            } else {
                                AppUtils.Toast("No Record found");
                                progress.dismiss();
                            }

                        } else {
                            AppUtils.Toast("No Record found");
                            progress.dismiss();
                        }

                    } else {
                        AppUtils.Toast("API Failure");
                        progress.dismiss();
                    }

                } catch (Exception e) {
                    // Any other exception while handling the response, including a null body,
                    // closes the dialog and reports no record.
                    progress.dismiss();
                    System.out.println("Error " + e.getMessage());
                    AppUtils.Toast("No Record found");
                }


            }

            @Override
            public void onFailure(Call<ComissionClient> call, Throwable t) {
                Log.e(TAG, t.toString());
                AppUtils.Toast("CommissionPaymentConf onFailure ");
                progress.dismiss();
            }
        });

    }

    /**
     * Fills the LegacyTableView with an eleven-column header and one row per model, in the same
     * column order as the titles; a NullPointerException while building shows a generic toast.
     */
    private void InitilizeTableAdapter(ArrayList<CommissionC1Model> commissionC1Models) {
        try {

            LegacyTableView.insertLegacyTitle("Account",
                    "Description",
                    "Location Code",
                    "Location Desc",
                    "Join Date",
                    "Account No",
                    "SALARIED",
                    "STATUS",
                    "GL CODE",
                    "DEBIT",
                    "CREDIT"
            );

            // Values go in as the model's strings; DEBIT and CREDIT are not reformatted here.
            for (int i = 0; i < commissionC1Models.size(); i++) {
                LegacyTableView.insertLegacyContent(commissionC1Models.get(i).getPCA_ACCOUNT(),
                        commissionC1Models.get(i).getPCA_DESCR(),
                        commissionC1Models.get(i).getPCL_LOCATCODE(),
                        commissionC1Models.get(i).getPCL_LOCATDESC(),
                        commissionC1Models.get(i).getJOIN_DATE(),
                        commissionC1Models.get(i).getAAG_ACNTNO(),
                        commissionC1Models.get(i).getSALARIED(),
                        commissionC1Models.get(i).getSTATUS(),
                        commissionC1Models.get(i).getGL_CODE(),
                        commissionC1Models.get(i).getDEBIT(),
                        commissionC1Models.get(i).getCREDI()
                );

            }

            // The title and content collected by the static insert calls are read back and applied
            // before build.
            legacyTableView.setTitle(LegacyTableView.readLegacyTitle());
            legacyTableView.setContent(LegacyTableView.readLegacyContent());
            legacyTableView.setTablePadding(7);
            legacyTableView.setZoomEnabled(true);
            legacyTableView.setShowZoomControls(true);
            legacyTableView.build();
        } catch (NullPointerException e) {
            Toast.makeText(getMainActivity(), "Exception! Something went wrong. Please try again later", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Runs the same PDF creation as ApiRequest on a background thread, using the fragment's fields
     * as they stand when it runs, and returns an empty string.
     */
    private class GeneratePDF extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            Log.d("PDF", "In Background....");
            PDFHelper.createCommissionPaymentConfirmationPDF(getContext(), commissionC1Models, _pdfmodel,listChequeModel,listPaymentDetails,paymentVoucherReferenceModelArrayList,ComissionSummaryAgent);
            return "";
        }

        protected void onProgressUpdate(Integer... values) {
            Log.d("PDF", "On Progress Update");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("PDF", " Pre Execution of PDF");
        }

        protected void onPostExecute(Long aLong) {
            Log.d("PDF", "Executed Successfully");
            progress.dismiss();
        }
    }


}
