/*
 * Fills one row of a document upload report from a Csd record: policy number, upload date, the
 * SPROCESS and SCATEGORY values, the plain process and category, and the PIC value, seven
 * TextViews in all.
 */
package cysalio.agentapp.ViewBinders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cysalio.agentapp.Adapters.abstracts.ViewBinder;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.model.Csd;

public class DocumentUploadReportBinder extends ViewBinder<Csd> {

    public DocumentUploadReportBinder() {
        super(R.layout.item_document_upload_report);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(Csd item, int position, int viewType, View resultView, Activity activity) {
        // The cast needs the row's tag to be the ViewHolder from createViewHolder.
        ViewHolder viewHolder = (ViewHolder) resultView.getTag();
        // Values are passed to setText as returned, with no conversion.
        viewHolder.policy.setText(item.getPOLICYNO());
        viewHolder.date.setText(item.getUPLOADDATE());
        viewHolder.Spro.setText(item.getSPROCESS());
        viewHolder.Scat.setText(item.getSCATEGORY());
        viewHolder.process.setText(item.getPROCESS());
        viewHolder.category.setText(item.getCATEGORY());
        viewHolder.pic.setText(item.getPIC());
    }

    //START  VIEW HOLDER SECTION
    protected class ViewHolder extends BaseViewHolder {
        TextView policy, date, Spro, Scat, process, category, pic;

        /**
         * Each field pairs with the matching view id in the report layout; Spro and Scat map to
         * report_SPro and report_SCat.
         */
        public ViewHolder(View view) {
            policy = (TextView) view.findViewById(R.id.report_policy);
            date = (TextView) view.findViewById(R.id.report_date);
            Spro = (TextView) view.findViewById(R.id.report_SPro);
            Scat = (TextView) view.findViewById(R.id.report_SCat);
            process = (TextView) view.findViewById(R.id.report_process);
            category = (TextView) view.findViewById(R.id.report_category);
            pic = (TextView) view.findViewById(R.id.report_Pic);

        }
    }
    //END  VIEW HOLDER SECTION
}
