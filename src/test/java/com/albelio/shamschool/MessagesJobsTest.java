/*
 * Drives the app under Robolectric through its notification, note and information screens, and
 * checks both what each screen shows or toasts and which rows the shared `server` tables from
 * JobTest hold afterwards. Tests change rows or permissions first, then open screens from the
 * signed-in main activity or my account page, step through them, and read the results back. Lists,
 * spinners and fragments fill in after their requests return, so the helpers wait for a fragment
 * to be shown, a spinner to be filled or a row to be bound before reading it.
 */
package com.albelio.shamschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Adapters.AdapterNotes;
import com.albelio.shamschool.Fragments.FragmentHistoryNotes;
import com.albelio.shamschool.Fragments.GeneralNotificationsFragment;
import com.albelio.shamschool.Fragments.PersonalNotificationsFragment;
import com.albelio.shamschool.NotificationFirebase.Services.MyFirebaseMessagingService;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Notifications sent and received, their history, the notes and replies, feedback, the information screens and settings. */
public class MessagesJobsTest extends JobTest {

    /**
     * Waits until a fragment of the given class is attached and its view is on screen, then
     * returns the view of the first such fragment. The final `get()` depends on that wait having
     * seen a match and would throw NoSuchElementException otherwise.
     */
    private static <T extends Fragment> View page(NotificationHistory history, Class<T> fragment) {
        waitUntil(fragment.getSimpleName() + " is shown", () -> history.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> fragment.isInstance(f) && f.getView() != null && f.getView().isShown()));
        return history.getSupportFragmentManager().getFragments().stream().filter(fragment::isInstance).findFirst().get().getView();
    }

    /**
     * Reads the text of a child view inside the row bound at `position`.
     * `findViewHolderForAdapterPosition` returns null for a row that is not laid out, so callers
     * first wait with `waitForRows`.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Waits for two things: the adapter holding exactly `count` items, and the last of them being
     * bound. The count alone is not enough, because `text()` needs the row views laid out.
     */
    private static void waitForRows(RecyclerView list, int count) {
        waitUntil(count + " rows are shown", () -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(count - 1) != null);
    }

    /**
     * Builds a `notifications` row in insertion order. The body is the title behind a fixed
     * prefix. `userId` is "0" only for the "news" activity and "3" for any other, while date and
     * time are fixed so every row looks alike apart from its activity, group and title.
     */
    private static Map<String, String> notification(String activity, String isForParent, String title) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("title", title);
        row.put("body", "نص " + title);
        row.put("activity", activity);
        row.put("userId", "news".equals(activity) ? "0" : "3");
        row.put("isForParent", isForParent);
        row.put("date", "2026-12-10");
        row.put("time", "10:00");
        return row;
    }

    /** From my account: the history, whose general page's button opens the composer once the sections are listed. */
    private static SendNotificationToAll composer(MainActivity main) {
        // Opens the history from my account and presses the general page's button, which starts
        // the composer.
        click(main, R.id.linearNotifications);
        NotificationHistory history = next(NotificationHistory.class);
        page(history, GeneralNotificationsFragment.class).findViewById(R.id.floatingActionBtnSendNotificationToAll).performClick();
        SendNotificationToAll composer = next(SendNotificationToAll.class);
        // The sections spinner fills in asynchronously. Selecting position 2 in the first test
        // before its three entries arrive would select nothing.
        waitUntil("the sections are listed", () -> ((Spinner) composer.findViewById(R.id.spinnerNotificationSections)).getCount() == 3);
        return composer;
    }

    @Test
    public void aNotificationToEveryoneOfASectionIsStoredAndListedInTheGeneralHistory() {
        MainActivity main = myAccount();
        SendNotificationToAll composer = composer(main);
        type(composer, R.id.editTxtNotiTitle, "رحلة مدرسية");
        type(composer, R.id.editTxtNotiDisc, "الرحلة يوم الخميس");
        // Group position 1 and section position 2 are stored below as topic "NEWS1", isForParent
        // "2" and activity "news".
        select(composer.findViewById(R.id.spinnerNotificationType), 1);
        select(composer.findViewById(R.id.spinnerNotificationSections), 2);
        click(composer, R.id.btnNotiSend);
        told("تم إرسال الإشعار بنجاح");
        // No notification was seeded, so row 0 is the one just sent.
        Map<String, String> sent = server.table("notifications").get(0);
        assertEquals("NEWS1", sent.get("topic"));
        assertEquals("2", sent.get("isForParent"));
        assertEquals("news", sent.get("activity"));

        // A new history is opened so that its general page loads again and includes the stored
        // notification.
        click(main, R.id.linearNotifications);
        View general = page(next(NotificationHistory.class), GeneralNotificationsFragment.class);
        TabLayout groups = general.findViewById(R.id.tabLayoutIsForParents);
        // Tab 2 is the group the notification was sent to (isForParent "2"). The list under it is
        // expected to show just that row.
        groups.selectTab(groups.getTabAt(2));
        RecyclerView list = general.findViewById(R.id.recyclerNotificationHistory);
        waitForRows(list, 1);
        assertEquals("رحلة مدرسية", text(list, 0, R.id.autoFitTxtNoteTitle));
    }

    @Test
    public void theComposerTellsEachMissingChoiceAndOffersOnlyTheAllowedGroups() {
        // The permission is cleared before the composer opens, so the composer reads it while
        // building the groups it offers.
        server.first("permissions", "Id", "1").put("AllSendNotifications", "0");
        SendNotificationToAll composer = composer(myAccount());
        String[] told = {"من فضلك أدخل عنوان الاشعار", "من فضلك أدخل محتوى الاشعار", "حدد الجهة المرسل إليها", "حدد القسم"};
        Runnable[] fill = {() -> type(composer, R.id.editTxtNotiTitle, "اجتماع"), () -> type(composer, R.id.editTxtNotiDisc, "اجتماع المدرسين"),
                () -> select(composer.findViewById(R.id.spinnerNotificationType), 1), () -> select(composer.findViewById(R.id.spinnerNotificationSections), 1)};
        // Each press of send with a field still missing toasts the prompt for the first missing
        // field. The loop checks the i-th prompt and then fills the i-th field, so after four
        // rounds every choice is made.
        for (int i = 0; i < told.length; i++) {
            click(composer, R.id.btnNotiSend);
            assertEquals(told[i], ShadowToast.getTextOfLatestToast());
            fill[i].run();
        }
        Spinner groups = composer.findViewById(R.id.spinnerNotificationType);
        // With AllSendNotifications at "0", the groups spinner holds 4 entries, and position 1
        // (chosen in the loop) is the teaching staff. That choice is stored as topic "TEACHERS"
        // with isForParent "0".
        assertEquals(4, groups.getCount());
        assertEquals("الكادر التدريسي", groups.getSelectedItem());
        click(composer, R.id.btnNotiSend);
        told("تم إرسال الإشعار بنجاح");
        assertEquals("TEACHERS", server.table("notifications").get(0).get("topic"));
        assertEquals("0", server.table("notifications").get(0).get("isForParent"));
    }

    @Test
    public void aNotificationToChosenParentsGoesToEachAndIsListedWithTheirNames() {
        // Copies the seeded parent (id 3) into a second user, id 4, with another first name. The
        // parents list then has two rows, and the search below must narrow it to one.
        Map<String, String> parent = new LinkedHashMap<>(server.first("users", "id", "3"));
        parent.put("id", "4");
        parent.put("firstName", "ماهر");
        server.insert("users", "id", parent);
        click(composer(myAccount()), R.id.btnNotiSendForParent);
        ParentsForSendNotification parents = next(ParentsForSendNotification.class);
        RecyclerView list = parents.findViewById(R.id.recyclerParents);
        waitForRows(list, 2);
        ((SearchView) parents.findViewById(R.id.searchViewStudents)).setQuery("خالد", true);
        waitForRows(list, 1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBoxParentName).performClick();
        click(parents, R.id.btnNext);

        SendNotificationToParent composer = next(SendNotificationToParent.class);
        RecyclerView chosen = composer.findViewById(R.id.recyclerParents);
        waitForRows(chosen, 1);
        assertEquals("خالد العلي", text(chosen, 0, R.id.txtViewTeacherName));
        click(composer, R.id.btnNotiSend);
        // The title is checked first: with both fields empty, only the title prompt is toasted.
        assertEquals("من فضلك أدخل عنوان الاشعار", ShadowToast.getTextOfLatestToast());
        type(composer, R.id.editTxtNotiTitle, "اجتماع أولياء الأمور");
        type(composer, R.id.editTxtNotiDisc, "نرجو حضوركم يوم السبت");
        click(composer, R.id.btnNotiSend);
        told("تم إرسال الإشعار بنجاح");
        // Only one parent was chosen, so exactly one row is stored, and its topic is built from
        // that parent's id 3.
        assertEquals(1, server.table("notifications").size());
        Map<String, String> sent = server.table("notifications").get(0);
        assertEquals("PARENT3", sent.get("topic"));
        assertEquals("special", sent.get("activity"));

        // Tab 1 hides the send form and shows this composer's past sends, listed by parent name.
        TabLayout tabs = composer.findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(1));
        assertEquals(View.GONE, composer.findViewById(R.id.linearSendNotification).getVisibility());
        RecyclerView history = composer.findViewById(R.id.recyclerNotificarionParentsHistory);
        waitForRows(history, 1);
        assertEquals("خالد العلي", text(history, 0, R.id.activityNameAutoText));
    }

    @Test
    public void thePersonalHistoryListsAllButTheNewsAndEachOpensTheScreenItNames() {
        // Three rows with different activities. Only the "news" one is expected on the general
        // page; the other two go to the personal page.
        server.insert("notifications", "id", notification("news", "1", "عطلة"));
        server.insert("notifications", "id", notification("policy", "1", "سياسة جديدة"));
        server.insert("notifications", "id", notification("message", "1", "رسالة من ولي أمر"));
        click(myAccount(), R.id.linearNotifications);
        NotificationHistory history = next(NotificationHistory.class);
        RecyclerView general = page(history, GeneralNotificationsFragment.class).findViewById(R.id.recyclerNotificationHistory);
        waitForRows(general, 1);
        assertEquals("عطلة", text(general, 0, R.id.autoFitTxtNoteTitle));

        TabLayout tabs = history.findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(1));
        RecyclerView personal = page(history, PersonalNotificationsFragment.class).findViewById(R.id.recyclerNotificationHistory);
        waitForRows(personal, 2);
        // The personal rows are expected in reverse insertion order: row 0 is the "message" row,
        // which opens Rate, and row 1 is the "policy" row, which opens Policy.
        assertEquals("سجل الرسائل", text(personal, 0, R.id.activityNameAutoText));
        Class<?>[] opened = {Rate.class, Policy.class};
        Intent rate = null;
        for (int i = 0; i < opened.length; i++) {
            // Tapping a card opens a confirmation dialog, and only its positive button starts the
            // named screen. The intent is then read from the history's started activities.
            personal.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cardNavMain).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
            Intent intent = shadowOf(history).getNextStartedActivity();
            assertEquals(opened[i].getName(), intent.getComponent().getClassName());
            // The Rate intent is kept so the screen can be started below with the same extras the
            // notification gave it.
            rate = i == 0 ? intent : rate;
        }

        // Rate opened from a notification shows the parents' notes.
        Rate notes = Robolectric.buildActivity(Rate.class, rate).setup().get();
        // Started from a notification, Rate selects tab 1 instead of tab 0.
        assertEquals(1, ((TabLayout) notes.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        RecyclerView list = notes.findViewById(R.id.recycler_view);
        waitForRows(list, 1);
        assertEquals("غياب عمر", text(list, 0, R.id.autoFitTxtNoteTitle));
    }

    @Test
    public void aPushIsStoredCountedUnreadAndPostedToOpenTheScreenItNames() {
        MainActivity main = signIn();
        // The service is created directly, and `onMessageReceived` is called as if a data-only
        // push had arrived.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("school@fcm.googleapis.com")
                .addData("title", "رسالة جديدة").addData("body", "وصلت رسالة من ولي أمر").addData("activity", "rating").build());

        List<Notification> posted = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("رسالة جديدة", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The "rating" activity in the data maps to a content intent that starts Rate.
        assertEquals(Rate.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());

        ((BottomNavigationView) main.findViewById(R.id.btmNavMain)).setSelectedItemId(R.id.action4);
        // The badge belongs to the my account page, so that page must be selected and shown before
        // the badge can be read.
        waitUntil("my account opens", () -> main.findViewById(R.id.badge_textview) != null && main.findViewById(R.id.badge_textview).isShown());
        // The push was stored as unread, so the badge counts 1.
        assertEquals("1", ((TextView) main.findViewById(R.id.badge_textview)).getText().toString());

        // A push that names no screen opens the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        service.onMessageReceived(new RemoteMessage.Builder("school@fcm.googleapis.com")
                .addData("title", "تذكير").addData("body", "غدا عطلة").build());
        posted = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(2, posted.size());
        // The posting order of the two notifications is not checked, so the reminder is found by
        // its title.
        Notification reminder = posted.stream().filter(n -> "تذكير".equals(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())).findFirst().get();
        assertEquals(MainActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theNotesHistoryListsTheTeachersNotes() {
        Rate rate = notes();
        FragmentHistoryNotes history = new FragmentHistoryNotes();
        // `commitNow` runs the transaction at once, so the fragment's view exists on the very next
        // line.
        rate.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        RecyclerView list = history.getView().findViewById(R.id.recycler_view);
        waitForRows(list, 1);
        assertEquals("موعد الاختبار", text(list, 0, R.id.autoFitTxtNoteTitle));
    }

    /**
     * Signs in and opens Rate from the main screen's floating button. It returns once the first
     * note row is bound, so callers can tap it at once.
     */
    private static Rate notes() {
        MainActivity main = signIn();
        click(main, R.id.floatingActionButton);
        Rate rate = next(Rate.class);
        waitForRows(rate.findViewById(R.id.recycler_view), 1);
        return rate;
    }

    /**
     * Taps the replies card of the first note and returns the latest dialog. If the tap opens
     * nothing, this is simply the dialog that was already latest, which the permission test relies
     * on.
     */
    private static Dialog openNote(Rate rate) {
        RecyclerView list = rate.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardViewReplies).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void write(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void theManagerRepliesToANoteAndTheReplyIsShownWithIt() {
        Rate rate = notes();
        RecyclerView list = rate.findViewById(R.id.recycler_view);
        assertEquals("موعد الاختبار", text(list, 0, R.id.autoFitTxtNoteTitle));
        assertEquals("سامر الحلبي", text(list, 0, R.id.autoFitTxtNoteUserName));
        Dialog dialog = openNote(rate);
        write(dialog, R.id.textInputTxtViewRepliesTitle, "بخصوص الاختبار");
        write(dialog, R.id.textInputTxtViewRepliesBody, "تم التأجيل إلى الأحد");
        dialog.findViewById(R.id.btnDialogConfirm).performClick();
        told("تم ارسال الرد بنجاح");
        // The reply is written into the note's row on the server, and the dialog closes only on
        // success.
        assertEquals("تم التأجيل إلى الأحد", server.first("notes", "id", "1").get("repliesBody"));
        assertFalse(dialog.isShowing());

        // The list reloads after a reply. Reopening the note before the adapter holds the reply
        // would show the old dialog without its reply section.
        waitUntil("the list is reloaded", () -> !((AdapterNotes) list.getAdapter()).getArrayList().get(0).getRepliesBody().isEmpty());
        Dialog replied = openNote(rate);
        assertEquals(View.VISIBLE, replied.findViewById(R.id.linearRepliesText).getVisibility());
        assertEquals("تم التأجيل إلى الأحد", ((TextView) replied.findViewById(R.id.autoFitTxtNoteBody)).getText().toString());

        TabLayout tabs = rate.findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(1));
        // Tab 1 switches the same RecyclerView to the parents' notes, which show the parent's
        // name.
        waitUntil("the parents' notes are listed", () -> list.findViewHolderForAdapterPosition(0) != null
                && "خالد العلي".equals(text(list, 0, R.id.autoFitTxtNoteUserName)));
    }

    @Test
    public void aReplyTellsAnEmptyFieldAndARefusalAndNeedsItsPermission() {
        // Only the reply permission is cleared. The teachers' note on the first tab still opens
        // its dialog, and the parents' tab below shows the effect.
        server.first("permissions", "Id", "1").put("ParentsMessagesReply", "0");
        Rate rate = notes();
        Dialog dialog = openNote(rate);
        dialog.findViewById(R.id.btnDialogConfirm).performClick();
        assertEquals("من فضلك أدخل عنوان الرد", ShadowToast.getTextOfLatestToast());
        write(dialog, R.id.textInputTxtViewRepliesTitle, "بخصوص الاختبار");
        dialog.findViewById(R.id.btnDialogConfirm).performClick();
        assertEquals("من فضلك أدخل الرد", ShadowToast.getTextOfLatestToast());
        write(dialog, R.id.textInputTxtViewRepliesBody, "تم");
        // Deleting the note makes the reply request fail. The dialog then stays open instead of
        // closing as it does on success.
        server.delete("notes", "id", "1");
        dialog.findViewById(R.id.btnDialogConfirm).performClick();
        told("عذرا حدث خطأ");
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        TabLayout tabs = rate.findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(1));
        RecyclerView list = rate.findViewById(R.id.recycler_view);
        waitUntil("the parents' notes are listed", () -> list.findViewHolderForAdapterPosition(0) != null
                && "غياب عمر".equals(text(list, 0, R.id.autoFitTxtNoteTitle)));
        // Without the reply permission, a parent's note shows no reply icon.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgViewReplies).getVisibility());
        Dialog before = ShadowDialog.getLatestDialog();
        openNote(rate);
        // Tapping that note opened no new dialog; the latest dialog is still the one dismissed
        // above.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    /**
     * Opens the feedback screen from my account's rate entry.
     */
    private static AddFeedback feedback() {
        click(myAccount(), R.id.linearRateApp);
        return next(AddFeedback.class);
    }

    @Test
    public void feedbackWithAPictureIsSentAndStored() throws IOException {
        AddFeedback feedback = feedback();
        // The storage permission is granted first, so the image tap goes straight to the picker
        // and does not ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(feedback, R.id.imgViewImgAddAd);
        ShadowActivity.IntentForResult picker = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File picture = new File(feedback.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8×8 PNG on disk, so the picked image has real bytes to send.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's document provider, which is not here: its content Uri reads the file.
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A1");
        // Each read of the picked Uri through the content resolver opens a new stream over the
        // PNG. An IOException is rethrown unchecked because the supplier cannot throw it.
        shadowOf(feedback.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(picture);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        // Hands the picked Uri back to the screen as a successful picker result, as a real picker
        // would.
        shadowOf(feedback).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        type(feedback, R.id.editTextTitle, "اقتراح");
        type(feedback, R.id.editTextBody, "نقترح إضافة جدول الامتحانات");
        click(feedback, R.id.btnAddAd);
        told("تم إرسال المشكلة بنجاح");
        assertTrue(feedback.isFinishing());
        Map<String, String> sent = server.table("feedback").get(0);
        assertEquals("1", sent.get("parentId"));
        assertEquals("نقترح إضافة جدول الامتحانات", sent.get("body"));
        // The stored `img` is a URL that must serve non-empty content, which shows the picture was
        // uploaded and not only named.
        assertTrue(new URL(sent.get("img")).openStream().readAllBytes().length > 0);
    }

    @Test
    public void feedbackTellsAnEmptyFieldAndAFailedRequest() {
        AddFeedback feedback = feedback();
        // Presses send with both fields empty: the title prompt comes first, then the body prompt
        // once the title is filled.
        click(feedback, R.id.btnAddAd);
        assertEquals("من فضلك أدخل العنوان", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.editTextTitle, "اقتراح");
        click(feedback, R.id.btnAddAd);
        assertEquals("من فضلك أدخل نص", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.editTextBody, "نص");
        // After the two prompts, the only thing left to fail is the request. Offline, it toasts
        // and the screen stays open.
        offline();
        click(feedback, R.id.btnAddAd);
        told("هناك مشكلة.. حاول من جديد");
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void contactUsShowsTheSchoolsDetailsAndTellsAFailedRequest() {
        MainActivity main = myAccount();
        click(main, R.id.linearContactUs);
        ContactUs contact = next(ContactUs.class);
        String message = server.table("schoolInfo").get(0).get("message");
        // The message shown must equal the server's first `schoolInfo` row, which proves it came
        // from the request.
        waitUntil("the details are shown", () -> message.equals(((TextView) contact.findViewById(R.id.txtViewMessage)).getText().toString()));

        // The second open of the contact screen runs offline, so its request fails and only a
        // toast is expected.
        offline();
        click(main, R.id.linearContactUs);
        next(ContactUs.class);
        told("هناك مشكلة في الاتصال بالإنترنت");
    }

    @Test
    public void theCompanysLinksOpenAndAMissingLinkHidesThem() {
        MainActivity main = myAccount();
        click(main, R.id.swaaid_linear);
        SawaidCompany company = next(SawaidCompany.class);
        // The click listeners are set only after the company info arrives, so clicking earlier
        // would start nothing.
        waitUntil("the links are ready", () -> company.findViewById(R.id.website_relative).hasOnClickListeners());
        int[] links = {R.id.website_relative, R.id.facebook_relative, R.id.company_manager_linear};
        // Each link starts an ACTION_VIEW intent carrying exactly that URL, in the order of
        // `links`.
        String[] opened = {"https://sawaid.example", "https://facebook.example/sawaid", "https://api.whatsapp.com/send?phone=963999000444"};
        for (int i = 0; i < links.length; i++) {
            click(company, links[i]);
            Intent intent = shadowOf(company).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(opened[i], intent.getDataString());
        }
        assertEquals(View.VISIBLE, company.findViewById(R.id.linearContact).getVisibility());

        // A value of "0" in this column makes the next opened screen hide the whole contact block.
        server.table("sawaidInfo").get(0).put("TelegramChanel", "0");
        click(main, R.id.swaaid_linear);
        SawaidCompany without = next(SawaidCompany.class);
        waitUntil("the links are hidden", () -> without.findViewById(R.id.linearContact).getVisibility() == View.GONE);
    }

    @Test
    public void settingsOpensEachEntryThePermissionsAllow() {
        // With Students at "0", the add-student card is hidden. The check below then requires each
        // of the ten remaining entries to be shown.
        server.first("permissions", "Id", "1").put("Students", "0");
        MainActivity main = myAccount();
        click(main, R.id.linearSettings);
        Settings settings = next(Settings.class);
        assertEquals(View.GONE, settings.findViewById(R.id.materialCardAddStudent).getVisibility());
        int[] entries = {R.id.materialCardEditQuizNames, R.id.materialCardEditReportStudent, R.id.materialCardEditPointsStudent,
                R.id.materialCardAddMarks, R.id.materialCardAddUserManagement, R.id.materialCardEditSubjects,
                R.id.materialCardAllStudents, R.id.materialCardAllTeachers, R.id.materialCardClassrooms, R.id.materialCardEditLessonsTimes};
        // Indexed like `entries`: the report, points and marks entries all open Classes.
        Class<?>[] screens = {EditQuizNames.class, Classes.class, Classes.class, Classes.class, AddManagement.class, Subjects.class,
                StudentsPoints.class, TeachersPoints.class, Classrooms.class, LessonsTimes.class};
        for (int i = 0; i < entries.length; i++) {
            assertTrue(settings.findViewById(entries[i]).isShown());
            click(settings, entries[i]);
            assertEquals(screens[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
