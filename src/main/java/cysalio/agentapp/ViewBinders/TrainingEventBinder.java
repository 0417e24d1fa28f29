/*
 * Fills one training-event list row from an Info record. The constructor hands the base binder the
 * row layout, createViewHolder looks up the three TextViews once per row view, and bindView copies
 * the schedule start date, event and centre name from the record into those views.
 */
package cysalio.agentapp.ViewBinders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cysalio.agentapp.Adapters.abstracts.ViewBinder;
import cysalio.agentapp.R;
import cysalio.agentapp.Retrofit2.model.Info;

public class TrainingEventBinder extends ViewBinder<Info> {
    @Override
    public BaseViewHolder createViewHolder(View view) {

        return new ViewHolder(view);
    }

    protected class ViewHolder extends BaseViewHolder {

        TextView training_date, event, training_location;

        public ViewHolder(View view) {
            training_date = (TextView) view.findViewById(R.id.training_date);
            event = (TextView) view.findViewById(R.id.event);
            training_location = (TextView) view.findViewById(R.id.training_location);

        }
    }

    @Override
    public void bindView(Info data, int position, int viewType, View v, Activity activity) {
        // The tag must hold a ViewHolder made by createViewHolder; any other tag fails the cast,
        // and a missing tag gives a null holder.
        ViewHolder holder = (ViewHolder) v.getTag();

        String training_date = data.getSCHEDULESTARTDATE();
        String event = data.getEVENT();
        String training_location = data.getCENTRENAME();

       holder.training_date.setText(training_date);
       holder.event.setText(event);
      holder.training_location.setText(training_location);


    }

    public TrainingEventBinder() {
        super(R.layout.item_training_event);
    }
}
