/*
 * Shows the My Leads menu: four tiles for adding, viewing, scanning and following up leads, plus a
 * side menu button that toggles the navigation drawer. A tile tap either pushes Fragment_Add_Leads
 * through CallFragment, starts Detail_Lead_Activity, or launches a barcode scan. The scan result
 * returns to onActivityResult, which treats the scanned text as an address and offers it to any
 * app that can open browsable links.
 */
package cysalio.agentapp.Fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import cysalio.agentapp.Activities.Detail_Lead_Activity;
import cysalio.agentapp.Adapters.ImageAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.barcode.IntentIntegrator;
import cysalio.agentapp.barcode.IntentResult;

public class Fragment_My_Leads extends BaseFragment {


    public Fragment_My_Leads() {
        // Required empty public constructor
    }

    /**
     * Tile icons in the order the click handler checks positions 0 to 3. text holds the matching
     * labels.
     */
    public static int[] my_leads={R.drawable.addleadchk,R.drawable.viewleadchk,R.drawable.scannerchk,R.drawable.followupchk};

    public static String[] text={"Add Leads","View Leads","Business Card Scanner","Leads Follow-ups"};

    ImageView SideMenu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.frag_my_leads, container, false);
        final GridView gridview=view.findViewById(R.id.grid_view_leads);
        SideMenu=view.findViewById(R.id.SideMenu);

        gridview.setAdapter(new ImageAdapter(getMainActivity(),my_leads,text));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id)
            {
                if (position==0){
                    CallFragment(new Fragment_Add_Leads());
                } else if (position==1){
                    // View Leads and Leads Follow-ups both start the same activity with no extras,
                    // so the two tiles open the same screen.
                    Intent intent = new Intent(getActivity(),Detail_Lead_Activity.class);
                    startActivity(intent);

                } else if (position==2){

                    // The scan is started from this fragment, so its result comes back here.
                    IntentIntegrator integrator = new IntentIntegrator(Fragment_My_Leads.this);
                    integrator.initiateScan();
                } else if (position==3){

                    Intent intent = new Intent(getActivity(),Detail_Lead_Activity.class);
                    startActivity(intent);

                }
            }
        });
        // The toolbar is installed as the support action bar and then hidden. The drawer toggle
        // still uses it, and syncState sets the indicator from the drawer's current state.
        Toolbar toolbarPurchase=getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbarPurchase);
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getMainActivity(), drawer, toolbarPurchase, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        // Closes the drawer if it is open on the left, and opens it otherwise.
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

    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().setActionBarTitle("My Leads");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the scanner helper first, and only a non-null result is
        // treated as a scan.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode,resultCode,data) ;
        if (intentResult != null){
            String contect = intentResult.getContents();
            // The scanned text is parsed as a URI and sent as a VIEW intent.
            Uri u = Uri.parse(contect);
            Intent intent = new Intent(Intent.ACTION_VIEW, u);
            // Adding the BROWSABLE category limits the match to activities that accept being
            // opened from a link. Clearing the component and selector makes Android resolve the
            // intent only by action, data and category, not by any explicit target.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            // If no activity matches, ActivityNotFoundException is caught and the scan ends with
            // nothing shown.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Nothing can open this scanned content as a link.
            }
        }
    }

}
