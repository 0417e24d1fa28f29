/*
 * Shows shipment records for a number the user types. Tapping the search icon copies the text
 * field into Policyno and calls getshipment, which sends UserName and Policyno through Retrofit.
 * On a 200 response it shows the client name from the first record and fills the list with every
 * returned record. ButterKnife binds clientname, header and editText in onCreateView, then
 * onViewCreated creates listview and its adapter, so both exist before a search can be tapped. The
 * fragment also wires the main activity's toolbar, drawer and navigation view, and its side menu
 * icon toggles the left drawer.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Adapters.abstracts.ArrayListAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Csd;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.ViewBinders.ShipmentTrackerBinder;

public class Fragment_Shipment_Tracker_Nb extends BaseFragment {

    TextView clientname;
    /**
     * Holds the latest search results. It is created in the constructor so it is never null, and
     * it is cleared before each refill so rows from an earlier search do not remain.
     */
    ArrayList<Csd> shipmentnb_list;
    ListView listview;
    ImageView SideMenu;
    ArrayListAdapter<Csd> adapterShipment_nb;
    ProgressDialog progress;

    LinearLayout header;
    EditText editText;

    public Fragment_Shipment_Tracker_Nb() {
        // Required empty public constructor
        shipmentnb_list = new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.frag_shipment_tracker_nb, container, false);
        // Fills clientname, header and editText from this view. The search click reads editText,
        // so binding must happen before that listener can fire.
        ButterKnife.bind(this,view);

        SideMenu =view.findViewById(R.id.SideMenu);

        ImageView S =view.findViewById(R.id.search_policy);
        S.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Policyno is stored before getshipment runs because the request reads that field,
                // not the text box. An empty box still triggers a request.
                Policyno=editText.getText().toString();
                getshipment();
            }
        });

        // The activity's toolbar becomes the support action bar to anchor the drawer toggle and is
        // then hidden, leaving the layout's own SideMenu icon to open the drawer.
        Toolbar toolbar = getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide();

        final DrawerLayout drawer = getMainActivity().findViewById(R.id.drawer_layout);
        // The toggle ties the drawer's open and closed state to the toolbar, and syncState makes
        // its indicator match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = getMainActivity().findViewById(R.id.nav_view);
        // Menu selections go to the main activity, which therefore has to implement the navigation
        // listener interface.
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


    /**
     * The progress dialog is cancelled for every response status, in the catch block and in onFailure.
     */
    private void getshipment() {

        // The indeterminate dialog is kept in progress so the callback can cancel it, and a new
        // search replaces the reference held in that field.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<Example> call = apiService.getshipmentnb(UserName,Policyno);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    // Any other status only closes the dialog, leaving the previous name and rows
                    // on screen.
                    if (response.code() == 200) {
                        length = response.body().getCsd().size();

                        // The column header becomes visible on the first 200 response and is not
                        // hidden again here, even when the list turns out empty.
                        header.setVisibility(View.VISIBLE);
                        // The previous rows and name are cleared first. If the result list is
                        // empty, get(0) throws and the catch block then shows "No list Found".
                        clientname.setText("");
                        adapterShipment_nb.clearList();
                        listview.setAdapter(adapterShipment_nb);
                        String name=response.body().getCsd().get(0).getCLIENTNAME();
                        // Appending an empty string makes a null client name show as the text
                        // null.
                        clientname.setText(name+"");

                        shipmentnb_list.clear();
                        shipmentnb_list.addAll(response.body().getCsd());

                        adapterShipment_nb.clearList();
                        adapterShipment_nb.addAll(shipmentnb_list);

                        listview.setAdapter(adapterShipment_nb);
                        progress.cancel();
                    } else {
                        progress.cancel();
                    }

                } catch (Exception e) {
                    // Reached for a null body or null list as well as an empty one. The dialog is
                    // closed and a toast reports that nothing was found.
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Network or conversion failures land here. The dialog is closed and the current
                // rows are left unchanged.
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listview = view.findViewById(R.id.listView_shipment_tracker_nb);
        // Each Csd row is drawn with ShipmentTrackerBinder. The adapter must exist before
        // getshipment runs, because onResponse clears and fills it.
        adapterShipment_nb= new ArrayListAdapter<>(getActivity(), new ShipmentTrackerBinder());
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            }
        });
    }
    @Override
    public void onResume() {

        super.onResume();
        // Sets the host's title on every resume, not only on first creation.
        getMainActivity().setActionBarTitle("Shipment Tracker");
    }

}
