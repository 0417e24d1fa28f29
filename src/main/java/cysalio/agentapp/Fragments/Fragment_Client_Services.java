/*
 * Shows a grid of thirteen client-service tiles and routes each tap to the matching screen.
 * onCreateView inflates the layout and hides the activity's toolbar while connecting it to a
 * drawer toggle and the navigation view. It then sets the inherited docreport field to 1 and binds
 * the image and caption arrays to an ImageAdapter. The click handler is an if-chain on the grid
 * position. Most tiles are blocked with a "Not Allowed" toast when the inherited Type equals "M".
 * Three tiles pick a "levelone" screen when the inherited Agentlevel equals "001". onResume titles
 * the screen "Client Services".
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

public class Fragment_Client_Services extends BaseFragment {
    ImageView SideMenu;
    /**
     * Thirteen drawables, index-aligned with the thirteen captions in text; adding, removing or
     * reordering a tile means changing both arrays and the matching position branch in
     * onItemClick.
     */
    public static int[] clientservices = {R.drawable.policyinfochk,R.drawable.birthdaylistchk,R.drawable.proposalchk,
            R.drawable.renewalistchk,R.drawable.orphanlistchk,R.drawable.outschk, R.drawable.calculatorchk,R.drawable.taxchk,R.drawable.shipmentchk,R.drawable.cardchk,R.drawable.documentchk,R.drawable.uploadreportchk,R.drawable.docchk,};
    /**
     * Captions are shown as written, so any change to their wording is visible to users.
     */
    public static String[] text = { "Policy Information","Birthday List","Initiate Request","Renewal List", "Orphan Cases","Outstanding Requirements","T.S.A.R Calculator","Tax Saving","Shipment Tracker","Credit Card Payment","Document Upload","Document Upload Report","Docotr's List"};
    @Override
    public View onCreateView(
            LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

       final View view = inflater.inflate(R.layout.frag_client_services, container, false);
        GridView gridView = (GridView) view.findViewById(R.id.grid_view_client_services);


        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);

        // The toolbar is made the support action bar only so the drawer toggle can use it, and is
        // hidden at once; the SideMenu icon is the visible way to open the drawer.
        Toolbar toolbar = (Toolbar)getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        getMainActivity().getSupportActionBar().hide();
                final DrawerLayout drawer = (DrawerLayout)getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // setDrawerListener replaces any listener already on the shared drawer, so each rebuild of
        // this view leaves exactly one toggle attached.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());
        // Marks this menu with 1 in the inherited docreport field; Fragment_Claims writes 3, so
        // the field reflects whichever of the menus built its view last.
        docreport=1;
        gridView.setAdapter(new ImageAdapter(getMainActivity(), clientservices,text));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Each branch maps a grid index to a screen; for example, tapping the fourth tile
                // gives position 3, caption "Renewal List", and opens a renewal list screen unless
                // Type is "M".
                if( position==0)
                {
                    // Type must be non-null here; a value of "M" blocks this tile and leaves the
                    // user on the grid.
                    if (Type.equals("M")) {
                        Toast.makeText(getMainActivity(), "Not Allowed",Toast.LENGTH_SHORT).show();
                    }

                    else {

                        Fragment_Policy_Info fa=new Fragment_Policy_Info();
                        CallFragment(fa);
                    }

                }
                else if( position==1)
                {
                    if (Type.equals("M")) {
                        Toast.makeText(getMainActivity(), "Not Allowed",Toast.LENGTH_SHORT).show();
                    }

                    else {

                        // Agentlevel "001" selects the levelone birthday list, and any other
                        // non-null value selects the regular list; both are handled as
                        // BaseFragment so one CallFragment call covers either.
                        BaseFragment fa=Agentlevel.equals("001") ? new Fragment_Birthday_List_levelone() : new Fragment_Birthday_List();
                        CallFragment(fa);
                    }
                }
                else if( position==2)
                {
                    if (Type.equals("M")) {
                        Toast.makeText(getMainActivity(), "Not Allowed",Toast.LENGTH_SHORT).show();
                    }

                    else {

                        Fragment_Initiate_Request fa=new Fragment_Initiate_Request();
                        CallFragment(fa);
                    }
                }
                else if( position==3)
                {
                    if (Type.equals("M")) {
                        Toast.makeText(getMainActivity(), "Not Allowed",Toast.LENGTH_SHORT).show();
                    }

                    else {

                        // Same level-based choice as the birthday tile: "001" opens
                        // Fragment_Renew_List_levelone, every other level opens
                        // Fragment_Renew_List.
                        BaseFragment obj=Agentlevel.equals("001") ? new Fragment_Renew_List_levelone() : new Fragment_Renew_List();
                        CallFragment(obj);
                    }

                }
                else if( position==4)
                {
                    if (Type.equals("M")) {
                        Toast.makeText(getMainActivity(), "Not Allowed",Toast.LENGTH_SHORT).show();
                    }

                    else {

                        // Orphan cases follow the same rule, so Agentlevel must be non-null before
                        // these three tiles are tapped.
                        BaseFragment fa=Agentlevel.equals("001") ? new Fragment_Orphan_Case_levelone() : new Fragment_Orphan_Case();
                        CallFragment(fa);
                    }
                }

                else if( position==5)
                {
                    if (Type.equals("M")) {
                        Toast.makeText(getMainActivity(), "Not Allowed",Toast.LENGTH_SHORT).show();
                    }

                    else {

                        Fragment_Outstanding_Requirement fa=new Fragment_Outstanding_Requirement();
                        CallFragment(fa);
                    }
                }

                else  if( position==6)
                {
                    if (Type.equals("M")) {
                        Toast.makeText(getMainActivity(), "Not Allowed",Toast.LENGTH_SHORT).show();
                    }

                    else {
                        Fragment_Tsar_Calculator fa=new Fragment_Tsar_Calculator();
                        CallFragment(fa);
                    }
                }

                else  if( position==7)
                {
                    if (Type.equals("M")) {
                        Toast.makeText(getMainActivity(), "Not Allowed",Toast.LENGTH_SHORT).show();
                    }

                    else {
                        Fragment_Tax_Saving fa=new Fragment_Tax_Saving();
                        CallFragment(fa);
                    }
                }

                else  if( position==8)
                {
                    if (Type.equals("M")) {
                        Toast.makeText(getMainActivity(), "Not Allowed",Toast.LENGTH_SHORT).show();
                    }

                    else {
                        Fragment_Shipment_Tracker fa=new Fragment_Shipment_Tracker();
                        CallFragment(fa);
                    }
                }

                else  if( position==9)
                {
                    // Positions 9, 10 and 11 (credit card payment, document upload and its report)
                    // skip the Type check, so type "M" users can open them.
                    Fragment_Credit_Card fa=new Fragment_Credit_Card();
                    CallFragment(fa);

                }
                else  if( position==10)
                {
                    Fragment_Document_Upload_Csd fa=new Fragment_Document_Upload_Csd();
                    CallFragment(fa);
                }

                else  if( position==11)
                {
                    Fragment_Document_Upload_Report_Csd fa=new Fragment_Document_Upload_Report_Csd();
                    CallFragment(fa);
                }

                else  if( position==12)
                {
                    // The last tile, index 12, is blocked again for type "M"; any position beyond
                    // 12 matches no branch and does nothing.
                    if (Type.equals("M")) {
                        Toast.makeText(getMainActivity(), "Not Allowed",Toast.LENGTH_SHORT).show();
                    }

                    else {
                        Fragment_Doctor_List fa=new Fragment_Doctor_List();
                        CallFragment(fa);
                    }
                }

            }
        });


        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the left drawer: an open drawer is closed, a closed one is opened.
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
        // Applied in onResume so the title is restored whenever this screen becomes active again.
        getMainActivity().setActionBarTitle("Client Services");
    }

}
