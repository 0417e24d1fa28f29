/*
 * Binds Fragment_Forget_Password to its inflated layout. The constructor looks up each required
 * view in source by id, casts it and assigns it to the target's package-private fields. It also
 * sends btn_forget_submit clicks to target.onViewClicked through a debouncing listener. unbind
 * clears those fields and the listener, and may be called only once.
 */
package cysalio.agentapp.Fragments;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Forget_Password_ViewBinding implements Unbinder {
    private Fragment_Forget_Password target;

    private View btnSubmitView;

    @UiThread
    public Fragment_Forget_Password_ViewBinding(final Fragment_Forget_Password target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field and method when the id is
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.btn_forget_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_forget_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        // DebouncingOnClickListener drops extra taps that arrive in quick succession, so one burst
        // of taps sends a single reset request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Assigns the fields directly, so they must stay non-private in Fragment_Forget_Password.
        target.username = Utils.findRequiredViewAsType(source, R.id.forget_username, "field 'username'", EditText.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.forget_contact, "field 'contact'", EditText.class);
        target.cnic = Utils.findRequiredViewAsType(source, R.id.forget_cnic, "field 'cnic'", EditText.class);
        target.user1 = Utils.findRequiredViewAsType(source, R.id.user1, "field 'user1'", TextInputLayout.class);
        target.cnic1 = Utils.findRequiredViewAsType(source, R.id.cnic1, "field 'cnic1'", TextInputLayout.class);
        target.phn1 = Utils.findRequiredViewAsType(source, R.id.phn1, "field 'phn1'", TextInputLayout.class);
        target.btm1 = Utils.findRequiredViewAsType(source, R.id.btm1, "field 'btm1'", TextView.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    }

    @Override
    public void unbind() {
        Fragment_Forget_Password target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSubmit = null;
        target.username = null;
        target.contact = null;
        target.cnic = null;
        target.user1 = null;
        target.cnic1 = null;
        target.phn1 = null;
        target.btm1 = null;
        target.textView6 = null;
        target.textView7 = null;

        // Removing the listener drops the button's reference to the anonymous class, which holds
        // the fragment.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;

    }
}
