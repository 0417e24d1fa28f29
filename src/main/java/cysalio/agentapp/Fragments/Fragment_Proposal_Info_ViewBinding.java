/*
 * Binds the views of the proposal-information layout into the fields of a Fragment_Proposal_Info.
 * It routes clicks on the search image and on the plan and payment detail buttons to the
 * fragment's onViewClicked. The constructor does every lookup at once, starting from the root view
 * passed in. The unbind method nulls each bound field and removes the three click listeners, and
 * it can run only once per binding.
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

public class Fragment_Proposal_Info_ViewBinding implements Unbinder
{
	/**
	 * Nulled by unbind, and a null value here marks the bindings as already cleared.
	 */
	private Fragment_Proposal_Info target;

	/**
	 * Held only so that unbind can remove this view's click listener, as are the two button views
	 * below.
	 */
	private View searchProposalView;

	private View planDetailView;

	private View paymentDetailView;

	/**
	 * A missing id or a view of the wrong type makes the lookup fail at once, and the message
	 * names the affected field. Fields are written straight into target, so the fragment's fields
	 * must not be private.
	 */
	public Fragment_Proposal_Info_ViewBinding(final Fragment_Proposal_Info target, View source) {
		this.target = target;

		View view;
		// The spinner is bound here, so the fragment's adapter and selection listener can be
		// attached as soon as binding returns.
		target.spinner_proposal = Utils.findRequiredViewAsType(source, R.id.spinner_proposal, "field 'spinner_proposal'", Spinner.class);
		view = Utils.findRequiredView(source, R.id.search_proposal, "field 'SearchProposal' and method 'onViewClicked'");
		target.SearchProposal = Utils.castView(view, R.id.search_proposal, "field 'SearchProposal'", ImageView.class);
		searchProposalView = view;
		// The debouncing listener drops a click that arrives before the previous one has been
		// handled, so a double tap on search sends one request.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				// The clicked view is passed through so that onViewClicked can switch on its id.
				target.onViewClicked(clickedView);
			}
		});
		target.edittextsearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'edittextsearch'", EditText.class);
		target.proposal = Utils.findRequiredViewAsType(source, R.id.textView_proposal, "field 'proposal'", TextView.class);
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
		// Binding the two detail panels and the button row lets onViewClicked and proposaldata
		// change their visibility.
		target.Paymentview = Utils.findRequiredViewAsType(source, R.id.view_Paymentdetails, "field 'Paymentview'", LinearLayout.class);
		target.Planview = Utils.findRequiredViewAsType(source, R.id.view_Plandetails, "field 'Planview'", LinearLayout.class);
		target.buttonviews = Utils.findRequiredViewAsType(source, R.id.view_Buttons, "field 'buttonviews'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		// Read into a local before the field is nulled, so the lines below can still clear the
		// fragment's fields.
		Fragment_Proposal_Info target = this.target;
		// A second call finds the field already nulled and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling every bound field stops the fragment from holding on to views of a layout it no
		// longer shows.
		target.spinner_proposal = null;
		target.SearchProposal = null;
		target.edittextsearch = null;
		target.proposal = null;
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
		target.plandtl = null;
		target.paymentdtl = null;
		target.Paymentview = null;
		target.Planview = null;
		target.buttonviews = null;

		// Each listener captured the final target, so removing them ends the views' reference to
		// the fragment.
		searchProposalView.setOnClickListener(null);
		searchProposalView = null;
		planDetailView.setOnClickListener(null);
		planDetailView = null;
		paymentDetailView.setOnClickListener(null);
		paymentDetailView = null;
	}
}
