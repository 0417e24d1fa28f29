/*
 * Fills a row of an outstanding-requirements report from a Csd record, showing its activity,
 * requirement and request date in three TextViews, with a layout of its own apart from the upload
 * report.
 */
package cysalio.agentapp.ViewBinders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cysalio.agentapp.Adapters.abstracts.ViewBinder;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.model.Csd;

public class DocumentUploadReportBinderOutStandingReqS extends ViewBinder<Csd> {

    public DocumentUploadReportBinderOutStandingReqS() {
        super(R.layout.item_document_upload_report_oustandingreqs);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(Csd item, int position, int viewType, View resultView, Activity activity) {
        // Depends on the row's tag holding this binder's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) resultView.getTag();
        // Uses the lower-case getters getavtivity, getrequirement and getrequestdate, passing
        // their values to setText unchanged.
        viewHolder.ACTIVITY.setText(item.getavtivity());
        viewHolder.REQUIREMENT.setText(item.getrequirement());
        viewHolder.REQUESTDATE.setText(item.getrequestdate());
    }

    //START  VIEW HOLDER SECTION
    protected class ViewHolder extends BaseViewHolder {
        TextView ACTIVITY, REQUIREMENT, REQUESTDATE;

        /**
         * Looks each view up once so bindView only sets text.
         */
        public ViewHolder(View view) {
            ACTIVITY = (TextView) view.findViewById(R.id.report_activity);
            REQUIREMENT = (TextView) view.findViewById(R.id.report_req);
            REQUESTDATE = (TextView) view.findViewById(R.id.report_reqdate);

        }
    }
    //END  VIEW HOLDER SECTION
}
