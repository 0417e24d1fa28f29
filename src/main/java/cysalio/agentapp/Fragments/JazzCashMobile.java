/*
 * Builds a small HTML summary from the first payment record in the fragment's arguments and shows
 * it in a WebView. It then sets the action-bar title each time the fragment resumes. No network
 * call or user input happens here; everything shown comes from the Bundle.
 */
package cysalio.agentapp.Fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;

import cysalio.agentapp.R;
import cysalio.agentapp.model.EasyPayModel;

/**
 * Mobile-wallet sibling of Fragment_Easy_Pay: shows the gateway data that the payment processor
 * answered (Bundle "data", one EasyPayModel), for the customer to approve on the wallet.
 */
public class JazzCashMobile extends BaseFragment {

    ArrayList<EasyPayModel> easyPayModel = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_jazz_cash, container, false);
        // The "data" argument must hold an ArrayList of EasyPayModel, and only index 0 is read. An
        // empty list makes get(0) throw IndexOutOfBoundsException.
        easyPayModel = (ArrayList<EasyPayModel>) getArguments().getSerializable("data");
        EasyPayModel model = easyPayModel.get(0);

        // Field values are concatenated into the markup as they are, so a null field shows as the
        // text "null" in its cell.
        String data = "<h3>" + model.message + "</h3><table>"
                + "<tr><td>Order</td><td>" + model.orderRefNum + "</td></tr>"
                + "<tr><td>Amount</td><td>" + model.amount + "</td></tr>"
                + "<tr><td>Payment method</td><td>" + model.paymentMethod + "</td></tr>"
                + "<tr><td>Expiry</td><td>" + model.expiryDate + "</td></tr>"
                + "</table>";
        WebView webView = (WebView) view.findViewById(R.id.webView_jazcash);
        webView.loadData(data, "text/html", "utf-8");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the title comes back even after another
        // screen changed it.
        getMainActivity().setActionBarTitle("Jazz Cash");
    }
}
