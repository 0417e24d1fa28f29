/*
 * Fills a report row from an nbd record with its reference number, full name, CNIC and date-time,
 * in the same item_ref_report layout that RefReportBinderbod uses for bod records.
 */
package cysalio.agentapp.ViewBinders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cysalio.agentapp.Adapters.abstracts.ViewBinder;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.model.nbd;

public class RefReportBinder extends ViewBinder<nbd> {

    public RefReportBinder() {
        super(R.layout.item_ref_report);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(nbd item, int position, int viewType, View resultView, Activity activity) {
        // Needs the row's tag to be the ViewHolder built by createViewHolder.
        ViewHolder viewHolder = (ViewHolder) resultView.getTag();
        // Getter values are set as returned, with no String.valueOf conversion.
        viewHolder.refno.setText(item.getREFNO());
        viewHolder.clientname.setText(item.getFULLNAME());
        viewHolder.cnic.setText(item.getCNIC());
        viewHolder.date.setText(item.getDATETIME());
    }

    //START  VIEW HOLDER SECTION
    protected class ViewHolder extends ViewBinder.BaseViewHolder {
        TextView refno, clientname, cnic, date;

        public ViewHolder(View view) {
            // These ids match those looked up by RefReportBinderbod, since both binders share the
            // layout.
            refno = (TextView) view.findViewById(R.id.refno);
            clientname = (TextView) view.findViewById(R.id.report_clientname);
            cnic = (TextView) view.findViewById(R.id.report_cnic);
            date = (TextView) view.findViewById(R.id.report_date);
        }
    }
    //END  VIEW HOLDER SECTION

}
