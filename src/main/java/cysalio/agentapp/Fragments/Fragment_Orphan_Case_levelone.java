/*
 * Lists orphan cases for one month that the user picks from a spinner. onCreateView binds the
 * views through ButterKnife and hooks the side-menu icon to the activity's navigation drawer. It
 * also maps each spinner label to a month string kept in the inherited Month field. The search
 * icon sends that month and the inherited UserName through Retrofit. getlist puts the returned Csd
 * rows into rlist and into the adapter created in onViewCreated, and shows the column header only
 * while rows are shown.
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
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Adapters.abstracts.ArrayListAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Csd;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.ViewBinders.RenewalBinder;

public class Fragment_Orphan_Case_levelone extends BaseFragment {

    ImageView SideMenu;
    /**
     * header, spinner_renewalist and search are filled by ButterKnife.bind; only SideMenu is
     * looked up with findViewById.
     */
    LinearLayout header;

    Spinner spinner_renewalist;

    /**
     * Mirrors the adapter's contents after the latest successful search.
     */
    ArrayList<Csd> rlist = new ArrayList<>();
    ListView listview;
    ArrayListAdapter<Csd> adapter_rlist;

    ImageView search;

    ProgressDialog progress;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_renew_list_levelone, container, false);
        // This must run before spinner_renewalist and search are used below, because this call is
        // what assigns them.
        ButterKnife.bind(this, view);
        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);
        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        // The toolbar becomes the support action bar and is then hidden. The drawer toggle still
        // syncs with that toolbar, and the SideMenu icon below is what opens the drawer.
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        // The main activity handles drawer menu selections, not this fragment.
        navigationView.setNavigationItemSelectedListener(getMainActivity());


        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles the drawer that slides in from the left edge.
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);

                }
            }
        });



        // selected_month is inherited and supplies the labels that the switch below compares
        // against.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getMainActivity(),
                android.R.layout.simple_spinner_item,selected_month);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_renewalist.setAdapter(adapter);


        // Android also reports the spinner's first selection after layout, so Month is set from
        // the first label before any tap.
        spinner_renewalist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Maps the shown label to the request month as "MM-yyyy" for the current year.
                // Labels must match the selected_month entries exactly. An unmatched label
                // leaves Month unchanged.
                String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                // For example, choosing "March" gives "03-" followed by the current four-digit
                // year. "Select Month" stores the text "null", which the search button treats as
                // no choice.
                switch (spinner_renewalist.getSelectedItem().toString()){
                    case "Select Month": Month = "null"; break;
                    case "January" : Month = "01-" + year;break;
                    case "Febuary" : Month = "02-" + year;break;
                    case "March" : Month = "03-" + year;break;
                    case "April" : Month = "04-" + year;break;
                    case "May" : Month = "05-" + year;break;
                    case "June" : Month = "06-" + year;break;
                    case "July" : Month = "07-" + year;break;
                    case "August" : Month = "08-" + year;break;
                    case "September" : Month = "09-" + year;break;
                    case "October" : Month = "10-" + year;break;
                    case "November" : Month = "11-" + year;break;
                    case "December" : Month = "12-" + year;break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(getMainActivity(), "asdasd", Toast.LENGTH_SHORT).show();

            }
        });


        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Month is compared with the text "null", not with a null reference; that text is
                // what the "Select Month" label stores.
                if (Month.equals("null"))
                {
                    Toast.makeText(getMainActivity(), "First Select Month", Toast.LENGTH_SHORT).show();
                }
                else
                getlist();
            }
        });


        return view;

    }


    private void getlist(){
        // The dialog is shown before the request so that each callback path has one to cancel.
        progress = ProgressDialog.show(getMainActivity(), "", "Please Wait", true);
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        // Month is sent as chosen, in "MM-yyyy" form.
        Call<Example> call = service.getorphan(UserName,Month);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    if (response.code() == 200) {
                        // A null body or a null Csd list throws here, and the catch then hides the
                        // header and empties both lists.
                        length = response.body().getCsd().size();
                        // The header becomes visible only with data; the error path hides it
                        // again.
                        header.setVisibility(View.VISIBLE);
                        rlist.clear();
                        rlist.addAll(response.body().getCsd());
                        adapter_rlist.clearList();
                        adapter_rlist.addAll(rlist);
                        listview.setAdapter(adapter_rlist);
                        progress.cancel();

                    } else {
                        // A status other than 200 only shows a message, and the previous rows and
                        // header stay on screen.
                        progress.cancel();
                        Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    progress.cancel();
                    System.out.println("Error " + e.getMessage());
                    Toast.makeText(getMainActivity(), "No list Found", Toast.LENGTH_SHORT).show();
                    header.setVisibility(View.GONE);
                    adapter_rlist.clearList();
                    rlist.clear();
                }

            }
            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // Network or conversion failures leave the list and header untouched.
                Log.e(TAG, t.toString());
                Toast.makeText(getActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                progress.cancel();

            }
        });

    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listview = (ListView) view.findViewById(R.id.listView_renewal);
        // Created here, after onCreateView, and attached to listview only when a search succeeds.
        adapter_rlist = new ArrayListAdapter<Csd>(getActivity(), new RenewalBinder());
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });


    }
    // region Mandatory Lifecycle Methods
    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume so the title is correct after the user returns from another screen.
        getMainActivity().setActionBarTitle("Orphan List");

    } //endregion
}
