/*
 * Connects Fragment_Commission to its layout. The constructor looks up each required view in
 * source and stores it in the fragment's field. It attaches click listeners to the two radio
 * buttons and the submit button, and all three forward to the fragment's single onViewClicked,
 * which tells them apart by view. The three clickable views are also kept here so unbind can
 * detach their listeners. unbind must run once, after the fragment is done with its views; a
 * second call throws.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

/**
 * Binds the views of Fragment_Commission and routes the submit, C1 and C2 clicks to onViewClicked.
 */
public class Fragment_Commission_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private Fragment_Commission target;

  private View rButtonC1View;

  private View rButtonC2View;

  private View btnCsubmitView;

  public Fragment_Commission_ViewBinding(final Fragment_Commission target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a layout change
    // shows up at bind time rather than as a null field later.
    target.cdate = Utils.findRequiredViewAsType(source, R.id.cdate, "field 'cdate'", TextView.class);
    target.tdate = Utils.findRequiredViewAsType(source, R.id.tdate, "field 'tdate'", TextView.class);
    target.fdate = Utils.findRequiredViewAsType(source, R.id.fdate, "field 'fdate'", TextView.class);
    target.cpayable = Utils.findRequiredViewAsType(source, R.id.cpayable, "field 'cpayable'", TextView.class);
    target.cdeduction = Utils.findRequiredViewAsType(source, R.id.cdeduction, "field 'cdeduction'", TextView.class);
    target.cnetpayable = Utils.findRequiredViewAsType(source, R.id.cnetpayable, "field 'cnetpayable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rButton_c1, "field 'btn_c1' and method 'onViewClicked'");
    target.btn_c1 = Utils.castView(view, R.id.rButton_c1, "field 'btn_c1'", RadioButton.class);
    rButtonC1View = view;
    // The debouncing listener ignores a click that arrives right after another one, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rButton_c2, "field 'btn_c2' and method 'onViewClicked'");
    target.btn_c2 = Utils.castView(view, R.id.rButton_c2, "field 'btn_c2'", RadioButton.class);
    rButtonC2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Csubmit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_Csubmit, "field 'btn_submit'", Button.class);
    btnCsubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commissionView = Utils.findRequiredViewAsType(source, R.id.commissionView, "field 'commissionView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Commission target = this.target;
    // The target is cleared before the fields, so a second call fails fast instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cdate = null;
    target.tdate = null;
    target.fdate = null;
    target.cpayable = null;
    target.cdeduction = null;
    target.cnetpayable = null;
    target.btn_c1 = null;
    target.btn_c2 = null;
    target.btn_submit = null;
    target.commissionView = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reach the fragment through them.
    rButtonC1View.setOnClickListener(null);
    rButtonC1View = null;
    rButtonC2View.setOnClickListener(null);
    rButtonC2View = null;
    btnCsubmitView.setOnClickListener(null);
    btnCsubmitView = null;
  }
}
