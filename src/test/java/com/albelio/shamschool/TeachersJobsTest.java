/*
 * Robolectric tests that drive the staff-account screens the way a user would, against the
 * `server` tables inherited from JobTest. Each test seeds or alters server rows, walks from the
 * main screen through the account, permissions, subjects, points and contact screens, and checks
 * the toasts, list rows and resulting server rows. The private helpers share one pattern: act on a
 * view, then idle the main looper or wait on a condition so that posted work and loaded data are
 * in place before the next assertion. `next(...)` hands back the activity the previous click
 * started, so calls must follow screen order.
 */
package com.albelio.shamschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Fragments.FragmentTeachers;
import com.albelio.shamschool.Models.ModelPermissions;
import com.albelio.shamschool.room.AppDatabase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** Staff accounts, their subjects and permissions, the teachers of each class, teachers' points and contact numbers. */
public class TeachersJobsTest extends JobTest {

    /**
     * Reaches the account list by the user's route: the settings entry on the main screen, then
     * the add-management card, taking each started activity in turn.
     */
    private static AddManagement accounts(MainActivity main) {
        click(main, R.id.linearSettings);
        click(next(Settings.class), R.id.materialCardAddUserManagement);
        return next(AddManagement.class);
    }

    /**
     * Searches the activity's whole decor view, so activity lists are found the same way as lists
     * inside fragments or dialogs.
     */
    private static RecyclerView listed(Activity screen, int id, int rows) {
        return listed(screen.getWindow().getDecorView(), id, rows);
    }

