/*
 * Drives the Client Services screens of the agent app end to end under Robolectric. Each test
 * stubs backend replies with serve, signs an agent in and walks the drawer and grid tiles with
 * open. It then types, picks spinner entries and clicks, and checks toasts, shown texts and the
 * parameters the app sent. Stub replies are keyed by endpoint name. An entry with a 'when' map is
 * followed by a fallback entry, so one stub answers a matching request one way and every other
 * request another way. click, pick and row settle after acting, so queued work finishes before the
 * next assertion reads the screen.
 */
package cysalio.agentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cysalio.agentapp.Activities.FundsActivity;
import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.Fragments.Fragment_Birthday_List_levelone;
import cysalio.agentapp.Fragments.Fragment_Orphan_Case_levelone;
import cysalio.agentapp.Fragments.Fragment_Renew_List_levelone;

/** Client Services: My Clients tile 1, then its tiles. */
public class ClientServicesTest extends AppTest {
    /**
     * The month the renewal and orphan searches are expected to send, formatted MM-yyyy for today,
     * so the tests hold in any month; picking position 2 on those screens' month spinner produces
     * it.
     */
    private static final String MONTH = new SimpleDateFormat("MM-yyyy").format(new Date());
    /**
     * Branch and agent stubs, ending in a comma so they can be spliced into a larger reply map.
     * Position 0 of each spinner is a prompt, so picking position 1 selects branch 101 and then
     * agent 1002, the codes the tests expect to be sent.
     */
    private static final String BRANCH_AGENTS = "'agbranchlist_r.php':[{'reply':{'Login':[{'BRANCHNAME':'Main','BRANCHCODE':'101'},"
            + "{'BRANCHNAME':'City','BRANCHCODE':'102'}]}}],"
            + "'agdetaillist.php':[{'reply':{'Login':[{'FULLNAME':'Bilal Khan','AGENTCODE':'1002'}]}}],"
            + "'agdetaillistlevelwisenew.php':[{'reply':{'Login':[{'FULLNAME':'Bilal Khan','AGENTCODE':'1002'}]}}],";
    /**
     * Two client rows: the first is complete, while the second has '-' as its mobile number and no
     * dates, which the birthday test uses to reach the missing-number refusal.
     */
    private static final String ROWS = "{'reply':{'csd':[{'NP1_PROPOSAL':'5000123','FULLNAME':'Ahmed Raza','BIRTHDATE':'10-Jan-1985',"
            + "'MOBILENO':'03001112233','NEXTDUEDATE':'15-Aug-2025'},{'NP1_PROPOSAL':'5000789','FULLNAME':'Hina Ali','MOBILENO':'-'}]}}";
    /**
     * A level finder reply of 001, with which the tiles open the level-one screens that search
     * only the signed-in agent's own clients.
     */
    private static final String LEVEL_ONE = "'aglevelfinder.php':[{'reply':{'Login':[{'CHL_LEVEL':'001'}]}}],";
    private MainActivity a;

    /**
     * Signs in with the given user type, opens My Clients, taps its tile 1 and then the requested
     * service tile, and returns the view of the fragment now on top; it also stores the activity
     * in a, which sms and the assertions use.
     */
    private View open(String type, int tile) {
        a = signedIn(type);
        drawer(a, R.id.my_clients);
        tile(a, R.id.grid_view_clients, 1);
        tile(a, R.id.grid_view_client_services, tile);
        return top(a).getView();
    }

    static void click(View v, int id) {
        v.findViewById(id).performClick();
        settle();
    }

    static void type(View v, int id, String s) {
        ((EditText) v.findViewById(id)).setText(s);
    }

    /**
     * setSelection fires the spinner's listener, which on several screens sends a request; settle
     * lets that request finish.
     */
    static void pick(View v, int id, int pos) {
        ((Spinner) v.findViewById(id)).setSelection(pos);
        settle();
    }

    /**
     * Clicks a row through the adapter's own view for that position, passing the position as both
     * position and id, then settles.
     */
    static void row(View v, int id, int pos) {
        ListView l = v.findViewById(id);
        l.performItemClick(l.getAdapter().getView(pos, null, l), pos, pos);
        settle();
    }

