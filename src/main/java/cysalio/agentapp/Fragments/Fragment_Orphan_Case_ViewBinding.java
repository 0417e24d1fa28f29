/*
 * Connects a Fragment_Orphan_Case instance to the views of its layout. The constructor looks up
 * each required view by id, casts it to the field's type and stores it in the fragment. unbind
 * later nulls those same fields so the fragment no longer holds the views. ButterKnife.bind finds
 * this class by the fragment's class name.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Orphan_Case_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which makes any second unbind call fail.
   */
  private Fragment_Orphan_Case target;

  public Fragment_Orphan_Case_ViewBinding(Fragment_Orphan_Case target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // from source or the view is not of the given class; search is bound as a Button here.
    target.search = Utils.findRequiredViewAsType(source, R.id.imageView_search, "field 'search'", Button.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_column, "field 'header'", LinearLayout.class);
    // The branch and agent spinner fields hold the LinearLayout containers with those ids; only
    // spinner_branch is bound to an actual Spinner.
    target.branchspinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_branchspinner, "field 'branchspinner'", LinearLayout.class);
    target.agentspinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agentspinner, "field 'agentspinner'", LinearLayout.class);
    target.agent1spinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agent1spinner, "field 'agent1spinner'", LinearLayout.class);
    target.agent2spinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agent2spinner, "field 'agent2spinner'", LinearLayout.class);
    target.agent3spinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agent3spinner, "field 'agent3spinner'", LinearLayout.class);
    target.agent4spinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agent4spinner, "field 'agent4spinner'", LinearLayout.class);
    target.agent5spinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_agent5spinner, "field 'agent5spinner'", LinearLayout.class);
    target.spinner_branch = Utils.findRequiredViewAsType(source, R.id.spinner_branch, "field 'spinner_branch'", Spinner.class);
  }

  @Override
  public void unbind() {
    Fragment_Orphan_Case target = this.target;
    // The first call clears target before the fields, so any later call throws instead of
    // repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
