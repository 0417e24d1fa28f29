/*
 * Looks up thirteen views of the business figures layout and assigns them to package-visible
 * fields of Fragment_Business_Figures, then sets each back to null on unbind. It attaches no
 * listeners, so unbind only has fields to clear.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Business_Figures_ViewBinding implements Unbinder {
    private Fragment_Business_Figures target;

    public Fragment_Business_Figures_ViewBinding(Fragment_Business_Figures target, View source) {
        this.target = target;

        target.spinner_branch = Utils.findRequiredViewAsType(source, R.id.spinner_branch, "field 'spinner_branch'", Spinner.class);
        // search is typed as a Button here, whereas the birthday list binds a field of the same
        // name as an ImageView. The view with id imageView_bf_search must therefore be a Button,
        // or binding throws.
        target.search = Utils.findRequiredViewAsType(source, R.id.imageView_bf_search, "field 'search'", Button.class);
        // layout_for_day is read from the id FRM, and FROMDTE and TOODTE from from_date and
        // to_date. Renaming a layout id means changing these lookups, not the field names.
        target.layout_for_day = Utils.findRequiredViewAsType(source, R.id.FRM, "field 'layout_for_day'", LinearLayout.class);
        // The branch spinner container and five numbered agent spinner containers are each bound
        // to their own linearLayout id.
        target.branchspinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_branchspinner, "field 'branchspinner'", LinearLayout.class);
        target.agentspinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agentspinner, "field 'agentspinner'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header_column, "field 'header'", LinearLayout.class);
        target.agent1spinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agent1spinner, "field 'agent1spinner'", LinearLayout.class);
        target.agent2spinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agent2spinner, "field 'agent2spinner'", LinearLayout.class);
        target.agent3spinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agent3spinner, "field 'agent3spinner'", LinearLayout.class);
        target.agent4spinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agent4spinner, "field 'agent4spinner'", LinearLayout.class);
        target.agent5spinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agent5spinner, "field 'agent5spinner'", LinearLayout.class);
        target.FROMDTE = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'FROMDTE'", TextView.class);
        target.TOODTE = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'TOODTE'", TextView.class);
    }

    @Override
    public void unbind() {
        Fragment_Business_Figures target = this.target;
        // Clearing target first makes a second unbind throw instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinner_branch = null;
        target.search = null;
        target.layout_for_day = null;
        target.branchspinner = null;
        target.agentspinner = null;
        target.header = null;
        target.agent1spinner = null;
        target.agent2spinner = null;
        target.agent3spinner = null;
        target.agent4spinner = null;
        target.agent5spinner = null;
        target.FROMDTE = null;
        target.TOODTE = null;
    }
}
