/*
 * Tests of the lead screens behind the My Leads drawer item: a grid tile opens the lead list
 * activity, and a list row opens the lead detail activity. Each hop is replayed by building the
 * target activity from the intent the previous one started, so extras pass along as in the app.
 * CASES wires the fake server: leadFolloup.php answers lead 5001 with a full record and every
 * other index with an empty list, while leadFolloupTagapp.php answers with the second customer's
 * record. Further tests cover the scan tile, the web form tile and refusal for the manager type.
 */
package cysalio.agentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cysalio.agentapp.Activities.Detail_Lead_Activity;
import cysalio.agentapp.Activities.Lead_Activity;
import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.Fragments.Fragment_Add_Leads;

public class LeadsTest extends AppTest {
    /**
     * Fields shared by every lead, formatted with index and name; each entry in CASES then appends
     * its own STATUS_APP and LEADVIEW.
     */
    private static final String ROW = "'INDEXPTR':'%s','CUSTOMERNAME':'%s','EMAIL':'a@x.com','CNIC':'3520212345671',"
            + "'GENERATEBY':'Call Center','GENERATEDATE':'02-JAN-2025','ASSIGNDATE':'03-JAN-2025'";
    /**
     * Follow-up record template whose only placeholder is the customer name; its values are what
     * the detail screen's edit texts are checked against.
     */
    private static final String FOLLOW = "{'leadsfollowup':[{'CUSTOMERNAME':'%s','ADDRESS':'12 Garden Road','CNIC':'3520212345671',"
            + "'CONTACTNO':'03001112222','CITYINDEX':'Lahore','GENERATEBY':'Call Center','GENERATEDATE':'02-JAN-2025',"
            + "'ASSIGNBY':'BM','ASSIGNDATE':'03-JAN-2025','COMMENTS':'c','AMOUNT':'5000','PERIOD':'10','EMAIL':'a@x.com',"
            + "'DEPENDENTS':'3','MARITALSTATUS':'M','PROFESSION':'Engineer','CHILDREN':'2'}]}";
    /**
     * An entry with a 'when' map answers requests whose params match it, and the following entry
     * without one answers the rest, so any lead but 5001 gets an empty leadsfollowup list from
     * leadFolloup.php.
     */
    private static final String CASES = "{'viewleads.php':[{'when':{'uid':'1001'},'reply':{'leads':[{"
            + String.format(ROW, "5001", "Bilal Ahmed") + ",'STATUS_APP':'K','LEADVIEW':'0'},{"
            + String.format(ROW, "5002", "Hina Saeed") + ",'STATUS_APP':'L','LEADVIEW':'1'},{"
            + String.format(ROW, "5003", "Omar Khan") + ",'STATUS_APP':'K','LEADVIEW':'1'}]}}],"
            + "'leadFolloup.php':[{'when':{'INDEXPTR':'5001'},'reply':" + String.format(FOLLOW, "Bilal Ahmed") + "},"
            + "{'reply':{'leadsfollowup':[]}}],"
            + "'leadFolloupTagapp.php':[{'reply':" + String.format(FOLLOW, "Hina Saeed") + "}],"
            + "'UpdateLMSdata.php':[{'reply':{}}],'addleadsfollowup.php':[{'reply':{}}]}";

    /**
     * Signs in as type A and opens My Leads, leaving the leads grid on top of the returned
     * activity.
     */
    private static MainActivity myLeads() {
        MainActivity a = signedIn("A");
        drawer(a, R.id.my_leads);
        return a;
    }

