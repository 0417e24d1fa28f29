/*
 * Fills Fragment_Login's view fields from an inflated layout and clears them again;
 * ButterKnife.bind in Fragment_Login creates it. The constructor looks each field up by its
 * resource id, and unbind nulls the same fields and refuses a second call.
 */
package cysalio.agentapp.Fragments;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Login_ViewBinding implements Unbinder {
  private Fragment_Login target;

  /**
   * Each lookup throws if the id is absent or the view has another type, naming the field in the
   * message. The fields btn_signin, text_forget_password and text_new_user are not set here;
   * Fragment_Login finds them itself.
   */
  public Fragment_Login_ViewBinding(Fragment_Login target, View source) {
    this.target = target;

    target.btnSignin = Utils.findRequiredViewAsType(source, R.id.btn_signin, "field 'btnSignin'", Button.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textViewInvalid = Utils.findRequiredViewAsType(source, R.id.textView_invalid, "field 'textViewInvalid'", TextView.class);
    target.textView_forget_password = Utils.findRequiredViewAsType(source, R.id.text_forget_password, "field 'textView_forget_password'", TextView.class);
    target.editText_username = Utils.findRequiredViewAsType(source, R.id.editText_username, "field 'editText_username'", EditText.class);
    target.editText_password = Utils.findRequiredViewAsType(source, R.id.editText_password, "field 'editText_password'", EditText.class);
    target.signup = Utils.findRequiredViewAsType(source, R.id.signup, "field 'signup'", TextView.class);
    target.head1 = Utils.findRequiredViewAsType(source, R.id.head1, "field 'head1'", TextView.class);
    target.user1 = Utils.findRequiredViewAsType(source, R.id.user1, "field 'user1'", TextInputLayout.class);
    target.pass1 = Utils.findRequiredViewAsType(source, R.id.pass1, "field 'pass1'", TextInputLayout.class);
    target.bottm1 = Utils.findRequiredViewAsType(source, R.id.bottm1, "field 'bottm1'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Login target = this.target;
    // Clearing target first makes any second unbind fail with this exception instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSignin = null;
    target.textView7 = null;
    target.textViewInvalid = null;
    target.textView_forget_password = null;
    target.editText_username = null;
    target.editText_password = null;
    target.signup = null;
    target.head1 = null;
    target.user1 = null;
    target.pass1 = null;
    target.bottm1 = null;
    target.textView6 = null;
  }
}
