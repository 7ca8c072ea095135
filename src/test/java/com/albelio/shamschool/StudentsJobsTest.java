/*
 * Drives the app's student screens under Robolectric the way a user would, then checks both what
 * the screens show and what the server tables hold afterwards. Each test seeds rows through
 * server, opens a screen through the inherited helpers, taps views, and waits for lists, spinners
 * and messages before it asserts. The helpers chain: students() opens the class screen most tests
 * start from. editMarks, write and choose drive that screen's dialogs, pick answers a file
 * request, and scan with givePoints walks the QR flow. Failure paths come from removing a server
 * row just before an action and putting it back afterwards.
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
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Fragments.FragmentStudents;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.room.DAO;
import com.albelio.shamschool.room.table.EntityPoints;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** A class's students, their marks, reports and points, new and edited students, the points report, points by QR code. */
public class StudentsJobsTest extends JobTest {

    /** The first class's students, opened from the students tab as a user would. */
    private static Students students() {
        // The students tab must list two class cards before anything is tapped. Tapping the card
        // view of row index 1 opens the Students screen that next() then returns.
        MainActivity main = tab(R.id.action0, FragmentStudents.class);
        tap(row(listed(main.getWindow().getDecorView(), R.id.students_recyclerView, 2), 1), R.id.card_view);
        return next(Students.class);
    }

    @Test
    public void aClassesStudentsAreListedSearchedAndDeleted() {
        // A second student in class 1 gives the list two rows, so the search below has something
        // to filter out.
        server.insert("students", "studentId", Map.of("firstName", "سعاد", "lastName", "الحمصي", "birthDate", "2017-05-02",
                "gender", "أنثى", "parentId", "3", "img", "", "classId", "1"));
        Students students = students();
        View screen = students.getWindow().getDecorView();
        RecyclerView children = listed(screen, R.id.recyclerChildren, 2);
        // Row 0 is the student the shared fixture seeds. Its room and class labels come from class
        // 1.
        assertEquals("عمر العلي", text(row(children, 0), R.id.txtViewStudentName));
        assertEquals("الأول", text(row(children, 0), R.id.txtViewStudentClassRoom));
        assertEquals("الشعبة أ", text(row(children, 0), R.id.txtViewStudentClass));

        ((SearchView) students.findViewById(R.id.searchViewStudents)).setQuery("سعاد", true);
        // Submitting the query filters the list asynchronously, so the wait polls until exactly
        // one row remains.
        waitUntil("the search is listed", () -> ((RecyclerView) students.findViewById(R.id.recyclerChildren)).getAdapter().getItemCount() == 1);
        assertEquals("سعاد الحمصي", text(row(students.findViewById(R.id.recyclerChildren), 0), R.id.txtViewStudentName));

        server.delete("students", "studentId", "2");
        click(students, R.id.imgViewDelete);
        confirm();
        told("عذرا حدث خطأ");
        assertFalse(students.isFinishing());
        // Re-inserting id 2 with only a few fields is enough for the delete to succeed. A
        // successful delete closes the screen, which the isFinishing check relies on.
        server.insert("students", "studentId", Map.of("studentId", "2", "firstName", "سعاد", "lastName", "الحمصي", "classId", "1"));
        click(students, R.id.imgViewDelete);
        confirm();
        told("تم حذف الطالب بنجاح");
        assertTrue(students.isFinishing());
        assertNull(server.first("students", "studentId", "2"));
        // Only the fixture's own student should be left.
        assertEquals(1, server.table("students").size());
    }

