/*
 * Shows one row per BusinessModel in a RecyclerView. Each row is inflated from
 * business_figure_items, and eight text fields are filled from the model at that position. The
 * list is held by reference in _itemModel. filterList swaps in another list and calls
 * notifyDataSetChanged, so the RecyclerView asks getItemCount again and rebinds every visible row.
 * The four amount fields pass through AppUtils.CurrencyFormat, while code, name, branch and
 * designation are shown as they arrive.
 */
package cysalio.agentapp.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import cysalio.agentapp.Listener.iItemClickListener;
import cysalio.agentapp.R;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.model.BusinessModel;

public class BusinessFigureAdapter extends RecyclerView.Adapter<BusinessFigureAdapter.ViewHolder> {
    Context _context;
    iItemClickListener onClick;
    /**
     * Holds the caller's list itself, not a copy, so edits the caller makes appear only after a
     * notify call such as the one in filterList.
     */
    ArrayList<BusinessModel> _itemModel;


    public BusinessFigureAdapter(Context context, ArrayList<BusinessModel> parent) {
        this._itemModel = parent;
        _context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_figure_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Local aliases for the holder's views, which the holder found once when the row view was
        // created, so binding does no view lookups.
        final TextView txtMDRT = holder.txtMDRT, txtDiamond = holder.txtDiamond, txtBDM = holder.txtBDM, txtFalcon = holder.txtFalcon, txtBranchName = holder.txtBranchName, txtAgentName = holder.txtAgentName, txtAgentCode = holder.txtAgentCode, txtDesig = holder.txtDesig;
            // Each field reads _itemModel.get(position) again. A NullPointerException thrown part
            // way through is caught, so the setText calls after it are skipped for this row.
            try {
                txtFalcon.setText(AppUtils.CurrencyFormat(_itemModel.get(position).getFALCON()));
                txtAgentCode.setText(_itemModel.get(position).getCODE());
                txtAgentName.setText(_itemModel.get(position).getNAME());
                txtBDM.setText(AppUtils.CurrencyFormat(_itemModel.get(position).getBDM()));
                txtBranchName.setText(_itemModel.get(position).getBRANCH_NAME());
                txtDesig.setText(_itemModel.get(position).getDESG());
                txtDiamond.setText(AppUtils.CurrencyFormat(_itemModel.get(position).getDIAMOND()));
                txtMDRT.setText(AppUtils.CurrencyFormat(_itemModel.get(position).getMDRT()));
            } catch (NullPointerException e) {
            }

    }

    @Override
    public int getItemCount() {
        // Called often by the RecyclerView, so _itemModel must never be null here.
        return _itemModel.size();
    }

    public void setOnClick(iItemClickListener onClick) {
        this.onClick = onClick;
    }

    /**
     * Replaces the backing list outright and redraws all rows. The argument must not be null,
     * because getItemCount calls size() on it.
     */
    public void filterList(ArrayList<BusinessModel> ListModel) {
        this._itemModel = ListModel;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtMDRT;
        TextView txtDiamond;
        TextView txtBDM;
        TextView txtFalcon;
        TextView txtBranchName;
        TextView txtAgentName;
        TextView txtAgentCode;
        TextView txtDesig;

        /**
         * Finds all eight TextViews once per inflated row, so onBindViewHolder only sets text.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtMDRT = itemView.findViewById(R.id.txtMDRT);
            txtDiamond = itemView.findViewById(R.id.txtDiamond);
            txtBDM = itemView.findViewById(R.id.txtBDM);
            txtFalcon = itemView.findViewById(R.id.txtFalcon);
            txtBranchName = itemView.findViewById(R.id.txtBranchName);
            txtAgentName = itemView.findViewById(R.id.txtAgentName);
            txtAgentCode = itemView.findViewById(R.id.txtAgentCode);
            txtDesig = itemView.findViewById(R.id.txtDesig);
        }
    }

}
