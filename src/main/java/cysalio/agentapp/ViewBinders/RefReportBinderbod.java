/*
 * Fills a report row from a bod record with its reference number, full name, CNIC and date-time,
 * in the item_ref_report layout that RefReportBinder also uses for nbd records.
 */
package cysalio.agentapp.ViewBinders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cysalio.agentapp.Adapters.abstracts.ViewBinder;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.model.bod;

public class RefReportBinderbod extends ViewBinder<bod> {

    public RefReportBinderbod() {
        super(R.layout.item_ref_report);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(bod item, int position, int viewType, View resultView, Activity activity) {
        // The row's tag must be the ViewHolder from createViewHolder, or the cast fails.
        ViewHolder viewHolder = (ViewHolder) resultView.getTag();
        // Getter values go to setText as returned, with no String.valueOf conversion.
        viewHolder.refno.setText(item.getREFNO());
        viewHolder.clientname.setText(item.getFULLNAME());
        viewHolder.cnic.setText(item.getCNIC());
        viewHolder.date.setText(item.getDATETIME());
    }

    //START  VIEW HOLDER SECTION
    protected class ViewHolder extends ViewBinder.BaseViewHolder {
        TextView refno, clientname, cnic, date;

        public ViewHolder(View view) {
            // These ids are the same as in RefReportBinder, as both binders fill the same layout.
            refno = (TextView) view.findViewById(R.id.refno);
            clientname = (TextView) view.findViewById(R.id.report_clientname);
            cnic = (TextView) view.findViewById(R.id.report_cnic);
            date = (TextView) view.findViewById(R.id.report_date);
        }
    }
    //END  VIEW HOLDER SECTION

}
