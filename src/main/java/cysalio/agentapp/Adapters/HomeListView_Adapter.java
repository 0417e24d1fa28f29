/*
 * Shows leads from eight parallel string lists, one list per column, where index i in every list
 * belongs to the same lead. The id list is also the one handed to the ArrayAdapter base class, so
 * its size sets the row count. Every other list therefore needs at least as many entries, or
 * getView throws IndexOutOfBoundsException. getView inflates custom_home_list for each row and
 * copies the eight values at that position into its TextViews.
 */
package cysalio.agentapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import cysalio.agentapp.R;

public class HomeListView_Adapter extends ArrayAdapter {
    public Context mContext;
    public ArrayList<String> id;
    public ArrayList<String> name;
    public ArrayList<String> LEADVIEW;
    public ArrayList<String> email;
    public ArrayList<String> cnic;
    public ArrayList<String> gendate;
    public ArrayList<String> genON;
    public ArrayList<String> assON;

    public HomeListView_Adapter(Context context, ArrayList<String> LEADVIEW,
                                ArrayList<String> id, ArrayList<String> name,
                                ArrayList<String> email,
                                ArrayList<String> cnic,
                                ArrayList<String> gendate,
                                ArrayList<String> genON,
                                ArrayList<String> assON) {
        // Passing id makes the row count id.size(). The overridden getView inflates the layout
        // itself.
        super(context, R.layout.custom_home_list, id);
        this.mContext = context;
        this.id = id;
        this.name = name;
        this.email = email;
        this.cnic = cnic;
        this.gendate = gendate;
        this.genON = genON;
        this.assON = assON;
        this.LEADVIEW = LEADVIEW;


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against parent with attachToRoot false, so the row gets the list's layout
        // params without being added to it.
        View customView = inflater.inflate(R.layout.custom_home_list, parent, false);

        // Defined Array values to show in ListView
        TextView HomeID = (TextView) customView.findViewById(R.id.HomeID);
        TextView HomeClientName = (TextView) customView.findViewById(R.id.HomeClientName);
        TextView HomeEmail = (TextView) customView.findViewById(R.id.HomeEmail);
        TextView Homecnic = (TextView) customView.findViewById(R.id.Homecnic);
        TextView HomegenDate = (TextView) customView.findViewById(R.id.HomegenDate);
        TextView HomegenON = (TextView) customView.findViewById(R.id.HomegenON);
        TextView HomeassgnON = (TextView) customView.findViewById(R.id.HomeassgnON);
        TextView STATUS = (TextView) customView.findViewById(R.id.STATUS);


        HomeID.setText(id.get(position));
        HomeClientName.setText(name.get(position));
        HomeEmail.setText(email.get(position));
        Homecnic.setText(cnic.get(position));
        HomegenDate.setText(gendate.get(position));
        HomegenON.setText(genON.get(position));
        HomeassgnON.setText(assON.get(position));
        // The STATUS text comes from the LEADVIEW list at the same index.
        STATUS.setText(LEADVIEW.get(position));

        return customView;

    }

}