    /**
     * Idling the main looper after the click runs whatever the click posted, such as dialogs or
     * adapter updates, before the caller reads the views.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The positive button of a plain AlertDialog. */
    private static void accept() {
        // The cast fails if the latest dialog is not an AppCompat AlertDialog, so call this only
        // while such a dialog is on top.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Waits instead of asserting at once because the adapter fills after data arrives; `entries`
     * is the adapter's full item count, not only the choosable ones.
     */
    private static void offered(Activity screen, int id, int entries) {
        Spinner spinner = screen.findViewById(id);
        waitUntil(entries + " entries are offered", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == entries);
    }

    /**
     * Fills the four text fields in form order and leaves the account-type spinner to the caller.
     */
    private static void fill(Activity screen, String firstName, String lastName, String loginName, String password) {
        type(screen, R.id.textInputTxtViewManagementFirstName, firstName);
        type(screen, R.id.textInputTxtViewManagementLastName, lastName);
        type(screen, R.id.textInputTxtViewManagementLoginName, loginName);
        type(screen, R.id.textInputTxtViewManagementPassword, password);
    }

    /** PermissionsUpdate opened from an account's edit screen, once it shows the stored permissions. */
    private static PermissionsUpdate permissions(UpdateTeacher edit) {
        click(edit, R.id.imgViewPermissionsUpdate);
        PermissionsUpdate screen = next(PermissionsUpdate.class);
        // Until departmentId is set the checkboxes still hold their defaults, so reading them
        // earlier could pass or fail by chance.
        waitUntil("the stored permissions are shown", () -> screen.departmentId != null);
        return screen;
    }

    private static boolean checked(Activity screen, int id) {
        return ((CheckBox) screen.findViewById(id)).isChecked();
    }

    /**
     * Position 1 of the type spinner on the add screen creates an account with accountTypeId "4",
     * and the new account then appears at index 1 of a two-row list.
     */
    @Test
    public void aManagerIsAddedAndItsNextSignInStoresThePermissionsSavedForIt() {
        AddManagement add = accounts(myAccount());
        fill(add, "ليلى", "حداد", "layla", "layla123");
        select(add.findViewById(R.id.spinnerIsManagement), 1);
        click(add, R.id.btnAddManagement);
        told("تم إنشاء بطاقة إداري بنجاح");
        String id = server.first("users", "loginName", "layla").get("id");
        assertEquals("4", server.first("users", "id", id).get("accountTypeId"));
        // Dismissing the dialog shown after creation is what reveals the account list.
        accept();
        assertEquals(View.VISIBLE, add.findViewById(R.id.linearShowTeachers).getVisibility());
        RecyclerView managers = listed(add, R.id.recyclerTeachers, 2);
        assertEquals("ليلى حداد", text(row(managers, 1), R.id.txtViewTeacherName));

        tap(row(managers, 1).findViewById(R.id.imgViewEdit));
        UpdateTeacher edit = next(UpdateTeacher.class);
        // For this account the edit screen hides its tabs; the subjects tab appears only for the
        // teacher edited in a later test.
        assertEquals(View.GONE, edit.findViewById(R.id.tabLayout).getVisibility());
        PermissionsUpdate permissions = permissions(edit);
        assertEquals("ليلى حداد", text(permissions.getWindow().getDecorView(), R.id.txtViewUserName));
        assertFalse(checked(permissions, R.id.checkBoxPointsAdd));
        // Ticks two boxes, picks the first section, then saves and confirms, so one box in the set
        // (school activities) stays unticked.
        click(permissions, R.id.checkBoxPointsAdd);
        click(permissions, R.id.checkBoxTeam);
        select(permissions.findViewById(R.id.spinnerSections), 1);
        click(permissions, R.id.txtViewPermissionsSave);
        accept();
        told("تم تعديل صلاحيات هذا الإداري بنجاح");

        // Reopening the screen shows what was saved: the ticked box, the unticked one and section
        // position 1.
        PermissionsUpdate again = permissions(edit);
        assertTrue(checked(again, R.id.checkBoxPointsAdd));
        assertFalse(checked(again, R.id.checkBoxSchoolActivities));
        assertEquals(1, ((Spinner) again.findViewById(R.id.spinnerSections)).getSelectedItemPosition());

        // Signing in as the new account stores its permissions locally: the row's Id is the server
        // user id, ticked boxes read "1", unticked ones "0", and section position 1 is stored as
        // DepartmentId "1".
        MainActivity main = signIn("layla", "layla123");
        ModelPermissions stored = AppDatabase.getDb(main).get().getPermissions().get(0);
        assertEquals(Integer.parseInt(id), stored.Id);
        assertEquals("1", stored.PointsAdd);
        assertEquals("1", stored.Team);
        assertEquals("0", stored.SchoolActivities);
        assertEquals("1", stored.DepartmentId);
        assertEquals(View.VISIBLE, main.findViewById(R.id.qr_points_image_button).getVisibility());
    }

    @Test
    public void addingAnAccountTellsEachEmptyFieldAndATakenLoginName() {
        // Each press of the add button reports the first empty field; after the i-th message the
        // loop fills field i, so presses one to four name the four text fields and the fifth, with
        // all typed, asks for the account type.
        AddManagement add = accounts(myAccount());
        String[] told = {"أدخل الاسم الأول", "أدخل الكنية", "أدخل اسم الدخول", "أدخل كلمة السر", "اختر نوع الحساب"};
        String[] typed = {"سامر", "الحلبي", "samer", "secret"};
        int[] fields = {R.id.textInputTxtViewManagementFirstName, R.id.textInputTxtViewManagementLastName,
                R.id.textInputTxtViewManagementLoginName, R.id.textInputTxtViewManagementPassword};
        for (int i = 0; i < told.length; i++) {
            click(add, R.id.btnAddManagement);
            assertEquals(told[i], ShadowToast.getTextOfLatestToast());
            if (i < typed.length) {
                type(add, fields[i], typed[i]);
            }
        }
        // Login name "samer" is already taken by an existing account, so the save fails, the users
        // table keeps its 3 rows and the screen stays open.
        select(add.findViewById(R.id.spinnerIsManagement), 2);
        click(add, R.id.btnAddManagement);
        told("هناك مشكلة.. حاول من جديد");
        assertEquals(3, server.table("users").size());
        assertFalse(add.isFinishing());
    }

    @Test
    public void aNewTeacherIsGivenSubjectsAndListedWithTheClassesOfItsSection() {
        // Seeds two subjects for classroom 1, a second section with its own classroom and class,
        // and a second-subject assignment for existing teacher 2 in that new class.
        server.insert("subjects", "id", Map.of("name", "رياضيات"));
        server.insert("subjects", "id", Map.of("name", "علوم"));
        server.insert("subjectDetails", "id", Map.of("classroomId", "1", "subjectId", "1"));
        server.insert("subjectDetails", "id", Map.of("classroomId", "1", "subjectId", "2"));
        server.insert("sections", "id", Map.of("title", "الثانوي", "gender", "Mix", "img", ""));
        server.insert("classrooms", "classroomId", Map.of("classroomTitle", "العاشر", "sectionId", "2"));
        server.insert("classes", "classId", Map.of("classTitle", "أ", "classroomId", "3"));
        server.insert("teacherSubjects", "id", Map.of("teacherId", "2", "classId", "2", "subjectId", "2"));
        MainActivity main = myAccount();
        AddManagement add = accounts(main);
        fill(add, "رنا", "الأحمد", "rana", "rana123");
        // Type position 2 on the add screen creates a teacher (accountTypeId "1"), closes the add
        // screen and opens AddTeacher for choosing subjects.
        select(add.findViewById(R.id.spinnerIsManagement), 2);
        click(add, R.id.btnAddManagement);
        told("تم إنشاء بطاقة مدرس بنجاح يرجى اختيار المواد");
        assertTrue(add.isFinishing());
        assertEquals("1", server.first("users", "loginName", "rana").get("accountTypeId"));

        AddTeacher subjects = next(AddTeacher.class);
        // Each spinner is filled only after the choice above it; before each choice, pressing add
        // reports the missing section, class or subject in that order.
        offered(subjects, R.id.spinnerSections, 3);
        click(subjects, R.id.btnAddTeacher);
        told("اختر القسم");
        select(subjects.findViewById(R.id.spinnerSections), 1);
        offered(subjects, R.id.spinnerClasses, 2);
        click(subjects, R.id.btnAddTeacher);
        told("اختر الشعبة");
        select(subjects.findViewById(R.id.spinnerClasses), 1);
        offered(subjects, R.id.spinnerSubjects, 3);
        click(subjects, R.id.btnAddTeacher);
        told("اختر المادة");
        select(subjects.findViewById(R.id.spinnerSubjects), 1);
        click(subjects, R.id.btnAddTeacher);
        told("تمت إضافة المادة بنجاح");
        View taught = row(listed(subjects, R.id.recyclerTeacherSubjects, 1), 0);
        assertEquals("القسم الابتدائي", text(taught, R.id.txtViewSectionName));
        assertEquals("الأول", text(taught, R.id.txtViewClassroomName));
        assertEquals("الشعبة أ", text(taught, R.id.txtViewClassName));
        assertEquals("رياضيات", text(taught, R.id.txtViewSubjectName));
        // Adding the same subject in the same class again is refused, so teacherSubjects holds the
        // seeded row plus the one new row.
        click(subjects, R.id.btnAddTeacher);
        told("لا يمكن إضافة مادة مضافة مسبقا في نفس الشعبة");
        assertEquals(2, server.table("teacherSubjects").size());

        ((BottomNavigationView) main.findViewById(R.id.btmNavMain)).setSelectedItemId(R.id.action1);
        waitUntil("FragmentTeachers opens", () -> main.getSupportFragmentManager().findFragmentById(R.id.relContainerMain) instanceof FragmentTeachers);
        View screen = main.getSupportFragmentManager().findFragmentById(R.id.relContainerMain).requireView();
        RecyclerView sections = listed(screen, R.id.departments_recyclerView, 2);
        // One expected row per section: the new teacher with the first subject in section 1, and
        // seeded teacher 2 with the second subject in the new section.
        String[][] teachers = {{"الصف الأول", "الشعبة أ", "رنا الأحمد", "رياضيات"}, {"الصف العاشر", "أ", "سامر الحلبي", "علوم"}};
        for (int section = 0; section < 2; section++) {
            tap(row(sections, section).findViewById(R.id.cardvvvv));
            String[] expected = teachers[section];
            RecyclerView classes = listed(screen, R.id.teachers_recyclerView, 2);
            // The row count alone cannot tell the two sections apart, so the wait checks the first
            // row's title before the class row is tapped.
            waitUntil("the section's classes are listed", () -> text(row(classes, 0), R.id.title).equals(expected[0]));
            assertEquals(expected[1], text(row(classes, 1), R.id.class_name));
            tap(row(classes, 1).findViewById(R.id.card_view));
            View teacher = row(listed(next(Teachers.class), R.id.recyclerTeachers, 1), 0);
            assertEquals(expected[2], text(teacher, R.id.txtViewTeacherName));
            assertEquals(expected[3], text(teacher, R.id.txtViewTeacherSubject));
        }
    }

    @Test
    public void anAccountsDetailsAreEditedAndItsSubjectsDeleted() {
        server.insert("subjects", "id", Map.of("name", "رياضيات"));
        server.insert("teacherSubjects", "id", Map.of("teacherId", "2", "classId", "1", "subjectId", "1"));
        AddManagement add = accounts(myAccount());
        RecyclerView teachers = listed(add, R.id.recyclerTeachers, 1);
        tap(row(teachers, 0).findViewById(R.id.imgViewEdit));
        UpdateTeacher edit = next(UpdateTeacher.class);
        // The edit screen opens prefilled with account 2's data and no permissions icon.
        assertEquals("samer", text(edit.getWindow().getDecorView(), R.id.textInputTxtViewManagementLoginName));
        assertEquals(1, ((Spinner) edit.findViewById(R.id.spinnerIsManagement)).getSelectedItemPosition());
        assertEquals(View.GONE, edit.findViewById(R.id.imgViewPermissionsUpdate).getVisibility());
        type(edit, R.id.textInputTxtViewManagementFirstName, "");
        click(edit, R.id.btnAddManagement);
        assertEquals("أدخل الاسم الأول", ShadowToast.getTextOfLatestToast());
        // Login name "admin" makes the save fail; only after it is changed to "sami" does the save
        // go through.
        fill(edit, "سامي", "الحلبي", "admin", "samer123");
        click(edit, R.id.btnAddManagement);
        told("هناك مشكلة.. حاول من جديد");
        type(edit, R.id.textInputTxtViewManagementLoginName, "sami");
        type(edit, R.id.textInputTxtViewManagementPhone, "0999000999");
        select(edit.findViewById(R.id.spinnerIsManagement), 2);
        click(edit, R.id.btnAddManagement);
        told("تم تعديل الحساب بنجاح");
        Map<String, String> sami = server.first("users", "id", "2");
        // Spinner position 2 is stored as accountTypeId "3" here, while the same position on the
        // add screen gave "1", so the two screens map positions differently.
        assertEquals(Map.of("id", "2", "accountTypeId", "3", "firstName", "سامي", "lastName", "الحلبي", "loginName", "sami",
                "password", "samer123", "phoneNumber", "0999000999", "sectionId", "1"), sami);

        ((TabLayout) edit.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.linearTeacherSubjects).getVisibility());
        RecyclerView subjects = listed(edit, R.id.recyclerTeacherSubjects, 1);
        assertEquals("رياضيات", text(row(subjects, 0), R.id.txtViewSubjectName));
        // Deleting a subject asks for one confirmation, then empties both the adapter and the
        // server table.
        tap(row(subjects, 0).findViewById(R.id.imgViewDelete));
        confirm();
        told("تم حذف المادة بنجاح");
        assertEquals(0, subjects.getAdapter().getItemCount());
        assertTrue(server.table("teacherSubjects").isEmpty());
    }

