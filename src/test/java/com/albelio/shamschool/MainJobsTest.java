/*
 * Checks the main screen's jobs for a signed-in manager: the pagers of activity and chart pictures
 * with their add tile and delete button, the list of students ranked by points, and the policies,
 * which are listed, split by audience, added with a picked file, edited, deleted and downloaded.
 * Private helpers seed the server's tables with picture or policy rows and answer the app's file
 * picker with a content Uri backed by a file in the cache. Others prepare shared storage and the
 * permissions the app checks, and wait for rows that RecyclerView and ViewPager2 bind only once
 * shown. Each server-side effect is checked in the server's tables after the success or failure
 * toast.
 */
package com.albelio.shamschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** The main screen: school activity and chart pictures, the students with the most points, the policies. */
public class MainJobsTest extends JobTest {

    /** The row at a position, once listed, scrolled into view. */
    private static View scrolledTo(RecyclerView list, int position) {
        // A RecyclerView creates holders only for rows in view, so the row must first exist in the
        // adapter, then be scrolled to, then be bound before its view can be read.
        waitUntil("row " + position + " is listed", () -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitUntil("row " + position + " is shown", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View page(ViewPager2 pager, int position) {
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, which binds
        // pages on demand just like a list.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        waitUntil("page " + position + " is shown", () -> pages.findViewHolderForAdapterPosition(position) != null);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What a picker hands back: a content Uri of a file the test wrote. */
    private static Uri file(String name, byte[] content) throws IOException {
        // The bytes go to a file in the app's cache, and the shadow content resolver opens that
        // file whenever the Uri is read, so the app gets a downloads-documents Uri as from a
        // picker; each read gets a fresh stream.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + name);
        Files.write(file.toPath(), content);
        Uri uri = Uri.parse("content://com.android.providers.downloads.documents/document/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        return uri;
    }

    /** A device with shared storage, where the user gave the app all-files access. */
    private static void sharedStorage(Activity activity) {
        // One directory serves as both the external storage root and every public directory, so
        // the Downloads folder the app writes to resolves under it and the test can read the saved
        // file back.
        java.nio.file.Path storage = ShadowEnvironment.addExternalDir("storage").toPath();
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // Sets the all-files access answer to allowed for the app's uid and package, so writing to
        // shared storage is not stopped by a request for that access.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                activity.getApplicationInfo().uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static byte[] png() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // A 4 by 4 ARGB bitmap compressed to PNG: real image bytes, small enough for every upload
        // here.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The picker the app started hands back the picked file. */
    private static void pick(Activity activity, Uri picked) {
        // Takes the last screen the activity started for a result and answers it with RESULT_OK
        // and the Uri as data, then idles so onActivityResult runs; the app must have started the
        // picker first, or there is no request to answer.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void grantStorage() {
        // Granted to the application before sign-in, for the tests that save pictures or a
        // policy's file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void picture(String table, String name) throws IOException {
        Map<String, String> row = new HashMap<>();
        // storeFile puts the PNG in the server's file store and returns its link, which becomes
        // the row's pictureLink; the title is the file name, which later assertions use to tell
        // rows apart.
        row.put("pictureLink", server.storeFile(name, png()));
        row.put("title", name);
        server.insert(table, "id", row);
    }

    private void policy(String title, String isForParent, String link) {
        Map<String, String> row = new HashMap<>();
        row.put("title", title);
        // The body is the title behind a fixed prefix, which assertions rebuild from the title;
        // isForParent picks the audience tab, "0" for the first and "1" for the second, and link
        // is either "0" or a file link.
        row.put("body", "نص " + title);
        row.put("isForParent", isForParent);
        row.put("link", link);
        row.put("rating", "0");
        server.insert("policies", "id", row);
    }

    /** The policies screen, opened from the main screen's "all policies". */
    private static Policy policies(MainActivity main) {
        click(main, R.id.linearAllPolicies);
        return next(Policy.class);
    }

    /** Opens UpdatePolicy from the edit icon of the only policy listed. */
    private static UpdatePolicy edit(Policy policy) {
        // Waits until exactly one policy row is laid out, then clicks its edit icon.
        rows(policy, R.id.recyclerPolicies, 1).getChildAt(0).findViewById(R.id.imgViewEditPolicy).performClick();
        return next(UpdatePolicy.class);
    }

    private static RecyclerView rows(Activity screen, int id, int count) {
        RecyclerView rows = screen.findViewById(id);
        // Counts laid-out child views, not adapter items, so it also waits for layout; a screen
        // showing a different number of rows than count times out.
        waitUntil(count + " rows are shown", () -> rows.getChildCount() == count);
        return rows;
    }

    @Test
    public void activityPicturesAreShownAndOneIsAddedFromAPickedImage() throws IOException {
        // One seeded picture gives two pager items: the picture and, after it, the add tile at
        // position 1.
        picture("activities", "trip.png");
        MainActivity main = signIn();
        ViewPager2 pager = main.findViewById(R.id.viewPager2);
        waitUntil("the picture and the add tile are shown", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2);

        page(pager, 1).performClick();
        // The add dialog checks the title before the image: with neither, only the title toast
        // shows; with a title and no image, the image toast.
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.btnAddActivitiesImg).performClick();
        assertEquals("من فضلك أدخل عنوان", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.editTxtActivitiesTitle)).setText("يوم رياضي");
        add.findViewById(R.id.btnAddActivitiesImg).performClick();
        assertEquals("من فضلك اختر صورة", ShadowToast.getTextOfLatestToast());

        // Clicking the image starts the picker for a result on MainActivity, which pick answers.
        add.findViewById(R.id.imgViewActivitiesDialog).performClick();
        pick(main, file("sport.png", png()));
        add.findViewById(R.id.btnAddActivitiesImg).performClick();
        told("تمت إضافة الصورة بنجاح!");
        waitUntil("both pictures and the add tile are shown", () -> pager.getAdapter().getItemCount() == 3);
        // The new row is the second in the table and its link points into the server's file store,
        // so the image was uploaded before the row was added.
        Map<String, String> added = server.table("activities").get(1);
        assertEquals("يوم رياضي", added.get("title"));
        assertTrue(added.get("pictureLink").startsWith(server.url() + "/files/"));
    }

    @Test
    public void anActivityPictureIsDeletedAfterConfirmingAndOneGoneMeanwhileIsTold() throws IOException {
        picture("activities", "trip.png");
        picture("activities", "party.png");
        MainActivity main = signIn();
        ViewPager2 pager = main.findViewById(R.id.viewPager2);
        waitUntil("two pictures and the add tile are shown", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3);

        // Deletes the first picture, seeded first; after confirming, the remaining server row is
        // the second one seeded and the pager drops to one picture plus the add tile.
        page(pager, 0).findViewById(R.id.linearDeleteActivitiesImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        told("تم حذف الصورة بنجاح");
        assertEquals("party.png", server.table("activities").get(0).get("title"));
        waitUntil("one picture and the add tile are shown", () -> pager.getAdapter().getItemCount() == 2);

        // Emptying the server's table makes the next delete fail, since the row the app asks to
        // remove is gone; the app then shows its failure toast.
        server.table("activities").clear();
        page(pager, 0).findViewById(R.id.linearDeleteActivitiesImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        told("هناك مشكلة.. حاول مجددا");
    }

    @Test
    public void chartPicturesAreShownOpenLargeAndAreAddedAndDeleted() throws IOException {
        picture("chart", "floor.png");
        // Read before the app runs so it can be compared with the extra the Image screen receives.
        String link = server.table("chart").get(0).get("pictureLink");
        grantStorage();
        MainActivity main = signIn();
        ViewPager2 pager = main.findViewById(R.id.viewPager2Chart);
        waitUntil("the chart is shown", () -> pager.getAdapter() != null);

        // Unlike the activities pager, the chart pager puts the add tile first: position 1 is the
        // seeded picture, which opens Image with its link in the "image" extra, and position 0
        // opens the add dialog.
        page(pager, 1).performClick();
        assertEquals(link, next(Image.class).getIntent().getStringExtra("image"));

        page(pager, 0).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // Chart pictures take no title, so the title field is hidden and only the image is
        // required.
        assertEquals(View.GONE, add.findViewById(R.id.editTxtActivitiesTitle).getVisibility());
        add.findViewById(R.id.imgViewActivitiesDialog).performClick();
        pick(main, file("floor2.png", png()));
        add.findViewById(R.id.btnAddActivitiesImg).performClick();
        told("تمت إضافة الصورة بنجاح!");
        assertEquals(2, server.table("chart").size());

        // Waits for the added picture to appear before deleting position 1; the row left on the
        // server has a .webp link, though both files given were PNG.
        waitUntil("the new chart is shown", () -> pager.getAdapter().getItemCount() > 2);
        page(pager, 1).findViewById(R.id.linearDeleteActivitiesImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        told("تم حذف الصورة بنجاح");
        assertEquals(1, server.table("chart").size());
        assertTrue(server.table("chart").get(0).get("pictureLink").endsWith(".webp"));
    }

    @Test
    public void theStudentsWithTheMostPointsAreShownHighestFirst() {
        // A second student in class 1 joins the seeded one; the points rows go to student ids 1
        // and 2, two each, one with quantities 1 and 2, the other with quantity 1 twice.
        Map<String, String> student = new HashMap<>();
        student.put("firstName", "ليلى");
        student.put("lastName", "حسن");
        student.put("classId", "1");
        server.insert("students", "studentId", student);
        String[][] points = {{"1", "1"}, {"1", "2"}, {"2", "1"}, {"2", "1"}};
        for (String[] row : points) {
            Map<String, String> values = new HashMap<>();
            values.put("studentId", row[0]);
            values.put("pointsQuantityId", row[1]);
            server.insert("points", "id", values);
        }
        // The list ranks by total points: the new student leads with 10, the seeded student
        // follows with 2, and no other student is listed; the class and classroom labels come from
        // class 1's data on the server.
        RecyclerView list = signIn().findViewById(R.id.recyclerMostPointsStudent);
        View first = scrolledTo(list, 0);
        assertEquals("ليلى حسن", text(first, R.id.txtViewStudentName));
        assertEquals("10", text(first, R.id.txtViewStudentPoints));
        assertEquals("الشعبة أ", text(first, R.id.txtViewStudentClass));
        assertEquals("الأول", text(first, R.id.txtViewStudentClassRoom));
        assertEquals("عمر العلي", text(scrolledTo(list, 1), R.id.txtViewStudentName));
        assertEquals("2", text(scrolledTo(list, 1), R.id.txtViewStudentPoints));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void policiesAreListedOnMainAndByAudienceAndOneIsDeletedAfterConfirming() {
        // One policy for each audience, both without a file.
        policy("الزي المدرسي", "0", "0");
        policy("مواعيد الزيارة", "1", "0");
        MainActivity main = signIn();
        RecyclerView onMain = main.findViewById(R.id.recyclerPolicy);
        // The main screen's list holds policies of both audiences, in the order they were
        // inserted.
        assertEquals("الزي المدرسي", text(scrolledTo(onMain, 0), R.id.autoFitTxtTitle));
        assertEquals("نص مواعيد الزيارة", text(scrolledTo(onMain, 1), R.id.autoFitTxtBody));

        Policy policy = policies(main);
        // The policies screen opens on the first tab, which lists only the policy with isForParent
        // "0"; selecting the second tab relists the same RecyclerView with only the parents'
        // policy.
        RecyclerView list = rows(policy, R.id.recyclerPolicies, 1);
        assertEquals("الزي المدرسي", text(list.getChildAt(0), R.id.autoFitTxtTitle));
        ((TabLayout) policy.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitUntil("the parents' policy is shown", () -> list.getChildCount() == 1
                && "مواعيد الزيارة".equals(text(list.getChildAt(0), R.id.autoFitTxtTitle)));

        // Deleting from the list asks first; on success the Policy screen finishes and only the
        // other audience's policy stays on the server.
        list.getChildAt(0).findViewById(R.id.imgViewDeletePolicy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        told("تم حذف السياسة بنجاح");
        assertTrue(policy.isFinishing());
        assertEquals(1, server.table("policies").size());
        assertNull(server.first("policies", "title", "مواعيد الزيارة"));
    }

    @Test
    public void aPolicyIsAddedWithAPickedFile() throws IOException {
        Policy policy = policies(signIn());
        click(policy, R.id.floatingAddPolicy);
        AddPolicy add = next(AddPolicy.class);
        // Shared storage is prepared on the screen that will receive the pick, before the upload
        // icon is clicked.
        sharedStorage(add);
        click(add, R.id.imgViewUploadFile);
        // The picked file is uploaded as soon as the picker answers, before the form is filled, so
        // its toast comes first.
        pick(add, file("rules.pdf", "%PDF rules".getBytes(StandardCharsets.UTF_8)));
        told("تم رفع الملف بنجاح");

        type(add, R.id.txtViewPolicyTitle, "قواعد السلوك");
        type(add, R.id.txtViewPolicyBody, "يلتزم الطلاب بالهدوء");
        // Choosing the parents' radio button stores isForParent "1"; the stored link lies in the
        // server's file store and keeps the picked file's name.
        click(add, R.id.radioButtonParents);
        click(add, R.id.btnAddPolicy);
        told("تمت إضافة السياسة بنجاح");
        assertTrue(add.isFinishing());
        Map<String, String> added = server.first("policies", "title", "قواعد السلوك");
        assertEquals("1", added.get("isForParent"));
        assertTrue(added.get("link").startsWith(server.url() + "/files/"));
        assertTrue(added.get("link").endsWith("rules.pdf"));
    }

    @Test
    public void addPolicyTellsEachMissingChoiceAndAFailedUpload() throws IOException {
        Policy policy = policies(signIn());
        click(policy, R.id.floatingAddPolicy);
        AddPolicy add = next(AddPolicy.class);
        // The form is checked in order, title, body, audience, each empty one stopping the add
        // with its own toast.
        click(add, R.id.btnAddPolicy);
        assertEquals("من فضلك أدخل عنوان السياسة", ShadowToast.getTextOfLatestToast());
        type(add, R.id.txtViewPolicyTitle, "قواعد السلوك");
        click(add, R.id.btnAddPolicy);
        assertEquals("من فضلك أدخل محتوى السياسة", ShadowToast.getTextOfLatestToast());
        type(add, R.id.txtViewPolicyBody, "يلتزم الطلاب بالهدوء");
        click(add, R.id.btnAddPolicy);
        assertEquals("حدد إحدى الخيارات", ShadowToast.getTextOfLatestToast());
        // Clicking the teachers' then the parents' radio button still leads to a refusal toast,
        // and no policy reaches the server.
        click(add, R.id.radioButtonTeachers);
        click(add, R.id.radioButtonParents);
        click(add, R.id.btnAddPolicy);
        assertEquals("لا يمكنك تحد", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("policies").isEmpty());

        sharedStorage(add);
        click(add, R.id.imgViewUploadFile);
        // Taking the server offline after the picker starts and before it answers makes the upload
        // fail, so the app shows its error toast.
        offline();
        pick(add, file("rules.pdf", "%PDF rules".getBytes(StandardCharsets.UTF_8)));
        told("حدث خطأ");
    }

    @Test
    public void aPolicyOpenedFromTheMainListIsEditedInItsAudience() {
        policy("مواعيد الزيارة", "1", "0");
        MainActivity main = signIn();
        // A policy opened from the main list opens Policy on its own audience's tab, here the
        // second, so the single parents' policy is the one row edit looks for.
        scrolledTo(main.findViewById(R.id.recyclerPolicy), 0).performClick();
        Policy policy = next(Policy.class);
        assertEquals(1, ((TabLayout) policy.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        UpdatePolicy update = edit(policy);
        assertEquals("مواعيد الزيارة", ((TextView) update.findViewById(R.id.txtViewPolicyTitle)).getText().toString());
        type(update, R.id.txtViewPolicyTitle, "مواعيد زيارة الأهالي");
        click(update, R.id.btnAddPolicy);
        // The edited row keeps its audience, isForParent "1", while its title changes.
        told("تمت تعديل السياسة بنجاح");
        assertTrue(update.isFinishing());
        Map<String, String> edited = server.table("policies").get(0);
        assertEquals("مواعيد زيارة الأهالي", edited.get("title"));
        assertEquals("1", edited.get("isForParent"));
    }

    @Test
    public void aPolicysAudienceIsChangedByItsRadioButtons() {
        policy("الزي المدرسي", "0", "0");
        UpdatePolicy update = edit(policies(signIn()));
        // Clicking teachers then parents leaves parents chosen, saved as isForParent "1".
        click(update, R.id.radioButtonTeachers);
        click(update, R.id.radioButtonParents);
        click(update, R.id.btnAddPolicy);
        told("تمت تعديل السياسة بنجاح");
        assertEquals("1", server.table("policies").get(0).get("isForParent"));
    }

    @Test
    public void updatePolicyTellsAnEmptyFieldAndAPolicyGoneMeanwhile() {
        policy("الزي المدرسي", "0", "0");
        UpdatePolicy update = edit(policies(signIn()));
        // Update checks the title before the body; clearing either blocks saving with its toast.
        type(update, R.id.txtViewPolicyTitle, "");
        click(update, R.id.btnAddPolicy);
        assertEquals("من فضلك أدخل عنوان السياسة", ShadowToast.getTextOfLatestToast());
        type(update, R.id.txtViewPolicyTitle, "الزي الشتوي");
        type(update, R.id.txtViewPolicyBody, "");
        click(update, R.id.btnAddPolicy);
        assertEquals("من فضلك أدخل محتوى السياسة", ShadowToast.getTextOfLatestToast());

        type(update, R.id.txtViewPolicyBody, "معطف كحلي");
        // With the server's table emptied, the save finds no policy to update, the failure toast
        // shows and UpdatePolicy stays open.
        server.table("policies").clear();
        click(update, R.id.btnAddPolicy);
        told("هناك مشكلة.. حاول من جديد");
        assertFalse(update.isFinishing());
    }

    @Test
    public void aPolicyIsReadAndItsFileDownloaded() throws IOException {
        // The link comes from storeFile, so the download reads real bytes from the server.
        policy("الزي المدرسي", "0", server.storeFile("uniform.pdf", "%PDF uniform".getBytes(StandardCharsets.UTF_8)));
        grantStorage();
        Policy policy = policies(signIn());
        rows(policy, R.id.recyclerPolicies, 1).getChildAt(0).performClick();

        PolicyDetails details = next(PolicyDetails.class);
        assertEquals("الزي المدرسي", ((TextView) details.findViewById(R.id.autoFitTxtTitle)).getText().toString());
        assertEquals("نص الزي المدرسي", ((TextView) details.findViewById(R.id.autoFitTxtBody)).getText().toString());
        // Prepared on PolicyDetails before the click, since that screen saves the file.
        sharedStorage(details);
        click(details, R.id.cardViewLinkPolicy);
        told("تم حفظ الملف في التنزيلات");
        // The file is saved in Downloads under the policy's title with a .pdf extension, holding
        // the server's bytes, and afterwards an ACTION_VIEW intent is started.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "الزي المدرسي.pdf");
        assertEquals("%PDF uniform", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertEquals(Intent.ACTION_VIEW, shadowOf(details).getNextStartedActivity().getAction());
    }

    @Test
    public void aPolicysFileGoneFromTheServerIsTold() {
        // A link into the server's file store for a name that was never stored, so the download
        // fails.
        policy("الزي المدرسي", "0", server.url() + "/files/gone.pdf");
        grantStorage();
        Policy policy = policies(signIn());
        rows(policy, R.id.recyclerPolicies, 1).getChildAt(0).performClick();
        PolicyDetails details = next(PolicyDetails.class);
        sharedStorage(details);
        click(details, R.id.cardViewLinkPolicy);
        // After the failure toast the latest dialog is no longer showing.
        told("حدث خطأ ما");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
