/*
 * Checks the app's entry points on Robolectric: where the splash activity leads with and without a
 * saved login, and what the signed-in main activity shows. The splash tests sleep in real time
 * through the splash delay. The saved-login test waits out that delay, so the splash cannot start
 * an activity during a later test. The main activity test opens the side menu, draws frames until
 * the drawer has slid open, and then reads the served profile from the drawer header.
 */
package cysalio.agentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.widget.TextView;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import cysalio.agentapp.Activities.LoginActivity;
import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.Activities.SplashActivity;
import cysalio.agentapp.Fragments.FragmentDashboard_NewDesign;

public class StartTest extends AppTest {

    @Test
    public void splashWithoutSavedLoginOpensLoginAfterTheDelay() throws Exception {
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A real 2.5-second sleep lets the splash delay pass before the started activity is read.
        Thread.sleep(2500);
        Intent next = nextStarted(s);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen learns through the from extra that it came from the splash.
        assertEquals("splash", next.getStringExtra("from"));
    }

    @Test
    public void splashWithSavedLoginOpensMainAtFirstTouch() throws Exception {
        // A saved Username plus the Registered flag make a saved login; commit writes them
        // synchronously, before the splash starts.
        prefs().edit().putString("Username", "1001").putBoolean("Registered", true).commit();
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A single ACTION_DOWN at (1,1) is enough to move on.
        s.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(MainActivity.class.getName(), nextStarted(s).getComponent().getClassName());
        Thread.sleep(2500); // the splash's own timer ends before the next test
        idle();
        // After the delay has passed and the looper has idled, no second start is queued, so the
        // start from the touch is the only one.
        assertNull(nextStarted(s));
    }

    @Test
    public void mainShowsHomeAndTheServedProfileInTheDrawerHeader() {
        MainActivity a = signedIn("A");
        assertTrue(top(a) instanceof FragmentDashboard_NewDesign);
        // Type A sign-in asks profile.php for uid 1001; its served name and city are what the
        // drawer header shows below.
        assertEquals("1001", server.last("profile.php").params.get("uid"));
        a.findViewById(R.id.SideMenu).performClick();
        for (int i = 0; i < 20; i++) { // the drawer slides as frames are drawn
            a.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(((DrawerLayout) a.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        assertEquals("Sana Tariq", ((TextView) a.findViewById(R.id.AGHomeName)).getText().toString());
        assertEquals("Lahore", ((TextView) a.findViewById(R.id.HomeLoc)).getText().toString());

        // The branch-admin endpoint gets an empty info list for the type M sign-in, which still
        // lands on the home dashboard.
        serve("{'branch-admin.php':[{'reply':{'info':[]}}]}");
        a = signedIn("M");
        assertTrue(top(a) instanceof FragmentDashboard_NewDesign);
    }
}
