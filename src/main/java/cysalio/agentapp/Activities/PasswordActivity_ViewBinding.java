/*
 * Connects PasswordActivity's submit button, username field and CNIC field to their layout views
 * by id, checking each view's type. unbind clears those fields and drops the target, so a second
 * unbind throws.
 */
package cysalio.agentapp.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class PasswordActivity_ViewBinding implements Unbinder {
    private PasswordActivity target;

    public PasswordActivity_ViewBinding(PasswordActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
        this.target = target;

        // Throws if a view is missing or of the wrong type, naming the field in the message.
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_forget_submit, "field 'btnSubmit'", Button.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.forget_username, "field 'username'", EditText.class);
        target.cnic = Utils.findRequiredViewAsType(source, R.id.forget_cnic, "field 'cnic'", EditText.class);
    }

    @Override
    public void unbind() {
        PasswordActivity target = this.target;
        // A cleared target marks an earlier unbind, so repeating it fails loudly instead of
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSubmit = null;
        target.username = null;
        target.cnic = null;
    }
}
