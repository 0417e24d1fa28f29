/*
 * Connects Fragment_Orphan_Case_levelone to its layout: the constructor finds the search icon,
 * column header and month spinner by id and stores them in the fragment, unbind nulls them, and
 * ButterKnife.bind in that fragment locates this class by name.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Orphan_Case_levelone_ViewBinding implements Unbinder {
  private Fragment_Orphan_Case_levelone target;

  public Fragment_Orphan_Case_levelone_ViewBinding(Fragment_Orphan_Case_levelone target,
      View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.imageView_search, "field 'search'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_column, "field 'header'", LinearLayout.class);
    target.spinner_renewalist = Utils.findRequiredViewAsType(source, R.id.spinner_renewalist, "field 'spinner_renewalist'", Spinner.class);
  }

  @Override
  public void unbind() {
    Fragment_Orphan_Case_levelone target = this.target;
    // The first call clears target, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.header = null;
    target.spinner_renewalist = null;
  }
}
