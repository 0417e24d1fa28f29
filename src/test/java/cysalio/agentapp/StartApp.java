/*
 * Walks the app from its launcher activity to the screen it settles on, replacing the activity
 * reference at each hop, so that the printing and drawing at the end apply to the last screen
 * reached. The main looper is first advanced by a fixed 2.5 seconds, then the run waits until the
 * launcher asks for a next activity, after which follow builds each requested activity in turn.
 * Sign-in, when asked for, happens on the activity reached at that point and is followed the same
 * way.
 */
package cysalio.agentapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The start command (excluded from the test run): the host's part only. Serves stubs/data/sample.json, starts the
 * manifest's launcher activity and each activity the app asks for, prints the screen reached and saves it as
 * target/start.png. With -Dlogin=CODE:PASSWORD it signs in on the login screen first.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        // The sample file is read as UTF-8; if it is missing, Files.readAllBytes throws before any
        // activity starts.
        server.load(new String(Files.readAllBytes(Paths.get("stubs/data/sample.json")), StandardCharsets.UTF_8));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is loaded by its component name and built with the launch intent
        // handed to it.
        Activity a = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Advances the main looper by 2.5 seconds of virtual time, so that delayed posts on it can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // The lambda needs an effectively final copy, since a itself is reassigned below.
        Activity from = a;
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        a = follow(a);
        String login = System.getProperty("login");
        if (login != null && !login.isEmpty()) {
            ((TextView) a.findViewById(R.id.editText_username)).setText(login.split(":", 2)[0]);
            ((TextView) a.findViewById(R.id.editText_password)).setText(login.split(":", 2)[1]);
            a.findViewById(R.id.btn_signin).performClick();
            settle();
            a = follow(a);
        }
        for (StandInServer.Request r : server.requests()) System.out.println("Sent: " + r);
        // Only a FragmentActivity has a top fragment to report; for any other activity the line
        // shows just its class.
        Fragment f = a instanceof FragmentActivity ? top((FragmentActivity) a) : null;
        View decor = a.getWindow().getDecorView();
        System.out.println("Screen: " + a.getClass().getName() + (f != null ? " / " + f.getClass().getName() : ""));
        for (String t : texts(decor)) System.out.println("  " + t.replace('\n', ' '));
        String dialog = dialogText();
        if (dialog != null) System.out.println("Dialog:\n  " + dialog.replace("\n", "\n  "));
        // The bitmap takes the decor view's laid-out size; PNG is lossless, so the quality of 100
        // has no effect.
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(b));
        // Written under the build.dir property, or under target when that property is not set.
        String png = System.getProperty("build.dir", "target") + "/start.png";
        try (OutputStream o = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("Saved " + png);
    }

    /** Starts each activity the app asked for, as the host would, until none is pending. */
    private static Activity follow(Activity a) throws Exception {
        // Each pass takes the current activity's next pending start, builds that class with the
        // same intent and settles before checking the new one. A chain A to B to C therefore ends
        // on C, and the loop stops once the current activity has asked for nothing.
        for (Intent next; (next = shadowOf(a).getNextStartedActivity()) != null; settle())
            a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        return a;
    }
}