    /** What the system's picker hands back: a file the test wrote. */
    private static void pick(Activity activity, String suffix, String content) throws IOException {
        // A real temp file is needed because the app reads the returned Uri's bytes. The suffix
        // decides the extension the app sees, such as .csv or .pdf.
        File file = File.createTempFile("picked", suffix);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // The app must already have started an activity for a result, so pick has to follow the
        // tap that asks for a file. Otherwise there is nothing to answer.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Draining the main looper runs the result callback before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user opens the class's marks editor and answers its question: add (a file) or delete. */
    private static Dialog editMarks(Students students, int answer) {
        click(students, R.id.btnAddMarks);
        // answer is a button id in the question dialog. Once it is tapped, the dialog on top is
        // the add or delete dialog, not the question.
        tap(dialog().getWindow().getDecorView(), answer);
        return dialog();
    }

    @Test
    public void aStudentsMarksAreShownByQuizUploadedFromAFileAndDeleted() throws IOException {
        // Seven quizzes fill every quiz column of the marks table, Quiz1 to Quiz7, in insertion
        // order.
        List.of("مذاكرة", "نهائي", "شفهي", "وظائف", "نشاط", "حلقة بحث", "امتحان")
                .forEach(quiz -> server.insert("quizes", "id", Map.of("quizName", quiz)));
        server.insert("subjects", "id", Map.of("name", "رياضيات"));
        // minMark 40 and maxMark 100 for class 1's subject. These are the bounds the marks row is
        // checked against later.
        server.insert("subjectDetails", "id", Map.of("classroomId", "1", "subjectId", "1", "minMark", "40", "maxMark", "100"));
        server.insert("teacherSubjects", "id", Map.of("teacherId", "2", "classId", "1", "subjectId", "1"));
        Students students = students();
        View screen = students.getWindow().getDecorView();
        // Waiting for the single student row makes sure the screen has loaded before the tab
        // switches.
        listed(screen, R.id.recyclerChildren, 1);
        ((TabLayout) students.findViewById(R.id.tabLayout)).getTabAt(1).select();
        View header = row(listed(screen, R.id.recyclerMarks, 2), 0);
        assertEquals("مذاكرة", text(header, R.id.txtViewQuiz1));
        assertEquals("نهائي", text(header, R.id.txtViewQuiz2));
        assertEquals("امتحان", text(header, R.id.txtViewQuiz7));
        // The seventh header cell is checked for white text.
        assertEquals(students.getColor(R.color.textWhite), ((TextView) header.findViewById(R.id.txtViewQuiz7)).getCurrentTextColor());

        Dialog upload = editMarks(students, R.id.positive_button);
        // Confirming before any file is chosen is refused with a prompt to upload first.
        tap(upload.getWindow().getDecorView(), R.id.btnDialogConfirm);
        told("قم برفع الملف أولا");
        // An external storage directory must exist before the upload button takes the
        // all-files-access path.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("storage").toPath());
        // With all-files access ignored, tapping upload opens the settings screen for that
        // permission instead of a picker. Cancelling that screen produces the refusal message.
        allFilesAccess(students, AppOpsManager.MODE_IGNORED);
        tap(upload.getWindow().getDecorView(), R.id.imgViewUploadFile);
        Intent asked = shadowOf(students).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());
        shadowOf(students).receiveResult(asked, Activity.RESULT_CANCELED, null);
        told("لا يمكنك رفع ملف بسبب رفضك للصلاحيات");
        allFilesAccess(students, AppOpsManager.MODE_ALLOWED);
        tap(upload.getWindow().getDecorView(), R.id.imgViewUploadFile);
        // The CSV gives student 1 two marks in subject 1: 35 for quiz 1 and 90 for quiz 2. The
        // assertion below expects exactly those 2 rows on the server.
        pick(students, ".csv", "studentId,subjectId,quizId,mark\n1,1,1,35\n1,1,2,90\n");
        tap(upload.getWindow().getDecorView(), R.id.btnDialogConfirm);
        told("تم رفع الملف بنجاح");
        assertEquals(2, server.table("marks").size());

        // Clicking the student row loads that student's marks. Row 0 of the marks list is the
        // quiz-name header, so the subject row is row 1.
        row(listed(screen, R.id.recyclerChildren, 1), 0).performClick();
        View marks = row(listed(screen, R.id.recyclerMarks, 2), 1);
        assertEquals("90", text(marks, R.id.txtViewQuiz2));
        assertEquals("رياضيات", text(marks, R.id.txtViewSubjectName));
        assertEquals("سامر الحلبي", text(marks, R.id.txtViewTeacherName));
        assertEquals("100", text(marks, R.id.txtViewMax));
        assertEquals("35", text(marks, R.id.txtViewQuiz1));
        // The quiz 1 mark of 35 is below the subject's minMark of 40, and it is expected in red.
        assertEquals(students.getColor(R.color.red), ((TextView) marks.findViewById(R.id.txtViewQuiz1)).getCurrentTextColor());

        Dialog delete = editMarks(students, R.id.negative_button);
        Spinner quizzes = delete.findViewById(R.id.spinnerQuizes);
        // The delete dialog's quiz spinner fills asynchronously. The wait expects all 7 quizzes.
        waitUntil("the quizzes are offered", () -> quizzes.getAdapter() != null && quizzes.getAdapter().getCount() == 7);
        tap(delete.getWindow().getDecorView(), R.id.btnDialogConfirmDelete);
        told("تم حذف العلامات بنجاح");
        // Confirming with the spinner's first choice removes the quiz 1 mark, so only the quiz 2
        // row is left.
        assertEquals(List.of("2"), List.of(server.table("marks").stream().map(m -> m.get("quizId")).toArray()));
        // Confirming again with the same choice now gets the error message.
        tap(delete.getWindow().getDecorView(), R.id.btnDialogConfirmDelete);
        told("عذرا حدث خطأ");
    }

