/*
 * Drives the app's account jobs end to end under Robolectric: signing in and staying signed in,
 * the sync that runs when MainActivity opens, the bottom bar and its permission check, the entries
 * of my account, signing out, switching branch, editing the profile and uploading rows kept on the
 * device. Each test seeds the test server's tables or the app's Room database, then walks the
 * screens with JobTest's launch, next, click and waitUntil. It then checks both sides: what the
 * server's tables now hold and what the device kept. Server replies arrive asynchronously, so
 * every assertion that depends on them waits or idles the main looper first.
 */
package com.albelio.shamschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albelio.shamschool.Fragments.FragmentMain;
import com.albelio.shamschool.Fragments.FragmentMyAccount;
import com.albelio.shamschool.Fragments.FragmentStudents;
import com.albelio.shamschool.Fragments.FragmentTeachers;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.room.DAO;
import com.albelio.shamschool.room.table.EntityPoints;
import com.albelio.shamschool.room.table.EntityWorkHours;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Sign-in, the start-up sync, the bottom bar, switching branch, my account and its screens. */
public class AccountJobsTest extends JobTest {

    /**
     * Opens the same Room database instance the app uses through AppDatabase.getDb, so rows
     * inserted here are the ones the app later lists or sends; JobTest's teardown destroys that
     * instance after each test, so nothing carries over.
     */
    private static DAO dao() {
        return AppDatabase.getDb(RuntimeEnvironment.getApplication()).get();
    }

