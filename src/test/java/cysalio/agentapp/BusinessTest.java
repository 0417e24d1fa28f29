/*
 * Drives the My Business menu of MainActivity under Robolectric against a canned server, for an
 * agent and for a manager. Each test installs replies with data, opens the menu through menu, taps
 * a tile with open, and then works the shown fragment through click, pick and the text dump from
 * shown. Requests the fragments make are checked through server.last. Reports that end in a PDF
 * are verified by pdf, which follows the started PdfViewer intent and extracts the text of the
 * written file. The isManager preference that menu writes before signing in decides which tiles
 * the grid holds.
 */
package cysalio.agentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.robolectric.Robolectric;

import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.Activities.PdfViewer;
import cysalio.agentapp.Fragments.FragmentBusinessFigures;
import cysalio.agentapp.Fragments.Fragment_Persistency;
import cysalio.agentapp.Fragments.Fragment_Persistency_levelone;

public class BusinessTest extends AppTest {

    /**
     * One agent row of the business figures reply. Its BDM value 150000 is expected back on screen
     * grouped as 150,000.
     */
    private static final String ROW = "{'CODE':'1002','NAME':'Bilal Khan','DESG':'SSC','BRANCH_NAME':'Main','BDM':'150000',"
            + "'FALCON':'0','FALCON2':'0','DIAMOND':'0','MDRT':'0','EXT_2_2':'85','EXT_3_99':'80','ORG_2_2':'84','ORG_3_99':'79'}";
    /**
     * Serves two rows to the figures endpoint. The second copies ROW with code 1003 and a
     * different first name, which gives the search test a second agent to filter out.
     */
    private static final String FIGURES = "{'branchwisebusinessfigures.php':[{'reply':{'Agentdata':[" + ROW + ","
            + ROW.replace("1002", "1003").replace("Bilal", "Hina") + "]}}]}";
    /**
     * Starts with an opening brace and ends with a comma, so tests append more endpoints and close
     * the object. The served dates become request dates: from_date 01-01-2025 goes out as
     * 01-Jan-2025. The sub-agent validation has one case keyed on agent_id 1002 and a catch-all
     * failing case, so any other code fails validation.
     */
    private static final String RANGES = "{'date_ranges.php':[{'reply':{'ranges':[{'from_date':'01-01-2025','to_date':'31-01-2025'}]}}],"
            + "'tax_year.php':[{'reply':{'tax_year':[{'from_date':'01-07-2024','to_date':'30-06-2025'}]}}],"
            + "'validate-sub-agent_revised.php':[{'when':{'agent_id':'1002'},'reply':{'success':true,'data':{'agent_name':'Bilal Khan',"
            + "'agent_email':'b@example.com','agent_joined':'01-01-2020','branch_code':'101','branch_name':'Main',"
            + "'designation_title':'SSC'}}},{'reply':{'success':false}}],";
    /**
     * Branch and agent list replies spliced into every data call. Each list holds one entry,
     * branch 101 and agent 1002, so tests pick position 1 to reach it.
     */
    private static final String LISTS = "'agbranchlist_r.php':[{'reply':{'Login':[{'BRANCHNAME':'Main','BRANCHCODE':'101'}]}}],"
            + "'agdetaillistlevelwisenew.php':[{'reply':{'Login':[{'FULLNAME':'Bilal Khan','AGENTCODE':'1002'}]}}],"
            + "'agdetaillistlevelwisecountnew.php':[{'reply':{'Login':[{'AGENTCODE':'0'}]}}],";
    /**
     * Payment confirmation reply with one commission line and empty detail lists. Tests fill a
     * list by String.replace on its empty form. It has no opening brace, so it is only used after
     * RANGES.
     */
    private static final String PAYMENT = "'payment_confirmation.php':[{'reply':{'comm_pay_conf':[{'AAG_NAME':'Sana Tariq',"
            + "'AAG_AGCODE':'1001','JOIN_DATE':'15-03-2016','AAG_ACNTNO':'PK001','SALARIED':'N','GL_CODE':'44021',"
            + "'PCA_DESCR':'Commission','DEBIT':'1200','CREDIT':'200'}],'uncleared_chq':[],'result_pay_det':[],"
            + "'result_payment_voucher':[]}}]}";

