/*
 * Shows a three-tile image grid that routes to a document upload report for each section, reusing
 * the New Business layout and grid id. The tiles have no captions, because ImageAdapter gets only
 * the drawable array. Position 0, 1 or 2 opens the nbd, Csd or cod report fragment through
 * CallFragment. Unlike the New Business screen, this fragment leaves the toolbar and drawer
 * untouched.
 */
package cysalio.agentapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import cysalio.agentapp.Adapters.ImageAdapter;
import cysalio.agentapp.R;

public class Fragment_New_Business_panel extends BaseFragment {

    /**
     * Tile order here decides which report each position opens in onItemClick.
     */
    public static int[] new_business = {
            R.drawable.button_new_business, R.drawable.button_client_service, R.drawable.button_claims_operation};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.frag_new_business, container, false);
        GridView gridView = (GridView) view.findViewById(R.id.grid_view_new_business);
        // The same inherited docreport value that the New Business grid sets.
        docreport = 2;

        gridView.setAdapter(new ImageAdapter(getMainActivity(), new_business));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    Fragment_Document_Upload_Report_nbd frags = new Fragment_Document_Upload_Report_nbd();
                    CallFragment(frags);
                } else if (position == 1) {
                    Fragment_Document_Upload_Report_Csd frags = new Fragment_Document_Upload_Report_Csd();
                    CallFragment(frags);
                } else if (position == 2) {
                    Fragment_Document_Upload_Report_cod frags = new Fragment_Document_Upload_Report_cod();
                    CallFragment(frags);
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().setActionBarTitle("New Business");

    }

}
