/*
 * Shows the lead-entry web page in a WebView. The page is requested with the shared UserName and
 * Password in its query string. On resume the action-bar title is set.
 */
package cysalio.agentapp.Fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cysalio.agentapp.R;

public class Fragment_Add_Leads extends BaseFragment {


	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View viewLayout = inflater.inflate(R.layout.frag_add_leads, container, false);
        	
        // Uri.encode escapes the credentials so characters such as & or spaces cannot break the
        // query.
        final   String  url ="http://lms.insurer.example:8083/AgentApp/AgentApp.GenerateLead?ActionID="+"GETINPUT"+"&UserId="+Uri.encode(UserName)+"&Password="+Uri.encode(Password);

       WebView myWebView = (WebView) viewLayout.findViewById(R.id.webView_add);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setBuiltInZoomControls(true);
        myWebView.loadUrl(url);
        return viewLayout;

    }
    @Override
    public void onResume() {
        super.onResume();
        // The title is set in onResume so it is restored whenever this screen returns to the
        // foreground.
        getMainActivity().setActionBarTitle("Add Leads");
    }
}
