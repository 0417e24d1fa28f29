/*
 * Fills a list row from an Info record, showing its category description, target amount, business
 * amount and shortfall in four TextViews found once per row by the ViewHolder.
 */
package cysalio.agentapp.ViewBinders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cysalio.agentapp.Adapters.abstracts.ViewBinder;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.model.Info;

public class BusinessFiguresBinder extends ViewBinder<Info> {

    public BusinessFiguresBinder() {
        super(R.layout.item_business_figures);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(Info item, int position, int viewType, View resultView, Activity activity) {
        // The row's tag must be the ViewHolder returned by createViewHolder, or the cast fails.
        ViewHolder viewHolder = (ViewHolder) resultView.getTag();

        // Each value goes through String.valueOf, so values of any type are shown in their plain
        // default text form, with no number formatting added.
        String category = String.valueOf(item.getACTCATDESC());
        String target = String.valueOf(item.getATATARGETAMOUNT());
        String businessfigures = String.valueOf(item.getABTBUSINESSAMOUNT());
        String shortfalls = String.valueOf(item.getATASHORTFALL());
        viewHolder.category.setText(category);
        viewHolder.target.setText(target);
        viewHolder.businessfigures.setText(businessfigures);
        viewHolder.shortfalls.setText(shortfalls);
    }

    //START  VIEW HOLDER SECTION
    protected class ViewHolder extends BaseViewHolder {
        TextView category, target, businessfigures, shortfalls;

        /**
         * Field lookups happen once when the holder is built, so bindView can reuse them for each
         * record.
         */
        public ViewHolder(View view) {
            category = (TextView) view.findViewById(R.id.category);
            target = (TextView) view.findViewById(R.id.target);
            businessfigures = (TextView) view.findViewById(R.id.businessfigures);
            shortfalls = (TextView) view.findViewById(R.id.shortfalls);
        }
    }
    //END  VIEW HOLDER SECTION
}
