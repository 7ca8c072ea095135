/*
 * Drives the staff presence screens under Robolectric: a teacher's week of lessons, a manager's
 * shifts, the signed-in manager's own month with its dues, and shifts recorded by scanning a QR
 * code into the local Room database and then uploaded. Expected dates are derived from
 * LocalDate.now(), with weeks starting on Saturday and Friday treated as the day off. Helpers open
 * Present from my account, pick a user tab, a month, a date or a time through the app's own
 * dialogs, and record a lesson through its class dialog. Tests then compare the server's
 * work_hours rows with what the lists show.
 */
package com.albelio.shamschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Fragments.FragmentMyAccount;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.room.DAO;
import com.albelio.shamschool.room.table.EntityWorkHours;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.Map;

/** The staff's presence: a teacher's lessons week by week, the shifts of managers, a month's dues, work hours by QR code. */
public class PresenceJobsTest extends JobTest {

    /**
     * Evaluated once, when the class loads, so every test and every derived column works from the
     * same date.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * These four arrays describe the five tappable columns of a lesson row, Saturday (index 0)
     * through Wednesday (index 4). Each array is indexed by the same column number.
     */
    private static final int[] SLOTS = {R.id.linear1, R.id.linear2, R.id.linear3, R.id.linear4, R.id.linear5};
    private static final int[] CLASSES = {R.id.class_name_1, R.id.class_name_2, R.id.class_name_3, R.id.class_name_4, R.id.class_name_5};
    private static final int[] CLASSROOMS = {R.id.classroom_name_1, R.id.classroom_name_2, R.id.classroom_name_3, R.id.classroom_name_4, R.id.classroom_name_5};
    private static final int[] DAYS = {R.id.one_textview, R.id.two_textview, R.id.three_textview, R.id.four_textview, R.id.five_textview};
    /** The column a test records in: today's, or Wednesday's (the last that can be tapped) on Thursday and Friday. */
    private static final int COLUMN = Math.min((TODAY.getDayOfWeek().getValue() + 1) % 7, 4);

