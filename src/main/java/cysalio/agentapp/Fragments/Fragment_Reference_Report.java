/*
 * Shows the current user's reference report as a list. onCreateView starts the request through
 * getreports before the list view exists, then wires the host activity's drawer. onViewCreated
 * then creates the ListView and its ArrayListAdapter, which uses RefReportBinder. Because the
 * callback is delivered later, those two are normally set by the time a response arrives. A 200
 * response replaces the refreport contents and refills the adapter, and every outcome cancels the
 * progress dialog.
 */
package cysalio.agentapp.Fragments;

import android.app.ProgressDialog;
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
import android.widget.ImageView;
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
import cysalio.agentapp.Retrofit2.model.nbd;
import cysalio.agentapp.ViewBinders.RefReportBinder;

public class Fragment_Reference_Report extends BaseFragment {

    /**
     * refreport holds the last successful response's rows; it is cleared before each refill, so
     * rows are never duplicated.
     */
    ArrayList<nbd> refreport = new ArrayList<>();
    ArrayListAdapter<nbd> adapter_ref_report;
    ListView listview;
    ProgressDialog progress;
    ImageView SideMenu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_reference_report, container, false);
        // The request starts before the view is returned; its callback relies on listview and
        // adapter_ref_report, which onViewCreated assigns afterwards.
        getreports();
        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);

        // Registers the activity's toolbar, drawer toggle and navigation listener for this screen
        // and hides the action bar; SideMenu drives the same drawer.
        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        return view;
    }

    private void getreports() {

        // The progress dialog is shown before enqueueing and is cancelled in every branch of both
        // callbacks.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);

        // The report is requested with the inherited UserName only.
        ApiClient.getClient().create(ApiInterface.class).refreport(UserName).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    // Only an HTTP 200 fills the list. Any other status shows a toast and leaves
                    // the earlier list untouched.
                    if (response.code() == 200) {
                        // Stores the row count in the inherited length field.
                        length = response.body().getnbd().size();
                        refreport.clear();
                        refreport.addAll(response.body().getnbd());
                        // The adapter is emptied before the copy is added, then reattached so the
                        // ListView shows the new rows.
                        adapter_ref_report.clearList();
                        adapter_ref_report.addAll(refreport);
                        listview.setAdapter(adapter_ref_report);
                        progress.cancel();
                    } else {
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "No Ref Report Found {FRefREP:77}", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No Ref Report Found {FRefREP:77}", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Runs on network or conversion failure; the list keeps whatever it showed before.
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Failed to access Link {FRefREP php: line77}", Toast.LENGTH_SHORT).show();
                progress.cancel();

            }

        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listview = (ListView) view.findViewById(R.id.listView_ref_report);
        // The adapter is built here rather than as a field initializer because it needs the
        // activity as context.
        adapter_ref_report = new ArrayListAdapter<nbd>(getActivity(), new RefReportBinder());
        // Lets several rows be checked at once.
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
        // Reapplies the activity-wide title on every resume.
        getMainActivity().setActionBarTitle("Reference Report");
    }
}