    @Test
    public void anAccountIsDeletedFromTheListOfItsTypeUnlessAlreadyGone() {
        // A second teacher account makes the list two rows long; deleting row 0, account 2, asks
        // for two confirmations and also removes its teacherSubjects rows.
        server.insert("users", "id", Map.of("accountTypeId", "1", "firstName", "هبة", "lastName", "الشامي", "loginName", "hiba",
                "password", "hiba123", "phoneNumber", "", "sectionId", "1"));
        server.insert("teacherSubjects", "id", Map.of("teacherId", "2", "classId", "1", "subjectId", "1"));
        AddManagement add = accounts(myAccount());
        RecyclerView teachers = listed(add, R.id.recyclerTeachers, 2);
        tap(row(teachers, 0).findViewById(R.id.linearDeleteUser));
        confirm();
        confirm();
        told("تم حذف الحساب بنجاح");
        assertEquals(1, teachers.getAdapter().getItemCount());
        assertNull(server.first("users", "id", "2"));
        assertTrue(server.table("teacherSubjects").isEmpty());

        // Row 4 is the account inserted above, the fourth user; removing it on the server first
        // makes the app's delete fail, and the list keeps its row.
        server.delete("users", "id", "4");
        tap(row(teachers, 0).findViewById(R.id.linearDeleteUser));
        confirm();
        confirm();
        told("حدث خطا.. حاول مجددا");
        assertEquals(1, teachers.getAdapter().getItemCount());
    }

