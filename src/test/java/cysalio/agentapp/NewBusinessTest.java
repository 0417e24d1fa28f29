/*
 * Tests of the My Clients menus and the New Business, Bancassurance and Claims screens beneath
 * them. Each test reaches its screen through open, which signs in again, walks the drawer and tile
 * path and returns the top fragment's view. The test then drives that view with click, type and
 * pick and checks toasts, view text and the parameters last sent to each endpoint. Search and save
 * flows are exercised in their validation order: empty input, malformed input, failed or empty
 * reply, then success. Field a keeps the latest activity so title can read its toolbar.
 */
package cysalio.agentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cysalio.agentapp.Activities.MainActivity;

public class NewBusinessTest extends AppTest {
    /**
     * Set by every open call and by direct sign-ins in tests; title reads from it, so it refers to
     * the activity signed in most recently.
     */
    private MainActivity a;

    /** Drawer My Clients, then the tiles given (menu grid id, position, ...): the screen on top. */
    private View open(String type, int... tiles) {
        a = signedIn(type);
        drawer(a, R.id.my_clients);
        tile(a, R.id.grid_view_clients, tiles[0]);
        // After the My Clients tile, values are read in pairs of grid id and position, e.g.
        // open("A", 0, R.id.grid_view_new_business, 3) taps client tile 0 and then tile 3 of the
        // New Business grid; a grid id without a position throws ArrayIndexOutOfBoundsException.
        for (int i = 1; i < tiles.length; i += 2) tile(a, tiles[i], tiles[i + 1]);
        return top(a).getView();
    }

    /**
     * settle runs before returning, so asserts see the screen after any request the click started
     * has been answered.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /**
     * Sets text directly without key events; TextWatchers on the view still fire on setText.
     */
    private static void type(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * setSelection posts the selection, so settle is needed for the listener and any request it
     * starts to run.
     */
    private static void pick(View root, int spinner, int pos) {
        ((Spinner) root.findViewById(spinner)).setSelection(pos);
        settle();
    }

    /**
     * Collects each grid cell's texts in position order, giving one caption per tile.
     */
    private static List<String> captions(View root, int grid) {
        GridView g = root.findViewById(grid);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < g.getCount(); i++) out.addAll(texts(g.getChildAt(i)));
        return out;
    }

    /**
     * The toolbar title belongs to the activity layout rather than the fragment, so it is read
     * from the window's decor view.
     */
    private String title() {
        return text(a.getWindow().getDecorView(), R.id.textView_toolbar);
    }

    @Test
    public void myClientsOpensItsMenusAndTypeMIsRefused() {
        a = signedIn("A");
        drawer(a, R.id.my_clients);
        View v = top(a).getView();
        assertEquals("My Clients", title());
        // Caption order fixes the tile positions used elsewhere: New Business 0, Clients Service
        // 1, Claims 2, Bancassurance 3.
        assertEquals(Arrays.asList("New Business", "Clients Service", "Claims", "Bancassurance"), captions(v, R.id.grid_view_clients));
        tile(a, R.id.grid_view_clients, 0);
        assertEquals("New Business", title());
        assertEquals(Arrays.asList("Proposal Information", "Shipment Tracker", "Credit Card Payment", "Generate Monet Reference No",
                "Reference Report", "Document Upload", "Documents Upload Report", "Outstanding Requirements",
                "Outstanding SubRequirements"), captions(top(a).getView(), R.id.grid_view_new_business));
        // open signs in again, giving a fresh activity with the Bancassurance grid on top.
        v = open("A", 3);
        assertEquals("Bancassurance", title());
        assertEquals(Arrays.asList("Generate Reference No", "Reference Report", "Document Upload", "Document Upload Report"),
                captions(v, R.id.grid_view_bancassurance));
        v = open("A", 2);
        assertEquals(Arrays.asList("Living Benefit Claim Intimation Form", "Death Intimation Form", "Document Upload",
                "Document's Upload Report"), captions(v, R.id.grid_view_claims));
        // The manager type is refused at New Business position 7, Outstanding Requirements, and at
        // Claims position 1, Death Intimation Form.
        open("M", 0, R.id.grid_view_new_business, 7);
        assertEquals("Not Allowed", toast());
        open("M", 2, R.id.grid_view_claims, 1);
        assertEquals("Not Allowed", toast());
    }

