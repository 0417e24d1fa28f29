/*
 * Lists training events for the current user. onCreateView starts getfigures at once, which
 * requests the events for UserName through Retrofit. onViewCreated then creates listview and its
 * adapter, which the asynchronous callback uses to show the returned Info rows. No user input is
 * needed, and each view creation sends a new request. The fragment also wires the main activity's
 * toolbar, drawer and navigation view, and its side menu icon toggles the left drawer.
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

import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.Adapters.abstracts.ArrayListAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.Info;
import cysalio.agentapp.ViewBinders.TrainingEventBinder;

public class Fragment_Training_Event extends BaseFragment {

    ImageView SideMenu;
    ListView listview;
    /**
     * Created in the constructor and refilled on each response, so it holds only the latest
     * events.
     */
    ArrayList<Info> trainingeventlist;
    ArrayListAdapter<Info> adapter_trainingevent_list;
    ProgressDialog progress;

    public Fragment_Training_Event() {
        // Required empty public constructor
        trainingeventlist=new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.frag_training_event, container, false);
        // Called before listview and the adapter exist. onResponse needs both, so it relies on the
        // response arriving after onViewCreated has run.
        getfigures();
        SideMenu =view.findViewById(R.id.SideMenu);

        Toolbar toolbar = getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        // The toolbar anchors the drawer toggle and is hidden right away, so the SideMenu icon is
        // the visible drawer control.
        getMainActivity().getSupportActionBar().hide();

        final DrawerLayout drawer = getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the left drawer: an open drawer is closed, a closed one is opened.
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                }else
                    drawer.openDrawer(Gravity.LEFT);
            }
        });


        return view;
    }


    private void getfigures() {

        // The progress dialog is cancelled on every response status, in the catch block and in onFailure.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        // Only UserName is sent, with no filter or paging parameter.
        Call<Example> call = apiService.gettraining(UserName);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    // A non-200 status closes the dialog and leaves any earlier rows in place.
                    if (response.code() == 200) {
                        length = response.body().getInfo().size();

                        trainingeventlist.clear();
                        // The fragment's list is replaced and then copied into the adapter, so the
                        // adapter never mixes old and new events.
                        trainingeventlist.addAll(response.body().getInfo());

                        adapter_trainingevent_list.clearList();
                        adapter_trainingevent_list.addAll(trainingeventlist);
                        // An empty list is not an error here: the list shows no rows and no toast
                        // appears.
                        listview.setAdapter(adapter_trainingevent_list);
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }

                } catch (Exception e) {
                    // A null body or a null Info list ends here, which closes the dialog and shows
                    // No Event Found.
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No Event Found", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                // On a network failure, the dialog is closed after a connection toast and the list
                // is left unchanged.
                Toast.makeText(getActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listview = view.findViewById(R.id.listView_training_event);
        // Each Info row is drawn by TrainingEventBinder, and single choice mode lets only one row
        // be checked at a time.
        adapter_trainingevent_list= new ArrayListAdapter<>(getActivity(), new TrainingEventBinder());
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            }
        });
    }

    @Override
    public void onResume() {

        // After the base resume, the host is cast directly to MainActivity, so this fragment must
        // run inside that activity.
        super.onResume();
        ((MainActivity)getActivity()).setActionBarTitle("Training Event Schedule");
    }

}