    @Test
    public void aManagersPermissionsOpenOnlyWithTheirOwnPermission() {
        // Editing the returned map changes the stored row, which is how the signed-in account
        // loses EditPermissionsPage.
        server.first("permissions", "Id", "1").put("EditPermissionsPage", "0");
        AddManagement add = accounts(myAccount());
        // Waiting for the first list before switching the type spinner keeps the later wait from
        // matching the teacher list, which also has one row.
        listed(add, R.id.recyclerTeachers, 1);
        select(add.findViewById(R.id.spinnerTypeAccount), 1);
        RecyclerView managers = listed(add, R.id.recyclerTeachers, 1);
        waitUntil("the managers are listed", () -> text(row(managers, 0), R.id.txtViewTeacherName).equals("أحمد الخطيب"));
        tap(row(managers, 0).findViewById(R.id.imgViewEdit));
        assertEquals(View.GONE, next(UpdateTeacher.class).findViewById(R.id.imgViewPermissionsUpdate).getVisibility());
    }

    @Test
    public void savingThePermissionsOfAManagerDeletedMeanwhileIsRefused() {
        // Adds a second account of type 4 and gives it, as Id 4, a copy of account 1's
        // permissions; the copy keeps the stored row 1 unchanged.
        server.insert("users", "id", Map.of("accountTypeId", "4", "firstName", "منى", "lastName", "سعيد", "loginName", "mona",
                "password", "mona123", "phoneNumber", "", "sectionId", "0"));
        Map<String, String> permissions = new LinkedHashMap<>(server.first("permissions", "Id", "1"));
        permissions.put("Id", "4");
        server.insert("permissions", "Id", permissions);
        AddManagement add = accounts(myAccount());
        listed(add, R.id.recyclerTeachers, 1);
        select(add.findViewById(R.id.spinnerTypeAccount), 1);
        RecyclerView managers = listed(add, R.id.recyclerTeachers, 2);
        tap(row(managers, 1).findViewById(R.id.imgViewEdit));
        PermissionsUpdate screen = permissions(next(UpdateTeacher.class));
        // The copied permissions show on the screen; removing the row before saving makes the save
        // fail with the error toast.
        assertTrue(checked(screen, R.id.checkBoxSchoolActivities));
        server.delete("permissions", "Id", "4");
        click(screen, R.id.txtViewPermissionsSave);
        accept();
        told("حدثت مشكلة.. حاول مجددا");
    }

