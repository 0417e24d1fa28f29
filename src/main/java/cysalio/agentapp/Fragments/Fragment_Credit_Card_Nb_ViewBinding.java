/*
 * Links the credit-card fragment's fields to views in its inflated layout and routes clicks from
 * the two purchase buttons and the search icon to the fragment's onViewClicked. The constructor
 * must run on the UI thread before the fragment reads its fields. unbind clears the fields and
 * listeners and may run only once.
 */
package cysalio.agentapp.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Credit_Card_Nb_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check on it is what rejects a second unbind.
   */
  private Fragment_Credit_Card_Nb target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View viewPurchase;

  private View viewSearch;

  private View viewPurchase2;

  @UiThread
  public Fragment_Credit_Card_Nb_ViewBinding(final Fragment_Credit_Card_Nb target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or has the wrong type, so a layout change fails at
    // bind time instead of later with a null field.
    target.clientname1 = Utils.findRequiredViewAsType(source, R.id.textView_clientname, "field 'clientname1'", TextView.class);
    target.nextduedate1 = Utils.findRequiredViewAsType(source, R.id.textView_nextduedate, "field 'nextduedate1'", TextView.class);
    target.amountpayable1 = Utils.findRequiredViewAsType(source, R.id.TextView_Amount_Payable, "field 'amountpayable1'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.EditText_amount, "field 'amount'", EditText.class);
    target.search_policy = Utils.findRequiredViewAsType(source, R.id.editText_policyno, "field 'search_policy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_purchase, "field 'btn_purchase' and method 'onViewClicked'");
    target.btn_purchase = Utils.castView(view, R.id.btn_purchase, "field 'btn_purchase'", Button.class);
    viewPurchase = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = Utils.castView(view, R.id.imageView_search, "field 'btn_search'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_purchase2, "field 'btn_purchase2' and method 'onViewClicked'");
    target.btn_purchase2 = Utils.castView(view, R.id.btn_purchase2, "field 'btn_purchase2'", Button.class);
    viewPurchase2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Credit_Card_Nb target = this.target;
    // A second call throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clientname1 = null;
    target.nextduedate1 = null;
    target.amountpayable1 = null;
    target.amount = null;
    target.search_policy = null;
    target.btn_purchase = null;
    target.btn_search = null;
    target.btn_purchase2 = null;

    // Removing the listeners drops their references to the fragment, so the views no longer call
    // into it.
    viewPurchase.setOnClickListener(null);
    viewPurchase = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewPurchase2.setOnClickListener(null);
    viewPurchase2 = null;
  }
}
