/*
 * Declares the Room queries the app runs on its local tables: bulk and single-row inserts that
 * overwrite on key conflict, reads by key or date, counts, and whole-table or filtered deletes.
 * Room generates the implementation, which is obtained from AppDatabase.get().
 */
package com.albelio.shamschool.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albelio.shamschool.Models.ModelNotificationHistory;
import com.albelio.shamschool.Models.ModelPermissions;
import com.albelio.shamschool.Models.ModelPointsQuantity;
import com.albelio.shamschool.Models.PresenceDates;
import com.albelio.shamschool.Models.TeacherPresence;
import com.albelio.shamschool.room.table.EntityPoints;
import com.albelio.shamschool.room.table.EntityStudent;
import com.albelio.shamschool.room.table.EntityWorkHours;

import java.util.List;

@Dao
public interface DAO {
    /**
     * REPLACE means that a row whose primary key already exists is deleted, and the new one is
     * written in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStudents(List<EntityStudent> pointsQuantity);

    /**
     * Returns null when no student has that ID.
     */
    @Query("select studentName from EntityStudent where studentID = :studentId")
    String studentName(int studentId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNotificationHistory(ModelNotificationHistory model);

    @Query("delete from ModelNotificationHistory")
    void deleteNotificationHistory();

    /**
     * The outer select wraps a subquery, so exactly one row comes back: the number of history rows
     * whose isnews column equals 'no', or zero on an empty table.
     */
    @Query("select (SELECT count(*) FROM ModelNotificationHistory WHERE isnews = 'no')")
    Integer getNotificationCountNews();

    @Query("select count(*) from ModelNotificationHistory")
    Integer getNotificationCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPointsQuantity(List<ModelPointsQuantity> pointsQuantity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWorkHoursRow(EntityWorkHours dp);

    @Query("select * from EntityWorkHours order by workHoursDate desc")
    List<EntityWorkHours> getWorkingHours();

    @Query("insert into workTable (id) values (1) ")
    void deleteAllWorkHoursWithoutLAstRow();

    /**
     * Keeps only the row with the highest id. With ids 1, 2 and 5, rows 1 and 2 are removed and 5
     * stays. An empty table is left unchanged.
     */
    @Query("DELETE FROM workTable WHERE id NOT IN(SELECT id FROM workTable ORDER BY id DESC LIMIT 1)")
    void deleteWorkTimeLastRow();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPointsRow(EntityPoints dp);

    @Query("select * from EntityPoints")
    List<EntityPoints> getPoints();

    @Query("delete from EntityPoints")
    void deletePoints();

    /**
     * Same rule as deleteWorkTimeLastRow, applied to EntityPoints: only the highest id survives.
     */
    @Query("DELETE FROM EntityPoints WHERE id NOT IN(SELECT id FROM EntityPoints ORDER BY id DESC LIMIT 1)")
    void deletePointsLastRow();

    @Query("select * from ModelPointsQuantity order by date asc")
    List<ModelPointsQuantity> getPointsQuantity();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPermissions(List<ModelPermissions> dp);

    @Query("select * from ModelPermissions order by fromDate asc")
    List<ModelPermissions> getPermissions();

    @Query("delete from ModelPermissions")
    void deletePermissions();

    @Query("delete from EntityWorkHours")
    void deleteWorkHours();

    @Query("delete from workTable")
    void deleteWorkTime();

    /**
     * Returns how many rows had their login and logout changed for that date; zero means no row
     * matched.
     */
    @Query("update workTable set login=:login,logout=:logout where date=:date")
    Integer updateTimeSetLogout(String date,int level,String schoolSubjects,String login,String logout);

    /**
     * The boxed Long lets a date with no row yield null instead of failing.
     */
    @Query("select beginWork from workTable where date =:date")
    Long getBeginWorkingHours(String date);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDates(List<PresenceDates> dp);

    @Query("select * from PresenceDates")
    List<PresenceDates> getPresenceDates();

    @Query("delete from PresenceDates")
    void deletePresenceDates();

    /**
     * A row is removed only when year, month and day all match.
     */
    @Query("delete from TeacherPresence where year = :year and month = :month and day = :day")
    void deleteTeacherPresenceByDate(int year , int month , int day);

    @Query("delete from TeacherPresence")
    void deleteTeacherPresence();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTeacherPresence(List<TeacherPresence> list);

    @Query("select * from TeacherPresence where year=:year and month=:month and day=:day")
    List<TeacherPresence> getTeacherPresence(int year,int month,int day);

    /**
     * Removing this sqlite_sequence entry resets the AUTOINCREMENT counter. After
     * deleteTeacherPresence empties the table, new rows are numbered from 1 again.
     */
    @Query("DELETE FROM sqlite_sequence WHERE name='TeacherPresence'")
    void setSequenceTeacherPresence();

}
