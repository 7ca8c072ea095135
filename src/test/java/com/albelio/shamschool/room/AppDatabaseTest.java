/*
 * Checks each DAO call the screens use against a Robolectric application's Room database. `open`
 * takes the DAO from the singleton before each test and `close` drops the singleton after it, so
 * every test starts from the instance that getDb creates. Each test inserts rows built by the
 * private factories at the end, which fill only the fields the queries read, then checks counts,
 * ordering, replace-or-skip behaviour on duplicate keys, and the delete statements.
 */
package com.albelio.shamschool.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.albelio.shamschool.Models.ModelNotificationHistory;
import com.albelio.shamschool.Models.ModelPermissions;
import com.albelio.shamschool.Models.ModelPointsQuantity;
import com.albelio.shamschool.Models.PresenceDates;
import com.albelio.shamschool.Models.TeacherPresence;
import com.albelio.shamschool.room.table.EntityPoints;
import com.albelio.shamschool.room.table.EntityStudent;
import com.albelio.shamschool.room.table.EntityWorkHours;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Writes and reads every table of the app's Room database through AppDatabase.getDb(context).get(),
 * as the screens do, and checks the rules the statements of DAO_Impl carry.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * Held only to reach the DAO; the tests work through `dao` alone.
     */
    private AppDatabase db;
    private DAO dao;

    @Before
    public void open() {
        db = AppDatabase.getDb(RuntimeEnvironment.getApplication());
        dao = db.get();
    }

    @After
    public void close() {
        // Clears the instance from getDb so it is not carried into the next test.
        AppDatabase.destroyInstance();
    }

    /** The badge counts unread notifications; a row whose key is already stored is skipped. */
    @Test
    public void notificationHistoryCountsUnreadAndIgnoresAStoredKey() {
        // All three rows have id1 0 and are all stored; two are unread and one of those is
        // personal, matching the counts 2 and 1.
        dao.insertNotificationHistory(notification(0, "no", "personal"));
        dao.insertNotificationHistory(notification(0, "no", "general"));
        dao.insertNotificationHistory(notification(0, "yes", "personal"));
        assertEquals(2, (int) dao.getNotificationCount());
        assertEquals(1, (int) dao.getNotificationCountNews());

        dao.insertNotificationHistory(notification(7, "no", "personal"));
        // The second row with id1 7 is skipped, so each count grows by exactly one, to 3 and 2.
        dao.insertNotificationHistory(notification(7, "no", "personal"));
        assertEquals(3, (int) dao.getNotificationCount());
        assertEquals(2, (int) dao.getNotificationCountNews());

        dao.deleteNotificationHistory();
        assertEquals(0, (int) dao.getNotificationCount());
    }

    /** Points given offline are kept in order until sent; the newest one can be taken back. */
    @Test
    public void pointsAreStoredUntilDeleted() {
        dao.insertPointsRow(points(10, 3, "2024-03-05"));
        dao.insertPointsRow(points(11, 5, "2024-03-05"));
        dao.insertPointsRow(points(12, 7, "2024-03-06"));

        List<EntityPoints> points = dao.getPoints();
        assertEquals(3, points.size());
        assertEquals(11, points.get(1).studentId);
        assertEquals(5, points.get(1).pointsQuantityId);
        assertEquals(4, points.get(1).teacherId);
        assertEquals("2024-03-05", points.get(1).date);
        // Ids differ because each inserted row gets its own key.
        assertNotEquals(points.get(0).id, points.get(1).id);

        // Removes the newest row, student 12, leaving students 10 and 11 in insert order.
        dao.deletePointsLastRow();
        points = dao.getPoints();
        assertEquals(2, points.size());
        assertEquals(11, points.get(1).studentId);

        dao.deletePoints();
        assertTrue(dao.getPoints().isEmpty());
    }

    /** A scanned student id reads back as "first last"; a re-sent student replaces the stored one. */
    @Test
    public void studentNamesAreLookedUpById() {
        dao.insertStudents(Arrays.asList(student(10, "Ahmad", "Ali"), student(11, "Sara", null)));
        assertEquals("Ahmad Ali", dao.studentName(10));
        // With a null last name no name is returned, the same as for an unknown id.
        assertNull(dao.studentName(11));
        assertNull(dao.studentName(99));

        // Re-sending student 10 replaces the stored row instead of adding a second one.
        dao.insertStudents(Arrays.asList(student(10, "Omar", "Ali")));
        assertEquals("Omar Ali", dao.studentName(10));
    }

    /** Check-in, logout on the same day, and the upload rule that keeps only the current day's row. */
    @Test
    public void workHoursKeepTheLastRowAfterUpload() {
        dao.insertWorkHoursRow(workHours(2, "2024-03-03 08:00:00", "2024-03-03 13:00:00"));
        dao.insertWorkHoursRow(workHours(2, "2024-03-04 08:00:00", "2024-03-04 13:00:00"));
        dao.insertWorkHoursRow(workHours(2, "2024-03-05 08:05:00", "0"));
        // Only the third row began on the day queried, so the result is 1.
        assertEquals(1L, (long) dao.getBeginWorkingHours("2024-03-05"));

        // QrManagement's logout: end time, class id, then year, month and day of the begin.
        assertEquals(1, (int) dao.updateTimeSetLogout("2024-03-05 14:00:00", 2, "2024", "03", "05"));
        List<EntityWorkHours> rows = dao.getWorkingHours();
        assertEquals(3, rows.size());
        // The logout sets the end time of the row whose class and begin day match, and leaves
        // isPresent at 1.
        assertEquals("2024-03-05 14:00:00", rows.get(2).end);
        assertEquals(1, rows.get(2).isPresent);

        // Keeps only the most recent row, the one begun on the third day.
        dao.deleteAllWorkHoursWithoutLAstRow();
        rows = dao.getWorkingHours();
        assertEquals(1, rows.size());
        assertEquals("2024-03-05 08:05:00", rows.get(0).begin);

        dao.deleteWorkTimeLastRow();
        assertTrue(dao.getWorkingHours().isEmpty());
    }

    /** The signed-in manager's permissions: one row per Id, replaced on every sign-in. */
    @Test
    public void permissionsAreReplacedById() {
        dao.insertPermissions(Arrays.asList(permissions(1, "1")));
        // The same Id replaces the earlier row, so MyStudentsShow turns "0" while ShowTeachers
        // stays "1".
        dao.insertPermissions(Arrays.asList(permissions(1, "0")));
        List<ModelPermissions> stored = dao.getPermissions();
        assertEquals(1, stored.size());
        assertEquals(1, stored.get(0).Id);
        assertEquals("0", stored.get(0).MyStudentsShow);
        assertEquals("1", stored.get(0).ShowTeachers);

        dao.deletePermissions();
        assertTrue(dao.getPermissions().isEmpty());
    }

    /** The point kinds the scanner offers come back as stored, one per id. */
    @Test
    public void pointsQuantitiesAreStoredById() {
        dao.insertPointsQuantity(Arrays.asList(pointsQuantity(1, "5", "ممتاز"), pointsQuantity(2, "3", "جيد")));
        // Id 2 is replaced, so two rows remain with the new quantity "4".
        dao.insertPointsQuantity(Arrays.asList(pointsQuantity(2, "4", "جيد جدا")));
        List<ModelPointsQuantity> stored = dao.getPointsQuantity();
        assertEquals(2, stored.size());
        assertEquals("ممتاز", stored.get(0).getTitle());
        assertEquals("4", stored.get(1).getPointsQuantity());
        assertEquals(2, (int) stored.get(1).getId());
    }

    /** Presence dates and a week's teacher presence, deleted by week and renumbered from 1. */
    @Test
    public void presenceDatesAndTeacherPresence() {
        dao.insertDates(Arrays.asList(presenceDate(2024, 3), presenceDate(2024, 4)));
        List<PresenceDates> dates = dao.getPresenceDates();
        assertEquals(2, dates.size());
        assertEquals(4, dates.get(1).month);
        assertNotEquals(dates.get(0).id, dates.get(1).id);
        dao.deletePresenceDates();
        assertTrue(dao.getPresenceDates().isEmpty());

        // Two rows belong to week 2 and one to week 3, all in the same month and year.
        dao.insertTeacherPresence(Arrays.asList(teacherPresence(1, "2"), teacherPresence(2, "2"), teacherPresence(1, "3")));
        // DAO_Impl reads the three numbers as week, month, year.
        List<TeacherPresence> week2 = dao.getTeacherPresence(2, 3, 2024);
        assertEquals(2, week2.size());
        assertEquals(2, week2.get(1).lessonNumber);
        assertTrue(week2.get(0).lessonArray.isEmpty());

        // Deleting by week 2 leaves the week-3 row untouched.
        dao.deleteTeacherPresenceByDate(2, 3, 2024);
        assertTrue(dao.getTeacherPresence(2, 3, 2024).isEmpty());
        assertEquals(1, dao.getTeacherPresence(3, 3, 2024).size());

        dao.deleteTeacherPresence();
        // Resetting the sequence after emptying the table makes the next insert get id 1 again.
        dao.setSequenceTeacherPresence();
        dao.insertTeacherPresence(Arrays.asList(teacherPresence(1, "4")));
        assertEquals(1, dao.getTeacherPresence(4, 3, 2024).get(0).id);
    }

    /**
     * id1 is the key the skip rule compares; the other fields set here stay equal for every row.
     */
    private static ModelNotificationHistory notification(int id1, String isRead, String page) {
        ModelNotificationHistory model = new ModelNotificationHistory();
        model.id1 = id1;
        // As MyFirebaseMessagingService fills it in.
        model.setId(40);
        model.setIs_read(isRead);
        model.setPage(page);
        return model;
    }

    private static EntityPoints points(int studentId, int pointsQuantityId, String date) {
        EntityPoints points = new EntityPoints();
        // Teacher id and subject id are fixed, so only student, quantity and date vary between
        // rows.
        points.setTeacherId(4);
        points.setSubjectId(0);
        points.setStudentId(studentId);
        points.setPointsQuantityId(pointsQuantityId);
        points.setDate(date);
        return points;
    }

    /**
     * A null name part makes studentName return null.
     */
    private static EntityStudent student(int studentId, String firstName, String lastName) {
        EntityStudent student = new EntityStudent();
        student.studentId = studentId;
        student.studentFirstName = firstName;
        student.studentLastName = lastName;
        return student;
    }

    /**
     * isPresent is 1 on every row, which the logout test checks is kept.
     */
    private static EntityWorkHours workHours(int classId, String begin, String end) {
        EntityWorkHours workHours = new EntityWorkHours();
        workHours.setClassId(classId);
        workHours.setIsPresent(1);
        workHours.setTeacherId(4);
        workHours.setBegin(begin);
        workHours.setEnd(end);
        return workHours;
    }

    /**
     * Only Id, MyStudentsShow and ShowTeachers are set; the other permissions are left at their
     * defaults.
     */
    private static ModelPermissions permissions(int id, String myStudentsShow) {
        ModelPermissions permissions = new ModelPermissions();
        permissions.Id = id;
        permissions.MyStudentsShow = myStudentsShow;
        permissions.ShowTeachers = "1";
        return permissions;
    }

    private static ModelPointsQuantity pointsQuantity(int id, String quantity, String title) {
        ModelPointsQuantity model = new ModelPointsQuantity();
        model.setId(id);
        model.setPointsQuantity(quantity);
        model.setTitle(title);
        return model;
    }

    private static PresenceDates presenceDate(int year, int month) {
        PresenceDates date = new PresenceDates();
        date.year = year;
        date.month = month;
        return date;
    }

    /**
     * Month "3" and year "2024" match the query arguments used in the tests, so only the week
     * picks the rows.
     */
    private static TeacherPresence teacherPresence(int lessonNumber, String week) {
        TeacherPresence presence = new TeacherPresence();
        presence.lessonArray = new ArrayList<>();
        presence.lessonNumber = lessonNumber;
        presence.week = week;
        presence.month = "3";
        presence.year = "2024";
        return presence;
    }
}
