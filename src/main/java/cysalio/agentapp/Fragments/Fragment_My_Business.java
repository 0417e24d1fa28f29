/*
 * Shows a grid of business reports and opens the chosen report fragment through CallFragment. The
 * two static arrays supply an icon and a label by the same index, ImageAdapter draws them, and the
 * click listener maps each grid position to a fragment. The class sets up the host activity's
 * toolbar, drawer and side-menu button the same way Fragment_Manager_Validation does. onResume
 * sets the title.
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
import android.widget.TextView;

import cysalio.agentapp.Adapters.ImageAdapter;
import cysalio.agentapp.R;

public class Fragment_My_Business extends BaseFragment {
    /**
     * Icons by grid position; entries 4, 5 and 6 share one drawable. This array must keep the same
     * length and order as text and the click branches, or an icon, label and target will mismatch.
     */
    public static int [] my_business={
            R.drawable.busifigureschk,
            R.drawable.businesseventchk,
            R.drawable.persischk,
            R.drawable.managervalidchk,
            R.drawable.commissionchk,
            R.drawable.commissionchk,
            R.drawable.commissionchk,
    };

    /**
     * Labels by grid position; for example, index 3 "Manager's Validation" matches the branch that
     * opens Fragment_Manager_Validation.
     */
    public static String[] text = {
            "Business Figures",
            "Training/Company Event Schedule",
            "Persistency",
            "Manager's Validation",
            "Commission C1",
            "Commission Payment Confirmation Report",
            "Agent Tax Report",

    };


    ImageView SideMenu;



    /**
     * Looked up from the layout in onCreateView; no text is set on them in this class.
     */
    TextView fundname,fundprice;
    TextView txt_date;
    /**
     * Set to the current time when onCreateView runs.
     */
    long startTime = 0L;
    int loop=0;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_my_business, container, false);

        final GridView gridView = (GridView)view.findViewById(R.id.grid_view_business);
        fundname= (TextView)  view.findViewById(R.id.textView_fundsname);
        fundprice= (TextView)  view.findViewById(R.id.textView_fundsprice);
        txt_date= (TextView)  view.findViewById(R.id.textView_date);

        startTime = System.currentTimeMillis();
        SideMenu = (ImageView)view.findViewById(R.id.SideMenu);

        Toolbar toolbar = (Toolbar) getMainActivity().findViewById(R.id.toolbar);
        getMainActivity().setSupportActionBar(toolbar);
        // With the action bar hidden, SideMenu is the on-screen button for the drawer.
        getMainActivity().getSupportActionBar().hide();
        final DrawerLayout drawer = (DrawerLayout) getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getMainActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) getMainActivity().findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(getMainActivity());
        // Grid positions follow array order, so position n shows my_business[n] with text[n].
        gridView.setAdapter(new ImageAdapter(getMainActivity(), my_business, text));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // Positions outside 0 to 6 do nothing, and each branch builds a new fragment
                // instance on every click.
                if (position == 0)
                {
                    FragmentBusinessFigures mHomeFragment = new FragmentBusinessFigures();
                    CallFragment(mHomeFragment);

                } else if (position==1)
                {
                    //Traning event
                    Fragment_Training_Event mHomeFragment = new Fragment_Training_Event();
                    CallFragment(mHomeFragment);
                } else if (position==2)
                {
                    // Persistency has two screens: an Agentlevel of exactly "001" opens the
                    // level-one version, and any other value opens the general one.
                    if (Agentlevel.equals("001")){
                        Fragment_Persistency_levelone llevel = new Fragment_Persistency_levelone();
                        CallFragment(llevel);
                    }
                    else {
                        Fragment_Persistency mHomeFragment = new Fragment_Persistency();
                        CallFragment(mHomeFragment);
                    }

                } else if (position==3)
                {
                    //Maanger Validation
                    Fragment_Manager_Validation mHomeFragment = new Fragment_Manager_Validation();
                    CallFragment(mHomeFragment);
                } else if (position==4)
                {
                    //Commission C1 Report
                    Fragment_Commission_C1_Report mHomeFragment = new Fragment_Commission_C1_Report();
                    CallFragment(mHomeFragment);
                } else if (position==5)
                {
                    //Commission Summary Report
                    Fragment_CommissionSummaryReport mHomeFragment = new Fragment_CommissionSummaryReport();
                    CallFragment(mHomeFragment);
                } else if (position==6)
                {
                    //Tax report
                    Fragment_AgentTaxReport mHomeFragment = new Fragment_AgentTaxReport();
                    CallFragment(mHomeFragment);
                }


            }
        });


        // The same drawer toggle as in Fragment_Manager_Validation: it closes the left drawer when
        // open and opens it otherwise.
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
        // Set in onResume rather than in onCreateView, so the title is applied each time this
        // fragment resumes.
        getMainActivity().setActionBarTitle("My Business");
    }






}