    @Test
    public void marksAreNotDeletedWhileNoQuizIsOffered() {
        Students students = students();
        listed(students.getWindow().getDecorView(), R.id.recyclerChildren, 1);
        Dialog delete = editMarks(students, R.id.negative_button);
        Spinner quizzes = delete.findViewById(R.id.spinnerQuizes);
        // No quizzes are seeded here, so the adapter arrives but has nothing to select. Confirming
        // is then refused with a request to choose the quiz.
        waitUntil("the quizzes are offered", () -> quizzes.getAdapter() != null);
        tap(delete.getWindow().getDecorView(), R.id.btnDialogConfirmDelete);
        told("من فضلك اختر الاختبار");
    }

    private static void write(Dialog dialog, String title, String body) {
        ((TextView) dialog.findViewById(R.id.textInputTxtViewReportTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.textInputTxtViewReportBody)).setText(body);
        // The title and body fields must be set before the add button is tapped. Either left empty
        // is refused, as the reports test shows.
        tap(dialog.getWindow().getDecorView(), R.id.btnDialogAdd);
    }

    @Test
    public void aStudentsReportsAreAddedWithAFileEditedAndDeleted() throws IOException {
        Students students = students();
        View screen = students.getWindow().getDecorView();
        listed(screen, R.id.recyclerChildren, 1);
        ((TabLayout) students.findViewById(R.id.tabLayout)).getTabAt(2).select();
        listed(screen, R.id.recyclerPointHistory, 0);

        click(students, R.id.btnAddReport);
        // Both fields are empty, so the title rule fires first. Each later attempt opens a fresh
        // dialog through btnAddReport.
        write(dialog(), "", "");
        told("من فضلك أدخل عنوان التقرير");
        click(students, R.id.btnAddReport);
        write(dialog(), "سلوك", "");
        told("من فضلك أدخل محتوى التقرير");
        click(students, R.id.btnAddReport);
        Dialog add = dialog();
        // With write access already granted, tapping upload goes straight to the file picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(add.getWindow().getDecorView(), R.id.imgViewUploadFile);
        pick(students, ".pdf", "report");
        told("تم رفع الملف بنجاح");
        write(add, "سلوك", "عمر مجتهد ومنضبط");
        told("تم ارسال التقرير بنجاح");
        View report = row(listed(screen, R.id.recyclerPointHistory, 1), 0);
        assertEquals("سلوك", text(report, R.id.autoFitTxtNoteTitle));
        // A report saved with a file shows its link card.
        assertEquals(View.VISIBLE, report.findViewById(R.id.cardViewLinkPolicy).getVisibility());
        Map<String, String> stored = server.first("reports", "studentId", "1");
        // The uploaded bytes are stored under the report's link, so reading that link back returns
        // the picked content.
        assertEquals("report", new String(server.file(stored.get("link")), StandardCharsets.UTF_8));

        tap(report, R.id.imgViewUpdate);
        Dialog edit = dialog();
        // The edit dialog opens with the saved body already filled in.
        assertEquals("عمر مجتهد ومنضبط", text(edit.getWindow().getDecorView(), R.id.textInputTxtViewReportBody));
        write(edit, "السلوك", "عمر مجتهد");
        told("تم تعديل التقرير بنجاح");
        // stored is the same map the server keeps, so it reflects the edit without being fetched
        // again.
        assertEquals("عمر مجتهد", stored.get("body"));
        // Editing without a new file keeps the earlier .pdf link.
        assertTrue(stored.get("link").endsWith(".pdf"));
        RecyclerView reports = students.findViewById(R.id.recyclerPointHistory);
        // The list refreshes after the edit. Until the new title shows, row 0 could still hold the
        // old view.
        waitUntil("the new title is listed", () -> text(row(reports, 0), R.id.autoFitTxtNoteTitle).equals("السلوك"));
        report = row(reports, 0);

        tap(report, R.id.imgViewDelete);
        confirm();
        told("تم حذف التقرير بنجاح");
        // The delete empties both the list and the server's reports table.
        assertEquals(0, ((RecyclerView) students.findViewById(R.id.recyclerPointHistory)).getAdapter().getItemCount());
        assertTrue(server.table("reports").isEmpty());
    }

