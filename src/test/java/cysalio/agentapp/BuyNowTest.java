/*
 * Drives the buy-now product flow, the illustration form, fund prices and the tax filer lookup
 * under Robolectric against the canned CASES replies. Tests sign in, open a screen from the drawer
 * and act on its views through type, pick, click and date. Each of these ends in frames, so
 * spinner callbacks, list layout and server replies have run before any assertion. Most endpoints
 * reply the same whatever is sent. The amlvalidation, fundprice and taxfiler replies use when
 * conditions on cnic or uid, which lets the tests reach the refusal, fund and filer branches.
 */
package cysalio.agentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cysalio.agentapp.Activities.FundsActivity;
import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.Activities.illustration_Form;
import cysalio.agentapp.Fragments.BuyNow.Dashboard;
import cysalio.agentapp.Fragments.BuyNow.PlanFormSubmission;
import cysalio.agentapp.Fragments.BuyNow.ProductList;

public class BuyNowTest extends AppTest {
    /**
     * Template for a title/code list item, filled by String.format for the occupation, education
     * and income lists.
     */
    private static final String LIST = "{'title':'%s','code':'%s'}";
    /**
     * Holds the replies for each endpoint. Products 1 and 3 carry the codes OEC and OHC, which
     * select the income range and variant endpoints. The OHC variant reply is a single object
     * rather than an array, and its income range list is empty.
     */
    private static final String CASES = "{'get-dpp-token/channel/DPP':[{'reply':{'success':true,'data':[{'token':'t','id':'1','channel':'DPP'}]}}],"
            + "'get-product-list':[{'reply':{'data':[{'id':'1','title':'Education Plan','product_code':'OEC','image':'a.png'},"
            + "{'id':'3','title':'Health Plan','product_code':'OHC','image':'h.png'}]}}],"
            + "'getCity':[{'reply':{'data':[{'CCT_DESCR':'Karachi','CCT_CITYCD':'001'},{'CCT_DESCR':'Lahore','CCT_CITYCD':'002'}]}}],"
            + "'get-occupation-list':[{'reply':{'data':[" + String.format(LIST, "Salaried", "7") + "]}}],"
            + "'get-education-list':[{'reply':{'data':[" + String.format(LIST, "Graduate", "4") + "]}}],"
            + "'get-income-range/OEC':[{'reply':{'data':[" + String.format(LIST, "Up to 600,000", "1") + "]}}],"
            + "'get-income-range/OHC':[{'reply':{'data':[]}}],"
            + "'get-relations':[{'reply':{'data':[{'relation_name':'Spouse','relation_id':'002'}]}}],"
            + "'get-variants-by-income/1/OEC':[{'reply':{'data':[{'id':'v1','cat_id':'1','premium':'1000','sum_assured':'100000','title':'A'},"
            + "{'id':'v2','cat_id':'1','premium':'2000','sum_assured':'200000','title':'B'}]}}],"
            + "'get-variants-by-income/3/OHC':[{'reply':{'data':{'id':'v6','cat_id':'3','premium':'1200','sum_assured':'500000','title':'H'}}}],"
            + "'amlvalidation_revised.php':[{'when':{'cnic':'1111111111111'},'reply':{'success':true,'message':'Refused','data':'CNIC is listed'}},"
            + "{'reply':{'success':true,'message':'Success','data':''}}],"
            + "'post-transaction-data':[{'reply':{'success':true,'message':'Saved','data':123}}],"
            + "'get-order-no/123':[{'reply':{'success':true,'data':'Your order number is DPP-123'}}],"
            + "'get-dashboard-agentCode/1001':[{'reply':{'data':[{'order_no':'DPP-123','name':'Bilal Ahmed','cnic':'35202-1234567-1',"
            + "'contact_no':'+923001112222','email':'b@x.com','product':'1','payment_method':'','policy_no':'','insert_DateTime':'2025-01-05 10:00',"
            + "'smsStatus':'yes'},{'order_no':'DPP-101','name':'Hina Saeed','cnic':'4210198765432','contact_no':'+923214445555','email':'h@x.com',"
            + "'product':'1','payment_method':'card','policy_no':'P-77','insert_DateTime':'2024-12-20 16:30','smsStatus':'no'}]}}],"
            + "'sms-resend':[{'reply':{'success':true,'data':'SMS sent'}}],"
            + "'auth/android-login':[{'reply':{'username':'111777','token':'tok','active':'1','user':'Illustrator'}}],"
            + "'fundprice.php':[{'when':{'uid':'1001'},'reply':{'funds':[{'FUNDNAME':'MANAGED GROWTH FUND','BIDPRICE':'101.25',"
            + "'OFFERPRICE':'106.57','VALUEDATE':'05-JAN-2025'}]}}],"
            + "'taxfiler.php':[{'when':{'cnic':'3520212345671'},'reply':{'Login':[{'STATUS':'Y'}]}},{'reply':{'Login':[{'STATUS':'N'}]}}]}";

