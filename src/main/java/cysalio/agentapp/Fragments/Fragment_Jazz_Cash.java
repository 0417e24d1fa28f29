/*
 * Builds a payment request for a hosted payment page and opens that page in a WebView.
 * onCreateView stamps the current time, sets an expiry eight days later, and assembles the
 * parameters. These come from the inherited credit amount, agent and policy fields plus fixed
 * merchant values. It signs one joined string with hash_hmac and posts the form body to the
 * payment page. If building or posting throws, a toast is shown and the view is returned with
 * nothing loaded.
 */
package cysalio.agentapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import cysalio.agentapp.R;

public class Fragment_Jazz_Cash extends BaseFragment {

    String Sorted;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_jazz_cash, container, false);

        long DateTime1;

        DateTime1 = System.currentTimeMillis();
        // The stamp is 14 digits (year, month, day, hour, minute, second) and serves as both the
        // transaction time and the tail of the reference number.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateTime1);
        String DateTime = new SimpleDateFormat("yyyyMMddHHmmss").format(calendar.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");


        Calendar cal = Calendar.getInstance();
        try {
            // Parsing the formatted stamp back drops the milliseconds, so the expiry keeps exactly
            // the same seconds as DateTime.
            cal.setTime(sdf.parse(DateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Adds eight calendar days at the same time of day; Calendar rolls the month and year over
        // as needed.
        cal.add(Calendar.DATE, 8);

        String Expiry = new SimpleDateFormat("yyyyMMddHHmmss").format(cal.getTime());

        // Appends two zeros as text, so an amount of 1500 is sent as 150000.
        String pp_Amount = CreaditAmount + "00";
        // "T" plus the stamp gives a 15-character reference. Two payments started in the same
        // second would share it.
        String pp_TxnRefNo = "T" + DateTime;
        String ppmpf_1 = Creaditagent;
        String ppmpf_2 = Creaditpolicy;
        String pp_BillReference = "OrderID";
        String pp_Desc = "Thank you for using Jazz Cash";
        String pp_Version = "1.1";
        String pp_TxnType = "MIGS";
        String pp_Language = "EN";
        String pp_shopId = "YOUR_MERCHANT_ID";
        String pp_Password = "YOUR_MERCHANT_PASSWORD";
        String pp_ReturnUrl = "https://branch.insurer.example/restapi/pro/jazztranssusscess.php";
        String pp_Currency = "PKR";
        String integerSalte = "YOUR_INTEGRITY_SALT";
        // Fields are joined in the alphabetical order of the posted parameter names, with
        // empty-valued ones left out. Changing this order or any value changes the resulting hash.
        String pp_Sorted = pp_Amount + "&" + pp_BillReference + "&" + pp_Desc + "&" + pp_Language + "&" + pp_shopId + "&" + pp_Password + "&" + pp_ReturnUrl + "&" + pp_Currency + "&" + DateTime + "&" + Expiry + "&" + pp_TxnRefNo + "&" + pp_TxnType + "&" + pp_Version + "&" + ppmpf_1 + "&" + ppmpf_2;
        // The salt is prepended to the joined fields and also used as the HMAC key below.
        String pp_SecureHash = integerSalte + "&" + pp_Sorted;

        try {
            // The parameter names and values are joined into a form body. Only pp_SecureHash is
            // computed, from the string built above.
            String postData = "pp_Version" + "=" + pp_Version + "&"
                    + "pp_TxnType" + "=" + pp_TxnType + "&"
                    + "pp_Language" + "=" + pp_Language + "&"
                    + "pp_MerchantID" + "=" + pp_shopId + "&"
                    + "pp_SubMerchantID" + "=" + "" + "&"
                    + "pp_Password" + "=" + pp_Password + "&"
                    + "pp_TxnRefNo" + "=" + pp_TxnRefNo + "&"
                    + "pp_Amount" + "=" + pp_Amount + "&"
                    + "pp_TxnCurrency" + "=" + pp_Currency + "&"
                    + "pp_TxnDateTime" + "=" + DateTime + "&"
                    + "pp_BillReference" + "=" + pp_BillReference + "&"
                    + "pp_Description" + "=" + pp_Desc + "&"
                    + "pp_DiscountedAmount" + "=" + "" + "&"
                    + "pp_DiscountBank" + "=" + "" + "&"
                    + "pp_TxnExpiryDateTime" + "=" + Expiry + "&"
                    + "pp_ReturnURL" + "=" + pp_ReturnUrl + "&"
                    + "pp_SecureHash" + "=" + hash_hmac(pp_SecureHash, integerSalte) + "&"
                    + "ppmpf_1" + "=" + ppmpf_1 + "&"
                    + "ppmpf_2" + "=" + ppmpf_2 + "&"
                    + "ppmpf_3" + "=" + "" + "&"
                    + "ppmpf_4" + "=" + "" + "&"
                    + "ppmpf_5" + "=" + "";
            WebView webView = view.findViewById(R.id.webView_jazcash);
            // JavaScript is enabled so the payment page's own scripts run.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);
            // A plain WebViewClient keeps the page's redirects inside this WebView rather than
            // handing them to an external browser.
            webView.setWebViewClient(new WebViewClient());
            // Sends postData as the body of a POST and shows the page that comes back.
            webView.postUrl("https://payments.jazzcash.com.pk/CustomerPortal/transactionmanagement/merchantform", postData.getBytes());

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Error Connecting Jazz Cash", Toast.LENGTH_SHORT).show();
        }
        return view;
    }


    /**
     * Returns the HMAC-SHA256 of data under key as lowercase hex, two characters per byte, so the
     * result is always 64 characters.
     */
    private String hash_hmac(String data, String key) throws Exception {
        Mac sha256HMAC = Mac.getInstance("HmacSHA256");
        SecretKeySpec secret_key = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");
        sha256HMAC.init(secret_key);

        // The text goes through the default charset, then UTF-8, and is finally hashed as
        // ISO-8859-1 bytes. For ASCII-only input, those bytes equal the UTF-8 bytes.
        String hash = new String(data.getBytes(), "UTF-8");
        byte[] digest = sha256HMAC.doFinal(hash.getBytes("ISO-8859-1"));

        // lower-case hex, two digits per byte
        StringBuilder retstr = new StringBuilder();
        for (int i = 0; i < digest.length; ++i) {
            String hex = Integer.toHexString(digest[i] & 0xFF);
            // Pads single-digit values, so a byte of 0x0A becomes "0a" rather than "a", which
            // keeps every byte at two characters.
            if (hex.length() == 1)
                retstr.append('0');
            retstr.append(hex);
        }
        return retstr.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the activity title each time the fragment becomes visible again.
        getMainActivity().setActionBarTitle("Jazz Cash");
    }
}
