/*
 * Fetches the logged-in agent's client list when the view is created and turns it into a PDF. The
 * progress dialog is a static field shared by every instance. dismissProgress checks it before
 * closing, and onDestroyView clears it, so a response that arrives after the view is gone finds
 * nothing to dismiss.
 */
package cysalio.agentapp.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import cysalio.agentapp.model.ClientPdfModel;

public class Clien_Llist extends BaseFragment  {

    /**
     * This is static so the static dismissProgress can reach it, and every instance of this screen
     * shares it.
     */
    public static ProgressDialog progress;
    List<ClientPdfModel> _pdfmodel = null;

    String AGENT_CODE = BaseActivity.UserName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.clientlist, container, false);
        ButterKnife.bind(this, view);
        ApiRequest();
        return view;
    }

    /**
     * Reuses a dialog that is already showing rather than stacking a second one, and otherwise
     * shows a new one.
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

        Call<Example> call = apiService.client_list(AGENT_CODE);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        // PDFHelper gets the server list when it is non-empty, else an empty list.
                        // A null body throws and is reported as no records.
                        _pdfmodel = new ArrayList<>();
                        _pdfmodel.clear();

                        if (response.body().getClientList() != null && response.body().getClientList().size() > 0) {
                            _pdfmodel = response.body().getClientList();

                        }

                        PDFHelper.createClientListPDF(getContext(), _pdfmodel);
                        dismissProgress();
                    } else {
                        AppUtils.Toast("No Record found");
                        dismissProgress();
                    }

                } catch (Exception e) {
                    dismissProgress();
                    System.out.println("Error " + e.getMessage());
                    AppUtils.Toast("No Record found");
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, t.toString());
                AppUtils.Toast("Agent Tax Report  onFailure ");
                dismissProgress();
            }
        });
    }

    /**
     * The dialog is dismissed before the field is nulled so it does not outlive its window; the
     * null makes a late response skip the dismiss.
     */
    @Override
    public void onDestroyView() {
        dismissProgress();
        progress = null;
        super.onDestroyView();
    }

    private static void dismissProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
