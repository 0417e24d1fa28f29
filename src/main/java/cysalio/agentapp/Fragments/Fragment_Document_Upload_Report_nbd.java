/*
 * Displays the report that nbdreportshrt returns for the current user and opens a tapped row's
 * document URL in another app. onCreateView wires the host activity's toolbar, drawer and
 * navigation view, and enqueues the report request. onViewCreated builds the list adapter that the
 * request's callback fills once the reply comes back. Rows use the Csd model and
 * DocumentUploadReportBinder. The progress dialog and docuploadreportlist fields are shared by the
 * callback and the click handler.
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

public class Fragment_Document_Upload_Report_nbd extends BaseFragment {


    ImageView SideMenu;
    ProgressDialog progress;

    /**
     * Holds the last received rows; a successful reply clears and refills it, and a row tap clears
     * it.
     */
    ArrayList<Csd> docuploadreportlist = new ArrayList<>();
    /**
     * Not created until onViewCreated, which must run before the response callback uses it.
     */
    ArrayListAdapter<Csd> adapter_docuploadreport_list;


    ListView listviewdoc;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_document_upload_report_nbd, container,false);

        // Lives in this fragment's layout; the other views set up below belong to the activity.
        SideMenu = (ImageView)(view.findViewById(R.id.SideMenu));

        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        // The toolbar is made the action bar and then hidden, leaving SideMenu as the drawer
        // control.
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout)getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Registers the toggle so the drawer indicator follows the drawer, then syncs it with the
        // current state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigation = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        // MainActivity receives the navigation menu selections.
        navigation.setNavigationItemSelectedListener(getMainActivity());
        // Called before the click listener is set, which does not matter because the call is
        // asynchronous and its callback comes after onViewCreated.
        getnbdreport();
        SideMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View pView) {

                // Flips the left drawer between open and closed on each tap.
                if(drawer.isDrawerOpen(Gravity.LEFT))
                    drawer.closeDrawer(Gravity.LEFT);
                else
                    drawer.openDrawer(Gravity.LEFT);

            }
        });

        return view;
    }

/********************************************Call Retrofit functions*/
    private void getnbdreport(){

        // Untitled indeterminate dialog that each callback branch cancels.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);

        final ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        // The nbd endpoint also replies with Example, whose getCsd list carries the rows.
        Call<Example> call = ai.nbdreportshrt(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try{
                    // Any status but 200 leaves the list as it was and shows No Report Found.
                    if(response.code()== 200) {

                        // Saves the row count in length, e.g. 5 returned rows set it to 5; a
                        // missing body throws and is handled by the catch.
                        length = response.body().getCsd().size();

                        docuploadreportlist.clear();
                        List<Csd> temp = response.body().getCsd();
                        docuploadreportlist.addAll(temp);

                        // The adapter is emptied before the new rows are added, so refreshed data
                        // replaces the old list.
                        adapter_docuploadreport_list.clearList();
                        adapter_docuploadreport_list.addAll(docuploadreportlist);
                        listviewdoc.setAdapter(adapter_docuploadreport_list);
                        progress.cancel();
                    } else {
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "No Report Found", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e){
                    // A failure while reading the reply closes the dialog and shows the same
                    // message as an error status.
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No Report Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Covers calls that produce no usable response, such as a network error; the cause
                // is logged under TAG.
                Log.e(TAG, t.toString());
                Toast.makeText(getMainActivity(),"Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });
    }

    /********************************************List View Data*/
    @Override
    public void onViewCreated(View view,Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        // List id shared with the other document upload report layouts.
        listviewdoc = ((ListView)view.findViewById(R.id.listView_docupload_upload_report));

        // DocumentUploadReportBinder draws each Csd row.
        adapter_docuploadreport_list = new ArrayListAdapter<Csd>(getActivity(), new DocumentUploadReportBinder());
        listviewdoc.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listviewdoc.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View itemClicked, int position, long id) {

                progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
                final ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
                // Takes the document key from the tapped row's report_Pic text; ABC in that field
                // produces a URL ending /Tiffgenerate/ABC.
                TextView report_Pic =(TextView)itemClicked.findViewById(R.id.report_Pic);
                String reportPic = report_Pic.getText().toString();
                docuploadreportlist.clear();

                ///browser open url request function
                String url = "https://branch.insurer.example/mdocument/Tiffgenerate/"+ reportPic;
                // Hands the URL to whatever app handles view intents for it, leaving this fragment
                // underneath.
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
        // Restores the activity title on resume; the cast requires a MainActivity host.
        super.onResume();
        ((MainActivity) getActivity()).setActionBarTitle("Document Upload Report");

    }

}