    /**
     * Reads a parameter of the latest request recorded for the endpoint; only the last call
     * counts, so each check must follow the action that sends it.
     */
    static String sent(String path, String key) {
        return server.last(path).params.get(key);
    }

    static boolean shows(View v, String text) {
        return texts(v).contains(text);
    }

    /** Taps the yes buttons of the two SMS dialogs; returns the SMS Intent. */
    private Intent sms(String question, String message) {
        // Sending takes two confirmations, first a question dialog and then one showing the
        // message; each startsWith check prints the actual dialog text when it fails.
        assertTrue(dialogText(), dialogText().startsWith(question));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        settle();
        assertTrue(dialogText(), dialogText().startsWith(message));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // The second yes starts the SMS activity, whose Intent is returned so callers can check
        // its smsto number and body.
        return nextStarted(a);
    }

    @Test
    public void fundStripPopupAndSeeAll() {
        // The fund price reply answers only uid 1001, the code of the signed-in agent.
        serve("{'fundprice.php':[{'when':{'uid':'1001'},'reply':{'funds':[{'FUNDNAME':'MANAGED GROWTH FUND','OFFERPRICE':'106.57',"
                + "'BIDPRICE':'101.25','VALUEDATE':'05-JAN-2025'},{'FUNDNAME':'GUARANTEED FUND','OFFERPRICE':'103.26'},"
                + "{'FUNDNAME':'BALANCED INCOME FUND','OFFERPRICE':'118.32'}]}}]}");
        a = signedIn("A");
        drawer(a, R.id.my_clients);
        View v = top(a).getView();
        // The strip shows the first fund's name, its offer and bid joined as '106.57 / 101.25',
        // and its value date.
        assertEquals("[MANAGED GROWTH FUND, 106.57 / 101.25, 05-JAN-2025]", texts(v).subList(0, 3).toString());
        click(v, R.id.textView_fundsprice);
        ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        assertTrue(popup.isShowing());
        ListView l = popup.getListView();
        assertEquals(3, l.getCount());
        // The see-all button sits in the last popup row (position 2 of 3) and starts
        // FundsActivity, which is then built from that Intent.
        l.getAdapter().getView(2, null, l).findViewById(R.id.seeall).performClick();
        FundsActivity f = Robolectric.buildActivity(FundsActivity.class, nextStarted(a)).setup().get();
        settle();
        // The funds list shows names in title case, so 'MANAGED GROWTH FUND' is expected as
        // 'Managed Growth Fund'.
        assertTrue(texts(f.findViewById(R.id.fundslist)).containsAll(java.util.Arrays.asList("Managed Growth Fund", "Balanced Income Fund")));
    }

    @Test
    public void menuShowsThirteenTilesAndRefusesManagers() {
        // User type M reaches the menu, which still offers all 13 services, but tapping a tile is
        // refused with a toast.
        View v = open("M", 0);
        assertEquals(13, ((android.widget.GridView) v.findViewById(R.id.grid_view_client_services)).getCount());
        assertEquals("Not Allowed", toast());
        assertEquals("Client Services", ((TextView) a.findViewById(R.id.textView_toolbar)).getText().toString());
    }

