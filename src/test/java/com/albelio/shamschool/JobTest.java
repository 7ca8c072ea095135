package com.albelio.shamschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.albelio.shamschool.Fragments.FragmentMain;
import com.albelio.shamschool.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs a job as a user would: a fresh stand-in server for each test, the app opened from its
 * launcher, screens followed as the app starts them, and the main looper idled until the server's
 * replies have been handled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = new StandInServer();
        System.setProperty("shamschool.api.url", server.start());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper (its clock too) until the condition holds; fails after ten seconds. */
    protected static void waitUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting until " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's start: the manifest's launcher activity, opened by its MAIN/LAUNCHER intent. */
    protected static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the screen the app started last, with the intent it gave, once it has been started. */
    protected static <T extends Activity> T next(Class<T> screen) {
        waitUntil(screen.getSimpleName() + " is started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        assertNotNull(activity.findViewById(id));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in with the seeded manager from the app's start; returns MainActivity once FragmentMain is open. */
    protected static MainActivity signIn() {
        Activity select = launch();
        click(select, R.id.linearSarmadaBranch);
        Login login = next(Login.class);
        type(login, R.id.emailTxt, "admin");
        type(login, R.id.passwordTxt, "admin123");
        click(login, R.id.btnLogin);
        MainActivity main = next(MainActivity.class);
        waitUntil("FragmentMain is open", () -> main.getSupportFragmentManager().findFragmentById(R.id.relContainerMain) instanceof FragmentMain);
        return main;
    }
}
