/*
 * Shows the My Business menu as a grid of icon tiles and opens a report screen, an external
 * document or a list when a tile is tapped. onCreateView uses the inherited isManager flag to pick
 * one of two pairs of icon and label arrays and hands the pair to an ImageAdapter. Taps are routed
 * by grid position, either through CallFragment or through an ACTION_VIEW intent. The position
 * numbers in the click handler follow the order of those arrays, so the arrays and the handler
 * must change together. onResume sets the activity title each time the screen comes back.
 */
package cysalio.agentapp.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import cysalio.agentapp.Adapters.ImageAdapter;
import cysalio.agentapp.R;
import cysalio.agentapp.Util.AppUtils;

public class Fragment_My_Business_tab extends BaseFragment {


    public Fragment_My_Business_tab() {
        // Required empty public constructor
    }

    /**
     * Tile icons, one per grid position. The array is static, so every instance shares it, and
     * each onCreateView replaces it with the set for the current isManager value.
     */
    public static int[] my_business;

    /**
     * Tile labels. Entry i labels icon i in my_business and is also the position the click handler
     * checks for that tile.
     */
    public static String[] text;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_my_business_tab, container, false);

        // A value of Y, in any letter case, gives managers 13 tiles, and any other value gives 11.
        // Positions 11 and 12 in the click handler can therefore be tapped only by managers. The
        // first eleven entries list the same items in the same order in both branches, which keeps
        // positions 0 to 10 meaning the same thing.
        if (isManager.equalsIgnoreCase("Y")){
            my_business = new int[]{R.drawable.busifigureschk, R.drawable.busifigureschk, R.drawable.businesseventchk, R.drawable.persischk, R.drawable.managervalidchk, R.drawable.commissionchk, R.drawable.commissionchk, R.drawable.commissionchk, R.drawable.commissionchk, R.drawable.commissionchk, R.drawable.commissionchk, R.drawable.commissionchk, R.drawable.commissionchk};
            text = new String[]{"Business Figures", "Policy Wise\nBusiness Support", "Training/Company Event Schedule", "Persistency", "Manager's Validation", "Commission C1", "Commission Payment Confirmation Report", "Agent Tax Report", "Consultant Career Path\n2021","Client List","Agent Pending \nRequirement Report","Management Contract \n2021","Agent List"};
        }
        else {
            my_business = new int[]{R.drawable.busifigureschk, R.drawable.busifigureschk, R.drawable.businesseventchk, R.drawable.persischk, R.drawable.managervalidchk, R.drawable.commissionchk, R.drawable.commissionchk, R.drawable.commissionchk, R.drawable.commissionchk, R.drawable.commissionchk, R.drawable.commissionchk};
            text = new String[]{"Business Figures", "Policy Wise\nBusiness Support", "Training/Company Event Schedule", "Persistency", "Manager's Validation", "Commission C1", "Commission Payment Confirmation Report", "Agent Tax Report", "Consultant Career \nPath 2021","Client List","Agent Pending \nRequirement Report"};

        }

        final GridView gridview = view.findViewById(R.id.grid_view_business);
        // The adapter gets both arrays, so they must stay the same length: 13 and 13 for managers,
        // or 11 and 11 otherwise.
        gridview.setAdapter(new ImageAdapter(getMainActivity(), my_business,text));


        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {



            @Override
            public void onItemClick(AdapterView<?> gridView, View view, int position, long id) {
                // While isManager is still empty, the business figures screen is not opened. The
                // user sees a wait message and has to tap again once the flag is filled.
                if (position == 0) {
                    if (TextUtils.isEmpty(isManager)){
                        AppUtils.Toast("Please wait while we are loading information.");
                    }
                    else {
                        FragmentBusinessFigures businessFigures = new FragmentBusinessFigures();
                        CallFragment(businessFigures);
                    }
                }

                if (position == 1) {
                    PolicyWiseBusinessSupport businessSupport1 = new PolicyWiseBusinessSupport();
                    CallFragment(businessSupport1);
                }
               else if (position == 2) {
                    Fragment_Training_Event training_event = new Fragment_Training_Event();
                    CallFragment(training_event);
                } else if (position==3){
                    // Persistency opens the level-one screen only when Agentlevel is exactly the
                    // string "001", since equals is case- and whitespace-sensitive. Every other
                    // level gets the general screen.
                    if (Agentlevel.equals("001")) {
                        Fragment_Persistency_levelone persistency = new Fragment_Persistency_levelone();
                        CallFragment(persistency);
                    } else {
                        Fragment_Persistency persistency = new Fragment_Persistency();
                        CallFragment(persistency);
                    }
                }else if (position==4){
                    Fragment_Manager_Validation manager_validation = new Fragment_Manager_Validation();
                    CallFragment(manager_validation);
                }
                else if (position == 5) {
                    Fragment_Commission_C1_Report commission_c1_report = new Fragment_Commission_C1_Report();
                    CallFragment(commission_c1_report);
                }
                else if (position == 6) {
                    Fragment_CommissionSummaryReport commission_c1_report = new Fragment_CommissionSummaryReport();
                    CallFragment(commission_c1_report);
                }
                else if (position == 7) {
                    Fragment_AgentTaxReport agentTaxReport = new Fragment_AgentTaxReport();
                    CallFragment(agentTaxReport);
                }
                else if (position ==8){
                    // Positions 8 and 11 leave the app: the fixed document address is handed to
                    // whichever installed app handles ACTION_VIEW for it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://branch.lifeinsurer.example/pdf/Consultant_Career_Path_2021.pdf"));
                    startActivity(intent);
                }  else if (position ==9){
                    Clien_Llist clien_llist = new Clien_Llist();
                    CallFragment(clien_llist);
                 }  else if (position ==10){
                    AgentPendingRequest agentPendingRequest = new AgentPendingRequest();
                    CallFragment(agentPendingRequest);
                } else if (position ==11){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://branch.lifeinsurer.example/pdf/Management_Contract_2021.pdf"));
                    startActivity(intent);
                } else if (position ==12){
                    Terminated_Agent_List agent_list = new Terminated_Agent_List();
                    CallFragment(agent_list);
                }
                else if (position == 7) {
                    Fragment_AgentTaxReport agentTaxReport = new Fragment_AgentTaxReport();
                    CallFragment(agentTaxReport);
                }

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the screen, so the title is restored after another fragment
        // has changed it.
        getMainActivity().setActionBarTitle("My Business");
    }

}
