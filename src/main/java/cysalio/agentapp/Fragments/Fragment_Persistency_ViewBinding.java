/*
 * Binds the persistency screen's five agent-spinner containers and its search button into the
 * fragment's fields. unbind releases all six fields and may be called only once.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Persistency_ViewBinding implements Unbinder {
  private Fragment_Persistency target;

  public Fragment_Persistency_ViewBinding(Fragment_Persistency target, View source) {
    this.target = target;

    // Each lookup fails at once with the field named in the message if the layout lacks the id or
    // the view has another type.
    target.persisagentspinner1 = Utils.findRequiredViewAsType(source, R.id.linearLayout_persisagentspinner1, "field 'persisagentspinner1'", LinearLayout.class);
    target.persisagentspinner2 = Utils.findRequiredViewAsType(source, R.id.linearLayout_persisagentspinner2, "field 'persisagentspinner2'", LinearLayout.class);
    target.persisagentspinner3 = Utils.findRequiredViewAsType(source, R.id.linearLayout_persisagentspinner3, "field 'persisagentspinner3'", LinearLayout.class);
    target.persisagentspinner4 = Utils.findRequiredViewAsType(source, R.id.linearLayout_persisagentspinner4, "field 'persisagentspinner4'", LinearLayout.class);
    target.persisagentspinner5 = Utils.findRequiredViewAsType(source, R.id.linearLayout_persisagentspinner5, "field 'persisagentspinner5'", LinearLayout.class);
    // Only the button is bound here; no click handler is attached to it in this class.
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search_persistency, "field 'btn_search'", Button.class);
  }

  @Override
  public void unbind() {
    Fragment_Persistency target = this.target;
    // The nulled target marks a binding that is already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.persisagentspinner1 = null;
    target.persisagentspinner2 = null;
    target.persisagentspinner3 = null;
    target.persisagentspinner4 = null;
    target.persisagentspinner5 = null;
    target.btn_search = null;
  }
}
