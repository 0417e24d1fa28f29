/*
 * Connects Fragment_Tax_Filer_Status to its layout. It fills btn_submit_tax, result and cnic, and
 * routes taps on the search button to onViewClicked through a debouncing listener. unbind reverses
 * this and can run only once.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Tax_Filer_Status_ViewBinding implements Unbinder {
  private Fragment_Tax_Filer_Status target;

  private View btnSearchTaxView;

  public Fragment_Tax_Filer_Status_ViewBinding(final Fragment_Tax_Filer_Status target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so a missing button fails here
    // before any listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_search_tax, "field 'btn_submit_tax' and method 'onViewClicked'");
    target.btn_submit_tax = Utils.castView(view, R.id.btn_search_tax, "field 'btn_submit_tax'", Button.class);
    // The view is kept separately because unbind must remove its listener after target has been
    // cleared.
    btnSearchTaxView = view;
    // DebouncingOnClickListener ignores extra taps that arrive before it resets, so a quick double
    // tap starts a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed on, and onViewClicked switches on its id.
        target.onViewClicked(clicked);
      }
    });
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.cnic = Utils.findRequiredViewAsType(source, R.id.cnic, "field 'cnic'", EditText.class);
  }

  @Override
  public void unbind() {
    Fragment_Tax_Filer_Status target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit_tax = null;
    target.result = null;
    target.cnic = null;

    // Detaching the listener stops further taps from reaching a fragment whose bound fields are
    // now null.
    btnSearchTaxView.setOnClickListener(null);
    btnSearchTaxView = null;
  }
}
