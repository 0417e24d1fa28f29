/*
 * Supplies rows for a fund-price popup list, reusing recycled row views through a tagged
 * ViewHolder. getView inflates a row only when no recycled view is passed in, then writes one
 * item's fund head, offer, bid and date text and applies a font loaded from assets. Only the row
 * at position 2 shows the "see all" container, whose text opens FundsActivity from the stored
 * context.
 */
package cysalio.agentapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cysalio.agentapp.Activities.FundsActivity;
import cysalio.agentapp.R;
import cysalio.agentapp.model.funds_custom_class;

public class ListPopupWindowAdapter extends BaseAdapter {
    LayoutInflater mLayoutInflater;
    List<funds_custom_class> mItemList;
    Context context;

    /**
     * The context is kept both to load the font asset and to start FundsActivity from a row.
     */
    public ListPopupWindowAdapter(Context context, List<funds_custom_class> items) {
        mLayoutInflater = LayoutInflater.from(context);
        mItemList = items;
        this.context = context;
    }

    public int getCount() {
        return mItemList.size();
    }

    public funds_custom_class getItem(int position) {
        return mItemList.get(position);
    }

    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // stored as the tag; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.popmenu_funds, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.FundsHead.setText(getItem(position).getFundHead());
        holder.Offer.setText(getItem(position).getOfferValue());
        holder.Bid.setText(getItem(position).getBidValue());
        holder.fundsheadingdate.setText(getItem(position).getTxt_date());
        // Visibility is set in both branches because a recycled row may come from position 2 with
        // the container still visible; with five items, only the third row shows it.
        if (position == 2) {
            holder.LinearLayout.setVisibility(View.VISIBLE);
        } else {
            holder.LinearLayout.setVisibility(View.GONE);
        }

        // The listener is attached on every row, but it can only be tapped where the container at
        // position 2 is visible.
        holder.seeall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(context, FundsActivity.class);
                context.startActivity(in);
            }
        });

        // The typeface is read from the assets on each getView call and applied to the four text
        // views below.
        final Typeface myFont = Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Regular.ttf");

        holder.FundsHead.setTypeface(myFont);
        holder.Offer.setTypeface(myFont);
        holder.Bid.setTypeface(myFont);
        holder.fundsheadingdate.setTypeface(myFont);

        return convertView;
    }

    /**
     * Holds the row's child views found once at inflation, including the container toggled for
     * position 2.
     */
    static class ViewHolder {
        TextView FundsHead,Offer,Bid,seeall,fundsheadingdate;
        LinearLayout LinearLayout;

        ViewHolder(View view) {
            FundsHead = (TextView) view.findViewById(R.id.fundsheading);
            Offer = (TextView) view.findViewById(R.id.fundbidvalue);
            Bid = (TextView) view.findViewById(R.id.offerfundsvalue);
            seeall = (TextView) view.findViewById(R.id.seeall);
            fundsheadingdate = (TextView) view.findViewById(R.id.fundsheadingdate);
            LinearLayout = (LinearLayout) view.findViewById(R.id.linearseeall);
        }
    }
}
