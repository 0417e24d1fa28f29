/*
 * Shows the lead follow-up page in a WebView with JavaScript and zoom enabled. UserName and
 * Password, inherited from BaseFragment, are passed through Uri.encode so that characters such as
 * '&' or spaces do not break the query string.
 */
package cysalio.agentapp.Fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cysalio.agentapp.R;

public class Fragment_Followup_Leads extends BaseFragment
{
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v1 = inflater.inflate(R.layout.frag_followup_leads, container, false);

        String url="http://leads.example:8083/AgentApp/AgentApp.LeadFollowup?ActionID=GETINPUT&UserId="+Uri.encode(UserName)+"&Password="+Uri.encode(Password);
        WebView webView = (WebView) v1.findViewById(R.id.webView_follow);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(url);
        return v1;
    }
    @Override
    public void onResume()
    {
        super.onResume();


        // Set on every resume, so the title comes back after returning from another screen.
        getMainActivity().setActionBarTitle("Follow Up Leads");

    }
}
