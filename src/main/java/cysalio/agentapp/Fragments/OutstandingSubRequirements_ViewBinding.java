/*
 * View binding for `OutstandingSubRequirements`. The constructor looks up five `LinearLayout`
 * views by id, failing if any is missing or of the wrong type. `unbind` clears those fields again.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class OutstandingSubRequirements_ViewBinding implements Unbinder {
  private OutstandingSubRequirements target;

  public OutstandingSubRequirements_ViewBinding(OutstandingSubRequirements target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is absent.
    target.persisagentspinner1 = Utils.findRequiredViewAsType(source, R.id.linearLayout_persisagentspinner1, "field 'persisagentspinner1'", LinearLayout.class);
    target.persisagentspinner2 = Utils.findRequiredViewAsType(source, R.id.linearLayout_persisagentspinner2, "field 'persisagentspinner2'", LinearLayout.class);
    target.persisagentspinner3 = Utils.findRequiredViewAsType(source, R.id.linearLayout_persisagentspinner3, "field 'persisagentspinner3'", LinearLayout.class);
    target.persisagentspinner4 = Utils.findRequiredViewAsType(source, R.id.linearLayout_persisagentspinner4, "field 'persisagentspinner4'", LinearLayout.class);
    target.persisagentspinner5 = Utils.findRequiredViewAsType(source, R.id.linearLayout_persisagentspinner5, "field 'persisagentspinner5'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OutstandingSubRequirements target = this.target;
    // Prevents a second unbind; the target is cleared before its fields, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.persisagentspinner1 = null;
    target.persisagentspinner2 = null;
    target.persisagentspinner3 = null;
    target.persisagentspinner4 = null;
    target.persisagentspinner5 = null;
  }
}
