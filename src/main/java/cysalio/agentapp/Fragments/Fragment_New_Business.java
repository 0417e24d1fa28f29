/*
 * Builds the New Business menu, a grid of nine image-and-caption tiles, each opening another
 * fragment through the inherited CallFragment. The two static arrays are parallel: tile i shows
 * new_business[i] with text[i], and its position picks the branch in the click listener. As on the
 * profile screen, the host activity's toolbar is hidden and the SideMenu icon drives the shared
 * drawer. The inherited Type flag gates some tiles: for "M", positions 0, 1 and 7 only show a Not
 * Allowed toast.
 */
package cysalio.agentapp.Fragments;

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
import android.widget.Toast;

import cysalio.agentapp.Adapters.ImageAdapter;
import cysalio.agentapp.R;

public class Fragment_New_Business extends BaseFragment {


    /**
     * Drawable ids for the tiles. Their order must match text and the position checks in
     * onItemClick. The last two tiles share the same icon.
     */
    public static int[] new_business = {
            R.drawable.procheck, R.drawable.shipmentchk, R.drawable.cardchk,
            R.drawable.monetchk, R.drawable.refreportchk, R.drawable.documentchk,
            R.drawable.uploadreportchk, R.drawable.outschk,R.drawable.outschk
    };
    /**
     * Captions in the same order as new_business, so adding or moving a tile means changing both
     * arrays and the position branches together.
     */
    public static String text[] = {
            "Proposal Information", "Shipment Tracker", "Credit Card Payment",
            "Generate Monet Reference No", "Reference Report", "Document Upload",
            "Documents Upload Report", "Outstanding Requirements","Outstanding SubRequirements"
    };
    /**
     * Icon in this layout that opens and closes the left drawer.
     */
    ImageView SideMenu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.frag_new_business, container, false);
        GridView gridView = (GridView) view.findViewById(R.id.grid_view_new_business);
        // Sets the inherited docreport field to 2 each time this view is created, before any tile
        // can be tapped.
        docreport = 2;
        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);

        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        // The toolbar is installed and then hidden; the drawer toggle below still takes it as its
        // anchor.
        getMainActivity().getSupportActionBar().hide();

        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        // ImageAdapter receives both arrays, so each tile carries an image and a caption.
        gridView.setAdapter(new ImageAdapter(getMainActivity(), new_business,text));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow array order: 0 is Proposal Information, 1 is Shipment Tracker,
                // and so on up to 8, Outstanding SubRequirements.
                if (position == 0) {
                    // Blocked for Type "M"; any other Type, including "A", opens the proposal
                    // screen.
                    if (Type.equals("M")) {
                        Toast.makeText(getMainActivity(), "Not Allowed", Toast.LENGTH_SHORT).show();
                    } else {
                        Fragment_Proposal_Info frag1 = new Fragment_Proposal_Info();
                        CallFragment(frag1);
                    }
                } else if (position == 1) {
                    if (Type.equals("M")) {
                        Toast.makeText(getMainActivity(), "Not Allowed", Toast.LENGTH_SHORT).show();
                    } else {
                        Fragment_Shipment_Tracker_Nb frag2 = new Fragment_Shipment_Tracker_Nb();
                        CallFragment(frag2);
                    }
                } else if (position == 2) {
                    // The credit card, reference number, reference report and both document tiles,
                    // positions 2 to 6, open for every Type.
                    Fragment_Credit_Card_Nb frag3 = new Fragment_Credit_Card_Nb();
                    CallFragment(frag3);
                } else if (position == 3) {
                    Fragment_Reference_No_Nbd frag4 = new Fragment_Reference_No_Nbd();
                    CallFragment(frag4);

                } else if (position == 4) {
                    Fragment_Reference_Report frag5 = new Fragment_Reference_Report();
                    CallFragment(frag5);

                } else if (position == 5) {
                    Fragment_Document_Upload_Nbd frag6 = new Fragment_Document_Upload_Nbd();
                    CallFragment(frag6);

                } else if (position == 6) {
                    Fragment_Document_Upload_Report_nbd frag7 = new Fragment_Document_Upload_Report_nbd();
                    CallFragment(frag7);

                } else if (position == 7) {
                    // Outstanding Requirements is blocked for "M", while its sub-requirements tile
                    // at position 8 opens for every Type.
                    if (Type.equals("M")) {
                        Toast.makeText(getMainActivity(), "Not Allowed", Toast.LENGTH_SHORT).show();
                    } else {
                        Fragment_Outstanding_Requirement2 frag8 = new Fragment_Outstanding_Requirement2();
                        CallFragment(frag8);
                    }
                } else if (position == 8) {
                        OutstandingSubRequirements frag9 = new OutstandingSubRequirements();
                        CallFragment(frag9);
                    }
            }
        });

        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the shared drawer from its current state.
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
        // Applied again on each resume so the title matches this screen.
        getMainActivity().setActionBarTitle("New Business");

    }
}
