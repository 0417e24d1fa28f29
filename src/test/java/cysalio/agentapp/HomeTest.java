/*
 * Robolectric tests of the signed-in dashboard and its notification screens. Each test signs in
 * through the shared base class and drives views on the fragment at the top of the stack. It then
 * checks the rendered text and the parameters the fake server last received for each endpoint.
 * Tests that need canned replies call serve before signing in, because the dashboard requests its
 * data as it opens. NOTIFS answers GetNotifications with one entry dated today and one fixed past
 * date, so badge and list checks can tell today's items apart.
 */
package cysalio.agentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selrimex.android.icon_badge.IconBadgeView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.Fragments.FragmentDashboard_NewDesign;
import cysalio.agentapp.Fragments.Fragment_Notification;
import cysalio.agentapp.Fragments.Fragment_Notification_tab;
import cysalio.agentapp.Util.PersistanceMemory;

public class HomeTest extends AppTest {

    /**
     * Reads a TextView's current text under root; the cast throws ClassCastException if the id
     * belongs to another view type.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The first CREATEDATE is built from today's date with the default locale's month
     * abbreviation, so it matches today on any run day; the second entry is fixed in the past.
     */
    private static final String NOTIFS = "{'GetNotifications':[{'reply':{'Notif':[{'CREATEDATE':'"
            + new SimpleDateFormat("dd-MMM-yyyy").format(new Date()) + " 10:00:00','MESSAGE':'Statement ready'},"
            + "{'CREATEDATE':'28-Dec-2020 09:30:00','MESSAGE':'Policy 100234 is due'}]}}]}";

    /** The rows the notification list shows, "date|message" each. */
    private static String rows(View root) {
        // Asks the adapter for each row view directly instead of reading ListView children, so
        // rows are built even without a layout pass.
        ListView l = root.findViewById(R.id.listView_notif);
        String out = "";
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            View r = l.getAdapter().getView(i, null, l);
            // The leading date is replaced by D so the expected string holds on any day, e.g.
            // "28-Dec-2020 09:30:00" becomes "D 09:30:00".
            out += text(r, R.id.date).replaceAll("^\\d\\d-\\w+-\\d+", "D") + "|" + text(r, R.id.notif) + ";";
        }
        return out;
    }

    @Test
    public void homeShowsProfileTargetsAndPersistency() {
        MainActivity a = signedIn("A");
        assertTrue(top(a) instanceof FragmentDashboard_NewDesign);
        View v = top(a).getView();
        assertEquals("Sana Tariq|sana@example.com|923001234567", text(v, R.id.txtName) + "|" + text(v, R.id.txtEmail)
                + "|" + text(v, R.id.txtMobile));
        assertEquals(View.GONE, v.findViewById(R.id.txtEmail2).getVisibility());
        assertTrue(text(v, R.id.txtDate).startsWith(" as of "));
        assertEquals("1,000 1,000 2,000 0", text(v, R.id.bdmSSC) + " " + text(v, R.id.bdmSSC4) + " "
                + text(v, R.id.falcon) + " " + text(v, R.id.mdrt));
        // The business figures request must carry the signed-in user id as uid and the agent code
        // as code.
        assertEquals("admin 1001", server.last("agentbusinesspereapi_1.php").params.get("uid") + " "
                + server.last("agentbusinesspereapi_1.php").params.get("code"));
        assertEquals(View.GONE, v.findViewById(R.id.notificationBadge).getVisibility());

        // No persistency request is made on open; the scroll to y 700 below is what triggers it.
        assertNull(server.last("persistency_new.php"));
        ((NestedScrollView) v.findViewById(R.id.nested)).scrollTo(0, 700);
        // settle lets the request started by the scroll and its reply finish before the target
        // texts are read.
        settle();
        assertEquals("1001", server.last("persistency_new.php").params.get("agent_code"));
        assertEquals("Target 85.00 % Target 89.00%", text(v, R.id.tq1) + " " + text(v, R.id.ty2));
    }

    @Test
    public void badgeCountsTodaysNotifications() {
        // Served before signedIn because the badge count comes from the request made while the
        // dashboard opens.
        serve(NOTIFS);
        MainActivity a = signedIn("A");
        IconBadgeView badge = top(a).getView().findViewById(R.id.notificationBadge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Of the two notifications only the one dated today is counted, so the badge shows 1.
        assertEquals(1, badge.getNumber());
        assertEquals("1001", server.last("GetNotifications").params.get("userid"));
    }

    @Test
    public void pickedPhotoIsKept() throws Exception {
        MainActivity a = signedIn("A");
        top(a).getView().findViewById(R.id.imgEdit).performClick();
        // imgEdit starts a chooser for a result; the actual picking intent is wrapped in its
        // EXTRA_INTENT extra.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        Intent pick = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", pick.getAction() + " " + pick.getType());

        Uri uri = Uri.parse("content://media/external/images/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 20x20 PNG is registered for the URI so the activity has decodable image bytes to
        // read back.
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        // The picked photo counts as kept when the PROFILE_IMAGE preference is non-empty.
        assertFalse(new PersistanceMemory(a).getSavedPreferences("PROFILE_IMAGE").isEmpty());
    }

    @Test
    public void bellOpensNotificationsTab() {
        serve(NOTIFS);
        MainActivity a = signedIn("A");
        top(a).getView().findViewById(R.id.btnNotification).performClick();
        settle();
        assertTrue(top(a) instanceof Fragment_Notification_tab);
        assertEquals("D 10:00:00|Statement ready;D 09:30:00|Policy 100234 is due;", rows(top(a).getView()));

        // A 500 reply; signing in again gives a fresh activity that must toast and leave no
        // progress dialog showing.
        serve("{'GetNotifications':[{'status':500}]}");
        a = signedIn("A");
        top(a).getView().findViewById(R.id.btnNotification).performClick();
        settle();
        assertEquals("No Notification", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void drawerNotificationsListRefreshAndRegister() throws Exception {
        serve(NOTIFS);
        MainActivity a = signedIn("A");
        drawer(a, R.id.notification);
        assertTrue(top(a) instanceof Fragment_Notification);
        assertEquals("[Notification]", texts(a.findViewById(R.id.toolbar)).toString());
        assertEquals("D 10:00:00|Statement ready;D 09:30:00|Policy 100234 is due;", rows(top(a).getView()));
        // The device registration progress is recognised as a ProgressDialog with an empty message
        // among every dialog shown so far.
        boolean registering = false;
        for (Dialog d : ShadowDialog.getShownDialogs())
            registering |= d instanceof ProgressDialog && shadowOf((ProgressDialog) d).getMessage().length() == 0;
        assertTrue("device registration progress shown", registering);

        serve("{'GetNotifications':[{'reply':{}}]}");
        SwipeRefreshLayout swipe = top(a).getView().findViewById(R.id.swipe);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field so
        // onRefresh can be called without a swipe gesture; this relies on that field name in the
        // support library.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        // Advances the main looper clock by 500 ms so delayed posts from the refresh run before
        // settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle();
        assertEquals("1001", server.last("GetNotifications").params.get("userid"));
        // An empty reply object ends in the same No Notification toast as a failed request.
        assertEquals("No Notification", toast());
    }

    @Test
    public void managerMayNotOpenNotifications() {
        // The manager type is refused with a toast and the dashboard stays on top.
        MainActivity a = signedIn("M");
        drawer(a, R.id.notification);
        assertEquals("Not Allowed", toast());
        assertTrue(top(a) instanceof FragmentDashboard_NewDesign);
    }
}
