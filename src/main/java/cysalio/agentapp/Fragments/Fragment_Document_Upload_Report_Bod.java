/*
 * Shows a list of Bod document upload report rows for the current user and opens a row's document
 * in an outside app when it is tapped. onCreateView inflates the layout, wires the activity's
 * drawer to a side menu icon, and starts the report request. onViewCreated then sets up the
 * ListView and its adapter, which the response callback later fills. A successful response
 * replaces the list contents, while a non-200 code, a malformed body or a network failure each
 * ends in a toast. Every path closes the shared progress dialog.
 */
package cysalio.agentapp.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.Adapters.abstracts.ArrayListAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Csd;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.ViewBinders.DocumentUploadReportBinder;

public class Fragment_Document_Upload_Report_Bod extends BaseFragment {
    /**
     * Rows from the latest successful response. Each load clears and refills it, and a row tap
     * empties it.
     */
    ArrayList<Csd> docuploadreportlist = new ArrayList<>();
    /**
     * Built in onViewCreated and filled only by the response callback. If a response arrived
     * before it existed, the resulting NullPointerException would be caught and shown as "No
     * Report Found".
     */
    ArrayListAdapter<Csd> adapter_docuploadreport_list;
    ListView listviewdoc;
   /**
    * Shared by the load request and the row tap. Each show replaces the previous reference, so
    * only the latest dialog can be cancelled through it.
    */
   ProgressDialog progress;
    ImageView SideMenu;
    private String downloadFileName = "APK FOR NEW VERSION";
    private String downloadUrl = "https://branch.agency.example/agapp/agapplatest.apk";

    public Fragment_Document_Upload_Report_Bod() {
        // Constructor needs to be left empty for Android to create fragments on a configuration change.
        // Use onCreate(Bundle) to initialize the fragment.
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.frag_document_upload_report_bod, container, false); // This loads the form for the fragment.
        SideMenu = (ImageView) rootView.findViewById(R.id.SideMenu);

        // The toolbar belongs to the host activity. It is installed and then hidden at once, so
        // the drawer toggle still has a toolbar while the user opens the drawer with SideMenu
        // instead.
        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);

        // The toggle keeps the drawer indicator in step with the drawer's open state. syncState
        // applies the current state right away.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        // Menu selections go to MainActivity, so the host must implement NavigationView's item
        // listener.
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single icon both opens and closes the left drawer, depending on its current
                // state.
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        // Only starts the request. Rows appear later, when the callback runs.
        getbodreport();

        return rootView;
    }


    private void getbodreport() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // UserName is not set in this class. The report comes back for whatever value it holds
        // when the request is made.
        Call<Example> call = apiInterface.bodreportshrt(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {

                    // Only exactly 200 counts as success. A 204 or a 500, for example, leaves the
                    // current rows as they were and shows the toast.
                    if (response.code() == 200) {

                        // Records the row count. A body holding 3 Csd entries sets length to 3.
                        length = response.body().getCsd().size();

                        // Clearing before adding means a repeated load replaces the rows instead
                        // of appending duplicates. The adapter is reset the same way and then
                        // reattached.
                        docuploadreportlist.clear();
                        docuploadreportlist.addAll(response.body().getCsd());
                        adapter_docuploadreport_list.clearList();
                        adapter_docuploadreport_list.addAll(docuploadreportlist);
                        listviewdoc.setAdapter(adapter_docuploadreport_list);
                        progress.cancel();
                    } else {
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "No Report Found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No Report Found", Toast.LENGTH_SHORT).show();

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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assigned only here, after onCreateView has already queued the request. The response
        // callback depends on this assignment.
        listviewdoc = (ListView) view.findViewById(R.id.listView_docupload_upload_report);

        // create an adapter for the ListView
        adapter_docuploadreport_list = new ArrayListAdapter<>(getActivity(), new DocumentUploadReportBinder());

        // single choice mode
        listviewdoc.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listviewdoc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
                ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

                // The row's report_Pic text becomes the last path segment. A text of P123 gives
                // the URL ending in Tiffgenerate/P123.
                final String prtno = ((TextView) view.findViewById(R.id.report_Pic)).getText().toString();

                // Empties the backing list. The next successful load refills it.
                docuploadreportlist.clear();

                String url = "https://branch.agency.example/mdocument/Tiffgenerate/" + prtno;
                // ACTION_VIEW lets whichever installed app handles the URL open it. startActivity
                // throws ActivityNotFoundException if no app can.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                // Closed as soon as startActivity returns, so the dialog covers only the intent
                // dispatch.
                progress.cancel();
            }

        });


    }



    @Override
    public void onResume() {
        // The title is set again on every resume, so coming back from the viewer app restores it.
        // The cast requires the host activity to be a MainActivity.
        super.onResume(); // Important, call the super method.
        ((MainActivity) getActivity()).setActionBarTitle("Document Upload Report");
    }

}