    /**
     * The decor view covers the whole window, so lookups by id also find views outside the content
     * area.
     */
    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Idling the main looper runs whatever the click posted, so the dialog or toast it causes
     * exists before the next line checks it.
     */
    private static void press(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Present present(MainActivity main) {
        click(main, R.id.linearTeachersWorkHours);
        return next(Present.class);
    }

    /** A row of the users listed on a tab of Present, once the first tab's list and then the tab's own have come. */
    private static View user(Present present, int tab) {
        // The first tab's list is awaited before another tab is selected, so the tab's own load is
        // the last one to land.
        listed(screen(present), R.id.recyclerTeachersAndAdmins, 1);
        ((TabLayout) present.findViewById(R.id.tabLayoutUsers)).getTabAt(tab).select();
        // The progress bar going away marks the end of that tab's load.
        waitUntil("the tab's users have come", () -> present.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return row(listed(screen(present), R.id.recyclerTeachersAndAdmins, 1), 0);
    }

    /** The week of the seeded teacher, opened from Present, once its lessons are listed. */
    private static PresenceTeacher teacher(int lessons) {
        // Row 0 of tab 0 is the teacher whose id (2) the tests use in their shifts.
        press(user(present(myAccount()), 0));
        PresenceTeacher week = next(PresenceTeacher.class);
        listed(screen(week), R.id.recycler_view, lessons);
        return week;
    }

    /** The second manager's shifts, opened from Present. */
    private static PresenceClassTeacher shifts() {
        // Tab 1 lists the managers. Its first row is the manager inserted by `manager()`.
        press(user(present(myAccount()), 1));
        return next(PresenceClassTeacher.class);
    }

    /** Picks a month from the screen's month selector. */
    private static void month(Activity activity, YearMonth month) {
        // The month selector can only be used once the screen's content is visible.
        waitUntil("the months are known", () -> activity.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        click(activity, R.id.lyt_months);
        RecyclerView months = dialog().findViewById(R.id.recyclerView);
        for (int i = 0; i < months.getAdapter().getItemCount(); i++) {
            // Rows read "month / year" with no zero padding, so YearMonth 2025-11 matches "11 /
            // 2025".
            if (text(row(months, i), R.id.year).equals(month.getMonthValue() + " / " + month.getYear())) {
                press(row(months, i));
                return;
            }
        }
        throw new AssertionError(month + " is not offered");
    }

    /** The date of a column of this week, as its header shows it (MM-dd), with its year. */
    private static String date(PresenceTeacher week, int column) {
        // For example, on a Tuesday `previousOrSame(SATURDAY)` gives the Saturday three days
        // before, and column 2 is the Monday after it. `%tm-%<td` formats that same date twice as
        // a zero-padded MM-dd. The ISO yyyy-MM-dd string is returned for comparison with stored
        // `begin` values.
        LocalDate day = TODAY.with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY)).plusDays(column);
        assertEquals(String.format("%tm-%<td", day), text(screen(week), DAYS[column]));
        return day.toString();
    }

    /** Yes on a plain AlertDialog, the latest one. */
    private static void yes() {
        // The positive button of the latest AlertDialog, pressed with the looper idled after it.
        press(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Records the lesson of a slot of the week in the seeded class, told first what is missing. */
    private static void record(View lesson, int column) {
        // Tapping the slot opens the class dialog, whose sections load before they can be chosen.
        tap(lesson, SLOTS[column]);
        Dialog classes = dialog();
        Spinner sections = classes.findViewById(R.id.spinnerSections);
        Spinner divisions = classes.findViewById(R.id.spinnerClasses);
        waitUntil("the sections are offered", () -> sections.getAdapter() != null);
        // Confirms once with nothing chosen, which is expected to toast the section prompt.
        tap(screen(classes), R.id.btnDialogConfirm);
        assertEquals("اختر القسم", ShadowToast.getTextOfLatestToast());
        select(sections, 1);
        // The classes spinner gets its adapter only after a section is chosen.
        waitUntil("the classes are offered", () -> divisions.getAdapter() != null);
        tap(screen(classes), R.id.btnDialogConfirm);
        assertEquals("اختر الشعبة", ShadowToast.getTextOfLatestToast());
        select(divisions, 1);
        // With both choices made, confirming shows a further AlertDialog that must be answered yes
        // before the lesson is sent.
        tap(screen(classes), R.id.btnDialogConfirm);
        yes();
    }

    private static View screen(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    private void lessons(int count) {
        for (int i = 1; i <= count; i++) {
            // Lesson i of section 1 starts at hour 7 + i; for example, i = 1 gives "08:00" to
            // "08:45".
            server.insert("lessonsTimes", "id", Map.of("sectionId", "1", "lessonNumber", "" + i, "begin", "0" + (7 + i) + ":00", "end", "0" + (7 + i) + ":45"));
        }
    }

    private Map<String, String> shift(String userId, String classId, String begin, String end) {
        // Inserts a present row with the given begin and end. Callers add columns such as
        // `lessonNumber` through the returned map.
        return server.insert("work_hours", "id", Map.of("teacherId", userId, "classId", classId, "isPresent", "1", "begin", begin, "end", end));
    }

    private String manager() {
        // A user of account type 4 with an empty phone and section "0". Only the generated id is
        // returned.
        return server.insert("users", "id", Map.of("accountTypeId", "4", "firstName", "منى", "lastName", "سعيد", "loginName", "mona",
                "password", "mona123", "phoneNumber", "", "sectionId", "0")).get("id");
    }

    @Test
    public void aTeachersWeekListsItsLessonsAndAPresenceIsRecordedAndDeleted() {
        lessons(2);
        // This shift belongs to lesson 2 on 2025-11-03 and is checked only after November is
        // chosen below.
        shift("2", "1", "2025-11-03 09:00:00", "").put("lessonNumber", "2");
        PresenceTeacher week = teacher(2);
        View shown = screen(week);
        LocalDate saturday = TODAY.with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY));
        waitUntil("the week's days are shown", () -> text(shown, R.id.one_textview).equals(String.format("%tm-%<td", saturday)));
        // The sixth header is Thursday, five days after Saturday. It is outside the five tappable
        // columns.
        assertEquals(String.format("%tm-%<td", saturday.plusDays(5)), text(shown, R.id.sex_textview));
        TabLayout weeks = week.findViewById(R.id.tabLayout);
        // Worked case: if the 1st is a Monday, (1 + 1) % 7 = 2 days precede it in its week, so on
        // the 10th (9 + 2) / 7 = 1 and the second week tab is selected.
        assertEquals((TODAY.getDayOfMonth() - 1 + (TODAY.withDayOfMonth(1).getDayOfWeek().getValue() + 1) % 7) / 7, weeks.getSelectedTabPosition());
        RecyclerView lessons = listed(shown, R.id.recycler_view, 2);
        assertEquals("2", text(row(lessons, 1), R.id.lesson_number));
        // An empty slot shows "-".
        assertEquals("-", text(row(lessons, 0), CLASSES[COLUMN]));

        record(row(lessons, 0), COLUMN);
        told("تم تسجيل هذه الحصة على السيرفر");
        Map<String, String> kept = server.first("work_hours", "lessonNumber", "1");
        // A lesson recorded from this screen stores the teacher, the chosen class and isFromAdmin
        // "1".
        assertEquals(List.of("2", "1", "1"), List.of(kept.get("teacherId"), kept.get("classId"), kept.get("isFromAdmin")));
        assertEquals(date(week, COLUMN), kept.get("begin").substring(0, 10));
        waitUntil("the lesson is shown", () -> text(row(listed(shown, R.id.recycler_view, 2), 0), CLASSES[COLUMN]).equals("الشعبة أ"));
        assertEquals("الأول", text(row(listed(shown, R.id.recycler_view, 2), 0), CLASSROOMS[COLUMN]));

        // Tapping a recorded slot again offers deletion instead of the class dialog.
        tap(row(listed(shown, R.id.recycler_view, 2), 0), SLOTS[COLUMN]);
        confirm();
        told("تم حذف الدوام بنجاح");
        assertNull(server.first("work_hours", "lessonNumber", "1"));
        waitUntil("the week is shown again", () -> text(row(listed(shown, R.id.recycler_view, 2), 0), CLASSES[COLUMN]).equals("-"));

        // Switches to whichever of tabs 1 and 2 is not selected, so the week is sure to change.
        weeks.getTabAt(weeks.getSelectedTabPosition() == 1 ? 2 : 1).select();
        // A week tab starts on the Saturday on or before the 1st, plus one week per tab index.
        LocalDate other = TODAY.withDayOfMonth(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY)).plusWeeks(weeks.getSelectedTabPosition());
        waitUntil("the other week's days are shown", () -> text(shown, R.id.one_textview).equals(String.format("%tm-%<td", other)));
        month(week, YearMonth.of(2025, 11));
        // November 2025 opens on its first week (tab 0), where the 3rd is the third column.
        waitUntil("November's first week is shown", () -> text(shown, R.id.three_textview).equals("11-03"));
        assertEquals(0, weeks.getSelectedTabPosition());
        // The seeded lesson 2 shift sits in row 1, column 3.
        waitUntil("its lesson is shown", () -> text(row(listed(shown, R.id.recycler_view, 2), 1), R.id.class_name_3).equals("الشعبة أ"));
        record(row(listed(shown, R.id.recycler_view, 2), 0), 2);
        told("تم تسجيل هذه الحصة على السيرفر");
        assertEquals("2025-11-03", server.first("work_hours", "lessonNumber", "1").get("begin").substring(0, 10));
    }

    @Test
    public void aSeventhLessonIsShownInItsOwnRow() {
        lessons(7);
        // A lesson 7 shift in today's column is expected in row index 6, the seventh row.
        shift("2", "1", TODAY.with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY)).plusDays(COLUMN) + " 14:00:00", "").put("lessonNumber", "7");
        PresenceTeacher week = teacher(7);
        waitUntil("its class is shown", () -> text(row(listed(screen(week), R.id.recycler_view, 7), 6), CLASSES[COLUMN]).equals("الشعبة أ"));
    }

    @Test
    public void eachLessonSetByTheAdministrationIsHighlighted() {
        lessons(1);
        LocalDate saturday = TODAY.with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY));
        for (int day = 0; day < 2; day++) {
            // Lesson 1 on Saturday and Sunday (columns 0 and 1), both set by the administration.
            shift("2", "1", saturday.plusDays(day) + " 08:05:00", "").putAll(Map.of("lessonNumber", "1", "isFromAdmin", "1"));
        }
        PresenceTeacher week = teacher(1);
        waitUntil("both lessons are shown", () -> text(row(listed(screen(week), R.id.recycler_view, 1), 0), CLASSES[1]).equals("الشعبة أ"));
        View lesson = row(listed(screen(week), R.id.recycler_view, 1), 0);
        for (int day = 0; day < 2; day++) {
            // Each admin-set lesson's class name is drawn in the same colour.
            assertEquals(Color.parseColor("#8E010C"), ((TextView) lesson.findViewById(CLASSES[day])).getCurrentTextColor());
        }
    }

    @Test
    public void aTeachersLessonRecordedAgainOrOnAHolidayIsTold() {
        lessons(1);
        PresenceTeacher week = teacher(1);
        // Any column other than COLUMN: the previous one, or column 1 when COLUMN is 0.
        int holiday = COLUMN == 0 ? 1 : COLUMN - 1;
        waitUntil("the week's days are shown", () -> !text(screen(week), R.id.one_textview).isEmpty());
        server.insert("holidays", "id", Map.of("date", date(week, holiday), "title", "عيد"));
        // A lesson 1 shift already in today's column makes recording that slot again refused.
        shift("2", "1", date(week, COLUMN) + " 08:05:00", "").put("lessonNumber", "1");

        record(row(listed(screen(week), R.id.recycler_view, 1), 0), COLUMN);
        told("تم تسجيلك سابقاً في هذه الحصة لهذا اليوم");
        waitUntil("the recorded lesson is shown", () -> text(row(listed(screen(week), R.id.recycler_view, 1), 0), CLASSES[COLUMN]).equals("الشعبة أ"));
        record(row(listed(screen(week), R.id.recycler_view, 1), 0), holiday);
        told("استمتع بعطلتك اليوم.");
        // Neither attempt adds a row; only the shift inserted above remains.
        assertEquals(1, server.table("work_hours").size());
    }

    @Test
    public void theStaffsPresenceOpensOnlyWithItsPermissions() {
        // A manager is inserted so tab 1 has a row to press.
        manager();
        server.first("permissions", "Id", "1").put("TeachersPresentsShow", "0");
        server.first("permissions", "Id", "1").put("ManagementsPresentsShow", "0");
        Present present = present(myAccount());
        press(user(present, 0));
        assertEquals("ليس لديك صلاحية لعرض دوام المدرسين", ShadowToast.getTextOfLatestToast());
        press(user(present, 1));
        assertEquals("ليس لديك صلاحية لعرض دوام الإداريين", ShadowToast.getTextOfLatestToast());
        // The two refusals start no activity.
        assertNull(shadowOf(present).getNextStartedActivity());
    }

    @Test
    public void offlineTheWeekTheUsersAndTheDuesTellTheFailure() {
        Present present = present(myAccount());
        press(user(present, 0));
        PresenceTeacher week = next(PresenceTeacher.class);
        // The week must be loaded online first, so the offline switch below has content to fall
        // back on.
        waitUntil("the week is shown", () -> week.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        offline();
        TabLayout weeks = week.findViewById(R.id.tabLayout);
        // Switches to a week tab other than the selected one, which needs a new request.
        weeks.getTabAt(weeks.getSelectedTabPosition() == 0 ? 1 : 0).select();
        told("لا يوجد اتصال بلإنترنت، سيتم عرض اخر محتوى تم تحميله");
        ((TabLayout) present.findViewById(R.id.tabLayoutUsers)).getTabAt(1).select();
        told("هناك مشكلة في الاتصال بالإنترنت");
        click(present, R.id.presence_count_image_button);
        next(PresentSum.class);
        told("هناك مشكلة في الاتصال بالإنترنت");
    }

    /** The first day of this month the school works, and the next one. */
    private static LocalDate workday(int which) {
        LocalDate day = TODAY.withDayOfMonth(1);
        // `found` starts at -1 and grows only on days other than Friday. For example, if the 1st
        // is a Friday, which = 0 returns the 2nd and which = 1 returns the 3rd.
        for (int found = -1; ; day = day.plusDays(1)) {
            if (day.getDayOfWeek() != DayOfWeek.FRIDAY && ++found == which) {
                return day;
            }
        }
    }

    private static void pickDate(Dialog add, LocalDate day) {
        tap(screen(add), R.id.cardViewSelectBirth);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // DatePickerDialog months are zero-based, hence the -1.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        press(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void pickTime(Dialog add, int button, int hour, int minute) {
        tap(screen(add), button);
        TimePickerDialog picker = (TimePickerDialog) dialog();
        picker.updateTime(hour, minute);
        press(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void aManagersShiftsAreListedRecordedAndDeleted() {
        String id = manager();
        LocalDate first = workday(0);
        LocalDate second = workday(1);
        shift(id, "0", first + " 08:00:00", first + " 13:00:00");
        PresenceClassTeacher shifts = shifts();
        assertEquals("منى سعيد", text(screen(shifts), R.id.txtViewTeacherName));
        View shown = row(listed(screen(shifts), R.id.recycler_view, 1), 0);
        // A shift row shows the date in ISO form and the login and logout times as HH:mm.
        assertEquals(List.of(first.toString(), "08:00", "13:00"), List.of(text(shown, R.id.txtViewDate), text(shown, R.id.txtViewLogin), text(shown, R.id.txtViewLogout)));

        click(shifts, R.id.imgViewAddPresence);
        Dialog add = dialog();
        pickDate(add, second);
        // The dialog shows the picked date without zero padding, for example "2025-3-4".
        assertEquals(second.getYear() + "-" + second.getMonthValue() + "-" + second.getDayOfMonth(), text(screen(add), R.id.autoFitTxtBirthDate));
        pickTime(add, R.id.btnDialogStartDate, 8, 5);
        pickTime(add, R.id.btnDialogEndDate, 14, 0);
        tap(screen(add), R.id.btnDialogConfirm);
        yes();
        told("تم تسجيل هذه الحصة على السيرفر");
        assertFalse(add.isShowing());
        // Row 1 is the new shift, after the one inserted above.
        Map<String, String> kept = server.table("work_hours").get(1);
        assertEquals(List.of(id, second + " 08:05:00", second + " 14:00:00"), List.of(kept.get("teacherId"), kept.get("begin"), kept.get("end")));

        // Picking the current month again reloads the list, so the new shift appears beside the
        // first.
        month(shifts, YearMonth.from(TODAY));
        RecyclerView listed = listed(screen(shifts), R.id.recycler_view, 2);
        assertEquals("08:05", text(row(listed, 1), R.id.txtViewLogin));
        tap(row(listed, 1), R.id.linearDelete);
        confirm();
        told("تم حذف الدوام بنجاح");
        assertEquals(1, listed.getAdapter().getItemCount());
        assertEquals(1, server.table("work_hours").size());
    }

    @Test
    public void aShiftNeedsBothTimesInOrderAndIsRefusedOnADayOffOrASecondTime() {
        String id = manager();
        LocalDate first = workday(0);
        shift(id, "0", first + " 08:00:00", first + " 13:00:00");
        PresenceClassTeacher shifts = shifts();
        View shown = row(listed(screen(shifts), R.id.recycler_view, 1), 0);
        click(shifts, R.id.imgViewAddPresence);
        Dialog add = dialog();
        // The checks run in a fixed order: start time, then end time, then the end must be after
        // the start.
        tap(screen(add), R.id.btnDialogConfirm);
        assertEquals("اختر وقت الدخول", ShadowToast.getTextOfLatestToast());
        pickTime(add, R.id.btnDialogStartDate, 9, 30);
        tap(screen(add), R.id.btnDialogConfirm);
        assertEquals("اختر وقت الخروج", ShadowToast.getTextOfLatestToast());
        pickTime(add, R.id.btnDialogEndDate, 9, 15);
        assertEquals("أدخل وقت الخروج بعد وقت الدخول من فضلك", ShadowToast.getTextOfLatestToast());
        // An end time before the start is rejected, and the button goes back to its label.
        assertEquals("وقت الخروج", text(screen(add), R.id.btnDialogEndDate));
        pickTime(add, R.id.btnDialogEndDate, 12, 0);

        // The first Friday on or after the 1st is this month's day off.
        pickDate(add, TODAY.withDayOfMonth(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY)));
        tap(screen(add), R.id.btnDialogConfirm);
        yes();
        told("استمتع بعطلتك اليوم.");
        // The first workday already holds a shift for this manager.
        pickDate(add, first);
        tap(screen(add), R.id.btnDialogConfirm);
        yes();
        told("تم تسجيلك سابقاً في هذه الحصة لهذا اليوم");
        assertTrue(add.isShowing());
        assertEquals(1, server.table("work_hours").size());

        add.dismiss();
        // With the server rows cleared, deleting the listed shift fails. The list must keep the
        // row it shows.
        server.table("work_hours").clear();
        tap(shown, R.id.linearDelete);
        confirm();
        told("هناك مشكلة.. حاول من جديد");
        assertEquals(1, ((RecyclerView) shifts.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aManagersOwnPresenceIsListedByMonthWithThatMonthsDues() {
        // Only user 1's class 1 shifts in November count towards the dues: 4.5 h on the 3rd plus 3
        // h on the 10th. The classId 0 shift is listed but carries no fare, and user 2's shift is
        // not this user's.
        shift("1", "1", TODAY + " 07:55:00", TODAY + " 12:00:00");
        shift("1", "1", "2025-11-03 08:00:00", "2025-11-03 12:30:00");
        shift("1", "0", "2025-11-05 09:00:00", "2025-11-05 10:00:00");
        shift("1", "1", "2025-11-10 08:00:00", "2025-11-10 11:00:00");
        shift("2", "1", "2025-11-10 08:00:00", "2025-11-10 11:00:00");
        server.insert("hourFares", "id", Map.of("teacherId", "1", "classId", "1", "hourFare", "4"));
        Present present = present(myAccount());
        ((TabLayout) present.findViewById(R.id.tabLayoutUsers)).getTabAt(2).select();
        // Tab 2 hides the users list and shows the signed-in manager's own presence, starting with
        // the current month.
        assertEquals(View.GONE, present.findViewById(R.id.recyclerTeachersAndAdmins).getVisibility());
        assertEquals("07:55", text(row(listed(screen(present), R.id.recycler_view, 1), 0), R.id.txtViewLogin));

        month(present, YearMonth.of(2025, 11));
        RecyclerView november = listed(screen(present), R.id.recycler_view, 3);
        // November lists user 1's three shifts in date order, so row 1 is the 5th, a Wednesday.
        assertEquals("2025-11-05", text(row(november, 1), R.id.txtViewDate));
        assertEquals("الأربعاء", text(row(november, 1), R.id.txtViewDay));

        click(present, R.id.presence_count_image_button);
        PresentSum dues = next(PresentSum.class);
        assertEquals("مستحقاتي لشهر 11", text(screen(dues), R.id.month_textview));
        RecyclerView classes = listed(screen(dues), R.id.recycler_view, 2);
        View paid = row(classes, 0);
        // 7.5 hours at a fare of 4 gives 30.
        assertEquals(List.of("الأول الشعبة أ", "4", "7.5", "30"), List.of(text(paid, R.id.class_name), text(paid, R.id.hour_fare_textview),
                text(paid, R.id.total_hours_textview), text(paid, R.id.total_sum_textview)));
        // The classId 0 shift appears as a class with no name.
        assertEquals("-", text(row(classes, 1), R.id.class_name));
        assertEquals("المجموع الكلي: 30 $", text(screen(dues), R.id.total_textview));

        ((TabLayout) present.findViewById(R.id.tabLayoutUsers)).getTabAt(0).select();
        // Back on tab 0, the search bar shows again.
        assertEquals(View.VISIBLE, present.findViewById(R.id.linearSearchPresent).getVisibility());
    }

    /** Opens the scanner from the main screen and hands in, as the scanner's result, what it read. */
    private static QrManagement scan(MainActivity main, String contents) {
        click(main, R.id.qr_teacher_image_button);
        QrManagement qr = next(QrManagement.class);
        // The scanner activity is expected to have been started for a result. The reply carries
        // the scanned text and its format as extras.
        ShadowActivity.IntentForResult scanner = shadowOf(qr).getNextStartedActivityForResult();
        assertEquals(CaptureAct.class.getName(), scanner.intent.getComponent().getClassName());
        shadowOf(qr).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        // Idles so the screen handles the result, and shows its dialog or toast, before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return qr;
    }

    @Test
    public void aScannedClassCodeKeepsTheShiftInRoomUntilItIsSentAndListed() {
        // The camera permission is granted so the screen starts the scanner without asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = signIn();
        DAO dao = AppDatabase.getDb(main).get();
        String code = "https://school.example/class?classId=01";
        QrManagement qr = scan(main, code);
        yes();
        told("تم تسجيل الدوام بنجاح sqlLite");
        assertTrue(qr.isFinishing());
        EntityWorkHours shift = dao.getWorkingHours().get(0);
        // A first scan keeps an open shift in Room: present, with end "0" and a begin of today.
        assertEquals(List.of(1, 1, 1, "0"), List.of(shift.teacherId, shift.classId, shift.isPresent, shift.end));
        assertEquals(TODAY.toString(), shift.begin.substring(0, 10));

        scan(main, code);
        // Scanning the same code while a shift is open offers to sign out instead.
        assertEquals("أنت مسجل دخول مسبقاً، هل تريد تسجيل الخروج؟", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        yes();
        told("تم تسجيل الخروج داخلياً بنجاح");
        String end = dao.getWorkingHours().get(0).end;
        assertEquals(TODAY.toString(), end.substring(0, 10));
        scan(main, code);
        yes();
        told("تم تسجيل الدوام بنجاح sqlLite");
        // A scan after signing out starts a second shift instead of reopening the first.
        assertEquals(2, dao.getWorkingHours().size());

        ((BottomNavigationView) main.findViewById(R.id.btmNavMain)).setSelectedItemId(R.id.action4);
        // The upload entry is on my account, so that fragment must be in the main container first.
        waitUntil("my account opens", () -> main.getSupportFragmentManager().findFragmentById(R.id.relContainerMain) instanceof FragmentMyAccount);
        click(main, R.id.linearUploadToServer);
        click(next(UploadDataToServer.class), R.id.imgViewUploadData);
        told("تم الرفع بنجاح");
        Map<String, String> sent = server.table("work_hours").get(0);
        // The closed shift reaches the server with the begin and end kept in Room. The test then
        // expects one row, the open shift, to stay in Room.
        assertEquals(List.of("1", "1", shift.begin, end), List.of(sent.get("teacherId"), sent.get("classId"), sent.get("begin"), sent.get("end")));
        assertEquals(1, dao.getWorkingHours().size());
        Present present = present(main);
        ((TabLayout) present.findViewById(R.id.tabLayoutUsers)).getTabAt(2).select();
        // The uploaded shift's HH:mm login time appears on the own-presence tab.
        assertEquals(shift.begin.substring(11, 16), text(row(listed(screen(present), R.id.recycler_view, 1), 0), R.id.txtViewLogin));

        // A code for a student instead of a class is refused, and the screen finishes.
        QrManagement wrong = scan(main, "https://school.example/student?studentId=1");
        told("رمز QR غير صحيح");
        assertTrue(wrong.isFinishing());
    }
}
