/*
 * Connects Fragment_Reference_No_Nbd to its inflated view for ButterKnife. The constructor looks
 * up the required views, stores them in the fragment's fields and attaches debounced click
 * listeners that call onViewClicked and onClick. unbind reverses all of this and may run only
 * once.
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

public class Fragment_Reference_No_Nbd_ViewBinding implements Unbinder {
  private Fragment_Reference_No_Nbd target;

  private View buttonSView;

  private View clrButtonView;

  /**
   * Each findRequired call throws if the id is missing from source, and the message names the
   * field or method that needed it.
   */
  public Fragment_Reference_No_Nbd_ViewBinding(final Fragment_Reference_No_Nbd target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buttonS, "field 'btn123' and method 'onViewClicked'");
    target.btn123 = Utils.castView(view, R.id.buttonS, "field 'btn123'", Button.class);
    buttonSView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.CNICNum = Utils.findRequiredViewAsType(source, R.id.CNIC, "field 'CNICNum'", EditText.class);
    target.FName = Utils.findRequiredViewAsType(source, R.id.CName, "field 'FName'", EditText.class);
    target.FTextView2 = Utils.findRequiredViewAsType(source, R.id.FTextView2, "field 'FTextView2'", TextView.class);
    // The view is kept in clrButtonView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.Clr, "field 'Clr1' and method 'onClick'");
    target.Clr1 = Utils.castView(view, R.id.Clr, "field 'Clr1'", Button.class);
    clrButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment_Reference_No_Nbd target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn123 = null;
    target.CNICNum = null;
    target.FName = null;
    target.FTextView2 = null;
    target.Clr1 = null;

    // Removing the listeners stops a stale view from calling into the fragment after unbind.
    buttonSView.setOnClickListener(null);
    buttonSView = null;
    clrButtonView.setOnClickListener(null);
    clrButtonView = null;
  }
}
