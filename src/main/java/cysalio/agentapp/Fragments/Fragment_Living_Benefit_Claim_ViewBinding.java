/*
 * Connects the claim fragment's view fields to its layout and routes its clicks. The constructor
 * looks up each view by id, assigns it to the fragment, and hooks the save button and the search
 * icon to onViewClicked through debouncing listeners. unbind undoes all of this and may run only
 * once.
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

public class Fragment_Living_Benefit_Claim_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the bindings as already released.
   */
  private Fragment_Living_Benefit_Claim target;

  /**
   * These views are kept so unbind can remove their click listeners after the fragment fields are
   * cleared.
   */
  private View btnsaveView;
  private View searchDeathView;

  public Fragment_Living_Benefit_Claim_ViewBinding(final Fragment_Living_Benefit_Claim target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view has a different type; the
    // quoted string names the field in that error.
    target.datetext = Utils.findRequiredViewAsType(source, R.id.TextView_livingdate, "field 'datetext'", TextView.class);
    target.livingname = Utils.findRequiredViewAsType(source, R.id.TextView_livingname, "field 'livingname'", TextView.class);
    target.polno = Utils.findRequiredViewAsType(source, R.id.textView_livingpolicyno, "field 'polno'", EditText.class);
    target.livingdays = Utils.findRequiredViewAsType(source, R.id.textView_livingdays, "field 'livingdays'", EditText.class);
    target.livingillness = Utils.findRequiredViewAsType(source, R.id.textView_illness, "field 'livingillness'", EditText.class);
    target.livingaddress = Utils.findRequiredViewAsType(source, R.id.TextView_livingaddress, "field 'livingaddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_livingsave, "field 'btnsave' and method 'onViewClicked'");
    target.btnsave = Utils.castView(view, R.id.btn_livingsave, "field 'btnsave'", Button.class);
    btnsaveView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not start two lookups or two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.LB = Utils.findRequiredViewAsType(source, R.id.checkbox_LB, "field 'LB'", CheckBox.class);
    target.ADDB = Utils.findRequiredViewAsType(source, R.id.checkbox_ADDB, "field 'ADDB'", CheckBox.class);
    target.WOP = Utils.findRequiredViewAsType(source, R.id.checkbox_WOP, "field 'WOP'", CheckBox.class);
    target.MRB = Utils.findRequiredViewAsType(source, R.id.checkbox_MRB, "field 'MRB'", CheckBox.class);
    target.HC = Utils.findRequiredViewAsType(source, R.id.checkbox_HC, "field 'HC'", CheckBox.class);
    target.AH = Utils.findRequiredViewAsType(source, R.id.checkbox_AH, "field 'AH'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.search_death, "field 'search_death' and method 'onViewClicked'");
    target.search_death = Utils.castView(view, R.id.search_death, "field 'search_death'", ImageView.class);
    searchDeathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment_Living_Benefit_Claim target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datetext = null;
    target.livingname = null;
    target.polno = null;
    target.livingdays = null;
    target.livingillness = null;
    target.livingaddress = null;
    target.btnsave = null;
    target.LB = null;
    target.ADDB = null;
    target.WOP = null;
    target.MRB = null;
    target.HC = null;
    target.AH = null;
    target.search_death = null;

    // Removing the listeners means the views no longer hold a reference to this binding or to the
    // fragment.
    btnsaveView.setOnClickListener(null);
    btnsaveView = null;
    searchDeathView.setOnClickListener(null);
    searchDeathView = null;
  }
}
