package com.albelio.shamschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Fragments.FragmentMain;
import com.albelio.shamschool.Fragments.FragmentMyAccount;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.server.StandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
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

    /**
     * The server stops once the app's requests so far are answered, so no late reply reaches the
     * next test; the app's shared database is let go with this test's files.
     */
    @After
    public void stopServer() {
        offline();
        AppDatabase.destroyInstance();
    }

    /** The server goes away once the requests made so far are answered and their replies handled. */
    protected void offline() {
        waitUntil("the app's requests are answered", () -> server.quiet(500));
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
        return signIn("admin", "admin123");
    }

    protected static MainActivity signIn(String loginName, String password) {
        Activity select = launch();
        click(select, R.id.linearSarmadaBranch);
        Login login = next(Login.class);
        type(login, R.id.emailTxt, loginName);
        type(login, R.id.passwordTxt, password);
        click(login, R.id.btnLogin);
        MainActivity main = next(MainActivity.class);
        waitUntil("FragmentMain is open", () -> main.getSupportFragmentManager().findFragmentById(R.id.relContainerMain) instanceof FragmentMain);
        return main;
    }

    /** Signs in and opens a tab of the bottom bar; returns MainActivity once the tab's fragment shows. */
    protected static MainActivity tab(int item, Class<? extends Fragment> fragment) {
        MainActivity main = signIn();
        ((BottomNavigationView) main.findViewById(R.id.btmNavMain)).setSelectedItemId(item);
        waitUntil(fragment.getSimpleName() + " opens", () -> fragment.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.relContainerMain)));
        return main;
    }

    protected static MainActivity myAccount() {
        return tab(R.id.action4, FragmentMyAccount.class);
    }

    /** Settings, opened from my account. */
    protected static Settings settings() {
        click(myAccount(), R.id.linearSettings);
        return next(Settings.class);
    }

    /** Waits until the message is the latest toast, then clears it. */
    protected static void told(String message) {
        waitUntil("\"" + message + "\" is told", () -> message.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static void tap(View parent, int id) {
        parent.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list once it holds that many rows. */
    protected static RecyclerView listed(View parent, int id, int rows) {
        RecyclerView list = parent.findViewById(id);
        waitUntil(rows + " rows are listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** The row at a position, laid out as on a long screen. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The user picks a value of a spinner once it offers it: the spinner lays out and reports the
     * selection once, as on a device (first the one it shows, as its first frame would; the
     * one-argument setSelection of Robolectric's shadow would report it a second time).
     */
    protected static void select(Spinner spinner, int position) {
        waitUntil("the choices are offered", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        for (int shown : new int[]{spinner.getSelectedItemPosition(), position}) {
            spinner.setSelection(shown, false);
            spinner.measure(0, 0);
            spinner.layout(0, 0, 300, 100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The user's answer in the system's screen of all-files access. */
    protected static void allFilesAccess(Activity activity, int mode) {
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                activity.getApplicationInfo().uid, activity.getPackageName(), mode);
    }

    /** Yes on the app's own confirmation dialog. */
    protected static void confirm() {
        tap(dialog().getWindow().getDecorView(), R.id.positive_button);
    }
}