    @Test
    public void policyInformationByPolicyNoOrCnic() {
        serve("{'policyinfocniccsd.php':[{'reply':{'csd':[{'NP1_PROPOSAL':'5000123'},{'NP1_PROPOSAL':'5000456'}]}}],"
                + "'policyinfopolcsd.php':[{'reply':{'csd':[{'NP1_PROPOSAL':'5000456','FULLNAME':'Ahmed Raza','CMO_DESC':'Yearly',"
                + "'TOTAL_PREMIUM':'60000'}]}}]}");
        View v = open("A", 0);
        click(v, R.id.search_policy);
        assertEquals("Please Enter Policy No. Or CNIC", toast());
        // A policy number is looked up in policyinfopolcsd directly and fills the client details.
        type(v, R.id.editText_search, "5000456");
        click(v, R.id.search_policy);
        assertTrue(shows(v, "Ahmed Raza"));
        click(v, R.id.btn_PlanDetail);
        // The plan tab shows the payment mode without the premium; the payment tab then shows the
        // premium.
        assertTrue(shows(v, "Yearly") && !shows(v, "60000"));
        click(v, R.id.btn_PaymentDetail);
        assertTrue(shows(v, "60000"));
        // A 13-digit CNIC goes to policyinfocniccsd, whose two policies fill the spinner; with
        // position 0 as the prompt, position 2 is the second policy, 5000456.
        type(v, R.id.editText_search, "3520212345671");
        click(v, R.id.search_policy);
        assertEquals("3520212345671", sent("policyinfocniccsd.php", "polcnic"));
        pick(v, R.id.spinner_policyno, 2);
        assertEquals("5000456", sent("policyinfopolcsd.php", "polcnic"));
        // A new CNIC with a single policy; the last request proves the spinner was refilled from
        // the new reply instead of keeping the earlier two policies.
        serve("{'policyinfocniccsd.php':[{'reply':{'csd':[{'NP1_PROPOSAL':'5000789'}]}}]}");
        type(v, R.id.editText_search, "3520298765431");
        click(v, R.id.search_policy);
        pick(v, R.id.spinner_policyno, 1);
        pick(v, R.id.spinner_policyno, 2);
        assertEquals("5000789", sent("policyinfopolcsd.php", "polcnic"));
    }

    @Test
    public void birthdayListSendsGreeting() {
        serve("{" + BRANCH_AGENTS + "'birthdaylist.php':[" + ROWS + "]}");
        View v = open("A", 1);
        // Position 3 of this month spinner is sent as '03'.
        pick(v, R.id.spinner_month, 3);
        pick(v, R.id.spinner_branch, 1);
        // The search is refused while no agent is chosen; picking the branch has already asked
        // agdetaillist for branch 101's agents.
        click(v, R.id.imageView_search);
        assertEquals("Select the correct Fields", toast());
        assertEquals("101", sent("agdetaillist.php", "polcnic"));
        pick(v, R.id.spinner_agent, 1);
        click(v, R.id.imageView_search);
        assertEquals("1002", sent("birthdaylist.php", "uid"));
        assertEquals("03", sent("birthdaylist.php", "month"));
        assertTrue(shows(v, "Ahmed Raza") && shows(v, "10-Jan-1985"));
        // Row 1 has '-' as its mobile number, so no SMS is offered.
        row(v, R.id.listView_birthday, 1);
        assertEquals("Client mobile number not found", toast());
        row(v, R.id.listView_birthday, 0);
        Intent i = sms("Do you  Really Want to Send sms to Ahmed Raza", "Dear Ahmed Raza best wishes");
        assertEquals("smsto:03001112233", i.getDataString());
        // The body starts with the greeting followed by a blank line, while the confirmation
        // dialog shows a single-line version.
        assertTrue(i.getStringExtra("sms_body").startsWith("Dear Ahmed Raza,\n\nBest wishes"));
    }

    @Test
    public void levelOneListsAreTheAgentsOwn() {
        serve("{" + LEVEL_ONE + "'birthdaylist.php':[" + ROWS + "],'renewallist.php':[" + ROWS + "],'orphanlist.php':[" + ROWS + "]}");
        View v = open("A", 1);
        assertTrue(top(a) instanceof Fragment_Birthday_List_levelone);
        // The level-one birthday screen has its own month spinner, where position 2 maps to '03',
        // and it always sends the agent's own uid 1001.
        pick(v, R.id.spinner_birthday, 2);
        click(v, R.id.imageView_search);
        assertEquals("1001", sent("birthdaylist.php", "uid"));
        assertEquals("03", sent("birthdaylist.php", "month"));
        assertTrue(shows(v, "Ahmed Raza"));
        // Tiles 3 and 4 are the renewal and orphan lists; going back to the grid between them
        // reuses the same activity.
        for (int tile : new int[]{3, 4}) {
            a.onBackPressed();
            settle();
            tile(a, R.id.grid_view_client_services, tile);
            v = top(a).getView();
            assertTrue(top(a) instanceof Fragment_Renew_List_levelone || top(a) instanceof Fragment_Orphan_Case_levelone);
            // Position 0 is refused as no month; position 2 sends the current month in MM-yyyy
            // form.
            pick(v, R.id.spinner_renewalist, 0);
            click(v, R.id.imageView_search);
            assertEquals("First Select Month", toast());
            pick(v, R.id.spinner_renewalist, 2);
            click(v, R.id.imageView_search);
            String path = tile == 3 ? "renewallist.php" : "orphanlist.php";
            assertEquals(MONTH, sent(path, "month"));
            assertEquals("1001", sent(path, "uid"));
            assertTrue(shows(v, "15-Aug-2025"));
            if (tile == 3) {
                row(v, R.id.listView_renewal, 0);
                // Only the renewal list offers a reminder SMS, and its body carries the policy
                // number.
                assertTrue(sms("Do you  Really", "Dear Ahmed Raza, your").getStringExtra("sms_body").contains("5000123"));
            }
        }
    }

