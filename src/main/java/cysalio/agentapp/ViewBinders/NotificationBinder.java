/*
 * Fills a notification list row from a Notif record, putting its creation date and message into
 * two TextViews located once by the ViewHolder.
 */
package cysalio.agentapp.ViewBinders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cysalio.agentapp.Adapters.abstracts.ViewBinder;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.model.Notif;

public class NotificationBinder extends ViewBinder<Notif> {

    public NotificationBinder() {
        super(R.layout.item_notification);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(Notif item, int position, int viewType, View resultView, Activity activity) {
        // The tag cast works only if the row was set up with this binder's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) resultView.getTag();
        // Values reach setText as returned, without conversion.
        viewHolder.date.setText(item.getCREATEDATE());
        viewHolder.msg.setText(item.getMESSAGE());
    }

    //START  VIEW HOLDER SECTION
    protected class ViewHolder extends BaseViewHolder {
        TextView date, msg;


        public ViewHolder(View view) {
            date = (TextView) view.findViewById(R.id.date);
            // The message goes in the view with id notif.
            msg = (TextView) view.findViewById(R.id.notif);
        }
    }
    //END  VIEW HOLDER SECTION

}
