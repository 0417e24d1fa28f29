/*
 * Shows a grid of four claim-related tiles and opens the matching screen when one is tapped.
 * onCreateView inflates the layout and sets the inherited docreport field to 3. It passes the
 * image and caption arrays to an ImageAdapter, hides the activity's toolbar while still wiring it
 * into a drawer toggle, and attaches click handlers to the grid and the side-menu icon. The first
 * two tiles are refused with a toast when the inherited Type equals "M", and onResume sets the
 * title to "Claims".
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

public class Fragment_Claims extends BaseFragment{
    ImageView SideMenu;
    /**
     * claims and text are handed to ImageAdapter together and the grid position doubles as the
     * index into both, so they must keep the same length and order as the branches in onItemClick.
     */
    public static int[] claims = {R.drawable.refreportchk,R.drawable.deathform,R.drawable.documentchk,R.drawable.uploadreportchk};
    public static String[] text = { "Living Benefit Claim Intimation Form","Death Intimation Form","Document Upload","Document's Upload Report"};

    @Override
    public View onCreateView(
            LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

       final View view = inflater.inflate(R.layout.frag_claims, container, false);
        GridView gridView = (GridView) view.findViewById(R.id.grid_view_claims);
        // Each menu fragment stores its own value in the inherited docreport field
        // (Fragment_Client_Services uses 1), so this screen leaves 3 there for whatever reads it
        // later.
        docreport=3;
        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);

        gridView.setAdapter(new ImageAdapter(getMainActivity(), claims,text));

        // The toolbar is installed as the support action bar and then hidden. The toggle below
        // still needs it as an argument, while the SideMenu icon takes over opening the drawer.
        Toolbar toolbar = (Toolbar)getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide();

        final DrawerLayout drawer = (DrawerLayout)getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // setDrawerListener replaces any earlier listener, so rebuilding this view installs a
        // fresh toggle instead of adding another one.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        // Drawer item selections go to the activity itself, which therefore has to implement the
        // NavigationView item-selected listener.
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position is the tapped tile's index; for example, tapping the second tile
                // gives 1, whose caption is text[1] "Death Intimation Form", and opens
                // Fragment_Death_Intimation.
                if( position==0)
                {
                    // Type must be non-null when a tile is tapped; users of type "M" get a toast
                    // and stay on this grid.
                    if (Type.equals("M")) {
                        Toast.makeText(getMainActivity(), "Not Allowed",Toast.LENGTH_SHORT).show();
                    }

                    else {
                        Fragment_Living_Benefit_Claim fa=new Fragment_Living_Benefit_Claim();
                        CallFragment(fa);}
                }
                else  if( position==1)
                {
                    if (Type.equals("M")) {
                        Toast.makeText(getMainActivity(), "Not Allowed",Toast.LENGTH_SHORT).show();
                    }

                    else {
                        Fragment_Death_Intimation fa=new Fragment_Death_Intimation();
                        CallFragment(fa);}
                }

                else  if( position==2)
                {
                    // The two document tiles have no Type check, so every user type can open them.
                    Fragment_Document_Upload_Cod fa=new Fragment_Document_Upload_Cod();
                    CallFragment(fa);
                }

                else  if( position==3)
                {
                    Fragment_Document_Upload_Report_cod fa=new Fragment_Document_Upload_Report_cod();
                    CallFragment(fa);
                }


            }
        });
        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Works as a toggle on the left drawer, closing it if it is open and opening it
             // otherwise.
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
        // The title is set in onResume rather than onCreateView so it is applied again each time
        // this fragment returns to the foreground.
        getMainActivity().setActionBarTitle("Claims");
    }
}
