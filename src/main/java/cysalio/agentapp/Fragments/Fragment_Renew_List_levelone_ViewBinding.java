/*
 * Finds the search image, the header row and the month spinner of Fragment_Renew_List_levelone by
 * id and stores them in that fragment's fields. unbind nulls the fields again, and calling it a
 * second time throws IllegalStateException.
 */
package cysalio.agentapp.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Renew_List_levelone_ViewBinding implements Unbinder {
  private Fragment_Renew_List_levelone target;

  @UiThread
  public Fragment_Renew_List_levelone_ViewBinding(Fragment_Renew_List_levelone target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of another class makes the constructor
    // throw, naming the field. Here search is an ImageView.
    target.search = Utils.findRequiredViewAsType(source, R.id.imageView_search, "field 'search'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_column, "field 'header'", LinearLayout.class);
    target.spinner_renewalist = Utils.findRequiredViewAsType(source, R.id.spinner_renewalist, "field 'spinner_renewalist'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Renew_List_levelone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.header = null;
    target.spinner_renewalist = null;
  }
}
