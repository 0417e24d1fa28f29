/*
 * Looks up shipment records for a policy number the agent types and lists them under the client's
 * name. onCreateView wires the activity's toolbar and navigation drawer for this screen, hides the
 * action bar, and gives its own side-menu button the job of opening and closing the drawer. The
 * search icon copies the typed text into the inherited Policyno field and calls getshipment. The
 * asynchronous callback of getshipment fills shipment_list and the adapter created in
 * onViewCreated.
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

public class Fragment_Shipment_Tracker extends BaseFragment {
    ArrayListAdapter<Csd> adapterShipment;

    ListView listview;
    ArrayList<Csd> shipment_list = new ArrayList<>();
    ProgressDialog progress;
    TextView clientname;
    ImageView SideMenu;
    LinearLayout header;
    EditText editText;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_shipment_tracker, container, false);
        ButterKnife.bind(this, rootView);
        ImageView search_user = (ImageView) rootView.findViewById(R.id.search_policy);
        SideMenu = (ImageView) rootView.findViewById(R.id.SideMenu);
        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        // The action bar is hidden on this screen, and SideMenu below takes over opening the
        // drawer.
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState brings the toggle's indicator in line with whether the drawer is open right
        // now.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        // The activity itself receives menu selections, so it must implement NavigationView's
        // item-selected listener.
        navigationView.setNavigationItemSelectedListener(getMainActivity());
        search_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Policyno is an inherited field. An empty box is sent as an empty string, with no
                // check before the request.
                Policyno=editText.getText().toString();
                getshipment();
            }
        });
        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button toggles the drawer attached to the left edge: it closes the drawer if
                // open and opens it otherwise.
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        return rootView;
    }

    private void getshipment() {
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<Example> call = apiService.getshipment(UserName,Policyno);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        // length is set to the number of Csd records. A null body or list throws
                        // here and goes to the catch.
                        length = response.body().getCsd().size();
                        header.setVisibility(View.VISIBLE);
                        // With an empty Csd list, get(0) throws before shipment_list is touched.
                        // The catch then shows "No list Found" and clears the previous rows and name.
                        String client = response.body().getCsd().get(0).getCLIENTNAME();
                        // Only the first record's client name is shown, for the whole list.
                        clientname.setText("" + client);
                        shipment_list.clear();
                        shipment_list.addAll(response.body().getCsd());
                        adapterShipment.clearList();
                        adapterShipment.addAll(shipment_list);
                        listview.setAdapter(adapterShipment);
                        progress.cancel();

                    } else {
                        // A non-200 reply closes the dialog and leaves the previous result on
                        // screen.
                        progress.cancel();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    shipment_list.clear();
                    clientname.setText("");
                    adapterShipment.clearList();
                    // The emptied adapter is attached again so the list shows no rows.
                    listview.setAdapter(adapterShipment);
                    Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();
            }
        });

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listview = (ListView) view.findViewById(R.id.listView_shipment_tracker);
        adapterShipment = new ArrayListAdapter<>(getActivity(), new ShipmentTrackerBinder());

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
        // The title is reset on each resume.
        getMainActivity().setActionBarTitle("Shipment Tracker");

    }
}