    @Test
    public void theTeachersPointsAreAddedUpByClass() {
        // Three points for teacher 2 with quantity ids 1, 1 and 2; the report shows a total of "7"
        // for that teacher.
        for (String quantity : new String[]{"1", "1", "2"}) {
            server.insert("points", "id", Map.of("teacherId", "2", "subjectId", "1", "pointsQuantityId", quantity, "studentId", "1", "date", "2026-12-01"));
        }
        click(settings(), R.id.materialCardAllTeachers);
        TeachersPoints report = next(TeachersPoints.class);
        RecyclerView teachers = listed(report, R.id.recyclerTeacherPoints, 2);
        assertEquals("أحمد الخطيب", text(row(teachers, 0), R.id.txtViewTeacherName));
        assertEquals("0", text(row(teachers, 0), R.id.txtViewTeacherTotalPoints));
        assertEquals("7", text(row(teachers, 1), R.id.txtViewTeacherTotalPoints));
        // A teacher with 0 points opens no dialog, so the latest dialog is still the same object
        // after the tap.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(row(teachers, 0));
        assertSame(before, ShadowDialog.getLatestDialog());

        tap(row(teachers, 1));
        // The per-class dialog has one row for the only class that received points, carrying the
        // same total.
        RecyclerView classes = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerClassTeacherPoints);
        View points = row(listed(classes, R.id.recyclerClassTeacherPoints, 1), 0);
        assertEquals("الأول الشعبة أ", text(points, R.id.txtViewClassName));
        assertEquals("7", text(points, R.id.txtViewTeacherClassTotalPoints));
        ShadowDialog.getLatestDialog().dismiss();