    /**
     * Checks the captured intent targets class c, then builds that activity from it; setup drives
     * it through create, start and resume before settle lets its requests finish.
     */
    private static <T extends Activity> T start(Class<T> c, Intent i) {
        assertEquals(c.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(c, i).setup().get();
        settle();
        return a;
    }

    /**
     * Clicks a leads grid tile, then replays the intent the main activity started as the lead list
     * activity.
     */
    private static Detail_Lead_Activity leadList(int tile) {
        MainActivity a = myLeads();
        tile(a, R.id.grid_view_leads, tile);
        return start(Detail_Lead_Activity.class, nextStarted(a));
    }

    /**
     * RecyclerView creates child rows only after layout, so it is measured and laid out into a
     * 1000x3000 box, tall enough for the three fixture rows, before children are read.
     */
    private static RecyclerView rows(Activity a) {
        RecyclerView r = a.findViewById(R.id.ViewMoreLeads);
        r.measure(0, 0);
        r.layout(0, 0, 1000, 3000);
        return r;
    }

    /**
     * row is a child index of the current, possibly filtered, list; settle lets the follow-up
     * request finish before the started intent is read.
     */
    private static Lead_Activity open(Detail_Lead_Activity d, int row) {
        rows(d).getChildAt(row).findViewById(R.id.llItem).performClick();
        settle();
        return start(Lead_Activity.class, nextStarted(d));
    }

    private static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    @Test
    public void leadListAndStatusFilter() throws Exception {
        serve(CASES);
        Detail_Lead_Activity d = leadList(1);
        assertEquals("1001", server.last("viewleads.php").params.get("uid"));
        // texts flattens every TextView in the list, so this prefix checks the first row's fields
        // in order, that the unviewed lead shows as Un Opened, and that 5002 begins the next row.
        String shown = String.join("|", texts(rows(d)));
        assertTrue(shown, shown.startsWith("5001|Bilal Ahmed|a@x.com|3520212345671|Call Center|02-JAN-2025|03-JAN-2025|Un Opened|5002"));
        Spinner s = d.findViewById(R.id.spinnerStatus);
        // Filter position 1 keeps only opened leads (LEADVIEW 1), here 5002 and 5003; idle lets
        // the posted selection callback run.
        s.setSelection(1);
        idle();
        assertEquals("[5002, Hina Saeed, a@x.com, 3520212345671, Call Center, 02-JAN-2025, 03-JAN-2025, Opened, 5003, Omar Khan, "
                + "a@x.com, 3520212345671, Call Center, 02-JAN-2025, 03-JAN-2025, Opened]", texts(rows(d)).toString());
        assertEquals("Hina Saeed", text(open(d, 0), R.id.CustomerName));
        // Position 2 leaves one row, and the count must stay 1 after the pull-to-refresh below, so
        // the refresh keeps the chosen filter.
        s.setSelection(2);
        idle();
        assertEquals(1, rows(d).getAdapter().getItemCount());
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(d.findViewById(R.id.refresh))).onRefresh();
        settle();
        assertEquals(1, rows(d).getAdapter().getItemCount());

        // Back from the list starts MainActivity instead of just finishing.
        d.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted(d).getComponent().getClassName());

