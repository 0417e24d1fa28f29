/*
 * Runs a two-step hosted payment inside a WebView, using the first EasyPayModel from the fragment
 * arguments. It loads an auto-submitting HTML form that posts the order fields to the
 * authorization URL, then watches each finished page URL. When a URL with auth_token finishes, the
 * token is cut out and a second auto-submitting form posts it to the confirmation URL. When the
 * post-back URL with a success flag finishes, its query parameters become a JSON object that
 * sendPayment forwards to the backend through VolleyService. The backend reply appears in a dialog
 * whose button goes back.
 */
package cysalio.agentapp.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import cysalio.agentapp.HttpUtils.VolleyService;
import cysalio.agentapp.Listener.ServiceListener;
import cysalio.agentapp.R;
import cysalio.agentapp.Util.AppUtils;
import cysalio.agentapp.model.EasyPayModel;

public class Fragment_Easy_Pay extends BaseFragment
{

    String amount;
    String orderRefNo;
    String batchNumber;
    String authorizedId;
    String transactionNumber;
    String transactionResponse;
    String success;


    /**
     * Hosts both forms: secondredirect and ParseParam work on this field, not on the WebView
     * passed to the callbacks.
     */
    protected WebView webView;
    protected WebView webView1;

    /**
     * HTML of the first form, which posts to the authorization URL. data2 holds the second form,
     * which posts to the confirmation URL.
     */
    private String data;
    private String data2;
    /**
     * Replaced by the argument list in onCreateView. Every method reads only index 0, so an empty
     * list throws IndexOutOfBoundsException there.
     */
    ArrayList<EasyPayModel> easyPayModel= new ArrayList<>();
    public Dialog book_dialog ;
    boolean isFirst= true;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_jazz_cash, container, false);

        // This progress dialog is dismissed only in the auth_token branch of onPageFinished, so it
        // stays up until that page loads.
        AppUtils.ProgressDialogWebviewshow(getActivity(), "Please wait...").show();
        // Expects a Serializable list under the key "data". With no arguments Bundle,
        // getArguments() returns null and this line throws.
        easyPayModel= (ArrayList<EasyPayModel>) getArguments().getSerializable("data");



        // Values are joined into single-quoted attributes as they are. The inline script finds the
        // form by its name "epayredirect" and submits it on load, which needs the JavaScript
        // setting enabled below.
        data = "<form id=\"form\" action='"+easyPayModel.get(0).easyPayAuthRedirectUrl +"' method='post' name=\"epayredirect\"  >\n" +
                "\t<input  name='storeId' " + "value='"+easyPayModel.get(0).storeId+"'>\n" +
                "\t<input  name='amount' " + "value='"+easyPayModel.get(0).amount+"'>\n" +
                "\t<input  name='postBackURL' value='"+easyPayModel.get(0).postBackURL+"'>\n" +
                "\t<input  name='orderRefNum' " + "value='"+easyPayModel.get(0).orderRefNum+"'>\n" +
                "\t<input  name='expiryDate' " + "value='"+easyPayModel.get(0).expiryDate+"'>\n" +
                "\t<input  name='merchantHashedReq' " + "value='"+easyPayModel.get(0).merchantHashedReq+"'>\n" +
                "\t<input  name='autoRedirect' " + "value='"+easyPayModel.get(0).autoRedirect+"'>\n" +
                "\t<input  name='paymentMethod' " + "value='"+easyPayModel.get(0).paymentMethod+"'>\n" +
                "\t<input  name='emailAddr' " + "value='"+easyPayModel.get(0).emailAddr+"'>\n" +
                "</form><script>\n" +
                "    document.epayredirect.submit();\n" +
                "</script>\n";


        CookieManager.getInstance().setAcceptCookie(true);
        webView= (WebView) view.findViewById(R.id.webView_jazcash);
        webView.loadData(data, "text/html", "utf-8");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);

        webView.setWebViewClient(new WebViewClient());

        CookieManager.getInstance().setAcceptCookie(true);
        // Lets the payment pages keep cookies across the cross-site form posts and redirects in
        // this WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        // Kept hidden while the auto-submitting forms run; it is made visible in onPageFinished
        // once the auth_token page has loaded.
        webView.setVisibility(View.INVISIBLE);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);


                // The token is the text between the first '=' in the URL and the next '&', so
                // auth_token must be the first query parameter. For "…?auth_token=abc12&x=1",
                // split("=")[1] is "abc12&x" and split("&")[0] is "abc12". With no '=' the
                // IndexOutOfBoundsException is swallowed and no second post happens.
                if(url.contains("auth_token")){

                    AppUtils.ProgressDialogWebViewdismis(getActivity());
                    webView.setVisibility(View.VISIBLE);
                    isFirst=false;
                    try{
                        String TransationToken = url.split("=")[1].split("&")[0];

                        secondredirect( TransationToken,view);
                    }catch (IndexOutOfBoundsException exp){}

                }

                if(url.contains(easyPayModel.get(0).postBackURL +"?success=true") || url.contains(easyPayModel.get(0).postBackURL +"?success=false") ){

                    ParseParam(url);
                }

            }


            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                try {
                    new URL(url);

                    if(url.contains("auth_token")){
                    }



                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
        });
        return view;
    }

    /**
     * Builds a hidden-field form carrying the token and postBackURL to easyPayConfirmationUrl.
     * Loading it into the webView field replaces the current page, and its script submits the form
     * at once.
     */
    private void secondredirect(String TransationToken,  WebView webView){

        data2 = "<p>Redirecting.....</p>\n" +
                "<form action='"+easyPayModel.get(0).easyPayConfirmationUrl +"' method=\"POST\" name=\"epayredirect\">\n" +
                "    <input name=\"auth_token\" value='"+TransationToken+ "' type=\"hidden\"/>\n" +
                "    <input name=\"postBackURL\" value='"+easyPayModel.get(0).postBackURL+"' type=\"hidden\"/>\n" +
                "</form>\n" +
                "<script>\n" +
                "    document.epayredirect.submit();\n" +
                "</script>\n";
        CookieManager.getInstance().setAcceptCookie(true);
       this.webView.loadData(data2,"text/html","utf-8");
    }

    private void ParseParam(String scanUrl) {



        try
        {
            String[] params = scanUrl.split("&");

            JSONObject object= new JSONObject();

            for (int i = 0; i < params.length; i++)

            {

                String[] splits = params[i].split("=");

                try{
                    if(splits[0].toLowerCase().contains(easyPayModel.get(0).postBackURL.toLowerCase())){

                        object.put(splits[0].split("\\?")[1],splits[1]);
                    }else {
                        object.put(splits[0], splits[1]);
                    }



                }catch (JSONException|IndexOutOfBoundsException e){

                    object.put(splits[0], "");
                    e.printStackTrace();
                }



            }


          // Runs before the finally block, so the WebView is destroyed only after the request has
          // been queued.
          sendPayment(object);


        }catch (NullPointerException| JSONException exceptione){

     ShowMessage("N","Exception Something went wrong.").show();

        }finally {

            // Runs on success and on a caught exception alike; the webView field must not be used
            // after this.
            webView.destroy();
        }
    }

    /**
     * Wraps the parsed gateway response with paymentType "easypay", epayId and orderId from the
     * model. The progress dialog shown here is dismissed in both the success and error callbacks.
     */
    public void sendPayment(JSONObject json ) {

        AppUtils.ProgressDialogshow(getActivity(), "Please wait...!").show();
             JSONObject JsonObject = new JSONObject();
             try {
                 JsonObject.put("paymentType", "easypay");
                 JsonObject.put("epayId", easyPayModel.get(0).epayId);
                 JsonObject.put("orderId", easyPayModel.get(0).orderId);
                 JsonObject.put("paymentReponse", json);
             } catch (JSONException e) {
                 e.printStackTrace();
             }


                 VolleyService.sendPayment(Fragment_Easy_Pay.class.getSimpleName(),JsonObject, new  ServiceListener<JSONObject, String>() {
                     @Override
                     public void success(JSONObject object) {
                         AppUtils.ProgressDialogdismis(getMainActivity());
                             try
                             {
                           JSONObject mainjsonObject= object;

                          // The backend's status and message go straight to ShowMessage, so "Y"
                          // (any case) shows Success and any other status shows Failure.
                          ShowMessage(mainjsonObject.getString("status"),mainjsonObject.getString("message")).show();

                             } catch (JSONException e) {
                                 e.printStackTrace();
                                 ShowMessage("N", "Exception Occurs").show();
                             }
                     }

                     @Override
                     public void error(String object) {

                         // Every Volley error is reported to the user as a time-out, whatever its
                         // cause.
                         ShowMessage("N", "Time Out").show();
                         AppUtils.ProgressDialogdismis(getMainActivity());
                     }
                 });


         }




    /**
     * Builds the result dialog without showing it, so callers chain show(). A null status throws
     * at equalsIgnoreCase. The button dismisses the dialog and calls onBackPressed, leaving this
     * screen.
     */
    private Dialog ShowMessage( String status,String message) {

        final Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.paymentdone);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView text = (TextView) dialog.findViewById(R.id.txtMessageNotification);

        TextView txtTitleNotification = (TextView) dialog.findViewById(R.id.txtTitleNotification);

        Button btnBook = (Button) dialog.findViewById(R.id.txtButton);


        text.setText(message);

        if(status.equalsIgnoreCase("Y")){

            txtTitleNotification.setText("Success");
        }
        else {
            txtTitleNotification.setText("Failure");
        }

        btnBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                getActivity().onBackPressed();
            }
        });

        return dialog;
    }
}
