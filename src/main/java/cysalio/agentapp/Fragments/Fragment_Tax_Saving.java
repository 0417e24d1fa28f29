/*
 * Shows a tax calculator web page in a WebView, with JavaScript and built-in zoom controls turned
 * on before the page loads, and sets the Tax Saving title each time the fragment resumes.
 */
package cysalio.agentapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cysalio.agentapp.R;

public class Fragment_Tax_Saving extends BaseFragment {

    public Fragment_Tax_Saving() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.frag_tax_saving, container, false);

        WebView webView = view.findViewById(R.id.webView_taxcalculator);

        // Settings are applied before loadUrl, so the first page load already runs scripts and
        // offers zoom.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl("https://www.insurer.example/m/taxcalculator/indexCopy.php");

        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().setActionBarTitle("Tax Saving");
    }

}
