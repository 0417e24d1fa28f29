/*
 * Connects a Fragment_Credit_Card instance to its inflated layout: the constructor looks up five
 * text views and edit fields and three clickable views by id and stores them in the fragment's
 * fields. Clicks on the two purchase buttons and the search image all go to the fragment's single
 * onViewClicked method, which tells them apart by view id. unbind reverses this by nulling the
 * fragment's fields and detaching the listeners. It can run once per binding, and a second call
 * throws.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Credit_Card_ViewBinding implements Unbinder {
  private Fragment_Credit_Card target;

  /**
   * Each clickable view is also kept here so unbind can remove its listener after the fragment's
   * own fields have been nulled.
   */
  private View viewBtnPurchase;

  private View viewSearch;

  private View viewBtnPurchase2;

  public Fragment_Credit_Card_ViewBinding(final Fragment_Credit_Card target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout has no view with this id or the view is not of the
    // requested type, so a layout change shows up as soon as binding starts.
    target.clientname = Utils.findRequiredViewAsType(source, R.id.textView_clientname, "field 'clientname'", TextView.class);
    target.nextduedate = Utils.findRequiredViewAsType(source, R.id.textView_nextduedate, "field 'nextduedate'", TextView.class);
    target.amountpayable = Utils.findRequiredViewAsType(source, R.id.TextView_Amount_Payable, "field 'amountpayable'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.EditText_amount, "field 'amount'", EditText.class);
    target.search_policy = Utils.findRequiredViewAsType(source, R.id.editText_policyno, "field 'search_policy'", EditText.class);
    // One lookup serves both the field and the click listener, so the field and the listener
    // always refer to the same button.
    view = Utils.findRequiredView(source, R.id.btn_purchase, "field 'btn_purchase' and method 'onViewClicked'");
    target.btn_purchase = Utils.castView(view, R.id.btn_purchase, "field 'btn_purchase'", Button.class);
    viewBtnPurchase = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call onViewClicked twice.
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
    viewBtnPurchase2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment_Credit_Card target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clientname = null;
    target.nextduedate = null;
    target.amountpayable = null;
    target.amount = null;
    target.search_policy = null;
    target.btn_purchase = null;
    target.btn_search = null;
    target.btn_purchase2 = null;

    // The anonymous listeners hold a reference to the fragment, so they are detached to stop the
    // views from keeping it alive.
    viewBtnPurchase.setOnClickListener(null);
    viewBtnPurchase = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBtnPurchase2.setOnClickListener(null);
    viewBtnPurchase2 = null;
  }
}