    /**
     * The fragment now in MainActivity's container; the bottom bar swaps it through a fragment
     * transaction, so callers poll this inside waitUntil instead of reading it once.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.relContainerMain);
    }

    @Test
    public void signInKeepsTheAccountAndTheNextStartGoesStraightToMain() {
        // signIn picks the branch behind linearSarmadaBranch, which the next assertions expect to
        // be stored as branch 1, with the seeded manager's id 1 kept as a string.
        signIn();
        assertEquals("1", Finals.getPrefFileUserId(RuntimeEnvironment.getApplication()));
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFS", 0).getInt("branchId", 0));

        // A second launch with the account still stored: the launcher screen finishes at once and
        // starts MainActivity, which next then asserts is the started screen.
        Activity select = launch();
        assertTrue(select.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void signInTellsAnEmptyFieldAndAWrongPassword() {
        // Empty fields are checked on the device before any request, so both toasts can be read
        // right after the click; only the wrong password needs the server's answer and therefore a
        // waitUntil.
        click(launch(), R.id.linearIdlebBranch);
        Login login = next(Login.class);
        click(login, R.id.btnLogin);
        assertEquals("أدخل اسم الدخول", ShadowToast.getTextOfLatestToast());

        type(login, R.id.emailTxt, "admin");
        click(login, R.id.btnLogin);
        assertEquals("أدخل كلمة السر", ShadowToast.getTextOfLatestToast());

        type(login, R.id.passwordTxt, "wrong");
        click(login, R.id.btnLogin);
        waitUntil("the refusal is told", () -> "خطأ في تسجيل الدخول.. راجع معلومات الحساب".equals(ShadowToast.getTextOfLatestToast()));
        // next(Login.class) already consumed Login's intent, so an empty queue here shows the
        // refusal started no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void startUpSyncStoresTheServersTablesAndSendsWhatWasKeptOffline() {
        // Seeded before sign-in because the sync pulls these tables when MainActivity opens:
        // PointsAdd of "0" must hide the QR points button, and the message row with a version
        // number and title must raise the update dialog checked at the end.
        server.first("permissions", "Id", "1").put("PointsAdd", "0");
        server.table("mainMessage").get(0).put("appVersionNumber", "13");
        server.table("mainMessage").get(0).put("title", "إصدار جديد");
        // Two points rows and two work-hour rows with only a begin time are written straight into
        // the local tables, as rows recorded on the device before this sign-in.
        for (int i = 1; i <= 2; i++) {
            EntityPoints points = new EntityPoints();
            points.setStudentId(1);
            points.setPointsQuantityId(i);
            points.setDate("2026-12-0" + i);
            dao().insertPointsRow(points);
            EntityWorkHours hours = new EntityWorkHours();
            hours.setTeacherId(2);
            hours.setBegin("2026-12-0" + i + " 08:00:00");
            dao().insertWorkHoursRow(hours);
        }

        MainActivity main = signIn();

        // The permission, the two points quantities and the student name are all read back from
        // Room, so they prove the sync stored the server's rows locally.
        assertEquals(View.GONE, main.findViewById(R.id.qr_points_image_button).getVisibility());
        assertEquals("0", dao().getPermissions().get(0).PointsAdd);
        assertEquals(2, dao().getPointsQuantity().size());
        assertEquals("عمر العلي", dao().studentName(1));
        // Waits for the sending half of the sync: both points rows leave the device and are
        // deleted locally, while of the two work-hour rows exactly one, the one with the earlier
        // begin time, reaches the server and the other stays in the local table.
        waitUntil("the offline rows are sent", () -> server.table("work_hours").size() == 1 && dao().getPoints().isEmpty());
        assertEquals(2, server.table("points").size());
        assertEquals("2026-12-01 08:00:00", server.table("work_hours").get(0).get("begin"));
        assertEquals(1, dao().getWorkingHours().size());
        // The update dialog is the latest dialog once the sync is done; its title comes from the
        // seeded message row.
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("إصدار جديد", ((TextView) update.findViewById(R.id.title_text_view)).getText().toString());
    }

    @Test
    public void pointsTheServerRefusesStayOnTheDevice() {
        // A points row for a student id the server does not hold (99), which the server refuses.
        EntityPoints points = new EntityPoints();
        points.setStudentId(99);
        dao().insertPointsRow(points);
        MainActivity main = myAccount();
        // The start-up sync tries to send this row; waiting until the server's requests are
        // answered and then idling lets the app handle the refusal before the local table is
        // checked.
        waitUntil("the start-up sync is answered", () -> server.quiet(500));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dao().getPoints().size());

        // The manual upload from my account meets the same refusal: the row stays on the device,
        // the server's points table stays empty and UploadDataToServer stays open, unlike the
        // successful upload at the end of this class.
        click(main, R.id.linearUploadToServer);
        UploadDataToServer upload = next(UploadDataToServer.class);
        click(upload, R.id.imgViewUploadData);
        waitUntil("the upload is answered", () -> server.quiet(500));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dao().getPoints().size());
        assertTrue(server.table("points").isEmpty());
        assertFalse(upload.isFinishing());
    }

    @Test
    public void aRefusedAccountGoesBackToSelectBranch() {
        signIn();
        // Changing the stored password on the server makes the kept account fail its check when
        // MainActivity starts again after the relaunch.
        server.first("users", "id", "1").put("password", "changed");
        launch();
        MainActivity main = next(MainActivity.class);
        // MainActivity starts SelectBranch and finishes itself, and the stored user id becomes an
        // empty string.
        next(SelectBranch.class);
        assertTrue(main.isFinishing());
        assertEquals("", Finals.getPrefFileUserId(main));
    }

    @Test
    public void theBottomBarMovesBetweenTheFragmentsAndBackAsksBeforeClosing() {
        MainActivity main = signIn();
        BottomNavigationView bar = main.findViewById(R.id.btmNavMain);
        // Each selection is confirmed by polling the container, since the fragment swap is not
        // finished when setSelectedItemId returns.
        bar.setSelectedItemId(R.id.action1);
        waitUntil("teachers open", () -> shown(main) instanceof FragmentTeachers);
        bar.setSelectedItemId(R.id.action0);
        waitUntil("students open", () -> shown(main) instanceof FragmentStudents);
        bar.setSelectedItemId(R.id.action4);
        waitUntil("my account opens", () -> shown(main) instanceof FragmentMyAccount);

        // Back from any other tab returns to FragmentMain and moves the bar's selection to
        // actionMain; only a back press on the main tab asks before closing, and the
        // confirmation's positive button finishes the activity.
        main.onBackPressed();
        waitUntil("the main tab is back", () -> shown(main) instanceof FragmentMain);
        assertEquals(R.id.actionMain, bar.getSelectedItemId());
        main.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.positive_button).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theStudentsTabNeedsItsPermission() {
        // Changed before sign-in because the app stores permissions during the start-up sync; with
        // MyStudentsShow at "0" the students tab is refused with a toast and FragmentMain stays in
        // the container.
        server.first("permissions", "Id", "1").put("MyStudentsShow", "0");
        MainActivity main = signIn();
        ((BottomNavigationView) main.findViewById(R.id.btmNavMain)).setSelectedItemId(R.id.action0);
        waitUntil("the refusal is told", () -> "ليس لديك صلاحية عرض هذه الصفحة".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(main) instanceof FragmentMain);
    }

    @Test
    public void myAccountShowsTheManagerAndOpensEachEntry() {
        MainActivity main = myAccount();
        assertEquals("أحمد الخطيب", ((TextView) main.findViewById(R.id.autoFitTxtUserName)).getText().toString());
        // entries and screens are parallel arrays of equal length: the entry at index i must start
        // the screen at index i, and both the edit-profile row and the user picture open
        // EditProfile.
        int[] entries = {R.id.linearEditProfile, R.id.imgViewUser, R.id.swaaid_linear, R.id.linearContactNumber,
                R.id.linearUploadToServer, R.id.linearChangeBranch, R.id.linearSettings, R.id.linearNotifications,
                R.id.linearTeachersWorkHours, R.id.linearContactUs, R.id.linearRateApp};
        Class<?>[] screens = {EditProfile.class, EditProfile.class, SawaidCompany.class, ContactNumbers.class,
                UploadDataToServer.class, SelectBranchWitoutLogin.class, Settings.class, NotificationHistory.class,
                Present.class, ContactUs.class, AddFeedback.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            // getNextStartedActivity removes the intent it returns, so each check sees only what
            // the click just before it started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void signOutEndsTheSessionAndReturnsToSelectBranch() {
        MainActivity main = myAccount();
        // The host's part: a device with shared storage, where the user gave the app all-files access.
        ShadowEnvironment.addExternalDir("storage");
        // With all-files access already allowed through the AppOps shadow, sign-out goes through
        // after the confirmation without asking for the system screen.
        shadowOf(main.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                main.getApplicationInfo().uid, main.getPackageName(), AppOpsManager.MODE_ALLOWED);
        click(main, R.id.linearLogout);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        next(SelectBranch.class);
        assertTrue(main.isFinishing());
        // After this sign-out the stored user id is the string "false", not the empty string a
        // refused account leaves.
        assertEquals("false", Finals.getPrefFileUserId(main));
    }

    @Test
    public void signOutWaitsForAllFilesAccessAndThenReturnsToSelectBranch() {
        MainActivity main = myAccount();
        ShadowEnvironment.addExternalDir("storage");
        allFilesAccess(main, AppOpsManager.MODE_IGNORED);
        // Two rounds: the user first leaves all-files access ignored, then allows it; each round
        // confirms sign-out, checks the app asked for the system's all-files access screen, sets
        // the answer and returns. The result code is RESULT_CANCELED in both rounds yet the
        // outcomes differ, so the app decides by the access mode, not by the result.
        for (int answer : new int[]{AppOpsManager.MODE_IGNORED, AppOpsManager.MODE_ALLOWED}) {
            click(main, R.id.linearLogout);
            ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
            Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());
            allFilesAccess(main, answer);
            shadowOf(main).receiveResult(asked, Activity.RESULT_CANCELED, null);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The toast from the refused round is still the latest after the allowed round; only the
        // allowed round reaches SelectBranch, and sign-out empties the local permissions table.
        assertEquals("لا يمكن تحديث التطبيق بسبب رفضك للصلاحيات", ShadowToast.getTextOfLatestToast());
        next(SelectBranch.class);
        assertTrue(main.isFinishing());
        assertTrue(dao().getPermissions().isEmpty());
    }

    @Test
    public void switchingBranchOffersTheOtherBranchAndKeepsIt() {
        MainActivity main = myAccount();
        // Signed in through branch 1, the switcher hides that branch's own entry, so only the
        // other branch can be picked; picking it opens MainActivity again and stores branch 2.
        click(main, R.id.linearChangeBranch);
        SelectBranchWitoutLogin switcher = next(SelectBranchWitoutLogin.class);
        assertEquals(View.GONE, switcher.findViewById(R.id.linearSarmadaBranch).getVisibility());
        click(switcher, R.id.linearIdlebBranch);
        next(MainActivity.class);
        assertEquals(2, switcher.getSharedPreferences("SHARED_PREFS", 0).getInt("branchId", 0));
    }

    @Test
    public void editProfileChangesTheLoginAndOnlyTheNewOneSignsIn() {
        MainActivity main = myAccount();
        click(main, R.id.linearEditProfile);
        EditProfile edit = next(EditProfile.class);
        // The login name is loaded from the server after EditProfile opens; text typed before it
        // is shown could be overwritten when it arrives.
        waitUntil("the login is shown", () -> "admin".equals(((TextView) edit.findViewById(R.id.editTxtLoginName)).getText().toString()));
        type(edit, R.id.editTxtLoginName, "manager");
        type(edit, R.id.editTxtPassword, "new-pass");
        click(edit, R.id.btnUpdateInfo);
        waitUntil("the change is told", () -> "تم تعديل البيانات بنجاح!".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> user = server.first("users", "id", "1");
        assertEquals("manager", user.get("loginName"));
        assertEquals("new-pass", user.get("password"));

        // After the edit the launcher shows the branch choice again rather than going straight to
        // MainActivity, which lets this test reach Login; the seeded password then fails and only
        // the new pair signs in.
        click(launch(), R.id.linearSarmadaBranch);
        Login login = next(Login.class);
        type(login, R.id.emailTxt, "admin");
        type(login, R.id.passwordTxt, "admin123");
        click(login, R.id.btnLogin);
        waitUntil("the old login is refused", () -> "خطأ في تسجيل الدخول.. راجع معلومات الحساب".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.emailTxt, "manager");
        type(login, R.id.passwordTxt, "new-pass");
        click(login, R.id.btnLogin);
        next(MainActivity.class);
    }

    @Test
    public void uploadDataToServerListsAndSendsTheStoredRows() {
        MainActivity main = myAccount();
        // Inserted after my account is open, past the start-up sync, so these rows wait for the
        // upload screen instead of being sent at sign-in.
        EntityPoints points = new EntityPoints();
        points.setStudentId(1);
        dao().insertPointsRow(points);
        for (int i = 1; i <= 3; i++) {
            EntityWorkHours hours = new EntityWorkHours();
            hours.setBegin("2026-12-0" + i + " 08:00:00");
            // The third row's end is "0", unlike the first two, which have end times.
            hours.setEnd(i == 3 ? "0" : "2026-12-0" + i + " 13:00:00");
            dao().insertWorkHoursRow(hours);
        }
        click(main, R.id.linearUploadToServer);
        UploadDataToServer upload = next(UploadDataToServer.class);
        androidx.recyclerview.widget.RecyclerView list = upload.findViewById(R.id.recyclerViewSqlite);
        // The list shows three items for the four stored rows.
        assertEquals(3, list.getAdapter().getItemCount());

        click(upload, R.id.imgViewUploadData);
        // After success, one points row and two work-hour rows are on the server while one
        // work-hour row stays on the device; UploadDataToServer finishes, and MainActivity stays
        // open beneath it.
        waitUntil("the upload is told", () -> "تم الرفع بنجاح".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.table("points").size());
        assertEquals(2, server.table("work_hours").size());
        assertTrue(dao().getPoints().isEmpty());
        assertEquals(1, dao().getWorkingHours().size());
        assertTrue(upload.isFinishing());
        assertFalse(main.isFinishing());
    }
}