    @Test
    public void proposalInformationByNumberAndByCnic() {
        // proposalinfocnicnbd.php answers CNIC 4210198765432 with one proposal and any other CNIC
        // with two, so the spinner checks can tell the cases apart.
        serve("{'proposalinfopolnbd.php':[{'reply':{'nbd':[{'NP1_PROPOSAL':'P100234','FULLNAME':'Ali Raza','CITY':'Lahore',"
                + "'TOTAL_PREMIUM':'60000','CMO_DESC':'Yearly'}]}}],'proposalinfocnicnbd.php':[{'when':{'polcnic':'4210198765432'},"
                + "'reply':{'nbd':[{'NP1_PROPOSAL':'P200001'}]}},{'reply':{'nbd':[{'NP1_PROPOSAL':'P100234'},{'NP1_PROPOSAL':'P100235'}]}}]}");
        View v = open("A", 0, R.id.grid_view_new_business, 0);
        click(v, R.id.search_proposal);
        // Input is checked before any request: empty input gives one toast, a short value such as
        // P1 another.
        assertEquals("Please Enter Policy No. Or CNIC", toast());
        type(v, R.id.editText_search, "P1");
        click(v, R.id.search_proposal);
        assertEquals("Invalid", toast());
        type(v, R.id.editText_search, "P100234");
        click(v, R.id.search_proposal);
        // A proposal number search fills the summary fields from the first nbd record.
        assertEquals(Arrays.asList("P100234", "Ali Raza", "Lahore"), Arrays.asList(text(v, R.id.textView_proposal),
                text(v, R.id.textView_clientname), text(v, R.id.TextView_city)));
        // The payment and plan buttons reveal hidden detail sections, so isShown is checked and
        // not only the text.
        click(v, R.id.btn_PaymentDetail);
        assertEquals("60000", text(v, R.id.textView_grosspremium));
        assertTrue(v.findViewById(R.id.textView_grosspremium).isShown());
        click(v, R.id.btn_PlanDetail);
        assertTrue(v.findViewById(R.id.textView_mode).isShown());

        // A 13-digit value is searched as a CNIC and sent as polcnic; its proposals fill
        // spinner_proposal.
        type(v, R.id.editText_search, "3520212345671");
        click(v, R.id.search_proposal);
        assertEquals("3520212345671", server.last("proposalinfocnicnbd.php").params.get("polcnic"));
        pick(v, R.id.spinner_proposal, 2);
        // Picking position 2, the second returned proposal, queries proposalinfopolnbd.php again
        // with that number in polcnic.
        assertEquals("P100235", server.last("proposalinfopolnbd.php").params.get("polcnic"));
        type(v, R.id.editText_search, "4210198765432");
        click(v, R.id.search_proposal);
        Spinner s = v.findViewById(R.id.spinner_proposal);
        // One returned proposal gives a count of 2, so position 0 holds an entry that is not a
        // proposal.
        assertEquals(Arrays.asList(2, "P200001"), Arrays.asList(s.getCount(), s.getItemAtPosition(1)));
    }

    @Test
    public void shipmentTrackerListsConsignments() {
        // Only P100234 has consignments; any other number gets an empty csd list.
        serve("{'shipmenttrackernbd.php':[{'when':{'polcnic':'P100234'},'reply':{'csd':[{'CLIENTNAME':'Ali Raza','BOOKINGDATE':"
                + "'05-JAN-2025','CONSIGNMENTNO':'TCS778812','LETTERTYPE':'Policy Document','DELIVERYTHROUGH':'TCS'}]}},"
                + "{'reply':{'csd':[]}}]}");
        View v = open("A", 0, R.id.grid_view_new_business, 1);
        type(v, R.id.editText_search, "P100234");
        click(v, R.id.search_policy);
        assertEquals("Ali Raza", text(v, R.id.textView_clientname));
        ListView list = v.findViewById(R.id.listView_shipment_tracker_nb);
        assertEquals(Arrays.asList("05-JAN-2025", "TCS778812", "Policy Document", "TCS"), texts(list.getChildAt(0)));
        type(v, R.id.editText_search, "P9");
        click(v, R.id.search_policy);
        assertEquals("No list Found", toast());
        // An empty result also clears the client name and empties the list, not just toasting.
        assertEquals(Arrays.asList("", 0), Arrays.asList(text(v, R.id.textView_clientname), list.getCount()));
    }

