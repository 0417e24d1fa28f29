/*
 * Binds the views of a policy-information layout into the fields of a Fragment_Policy_Info. It
 * routes clicks on the search image and on the plan and payment detail buttons to the fragment's
 * onViewClicked. The constructor does every lookup at once, starting from the root view passed as
 * source. The unbind method reverses this by nulling each bound field and removing the three click
 * listeners. Each binding object serves one target and can be unbound only once; a second unbind
 * throws.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Policy_Info_ViewBinding implements Unbinder
{
    /**
     * Cleared by unbind, and a null value here is how a repeated unbind is detected.
     */
    private Fragment_Policy_Info target;

    /**
     * Kept only so that unbind can remove this view's click listener; the same holds for the two
     * button views below.
     */
    private View searchPolicyView;

    private View planDetailView;

    private View paymentDetailView;

    /**
     * Each lookup fails at once if the layout lacks the id, and the quoted text names the field or
     * method, so the error shows which binding failed. Fields are written straight into target, so
     * they must not be private in the fragment.
     */
    public Fragment_Policy_Info_ViewBinding(final Fragment_Policy_Info target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.search_policy, "field 'SearchPolicy' and method 'onViewClicked'");
        // castView checks that the view is an ImageView before storing it, while findRequiredView
        // above only checks that the view exists.
        target.SearchPolicy = Utils.castView(view, R.id.search_policy, "field 'SearchPolicy'", ImageView.class);
        searchPolicyView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap causes one call, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The same method gets clicks from the search image and from both detail buttons,
                // and is passed the view that was clicked.
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click handler are found and type-checked in a single call.
        target.spinner_policyno = Utils.findRequiredViewAsType(source, R.id.spinner_policyno, "field 'spinner_policyno'", Spinner.class);
        target.edittextsearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'edittextsearch'", EditText.class);
        target.clientname = Utils.findRequiredViewAsType(source, R.id.textView_clientname, "field 'clientname'", TextView.class);
        target.cnic = Utils.findRequiredViewAsType(source, R.id.TextView_cnic, "field 'cnic'", TextView.class);
        target.address1 = Utils.findRequiredViewAsType(source, R.id.TextView_address1, "field 'address1'", TextView.class);
        target.address2 = Utils.findRequiredViewAsType(source, R.id.TextView_address2, "field 'address2'", TextView.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.TextView_city, "field 'city'", TextView.class);
        target.nextduedate = Utils.findRequiredViewAsType(source, R.id.textView_nextduedate, "field 'nextduedate'", TextView.class);
        target.grosspremium = Utils.findRequiredViewAsType(source, R.id.textView_grosspremium, "field 'grosspremium'", TextView.class);
        target.creditbalance = Utils.findRequiredViewAsType(source, R.id.textView_creditbalance, "field 'creditbalance'", TextView.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.TextView_mobile, "field 'mobile'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.TextView_email, "field 'email'", TextView.class);
        target.height = Utils.findRequiredViewAsType(source, R.id.TextView_height, "field 'height'", TextView.class);
        target.weight = Utils.findRequiredViewAsType(source, R.id.TextView_weight, "field 'weight'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.textView_status, "field 'status'", TextView.class);
        target.mode = Utils.findRequiredViewAsType(source, R.id.textView_mode, "field 'mode'", TextView.class);
        target.commence = Utils.findRequiredViewAsType(source, R.id.textView_commence, "field 'commence'", TextView.class);
        target.textView_policyno = Utils.findRequiredViewAsType(source, R.id.textView_policyno, "field 'textView_policyno'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_PlanDetail, "field 'plandtl' and method 'onViewClicked'");
        target.plandtl = Utils.castView(view, R.id.btn_PlanDetail, "field 'plandtl'", Button.class);
        planDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_PaymentDetail, "field 'paymentdtl' and method 'onViewClicked'");
        target.paymentdtl = Utils.castView(view, R.id.btn_PaymentDetail, "field 'paymentdtl'", Button.class);
        paymentDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.Paymentview = Utils.findRequiredViewAsType(source, R.id.view_Paymentdetails, "field 'Paymentview'", LinearLayout.class);
        target.Planview = Utils.findRequiredViewAsType(source, R.id.view_Plandetails, "field 'Planview'", LinearLayout.class);
        target.buttonviews = Utils.findRequiredViewAsType(source, R.id.view_Buttons, "field 'buttonviews'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the nulling below can still reach the
        // fragment.
        Fragment_Policy_Info target = this.target;
        // The first unbind nulled the field, so reaching this throw means unbind was called twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the fragment from holding views of a layout it no longer
        // shows.
        target.SearchPolicy = null;
        target.spinner_policyno = null;
        target.edittextsearch = null;
        target.clientname = null;
        target.cnic = null;
        target.address1 = null;
        target.address2 = null;
        target.city = null;
        target.nextduedate = null;
        target.grosspremium = null;
        target.creditbalance = null;
        target.mobile = null;
        target.email = null;
        target.height = null;
        target.weight = null;
        target.status = null;
        target.mode = null;
        target.commence = null;
        target.textView_policyno = null;
        target.plandtl = null;
        target.paymentdtl = null;
        target.Paymentview = null;
        target.Planview = null;
        target.buttonviews = null;

        // Each listener captured the final target from the constructor, so removing them ends the
        // views' reference to the fragment.
        searchPolicyView.setOnClickListener(null);
        searchPolicyView = null;
        planDetailView.setOnClickListener(null);
        planDetailView = null;
        paymentDetailView.setOnClickListener(null);
        paymentDetailView = null;
    }
}
