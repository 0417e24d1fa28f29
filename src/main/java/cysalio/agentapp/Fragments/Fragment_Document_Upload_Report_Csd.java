/*
 * Shows the report that csdreportshrt returns for the current user as a list, and opens a tapped
 * entry's document through a URL. onCreateView inflates the layout, wires the hosting
 * MainActivity's drawer to this screen's side-menu button, and starts the report request.
 * onViewCreated then builds the ListView, its adapter and its click handler. Because the request
 * is asynchronous, its callback fills the adapter only after onViewCreated has assigned it. The
 * callback and the click handler share docuploadreportlist and the progress dialog field.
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

public class Fragment_Document_Upload_Report_Csd extends BaseFragment{


    ImageView SideMenu;
    ProgressDialog progress;

    /**
     * Holds the rows from the last successful response; each such response clears and refills it,
     * and tapping a row clears it again.
     */
    ArrayList<Csd> docuploadreportlist = new ArrayList<>();
    /**
     * Built in onViewCreated rather than here, so it stays null until the view exists; the
     * response callback relies on that having happened first.
     */
    ArrayListAdapter<Csd> adapter_docuploadreport_list;


    ListView listviewdoc;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_document_upload_report_csd, container,false);

        // Button from this fragment's own layout; the toolbar, drawer and navigation view below
        // are looked up in the activity instead.
        SideMenu = (ImageView)(view.findViewById(R.id.SideMenu));

        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        // The activity's toolbar is installed as the action bar and then hidden, so the SideMenu
        // image is the visible way to open the drawer.
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout)getMainActivity().findViewById(R.id.drawer_layout);
        // The toggle keeps the toolbar's drawer indicator in step with the drawer, and syncState
        // matches it to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigation = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        // Taps on drawer menu items are handled by MainActivity, not by this fragment.
        navigation.setNavigationItemSelectedListener(getMainActivity());

        SideMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View pView) {

                // Each tap flips the left drawer: it opens when closed and closes when open.
                if(drawer.isDrawerOpen(Gravity.LEFT))
                    drawer.closeDrawer(Gravity.LEFT);
                else
                    drawer.openDrawer(Gravity.LEFT);

            }
        });

        // Runs before onViewCreated but only enqueues the call, so the list and adapter exist by
        // the time the response arrives on the main thread.
        getcsdreport();
        return view;
    }

/********************************************Call Retrofit functions*/
    private void getcsdreport(){

        // Indeterminate dialog with no title; every branch of the callback below cancels it.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);

        final ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        // Sends UserName to the report endpoint; the reply is parsed into Example, and its getCsd
        // list supplies the rows.
        Call<Example> call = ai.csdreportshrt(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try{
                    // Only HTTP 200 counts as success; any other code leaves the current rows in
                    // place and shows a toast.
                    if(response.code()== 200) {

                        // Stores the row count in length, e.g. a reply with three rows sets length
                        // to 3; a null body or list throws here and the catch below handles it.
                        length = response.body().getCsd().size();

                        docuploadreportlist.clear();
                        List<Csd> temp = response.body().getCsd();
                        docuploadreportlist.addAll(temp);

                        // Clears the adapter before adding, so a repeated response replaces rows
                        // instead of duplicating them; setAdapter then attaches the adapter to the
                        // list.
                        adapter_docuploadreport_list.clearList();
                        adapter_docuploadreport_list.addAll(docuploadreportlist);
                        listviewdoc.setAdapter(adapter_docuploadreport_list);



                        progress.cancel();
                    } else {
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "csdreportshrt error response", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e){
                    // Any exception while handling the reply ends here with the dialog closed and
                    // the same toast as a non-200 reply.
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "csdreportshrt error response", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Reached when no HTTP response could be processed, such as a network error; the
                // error is logged under TAG.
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

        // The same list id is used by the other document upload report screens.
        listviewdoc = ((ListView)view.findViewById(R.id.listView_docupload_upload_report));

        // DocumentUploadReportBinder turns each Csd into a row view.
        adapter_docuploadreport_list = new ArrayListAdapter<Csd>(getActivity(), new DocumentUploadReportBinder());
        listviewdoc.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listviewdoc.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View itemClicked, int position, long id) {

                progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
                final ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
                // The document key is read from the tapped row's report_Pic text, not from
                // docuploadreportlist; for a row showing ABC, the URL ends in /Tiffgenerate/ABC.
                TextView report_Pic =(TextView)itemClicked.findViewById(R.id.report_Pic);
                String reportPic = report_Pic.getText().toString();
                docuploadreportlist.clear();

                ///browser open url request function
                String url = "https://branch.insurer.example/mdocument/Tiffgenerate/"+ reportPic;
                // ACTION_VIEW passes the URL to whatever installed app handles web links, and this
                // screen stays underneath it.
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
        // Sets the activity title on every resume; the cast requires the host activity to be a
        // MainActivity.
        super.onResume();
        ((MainActivity) getActivity()).setActionBarTitle("Document Upload Report");

    }

}
