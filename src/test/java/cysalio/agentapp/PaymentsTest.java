/*
 * Drives the card-payment screens of the signed-in main activity through Robolectric. Each screen
 * is reached through the My Clients drawer item and a tile of either the New Business or the
 * Client Services grid. Each test first loads canned replies keyed by endpoint name, then types
 * into and clicks the screen's views. It checks the toasts, the parameters and bodies the app
 * sent, the intents it started and the fragment on top. Typing, clicking and lookup helpers come
 * from ClientServicesTest, and the field a always holds the activity from the latest open call.
 */
package cysalio.agentapp;

import static cysalio.agentapp.ClientServicesTest.click;
import static cysalio.agentapp.ClientServicesTest.sent;
import static cysalio.agentapp.ClientServicesTest.shows;
import static cysalio.agentapp.ClientServicesTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.Fragments.Fragment_Easy_Pay;
import cysalio.agentapp.Fragments.Fragment_Jazz_Cash;

/** Card payments: Client Services tile 9 and New Business tile 2. */
public class PaymentsTest extends AppTest {
    /**
     * Canned replies for four endpoints: the agent lookup (name, next due date and payable amount)
     * and the branch lookup, the task list whose first key T1 the gateway request later carries,
     * and the credentials u1/p1 that end up in the terminal intent's data.
     */
    private static final String CARD = "'creditcardpaymentagent.php':[{'reply':{'csd':[{'FULLNAME':'Ahmed Raza','NEXTDUE':'15-Aug-2025',"
            + "'PAYABLEAMOUNT':'5000'}]}}],'creditcardpaymentbranch.php':[{'reply':{'csd':[{'FULLNAME':'Usman Tariq'}]}}],"
            + "'get_task_ids.php':[{'reply':{'data':[{'key':'T1','value':'Premium'},{'key':'T2','value':'Revival'}]}}],"
            + "'creditcardmonetinfo.php':[{'reply':{'nbd':[{'AAM_USERID':'u1','AAM_PASSWORD':'p1','AAM_IMEI_NO':''}]}}]";
    /**
     * Gateway reply with status N, epayId E1 and order O1, plus form data whose auth redirect URL
     * the web view test finds in the loaded page and whose postback URL it feeds back as a
     * finished page.
     */
    private static final String GATEWAY = "'payment-processor-middleware.php':[{'reply':{'status':'N','message':'Awaiting',"
            + "'epayId':'E1','orderId':'O1','paymentGatewayData':{'easyPayAuthRedirectUrl':'http://ep/auth','easyPayConfirmationUrl':"
            + "'http://ep/confirm','storeId':'1','amount':'1','postBackURL':'http://ep/back','orderRefNum':'O1','expiryDate':'',"
            + "'merchantHashedReq':'','autoRedirect':'0','paymentMethod':'CC','emailAddr':''}}}]";
    /**
     * Replaced by each open call, so the card terminal test reads it after its loop to reach the
     * screen opened last.
     */
    private MainActivity a;

    /** My Clients, then tile `menu` (0 New Business, 1 Client Services), then its tile `card`. */
    private View open(String type, int menu, int card) {
        a = signedIn(type);
        drawer(a, R.id.my_clients);
        tile(a, R.id.grid_view_clients, menu);
        tile(a, menu == 0 ? R.id.grid_view_new_business : R.id.grid_view_client_services, card);
        View v = top(a).getView();
        // Only the New Business screen waits, until the task spinner shows Premium, the first
        // value served by get_task_ids.php; the Client Services screen is returned at once.
        if (menu == 0) waitFor(() -> shows(v, "Premium")); // Volley
        return v;
    }

    @Test
    public void clientServicesCardLooksUpAgentOrBranchPolicy() {
        serve("{" + CARD + "}");
        View v = open("A", 1, 9);
        // A search with the policy field empty is refused with a toast.
        click(v, R.id.imageView_search);
        assertEquals("Please Enter Policy No. Or CNIC", toast());
        type(v, R.id.editText_policyno, "5000123");
        click(v, R.id.imageView_search);
        // The agent lookup sends uid 1001 and fills in name, due date and payable amount from the
        // first csd row.
        assertEquals("1001", sent("creditcardpaymentagent.php", "uid"));
        assertTrue(shows(v, "Ahmed Raza") && shows(v, "15-Aug-2025") && shows(v, "5000"));
        // On Client Services tile 9 the task spinner and btnEasyPya stay hidden, unlike New
        // Business tile 2, whose gateway request carries a task.
        assertTrue(!v.findViewById(R.id.spinnerTask).isShown() && !v.findViewById(R.id.btnEasyPya).isShown());
        // Signing in again as type M switches the lookup to creditcardpaymentbranch.php, which
        // receives the typed number as polcnic.
        v = open("M", 1, 9);
        type(v, R.id.editText_policyno, "5000123");
        click(v, R.id.imageView_search);
        assertEquals("5000123", sent("creditcardpaymentbranch.php", "polcnic"));
        assertTrue(shows(v, "Usman Tariq"));
    }

    @Test
    public void newBusinessCardListsTasks() {
        serve("{" + CARD + "}");
        View v = open("A", 0, 2);
        // Opening New Business tile 2 requests the task list with type CSD before anything is
        // typed.
        assertEquals("CSD", sent("get_task_ids.php", "type"));
        type(v, R.id.editText_policyno, "5000123");
        click(v, R.id.imageView_search);
        assertTrue(shows(v, "Ahmed Raza") && shows(v, "5000"));
    }