    /** Serves the branch and agent lists plus the test's cases. */
    private static void data(String json) {
        // Discards the argument's first character, which must be its opening brace, and splices
        // LISTS in front. For example, data("{'x':[]}") serves "{" + LISTS + "'x':[]}". RANGES
        // works the same way, since it starts with the brace that is dropped here.
        serve("{" + LISTS + json.substring(1));
    }

    /** My Business menu from the drawer, as agent ("N") or manager ("Y"). */
    private static MainActivity menu(String manager) {
        // Uses commit rather than apply so the flag is written synchronously before signedIn
        // builds the activity whose menu depends on it.
        prefs().edit().putString("isManager", manager).commit();
        MainActivity a = signedIn("A");
        drawer(a, R.id.my_business);
        return a;
    }

    private static void open(MainActivity a, int tile) {
        tile(a, R.id.grid_view_business, tile);
    }

    private static View view(MainActivity a) {
        // Views are read from the fragment that top returns, so every helper acts on whichever
        // screen is frontmost.
        return top(a).getView();
    }

    private static void click(MainActivity a, int id) {
        view(a).findViewById(id).performClick();
        // Settling after each action lets posted work and any server reply land before the test
        // asserts.
        settle();
    }

    private static void pick(MainActivity a, int spinner, int position) {
        ((Spinner) view(a).findViewById(spinner)).setSelection(position);
        settle();
    }

    private static String shown(MainActivity a) {
        // Joins every text of the fragment view with | so one row can be matched as a
        // pipe-separated run of cells.
        return String.join("|", texts(view(a)));
    }

    /** The PDF just written under dir with the name prefix, shown by PdfViewer; returns its text. */
    private static String pdf(MainActivity a, String dir, String prefix) throws Exception {
        // Takes the next started intent, which must target PdfViewer. The file itself is taken
        // from the static PdfViewer._FILE_NAME that the report set.
        Intent i = nextStarted(a);
        assertEquals(PdfViewer.class.getName(), i.getComponent().getClassName());
        File f = PdfViewer._FILE_NAME;
        assertEquals(new File(Environment.getExternalStorageDirectory(), dir), f.getParentFile());
        assertTrue(f.getName(), f.getName().startsWith(prefix));
        // Reads the raw bytes as ISO-8859-1, which maps each byte to one char, so the %PDF header
        // can be checked without decoding errors.
        assertTrue(new String(Files.readAllBytes(f.toPath()), "ISO-8859-1").startsWith("%PDF"));
        // Launches the viewer with the same intent so its title can be compared with the file
        // name.
        PdfViewer v = Robolectric.buildActivity(PdfViewer.class, i).setup().get();
        assertEquals(f.getName(), v.getTitle().toString());
        PdfReader r = new PdfReader(f.getPath());
        String text = "";
        // PdfReader numbers pages from 1, so the loop runs from 1 through getNumberOfPages and
        // concatenates the text of every page.
        for (int p = 1; p <= r.getNumberOfPages(); p++) text += new PdfTextExtractor(r).getTextFromPage(p);
        return text;
    }

    @Test
    public void menuTilesAndDocumentLinks() {
        MainActivity a = menu("N");
        GridView g = view(a).findViewById(R.id.grid_view_business);
        // An agent sees 11 tiles. The manager menu below adds two, for 13 in all.
        assertEquals(11, g.getAdapter().getCount());
        assertTrue(shown(a).startsWith("Business Figures|Policy Wise\nBusiness Support|Training/Company Event Schedule"));
        // Tile 8 opens a document link rather than a fragment, checked by the tail of the started
        // intent's data URL.
        open(a, 8);
        assertTrue(nextStarted(a).getDataString().endsWith("/Consultant_Career_Path_2021.pdf"));

        a = menu("Y");
        assertEquals(13, ((GridView) view(a).findViewById(R.id.grid_view_business)).getAdapter().getCount());
        // Tile 11 exists only in the manager menu and links a different document.
        open(a, 11);
        assertTrue(nextStarted(a).getDataString().endsWith("/Management_Contract_2021.pdf"));
    }

