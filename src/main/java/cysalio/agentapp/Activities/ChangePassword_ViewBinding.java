/*
 * Butter Knife binder for ChangePassword. Its constructor looks up the four annotated views in a
 * source view, by default the window's decor view, and stores them in the activity's fields.
 * unbind nulls those fields again.
 */
package cysalio.agentapp.Activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class ChangePassword_ViewBinding implements Unbinder {
  private ChangePassword target;

  @UiThread
  public ChangePassword_ViewBinding(ChangePassword target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassword_ViewBinding(ChangePassword target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_change_save, "field 'btnSubmit'", Button.class);
    target.OLD = Utils.findRequiredViewAsType(source, R.id.change_key, "field 'OLD'", EditText.class);
    target.New1 = Utils.findRequiredViewAsType(source, R.id.change_new_password, "field 'New1'", EditText.class);
    target.New2 = Utils.findRequiredViewAsType(source, R.id.change_new_password1, "field 'New2'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePassword target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.OLD = null;
    target.New1 = null;
    target.New2 = null;
  }
}
