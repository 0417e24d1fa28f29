/*
 * Binds the views of the outstanding-requirement layout into the fragment's fields and sends
 * clicks on six of them to the fragment's single onViewClicked handler. The constructor looks up
 * each required view by id in the given root, casts it to the field's widget type and assigns it.
 * It keeps each clickable view in a field of its own so that unbind can later detach its listener.
 * unbind clears every assigned fragment field and listener, and it may run only once per binding.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Outstanding_Requirement_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is set to null there, which is how a second unbind call is
   * detected.
   */
  private Fragment_Outstanding_Requirement target;

  /**
   * The six clickable views are each set once in the constructor and kept only so that unbind can
   * remove their listeners.
   */
  private View searchButtonView;

  private View radAView;

  private View radSView;

  private View radRView;

  private View radFView;

  private View submitButtonView;

  public Fragment_Outstanding_Requirement_ViewBinding(
      final Fragment_Outstanding_Requirement target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that Butterknife raises when the id is missing or
    // the view has another type, so binding fails at once instead of leaving a null field.
    target.edit_pol = Utils.findRequiredViewAsType(source, R.id.Edit_POL, "field 'edit_pol'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Search_Policy23, "field 'Search_Button' and method 'onViewClicked'");
    target.Search_Button = Utils.castView(view, R.id.Search_Policy23, "field 'Search_Button'", ImageView.class);
    searchButtonView = view;
    // Each listener captures the final target parameter, so every view holds a reference to the
    // fragment until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four radio buttons share the same handler as the search and submit controls, so
    // onViewClicked must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.rbtn_alternation, "field 'Rad_A' and method 'onViewClicked'");
    target.Rad_A = Utils.castView(view, R.id.rbtn_alternation, "field 'Rad_A'", RadioButton.class);
    radAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_surrender, "field 'Rad_S' and method 'onViewClicked'");
    target.Rad_S = Utils.castView(view, R.id.rbtn_surrender, "field 'Rad_S'", RadioButton.class);
    radSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_reinstatement, "field 'Rad_R' and method 'onViewClicked'");
    target.Rad_R = Utils.castView(view, R.id.rbtn_reinstatement, "field 'Rad_R'", RadioButton.class);
    radRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_non_financial, "field 'Rad_F' and method 'onViewClicked'");
    target.Rad_F = Utils.castView(view, R.id.rbtn_non_financial, "field 'Rad_F'", RadioButton.class);
    radFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'Sumit_Button' and method 'onViewClicked'");
    target.Sumit_Button = Utils.castView(view, R.id.btn_submit, "field 'Sumit_Button'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views take no clicks and so are only assigned, with no stored copy.
    target.Polname = Utils.findRequiredViewAsType(source, R.id.POL_Name, "field 'Polname'", TextView.class);
    target.List1 = Utils.findRequiredViewAsType(source, R.id.List_view_rep, "field 'List1'", ListView.class);
    target.LL123 = Utils.findRequiredViewAsType(source, R.id.header_column, "field 'LL123'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Outstanding_Requirement target = this.target;
    // A second unbind on the same binding ends here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling the views means the fragment is released even if a later
    // step throws.
    this.target = null;

    target.edit_pol = null;
    target.Search_Button = null;
    target.Rad_A = null;
    target.Rad_S = null;
    target.Rad_R = null;
    target.Rad_F = null;
    target.Sumit_Button = null;
    target.Polname = null;
    target.List1 = null;
    target.LL123 = null;

    // Removing each listener drops the captured fragment reference held by that view.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    radAView.setOnClickListener(null);
    radAView = null;
    radSView.setOnClickListener(null);
    radSView = null;
    radRView.setOnClickListener(null);
    radRView = null;
    radFView.setOnClickListener(null);
    radFView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
