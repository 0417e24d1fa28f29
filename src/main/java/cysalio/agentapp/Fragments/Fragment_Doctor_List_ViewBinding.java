/*
 * Binds a Fragment_Doctor_List instance to its layout. The constructor assigns a search button,
 * two spinners and two linear layouts by id, and routes the button's clicks to the fragment's
 * onViewClicked. unbind nulls those fields and removes the button's listener, and it throws if
 * called twice.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Doctor_List_ViewBinding implements Unbinder {
  private Fragment_Doctor_List target;

  /**
   * Only the search button gets a listener, so it is the only view kept for removal in unbind.
   */
  private View viewBtnSearch;

  public Fragment_Doctor_List_ViewBinding(final Fragment_Doctor_List target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is missing, and the cast throws if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_searchdr, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = Utils.castView(view, R.id.btn_searchdr, "field 'btn_search'", Button.class);
    viewBtnSearch = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The spinners and layouts are bound without listeners, so any selection handling has to be
    // set up by the fragment itself.
    target.spinner_province = Utils.findRequiredViewAsType(source, R.id.spinner_province, "field 'spinner_province'", Spinner.class);
    target.spinner_city = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinner_city'", Spinner.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_drlist, "field 'header'", LinearLayout.class);
    target.view_city = Utils.findRequiredViewAsType(source, R.id.view_cityspinner, "field 'view_city'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Doctor_List target = this.target;
    // Clearing target first makes a repeated unbind fail instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_search = null;
    target.spinner_province = null;
    target.spinner_city = null;
    target.header = null;
    target.view_city = null;

    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
