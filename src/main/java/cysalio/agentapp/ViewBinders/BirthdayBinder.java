/*
 * Fills a list row from a Csd record: the constructor names the row layout, createViewHolder looks
 * up its four TextViews, and bindView copies the record's proposal number, full name, birth date
 * and mobile number into them.
 */
package cysalio.agentapp.ViewBinders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cysalio.agentapp.Adapters.abstracts.ViewBinder;
import cysalio.agentapp.Fragments.BaseFragment;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.model.Csd;

public class BirthdayBinder extends ViewBinder<Csd> {

    public BirthdayBinder() {
        super(R.layout.item_birthday);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(Csd item, int position, int viewType, View resultView, Activity activity) {
        // Expects the row's tag to hold the ViewHolder made by createViewHolder; any other tag
        // fails the cast.
        ViewHolder viewHolder = (ViewHolder) resultView.getTag();
        // Both branches set the same fields the same way, so the display does not depend on
        // Agentlevel, though Agentlevel must not be null for equals to be called.
        if (BaseFragment.Agentlevel.equals("001")) {
            // String.valueOf turns each getter's value into text, so the getters need not return
            // strings.
            viewHolder.policy.setText(String.valueOf(item.getNP1PROPOSAL()));
            viewHolder.name.setText(String.valueOf(item.getFULLNAME()));
            viewHolder.dob.setText(String.valueOf(item.getBIRTHDATE()));
            viewHolder.mob.setText(String.valueOf(item.getMOBILENO()));
        } else {
            viewHolder.policy.setText(String.valueOf(item.getNP1PROPOSAL()));
            viewHolder.name.setText(String.valueOf(item.getFULLNAME()));
            viewHolder.dob.setText(String.valueOf(item.getBIRTHDATE()));
            viewHolder.mob.setText(String.valueOf(item.getMOBILENO()));
        }
    }

    //START  VIEW HOLDER SECTION
    protected class ViewHolder extends ViewBinder.BaseViewHolder {
        TextView policy, mob, name, dob;

        public ViewHolder(View view) {
            policy = (TextView) view.findViewById(R.id.birthday_policy_no);
            name = (TextView) view.findViewById(R.id.birthday_clientname);
            dob = (TextView) view.findViewById(R.id.birthday_dob);
            mob = (TextView) view.findViewById(R.id.birthday_mob);

        }
    }
    //END  VIEW HOLDER SECTION
}
