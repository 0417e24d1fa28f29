/*
 * Fills a shipment tracking row from a Csd record with booking date, consignment number, letter
 * type and delivery-through value, using four TextViews the ViewHolder finds once.
 */
package cysalio.agentapp.ViewBinders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cysalio.agentapp.Adapters.abstracts.ViewBinder;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.model.Csd;

public class ShipmentTrackerBinder extends ViewBinder<Csd> {

    public ShipmentTrackerBinder() {
        super(R.layout.item_shipment_tracker);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(Csd item, int position, int viewType, View resultView, Activity activity) {
        // Works only when the row's tag holds this binder's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) resultView.getTag();
        // Each getter's value goes to setText unchanged.
        viewHolder.booking.setText(item.getBOOKINGDATE());
        viewHolder.con_no.setText(item.getCONSIGNMENTNO());
        viewHolder.letter_type.setText(item.getLETTERTYPE());
        viewHolder.delivery.setText(item.getDELIVERYTHROUGH());
    }

    //START  VIEW HOLDER SECTION
    protected class ViewHolder extends BaseViewHolder {
        TextView booking, con_no, letter_type, delivery;

        public ViewHolder(View view) {
            // Views are found by id in the item_shipment_tracker layout; an id missing there
            // leaves its field null.
            booking = (TextView) view.findViewById(R.id.booking);
            con_no = (TextView) view.findViewById(R.id.con_no);
            letter_type = (TextView) view.findViewById(R.id.letter_type);
            delivery = (TextView) view.findViewById(R.id.delivery);
        }
    }
    //END  VIEW HOLDER SECTION


}