    /** Spinners report a pick on layout, as on a device (Robolectric's default calls the listener on every setSelection). */
    /** Lets frames run so that spinners and lists lay out and report selections, then waits for replies. */
    private static void frames() {
        // Five 20 ms steps advance the paused main looper by 100 ms of virtual time before settle
        // waits for replies.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        settle();
    }

    private static ProductList products(MainActivity a) {
        // The digiTermAssurance drawer item opens ProductList.
        drawer(a, R.id.digiTermAssurance);
        frames();
        return (ProductList) top(a);
    }

    private static View form(MainActivity a, int product) {
        ListView l = products(a).getView().findViewById(R.id.list);
        // Position 0 is Education Plan (OEC) and position 1 is Health Plan (OHC), in served order.
        // getChildAt needs the list to be laid out, which the frames call in products provides.
        l.performItemClick(l.getChildAt(product), product, product);
        frames();
        assertTrue(top(a) instanceof PlanFormSubmission);
        return top(a).getView();
    }

    private static void type(View root, Object... idText) {
        // Arguments come in id and text pairs. An odd count or a wrong type throws, which fails
        // the test.
        for (int i = 0; i < idText.length; i += 2) ((EditText) root.findViewById((Integer) idText[i])).setText((String) idText[i + 1]);
        frames();
    }

    private static void pick(View root, Object... idPos) {
        // Uses the same pairing as type, with spinner ids and positions.
        for (int i = 0; i < idPos.length; i += 2) ((Spinner) root.findViewById((Integer) idPos[i])).setSelection((Integer) idPos[i + 1]);
        frames();
    }

    /** Sets the date of the date picker dialog on top and presses OK. */
    private static void date(int y, int m, int d) {
        // The latest dialog must be a DatePickerDialog. Months are 0-based, so date(2020, 0, 15)
        // is later sent as 2020-01-15.
        DatePickerDialog p = (DatePickerDialog) ShadowDialog.getLatestDialog();
        p.updateDate(y, m, d);
        // Pressing OK fires the date listener, which may open the next picker, as the issue-date
        // field does.
        p.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frames();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        frames();
    }

