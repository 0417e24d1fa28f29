/*
 * Fills a list row from a Csd record with its proposal number, full name, mobile number and next
 * due date, via four TextViews the ViewHolder finds once per row.
 */
package cysalio.agentapp.ViewBinders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cysalio.agentapp.Adapters.abstracts.ViewBinder;
import cysalio.agentapp.Fragments.BaseFragment;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.model.Csd;

public class RenewalBinder extends ViewBinder<Csd> {

    public RenewalBinder() {
        super(R.layout.item_renewal_list);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(Csd item, int position, int viewType, View resultView, Activity activity) {
        // The row's tag must be this binder's ViewHolder or the cast fails.
        ViewHolder viewHolder = (ViewHolder) resultView.getTag();
        // The two branches are identical, so Agentlevel does not change what is shown, but a null
        // Agentlevel would throw here.
        if (BaseFragment.Agentlevel.equals("001")) {
            // String.valueOf converts each getter's value to text, so non-string values can be
            // shown.
            viewHolder.policy.setText(String.valueOf(item.getNP1PROPOSAL()));
            viewHolder.name.setText(String.valueOf(item.getFULLNAME()));
            viewHolder.mob.setText(String.valueOf(item.getMOBILENO()));
            viewHolder.nextdue.setText(String.valueOf(item.getNEXTDUEDATE()));
        } else {
            viewHolder.policy.setText(String.valueOf(item.getNP1PROPOSAL()));
            viewHolder.name.setText(String.valueOf(item.getFULLNAME()));
            viewHolder.mob.setText(String.valueOf(item.getMOBILENO()));
            viewHolder.nextdue.setText(String.valueOf(item.getNEXTDUEDATE()));
        }
    }

    //START  VIEW HOLDER SECTION
    protected class ViewHolder extends BaseViewHolder {
        TextView policy, mob, name, nextdue;

        public ViewHolder(View view) {
            // Each lookup uses an id of the item_renewal_list layout; a missing id leaves the
            // field null and setText would then fail.
            policy = (TextView) view.findViewById(R.id.policy_no);
            name = (TextView) view.findViewById(R.id.clientname);
            mob = (TextView) view.findViewById(R.id.mobile_no);
            nextdue = (TextView) view.findViewById(R.id.nextduedate);
        }
    }
    //END  VIEW HOLDER SECTION
}
