/*
 * Connects the birthday SMS fragment's send button and greeting text view to its layout and routes
 * button clicks to onViewClicked.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Birthday_Sms_ViewBinding implements Unbinder {
  private Fragment_Birthday_Sms target;

  private View btnSendsmsView;

  public Fragment_Birthday_Sms_ViewBinding(final Fragment_Birthday_Sms target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_sendsms, "field 'btn_sendsms' and method 'onViewClicked'");
    target.btn_sendsms = Utils.castView(view, R.id.btn_sendsms, "field 'btn_sendsms'", Button.class);
    btnSendsmsView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap starts the SMS intent
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.client = Utils.findRequiredViewAsType(source, R.id.sms, "field 'client'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Birthday_Sms target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_sendsms = null;
    target.client = null;

    // Removing the listener drops the reference the anonymous listener holds to the fragment.
    btnSendsmsView.setOnClickListener(null);
    btnSendsmsView = null;
  }
}