    @Test
    public void initiateRequestSendsTickedDocuments() {
        // The policy lookup answers only 5000123; the request entry gets an empty reply while tax
        // is empty and a success message once the tax certificate is ticked.
        serve("{'initiaterequest.php':[{'when':{'polcnic':'5000123'},'reply':{'csd':[{'FULLNAME':'Ahmed Raza'}]}},"
                + "{'reply':{'csd':[]}}],'intiaterequestentry.php':[{'when':{'tax':''},'reply':{}},{'reply':{'MESSAGE':'Request initiated'}}]}");
        View v = open("A", 2);
        click(v, R.id.imageView_search);
        assertEquals("Invalid Policy No", toast());
        type(v, R.id.editText_search_initial, "5000123");
        click(v, R.id.imageView_search);
        assertTrue(shows(v, "Ahmed Raza") && v.findViewById(R.id.btn_submit_initialreq).isShown());
        click(v, R.id.btn_submit_initialreq);
        assertEquals("Please Select the Request ", toast());
        click(v, R.id.rbtn_payment_detail);
        click(v, R.id.btn_submit_initialreq);
        // An empty entry reply gives 'Retry' and keeps the looked-up client on screen.
        assertEquals("Retry", toast());
        assertTrue(shows(v, "Ahmed Raza"));
        click(v, R.id.rbtn_tax_certificate);
        click(v, R.id.btn_submit_initialreq);
        // Ticked items are sent by their labels, and unticked ones as empty strings.
        assertEquals("Payment Detail", sent("intiaterequestentry.php", "payment"));
        assertEquals("Tax Certificate", sent("intiaterequestentry.php", "tax"));
        assertEquals("", sent("intiaterequestentry.php", "renewal"));
        assertEquals("Ahmed Raza", sent("intiaterequestentry.php", "name"));
        assertEquals("Request initiated", toast());
        // A successful request clears the search field.
        assertEquals("", ((EditText) v.findViewById(R.id.editText_search_initial)).getText().toString());
    }

    @Test
    public void renewalListSendsReminder() {
        // agdetaillistlevelwisecountnew replies with agent code '0'; the test expects the second
        // sub-agent row to stay hidden after it.
        serve("{" + BRANCH_AGENTS + "'agdetaillistlevelwisecountnew.php':[{'reply':{'Login':[{'AGENTCODE':'0'}]}}],"
                + "'renewallist.php':[" + ROWS + "]}");
        View v = open("A", 3);
        pick(v, R.id.spinner_month, 2);
        // A month alone is refused, because a branch and an agent must also be chosen.
        click(v, R.id.imageView_search);
        assertEquals("Select the correct Fields", toast());
        pick(v, R.id.spinner_branch, 1);
        pick(v, R.id.spinner_agent, 1);
        // Picking the agent asked agdetaillistlevelwisenew about branch 101, and picking the
        // sub-agent asked the count endpoint about agent 1002.
        assertEquals("101", sent("agdetaillistlevelwisenew.php", "polcnic"));
        pick(v, R.id.spinner_agent1, 1);
        assertEquals("1002", sent("agdetaillistlevelwisecountnew.php", "uid"));
        assertTrue(!v.findViewById(R.id.linearLayout_agent2spinner).isShown());
        click(v, R.id.imageView_search);
        assertEquals("1002", sent("renewallist.php", "uid"));
        assertEquals(MONTH, sent("renewallist.php", "month"));
        // Resetting the sub-agent to its prompt makes the search fall back to the signed-in
        // agent's code 1001.
        pick(v, R.id.spinner_agent1, 0);
        click(v, R.id.imageView_search);
        assertEquals("1001", sent("renewallist.php", "uid"));
        row(v, R.id.listView_renewal, 0);
        Intent i = sms("Do you  Really Want to Send sms to Ahmed Raza", "Dear Ahmed Raza, your Contoso Assurance Policy 5000123");
        assertEquals("smsto:03001112233", i.getDataString());
        // The reminder names the first row's next due date.
        assertTrue(i.getStringExtra("sms_body").contains("is coming up for renewal on 15-Aug-2025"));
    }