        // An empty case table gives no leads reply, reported by the Data Not Found toast.
        serve("{}");
        leadList(3);
        assertEquals("Data Not Found", toast());
    }

    @Test
    public void openLeadAndSaveFollowUp() {
        serve(CASES);
        Detail_Lead_Activity d = leadList(3);
        Lead_Activity l = open(d, 0);
        assertEquals("5001", server.last("leadFolloup.php").params.get("INDEXPTR"));
        // Opening unviewed lead 5001 fetches its follow-up and also reports it to
        // UpdateLMSdata.php, confirmed by the Updated toast.
        assertEquals("5001", server.last("UpdateLMSdata.php").params.get("INDEXPTR"));
        assertEquals("Updated", toast());
        assertEquals("Bilal Ahmed|03001112222|Lahore|M|Engineer|2|3", text(l, R.id.CustomerName) + "|" + text(l, R.id.CustomerContact)
                + "|" + text(l, R.id.CustomerCity) + "|" + text(l, R.id.edtMaritalStatus) + "|" + text(l, R.id.edtProfession)
                + "|" + text(l, R.id.edtChildren) + "|" + text(l, R.id.edtDependents));
        assertEquals(View.GONE, l.findViewById(R.id.msgLMS).getVisibility());
        assertFalse(l.findViewById(R.id.SpinnerProduct).isEnabled());

        l.findViewById(R.id.MeetingDate).performClick();
        // The date picker dialog is taken as the latest dialog shown; DatePicker months are
        // zero-based, so (2025, 2, 5) is later sent as 5-MAR-2025.
        View dlg = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((DatePicker) dlg.findViewById(R.id.deathdate_picker)).updateDate(2025, 2, 5);
        dlg.findViewById(R.id.btn_ok).performClick();
        ((Spinner) l.findViewById(R.id.LeadClose)).setSelection(1);
        ((Spinner) l.findViewById(R.id.convertinsales)).setSelection(2);
        // Lets the posted spinner selection callbacks run so their values are set before the save
        // reads them.
        idle();
        l.findViewById(R.id.CustomerButtonSave).performClick();
        settle();
        Map<String, String> p = server.last("addleadsfollowup.php").params;
        // Ties each control to its sent value: LeadClose position 1 sends LeadCloseS 1,
        // convertinsales position 2 sends SpinnerSalesS 3, and the disabled product spinner sends
        // AH.
        assertEquals("5001 1001 Engineer 2 M 3 1 1 3 AH 5-MAR-2025", p.get("INDEXPTR") + " " + p.get("uid") + " " + p.get("PROFESSION") + " "
                + p.get("CHILDREN") + " " + p.get("MARITALSTATUS") + " " + p.get("DEPENDENTS") + " " + p.get("LeadFollow") + " "
                + p.get("LeadCloseS") + " " + p.get("SpinnerSalesS") + " " + p.get("SpinnerProductS") + " " + p.get("Meeting"));
        // The full parameter count, so an added or dropped field fails here.
        assertEquals(26, p.size());
        assertEquals("Added", toast());
        // After saving, the lead activity starts the lead list again and finishes itself.
        assertEquals(Detail_Lead_Activity.class.getName(), nextStarted(l).getComponent().getClassName());
        assertTrue(l.isFinishing());

        // Inserting status 500 into the addleadsfollowup.php entry makes the same save fail; the
        // existing list activity d opens the row again.
        serve(CASES.replace("'addleadsfollowup.php':[{", "'addleadsfollowup.php':[{'status':500,"));
        l = open(d, 0);
        l.findViewById(R.id.CustomerButtonSave).performClick();
        settle();
        assertEquals("Not Added", toast());
    }

    @Test
    public void otherLeadsUseTagappAndUnknownLeadIsRefused() {
        serve(CASES);
        Detail_Lead_Activity d = leadList(1);
        Lead_Activity l = open(d, 1);
        // Lead 5002 is fetched from leadFolloupTagapp.php and opens read-only, with save hidden
        // and msgLMS shown.
        assertEquals("5002", server.last("leadFolloupTagapp.php").params.get("INDEXPTR"));
        assertEquals("Hina Saeed", text(l, R.id.CustomerName));
        assertEquals(View.GONE, l.findViewById(R.id.CustomerButtonSave).getVisibility());
        assertEquals(View.VISIBLE, l.findViewById(R.id.msgLMS).getVisibility());

        // Row 2 is lead 5003, whose follow-up reply is empty, so a toast appears and no activity
        // is started.
        rows(d).getChildAt(2).findViewById(R.id.llItem).performClick();
        settle();
        assertEquals("No record exist against this lead", toast());
        assertNull(nextStarted(d));
    }

    @Test
    public void businessCardScanOpensScannedLink() {
        // A resolve entry is registered for this scan action so the package manager reports an
        // activity that handles it.
        Intent scan = new Intent("com.google.zxing.client.android.SCAN").addCategory(Intent.CATEGORY_DEFAULT);
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "com.google.zxing.client.android";
        ri.activityInfo.name = "Scan";
        MainActivity a = myLeads();
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(scan, ri);
        tile(a, R.id.grid_view_leads, 2);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", started.intent.getAction());
        // The scan result extra is a URL, which the activity must open as a browsable VIEW intent.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://card.example/bilal"));
        idle();
        Intent view = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW + " https://card.example/bilal", view.getAction() + " " + view.getDataString());
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void addLeadsTileOpensWebForm() {
        MainActivity a = myLeads();
        tile(a, R.id.grid_view_leads, 0);
        assertTrue(top(a) instanceof Fragment_Add_Leads);
        WebView w = top(a).getView().findViewById(R.id.webView_add);
        // The form URL carries the signed-in user id and password as query parameters.
        assertEquals("http://lms.insurer.example:8083/AgentApp/AgentApp.GenerateLead?ActionID=GETINPUT&UserId=1001&Password=Pass1234",
                shadowOf(w).getLastLoadedUrl());
        assertEquals("Add Leads", ((TextView) a.findViewById(R.id.textView_toolbar)).getText().toString());
    }

    @Test
    public void managerMayNotOpenLeads() {
        MainActivity a = signedIn("M");
        drawer(a, R.id.my_leads);
        assertEquals("Not Allowed", toast());
    }
}
