/*
 * Shows the My Clients home: a grid of four client-work tiles, a strip with the latest fund
 * prices, and a button that opens or closes the navigation drawer. onCreateView binds the views,
 * starts the asynchronous fund request, takes over the activity toolbar and drawer, and fills the
 * inherited selected_month list from getmonth. It then wires the grid and menu listeners.
 * fundsprice fills the strip later from the Retrofit callback and only then makes it clickable.
 * Grid positions follow the order of my_clients and text.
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
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cysalio.agentapp.Adapters.ImageAdapter;
import cysalio.agentapp.Adapters.ListPopupWindowAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.ApiClient;
import cysalio.agentapp.Retrofit2.ApiInterface;
import cysalio.agentapp.Retrofit2.model.Example;
import cysalio.agentapp.Retrofit2.model.FundsClass;
import cysalio.agentapp.model.funds_custom_class;

public class Fragment_My_Clients extends BaseFragment {


    public Fragment_My_Clients() {
        // Required empty public constructor
    }
    /**
     * Set to the wall-clock time in milliseconds when the view is created.
     */
    long startTime = 0;

    /**
     * Icons for the four tiles, in the order the click handler checks positions 0 to 3. text holds
     * the matching labels at the same indexes.
     */
    public static int[] my_clients={R.drawable.newbusichk,R.drawable.clientchk,R.drawable.claimschk,R.drawable.bancachk};

    public static String[] text={"New Business","Clients Service","Claims","Bancassurance"};

    /**
     * These fund strip views are fields rather than locals because the fund callback fills them
     * after onCreateView has returned.
     */
    TextView fundname,fundprice,txt_date;
    ImageView SideMenu;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.frag_my_clients, container, false);

       final GridView gridview=view.findViewById(R.id.grid_view_clients);
        fundname=view.findViewById(R.id.textView_fundsname);
        fundprice=view.findViewById(R.id.textView_fundsprice);
        txt_date=view.findViewById(R.id.textView_date);
        SideMenu=view.findViewById(R.id.SideMenu);
        // The request only starts here and its result arrives later. Until then the strip keeps
        // its layout text, and it stays that way if the call fails.
        fundsprice();

        Toolbar toolbarPurchase=getMainActivity().findViewById(R.id.toolbar);
        // The activity toolbar is made the support action bar and then hidden, but the drawer
        // toggle below is still tied to it and to the drawer. syncState then matches the toggle's
        // indicator to whether the drawer is open right now.
        getMainActivity().setSupportActionBar(toolbarPurchase);
        getMainActivity().getSupportActionBar().hide();
        DrawerLayout drawer = getMainActivity().findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getMainActivity(), drawer, toolbarPurchase, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = getMainActivity().findViewById(R.id.nav_view);
        // Drawer menu picks are handled by the main activity, not by this fragment.
        navigationView.setNavigationItemSelectedListener(getMainActivity());

        String my_month = getmonth();

        startTime = System.currentTimeMillis();

        // Offer the previous, current and next month for selection
        switch (my_month) {
            // Only the two-digit strings 01 to 12 match. Index 0 is a prompt, and indexes 1 to 3
            // hold the months before, of and after the current one, wrapping at the year end. For
            // example, 05 gives April, May, June; 01 puts December first; and 12 puts January
            // last. Any other value hits default and leaves selected_month as it was.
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
        // Each tap builds a new fragment and hands it to CallFragment. Positions beyond 3 do
        // nothing.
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

        SideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The side menu image works as a toggle: it closes the drawer if it is open on the
                // left and opens it otherwise.
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {

                    drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        return view;
    }

    // Fills the strip from the first fund; a click on it lists the funds in a popup whose see-all
    // opens FundsActivity.
    private void fundsprice() {
        // The funds call is made for the current UserName and queued with enqueue. It runs off the
        // main thread, and Retrofit delivers the callback back on the main thread, where the views
        // can be updated.
        ApiClient.getClient().create(ApiInterface.class).funds(UserName).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                try {
                    // Only status 200 fills the strip. Any other code leaves it untouched and
                    // shows no message.
                    if (response.code() == 200) {
                        final List<funds_custom_class> funds = new ArrayList<>();
                        // Each fund from the server becomes a funds_custom_class holding name,
                        // offer price, bid price and value date, kept in the order the server sent
                        // them.
                        for (FundsClass fund : response.body().getFunds()) {
                            funds.add(new funds_custom_class(fund.getFUNDNAME(), fund.getOFFERPRICE(), fund.getBIDPRICE(), fund.getVALUEDATE()));
                        }
                        // The strip shows the first fund only. An empty list makes get(0) throw,
                        // and the catch below absorbs it, leaving the strip as it was and without
                        // click listeners. A null body ends the same way.
                        fundname.setText(funds.get(0).getFundHead());
                        // Price reads offer first, then bid, so an offer of 12.50 and a bid of
                        // 12.10 show as 12.50 / 12.10.
                        fundprice.setText(funds.get(0).getOfferValue() + " / " + funds.get(0).getBidValue());
                        txt_date.setText(funds.get(0).getTxt_date());
                        // A new popup is built on every tap, anchored under the fund name and
                        // listing every fund in funds. The same listener goes on all three views,
                        // so tapping any part of the strip opens it.
                        View.OnClickListener showFunds = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ListPopupWindow popup = new ListPopupWindow(getActivity());
                                popup.setAnchorView(fundname);
                                popup.setAdapter(new ListPopupWindowAdapter(getActivity(), funds));
                                popup.show();
                            }
                        };
                        // Listeners are set only after a successful load, so tapping the strip
                        // does nothing before then.
                        fundname.setOnClickListener(showFunds);
                        fundprice.setOnClickListener(showFunds);
                        txt_date.setOnClickListener(showFunds);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the screen, so the title comes back after another screen
        // has replaced it.
        getMainActivity().setActionBarTitle("My Clients");
    }

}