    @Test
    public void referenceNumberAndReportForNewBusiness() {
        String cases = "{'generatereference2.php':[{'reply':{'nbd':[{'Ref#':'R-1001-0042'}]}}],'referencereportnbd.php':[{'reply':{'nbd':"
                + "[{'REFNO':'R-1001-0042','FULLNAME':'Ali Raza','CNIC':'3520212345671','DATETIME':'14-JAN-2025 10:12'}]}}]}";
        serve(cases);
        View v = open("A", 0, R.id.grid_view_new_business, 3);
        click(v, R.id.buttonS);
        // Checks run in order: every field filled, then a valid CNIC, where a 5-digit value is
        // rejected.
        assertEquals("Kindly fill all the fields", toast());
        type(v, R.id.CName, "Ali Raza");
        type(v, R.id.CNIC, "35202");
        click(v, R.id.buttonS);
        assertEquals("Kindly Enter Valid CNIC!!!", toast());
        type(v, R.id.CNIC, "3520212345671");
        // Replacing the reference with null leaves the reply without a reference; the field stays
        // empty, dialogText returns null and the toast starts with TITLE NOT FETCHED.
        serve(cases.replace("'R-1001-0042'}", "null}"));
        click(v, R.id.buttonS);
        assertEquals(Arrays.asList("", null), Arrays.asList(text(v, R.id.FTextView2), dialogText()));
        assertTrue(toast().startsWith("TITLE NOT FETCHED"));
        serve(cases);
        click(v, R.id.buttonS);
        assertEquals("REFERENCE FETCHED", toast());
        assertEquals("R-1001-0042", text(v, R.id.FTextView2));
        // A fetched reference reveals the Clr button, which empties the field again.
        assertTrue(v.findViewById(R.id.Clr).isShown());
        assertEquals("Ali Raza", server.last("generatereference2.php").params.get("cname"));
        click(v, R.id.Clr);
        assertEquals("", text(v, R.id.FTextView2));

        // Tile 4 opens the report, whose first row repeats the served reference record.
        v = open("A", 0, R.id.grid_view_new_business, 4);
        ListView list = v.findViewById(R.id.listView_ref_report);
        assertEquals(Arrays.asList("R-1001-0042", "Ali Raza", "3520212345671", "14-JAN-2025 10:12"), texts(list.getChildAt(0)));
        serve("{'referencereportnbd.php':[{'reply':{}}]}");
        open("A", 0, R.id.grid_view_new_business, 4);
        // An empty reply and, below, a 500 reply both end in this toast with its bracketed code.
        assertEquals("No Ref Report Found {FRefREP:77}", toast());
        serve("{'referencereportnbd.php':[{'status':500,'reply':{}}]}");
        open("A", 0, R.id.grid_view_new_business, 4);
        assertEquals(Arrays.asList("No Ref Report Found {FRefREP:77}", null), Arrays.asList(toast(), dialogText()));
    }

    @Test
    public void bancassuranceReferenceNumberAndReport() {
        String cases = "{'generaterboddoceference2.php':[{'reply':{'bod':[{'Ref#':'B-1001-0007'}]}}],'boddocrefreport.php':[{'reply':{'bod':"
                + "[{'REFNO':'B-1001-0007','FULLNAME':'Hina Shah','CNIC':'3520298765432','DATETIME':'12-JAN-2025'}]}}]}";
        serve(cases);
        View v = open("A", 3, R.id.grid_view_bancassurance, 0);
        assertEquals("Generate Reference No.", title());
        type(v, R.id.et2, "12345");
        click(v, R.id.buttonS);
        // Bank reference length is checked first and shown as an error on the field, not a toast;
        // 12345 fails and 123456 moves on to the filled-fields check.
        assertEquals("Bank Ref must be 6 digits", ((TextView) v.findViewById(R.id.et2)).getError().toString());
        type(v, R.id.et2, "123456");
        click(v, R.id.buttonS);
        assertEquals("Kindly fill all the fields", toast());
        type(v, R.id.CName, "Hina Shah");
        type(v, R.id.CNIC, "3520298765432");
        type(v, R.id.FORM, "F-77");
        type(v, R.id.et1, "900");
        serve(cases.replace("'B-1001-0007'}", "null}"));
        click(v, R.id.buttonS);
        assertEquals(Arrays.asList("", null), Arrays.asList(text(v, R.id.FTextView2), dialogText()));
        // Here the whole toast equals TITLE NOT FETCHED, unlike the New Business form, whose toast
        // only starts with it.
        assertEquals("TITLE NOT FETCHED", toast());
        serve(cases);
        click(v, R.id.buttonS);
        assertEquals("B-1001-0007", text(v, R.id.FTextView2));
        // On success the generate button becomes INVISIBLE, keeping its space in the layout.
        assertEquals(View.INVISIBLE, v.findViewById(R.id.buttonS).getVisibility());
        Map<String, String> sent = server.last("generaterboddoceference2.php").params;
        // The bank reference, unit and form numbers are sent as ETNUMBER, UNUMBER and FORMNUMBER.
        assertEquals(Arrays.asList("123456", "900", "F-77"), Arrays.asList(sent.get("ETNUMBER"), sent.get("UNUMBER"), sent.get("FORMNUMBER")));

        v = open("A", 3, R.id.grid_view_bancassurance, 1);
        ListView list = v.findViewById(R.id.listView_ref_report);
        assertEquals(Arrays.asList("B-1001-0007", "Hina Shah", "3520298765432", "12-JAN-2025"), texts(list.getChildAt(0)));
    }

