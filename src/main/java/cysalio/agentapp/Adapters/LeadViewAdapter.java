/*
 * Binds a list of lead records to rows of a RecyclerView and passes row taps to a listener
 * supplied by the host. onCreateViewHolder inflates each row and its ViewHolder looks up the nine
 * child views once, after which onBindViewHolder copies one record's eight text fields into them
 * and hooks the row container's click. The adapter holds one list reference shared by
 * getItemCount, binding, filterList and getLeads, so swapping it through filterList changes what
 * every later call sees. setOnClick must run before any row is tapped, because the click handler
 * reads the listener field only at tap time.
 */
package cysalio.agentapp.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cysalio.agentapp.Listener.iItemClickListener;
import cysalio.agentapp.R;
import cysalio.agentapp.model.LeadViewModel;

public class LeadViewAdapter extends RecyclerView.Adapter<LeadViewAdapter.ViewHolder>{
    /**
     * Replaced at once by the constructor, so this empty list is only the value until then.
     */
    ArrayList<LeadViewModel> leadViewModelArrayList = new ArrayList<>();
    iItemClickListener onClick;
    Context _context;

    public LeadViewAdapter(Context context, ArrayList<LeadViewModel> leadViewModelArrayList){
        // Keeps the caller's list object itself, so later changes the caller makes to it show up
        // in getItemCount and in the next bind.
        this.leadViewModelArrayList = leadViewModelArrayList;
        _context = context;
    }
    @Override
    public LeadViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // LayoutInflater: takes the context to create an inflater object
        // get the context from parent to create the inflater object
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // use the id to inflate
        View view = inflater.inflate(R.layout.custom_home_list,parent, false);// attachToRoot set false
        // pass the view to holder
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(LeadViewAdapter.ViewHolder holder, int position) {
        // Runs for each row scrolled into view, reusing holders, so every field is set again here
        // to overwrite the previous record's text.
        TextView cid = holder.cid;
        TextView cName = holder.cName;
        TextView cEmail = holder.cEmail;
        TextView cCnic = holder.cCnic;
        TextView cGenDate = holder.cGenDate;
        TextView cGenOn = holder.cGenOn;
        TextView cAssOn = holder.cAssOn;
        TextView status = holder.status;
        LinearLayout llItem = holder.llItem;

        cid.setText(leadViewModelArrayList.get(position).getId());
        cName.setText(leadViewModelArrayList.get(position).getName());
        cEmail.setText(leadViewModelArrayList.get(position).getEmail());
        cCnic.setText(leadViewModelArrayList.get(position).getCnic());
        cGenDate.setText(leadViewModelArrayList.get(position).getGendate());
        cGenOn.setText(leadViewModelArrayList.get(position).getGenON());
        cAssOn.setText(leadViewModelArrayList.get(position).getAssON());
        status.setText(leadViewModelArrayList.get(position).getStatus());

        // A new listener is attached on every bind and replaces the one left by the holder's
        // earlier record.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses getAdapterPosition rather than the bound position, because the holder may
                // be shown at a different position by the time it is tapped; it can be NO_POSITION
                // (-1) while a layout update is pending.
                onClick.onItemClick(holder.getAdapterPosition(),view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return leadViewModelArrayList.size();
    }

    /**
     * Caches the row's child views so onBindViewHolder avoids a findViewById call per field on
     * each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView cid;
        TextView cName;
        TextView cEmail;
        TextView cCnic;
        TextView cGenDate;
        TextView cGenOn;
        TextView cAssOn;
        TextView status;
        LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);

            cid = (TextView) itemView.findViewById(R.id.HomeID);
            cName = (TextView) itemView.findViewById(R.id.HomeClientName);
            cEmail = (TextView) itemView.findViewById(R.id.HomeEmail);
            cCnic = (TextView) itemView.findViewById(R.id.Homecnic);
            cGenDate = (TextView) itemView.findViewById(R.id.HomegenDate);
            cGenOn = (TextView) itemView.findViewById(R.id.HomegenON);
            cAssOn = (TextView) itemView.findViewById(R.id.HomeassgnON);
            status = (TextView) itemView.findViewById(R.id.STATUS);
            llItem = (LinearLayout)itemView.findViewById(R.id.llItem);
        }

    }

    public void setOnClick(iItemClickListener onClick){
        this.onClick = onClick;
    }
    /**
     * Swaps in a new list reference (for example a filtered subset) and redraws every row; the old
     * list is no longer used by the adapter.
     */
    public void filterList(ArrayList<LeadViewModel> arrList) {
        leadViewModelArrayList= arrList;
        notifyDataSetChanged();
    }

    /** The list shown now, filtered or not. */
    public ArrayList<LeadViewModel> getLeads() {
        return leadViewModelArrayList;
    }
}
