/*
 * Connects Fragment_Initiate_Request's view fields to the inflated layout and forwards their
 * clicks. The constructor looks up each required view by id, casts it to the field's type and
 * stores it in the fragment. For the six clickable views it also keeps its own reference and
 * attaches a listener that calls onViewClicked. unbind reverses this once: it clears the
 * fragment's fields, then removes the listeners through the references it kept.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Initiate_Request_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private Fragment_Initiate_Request target;

  /**
   * These references exist only so unbind can remove the listeners after the fragment's fields
   * have been cleared.
   */
  private View viewSubmit;

  private View viewPaymentDetail;

  private View viewPaymentReceipt;

  private View viewRenewalLetter;

  private View viewTaxCertificate;

  private View viewSearch;

  public Fragment_Initiate_Request_ViewBinding(final Fragment_Initiate_Request target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_submit_initialreq, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit_initialreq, "field 'btn_submit'", Button.class);
    viewSubmit = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Checkbox clicks go to the same onViewClicked, whose switch has no case for these ids.
    view = Utils.findRequiredView(source, R.id.rbtn_payment_detail, "field 'btn_payment_detail' and method 'onViewClicked'");
    target.btn_payment_detail = Utils.castView(view, R.id.rbtn_payment_detail, "field 'btn_payment_detail'", CheckBox.class);
    viewPaymentDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_payment_receipt, "field 'btn_payment_receipt' and method 'onViewClicked'");
    target.btn_payment_receipt = Utils.castView(view, R.id.rbtn_payment_receipt, "field 'btn_payment_receipt'", CheckBox.class);
    viewPaymentReceipt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_renewal_letter, "field 'btn_renewal_letter' and method 'onViewClicked'");
    target.btn_renewal_letter = Utils.castView(view, R.id.rbtn_renewal_letter, "field 'btn_renewal_letter'", CheckBox.class);
    viewRenewalLetter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_tax_certificate, "field 'btn_tax_certificate' and method 'onViewClicked'");
    target.btn_tax_certificate = Utils.castView(view, R.id.rbtn_tax_certificate, "field 'btn_tax_certificate'", CheckBox.class);
    viewTaxCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views get no listener, so they are only found and cast.
    target.edittextsearchini = Utils.findRequiredViewAsType(source, R.id.editText_search_initial, "field 'edittextsearchini'", EditText.class);
    target.clientname = Utils.findRequiredViewAsType(source, R.id.textView_clientname, "field 'clientname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = Utils.castView(view, R.id.imageView_search, "field 'btn_search'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment_Initiate_Request target = this.target;
    // A second unbind call throws instead of failing silently on the null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references so it no longer holds views from the torn-down layout.
    target.btn_submit = null;
    target.btn_payment_detail = null;
    target.btn_payment_receipt = null;
    target.btn_renewal_letter = null;
    target.btn_tax_certificate = null;
    target.edittextsearchini = null;
    target.clientname = null;
    target.btn_search = null;

    // Removing each listener breaks the link from the view back to this binding and the fragment.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewPaymentDetail.setOnClickListener(null);
    viewPaymentDetail = null;
    viewPaymentReceipt.setOnClickListener(null);
    viewPaymentReceipt = null;
    viewRenewalLetter.setOnClickListener(null);
    viewRenewalLetter = null;
    viewTaxCertificate.setOnClickListener(null);
    viewTaxCertificate = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