    @Test
    public void cardTerminalGetsCredentialsByIntent() {
        // Runs one purchase flow on New Business tile 2 (menu 0) and then on Client Services tile
        // 9 (menu 1), serving fresh replies each pass.
        for (int menu = 0; menu < 2; menu++) {
            serve("{" + CARD + "}");
            View v = open("A", menu, menu == 0 ? 2 : 9);
            type(v, R.id.editText_policyno, "5000123");
            // With phone-state permission denied, btn_purchase sends no credentials request, shows
            // a toast and asks for that permission.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
            click(v, R.id.btn_purchase);
            assertNull(server.last("creditcardmonetinfo.php"));
            assertEquals("Please allow phone permission and try again", toast());
            assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            click(v, R.id.btn_purchase);
            // Once the permission is granted, the empty amount is the next thing refused.
            assertEquals("Amount Filed is Empty", toast());
            type(v, R.id.EditText_amount, "5000");
            click(v, R.id.btn_purchase);
            assertEquals("1001", sent("creditcardmonetinfo.php", "uid"));
            // On the first pass the terminal package is not installed, so its store page is opened
            // instead. The installed package stays for the second pass, which is why menu 1 goes
            // straight to the terminal intent.
            if (menu == 0) {
                assertEquals("market://details?id=pk.com.monet.alfalahmpos", nextStarted(a).getDataString());
                PackageInfo p = new PackageInfo();
                p.packageName = "pk.com.monet.alfalahmpos";
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
                click(v, R.id.btn_purchase);
            }
            // The terminal is started with a login action aimed at its package. A JSON data extra
            // carries the credentials, the amount, the policy number as notes and uid 1001 as
            // receipt_id.
            Intent i = nextStarted(a);
            assertEquals("android.intent.action.MPOSLOGINSCREEN", i.getAction());
            assertEquals("pk.com.monet.alfalahmpos", i.getPackage());
            String data = i.getStringExtra("data");
            assertTrue(data, data.contains("\"user_id\":\"u1\"") && data.contains("\"user_password\":\"p1\"")
                    && data.contains("\"amount\":\"5000\"") && data.contains("\"notes\":\"5000123\"") && data.contains("\"receipt_id\":\"1001\""));
        }
        // An empty nbd list from the credentials endpoint ends in a not-registered toast; the
        // click lands on the Client Services screen left on top by the loop's last pass.
        serve("{'creditcardmonetinfo.php':[{'reply':{'nbd':[]}}]}");
        click(top(a).getView(), R.id.btn_purchase);
        assertEquals("IMEI IS NOT REGISTERED", toast());
    }

    @Test
    public void jazzCashOpensItsSignedForm() {
        // No replies are served; the flow is checked only up to the opening of its fragment.
        View v = open("A", 1, 9);
        click(v, R.id.btn_purchase2);
        // btn_purchase2 checks the policy field before anything else.
        assertEquals("Policy Filed is Empty", toast());
        type(v, R.id.editText_policyno, "5000123");
        type(v, R.id.EditText_amount, "5000");
        click(v, R.id.btn_purchase2);
        assertTrue(top(a) instanceof Fragment_Jazz_Cash);
        assertTrue(top(a).getView().findViewById(R.id.webView_jazcash) instanceof WebView);
        // Any toast other than the connection error passes.
        assertTrue(!"Error Connecting Jazz Cash".equals(toast()));
    }

    @Test
    public void easyPayReportsTheGatewayResult() {
        // Serves the card replies, the gateway reply and a payment response with status N and the
        // message Payment not received.
        serve("{" + CARD + "," + GATEWAY + ",'payment-response-middleware.php':[{'reply':{'status':'N','message':'Payment not received'}}]}");
        View v = open("A", 0, 2);
        type(v, R.id.editText_policyno, "5000123");
        v.findViewById(R.id.btnEasyPya).performClick();
        assertEquals("Amount Filed is Empty", toast());
        type(v, R.id.EditText_amount, "5000");
        // With 5000 typed, the gateway request runs and the payment fragment replaces the card
        // screen.
        v.findViewById(R.id.btnEasyPya).performClick();
        waitFor(() -> top(a) instanceof Fragment_Easy_Pay);
        String body = server.last("payment-processor-middleware.php").body;
        // The request body carries the proposal number, the first task key T1, payment type
        // easypay and the gross amount.
        assertTrue(body, body.contains("\"proposalNo\":\"5000123\"") && body.contains("\"task\":\"T1\"")
                && body.contains("\"paymentType\":\"easypay\"") && body.contains("\"grossAmount\":\"5000\""));
        WebView web = top(a).getView().findViewById(R.id.webView_jazcash);
        // The web view first loads a generated form that posts to the served auth redirect URL.
        assertTrue(shadowOf(web).getLastLoadData().data.contains("action='http://ep/auth'"));
        // A finished page carrying auth_token makes the fragment load a second form holding that
        // token.
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://ep/auth?auth_token=TK1&postBackURL=x");
        assertTrue(shadowOf(web).getLastLoadData().data.contains("value='TK1'"));
        // A finished page at the postback URL with success=false triggers the response request
        // with epayId E1 and a failure dialog quoting the served message.
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://ep/back?success=false&orderRefNumber=O1");
        waitFor(() -> dialogText().startsWith("Failure"));
        assertTrue(server.last("payment-response-middleware.php").body.contains("\"epayId\":\"E1\""));
        assertEquals("Failure\nPayment not received\nOK", dialogText());
        // The dialog's button leaves a fragment on top that is not the payment one.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtButton).performClick();
        settle();
        assertTrue(top(a) != null && !(top(a) instanceof Fragment_Easy_Pay));
    }
}
