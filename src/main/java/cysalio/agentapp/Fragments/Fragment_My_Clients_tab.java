/*
 * Shows the My Clients menu as a grid of four tiles, each opening a client-work screen through
 * CallFragment. onCreateView takes over the activity toolbar and navigation drawer and fills the
 * inherited selected_month list around the month from getmonth. It then wires the grid and a side
 * menu button that toggles the drawer. Grid positions follow the order of my_clients and text, so
 * the click handler must change with them. onResume restores the title each time the screen
 * returns.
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

import cysalio.agentapp.Adapters.ImageAdapter;
import cysalio.agentapp.R;

public class Fragment_My_Clients_tab extends BaseFragment {


    public Fragment_My_Clients_tab() {
        // Required empty public constructor
    }

    /**
     * Static tile icons shared by every instance. text holds the labels at the same indexes, and
     * the click handler reads positions in this order.
     */
    public static int[] my_clients={R.drawable.newbusichk,R.drawable.clientchk,R.drawable.claimschk,R.drawable.bancachk};

    public static String[] text={"New Business","Clients Service","Claims","Bancassurance"};
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.frag_my_clients_tab, container, false);

        final GridView gridview=view.findViewById(R.id.grid_view_clients);
        
        ImageView SideMenu=view.findViewById(R.id.SideMenu);
        
        Toolbar toolbarPurchase=getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbarPurchase);
        // The toolbar becomes the support action bar and is hidden at once. The toggle is still
        // bound to it, so syncState can match its indicator to the drawer's current state.
        getMainActivity().getSupportActionBar().hide();
        // Declared final because the side menu listener below reads it.
        final DrawerLayout drawer = getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getMainActivity(), drawer, toolbarPurchase, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        String my_month = getmonth();

        // Offer the previous, current and next month for selection
        switch (my_month) {
            // An input of 07 yields June, July, August after the prompt at index 0, and 12 wraps
            // to give January last. Values other than the two-digit 01 to 12, such as 7 without
            // the zero, fall to default and keep the earlier selected_month.
            case "01":
                selected_month = new String[]{"Select Month", "December", "January", "Febuary"};
                break;
            case "02":
                selected_month = new String[]{"Select Month", "January", "Febuary", "March"};
                break;
            case "03":
                selected_month = new String[]{"Select Month", "Febuary", "March", "April"};
                break;
            case "04":
                selected_month = new String[]{"Select Month", "March", "April", "May"};
                break;
            case "05":
                selected_month = new String[]{"Select Month", "April", "May", "June"};
                break;
            case "06":
                selected_month = new String[]{"Select Month", "May", "June", "July"};
                break;
            case "07":
                selected_month = new String[]{"Select Month", "June", "July", "August"};
                break;
            case "08":
                selected_month = new String[]{"Select Month", "July", "August", "September"};
                break;
            case "09":
                selected_month = new String[]{"Select Month", "August", "September", "October"};
                break;
            case "10":
                selected_month = new String[]{"Select Month", "September", "October", "November"};
                break;
            case "11":
                selected_month = new String[]{"Select Month", "October", "November", "December"};
                break;
            case "12":
                selected_month = new String[]{"Select Month", "November", "December", "January"};
                break;
            default:
                break;
        }


        gridview.setAdapter(new ImageAdapter(getMainActivity(), my_clients,text));
        // Taps on positions 0 to 3 each create a new screen, and no other position is handled.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                if (position==0){
                    Fragment_New_Business fragment_my_life_insurance=new Fragment_New_Business();
                    CallFragment(fragment_my_life_insurance);
                } else if (position==1){
                    Fragment_Client_Services fragment_my_life_insurance=new Fragment_Client_Services();
                    CallFragment(fragment_my_life_insurance);
                } else if (position==2){
                    Fragment_Claims fragment_my_life_insurance=new Fragment_Claims();
                    CallFragment(fragment_my_life_insurance);
                } else if (position==3){
                    Fragment_Bancassurance fragment_my_life_insurance=new Fragment_Bancassurance();
                    CallFragment(fragment_my_life_insurance);
                }
            }
        });
        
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
        // Called on every return to this screen, so the title is set again after other screens
        // change it.
        getMainActivity().setActionBarTitle("My Clients");
    }

}