    /**
     * Kept without outer braces so it can be joined with other endpoint entries; agent 2002 has
     * proposal P200001 and any other agent P100234, and every proposal gets the same two
     * requirements.
     */
    private static final String REQUIREMENTS = "'deferredproposalnbd.php':[{'when':{'agent_code':'2002'},'reply':{'data':"
            + "[{'PROPOSALNO':'P200001'}]}},{'reply':{'data':[{'PROPOSALNO':'P100234'}]}}],'outstandingreqnbd.php':[{'reply':{'data':"
            + "[{'REQUEST_DATE':'08-JAN-2025','PENDING_REQUIREMENTS':'Medical Report'},{'REQUEST_DATE':'09-JAN-2025',"
            + "'PENDING_REQUIREMENTS':'CNIC Copy'}]}}]";

    /**
     * Each child of proposaldata is one requirement row; its texts flatten into date and
     * requirement pairs.
     */
    private static List<String> rows(View v) {
        LinearLayout rows = v.findViewById(R.id.proposaldata);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) out.addAll(texts(rows.getChildAt(i)));
        return out;
    }

    @Test
    public void outstandingRequirementsOfOwnAndSubordinateProposals() {
        serve("{" + REQUIREMENTS + "}");
        View v = open("A", 0, R.id.grid_view_new_business, 7);
        assertEquals("Proposal Found", toast());
        // Own proposals are requested with the signed-in agent code.
        assertEquals("1001", server.last("deferredproposalnbd.php").params.get("agent_code"));
        // On this screen spinner_persistency_branch lists proposals; position 1 is the first one
        // and triggers the requirement lookup.
        pick(v, R.id.spinner_persistency_branch, 1);
        assertEquals("P100234", server.last("outstandingreqnbd.php").params.get("proposal_no"));
        // Requirement text is shown with a leading space after its date.
        assertEquals(Arrays.asList("08-JAN-2025", " Medical Report", "09-JAN-2025", " CNIC Copy"), rows(v));

        // On the subordinate screen the same spinner id lists agents from the hierarchy; picking
        // agent 2002 loads that agent's proposals into spinner_proposal.
        serve("{'get-agent-heirarcy.php':[{'reply':{'agent_details':[{'AAG_AGCODE':'2002','AAG_NAME':'Bilal Ahmed'}]}}],"
                + REQUIREMENTS + "}");
        v = open("A", 0, R.id.grid_view_new_business, 8);
        assertEquals("Bilal Ahmed", ((Spinner) v.findViewById(R.id.spinner_persistency_branch)).getItemAtPosition(1));
        pick(v, R.id.spinner_persistency_branch, 1);
        assertEquals("P200001", ((Spinner) v.findViewById(R.id.spinner_proposal)).getItemAtPosition(1));
        pick(v, R.id.spinner_proposal, 1);
        assertEquals("P200001", server.last("outstandingreqnbd.php").params.get("proposal_no"));
        // Two requirements give four texts, a date and a requirement each.
        assertEquals(4, rows(v).size());
        serve("{'get-agent-heirarcy.php':[{'reply':{}}]}");
        open("A", 0, R.id.grid_view_new_business, 8);
        assertEquals("No Branches Found", toast());
        // A failed proposal request toasts and leaves dialogText returning null.
        serve("{'deferredproposalnbd.php':[{'status':500,'reply':{}}]}");
        open("A", 0, R.id.grid_view_new_business, 7);
        assertEquals("No Proposal Found", toast());
        assertNull(dialogText());
    }

    /**
     * Only policy 1001234567 returns a claim record; any other number gets an empty claim list,
     * and both save endpoints reply with a MESSAGE that the forms toast.
     */
    private static final String CLAIM = "{'claimpolinfo.php':[{'when':{'polcnic':'1001234567'},'reply':{'claim':[{'FULLNAME':"
            + "'Ali Raza','ADDRESS1':'12 Mall Road'}]}},{'reply':{'claim':[]}}],'livbenclaim.php':[{'reply':{'MESSAGE':"
            + "'Claim intimated'}}],'deathclaim.php':[{'reply':{'MESSAGE':'Claim intimated'}}]}";

    /** Looks the policy up, then picks 5 Jan 2025 in the date dialog opened from dateView. */
    private static void findAndDate(View v, int policy, int search, int dateView) {
        click(v, search);
        // The policy checks run in order: empty input, unknown number, then the found policy.
        assertEquals("Please Enter Policy No", toast());
        type(v, policy, "999");
        click(v, search);
        assertEquals("Invalid Policy No", toast());
        type(v, policy, "1001234567");
        click(v, search);
        click(v, dateView);
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((DatePicker) d.findViewById(R.id.deathdate_picker)).updateDate(2025, 0, 5);
        click(d, R.id.btn_ok);
        assertEquals("5-JAN-2025", text(v, dateView));
    }

    @Test
    public void livingBenefitClaimIsIntimated() {
        serve(CLAIM);
        View v = open("A", 2, R.id.grid_view_claims, 0);
        findAndDate(v, R.id.textView_livingpolicyno, R.id.search_death, R.id.TextView_livingdate);
        assertEquals("12 Mall Road", text(v, R.id.TextView_livingaddress));
        click(v, R.id.btn_livingsave);
        assertEquals("Please fill all Fields", toast());
        // Save checks run in order: the text fields first, then at least one checked box.
        type(v, R.id.textView_livingdays, "4");
        type(v, R.id.textView_illness, "Dengue");
        click(v, R.id.btn_livingsave);
        assertEquals("Please Check atleast one", toast());
        ((CheckBox) v.findViewById(R.id.checkbox_HC)).setChecked(true);
        click(v, R.id.btn_livingsave);
        assertEquals("Claim intimated", toast());
        Map<String, String> sent = server.last("livbenclaim.php").params;
        // Each checkbox sends its own param: the checked HC box sends HC in dc5, while unchecked
        // ones such as dc1 send an empty string; AGENTNAME is the name shown on the dashboard
        // profile.
        assertEquals(Arrays.asList("1001234567", "Ali Raza", "Dengue", "4", "5-JAN-2025", "HC", "", "Sana Tariq"), Arrays.asList(
                sent.get("policyno"), sent.get("name"), sent.get("illness"), sent.get("nodaysadmit"), sent.get("dateoccure"),
                sent.get("dc5"), sent.get("dc1"), sent.get("AGENTNAME")));
        // A successful save clears the form and hides the save button.
        assertEquals("", text(v, R.id.textView_livingpolicyno));
        assertFalse(v.findViewById(R.id.btn_livingsave).isShown());
    }

    @Test
    public void deathIsIntimated() {
        serve(CLAIM);
        View v = open("A", 2, R.id.grid_view_claims, 1);
        findAndDate(v, R.id.textView_deathpolicyno, R.id.search_death, R.id.TextView_deathdate);
        assertEquals("Ali Raza", text(v, R.id.TextView_deathname));
        click(v, R.id.btn_deathsave);
        assertEquals("Please select all Fields", toast());
        // Missing fields stop the request from being sent at all.
        assertNull(server.last("deathclaim.php"));
        type(v, R.id.TextView_deathcause, "Cardiac arrest");
        type(v, R.id.con_no_claiment, "03001112223");
        click(v, R.id.btn_deathsave);
        // With the text filled in but no death type chosen, still nothing is sent.
        assertNull(server.last("deathclaim.php"));
        // Clicking natural then accidental leaves accidental chosen, which is sent as deathtype
        // Accidental.
        click(v, R.id.rbtn_deathnatural);
        click(v, R.id.rbtn_deathaccidental);
        click(v, R.id.btn_deathsave);
        assertEquals("Claim intimated", toast());
        Map<String, String> sent = server.last("deathclaim.php").params;
        assertEquals(Arrays.asList("Accidental", "Cardiac arrest", "5-JAN-2025", "03001112223"), Arrays.asList(
                sent.get("deathtype"), sent.get("primcause"), sent.get("deathdate"), sent.get("mobno")));
        assertEquals("", text(v, R.id.TextView_deathname));
        assertFalse(v.findViewById(R.id.btn_deathsave).isShown());
    }
}