    @Test
    public void businessFiguresListSearchAndPdf() throws Exception {
        data(FIGURES);
        MainActivity a = menu("N");
        open(a, 0);
        assertTrue(top(a) instanceof FragmentBusinessFigures);
        // For an agent the figures load on open, with only the user id as a parameter.
        assertEquals("{uid=1001}", server.last("branchwisebusinessfigures.php").params.toString());
        // Expects the row's cells in order, with BDM grouped. The first argument prints the screen
        // text if the check fails.
        assertTrue(shown(a), shown(a).contains("1002|Bilal Khan|SSC|Main|150,000|0"));
        assertTrue(shown(a).contains("Hina Khan"));
        ((EditText) view(a).findViewById(R.id.edtSearch)).setText("hina");
        settle();
        assertTrue(shown(a), shown(a).contains("Hina Khan") && !shown(a).contains("Bilal"));
        click(a, R.id.btnPdf);
        // The file name prefix holds the name of the one agent left after filtering.
        pdf(a, "mypdf", "BusinessFigures_ Hina Khan_");

        // An empty Agentdata list makes search show a toast and leaves the PDF button starting
        // nothing.
        data("{'branchwisebusinessfigures.php':[{'reply':{'Agentdata':[]}}]}");
        click(a, R.id.btnSearch);
        assertEquals("No Data found", toast());
        click(a, R.id.btnPdf);
        assertEquals(null, nextStarted(a));
    }

    @Test
    public void businessFiguresManagerPicksBranchOrAgent() {
        data(FIGURES);
        MainActivity a = menu("Y");
        open(a, 0);
        // A manager must choose a report type first, so opening the tile sends no request.
        assertEquals(null, server.last("branchwisebusinessfigures.php"));
        // Report type 1 asks for a branch. Searching without one only shows a toast.
        pick(a, R.id.spinnerReportType, 1);
        click(a, R.id.btnSearch);
        assertEquals("Please select branch", toast());
        pick(a, R.id.spinner_branch, 1);
        click(a, R.id.btnSearch);
        // Branch position 1 is the single served branch, which is sent as its code 101.
        assertEquals("101", server.last("branchwisebusinessfigures.php").params.get("branch_code"));
        // Report type 2 switches to an agent code. An empty code sets an error on the field, and a
        // filled one goes out as agent_code1.
        pick(a, R.id.spinnerReportType, 2);
        click(a, R.id.btnSearch);
        assertEquals("Agent Code Required", ((EditText) view(a).findViewById(R.id.edtAgentCode)).getError().toString());
        ((EditText) view(a).findViewById(R.id.edtAgentCode)).setText("1002");
        click(a, R.id.btnSearch);
        assertEquals("1002", server.last("branchwisebusinessfigures.php").params.get("agent_code1"));
        assertTrue(shown(a).contains("Bilal Khan"));
    }

    @Test
    public void trainingScheduleAndManagerValidation() {
        // Serves one training event, and one validation row with every numeric field filled.
        data("{'training.php':[{'reply':{'info':[{'SCHEDULE_STARTDATE':'05-FEB-2025','EVENT':'Product Launch','CENTRE_NAME':'Lahore'}]}}],"
                + "'manager-validation.php':[{'reply':{'info':[{'AGENTNAME':'Sana Tariq','DESIGNATION':'BDM','TARGET':'500000',"
                + "'ACHIEVED':'420000','MANPOWER':'3','PRODUCTIVITY':'2'}]}}]}");
        MainActivity a = menu("N");
        open(a, 2);
        assertEquals("1001", server.last("training.php").params.get("uid"));
        assertTrue(shown(a).contains("05-FEB-2025|Product Launch|Lahore"));
        // Back returns to the menu grid so that the next tile can be opened.
        a.onBackPressed();
        settle();
        open(a, 4);
        // Validation figures appear exactly as sent, without the grouping the figures screen
        // applies.
        assertEquals("Sana Tariq|BDM|500000|420000|3|2", shown(a));
        a.onBackPressed();
        settle();
        // A reply with no info list ends in the No Event Found toast.
        data("{'training.php':[{'reply':{}}]}");
        open(a, 2);
        assertEquals("No Event Found", toast());
        a.onBackPressed();
        settle();
        // A row without the numeric fields still renders, showing zeros for them. Only the last
        // two are checked, at the end of the text.
        data("{'manager-validation.php':[{'reply':{'info':[{'AGENTNAME':'Sana Tariq','DESIGNATION':'BDM'}]}}]}");
        open(a, 4);
        assertTrue(shown(a), shown(a).endsWith("|0|0"));
    }

