/*
 * On create it loads the tax years into two parallel lists of start and end dates, one for each
 * spinner. The end spinner is disabled and follows the start spinner's position, so a choice
 * always gives one year's pair. Submit converts both dates from dd-MM-yyyy to dd-MMM-yyyy and
 * requests that range's rows for UserName with the tax type. It passes a non-empty result to
 * PDFHelper together with the dates as shown, not the converted ones.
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
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.DateRangeModel;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.Util.PDFHelper;
import cysalio.agentapp.model.TaxPDFModel;

/**
 * Builds the agent tax report PDF of the logged-in agent for a tax year picked from the server's
 * list. The form is the commission C1 one without the agent code row.
 */
public class Fragment_AgentTaxReport extends BaseFragment {

    View view;
    Button btnSubmit;
    Spinner spinnerFrom, spinnerTo;
    /**
     * The same index in both lists is one tax year: fromRange holds its start and toRange holds
     * its end.
     */
    ArrayList<String> fromRange = new ArrayList<>();
    ArrayList<String> toRange = new ArrayList<>();

    public static ProgressDialog progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_commission_c1_report, container, false);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        spinnerFrom = view.findViewById(R.id.spinnerFrom);
        spinnerTo = view.findViewById(R.id.spinnerTo);
        // The user picks only the start date; the listener below moves this spinner to the same
        // position.
        spinnerTo.setEnabled(false);
        // The agent code row and the own checkbox of the shared layout are hidden, because the
        // request always uses UserName.
        view.findViewById(R.id.llown).setVisibility(View.GONE);
        view.findViewById(R.id.checkboxOwn).setVisibility(View.GONE);

        spinnerFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions line up because both lists are filled in the same loop over taxYears.
                spinnerTo.setSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiRequest();
            }
        });

        GetTaxYears();
        return view;
    }

    private void GetTaxYears() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.tax_year().enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    // A null body or a null tax_year list throws the NullPointerException caught
                    // below; that is the only exception this handler catches.
                    List<DateRangeModel> taxYears = response.body().getTax_year();
                    fromRange.clear();
                    toRange.clear();
                    for (DateRangeModel dateRangeModel : taxYears) {
                        fromRange.add(dateRangeModel.from_date);
                        toRange.add(dateRangeModel.to_date);
                    }
                    // A new pair of adapters is created on each load, built after both lists are
                    // complete.
                    spinnerFrom.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, fromRange));
                    spinnerTo.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, toRange));
                } catch (NullPointerException e) {
                    AppUtils.Toast("No Record found");
                }
                progress.dismiss();
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                AppUtils.Toast("Error getting tax years");
                progress.dismiss();
            }
        });
    }

    private void ApiRequest() {
        // Before the years arrive, or when the list is empty, the selected item is null and no
        // request is sent.
        if (spinnerFrom.getSelectedItem() == null || spinnerTo.getSelectedItem() == null) {
            AppUtils.Toast("No Record found");
            return;
        }
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait...", true);
        final String dateFrom = spinnerFrom.getSelectedItem().toString();
        final String dateTo = spinnerTo.getSelectedItem().toString();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The end date is passed first and the start date second; the conversion turns a numeric
        // month such as 07 into Jul.
        Call<Example> call = apiService.agent_tax_report(AppUtils.changeDateFormat("dd-MM-yyyy", "dd-MMM-yyyy", dateTo),
                AppUtils.changeDateFormat("dd-MM-yyyy", "dd-MMM-yyyy", dateFrom), UserName, "tax");
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    List<TaxPDFModel> list = response.body().getTax_data();
                    // A PDF is built only for HTTP 200 with at least one row; a null or empty list
                    // gives the no-record toast.
                    if (response.code() == 200 && list != null && list.size() > 0) {
                        PDFHelper.createTaxReportPDF(getContext(), list, dateFrom, dateTo);
                    } else {
                        AppUtils.Toast("No Record found");
                    }
                } catch (Exception e) {
                    System.out.println("Error " + e.getMessage());
                    AppUtils.Toast("No Record found");
                }
                progress.dismiss();
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                AppUtils.Toast("Agent Tax Report  onFailure ");
                progress.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().setActionBarTitle("Agent Tax Report");
    }
}