    @Test
    public void orphanCasesOfTheBranch() {
        serve("{" + BRANCH_AGENTS + "'orphanlist.php':[" + ROWS + "]}");
        View v = open("A", 4);
        pick(v, R.id.spinner_month, 2);
        pick(v, R.id.spinner_branch, 1);
        // With only a branch chosen, the orphan search sends the signed-in agent's code 1001.
        click(v, R.id.imageView_search);
        assertEquals("1001", sent("orphanlist.php", "uid"));
        assertEquals(MONTH, sent("orphanlist.php", "month"));
        assertTrue(shows(v, "Hina Ali"));
        pick(v, R.id.spinner_agent, 1);
        pick(v, R.id.spinner_agent1, 1);
        // Choosing a sub-agent and then clearing it also falls back to 1001.
        pick(v, R.id.spinner_agent1, 0);
        click(v, R.id.imageView_search);
        assertEquals("1001", sent("orphanlist.php", "uid"));
        // An empty reply gives 'No list Found' and removes the earlier rows.
        serve("{'orphanlist.php':[{'reply':{}}]}");
        click(v, R.id.imageView_search);
        assertEquals("No list Found", toast());
        assertTrue(!shows(v, "Hina Ali"));
        pick(v, R.id.spinner_branch, 2);
        // Changing the branch resets the agent spinner to its prompt.
        assertEquals(0, ((Spinner) v.findViewById(R.id.spinner_agent)).getSelectedItemPosition());
    }

    @Test
    public void outstandingRequirementsByRequestType() {
        serve("{'outstandingrequirement.php':[{'reply':{'csd':[{'FULLNAME':'Ahmed Raza'}]}}],'outreqsurrender.php':[{'reply':"
                + "{'csd':[{'ACTIVITY':'Surrender','REQUIREMENT':'Original Policy','REQUEST_DATE':'04-Jun-2025'}]}}]}");
        View v = open("A", 5);
        click(v, R.id.Search_Policy23);
        assertEquals("Please Enter Policy No", toast());
        type(v, R.id.Edit_POL, "5000123");
        click(v, R.id.Search_Policy23);
        assertTrue(shows(v, "Ahmed Raza"));
        click(v, R.id.btn_submit);
        assertEquals("Please Select the Request ", toast());
        // The surrender option sends the requirement lookup to outreqsurrender with the searched
        // policy.
        click(v, R.id.rbtn_surrender);
        click(v, R.id.btn_submit);
        assertEquals("5000123", sent("outreqsurrender.php", "polcnic"));
        assertTrue(shows(v, "Original Policy") && shows(v, "04-Jun-2025"));
    }

