/*
 * Binds a Fragment_Death_Intimation instance to its layout: the constructor looks up six display
 * and input views by id, plus the save button, the search image and the two death-type radio
 * buttons. All four clickable views forward their clicks to the fragment's onViewClicked, which
 * separates them by id. unbind nulls every bound field and removes the four listeners. Calling it
 * again on the same binding throws.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Death_Intimation_ViewBinding implements Unbinder {
  private Fragment_Death_Intimation target;

  /**
   * The four clickable views are also kept here so their listeners can be removed in unbind after
   * the fragment's fields are nulled.
   */
  private View viewBtnSave;

  private View viewSearchDeath;

  private View viewNaturalDeath;

  private View viewAccidentalDeath;

  public Fragment_Death_Intimation_ViewBinding(final Fragment_Death_Intimation target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the id is missing from the layout or the view
    // has a different type than requested.
    target.datetext = Utils.findRequiredViewAsType(source, R.id.TextView_deathdate, "field 'datetext'", TextView.class);
    target.deathname = Utils.findRequiredViewAsType(source, R.id.TextView_deathname, "field 'deathname'", TextView.class);
    target.deathaddress = Utils.findRequiredViewAsType(source, R.id.TextView_deathaddress, "field 'deathaddress'", TextView.class);
    target.polno = Utils.findRequiredViewAsType(source, R.id.textView_deathpolicyno, "field 'polno'", EditText.class);
    target.deathcause = Utils.findRequiredViewAsType(source, R.id.TextView_deathcause, "field 'deathcause'", EditText.class);
    target.con_no_claiment = Utils.findRequiredViewAsType(source, R.id.con_no_claiment, "field 'con_no_claiment'", EditText.class);
    // The same looked-up view becomes both the btnsave field and the click source, so the fragment
    // can change its visibility and receive its clicks.
    view = Utils.findRequiredView(source, R.id.btn_deathsave, "field 'btnsave' and method 'onViewClicked'");
    target.btnsave = Utils.castView(view, R.id.btn_deathsave, "field 'btnsave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_death, "field 'search_death' and method 'onViewClicked'");
    target.search_death = Utils.castView(view, R.id.search_death, "field 'search_death'", ImageView.class);
    viewSearchDeath = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clicks on the radio buttons are routed to onViewClicked as well, which unchecks the other
    // death type.
    view = Utils.findRequiredView(source, R.id.rbtn_deathnatural, "field 'naturaldeath' and method 'onViewClicked'");
    target.naturaldeath = Utils.castView(view, R.id.rbtn_deathnatural, "field 'naturaldeath'", RadioButton.class);
    viewNaturalDeath = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap on save does not send
    // two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_deathaccidental, "field 'accidentaldeath' and method 'onViewClicked'");
    target.accidentaldeath = Utils.castView(view, R.id.rbtn_deathaccidental, "field 'accidentaldeath'", RadioButton.class);
    viewAccidentalDeath = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment_Death_Intimation target = this.target;
    // target is nulled before any cleanup, so a second unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datetext = null;
    target.deathname = null;
    target.deathaddress = null;
    target.polno = null;
    target.deathcause = null;
    target.con_no_claiment = null;
    target.btnsave = null;
    target.search_death = null;
    target.naturaldeath = null;
    target.accidentaldeath = null;

    // The anonymous listeners capture the fragment, so detaching them stops the views from keeping
    // it reachable.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewSearchDeath.setOnClickListener(null);
    viewSearchDeath = null;
    viewNaturalDeath.setOnClickListener(null);
    viewNaturalDeath = null;
    viewAccidentalDeath.setOnClickListener(null);
    viewAccidentalDeath = null;
  }
}
