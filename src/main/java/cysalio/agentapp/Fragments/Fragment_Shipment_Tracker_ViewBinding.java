/*
 * Assigns the clientname, header and editText views of a Fragment_Shipment_Tracker from the same
 * ids the Nb screen uses, and nulls them again in unbind.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Shipment_Tracker_ViewBinding implements Unbinder {
  private Fragment_Shipment_Tracker target;

  public Fragment_Shipment_Tracker_ViewBinding(Fragment_Shipment_Tracker target, View source) {
    this.target = target;

    // Every view is required: an absent id or a view of another type stops binding here with an
    // exception.
    target.clientname = Utils.findRequiredViewAsType(source, R.id.textView_clientname, "field 'clientname'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_column_shipment, "field 'header'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    Fragment_Shipment_Tracker target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clientname = null;
    target.header = null;
    target.editText = null;
  }
}
