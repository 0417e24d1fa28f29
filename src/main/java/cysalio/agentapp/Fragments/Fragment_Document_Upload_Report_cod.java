/*
 * Lists the report that codreportshrt returns for the current user and opens a tapped entry's
 * document in another app. It uses the same Csd row model and DocumentUploadReportBinder as the
 * other report screens. onCreateView sets up the activity's drawer and side-menu button and
 * enqueues the request. onViewCreated creates the adapter that the asynchronous callback later
 * fills. The progress dialog field and docuploadreportlist are shared between the callback and the
 * row click handler.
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
import java.util.List;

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

public class Fragment_Document_Upload_Report_cod extends BaseFragment {

    ImageView SideMenu;
    ProgressDialog progress;
    /**
     * Copy of the rows from the last 200 response; it is cleared before each refill and again when
     * a row is tapped.
     */
    ArrayList<Csd> docuploadreportlist = new ArrayList<>();
    /**
     * Assigned in onViewCreated; it is null before that, and the response callback depends on it
     * being set.
     */
    ArrayListAdapter<Csd> adapter_docuploadreport_list;


    ListView listviewdoc;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_document_upload_report_cod, container,false);

        // The SideMenu image belongs to this fragment's layout, while the toolbar, drawer and
        // navigation view come from the host activity.
        SideMenu = (ImageView)(view.findViewById(R.id.SideMenu));

        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        // Hiding the action bar leaves the SideMenu image as the visible drawer control on this
        // screen.
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout)getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.setDrawerListener(toggle);
        // Brings the toggle's indicator in line with whether the drawer is currently open.
        toggle.syncState();

        NavigationView navigation = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        // Drawer menu selections are routed to MainActivity.
        navigation.setNavigationItemSelectedListener(getMainActivity());

        SideMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens the left drawer if it is closed and closes it if it is open.
                if(drawer.isDrawerOpen(Gravity.LEFT))
                    drawer.closeDrawer(Gravity.LEFT);
                else
                    drawer.openDrawer(Gravity.LEFT);

            }
        });

        // Only enqueues the request, so onViewCreated still runs and sets up the adapter before
        // the callback fires.
        getcodreport();
        return view;
    }

/********************************************Call Retrofit functions*/
    private void getcodreport(){

        // Modal, indeterminate dialog; success, error reply, exception and failure all cancel it.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);

        final ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        // The cod endpoint reuses the Example reply type, so its rows are still read through
        // getCsd.
        Call<Example> call = ai.codreportshrt(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try{
                    // A status other than 200 keeps whatever rows are showing and reports No
                    // Report Found.
                    if(response.code()== 200) {

                        // length receives the row count, so an empty list gives 0 and shows no
                        // rows; a null body throws and falls through to the catch.
                        length = response.body().getCsd().size();

                        docuploadreportlist.clear();
                        List<Csd> temp = response.body().getCsd();
                        docuploadreportlist.addAll(temp);

                        // Clearing the adapter first means a second response replaces the list
                        // rather than appending to it.
                        adapter_docuploadreport_list.clearList();
                        adapter_docuploadreport_list.addAll(docuploadreportlist);
                        listviewdoc.setAdapter(adapter_docuploadreport_list);
                        progress.cancel();
                    } else {
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "No Report Found", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e){
                    // Exceptions from reading the reply are turned into the same toast as an error
                    // status, after the dialog is closed.
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No Report Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Runs when the call itself fails, for example with no connectivity; the Throwable
                // is logged under TAG.
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(),"Check your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }
    /********************************************List View Data*/
    @Override
    public void onViewCreated(View view,Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        // Same list id as the other document upload report layouts.
        listviewdoc = ((ListView)view.findViewById(R.id.listView_docupload_upload_report));

        // Each Csd is rendered by DocumentUploadReportBinder.
        adapter_docuploadreport_list = new ArrayListAdapter<>(getActivity(), new DocumentUploadReportBinder());
        listviewdoc.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listviewdoc.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View itemClicked, int position, long id) {

                progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
                final ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
                // The key appended to the URL is the tapped row's report_Pic text; a row showing
                // ABC yields a URL ending /Tiffgenerate/ABC.
                TextView report_Pic =(TextView)itemClicked.findViewById(R.id.report_Pic);
                String reportPic = report_Pic.getText().toString();
                docuploadreportlist.clear();

                ///browser open url request function
                String url = "https://branch.insurer.example/mdocument/Tiffgenerate/"+ reportPic;
                // The view intent lets another app, such as a browser, open the generated document
                // while this screen stays on the back stack.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                progress.cancel();
            }
        });
    }

    /********************************************Set Action bar Title*/
    @Override
    public void onResume(){
        // Resets the activity's title each time the screen returns; this requires the host to be a
        // MainActivity.
        super.onResume();
        ((MainActivity) getActivity()).setActionBarTitle("Document Upload Report");

    }

}