    /** Once the spinner's choices have come, the user taps the one at a position in its drop-down. */
    private static void choose(Spinner spinner, int position) {
        // The adapter must hold more than position items before its drop-down view can be taken.
        // For position 1, that means at least 2 items.
        waitUntil("the choices are offered", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        // Clicking the drop-down row selects it as a user's tap would. The looper is idled so the
        // selection listener runs.
        spinner.getAdapter().getDropDownView(position, null, spinner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStudentsPointsAreGivenByTypeAndTeacherListedAndDeleted() {
        Students students = students();
        View screen = students.getWindow().getDecorView();
        // The points list starts empty. It is kept here so later assertions read the same view.
        RecyclerView points = listed(screen, R.id.recyclerPointHistory, 0);
        listed(screen, R.id.recyclerChildren, 1);

        click(students, R.id.btnAddPoints);
        Dialog give = dialog();
        choose(give.findViewById(R.id.spinnerTeachers), 0);
        choose(give.findViewById(R.id.spinnerPoints), 0);
        assertEquals(View.VISIBLE, give.findViewById(R.id.relativeTeachers).getVisibility());
        tap(give.getWindow().getDecorView(), R.id.btnDialogConfirm);
        told("تمت إضافة النقاط بنجاح");
        // A successful give closes its dialog.
        assertFalse(give.isShowing());
        click(students, R.id.btnAddPoints);
        give = dialog();
        choose(give.findViewById(R.id.spinnerPoints), 1);
        // Point type 1 hides the teacher row, and this give is confirmed without choosing a
        // teacher.
        assertEquals(View.GONE, give.findViewById(R.id.relativeTeachers).getVisibility());
        tap(give.getWindow().getDecorView(), R.id.btnDialogConfirm);
        told("تمت إضافة النقاط بنجاح");

        listed(screen, R.id.recyclerPointHistory, 2);
        View given = row(points, 0);
        // Row 0 is the first give: type 0 is worth 5 points and records the first teacher.
        assertEquals("5", text(given, R.id.txtViewQuantity));
        assertEquals("مشاركة", text(given, R.id.txtViewPointType));
        assertEquals("سامر الحلبي", text(given, R.id.txtViewTeacherName));
        assertEquals("أحمد الخطيب", text(row(points, 1), R.id.txtViewTeacherName));
        // Row 1 is the type-1 give, worth -3, and it shows a different teacher from row 0.
        assertEquals("-3", text(row(points, 1), R.id.txtViewQuantity));
        // On the server the first give stored teacherId 2 and the second stored teacherId 1.
        assertEquals("2", server.table("points").get(0).get("teacherId"));
        assertEquals("1", server.table("points").get(1).get("teacherId"));

        // Point 2 is removed from the server behind the list's back. Deleting its row therefore
        // fails and the row stays, so the list still has 2 rows.
        server.delete("points", "id", "2");
        tap(row(points, 1), R.id.imgViewDelete);
        confirm();
        told("هناك مشكلة.. حاول من جديد");
        tap(row(points, 0), R.id.imgViewDelete);
        confirm();
        told("تم حذف النقاط بنجاح");
        // Deleting row 0 succeeds and leaves one row listed. The server is empty because point 2
        // was removed earlier.
        assertEquals(1, points.getAdapter().getItemCount());
        assertTrue(server.table("points").isEmpty());
    }

    private static void refused(AddStudent add, String message) {
        // Each refusal is the message for the first rule the form still breaks.
        click(add, R.id.btnAddStudent);
        told(message);
    }

    private static void added(AddStudent add) {
        click(add, R.id.btnAddStudent);
        // A successful add both shows the success message and closes the AddStudent screen.
        told("تمت إضافة الطالب بنجاح");
        assertTrue(add.isFinishing());
    }

    @Test
    public void aStudentIsAddedWithAParentFoundByLastNameOrANewOne() {
        Settings settings = settings();
        click(settings, R.id.materialCardAddStudent);
        AddStudent add = next(AddStudent.class);
        // The rules fire in order: first name, last name, gender, class, parents loaded, then
        // parent chosen.
        refused(add, "أدخل اسم الطالب");
        type(add, R.id.textInputTxtViewStudentFirstName, "ليلى");
        refused(add, "أدخل كنية الطالب");
        type(add, R.id.textInputTxtViewStudentLastName, "العلي");
        refused(add, "اختر جنس الطالب");
        select(add.findViewById(R.id.spinnerGender), 2);
        // Choosing a section makes the class spinner load. The wait below lets its adapter arrive
        // before a class can be picked.
        select(add.findViewById(R.id.spinnerSections), 1);
        Spinner classes = add.findViewById(R.id.spinnerClasses);
        waitUntil("the classes are offered", () -> classes.getAdapter() != null);
        refused(add, "اختر الشعبة");
        select(add.findViewById(R.id.spinnerClasses), 1);
        // Parents are not fetched yet, so the form asks the user to wait.
        refused(add, "انتظر ليتم تحميل الآباء");
        // Gaining and then losing focus on the last-name field triggers the parent lookup by that
        // last name.
        add.findViewById(R.id.textInputTxtViewStudentLastName).requestFocus();
        add.findViewById(R.id.textInputTxtViewStudentLastName).clearFocus();
        Spinner parents = add.findViewById(R.id.spinnerParents);
        // Two entries are expected: index 0 plus the one parent who shares the last name, at index
        // 1.
        waitUntil("the parents are offered", () -> parents.getAdapter() != null && parents.getAdapter().getCount() == 2);
        assertEquals("خالد العلي", parents.getAdapter().getItem(1));
        refused(add, "اختر أب");
        select(add.findViewById(R.id.spinnerParents), 1);
        click(add, R.id.cardViewSelectBirth);
        DatePickerDialog birth = (DatePickerDialog) dialog();
        // DatePicker months are zero-based, so month 2 is March. The label shows 2017-3-5 without
        // zero padding.
        birth.updateDate(2017, 2, 5);
        birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2017-3-5", text(add.getWindow().getDecorView(), R.id.autoFitTxtBirthDate));
        added(add);
        Map<String, String> student = server.first("students", "firstName", "ليلى");
        // The saved student carries the chosen parent's id 3, class 1, and the next free
        // studentId, 2.
        assertEquals(Map.of("firstName", "ليلى", "lastName", "العلي", "birthDate", "2017-3-5", "gender", "أنثى", "parentId", "3",
                "img", "", "classId", "1", "studentId", "2"), student);

        click(settings, R.id.materialCardAddStudent);
        add = next(AddStudent.class);
        type(add, R.id.textInputTxtViewStudentFirstName, "سامي");
        type(add, R.id.textInputTxtViewStudentLastName, "الحمصي");
        select(add.findViewById(R.id.spinnerGender), 1);
        select(add.findViewById(R.id.spinnerSections), 1);
        select(add.findViewById(R.id.spinnerClasses), 1);
        // Ticking this box switches the form to entering a new parent instead of choosing one.
        click(add, R.id.checkBoxCurrentParent);
        String[] parentRules = {"أدخل اسم الأب", "أدخل كلمة السر", "أدخل رقم تلفون الأب"};
        int[] parentFields = {R.id.textInputTxtViewParentFirstName, R.id.textInputTxtViewParentPassword, R.id.textInputTxtViewParentPhone};
        String[] parent = {"محمود", "mahmoud1", "0999000666"};
        // Each pass first checks the message for the next missing parent field, then fills that
        // field. After the loop all three are set.
        for (int i = 0; i < parentRules.length; i++) {
            refused(add, parentRules[i]);
            type(add, parentFields[i], parent[i]);
        }
        // Class 1 is taken out so the add fails. The same map is then appended back, so the retry
        // succeeds.
        Map<String, String> division = server.first("classes", "classId", "1");
        server.delete("classes", "classId", "1");
        refused(add, "هناك مشكلة.. حاول من جديد");
        server.table("classes").add(division);
        added(add);
        Map<String, String> father = server.first("users", "phoneNumber", "0999000666");
        // The new parent user is stored with accountTypeId 2 and the student's last name, and the
        // student points to that user's id.
        assertEquals("2", father.get("accountTypeId"));
        assertEquals("محمود الحمصي", father.get("firstName") + " " + father.get("lastName"));
        assertEquals(father.get("id"), server.first("students", "firstName", "سامي").get("parentId"));
        // No birth date was picked, so the student is saved with 2000-1-1.
        assertEquals("2000-1-1", server.first("students", "firstName", "سامي").get("birthDate"));
    }

    @Test
    public void aStudentIsEditedAndMovedToAnotherClass() {
        Students students = students();
        // A second class in room 1 gives the student another class to move into.
        server.insert("classes", "classId", Map.of("classTitle", "الشعبة ب", "classroomId", "1"));
        listed(students.getWindow().getDecorView(), R.id.recyclerChildren, 1);
        click(students, R.id.imgViewUpdate);
        UpdateStudent update = next(UpdateStudent.class);
        View screen = update.getWindow().getDecorView();
        // The form fills asynchronously, so the wait polls until the stored first name appears.
        waitUntil("the student is shown", () -> text(screen, R.id.textInputTxtViewStudentFirstName).equals("عمر"));
        assertEquals("خالد العلي", text(screen, R.id.txtViewParentName));
        // The stored date is shown as saved, zero-padded.
        assertEquals("2017-03-01", text(screen, R.id.autoFitTxtBirthDate));
        Spinner classes = update.findViewById(R.id.spinnerClasses);
        // The class spinner preselects the student's current class by its combined room and class
        // label.
        waitUntil("the student's class is chosen", () -> classes.getAdapter() != null && "الأول الشعبة أ".equals(classes.getSelectedItem()));

        type(update, R.id.textInputTxtViewStudentFirstName, "");
        click(update, R.id.btnAddStudent);
        told("أدخل اسم الطالب");
        type(update, R.id.textInputTxtViewStudentFirstName, "عمار");
        click(update, R.id.btnAddStudent);
        // Gender is not preselected, so the form asks for it once the name is filled.
        told("اختر جنس الطالب");
        click(update, R.id.cardViewSelectBirth);
        DatePickerDialog birth = (DatePickerDialog) dialog();
        // The picker opens on the stored month, March, which is index 2 in zero-based months.
        assertEquals(2, birth.getDatePicker().getMonth());
        birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the unchanged date rewrites it without zero padding, as 2017-3-1.
        assertEquals("2017-3-1", text(screen, R.id.autoFitTxtBirthDate));
        select(update.findViewById(R.id.spinnerGender), 1);
        // Class spinner index 1 selects the new class, which is saved as classId 2.
        select(update.findViewById(R.id.spinnerClasses), 1);
        // With the student row removed, saving fails. The same map is then re-added, so the
        // successful save updates it in place.
        Map<String, String> student = server.table("students").remove(0);
        click(update, R.id.btnAddStudent);
        told("هناك مشكلة.. حاول من جديد");
        server.table("students").add(student);
        click(update, R.id.btnAddStudent);
        told("تم تعديل الطالب بنجاح");
        assertTrue(update.isFinishing());
        assertEquals("عمار", student.get("firstName"));
        assertEquals("ذكر", student.get("gender"));
        assertEquals("2", student.get("classId"));
        assertEquals("2017-3-1", student.get("birthDate"));
    }

    @Test
    public void thePointsReportListsEachStudentsPointsByTypeAndSearchesByName() {
        server.insert("students", "studentId", Map.of("firstName", "سعاد", "lastName", "الحمصي", "classId", "1"));
        // Two points of type 1 and one of type 2 go to student 1. The total is 5 + 5 - 3 = 7.
        for (String kind : new String[]{"1", "1", "2"}) {
            server.insert("points", "id", Map.of("teacherId", "2", "subjectId", "0", "pointsQuantityId", kind, "studentId", "1", "date", "2026-12-01"));
        }
        click(settings(), R.id.materialCardAllStudents);
        StudentsPoints report = next(StudentsPoints.class);
        View screen = report.getWindow().getDecorView();
        RecyclerView students = listed(screen, R.id.recyclerStudentsPoints, 2);
        View omar = row(students, 0);
        assertEquals("عمر العلي", text(omar, R.id.txtViewStudentName));
        assertEquals("7", text(omar, R.id.txtViewStudentTotalPoints));
        assertEquals("الأول الشعبة أ", text(omar, R.id.txtViewStudentClass));
        assertEquals("القسم الابتدائي", text(omar, R.id.txtViewStudentSection));
        // The second student has no points and shows a total of 0.
        assertEquals("0", text(row(students, 1), R.id.txtViewStudentTotalPoints));

        omar.performClick();
        // Clicking a student opens a dialog with one row per point type. Type 1 sums to 10 (two
        // gives of 5) and type 2 to -3.
        RecyclerView types = listed(dialog().getWindow().getDecorView(), R.id.recyclerClassTeacherPoints, 2);
        assertEquals("مشاركة", text(row(types, 0), R.id.txtViewPointsType));
        assertEquals("10", text(row(types, 0), R.id.txtViewPoints));
        assertEquals("-3", text(row(types, 1), R.id.txtViewPoints));
        // While that dialog is showing, clicking another student leaves the same dialog on top.
        Dialog shown = dialog();
        row(students, 1).performClick();
        assertEquals(shown, dialog());

        SearchView search = report.findViewById(R.id.searchViewStudents);
        search.setQuery("سعاد", true);
        assertEquals("سعاد الحمصي", text(row(listed(screen, R.id.recyclerStudentsPoints, 1), 0), R.id.txtViewStudentName));
        // Clearing the query without submitting it still brings back both rows.
        search.setQuery("", false);
        listed(screen, R.id.recyclerStudentsPoints, 2);
    }

    /** Opens the scanner from the main screen and hands in, as the scanner's result, what it read. */
    private static QrStudnetPoints scan(MainActivity main, String contents) {
        click(main, R.id.qr_points_image_button);
        QrStudnetPoints qr = next(QrStudnetPoints.class);
        ShadowActivity.IntentForResult scanner = shadowOf(qr).getNextStartedActivityForResult();
        // The screen must have launched CaptureAct for a result. The scan is then answered with
        // the given contents as a QR code.
        assertEquals(CaptureAct.class.getName(), scanner.intent.getComponent().getClassName());
        shadowOf(qr).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        shadowOf(Looper.getMainLooper()).idle();
        return qr;
    }

    /** Yes to the student shown, then the points of the chosen type. */
    private static void givePoints(QrStudnetPoints qr, int type) {
        AlertDialog ask = (AlertDialog) dialog();
        // The question names the scanned student, which is the fixture's student 1.
        assertEquals("هل تريد اضافة نقاط للطالب عمر العلي ؟", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog give = dialog();
        choose(give.findViewById(R.id.spinnerTeachers), 0);
        choose(give.findViewById(R.id.spinnerPoints), type);
        tap(give.getWindow().getDecorView(), R.id.btnDialogConfirm);
        // Confirming the points closes the scanner screen whether the server accepts the points or
        // not.
        assertTrue(qr.isFinishing());
    }

    @Test
    public void aCameraDeniedForGoodClosesTheScanner() {
        click(signIn(), R.id.qr_points_image_button);
        QrStudnetPoints qr = next(QrStudnetPoints.class);
        // The scanner asks only for the camera on launch.
        ShadowActivity.PermissionsRequest asked = shadowOf(qr).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(asked.requestedPermissions));
        // A denial answered straight to the callback closes the screen.
        qr.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(qr.isFinishing());
    }

    @Test
    public void scanningAStudentsCodeGivesPointsAndRoomKeepsOnlyWhatTheServerRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = signIn();
        DAO dao = AppDatabase.getDb(main).get();
        // Giving points reads names and point types from the device's Room database. The wait
        // holds until student 1 and both point types are stored there.
        waitUntil("the students are kept on the device", () -> dao.studentName(1) != null && dao.getPointsQuantity().size() == 2);
        // The student id in this code has a leading space, and it still resolves to student 1.
        String code = "https://branch-one.example/ShamApp/selectStudent?studentId= 1";

        givePoints(scan(main, code), 0);
        told("تمت إضافة النقاط بنجاح");
        // Points the server accepted leave nothing behind in Room.
        assertEquals(0, dao.getPoints().size());
        Map<String, String> given = server.table("points").get(0);
        assertEquals(List.of("2", "1", "1"), List.of(given.get("teacherId"), given.get("pointsQuantityId"), given.get("studentId")));

        // Removing student 1 makes the server refuse the next give. The student is put back
        // afterwards.
        Map<String, String> omar = server.table("students").remove(0);
        givePoints(scan(main, code), 1);
        told("عذرا حدث خطأ");
        server.table("students").add(omar);
        EntityPoints kept = dao.getPoints().get(0);
        // The refused give is kept in Room. The second point type records teacherId 1, where the
        // first type's give had stored teacherId 2.
        assertEquals(List.of(1, 2, 1), List.of(kept.teacherId, kept.pointsQuantityId, kept.studentId));
        assertEquals(1, server.table("points").size());

        // A code from another host is rejected as invalid, and the screen closes without asking
        // anything.
        QrStudnetPoints other = scan(main, "https://elsewhere.example/selectStudent?studentId=1");
        told("هذا الرمز غير صالح");
        assertTrue(other.isFinishing());
    }
}
