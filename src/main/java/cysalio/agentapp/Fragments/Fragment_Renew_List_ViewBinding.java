/*
 * Looks up the views of Fragment_Renew_List by id in the given root view and writes them into that
 * fragment's fields, then clears them again on unbind. The constructor must run on the UI thread
 * before the fragment touches any of these fields. unbind may be called once only: a second call
 * throws IllegalStateException.
 */
package cysalio.agentapp.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Renew_List_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as released.
   */
  private Fragment_Renew_List target;

  @UiThread
  public Fragment_Renew_List_ViewBinding(Fragment_Renew_List target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view is not of the given class. Here search must be a Button.
    target.search = Utils.findRequiredViewAsType(source, R.id.imageView_search, "field 'search'", Button.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_column, "field 'header'", LinearLayout.class);
    target.branchspinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_branchspinner, "field 'branchspinner'", LinearLayout.class);
    target.agentspinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agentspinner, "field 'agentspinner'", LinearLayout.class);
    target.agent1spinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agent1spinner, "field 'agent1spinner'", LinearLayout.class);
    target.agent2spinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agent2spinner, "field 'agent2spinner'", LinearLayout.class);
    target.agent3spinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agent3spinner, "field 'agent3spinner'", LinearLayout.class);
    target.agent4spinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agent4spinner, "field 'agent4spinner'", LinearLayout.class);
    target.agent5spinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agent5spinner, "field 'agent5spinner'", LinearLayout.class);
    // The fields above are LinearLayout containers, but this one is the Spinner itself.
    target.spinner_branch = Utils.findRequiredViewAsType(source, R.id.spinner_branch, "field 'spinner_branch'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Renew_List target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check above.
    this.target = null;

    // Nulling each field drops the fragment's references to the destroyed view tree.
    target.search = null;
    target.header = null;
    target.branchspinner = null;
    target.agentspinner = null;
    target.agent1spinner = null;
    target.agent2spinner = null;
    target.agent3spinner = null;
    target.agent4spinner = null;
    target.agent5spinner = null;
    target.spinner_branch = null;
  }
}