    @Test
    public void persistencyByBranchAndAgent() {
        // Type codes appear on screen as labels, as asserted below: 1 becomes Quarterly 2 to 2,
        // and 4 becomes Year-To-Date 3 to 99.
        data("{'persistency.php':[{'reply':{'info':[{'TYPE':'1','RENEWAL_TO_DUE':'120','RENAPI':'85%'},"
                + "{'TYPE':'4','RENEWAL_TO_DUE':'300','RENAPI':'80%'}]}}]}");
        MainActivity a = menu("N");
        // With no level finder case served, tile 3 opens the general Fragment_Persistency.
        open(a, 3);
        assertTrue(top(a) instanceof Fragment_Persistency);
        pick(a, R.id.spinner_persistency_branch, 1);
        // Picking only a branch keeps the search button hidden.
        assertEquals(View.GONE, view(a).findViewById(R.id.btn_search_persistency).getVisibility());
        pick(a, R.id.spinner_persistency_agent, 1);
        // Picking an agent level loads the agent list for the signed-in user.
        assertEquals("1001", server.last("agdetaillistlevelwisenew.php").params.get("uid"));
        pick(a, R.id.spinner_persistency_agent1, 1);
        // Choosing an agent and then returning to the first entry still leaves search usable.
        pick(a, R.id.spinner_persistency_agent1, 0);
        click(a, R.id.btn_search_persistency);
        assertEquals("1001", server.last("persistency.php").params.get("uid"));
        assertTrue(shown(a), shown(a).contains("120|Quarterly 2 to 2|85%|300|Year-To-Date 3 to 99|80%"));
        // Clearing the agent level pick makes search refuse with a toast.
        pick(a, R.id.spinner_persistency_agent, 0);
        click(a, R.id.btn_search_persistency);
        assertEquals("Select the correct Fields", toast());
        pick(a, R.id.spinner_persistency_agent, 1);
        // Re-picking the level reloads the agent list without piling up entries: the one served
        // agent plus the first entry gives 2.
        assertEquals(2, ((Spinner) view(a).findViewById(R.id.spinner_persistency_agent1)).getCount());
    }

    @Test
    public void persistencyForLevelOneAgent() {
        // Level 001 from aglevelfinder routes tile 3 to Fragment_Persistency_levelone, which loads
        // persistency by itself on open.
        data("{'aglevelfinder.php':[{'reply':{'Login':[{'CHL_LEVEL':'001'}]}}],'persistency.php':[{'reply':{'info':"
                + "[{'TYPE':'2','RENEWAL_TO_DUE':'90','RENAPI':'70%'}]}}]}");
        MainActivity a = menu("N");
        open(a, 3);
        assertTrue(top(a) instanceof Fragment_Persistency_levelone);
        assertEquals("1001", server.last("persistency.php").params.get("uid"));
        // Type 2 appears as Quarterly 3 to 99.
        assertTrue(shown(a).contains("90|Quarterly 3 to 99|70%"));

        // Back pressed before an error reply arrives: the reply meets the closed screen.
        a.onBackPressed();
        settle();
        // persistency.php now answers 500 after a delay, which leaves time to leave the screen
        // first.
        data("{'aglevelfinder.php':[{'reply':{'Login':[{'CHL_LEVEL':'001'}]}}],'persistency.php':[{'status':500,'delay':500}]}");
        GridView g = view(a).findViewById(R.id.grid_view_business);
        // Clicks the grid directly and waits only until the fragment appears, so the back press
        // comes before the delayed error reply.
        g.performItemClick(g.getChildAt(3), 3, g.getItemIdAtPosition(3));
        waitFor(() -> top(a) instanceof Fragment_Persistency_levelone);
        a.onBackPressed();
        settle();
        // The menu grid is showing after the late error reply, so the app stayed on the screen it
        // returned to.
        assertTrue(view(a).findViewById(R.id.grid_view_business).isShown());
    }

