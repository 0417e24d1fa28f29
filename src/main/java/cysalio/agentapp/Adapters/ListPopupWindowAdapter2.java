/*
 * Supplies rows for a second fund-price popup list from the popmenu_funds2 layout, recycling row
 * views through a ViewHolder kept in each view's tag. getView fills one item's fund head, offer,
 * bid and date text and applies a font loaded from assets, with no per-position visibility rule
 * and no click handling.
 */
package cysalio.agentapp.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cysalio.agentapp.R;
import cysalio.agentapp.model.funds_custom_class;

public class ListPopupWindowAdapter2 extends BaseAdapter {
    LayoutInflater mLayoutInflater;
    List<funds_custom_class> mItemList;
    Context context;

    public ListPopupWindowAdapter2(Context context, List<funds_custom_class> items) {
        // The inflater is created once here and reused for every new row.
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
        // Inflates only when no recycled view is given; a recycled view brings its holder in its
        // tag, so the lookups are skipped.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.popmenu_funds2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All four fields are written on each call so a recycled row shows nothing left from its
        // earlier item.
        holder.FundsHead.setText(getItem(position).getFundHead());
        holder.Offer.setText(getItem(position).getOfferValue());
        holder.Bid.setText(getItem(position).getBidValue());
        holder.fundsheadingdate.setText(getItem(position).getTxt_date());

        // The font asset is loaded on each getView call, then applied to the four text views.
        final Typeface myFont = Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Regular.ttf");

        holder.FundsHead.setTypeface(myFont);
        holder.Offer.setTypeface(myFont);
        holder.Bid.setTypeface(myFont);
        holder.fundsheadingdate.setTypeface(myFont);

        return convertView;
    }

    /**
     * The seeall view is found here but this adapter never sets its text or a click listener.
     */
    static class ViewHolder {
        TextView FundsHead,Offer,Bid,seeall,fundsheadingdate;

        ViewHolder(View view) {
            FundsHead = (TextView) view.findViewById(R.id.fundsheading);
            Offer = (TextView) view.findViewById(R.id.fundbidvalue);
            Bid = (TextView) view.findViewById(R.id.offerfundsvalue);
            seeall = (TextView) view.findViewById(R.id.seeall);
            fundsheadingdate = (TextView) view.findViewById(R.id.fundsheadingdate);
        }
    }
}
