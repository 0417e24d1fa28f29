/*
 * Loads a report list for the signed-in user from the refreportbod endpoint and shows it in a
 * ListView. onCreateView starts the request at once, while onViewCreated builds the list view and
 * its adapter. The asynchronous callback later copies the returned bod records into refreport and
 * then into the adapter. A progress dialog covers the whole request and is cancelled on each
 * outcome: success, non-200 reply, exception or network failure.
 */
package cysalio.agentapp.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Adapters.abstracts.ArrayListAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.bod;
import cysalio.agentapp.ViewBinders.RefReportBinderbod;

public class Fragment_Reference_Report_bod extends BaseFragment {

    ArrayListAdapter<bod> adapter_ref_report;
    ListView listview;
    ArrayList<bod> refreport = new ArrayList<>();
    ProgressDialog progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_reference_report, container, false);
        // The request starts before onViewCreated assigns listview and adapter_ref_report, so the
        // callback relies on both being set by the time the response is delivered.
        getreports();
        return rootView;
    }

    private void getreports() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // UserName is an inherited field and is the only argument sent with the request.
        Call<Example> call = apiService.refreportbod(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        // length is an inherited field set to the record count. If the body or its
                        // bod list is null, this line throws and the catch shows "No Report
                        // Found".
                        length = response.body().getbod().size();
                        // Clearing first means a repeated request replaces the rows instead of
                        // appending to them.
                        refreport.clear();
                        refreport.addAll(response.body().getbod());
                        adapter_ref_report.clearList();
                        adapter_ref_report.addAll(refreport);
                        // The adapter is attached only here, once data has arrived.
                        listview.setAdapter(adapter_ref_report);
                        progress.cancel();

                    } else {
                        // A non-200 reply only closes the dialog; earlier rows stay and no message
                        // is shown.
                        progress.cancel();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No Report Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check Network", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listview = (ListView) view.findViewById(R.id.listView_ref_report);
        adapter_ref_report = new ArrayListAdapter<>(getActivity(), new RefReportBinderbod());

        listview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it comes back when the user returns to this screen.
        getMainActivity().setActionBarTitle("Reference Report");

    }
}