    @Test
    public void commissionC1Pdf() throws Exception {
        data(RANGES + "'C1.php':[{'reply':{'comission_summary':[{'TRANS_DATE':'15-01-2025','policyno':'100234','CLIENT_NAME':'Ali',"
                + "'CMSN':'1000','REMARKS':'','SALARIED':'N'}],'sales_tax':[{'CTD_PERCENT':'16'}]}}]}");
        MainActivity a = menu("N");
        open(a, 5);
        // Tile 5 fetches commission date ranges. For an agent, the own-code row llown stays
        // hidden.
        assertEquals("commission", server.last("date_ranges.php").params.get("type"));
        assertEquals(View.GONE, view(a).findViewById(R.id.llown).getVisibility());
        click(a, R.id.btnSubmit);
        Map<String, String> p = server.last("C1.php").params;
        // The 01-01-2025 to 31-01-2025 range is sent with month names, together with the user's
        // own code.
        assertEquals("01-Jan-2025 31-Jan-2025 1001", p.get("from_date") + " " + p.get("to_date") + " " + p.get("agent_code"));
        // C1 reports are written to Download, while the other reports use mypdf.
        pdf(a, "Download", "C1Report_1001_");

        // With an empty sales_tax list the PDF still renders and prints a zero tax value.
        data(RANGES + "'C1.php':[{'reply':{'comission_summary':[{'TRANS_DATE':'15-01-2025','policyno':'100234','CLIENT_NAME':'Ali',"
                + "'CMSN':'1000','REMARKS':'','SALARIED':'N'}],'sales_tax':[]}}]}");
        click(a, R.id.btnSubmit);
        String text = pdf(a, "Download", "C1Report_1001_");
        assertTrue(text, text.contains("Sales Tax  0.0"));
    }

    @Test
    public void commissionManagerNeedsAgentInHierarchy() {
        data(RANGES + "'C1.php':[{'reply':{'comission_summary':[]}}]}");
        MainActivity a = menu("Y");
        open(a, 5);
        // A manager must give an agent code. An empty field gets an error before any validation
        // request.
        click(a, R.id.btnSubmit);
        assertEquals("Agent Code Required", ((EditText) view(a).findViewById(R.id.edtAgentCode)).getError().toString());
        ((EditText) view(a).findViewById(R.id.edtAgentCode)).setText("7777");
        // Code 7777 meets the failing catch-all validation case, so a toast appears and no C1
        // request is sent.
        click(a, R.id.btnSubmit);
        assertEquals("Agent not in Hierarchy", toast());
        assertEquals(null, server.last("C1.php"));
        ((EditText) view(a).findViewById(R.id.edtAgentCode)).setText("1002");
        // Code 1002 passes validation with the manager's id as user_id, and C1 is then called for
        // that agent.
        click(a, R.id.btnSubmit);
        assertEquals("1001", server.last("validate-sub-agent_revised.php").params.get("user_id"));
        assertEquals("1002", server.last("C1.php").params.get("agent_code"));
        // An empty commission_summary ends in a toast instead of a PDF.
        assertEquals("No Commission data Available", toast());
    }

