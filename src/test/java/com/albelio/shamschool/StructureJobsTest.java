/*
 * Drives the app's structure-management screens end to end under Robolectric against the in-memory
 * `server` from JobTest: school sections, classrooms and their classes, the team picture,
 * subjects, each classroom's subjects, quiz names and lesson times. Each test seeds or reads
 * `server` tables, walks the UI through validation refusals to a success message, then checks both
 * the stored rows and the refreshed lists. `opened` keeps an ActivityController so a list screen
 * can be paused and resumed to reload it. `pick` stands in for the system picture picker by
 * answering the app's content request with a freshly written PNG file.
 */
package com.albelio.shamschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Fragments.FragmentStudents;
import com.albelio.shamschool.Fragments.FragmentTeachers;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

/** Sections, classes and classrooms, the team's pictures, subjects, quiz names and lesson times. */
public class StructureJobsTest extends JobTest {

    /** Like next(), keeping the controller so that the screen can be paused and resumed. */
    private static <T extends Activity> ActivityController<T> opened(Class<T> screen) {
        // Waits for the app to start the screen, takes that intent off the queue, and builds the
        // activity from the same intent so its extras arrive; setup() runs it through create,
        // start and resume.
        waitUntil(screen.getSimpleName() + " is started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    private static void tap(Dialog dialog, int id) {
        tap(dialog.getWindow().getDecorView(), id);
    }

    /**
     * Writes an 8 by 8 black RGB image as PNG bytes, the smallest real picture the upload paths
     * need to decode.
     */
    private static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Taps the picker and hands in, as the system's picker would, a picture the test wrote. */
    private static void pick(Activity activity, View picker) throws IOException {
        // Granted up front so the click reaches the content request asserted below instead of
        // stopping at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        picker.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        File file = File.createTempFile("picked", ".png");
        Files.write(file.toPath(), png());
        // Answers the GET_CONTENT request with a file URI, then idles the main looper so the
        // activity's result handling runs before the caller checks messages.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Native graphics mode lets the picked PNG decode into a real bitmap; the add dialog needs a
     * picture before it will save.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sectionsAreListedAddedRenamedAndDeleted() throws IOException {
        MainActivity main = tab(R.id.action0, FragmentStudents.class);
        // Two rows at first: the seeded section at 0 and, at 1, the card that opens the add
        // dialog.
        RecyclerView sections = listed(main.getWindow().getDecorView(), R.id.departments_recyclerView, 2);
        assertEquals("قسم القسم الابتدائي", text(row(sections, 0), R.id.department_name));

        tap(row(sections, 1), R.id.cardvvvv);
        Dialog add = dialog();
        // Validation runs in order: empty title first, then a missing gender choice, so each
        // refusal is provoked before its field is filled.
        tap(add, R.id.btnAddSectionImg);
        told("من فضلك أدخل عنوان القسم");
        ((TextView) add.findViewById(R.id.editTxSectionTitle)).setText("الثانوي");
        tap(add, R.id.btnAddSectionImg);
        told("من فضلك اختر نوع القسم");
        pick(main, add.findViewById(R.id.imgViewSectionDialog));
        // Spinner position 2 is stored as gender "Female", as asserted below.
        select(add.findViewById(R.id.spinnerGender), 2);
        tap(add, R.id.btnAddSectionImg);
        told("تمت إضافة القسم بنجاح");
        Map<String, String> added = server.first("sections", "title", "الثانوي");
        assertEquals("Female", added.get("gender"));
        // Although a PNG was picked, the stored picture name ends in .webp.
        assertTrue(added.get("img").endsWith(".webp"));
        // After adding, the list grows to three and the new section takes index 1, ahead of the
        // add card.
        assertEquals("قسم الثانوي", text(row(listed(main.getWindow().getDecorView(), R.id.departments_recyclerView, 3), 1), R.id.department_name));

        tap(row(sections, 1), R.id.imgViewEditSections);
        Dialog edit = dialog();
        assertEquals("الثانوي", text(edit, R.id.editTxSectionTitle));
        ((TextView) edit.findViewById(R.id.editTxSectionTitle)).setText("الثانوي العلمي");
        tap(edit, R.id.btnAddSectionImg);
        told("تم تعديل القسم بنجاح");
        // Checks the map returned earlier by server.first, so the assertion depends on that map
        // reflecting the later edit.
        assertEquals("الثانوي العلمي", added.get("title"));
        waitUntil("the new title is listed", () -> text(row(sections, 1), R.id.department_name).equals("قسم الثانوي العلمي"));

        tap(row(sections, 1), R.id.imgViewDeleteSections);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm();
        told("تم حذف القسم بنجاح");
        // Only the seeded section remains once the new one is deleted, and the list drops back to
        // two rows.
        assertEquals(1, server.table("sections").size());
        listed(main.getWindow().getDecorView(), R.id.departments_recyclerView, 2);
    }

    @Test
    public void aClassroomAndAClassAreAddedAndListedWithTheirTeachers() {
        // Seeds subject 1 and links it to teacher 2 and class 1; the Teachers screen opened at the
        // end shows that teacher with this subject.
        server.insert("subjects", "id", Map.of("name", "رياضيات"));
        server.insert("teacherSubjects", "id", Map.of("teacherId", "2", "classId", "1", "subjectId", "1"));
        MainActivity main = tab(R.id.action0, FragmentStudents.class);
        View screen = main.getWindow().getDecorView();
        RecyclerView classes = listed(screen, R.id.students_recyclerView, 2);
        assertEquals("الشعبة أ", text(row(classes, 1), R.id.class_name));
        tap(row(listed(screen, R.id.departments_recyclerView, 2), 1), R.id.cardvvvv);
        dialog().dismiss();

        click(main, R.id.btnAddClassroom);
        Dialog addClassroom = dialog();
        Spinner grades = addClassroom.findViewById(R.id.spinnerClassrooms);
        // The classroom spinner offers two entries: position 0 already exists, so confirming it is
        // refused, while position 1 is saved as classroomId 2 under section 1.
        waitUntil("the classrooms are offered", () -> grades.getAdapter() != null && grades.getAdapter().getCount() == 2);
        tap(addClassroom, R.id.btnDialogConfirm);
        told("الصف موجود بالفعل");
        select(grades, 1);
        tap(addClassroom, R.id.btnDialogConfirm);
        told("تم إضافة الصف بنجاح");
        assertEquals("1", server.first("classrooms", "classroomId", "2").get("sectionId"));
        classes = listed(screen, R.id.students_recyclerView, 3);
        assertEquals("الصف الثاني", text(row(classes, 2), R.id.title));

        // Adds class "ب" to the new classroom; the empty name is refused first, and sending the
        // same name a second time is refused with a problem message.
        tap(row(classes, 2), R.id.imgViewAddClass);
        Dialog addClass = dialog();
        tap(addClass, R.id.btnDialogConfirm);
        told("من فضلك أدخل اسم الشعبة");
        ((TextView) addClass.findViewById(R.id.textInputTxtViewClassName)).setText("ب");
        tap(addClass, R.id.btnDialogConfirm);
        told("تمت إضافة الشعبة بنجاح");
        classes = listed(screen, R.id.students_recyclerView, 4);
        assertEquals("ب", text(row(classes, 3), R.id.class_name));
        ((TextView) addClass.findViewById(R.id.textInputTxtViewClassName)).setText("ب");
        tap(addClass, R.id.btnDialogConfirm);
        told("عذرا هناك مشكلة");

        // Opening a class passes classId and sectionId 1; forAddMarks is read with a default of
        // true, so the assertion fails unless the extra is explicitly false.
        tap(row(classes, 1), R.id.card_view);
        Intent students = shadowOf(main).getNextStartedActivity();
        assertEquals(Students.class.getName(), students.getComponent().getClassName());
        assertEquals("1", students.getStringExtra("classId"));
        assertEquals("1", students.getStringExtra("sectionId"));
        assertFalse(students.getBooleanExtra("forAddMarks", true));

        ((BottomNavigationView) main.findViewById(R.id.btmNavMain)).setSelectedItemId(R.id.action1);
        waitUntil("FragmentTeachers opens", () -> main.getSupportFragmentManager().findFragmentById(R.id.relContainerMain) instanceof FragmentTeachers);
        screen = main.getSupportFragmentManager().findFragmentById(R.id.relContainerMain).requireView();
        RecyclerView sections = listed(screen, R.id.departments_recyclerView, 1);
        // In the teachers tab the section row's update controls are present but INVISIBLE.
        assertEquals(View.INVISIBLE, row(sections, 0).findViewById(R.id.linearUpdates).getVisibility());
        RecyclerView taught = listed(screen, R.id.teachers_recyclerView, 4);
        // Row 1 of the four teacher rows opens a Teachers screen listing only the teacher linked
        // to the seeded subject.
        tap(row(taught, 1), R.id.card_view);
        View teachers = row(listed(next(Teachers.class).getWindow().getDecorView(), R.id.recyclerTeachers, 1), 0);
        assertEquals("سامر الحلبي", text(teachers, R.id.txtViewTeacherName));
        assertEquals("رياضيات", text(teachers, R.id.txtViewTeacherSubject));
    }

    @Test
    public void theClassesScreenOpensAClassForMarks() {
        // Reached from the settings card for marks, the same class rows open Students with
        // forAddMarks true; the default of false makes a missing extra fail.
        click(settings(), R.id.materialCardAddMarks);
        RecyclerView classes = listed(next(Classes.class).getWindow().getDecorView(), R.id.students_recyclerView, 2);
        tap(row(classes, 1), R.id.card_view);
        Intent students = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Students.class.getName(), students.getComponent().getClassName());
        assertEquals("1", students.getStringExtra("classId"));
        assertTrue(students.getBooleanExtra("forAddMarks", false));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTeamsPictureIsShownAndANewOneAdded() throws IOException {
        // One stored team picture is seeded so the second tab has an image to load; picking a new
        // one adds a second row.
        server.insert("teamImages", "id", Map.of("img", server.storeFile("team.png", png())));
        MainActivity main = tab(R.id.action1, FragmentTeachers.class);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertEquals(View.VISIBLE, main.findViewById(R.id.cardds).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linearTeachers).getVisibility());
        ImageView team = main.findViewById(R.id.imgTeam);
        waitUntil("the team's picture is shown", () -> team.getDrawable() != null);

        pick(main, main.findViewById(R.id.imgViewEditPictureTeam));
        told("تمت إضافة الصورة بنجاح");
        assertEquals(2, server.table("teamImages").size());
        assertTrue(server.table("teamImages").get(1).get("img").endsWith(".webp"));
    }

    @Test
    public void subjectsAreListedAddedEditedAndDeleted() {
        // Seeding "علوم" makes the first add a duplicate name, which is refused with an error
        // while the dialog stays open.
        server.insert("subjects", "id", Map.of("name", "علوم"));
        click(settings(), R.id.materialCardEditSubjects);
        Subjects subjects = next(Subjects.class);
        RecyclerView list = listed(subjects.getWindow().getDecorView(), R.id.recyclerSubjects, 1);

        click(subjects, R.id.floatingActionButtonAddSubject);
        Dialog add = dialog();
        tap(add, R.id.btnAddSectionImg);
        told("من فضلك أدخل اسم المادة");
        ((TextView) add.findViewById(R.id.editTxSubjectName)).setText("علوم");
        tap(add, R.id.btnAddSectionImg);
        told("حدث خطأ حاول مجددا");
        ((TextView) add.findViewById(R.id.editTxSubjectName)).setText("رياضيات");
        tap(add, R.id.btnAddSectionImg);
        told("تم إضافة المادة بنجاح");
        // A successful add closes the dialog; the new subject gets id 2 and is listed at index 1.
        assertFalse(add.isShowing());
        listed(subjects.getWindow().getDecorView(), R.id.recyclerSubjects, 2);

        tap(row(list, 1), R.id.llllEdit);
        Dialog edit = dialog();
        assertEquals("رياضيات", text(edit, R.id.editTxSubjectName));
        ((TextView) edit.findViewById(R.id.editTxSubjectName)).setText("الرياضيات");
        tap(edit, R.id.btnAddSectionImg);
        told("تم تعديل المادة بنجاح");
        assertEquals("الرياضيات", server.first("subjects", "id", "2").get("name"));
        waitUntil("the new name is listed", () -> text(row(list, 1), R.id.txtViewSubjectName).equals("الرياضيات"));

        // Row 0 is the seeded subject with id 1; deleting it needs two confirmations, after which
        // only the renamed subject remains.
        tap(row(list, 0), R.id.llll);
        confirm();
        confirm();
        told("تم حذف المادة بنجاح");
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(server.first("subjects", "id", "1"));
    }

    @Test
    public void aClassroomsSubjectsAreListedAddedAndDeleted() {
        // Subjects 1 and 2 are seeded, so spinner position 1 below is saved as subjectId 2.
        server.insert("subjects", "id", Map.of("name", "علوم"));
        server.insert("subjects", "id", Map.of("name", "رياضيات"));
        click(settings(), R.id.materialCardClassrooms);
        Classrooms classrooms = next(Classrooms.class);
        RecyclerView grades = listed(classrooms.getWindow().getDecorView(), R.id.recyclerView, 2);
        // Classroom row 1 is the second classroom, whose id 2 reaches subjectDetails as
        // classroomId.
        assertEquals("الثاني", text(row(grades, 1), R.id.txtViewClassRoomName));
        row(grades, 1).performClick();
        ActivityController<SubjectsClassrooms> subjectsOfGrade = opened(SubjectsClassrooms.class);
        View screen = subjectsOfGrade.get().getWindow().getDecorView();
        // The classroom starts with no subjects.
        listed(screen, R.id.recyclerView, 0);

        click(subjectsOfGrade.get(), R.id.floatingActionButton2);
        AddSubject add = next(AddSubject.class);
        Spinner spinner = add.findViewById(R.id.spinner);
        waitUntil("the subjects are offered", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 2);
        select(spinner, 1);
        // Minimum mark is required before maximum, so each refusal appears in turn before its
        // field is typed.
        click(add, R.id.btnAddSectionImg);
        told("من فضلك أدخل العلامة الدنيا");
        type(add, R.id.editTxSubjectMinMark, "40");
        click(add, R.id.btnAddSectionImg);
        told("من فضلك أدخل العلامة العظمى");
        type(add, R.id.editTxSubjectMaxMark, "100");
        click(add, R.id.btnAddSectionImg);
        told("تم إضافة المادة بنجاح");
        assertTrue(add.isFinishing());
        Map<String, String> detail = server.table("subjectDetails").get(0);
        assertEquals("2", detail.get("classroomId"));
        assertEquals("2", detail.get("subjectId"));
        assertEquals("40", detail.get("minMark"));
        assertEquals("100", detail.get("maxMark"));

        // Adding subject 2 to classroom 2 a second time is refused even with a different minimum
        // mark, and the add screen stays open.
        click(subjectsOfGrade.get(), R.id.floatingActionButton2);
        AddSubject again = next(AddSubject.class);
        waitUntil("the subjects are offered", () -> ((Spinner) again.findViewById(R.id.spinner)).getAdapter() != null);
        select(again.findViewById(R.id.spinner), 1);
        type(again, R.id.editTxSubjectMinMark, "50");
        type(again, R.id.editTxSubjectMaxMark, "100");
        click(again, R.id.btnAddSectionImg);
        told("حدث خطأ حاول مجددا");
        assertFalse(again.isFinishing());

        // The subjects list refreshes only on resume, so the controller is paused and resumed
        // before counting rows.
        subjectsOfGrade.pause().resume();
        RecyclerView list = listed(screen, R.id.recyclerView, 1);
        assertEquals("رياضيات", text(row(list, 0), R.id.txtViewSubjectName));
        tap(row(list, 0), R.id.llll);
        confirm();
        confirm();
        told("تم حذف المادة بنجاح");
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(server.table("subjectDetails").isEmpty());
    }

    @Test
    public void quizNamesAreListedAddedRenamedAndDeleted() {
        // Seeding "مذاكرة" makes the first add a duplicate name, which is refused; the second name
        // succeeds and is stored with id 2.
        server.insert("quizes", "id", Map.of("quizName", "مذاكرة"));
        click(settings(), R.id.materialCardEditQuizNames);
        EditQuizNames quizzes = next(EditQuizNames.class);
        View screen = quizzes.getWindow().getDecorView();
        listed(screen, R.id.recyclerQuizes, 1);

        click(quizzes, R.id.btnAddQuiz);
        Dialog add = dialog();
        tap(add, R.id.btnDialogConfirm);
        told("من فضلك أدخل اسم الامتحان");
        ((TextView) add.findViewById(R.id.textInputTxtViewQuizName)).setText("مذاكرة");
        tap(add, R.id.btnDialogConfirm);
        told("عذرا هناك مشكلة");
        ((TextView) add.findViewById(R.id.textInputTxtViewQuizName)).setText("امتحان نهائي");
        tap(add, R.id.btnDialogConfirm);
        told("تمت إضافة الامتحان بنجاح");
        RecyclerView list = listed(screen, R.id.recyclerQuizes, 2);
        assertEquals("امتحان نهائي", text(row(list, 1), R.id.autoFitTxtQuizName));

        View quiz = row(list, 1);
        // Editing happens inside the row: the edit icon opens the row's own name field, and saving
        // it empty is refused.
        tap(quiz, R.id.imgBtnQuizEdit);
        tap(quiz, R.id.btnQuizEdit);
        told("من فضلك أدخل اسم جديد");
        ((TextView) quiz.findViewById(R.id.editTxtQuizName)).setText("الامتحان النهائي");
        tap(quiz, R.id.btnQuizEdit);
        told("تم تعديل اسم الامتحان بنجاح");
        assertEquals("الامتحان النهائي", text(quiz, R.id.autoFitTxtQuizName));
        assertEquals("الامتحان النهائي", server.first("quizes", "id", "2").get("quizName"));

        // Deleting a quiz takes one confirmation; the renamed quiz shifts to index 0.
        tap(row(list, 0), R.id.imgBtnQuizDelete);
        confirm();
        told("تم حذف الامتحان بنجاح");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("الامتحان النهائي", text(row(list, 0), R.id.autoFitTxtQuizName));
        assertEquals(1, server.table("quizes").size());
    }

    @Test
    public void lessonTimesAreListedAddedEditedAndDeleted() {
        click(settings(), R.id.materialCardEditLessonsTimes);
        ActivityController<LessonsTimes> lessons = opened(LessonsTimes.class);
        View screen = lessons.get().getWindow().getDecorView();
        // No lesson times exist at first.
        listed(screen, R.id.recyclerView, 0);

        click(lessons.get(), R.id.imgViewLessonAdd);
        AddLesson add = next(AddLesson.class);
        // Validation runs in order: any empty text field first, then the unchosen section; the
        // spinner's two entries put section 1 at position 1.
        click(add, R.id.btnSaveLesson);
        told("أحد الحقول فارغ");
        type(add, R.id.editTxtLessonNumber, "1");
        type(add, R.id.editTxtStartTimeWork, "8:0");
        type(add, R.id.editTxtEndTimeWork, "8:45");
        click(add, R.id.btnSaveLesson);
        told("اختر قسم");
        Spinner sections = add.findViewById(R.id.spinnerSections);
        waitUntil("the sections are offered", () -> sections.getAdapter() != null && sections.getAdapter().getCount() == 2);
        select(sections, 1);
        String url = System.getProperty("shamschool.api.url");
        // Points the app's API at an unreachable local address so the save fails with the
        // connection message, then restores the earlier value so the retry reaches the test
        // server.
        System.setProperty("shamschool.api.url", "http://127.0.0.1:1");
        click(add, R.id.btnSaveLesson);
        told("هناك مشكلة بالاتصال باللإنترنت.. حاول مجددا");
        System.setProperty("shamschool.api.url", url);
        click(add, R.id.btnSaveLesson);
        told("تمت إضافة الحصة بنجاح");
        assertTrue(add.isFinishing());
        // The stored row keeps the times exactly as typed, without zero padding, and gets id 1.
        assertEquals(Map.of("sectionId", "1", "lessonNumber", "1", "begin", "8:0", "end", "8:45", "id", "1"), server.table("lessonsTimes").get(0));

        click(lessons.get(), R.id.imgViewLessonAdd);
        AddLesson again = next(AddLesson.class);
        // Lesson number 1 in section 1 already exists, so this save is refused with the times
        // unchanged and the screen left open.
        type(again, R.id.editTxtLessonNumber, "1");
        type(again, R.id.editTxtStartTimeWork, "9:0");
        type(again, R.id.editTxtEndTimeWork, "9:45");
        Spinner sectionsAgain = again.findViewById(R.id.spinnerSections);
        waitUntil("the sections are offered", () -> sectionsAgain.getAdapter() != null);
        select(sectionsAgain, 1);
        click(again, R.id.btnSaveLesson);
        told("هذه الحصة موجودة في القسم");
        assertFalse(again.isFinishing());

        // Paused and resumed so the list reloads and shows the one stored lesson.
        lessons.pause().resume();
        RecyclerView list = listed(screen, R.id.recyclerView, 1);
        View lesson = row(list, 0);
        assertEquals("القسم الابتدائي", text(lesson, R.id.txtViewSectionName));
        assertEquals("8:0", text(lesson, R.id.txtViewBegin));

        tap(lesson, R.id.imgViewEdit);
        UpdateLessonsTimes update = next(UpdateLessonsTimes.class);
        // The edit screen opens pre-filled with the stored end time; both times are replaced and
        // saved to the same row.
        assertEquals("8:45", text(update.getWindow().getDecorView(), R.id.editTxtEndTimeWork));
        type(update, R.id.editTxtStartTimeWork, "8:15");
        type(update, R.id.editTxtEndTimeWork, "9:0");
        click(update, R.id.btnSaveTimeWork);
        told("تم تعديل الوقت بنجاح");
        assertTrue(update.isFinishing());
        assertEquals("8:15", server.table("lessonsTimes").get(0).get("begin"));
        assertEquals("9:0", server.table("lessonsTimes").get(0).get("end"));

        // Reuses the same row view; one confirmation deletes the lesson from both the list and the
        // table.
        tap(lesson, R.id.imgViewDelete);
        confirm();
        told("تم حذف الحصة");
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(server.table("lessonsTimes").isEmpty());
    }
}
