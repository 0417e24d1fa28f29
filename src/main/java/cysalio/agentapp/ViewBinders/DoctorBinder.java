/*
 * Fills a list row from a Csd record with a doctor's name, phone and first address line, using
 * view references the ViewHolder finds once per row.
 */
package cysalio.agentapp.ViewBinders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cysalio.agentapp.Adapters.abstracts.ViewBinder;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.model.Csd;

public class DoctorBinder extends ViewBinder<Csd> {

    public DoctorBinder() {
        super(R.layout.item_doctor);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(Csd item, int position, int viewType, View resultView, Activity activity) {
        // Relies on the row's tag being this binder's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) resultView.getTag();
        // Getter results go straight to setText without String.valueOf, so these fields must
        // already be text.
        viewHolder.drname.setText(item.getDRNAME());
        viewHolder.drmob.setText(item.getDRPHONE());
        viewHolder.draddress.setText(item.getADDRESS1());
    }

    //START  VIEW HOLDER SECTION
    protected class ViewHolder extends BaseViewHolder {
        TextView drname, drmob, draddress;

        public ViewHolder(View view) {
            drname = (TextView) view.findViewById(R.id.doctor_name);
            draddress = (TextView) view.findViewById(R.id.doctor_address);
            drmob = (TextView) view.findViewById(R.id.doctor_mob);
        }
    }
    //END  VIEW HOLDER SECTION


}