    @Test
    public void reportsWithoutDateRanges() {
        // No date_ranges.php case is served at all, and the tax year list is empty.
        data("{'tax_year.php':[{'reply':{'tax_year':[]}}]}");
        MainActivity a = menu("N");
        // Tiles 5 and 6 both report the failed range fetch on open, without a dialog. On submit,
        // tile 5 says no range is available, while tile 6 repeats the fetch error.
        for (int tile = 5; tile <= 6; tile++) {
            open(a, tile);
            assertEquals("Error getting date ranges", toast());
            assertEquals(null, dialogText());
            click(a, R.id.btnSubmit);
            assertEquals(tile == 5 ? "No date range available" : "Error getting date ranges", toast());
            a.onBackPressed();
            settle();
        }
        // The tax report tile, given an empty tax year list, ends in No Record found.
        open(a, 7);
        click(a, R.id.btnSubmit);
        assertEquals("No Record found", toast());
    }

    @Test
    public void paymentConfirmationPdf() throws Exception {
        data(RANGES + "'payment_confirmation.php':[{'reply':{'comm_pay_conf':[]}}]}");
        MainActivity a = menu("N");
        open(a, 6);
        // Tile 6 asks for ranges of type payments.
        assertEquals("payments", server.last("date_ranges.php").params.get("type"));
        click(a, R.id.btnSubmit);
        assertEquals("No Record found", toast());
        // A voucher reference row makes its value appear in the PDF text.
        data(RANGES + PAYMENT.replace("'result_payment_voucher':[]", "'result_payment_voucher':[{'Payment_Voucher_Reference':'PV-77'}]"));
        click(a, R.id.btnSubmit);
        assertTrue(pdf(a, "mypdf", "ComissionPaymentReport_1001_").contains("PV-77"));
        // Builds 61 detail rows, one A100001 followed by 60 A100002, enough to run past one page.
        String rows = "{'POLICYNO':'A100001','CMSN':'1'}" + String.join("", Collections.nCopies(60, ",{'POLICYNO':'A100002','CMSN':'1'}"));
        // Only the detail list is filled here, so the voucher reference is absent.
        data(RANGES + PAYMENT.replace("'result_pay_det':[]", "'result_pay_det':[" + rows + "]"));
        click(a, R.id.btnSubmit);
        String text = pdf(a, "mypdf", "ComissionPaymentReport_1001_");
        assertTrue(!text.contains("PV-77"));
        // split with limit -1 keeps trailing empty parts, so length minus one counts matches even
        // at the very end. For example, "xA100001" splits into two parts, which counts one match.
        assertEquals(1, text.split("A100001", -1).length - 1); // the rows run over a page: only the header row repeats
    }

    @Test
    public void agentTaxReportPdf() throws Exception {
        data(RANGES + "'agent_tax_report.php':[{'reply':{'tax_data':[{'GCA_ACCOUNT':'1001','ACC_TYPE':'C1','AAG_NAME':'Sana Tariq',"
                + "'FILER':'Y','DESIGNATION':'SSC','PCL_LOCATDESC':'Lahore','LVH_VCHDATE':'10-08-2024','VOUCH_REF':'V1',"
                + "'LVH_NARRAT':'Commission','TOT_CMSN':'10000','TAX_DED':'1200','PRCNT':'12'}]}}]}");
        MainActivity a = menu("N");
        open(a, 7);
        click(a, R.id.btnSubmit);
        Map<String, String> p = server.last("agent_tax_report.php").params;
        // The tax report uses the tax year range: 01-07-2024 to 30-06-2025 is sent as 01-Jul-2024
        // and 30-Jun-2025.
        assertEquals("01-Jul-2024 30-Jun-2025 1001", p.get("from_date") + " " + p.get("to_date") + " " + p.get("agent_code"));
        pdf(a, "Download", "taxreport1001_");

        // An empty tax_data list gives a toast instead of a PDF.
        data(RANGES + "'agent_tax_report.php':[{'reply':{'tax_data':[]}}]}");
        click(a, R.id.btnSubmit);
        assertEquals("No Record found", toast());
    }

