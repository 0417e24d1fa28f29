package cysalio.agentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.Config.EnvironmentConfig;
import cysalio.agentapp.Fragments.BaseFragment;
import cysalio.agentapp.HttpUtils.ConfigConstants;
import cysalio.agentapp.Retrofit2.ApiClient;
import standin.StandInServer;

/**
 * Base of every area test: one stand-in server for the whole run (app classes, and so this class, are loaded once
 * per Robolectric sandbox; their base URLs are read once), pointed at before ApiClient/ConfigConstants first load.
 * Test data may use ' for ".
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected static final StandInServer server = StandInServer.start("{}");

    static {
        EnvironmentConfig.BASE_URL_LIVE = EnvironmentConfig.BASE_URL_DEV = EnvironmentConfig.BRANCH_BUYNOW_URL =
                EnvironmentConfig.BUY_NOW_DEV_URL = EnvironmentConfig.BASE_URL_BANCA = EnvironmentConfig.PAYMENT_URL =
                        server.url();
    }

    private static final String PROFILE = "[{'reply':{'info':[{'AAG_NAME':'Sana Tariq','CDG_DESCRIPTION':'Sales Consultant',"
            + "'AAC_TELOFC':'+923001234567','AAC_EMAIL':'sana@example.com','AAC_EMAIL1':'sana@example.com','AAC_EMAIL2':'',"
            + "'PCL_LOCATDESC':'Lahore','PCL_LOCATCODE':'101','AAG_JOINDAT':'15-MAR-2016','AAG_BRTHDAT':'02-AUG-1988',"
            + "'PROVINCE':'Punjab'}]}}]";
    /** The start-up replies that let MainActivity and its dashboard start quietly. */
    protected static final String DEFAULTS = "{'check_status.php':[{'reply':{'EXT_NACTIVE':'Y','message':''}}],"
            + "'app-version.php':[{'reply':{'success':true,'msg':'','data':{'version_name':'3.6.7','force_update':'false'}}}],"
            + "'logincheck.php':[{'reply':{'Login':[{'MESSAGE':'Y'}]}}],'profile.php':" + PROFILE + ",'branch-admin.php':"
            + PROFILE + ",'aglevelfinder.php':[{'reply':{'Login':[{'CHL_LEVEL':'002'}]}}],"
            + "'activity_logs_manager_check.php':[{'reply':{'Resp':'N'}}],'GetNotifications':[{'reply':{'Notif':[]}}],"
            + "'agentbusinesspereapi_1.php':[{'reply':{'Status':'1','Agentdata':[{'BDM':'1000','FALCON':'2000','FALCON2':'0',"
            + "'DIAMOND':'0','MDRT':'0','SSC_PER':'40','ESC_PER':'0','SrESC_PER':'0','BDM_CRM_PER':'0','FALCON_PER':'0',"
            + "'FALCON2_PER':'0','DIAMOND_PER':'0','MDRT_PER':'0','COT_PER':'0','TOT_PER':'0','DESG':'SSC'}]}}],"
            + "'persistency_new.php':[{'reply':{'data':{'QTR_2nd_Year':'85','QTR_3rd_Year':'80','QTR_Orignal_Sold_2nd_Year':'84',"
            + "'QTR_Orignal_Sold_3rd_Year':'79','YTD_2nd_Year':'86','YTD_3rd_Year':'81','YTD_Orignal_Sold_2nd_Year':'85',"
            + "'YTD_Orignal_Sold_3rd_Year':'80'}}}]}";

    private Thread.UncaughtExceptionHandler handler;

    @Before
    public void standIn() {
        handler = Thread.getDefaultUncaughtExceptionHandler();
        assertEquals("base URLs were read before the stand-in was set", server.url(), ApiClient.BASE_URL);
        assertEquals(server.url(), ConfigConstants.API_BASE_URL);
        serve("{}");
    }

    /** The app installs CrashHandler (System.exit) as the default handler: give the next test the JVM's own. */
    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /** Serves DEFAULTS plus the test's cases (its paths replace the defaults) and clears the record. */
    protected static void serve(String json) {
        JsonObject all = new JsonParser().parse(DEFAULTS.replace('\'', '"')).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e
                : new JsonParser().parse(json.replace('\'', '"')).getAsJsonObject().entrySet())
            all.add(e.getKey(), e.getValue());
        server.load(all.toString());
    }

    protected static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * MainActivity started as after sign-in of agent 1001 (type "A" or "M"), start-up replies handled. Prefs a test
     * put before (e.g. isManager "Y") are kept; BaseFragment.isManager is set from them as the splash does.
     */
    protected static MainActivity signedIn(String type) {
        SharedPreferences p = prefs();
        SharedPreferences.Editor e = p.edit().putString("type", type);
        if (!p.contains("Username")) e.putString("Username", "1001").putString("Password", "Pass1234");
        if (!p.contains("Registered")) e.putBoolean("Registered", true);
        if (!p.contains("isManager")) e.putString("isManager", "N");
        e.commit();
        BaseFragment.isManager = p.getString("isManager", "N");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return a;
    }

    /** Picks a drawer item as the user does (NavigationView menu), then waits for replies. */
    protected static void drawer(MainActivity a, int menuId) {
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(menuId, 0);
        settle();
    }

    /** Clicks tile `position` of the GridView (searched in the top fragment first), then waits for replies. */
    protected static void tile(Activity a, int gridViewId, int position) {
        Fragment f = a instanceof FragmentActivity ? top((FragmentActivity) a) : null;
        View root = f != null && f.getView() != null ? f.getView() : a.getWindow().getDecorView();
        GridView g = root.findViewById(gridViewId);
        if (g == null) g = a.findViewById(gridViewId);
        View v = g.getChildAt(position - g.getFirstVisiblePosition());
        g.performItemClick(v != null ? v : g.getAdapter().getView(position, null, g), position, g.getItemIdAtPosition(position));
        settle();
    }

    /** The visible fragment added last to content_main. */
    protected static Fragment top(FragmentActivity a) {
        List<Fragment> fs = a.getSupportFragmentManager().getFragments();
        for (int i = fs.size() - 1; i >= 0; i--)
            if (fs.get(i) != null && fs.get(i).getId() == R.id.content_main && fs.get(i).isVisible()) return fs.get(i);
        return null;
    }

    /** Runs what the main looper has due now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (fails after 10 s). */
    protected static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); pause()) {
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
        }
        idle();
    }

    /**
     * Idles until, for 200 ms, no request was on its way (OkHttp, Volley, AsyncTask) or arrived and the main looper had
     * nothing to run (at most 10 s).
     */
    protected static void settle() {
        long end = System.currentTimeMillis() + 10_000, quiet = System.currentTimeMillis();
        for (int seen = -1; System.currentTimeMillis() - quiet < 200 && System.currentTimeMillis() < end; ) {
            long t = System.currentTimeMillis();
            boolean work = !shadowOf(Looper.getMainLooper()).isIdle();
            pause();
            int n = server.requests().size();
            if (work || n != seen || busy() || System.currentTimeMillis() - t > 100) quiet = System.currentTimeMillis();
            seen = n;
        }
        idle();
    }

    private static boolean busy() {
        for (StackTraceElement[] st : Thread.getAllStackTraces().values())
            for (StackTraceElement e : st)
                if (e.getClassName().matches("okhttp3\\.RealCall\\$AsyncCall|com\\.android\\.volley\\.toolbox\\.BasicNetwork|android\\.os\\.AsyncTask\\$.*"))
                    return true;
        return false;
    }

    private static void pause() {
        idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the latest dialog still showing (title, message, buttons), one per line; null if none shows. */
    protected static String dialogText() {
        List<Dialog> ds = ShadowDialog.getShownDialogs();
        for (int i = ds.size() - 1; i >= 0; i--)
            if (ds.get(i).isShowing()) return String.join("\n", texts(ds.get(i).getWindow().getDecorView()));
        return null;
    }

    protected static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Texts of the shown TextViews under v (an empty EditText or a TextInputLayout gives its hint). */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (!v.isShown()) return out;
        if (v instanceof TextInputLayout && ((TextInputLayout) v).getHint() != null) out.add(((TextInputLayout) v).getHint().toString());
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (v instanceof EditText && t.length() == 0) t = ((EditText) v).getHint();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