    @Test
    public void tsarCalculatorByPolicyNoOrCnic() {
        // Details answer only 5000456; every other number gets an empty list.
        serve("{'tsarcniccsd.php':[{'reply':{'csd':[{'NP1_PROPOSAL':'5000123'},{'NP1_PROPOSAL':'5000456'}]}}],"
                + "'tsarpolcsd.php':[{'when':{'polcnic':'5000456'},'reply':{'csd':[{'NP1_PROPOSAL':'5000456','FULLNAME':'Ahmed Raza',"
                + "'BIRTHDATE':'10-Jan-1985','TOTAL_PREMIUM':'60000'}]}},{'reply':{'csd':[]}}]}");
        View v = open("A", 6);
        click(v, R.id.search_policy);
        assertEquals("Please Enter Policy No. Or CNIC", toast());
        type(v, R.id.editText_search, "999");
        click(v, R.id.search_policy);
        assertEquals("No Policy Found", toast());
        type(v, R.id.editText_search, "3520212345671");
        click(v, R.id.search_policy);
        assertEquals("3520212345671", sent("tsarcniccsd.php", "polcnic"));
        // Position 2 selects 5000456, whose name, birth date and premium are shown.
        pick(v, R.id.spinner_policyno, 2);
        assertTrue(shows(v, "Ahmed Raza") && shows(v, "10-Jan-1985") && shows(v, "60000"));
    }

    @Test
    public void taxSavingOpensTheCalculatorPage() {
        // Tile 7 loads the tax calculator page into a WebView and sets the toolbar title.
        View v = open("A", 7);
        assertEquals("https://www.insurer.example/m/taxcalculator/indexCopy.php",
                shadowOf((WebView) v.findViewById(R.id.webView_taxcalculator)).getLastLoadedUrl());
        assertEquals("Tax Saving", ((TextView) a.findViewById(R.id.textView_toolbar)).getText().toString());
    }

    @Test
    public void shipmentTrackerListsLetters() {
        // The shipment stub answers only 5000123; any other number gets an empty list.
        serve("{'shipmenttrackercsd.php':[{'when':{'polcnic':'5000123'},'reply':{'csd':[{'CLIENTNAME':'Ahmed Raza',"
                + "'BOOKINGDATE':'01-Jun-2025','CONSIGNMENTNO':'TCS-778812','LETTERTYPE':'Renewal Letter','DELIVERYTHROUGH':'TCS'}]}},"
                + "{'reply':{'csd':[]}}]}");
        View v = open("A", 8);
        click(v, R.id.search_policy);
        assertEquals("No list Found", toast());
        type(v, R.id.editText_search, "5000123");
        click(v, R.id.search_policy);
        assertTrue(shows(v, "Ahmed Raza") && shows(v, "TCS-778812") && shows(v, "Renewal Letter"));
        type(v, R.id.editText_search, "5000999");
        click(v, R.id.search_policy);
        // A search that finds no rows clears the earlier results.
        assertTrue(!shows(v, "Ahmed Raza") && !shows(v, "TCS-778812"));
    }

    @Test
    public void doctorListByProvinceAndCity() {
        serve("{'doctorprovince.php':[{'reply':{'Login':[{'BRANCHCODE':'1','BRANCHNAME':'Punjab'}]}}],"
                + "'doctorcity.php':[{'reply':{'Login':[{'BRANCHCODE':'11','BRANCHNAME':'Lahore'}]}}],"
                + "'doctorlist.php':[{'reply':{'csd':[{'DRNAME':'Dr. Ayesha Malik','DRPHONE':'042-35761234','ADDRESS1':'Shadman'}]}}]}");
        // Tile 12 is the doctor list; the city spinner stays hidden until a province is chosen.
        View v = open("A", 12);
        assertTrue(shows(v, "Select Province") && !v.findViewById(R.id.spinner_city).isShown());
        // Province position 1 sends its code '1' to load that province's cities.
        pick(v, R.id.spinner_province, 1);
        assertEquals("1", sent("doctorcity.php", "prov"));
        click(v, R.id.btn_searchdr);
        assertEquals("Select the correct Fields", toast());
        pick(v, R.id.spinner_city, 1);
        click(v, R.id.btn_searchdr);
        // The doctor search sends both the city code and the province code.
        assertEquals("11", sent("doctorlist.php", "cityid"));
        assertEquals("1", sent("doctorlist.php", "provid"));
        assertTrue(shows(v, "Dr. Ayesha Malik") && shows(v, "042-35761234"));
    }
}