    @Test
    public void policyWiseBusinessPdf() throws Exception {
        // Only requests with type falcon get a row. Every other type falls to the empty catch-all
        // case.
        data("{'businessfiguresagentwise_1.php':[{'when':{'type':'falcon'},'reply':{'bussinessfiguresagentwise':[{'CODE':'1001',"
                + "'NAME':'Sana Tariq','BRANCH_CODE':'101','BRANCH_NAME':'Main','DESG':'SSC','PROPOSAL_NO':'P1','CLIENT_NAME':'Ali',"
                + "'POLICY_MODE':'Yearly','PLAN':'Saver','BUSINESS':'50000','REMARKS':''}]}},{'reply':{'bussinessfiguresagentwise':[]}}]}");
        MainActivity a = menu("N");
        open(a, 1);
        // Searching before choosing a type shows a toast.
        click(a, R.id.btnPolicyWise);
        assertEquals("Please select any type", toast());
        // Type position 5 meets the empty reply, so it does not send falcon.
        pick(a, R.id.spinnerType, 5);
        click(a, R.id.btnPolicyWise);
        assertEquals("No Data found", toast());
        // Position 2 does send falcon, giving one row and a PDF named after its agent.
        pick(a, R.id.spinnerType, 2);
        click(a, R.id.btnPolicyWise);
        assertEquals("1001", server.last("businessfiguresagentwise_1.php").params.get("uid"));
        pdf(a, "mypdf", "BusinessFigures_ Sana Tariq_");
    }

    @Test
    public void clientListAndPendingRequirementsPdf() throws Exception {
        data("{'client_list.php':[{'reply':{'client_data':[{'AAG_AGCODE':'1001','AAG_NAME':'Sana Tariq','NPH_FULLNAME':'Ali Raza',"
                + "'PROPOSAL':'100234','PREMIUM':'25000','NP2_NEXTDUEDAT':'01-03-2025'}]}}],"
                + "'pending_requirements.php':[{'reply':{'pending_requirement_data':[{'AAG_AGCODE':'1001','AAG_NAME':'Sana Tariq',"
                + "'CDG_SHORT':'SSC','REQUIREMENT_DESCRIPTION':'CNIC copy','REQUEST_DATE':'02-01-2025'}]}}]}");
        MainActivity a = menu("N");
        open(a, 9);
        // Both tiles send the user's own code and write a PDF whose prefix is taxreport followed
        // by that code.
        assertEquals("1001", server.last("client_list.php").params.get("agent_code"));
        pdf(a, "Download", "taxreport1001_");
        a.onBackPressed();
        settle();
        open(a, 10);
        assertEquals("1001", server.last("pending_requirements.php").params.get("agent_code"));
        pdf(a, "Download", "taxreport1001_");
    }

    @Test
    public void managerPendingRequirementsAndAgentListPdf() throws Exception {
        MainActivity a = menu("Y");
        for (int tile : new int[] {10, 12}) { // the branch list answers 404
            open(a, tile);
            // Each tile opens and closes without an error dialog, even though the branch list
            // fails.
            assertEquals(null, dialogText());
            a.onBackPressed();
            settle();
        }
        // Pending requirements are keyed on branch 101, and the agent list on ext_nactive Y.
        data("{'pending_requirements.php':[{'when':{'branch_code':'101'},'reply':{'pending_requirement_data':[{'AAG_AGCODE':'1002',"
                + "'AAG_NAME':'Bilal Khan','REQUIREMENT_DESCRIPTION':'Medical'}]}}],'agent_list.php':[{'when':{'ext_nactive':'Y'},"
                + "'reply':{'terminated_list':[{'AAG_AGCODE':'1002','AAG_NAME':'Bilal Khan','CDG_SHORT':'SSC','BRANCHNAME':'Main'}]}}]}");
        open(a, 10);
        pick(a, R.id.spinner_branch, 1);
        click(a, R.id.imageView_search);
        // The PDF prefix carries the agent code 1002 of the returned row, not the signed-in user's
        // code.
        pdf(a, "Download", "taxreport1002_");
        a.onBackPressed();
        settle();
        open(a, 12);
        click(a, R.id.imageView_search);
        // The agent list needs a status before it will search.
        assertEquals("Please select status", toast());
        pick(a, R.id.spinner_branch, 1);
        pick(a, R.id.statuscode, 1);
        click(a, R.id.imageView_search);
        assertEquals("101", server.last("agent_list.php").params.get("branch_code"));
        pdf(a, "Download", "taxreport1002_");
    }
}