        SearchView search = report.findViewById(R.id.searchViewParents);
        // A submitted query narrows the list to one teacher; clearing it brings both rows back.
        search.setQuery("سامر", true);
        View found = row(listed(report, R.id.recyclerTeacherPoints, 1), 0);
        assertEquals("سامر الحلبي", text(found, R.id.txtViewTeacherName));
        search.setQuery("", false);
        listed(report, R.id.recyclerTeacherPoints, 2);
    }

    @Test
    public void contactNumbersListTheStaffByTypeAndTheParents() {
        // With a subject assigned to teacher 2 and a type-2 account added, the staff tab lists a
        // header, a manager, a header and the teacher with that subject.
        server.insert("subjects", "id", Map.of("name", "رياضيات"));
        server.insert("teacherSubjects", "id", Map.of("teacherId", "2", "classId", "1", "subjectId", "1"));
        server.insert("users", "id", Map.of("accountTypeId", "2", "firstName", "نادر", "lastName", "سليم", "loginName", "nader",
                "password", "nader123", "phoneNumber", "0999000555", "sectionId", "1"));
        click(myAccount(), R.id.linearContactNumber);
        ContactNumbers contacts = next(ContactNumbers.class);
        RecyclerView staff = listed(contacts, R.id.recycler_view, 4);
        assertEquals("الكادر الإداري", text(row(staff, 0), R.id.department_name));
        assertEquals("إداري", text(row(staff, 1), R.id.specialization_textview));
        assertEquals("الكادر التدريسي", text(row(staff, 2), R.id.department_name));
        assertEquals("سامر الحلبي", text(row(staff, 3), R.id.name_textview));
        assertEquals("رياضيات", text(row(staff, 3), R.id.specialization_textview));
        // Tapping a staff row starts an ACTION_VIEW intent whose chat link carries that person's
        // phone number.
        tap(row(staff, 3));
        Intent chat = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=0999000222", chat.getDataString());

        ((TabLayout) contacts.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertEquals(View.VISIBLE, contacts.findViewById(R.id.linearSearch).getVisibility());
        RecyclerView parents = listed(contacts, R.id.recycler_view, 2);
        ((SearchView) contacts.findViewById(R.id.searchViewStudents)).setQuery("نادر", true);
        View parent = row(listed(contacts, R.id.recycler_view, 1), 0);
        assertEquals("نادر سليم", text(parent, R.id.txtViewParentName));
        tap(parent);
        assertEquals("https://api.whatsapp.com/send?phone=0999000555", shadowOf(contacts).getNextStartedActivity().getDataString());
    }

    @Test
    public void theParentsNumbersNeedTheirPermission() {
        // With ShowParents set to "0" for the signed-in account, the tabs are hidden, so only the
        // staff list can be reached.
        server.first("permissions", "Id", "1").put("ShowParents", "0");
        click(myAccount(), R.id.linearContactNumber);
        assertEquals(View.GONE, next(ContactNumbers.class).findViewById(R.id.tabLayout).getVisibility());
    }
}
