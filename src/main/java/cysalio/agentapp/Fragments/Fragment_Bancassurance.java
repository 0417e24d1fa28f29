/*
 * Shows the four bancassurance tiles in a grid and opens the screen for the tapped tile. The
 * adapter gets the icon and caption arrays, and the click handler maps each grid position to a
 * fragment, so all three must keep the same order. The side-menu icon is handed to wireDrawer, and
 * the action-bar title is set on every resume.
 */
package cysalio.agentapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import cysalio.agentapp.Adapters.ImageAdapter;
import cysalio.agentapp.R;

/**
 * Tile menu of the bancassurance screens. Icons, captions and the positions in onItemClick are
 * parallel by index.
 */
public class Fragment_Bancassurance extends BaseFragment {

    /**
     * Static, so every instance shares these arrays; adding a tile means adding to both arrays and
     * a matching branch in onItemClick.
     */
    public static int[] banca = {R.drawable.monetchk, R.drawable.refreportchk, R.drawable.documentchk, R.drawable.uploadreportchk};
    public static String[] text = {"Generate Reference No", "Reference Report", "Document Upload", "Document Upload Report"};
    ImageView SideMenu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.frag_bancassurance, container, false);
        GridView gridView = (GridView) view.findViewById(R.id.grid_view_bancassurance);
        SideMenu = (ImageView) view.findViewById(R.id.SideMenu);

        gridView.setAdapter(new ImageAdapter(getMainActivity(), banca, text));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Positions follow array order: tapping the third tile gives position 2 and opens
                // document upload. Any position past 3 is ignored.
                if (position == 0) {
                    CallFragment(new Fragment_Reference_No());
                } else if (position == 1) {
                    CallFragment(new Fragment_Reference_Report_bod());
                } else if (position == 2) {
                    CallFragment(new Fragment_Document_Upload_Bod());
                } else if (position == 3) {
                    CallFragment(new Fragment_Document_Upload_Report_Bod());
                }
            }
        });
        wireDrawer(SideMenu);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().setActionBarTitle("Bancassurance");
    }
}
