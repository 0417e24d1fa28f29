/*
 * Generated ButterKnife binding that copies the five @BindView views of Fragment_Birthday_List
 * from the inflated layout into its fields, and sets them back to null on unbind.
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

public class Fragment_Birthday_List_ViewBinding implements Unbinder {
  private Fragment_Birthday_List target;

  @UiThread
  public Fragment_Birthday_List_ViewBinding(Fragment_Birthday_List target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has a different type, and the message
    // names the field concerned.
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.imageView_search, "field 'btn_search'", Button.class);
    target.branchspinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_branchspinner, "field 'branchspinner'", LinearLayout.class);
    target.agentspinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agentspinner, "field 'agentspinner'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_column, "field 'header'", LinearLayout.class);
    target.spinner_branch = Utils.findRequiredViewAsType(source, R.id.spinner_branch, "field 'spinner_branch'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Birthday_List target = this.target;
    // A second unbind fails at once instead of silently doing nothing, because target is nulled
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_search = null;
    target.branchspinner = null;
    target.agentspinner = null;
    target.header = null;
    target.spinner_branch = null;
  }
}