    private static String error(View root, int id) {
        CharSequence e = ((TextView) root.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    private static String items(View root, int id) {
        AdapterView<?> s = root.findViewById(id);
        StringBuilder b = new StringBuilder();
        // Formats the items like List.toString, for example [100000, 200000].
        for (int i = 0; i < s.getCount(); i++) b.append(i == 0 ? "[" : ", ").append(s.getItemAtPosition(i));
        return b.append("]").toString();
    }

    private static int shown(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void productListAndDownloadLink() {
        serve(CASES);
        MainActivity a = signedIn("A");
        View v = products(a).getView();
        // The list shows product titles in served order, after the DPP token has been fetched.
        assertEquals("[Education Plan, Health Plan]", texts(v.findViewById(R.id.list)).toString());
        assertTrue(server.last("get-dpp-token/channel/DPP") != null);
        // The download button opens the share link through an ACTION_VIEW intent.
        v.findViewById(R.id.download).performClick();
        Intent i = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://cloud.example/public.php?service=files&t=YOUR_SHARE_TOKEN&download", i.getDataString());
    }

    @Test
    public void proposalFormChecksAndSubmits() {
        serve(CASES);
        MainActivity a = signedIn("A");
        View f = form(a, 0);
        String t = texts(f).toString();
        // The Education Plan shows the child section and hides the annual income field.
        assertTrue(t, t.contains("Plan Details - Education Plan, Choose the desired Monthly School Fee Benefit"));
        assertEquals(View.VISIBLE, shown(f, R.id.llChild));
        assertEquals(View.GONE, shown(f, R.id.edtAnnualIcome));
        // Saving an empty form marks the name field as Required.
        click(f, R.id.btnSave);
        assertEquals("Required", error(f, R.id.edtFullName));

        type(f, R.id.edtFullName, "Bilal Ahmed", R.id.edtFatherHusband, "Ahmed Ali", R.id.edtCnic, "3520212345671",
                R.id.edtMobileNo, "04001112222", R.id.edtEmailAddress, "bilal@example.com", R.id.edtResidentialAddress, "12 Garden Road",
                R.id.edtHeightFt, "5", R.id.edtHeightInch, "8", R.id.edtWeight, "70", R.id.edtBeneName, "Sara Bilal",
                R.id.edtGuardianName, "Ahmed Ali", R.id.edtChildName, "Ali Bilal");
        // Entering the CNIC triggers AML validation, with the product code and benef_check N.
        Map<String, String> aml = server.last("amlvalidation_revised.php").params;
        assertEquals("3520212345671 OEC N", aml.get("cnic") + " " + aml.get("prod") + " " + aml.get("benef_check"));
        // The issue-date field opens three pickers in turn. The first two fill the issue and
        // expiry dates, which are sent below as 2020-01-15 and 2030-01-15.
        click(f, R.id.edtCnicIssueDate);
        date(2020, 0, 15);
        date(2030, 0, 15);
        date(2015, 5, 1);
        click(f, R.id.edtBeneDob);
        date(1990, 3, 2);
        pick(f, R.id.spinnerMarital, 2, R.id.spinnerEducation, 1, R.id.spinnerOccupation, 1, R.id.spinnerAnnualIncome, 1,
                R.id.spinnerBeneRelationship, 1, R.id.spinnerBeneGuardianRelationship, 2, R.id.spinnerCity, 1);
        // Variant entries come from get-variants-by-income/1/OEC and show the sum assured.
        // Position 1 picks v2, which fills a premium of 2000.
        assertEquals("[100000, 200000]", items(f, R.id.spinnerVariant));
        pick(f, R.id.spinnerVariant, 1);
        assertEquals("2000", ((EditText) f.findViewById(R.id.edtPremium)).getText().toString());

        // 04001112222 is refused as a mobile number. 03001112222 is accepted and later sent with
        // its leading 0 replaced by +92.
        click(f, R.id.btnSave);
        assertEquals("Invalid Mobile number", toast());
        type(f, R.id.edtMobileNo, "03001112222");
        // The underwriting check still refuses the save, and nothing is posted, until the date of
        // birth is set below.
        click(f, R.id.btnSave);
        assertEquals("Error\nDue to underwriting limitations, case will not be processed.\nOK", dialogText());
        assertNull(server.last("post-transaction-data"));

        click(f, R.id.edtDob);
        date(1995, 4, 10);
        // A weight of 200 raises the underwriting dialog at once and hides the save button.
        type(f, R.id.edtWeight, "200");
        assertTrue(dialogText().contains("Due to underwriting limitations"));
        assertEquals(View.GONE, shown(f, R.id.btnSave));
        // The CNIC keyed as refused blocks the save even after the weight is restored.
        type(f, R.id.edtCnic, "1111111111111");
        type(f, R.id.edtWeight, "70");
        click(f, R.id.btnSave);
        assertNull(server.last("post-transaction-data"));
        type(f, R.id.edtCnic, "3520212345671");
        // A failing save reply shows its message as a toast and leaves the latest dialog closed.
        serve(CASES.replace("'success':true,'message':'Saved'", "'success':false,'message':'CNIC already insured'"));
        click(f, R.id.btnSave);
        assertEquals("CNIC already insured", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        serve(CASES);
        click(f, R.id.btnSave);
        // Checks the posted fields as one string. A height of 5 ft 8 in goes out as 5.8, variant
        // v2 as package, and the CNIC dates as yyyy-MM-dd. The last item is a literal, not a
        // posted field.
        Map<String, String> p = server.last("post-transaction-data").params;
        assertEquals("1 Bilal Ahmed +923001112222 v2 1995-05-10 2020-01-15 2030-01-15 M 1 5.8 70 001 002 1001 101 DPP 003 002 OEC", String.join(" ",
                p.get("product"), p.get("name"), p.get("contact_no"), p.get("package"), p.get("dob"), p.get("cnic_date_issuance"),
                p.get("cnic_date_expiry"), p.get("marital_status"), p.get("annual_income"), p.get("height"), p.get("weight"), p.get("title"),
                p.get("city"), p.get("agent_code"), p.get("branch_code"), p.get("channel"), p.get("relationship_guardian"),
                p.get("rel_with_beneficiary"), "OEC"));
        // Success shows the order number fetched with the returned id 123.
        assertEquals("Info\nYour order number is DPP-123\nOK", dialogText());
        // After a successful save, a further save posts nothing, so the count stays at 1.
        type(f, R.id.edtHeightFt, "4");
        click(f, R.id.btnSave);
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("post-transaction-data")).count());
    }

    @Test
    public void amlRefusalNationalityAndHealthPlan() {
        serve(CASES);
        MainActivity a = signedIn("A");
        View f = form(a, 0);
        // The CNIC keyed as refused shows the reply's data text in an error dialog and hides the
        // plan details.
        type(f, R.id.edtCnic, "1111111111111");
        assertEquals("Error\nCNIC is listed\nOK", dialogText());
        assertEquals(View.GONE, shown(f, R.id.llPlanDetails));
        // Nationality position 1 hits the underwriting limit and hides the save button.
        pick(f, R.id.spinnerNationality, 1);
        assertTrue(dialogText().startsWith("Error\nDue to underwriting"));
        assertEquals(View.GONE, shown(f, R.id.btnSave));

        a.onBackPressed();
        frames();
        // The Health Plan shows the annual income field and hides the guardian section. A
        // beneficiary born in 2015 reveals that section, and 1990 hides it again.
        f = form(a, 1);
        assertEquals(View.VISIBLE, shown(f, R.id.edtAnnualIcome));
        assertEquals(View.GONE, shown(f, R.id.llGuardian));
        click(f, R.id.edtBeneDob);
        date(2015, 5, 1);
        assertEquals(View.VISIBLE, shown(f, R.id.llGuardian));
        click(f, R.id.edtBeneDob);
        date(1990, 3, 2);
        assertEquals(View.GONE, shown(f, R.id.llGuardian));
        // Title position 2 stays selected after layout, so the pick is not undone by a later
        // callback.
        pick(f, R.id.spinnerTitle, 2);
        assertEquals(2, ((Spinner) f.findViewById(R.id.spinnerTitle)).getSelectedItemPosition());
        // The single-object variant reply still yields one variant, 500000, with a premium of
        // 1200.
        assertEquals("[500000]", items(f, R.id.spinnerVariant));
        assertEquals("1200", ((EditText) f.findViewById(R.id.edtPremium)).getText().toString());
    }

    @Test
    public void ordersDashboardSearchAndSms() {
        serve(CASES);
        MainActivity a = signedIn("A");
        products(a).getView().findViewById(R.id.llDashboard).performClick();
        frames();
        View d = ((Dashboard) top(a)).getView();
        View rows = d.findViewById(R.id.recyclerViewDashboard);
        // A tall fixed height lets the RecyclerView lay out and bind both orders before texts
        // reads them.
        rows.getLayoutParams().height = 3000;
        rows.requestLayout();
        frames();
        // Dashes are stripped from CNICs, dates switch to slashes, and an empty payment method
        // shows ----. Only the in-process order shows the SMS resend link.
        assertEquals("[In Process, DPP-123, Bilal Ahmed, +923001112222, b@x.com, 3520212345671, Education Plan, 2025/01/05 10:00, ----, "
                + "Payment link not received?, Send SMS, Completed, DPP-101, Hina Saeed, +923214445555, h@x.com, 4210198765432, Education Plan, "
                + "2024/12/20 16:30, Card, Policy No: , P-77]", texts(rows).toString());
        // Search type 2 needs text first. Then dpp-101 matches the order number regardless of
        // case, leaving that order first.
        pick(d, R.id.spinnerSearchBy, 2);
        click(d, R.id.imgSearch);
        assertEquals("Required", error(d, R.id.edtSearch));
        type(d, R.id.edtSearch, "dpp-101");
        click(d, R.id.imgSearch);
        assertEquals("Hina Saeed", texts(rows).get(2));
        // Searching by name narrows the list to the first order, whose Send SMS resends by order
        // number.
        pick(d, R.id.spinnerSearchBy, 1);
        type(d, R.id.edtSearch, "bilal ahmed");
        click(d, R.id.imgSearch);
        click(rows, R.id.txtSendSMS);
        assertEquals("DPP-123", server.last("sms-resend").params.get("orderNo"));
        assertEquals("Info\nSMS sent\nOK", dialogText());
    }

    @Test
    public void illustrationFormRevealsSections() {
        serve(CASES);
        MainActivity m = signedIn("A");
        drawer(m, R.id.illustration);
        // The drawer starts illustration_Form by intent, and the activity is built here directly
        // from that intent.
        illustration_Form a = Robolectric.buildActivity(illustration_Form.class, nextStarted(m)).setup().get();
        frames();
        // Login posts agentCode 111777 and shows the reply's user field as a toast.
        assertEquals("111777", server.last("auth/android-login").params.get("agentCode"));
        assertEquals("Illustrator", toast());
        View f = a.getWindow().getDecorView();
        click(f, R.id.dateofbirth);
        View dlg = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((DatePicker) dlg.findViewById(R.id.deathdate_picker)).updateDate(1990, 2, 5);
        click(dlg, R.id.btn_ok);
        assertEquals("5-MAR-1990", ((EditText) f.findViewById(R.id.dateofbirth)).getText().toString());
        assertEquals(View.GONE, shown(f, R.id.plandetails));
        // Saving the personal details reveals the plan details. Saving the plan then reveals the
        // rider details.
        click(f, R.id.btn_proposal_personal);
        assertEquals("Data will be saved", toast());
        assertEquals(View.VISIBLE, shown(f, R.id.plandetails));
        assertEquals(View.VISIBLE, shown(f, R.id.btn_proposal_personal_saved));
        click(f, R.id.btn_plan);
        assertEquals(View.VISIBLE, shown(f, R.id.RiderDetails));
        click(f, R.id.Waiver);
        assertEquals(View.VISIBLE, shown(f, R.id.riderWai));
        // Checking one fund shows the distribution row. Checking a second fund is refused and
        // leaves it unchecked.
        click(f, R.id.fundmanaged_spinner);
        assertEquals(View.VISIBLE, shown(f, R.id.lineardistribution));
        click(f, R.id.fundguranteed_spinner);
        assertEquals("You can only select one fund", toast());
        assertFalse(((CheckBox) f.findViewById(R.id.fundguranteed_spinner)).isChecked());
    }

    @Test
    public void fundPrices() {
        serve(CASES);
        signedIn("A");
        FundsActivity a = Robolectric.buildActivity(FundsActivity.class).setup().get();
        frames();
        // The fund name is shown in title case, with the offer and bid prices.
        assertEquals("[Managed Growth Fund, 05-JAN-2025, Offer: , 106.57, Bid: , 101.25]", texts(a.findViewById(R.id.fundslist)).toString());
        // The side menu button finishes the activity.
        a.findViewById(R.id.SideMenu).performClick();
        assertTrue(a.isFinishing());

        // With no cases served, the fund request fails and a toast asks to try again.
        serve("{}");
        Robolectric.buildActivity(FundsActivity.class).setup();
        frames();
        assertEquals("Not Available, Try Again", toast());
    }

    @Test
    public void taxFilerStatusByCnic() {
        serve(CASES);
        MainActivity a = signedIn("A");
        drawer(a, R.id.tax_filer);
        View f = top(a).getView();
        // Each pair is a CNIC to type and the result text expected. Only 3520212345671 is keyed to
        // an active filer reply.
        String[][] cases = {{"3520212345671", "Active tax filer"}, {"4210198765432", "Not an active tax filer"}, {"04021994", "Important record"}};
        for (String[] c : cases) {
            type(f, R.id.cnic, c[0]);
            click(f, R.id.btn_search_tax);
            assertEquals(c[1], ((TextView) f.findViewById(R.id.result)).getText().toString());
        }
        // The last request carries the second CNIC, so the 8-character input produced its result
        // without a request.
        assertEquals("4210198765432", server.last("taxfiler.php").params.get("cnic"));
        assertEquals("1001", server.last("taxfiler.php").params.get("uid"));
        // A 5-digit input is refused with a toast.
        type(f, R.id.cnic, "35202");
        click(f, R.id.btn_search_tax);
        assertEquals("Invalid Data Entered", toast());
    }
}
