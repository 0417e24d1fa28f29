/*
 * Binds the change-password save button and its three password fields into
 * Fragment_Change_Password and sends save clicks to onViewClicked, undoing all of it on unbind.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Change_Password_ViewBinding implements Unbinder {
  private Fragment_Change_Password target;

  private View btnSubmitView;

  public Fragment_Change_Password_ViewBinding(final Fragment_Change_Password target,
      View source) {
    this.target = target;

    View view;
    // The same view is stored both in btnSubmit and in btnSubmitView, so unbind can still remove
    // its listener after the fragment field is cleared.
    view = Utils.findRequiredView(source, R.id.btn_change_save, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_change_save, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // OLD, New1 and New2 come from change_key, change_new_password and change_new_password1;
    // onViewClicked reads them as the old password, the new password and its confirmation.
    target.OLD = Utils.findRequiredViewAsType(source, R.id.change_key, "field 'OLD'", EditText.class);
    target.New1 = Utils.findRequiredViewAsType(source, R.id.change_new_password, "field 'New1'", EditText.class);
    target.New2 = Utils.findRequiredViewAsType(source, R.id.change_new_password1, "field 'New2'", EditText.class);
  }

  @Override
  public void unbind() {
    Fragment_Change_Password target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.OLD = null;
    target.New1 = null;
    target.New2 = null;

    // Clearing the debounced listener drops the view's reference to the fragment held through that
    // listener.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
