/*
 * Stores and reads the school app's local SQLite data through Room: notification history, points
 * and their quantity labels, permissions, work hours, presence months, teacher presence and
 * students. Each write method opens a transaction on the shared RoomDatabase, runs one insert
 * adapter or shared statement, marks success and ends the transaction in a finally block, so an
 * exception rolls back everything that call wrote. Each read method acquires a pooled
 * RoomSQLiteQuery, binds its arguments, copies the cursor rows into model objects, then closes the
 * cursor and releases the query in finally. All adapters and statements are built once in the
 * constructor and reused by every later call. The teacher presence lesson list passes through one
 * shared converter when it is written and when it is read.
 */
package com.albelio.shamschool.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albelio.shamschool.Models.ModelNotificationHistory;
import com.albelio.shamschool.Models.ModelPermissions;
import com.albelio.shamschool.Models.ModelPointsQuantity;
import com.albelio.shamschool.Models.PresenceDates;
import com.albelio.shamschool.Models.TeacherPresence;
import com.albelio.shamschool.room.table.EntityPoints;
import com.albelio.shamschool.room.table.EntityStudent;
import com.albelio.shamschool.room.table.EntityWorkHours;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method here runs synchronously on the caller's thread and returns only after SQLite
 * finishes. Room's main-thread check applies to these calls unless the database was built to allow
 * main-thread queries, so callers choose a background thread themselves.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DAO_Impl implements DAO {
  // The one database that every adapter and statement below is bound to; it also provides the
  // transaction calls and the thread checks each method makes.
  private final RoomDatabase __db;

  // Each insertion adapter pairs one INSERT statement with a bind routine that copies an entity's
  // fields into the ? slots in column order; insert(list) reuses the compiled statement and binds
  // it once per element.
  private final EntityInsertionAdapter<ModelNotificationHistory> __insertionAdapterOfModelNotificationHistory;

  private final EntityInsertionAdapter<EntityPoints> __insertionAdapterOfEntityPoints;

  private final EntityInsertionAdapter<ModelPermissions> __insertionAdapterOfModelPermissions;

  private final EntityInsertionAdapter<EntityWorkHours> __insertionAdapterOfEntityWorkHours;

  private final EntityInsertionAdapter<PresenceDates> __insertionAdapterOfPresenceDates;

  private final EntityInsertionAdapter<TeacherPresence> __insertionAdapterOfTeacherPresence;

  private final EntityInsertionAdapter<EntityStudent> __insertionAdapterOfEntityStudent;

  private final EntityInsertionAdapter<ModelPointsQuantity> __insertionAdapterOfModelPointsQuantity;

  // Each shared statement holds one compiled DELETE or UPDATE. A method acquires it, binds any
  // arguments, executes it and must release it afterwards, or the next call cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkHours;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWorkHoursWithoutLAstRow;

  private final SharedSQLiteStatement __preparedStmtOfDeletePermissions;

  private final SharedSQLiteStatement __preparedStmtOfDeletePointsLastRow;

  private final SharedSQLiteStatement __preparedStmtOfSetSequenceTeacherPresence;

  private final SharedSQLiteStatement __preparedStmtOfDeletePresenceDates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTeacherPresence;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTeacherPresenceByDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTimeSetLogout;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkTimeLastRow;

  private final SharedSQLiteStatement __preparedStmtOfDeletePoints;

  // Turns TeacherPresence.lessonArray into the string stored in lesson_array and back again. The
  // same instance serves both insertTeacherPresence and getTeacherPresence, so its two directions
  // have to stay inverse to each other for a saved list to read back unchanged.
  private final DataConverterTeacherPresence __dataConverterTeacherPresence = new DataConverterTeacherPresence();

  // Builds every adapter and statement up front, all tied to the given database. Each one only
  // supplies its SQL through createQuery here; the statement is compiled when it is first
  // acquired, not in this constructor.
  public DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelNotificationHistory = new EntityInsertionAdapter<ModelNotificationHistory>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row whose key or unique column clashes with a stored row is silently
        // skipped and the stored row is kept; the other tables here replace instead. nullif(?, 0)
        // stores NULL when id1 is 0 and the bound value otherwise, so 0 acts as 'no id yet': id1 0
        // goes in as NULL, id1 12 goes in as 12.
        return "INSERT OR IGNORE INTO `notification_history` (`id1`,`id`,`title`,`body`,`date`,`time`,`activity`,`userName`,`is_read`,`page`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelNotificationHistory value) {
        // id1 and id are primitives and are always bound as numbers. Each string after them is
        // checked first, because bindString does not accept null and a null field has to go in as
        // SQL NULL.
        stmt.bindLong(1, value.id1);
        stmt.bindLong(2, value.id);
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.body == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.body);
        }
        if (value.date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.date);
        }
        if (value.time == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.time);
        }
        if (value.activity == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.activity);
        }
        if (value.userName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.userName);
        }
        // is_read is stored as text. Both unread counters below compare it with the exact,
        // case-sensitive literal 'no', so any other spelling is counted as read.
        if (value.is_read == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.is_read);
        }
        // page is also text; getNotificationCountNews counts only unread rows whose page is
        // exactly 'personal'.
        if (value.page == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.page);
        }
      }
    };
    this.__insertionAdapterOfEntityPoints = new EntityInsertionAdapter<EntityPoints>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when a points row with an existing id is inserted, SQLite deletes the old
        // row and inserts this one, so saving the same id again overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `points` (`id`,`teacherId`,`subjectId`,`pointsQuantityId`,`studentId`,`date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityPoints value) {
        // id is a boxed Integer and may be null. The four ids after it are primitives, so they are
        // never NULL in the table, and an unset one is stored as 0.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.bindLong(2, value.teacherId);
        stmt.bindLong(3, value.subjectId);
        stmt.bindLong(4, value.pointsQuantityId);
        stmt.bindLong(5, value.studentId);
        if (value.date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.date);
        }
      }
    };
    this.__insertionAdapterOfModelPermissions = new EntityInsertionAdapter<ModelPermissions>(__db) {
      @Override
      public String createQuery() {
        // There are 36 columns and 36 placeholders. The bind calls below must follow this list
        // position by position, Id at 1 through ShowTeachers at 36; moving a column here without
        // moving its bind writes values into the wrong permission.
        return "INSERT OR REPLACE INTO `permissions` (`Id`,`SchoolActivities`,`TeachersPolicies`,`ParentsPolicies`,`SchoolChart`,`ManagementsPolicies`,`PointsAdd`,`Sections`,`Classes`,`Students`,`Marks`,`Reports`,`MyStudentsShow`,`ParentsMessagesReply`,`TeachersMessagesReply`,`ManagementsMessagesReply`,`Team`,`QuizezNames`,`SettingsShow`,`TeachersPresent`,`ClassesTeachersPresent`,`ManagementsPresent`,`TeachersPresentsShow`,`ClassesTeachersPresentsShow`,`ManagementsPresentsShow`,`TeachersSendNotifications`,`ParentsSendNotifications`,`ManagementsSendNotifications`,`AllSendNotifications`,`PaymentsShow`,`DepartmentId`,`EditPermissionsPage`,`Subjects`,`ShowSubjects`,`ShowParents`,`ShowTeachers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelPermissions value) {
        // Id is a primitive int and is bound directly; every later permission column is a nullable
        // string checked for null first.
        stmt.bindLong(1, value.Id);
        if (value.SchoolActivities == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.SchoolActivities);
        }
        if (value.TeachersPolicies == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.TeachersPolicies);
        }
        if (value.ParentsPolicies == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ParentsPolicies);
        }
        if (value.SchoolChart == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.SchoolChart);
        }
        if (value.ManagementsPolicies == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.ManagementsPolicies);
        }
        if (value.PointsAdd == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.PointsAdd);
        }
        if (value.Sections == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Sections);
        }
        if (value.Classes == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Classes);
        }
        if (value.Students == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Students);
        }
        if (value.Marks == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.Marks);
        }
        if (value.Reports == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.Reports);
        }
        if (value.MyStudentsShow == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.MyStudentsShow);
        }
        if (value.ParentsMessagesReply == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.ParentsMessagesReply);
        }
        if (value.TeachersMessagesReply == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.TeachersMessagesReply);
        }
        if (value.ManagementsMessagesReply == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.ManagementsMessagesReply);
        }
        if (value.Team == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.Team);
        }
        if (value.QuizezNames == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.QuizezNames);
        }
        if (value.SettingsShow == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.SettingsShow);
        }
        if (value.TeachersPresent == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.TeachersPresent);
        }
        if (value.ClassesTeachersPresent == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.ClassesTeachersPresent);
        }
        if (value.ManagementsPresent == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.ManagementsPresent);
        }
        if (value.TeachersPresentsShow == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.TeachersPresentsShow);
        }
        if (value.ClassesTeachersPresentsShow == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.ClassesTeachersPresentsShow);
        }
        if (value.ManagementsPresentsShow == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.ManagementsPresentsShow);
        }
        if (value.TeachersSendNotifications == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.TeachersSendNotifications);
        }
        if (value.ParentsSendNotifications == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.ParentsSendNotifications);
        }
        if (value.ManagementsSendNotifications == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.ManagementsSendNotifications);
        }
        if (value.AllSendNotifications == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.AllSendNotifications);
        }
        if (value.PaymentsShow == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.PaymentsShow);
        }
        if (value.DepartmentId == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.DepartmentId);
        }
        if (value.EditPermissionsPage == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.EditPermissionsPage);
        }
        if (value.Subjects == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.Subjects);
        }
        if (value.ShowSubjects == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.ShowSubjects);
        }
        if (value.ShowParents == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.ShowParents);
        }
        if (value.ShowTeachers == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.ShowTeachers);
        }
      }
    };
    this.__insertionAdapterOfEntityWorkHours = new EntityInsertionAdapter<EntityWorkHours>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE on work_hours overwrites a row with an existing id. begin and end are bound
        // as plain text, but updateTimeSetLogout and getBeginWorkingHours parse begin with SQLite
        // date functions, so it must be in a form those accept, such as 'YYYY-MM-DD HH:MM:SS'.
        return "INSERT OR REPLACE INTO `work_hours` (`id`,`teacherId`,`classId`,`isPresent`,`begin`,`end`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityWorkHours value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // teacherId, classId and isPresent are primitives and are never NULL in the rows written
        // here; getWorkingHours reads them back with getInt.
        stmt.bindLong(2, value.teacherId);
        stmt.bindLong(3, value.classId);
        stmt.bindLong(4, value.isPresent);
        if (value.begin == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.begin);
        }
        if (value.end == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.end);
        }
      }
    };
    this.__insertionAdapterOfPresenceDates = new EntityInsertionAdapter<PresenceDates>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a PresenceDates id of 0 as NULL, the same way as for notifications.
        // year and month are stored as numbers, unlike teacher_presence, where they are strings.
        return "INSERT OR REPLACE INTO `dates` (`id`,`year`,`month`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PresenceDates value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.year);
        stmt.bindLong(3, value.month);
      }
    };
    this.__insertionAdapterOfTeacherPresence = new EntityInsertionAdapter<TeacherPresence>(__db) {
      @Override
      public String createQuery() {
        // Same 0-to-NULL rule for id. setSequenceTeacherPresence resets this table's counter in
        // sqlite_sequence, and that table only has a row for teacher_presence when its id is
        // declared AUTOINCREMENT.
        return "INSERT OR REPLACE INTO `teacher_presence` (`id`,`lesson_array`,`lesson_number`,`week`,`year`,`month`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherPresence value) {
        stmt.bindLong(1, value.id);
        final String _tmp;
        // Serialises the lesson list into one string through the shared converter. A null result
        // is stored as SQL NULL, and getTeacherPresence passes that NULL back to toTeacherPresence
        // as null.
        _tmp = __dataConverterTeacherPresence.fromTeacherPresence(value.lessonArray);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // lesson_number is a primitive. week, year and month are stored as strings, yet
        // getTeacherPresence and deleteTeacherPresenceByDate match them against int arguments. The
        // stored text should therefore be the plain decimal form of those numbers, for example "5"
        // rather than "05", or those lookups will not find the row.
        stmt.bindLong(3, value.lessonNumber);
        if (value.week == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.week);
        }
        if (value.year == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.year);
        }
        if (value.month == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.month);
        }
      }
    };
    this.__insertionAdapterOfEntityStudent = new EntityInsertionAdapter<EntityStudent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE keyed on studentId: saving a student that is already stored replaces the old
        // row, so studentName returns the most recently saved names.
        return "INSERT OR REPLACE INTO `student` (`studentId`,`parentName`,`studentFirstName`,`studentLastName`,`classroomTitle`,`classTitle`,`classId`,`classroomId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityStudent value) {
        // studentId, classId and classroomId are boxed Integers and may be null, so each is
        // checked before bindLong, which takes a primitive.
        if (value.studentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.studentId);
        }
        if (value.parentName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.parentName);
        }
        if (value.studentFirstName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.studentFirstName);
        }
        if (value.studentLastName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.studentLastName);
        }
        if (value.classroomTitle == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.classroomTitle);
        }
        if (value.classTitle == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.classTitle);
        }
        if (value.classId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.classId);
        }
        if (value.classroomId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.classroomId);
        }
      }
    };
    this.__insertionAdapterOfModelPointsQuantity = new EntityInsertionAdapter<ModelPointsQuantity>(__db) {
      @Override
      public String createQuery() {
        // Also OR REPLACE. ModelPointsQuantity is read through its getters here, not through
        // fields as the other entities are, and getPointsQuantity() is bound as a string.
        return "INSERT OR REPLACE INTO `pointsQuantity` (`id`,`pointsQuantity`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelPointsQuantity value) {
        // getId() is called once to choose between NULL and a number, then again for the value
        // itself; a getter that returned different results on the two calls would break this.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPointsQuantity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPointsQuantity());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteNotificationHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every notification row; the table itself and its definition stay.
        final String _query = "DELETE FROM notification_history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWorkHours = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM work_hours";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWorkHoursWithoutLAstRow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the row with the highest id: with ids 3, 7 and 9 it deletes 3 and 7. On an
        // empty table the subquery gives NULL, id <> NULL is never true and nothing is deleted. A
        // row whose id is NULL is never deleted either, because comparing NULL is never true.
        final String _query = "DELETE FROM work_hours where id <> (Select max (id) from work_hours)";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePermissions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM permissions";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePointsLastRow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the row with the largest id; for example, ids 4, 5 and 8 lose 8. On an
        // empty table the subquery is NULL, so nothing matches.
        final String _query = "DELETE FROM points WHERE id = (SELECT MAX(id) FROM points);";
        return _query;
      }
    };
    this.__preparedStmtOfSetSequenceTeacherPresence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets teacher_presence's AUTOINCREMENT counter back to 0. SQLite gives a new row one more
        // than the larger of this counter and the current highest id. After deleteTeacherPresence
        // followed by this call, the next insert therefore gets id 1; while rows remain, new ids
        // still start above the highest existing one.
        final String _query = "UPDATE sqlite_sequence  SET SEQ=0 WHERE NAME= 'teacher_presence'";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePresenceDates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dates";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTeacherPresence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM teacher_presence";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTeacherPresenceByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is week, year, month. deleteTeacherPresenceByDate binds in that
        // order even though its Java parameters are week, month, year.
        final String _query = "DELETE FROM teacher_presence WHERE week=? AND year=? AND month=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTimeSetLogout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // strftime('%Y') gives four digits, and '%m' and '%d' give two zero-padded digits, so
        // year, month and day must be passed the same way: month "03" matches and "3" does not.
        // Only rows with the given classId whose begin falls on that day get end set. A begin
        // value SQLite cannot parse gives NULL from strftime and never matches.
        final String _query = "UPDATE work_hours SET `end`=? WHERE classId =? AND strftime('%Y', `begin`) = ? AND strftime('%m', `begin`) = ? AND strftime('%d', `begin`) =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWorkTimeLastRow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same last-row rule as the points statement, applied to work_hours: only the largest id
        // goes, and an empty table is left as it is.
        final String _query = "DELETE FROM work_hours WHERE id = (SELECT MAX(id) FROM work_hours);";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the points table; the rows are gone until insertPointsRow adds more.
        final String _query = "DELETE FROM points";
        return _query;
      }
    };
  }

  // Inserts one notification in its own transaction. Because of OR IGNORE, a clash with an
  // existing key is skipped instead of throwing, so the caller cannot tell from this method
  // whether the row was stored.
  @Override
  public void insertNotificationHistory(final ModelNotificationHistory notificationHistories) {
    // Throws if called inside one of Room's coroutine-based transactions, where this blocking
    // transaction style is not allowed. Every method here starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelNotificationHistory.insert(notificationHistories);
      // Marking success before endTransaction makes it commit. If insert throws, this line is
      // skipped and endTransaction in finally rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adds a points row, or overwrites the stored row with the same id. deletePointsLastRow can
  // later remove the row with the highest id.
  @Override
  public void insertPointsRow(final EntityPoints points) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntityPoints.insert(points);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so a failure partway through leaves none of its rows
  // stored. Rows whose Id already exists replace the stored ones. An empty list commits an empty
  // transaction and changes nothing.
  @Override
  public void insertPermissions(final List<ModelPermissions> permissions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelPermissions.insert(permissions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one work-hours row, replacing any row with the same id. updateTimeSetLogout can later
  // fill in its end for that class and day.
  @Override
  public void insertWorkHoursRow(final EntityWorkHours workHours) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntityWorkHours.insert(workHours);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves every month in the list in one transaction; an element with id 0 goes in with a NULL id
  // because of nullif in the adapter's SQL.
  @Override
  public void insertDates(final List<PresenceDates> presenceDates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPresenceDates.insert(presenceDates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each element is converted and bound in turn inside one transaction, so an exception from the
  // converter on a later element also rolls back the earlier ones in the same list.
  @Override
  public void insertTeacherPresence(final List<TeacherPresence> teacherPresences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherPresence.insert(teacherPresences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores or replaces each student by studentId, all in one transaction; a failing element leaves
  // none of the list stored.
  @Override
  public void insertStudents(final List<EntityStudent> student) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntityStudent.insert(student);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores or replaces each points-quantity row by id in one transaction; getPointsQuantity reads
  // them back through the setters.
  @Override
  public void insertPointsQuantity(final List<ModelPointsQuantity> pointsQuantities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelPointsQuantity.insert(pointsQuantities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction begins and released after it ends, both in an
  // order that lets finally return it to the pool even when the delete throws.
  @Override
  public void deleteNotificationHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationHistory.release(_stmt);
    }
  }

  // Empties work_hours inside a transaction; getWorkingHours then returns an empty list, not null.
  @Override
  public void deleteWorkHours() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkHours.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorkHours.release(_stmt);
    }
  }

  // Leaves only the newest work_hours row by id, as traced at the statement above; calling it on a
  // table with one row deletes nothing.
  @Override
  public void deleteAllWorkHoursWithoutLAstRow() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWorkHoursWithoutLAstRow.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWorkHoursWithoutLAstRow.release(_stmt);
    }
  }

  // Removes every permissions row; getPermissions then returns an empty list, not null.
  @Override
  public void deletePermissions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePermissions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePermissions.release(_stmt);
    }
  }

  // Acquires and runs the same shared statement as deleteWorkHours, so this also empties
  // work_hours completely; it does not use the last-row statement.
  @Override
  public void deleteWorkTime() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkHours.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorkHours.release(_stmt);
    }
  }

  // Removes only the points row with the largest id, inside a transaction; on an empty table it
  // changes nothing.
  @Override
  public void deletePointsLastRow() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePointsLastRow.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePointsLastRow.release(_stmt);
    }
  }

  // If sqlite_sequence has no row for teacher_presence, the UPDATE matches nothing and the call
  // changes nothing, without an error.
  @Override
  public void setSequenceTeacherPresence() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSequenceTeacherPresence.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSequenceTeacherPresence.release(_stmt);
    }
  }

  // Empties the dates table; getPresenceDates then returns an empty list.
  @Override
  public void deletePresenceDates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePresenceDates.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePresenceDates.release(_stmt);
    }
  }

  // Empties teacher_presence but leaves its sqlite_sequence counter as it was;
  // setSequenceTeacherPresence has to be called as well for new ids to start again from 1.
  @Override
  public void deleteTeacherPresence() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTeacherPresence.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTeacherPresence.release(_stmt);
    }
  }

  // Binds the three arguments before the transaction starts; the acquired statement keeps them
  // until it executes. Arguments that match no row delete nothing.
  @Override
  public void deleteTeacherPresenceByDate(final int week, final int month, final int year) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTeacherPresenceByDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, week);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, year);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, month);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTeacherPresenceByDate.release(_stmt);
    }
  }

  // Returns how many rows got the new end value; 0 means no row for that class and day, or a day
  // written without zero padding.
  @Override
  public Integer updateTimeSetLogout(final String date, final int classId, final String year,
      final String month, final String day) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimeSetLogout.acquire();
    int _argIndex = 1;
    // A null date is bound as SQL NULL, which clears end on the matching rows. A null year, month
    // or day binds NULL, which equals nothing and so matches no row.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, classId);
    _argIndex = 3;
    if (year == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, year);
    }
    _argIndex = 4;
    if (month == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, month);
    }
    _argIndex = 5;
    if (day == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, day);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows as an int, boxed here into the
      // Integer result.
      final Integer _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTimeSetLogout.release(_stmt);
    }
  }

  // Removes the work_hours row with the largest id inside a transaction; on an empty table it
  // changes nothing.
  @Override
  public void deleteWorkTimeLastRow() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkTimeLastRow.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorkTimeLastRow.release(_stmt);
    }
  }

  // Empties points entirely, unlike deletePointsLastRow, which removes only the newest row.
  @Override
  public void deletePoints() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePoints.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePoints.release(_stmt);
    }
  }

  // COUNT(*) always returns exactly one row, so moveToFirst succeeds. The result is the number of
  // unread rows whose page is 'personal', and 0 when there are none.
  @Override
  public Integer getNotificationCountNews() {
    final String _sql = "SELECT COUNT(*) FROM notification_history WHERE is_read = 'no' AND page = 'personal'";
    // The second argument is the number of ? placeholders, 0 here since nothing is bound. The
    // query object comes from a shared pool and must be released after use, which finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than an in-memory copy, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same count without the page filter, so for the same data it is never smaller than
  // getNotificationCountNews.
  @Override
  public Integer getNotificationCount() {
    final String _sql = "SELECT COUNT(*) FROM notification_history WHERE is_read = 'no'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every permissions row into a new ModelPermissions, in table order, with one object per
  // row.
  @Override
  public List<ModelPermissions> getPermissions() {
    final String _sql = "SELECT * FROM permissions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop. getColumnIndexOrThrow throws if the
      // table lacks a named column, so a schema change fails loudly instead of reading the wrong
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfSchoolActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "SchoolActivities");
      final int _cursorIndexOfTeachersPolicies = CursorUtil.getColumnIndexOrThrow(_cursor, "TeachersPolicies");
      final int _cursorIndexOfParentsPolicies = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentsPolicies");
      final int _cursorIndexOfSchoolChart = CursorUtil.getColumnIndexOrThrow(_cursor, "SchoolChart");
      final int _cursorIndexOfManagementsPolicies = CursorUtil.getColumnIndexOrThrow(_cursor, "ManagementsPolicies");
      final int _cursorIndexOfPointsAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "PointsAdd");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "Sections");
      final int _cursorIndexOfClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "Classes");
      final int _cursorIndexOfStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "Students");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "Marks");
      final int _cursorIndexOfReports = CursorUtil.getColumnIndexOrThrow(_cursor, "Reports");
      final int _cursorIndexOfMyStudentsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "MyStudentsShow");
      final int _cursorIndexOfParentsMessagesReply = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentsMessagesReply");
      final int _cursorIndexOfTeachersMessagesReply = CursorUtil.getColumnIndexOrThrow(_cursor, "TeachersMessagesReply");
      final int _cursorIndexOfManagementsMessagesReply = CursorUtil.getColumnIndexOrThrow(_cursor, "ManagementsMessagesReply");
      final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "Team");
      final int _cursorIndexOfQuizezNames = CursorUtil.getColumnIndexOrThrow(_cursor, "QuizezNames");
      final int _cursorIndexOfSettingsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "SettingsShow");
      final int _cursorIndexOfTeachersPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "TeachersPresent");
      final int _cursorIndexOfClassesTeachersPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "ClassesTeachersPresent");
      final int _cursorIndexOfManagementsPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "ManagementsPresent");
      final int _cursorIndexOfTeachersPresentsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "TeachersPresentsShow");
      final int _cursorIndexOfClassesTeachersPresentsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "ClassesTeachersPresentsShow");
      final int _cursorIndexOfManagementsPresentsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "ManagementsPresentsShow");
      final int _cursorIndexOfTeachersSendNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "TeachersSendNotifications");
      final int _cursorIndexOfParentsSendNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentsSendNotifications");
      final int _cursorIndexOfManagementsSendNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "ManagementsSendNotifications");
      final int _cursorIndexOfAllSendNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "AllSendNotifications");
      final int _cursorIndexOfPaymentsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentsShow");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentId");
      final int _cursorIndexOfEditPermissionsPage = CursorUtil.getColumnIndexOrThrow(_cursor, "EditPermissionsPage");
      final int _cursorIndexOfSubjects = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjects");
      final int _cursorIndexOfShowSubjects = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowSubjects");
      final int _cursorIndexOfShowParents = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowParents");
      final int _cursorIndexOfShowTeachers = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowTeachers");
      // The list is sized to the cursor's row count up front; the loop then adds exactly one item
      // per row.
      final List<ModelPermissions> _result = new ArrayList<ModelPermissions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelPermissions _item;
        final int _tmpId;
        // Id is read with getInt, so a NULL Id would come back as 0; every other column keeps NULL
        // as a null string.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSchoolActivities;
        if (_cursor.isNull(_cursorIndexOfSchoolActivities)) {
          _tmpSchoolActivities = null;
        } else {
          _tmpSchoolActivities = _cursor.getString(_cursorIndexOfSchoolActivities);
        }
        final String _tmpTeachersPolicies;
        if (_cursor.isNull(_cursorIndexOfTeachersPolicies)) {
          _tmpTeachersPolicies = null;
        } else {
          _tmpTeachersPolicies = _cursor.getString(_cursorIndexOfTeachersPolicies);
        }
        final String _tmpParentsPolicies;
        if (_cursor.isNull(_cursorIndexOfParentsPolicies)) {
          _tmpParentsPolicies = null;
        } else {
          _tmpParentsPolicies = _cursor.getString(_cursorIndexOfParentsPolicies);
        }
        final String _tmpSchoolChart;
        if (_cursor.isNull(_cursorIndexOfSchoolChart)) {
          _tmpSchoolChart = null;
        } else {
          _tmpSchoolChart = _cursor.getString(_cursorIndexOfSchoolChart);
        }
        final String _tmpManagementsPolicies;
        if (_cursor.isNull(_cursorIndexOfManagementsPolicies)) {
          _tmpManagementsPolicies = null;
        } else {
          _tmpManagementsPolicies = _cursor.getString(_cursorIndexOfManagementsPolicies);
        }
        final String _tmpPointsAdd;
        if (_cursor.isNull(_cursorIndexOfPointsAdd)) {
          _tmpPointsAdd = null;
        } else {
          _tmpPointsAdd = _cursor.getString(_cursorIndexOfPointsAdd);
        }
        final String _tmpSections;
        if (_cursor.isNull(_cursorIndexOfSections)) {
          _tmpSections = null;
        } else {
          _tmpSections = _cursor.getString(_cursorIndexOfSections);
        }
        final String _tmpClasses;
        if (_cursor.isNull(_cursorIndexOfClasses)) {
          _tmpClasses = null;
        } else {
          _tmpClasses = _cursor.getString(_cursorIndexOfClasses);
        }
        final String _tmpStudents;
        if (_cursor.isNull(_cursorIndexOfStudents)) {
          _tmpStudents = null;
        } else {
          _tmpStudents = _cursor.getString(_cursorIndexOfStudents);
        }
        final String _tmpMarks;
        if (_cursor.isNull(_cursorIndexOfMarks)) {
          _tmpMarks = null;
        } else {
          _tmpMarks = _cursor.getString(_cursorIndexOfMarks);
        }
        final String _tmpReports;
        if (_cursor.isNull(_cursorIndexOfReports)) {
          _tmpReports = null;
        } else {
          _tmpReports = _cursor.getString(_cursorIndexOfReports);
        }
        final String _tmpMyStudentsShow;
        if (_cursor.isNull(_cursorIndexOfMyStudentsShow)) {
          _tmpMyStudentsShow = null;
        } else {
          _tmpMyStudentsShow = _cursor.getString(_cursorIndexOfMyStudentsShow);
        }
        final String _tmpParentsMessagesReply;
        if (_cursor.isNull(_cursorIndexOfParentsMessagesReply)) {
          _tmpParentsMessagesReply = null;
        } else {
          _tmpParentsMessagesReply = _cursor.getString(_cursorIndexOfParentsMessagesReply);
        }
        final String _tmpTeachersMessagesReply;
        if (_cursor.isNull(_cursorIndexOfTeachersMessagesReply)) {
          _tmpTeachersMessagesReply = null;
        } else {
          _tmpTeachersMessagesReply = _cursor.getString(_cursorIndexOfTeachersMessagesReply);
        }
        final String _tmpManagementsMessagesReply;
        if (_cursor.isNull(_cursorIndexOfManagementsMessagesReply)) {
          _tmpManagementsMessagesReply = null;
        } else {
          _tmpManagementsMessagesReply = _cursor.getString(_cursorIndexOfManagementsMessagesReply);
        }
        final String _tmpTeam;
        if (_cursor.isNull(_cursorIndexOfTeam)) {
          _tmpTeam = null;
        } else {
          _tmpTeam = _cursor.getString(_cursorIndexOfTeam);
        }
        final String _tmpQuizezNames;
        if (_cursor.isNull(_cursorIndexOfQuizezNames)) {
          _tmpQuizezNames = null;
        } else {
          _tmpQuizezNames = _cursor.getString(_cursorIndexOfQuizezNames);
        }
        final String _tmpSettingsShow;
        if (_cursor.isNull(_cursorIndexOfSettingsShow)) {
          _tmpSettingsShow = null;
        } else {
          _tmpSettingsShow = _cursor.getString(_cursorIndexOfSettingsShow);
        }
        final String _tmpTeachersPresent;
        if (_cursor.isNull(_cursorIndexOfTeachersPresent)) {
          _tmpTeachersPresent = null;
        } else {
          _tmpTeachersPresent = _cursor.getString(_cursorIndexOfTeachersPresent);
        }
        final String _tmpClassesTeachersPresent;
        if (_cursor.isNull(_cursorIndexOfClassesTeachersPresent)) {
          _tmpClassesTeachersPresent = null;
        } else {
          _tmpClassesTeachersPresent = _cursor.getString(_cursorIndexOfClassesTeachersPresent);
        }
        final String _tmpManagementsPresent;
        if (_cursor.isNull(_cursorIndexOfManagementsPresent)) {
          _tmpManagementsPresent = null;
        } else {
          _tmpManagementsPresent = _cursor.getString(_cursorIndexOfManagementsPresent);
        }
        final String _tmpTeachersPresentsShow;
        if (_cursor.isNull(_cursorIndexOfTeachersPresentsShow)) {
          _tmpTeachersPresentsShow = null;
        } else {
          _tmpTeachersPresentsShow = _cursor.getString(_cursorIndexOfTeachersPresentsShow);
        }
        final String _tmpClassesTeachersPresentsShow;
        if (_cursor.isNull(_cursorIndexOfClassesTeachersPresentsShow)) {
          _tmpClassesTeachersPresentsShow = null;
        } else {
          _tmpClassesTeachersPresentsShow = _cursor.getString(_cursorIndexOfClassesTeachersPresentsShow);
        }
        final String _tmpManagementsPresentsShow;
        if (_cursor.isNull(_cursorIndexOfManagementsPresentsShow)) {
          _tmpManagementsPresentsShow = null;
        } else {
          _tmpManagementsPresentsShow = _cursor.getString(_cursorIndexOfManagementsPresentsShow);
        }
        final String _tmpTeachersSendNotifications;
        if (_cursor.isNull(_cursorIndexOfTeachersSendNotifications)) {
          _tmpTeachersSendNotifications = null;
        } else {
          _tmpTeachersSendNotifications = _cursor.getString(_cursorIndexOfTeachersSendNotifications);
        }
        final String _tmpParentsSendNotifications;
        if (_cursor.isNull(_cursorIndexOfParentsSendNotifications)) {
          _tmpParentsSendNotifications = null;
        } else {
          _tmpParentsSendNotifications = _cursor.getString(_cursorIndexOfParentsSendNotifications);
        }
        final String _tmpManagementsSendNotifications;
        if (_cursor.isNull(_cursorIndexOfManagementsSendNotifications)) {
          _tmpManagementsSendNotifications = null;
        } else {
          _tmpManagementsSendNotifications = _cursor.getString(_cursorIndexOfManagementsSendNotifications);
        }
        final String _tmpAllSendNotifications;
        if (_cursor.isNull(_cursorIndexOfAllSendNotifications)) {
          _tmpAllSendNotifications = null;
        } else {
          _tmpAllSendNotifications = _cursor.getString(_cursorIndexOfAllSendNotifications);
        }
        final String _tmpPaymentsShow;
        if (_cursor.isNull(_cursorIndexOfPaymentsShow)) {
          _tmpPaymentsShow = null;
        } else {
          _tmpPaymentsShow = _cursor.getString(_cursorIndexOfPaymentsShow);
        }
        final String _tmpDepartmentId;
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _tmpDepartmentId = null;
        } else {
          _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        }
        final String _tmpEditPermissionsPage;
        if (_cursor.isNull(_cursorIndexOfEditPermissionsPage)) {
          _tmpEditPermissionsPage = null;
        } else {
          _tmpEditPermissionsPage = _cursor.getString(_cursorIndexOfEditPermissionsPage);
        }
        final String _tmpSubjects;
        if (_cursor.isNull(_cursorIndexOfSubjects)) {
          _tmpSubjects = null;
        } else {
          _tmpSubjects = _cursor.getString(_cursorIndexOfSubjects);
        }
        final String _tmpShowSubjects;
        if (_cursor.isNull(_cursorIndexOfShowSubjects)) {
          _tmpShowSubjects = null;
        } else {
          _tmpShowSubjects = _cursor.getString(_cursorIndexOfShowSubjects);
        }
        final String _tmpShowParents;
        if (_cursor.isNull(_cursorIndexOfShowParents)) {
          _tmpShowParents = null;
        } else {
          _tmpShowParents = _cursor.getString(_cursorIndexOfShowParents);
        }
        final String _tmpShowTeachers;
        if (_cursor.isNull(_cursorIndexOfShowTeachers)) {
          _tmpShowTeachers = null;
        } else {
          _tmpShowTeachers = _cursor.getString(_cursorIndexOfShowTeachers);
        }
        // The object is made with its no-argument constructor and filled field by field only after
        // all 36 values have been read from the row.
        _item = new ModelPermissions();
        _item.Id = _tmpId;
        _item.SchoolActivities = _tmpSchoolActivities;
        _item.TeachersPolicies = _tmpTeachersPolicies;
        _item.ParentsPolicies = _tmpParentsPolicies;
        _item.SchoolChart = _tmpSchoolChart;
        _item.ManagementsPolicies = _tmpManagementsPolicies;
        _item.PointsAdd = _tmpPointsAdd;
        _item.Sections = _tmpSections;
        _item.Classes = _tmpClasses;
        _item.Students = _tmpStudents;
        _item.Marks = _tmpMarks;
        _item.Reports = _tmpReports;
        _item.MyStudentsShow = _tmpMyStudentsShow;
        _item.ParentsMessagesReply = _tmpParentsMessagesReply;
        _item.TeachersMessagesReply = _tmpTeachersMessagesReply;
        _item.ManagementsMessagesReply = _tmpManagementsMessagesReply;
        _item.Team = _tmpTeam;
        _item.QuizezNames = _tmpQuizezNames;
        _item.SettingsShow = _tmpSettingsShow;
        _item.TeachersPresent = _tmpTeachersPresent;
        _item.ClassesTeachersPresent = _tmpClassesTeachersPresent;
        _item.ManagementsPresent = _tmpManagementsPresent;
        _item.TeachersPresentsShow = _tmpTeachersPresentsShow;
        _item.ClassesTeachersPresentsShow = _tmpClassesTeachersPresentsShow;
        _item.ManagementsPresentsShow = _tmpManagementsPresentsShow;
        _item.TeachersSendNotifications = _tmpTeachersSendNotifications;
        _item.ParentsSendNotifications = _tmpParentsSendNotifications;
        _item.ManagementsSendNotifications = _tmpManagementsSendNotifications;
        _item.AllSendNotifications = _tmpAllSendNotifications;
        _item.PaymentsShow = _tmpPaymentsShow;
        _item.DepartmentId = _tmpDepartmentId;
        _item.EditPermissionsPage = _tmpEditPermissionsPage;
        _item.Subjects = _tmpSubjects;
        _item.ShowSubjects = _tmpShowSubjects;
        _item.ShowParents = _tmpShowParents;
        _item.ShowTeachers = _tmpShowTeachers;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every work_hours row in table order as EntityWorkHours objects; an empty table gives
  // an empty list.
  @Override
  public List<EntityWorkHours> getWorkingHours() {
    final String _sql = "SELECT * FROM work_hours";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfIsPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPresent");
      final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final List<EntityWorkHours> _result = new ArrayList<EntityWorkHours>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityWorkHours _item;
        final Integer _tmpId;
        // id is boxed, so a NULL id stays null here rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpTeacherId;
        // teacherId, classId and isPresent are primitives, so a NULL in any of them reads back as
        // 0.
        _tmpTeacherId = _cursor.getInt(_cursorIndexOfTeacherId);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        final int _tmpIsPresent;
        _tmpIsPresent = _cursor.getInt(_cursorIndexOfIsPresent);
        final String _tmpBegin;
        if (_cursor.isNull(_cursorIndexOfBegin)) {
          _tmpBegin = null;
        } else {
          _tmpBegin = _cursor.getString(_cursorIndexOfBegin);
        }
        final String _tmpEnd;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd = null;
        } else {
          _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
        }
        _item = new EntityWorkHours();
        _item.id = _tmpId;
        _item.teacherId = _tmpTeacherId;
        _item.classId = _tmpClassId;
        _item.isPresent = _tmpIsPresent;
        _item.begin = _tmpBegin;
        _item.end = _tmpEnd;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Date(begin) reduces begin to 'YYYY-MM-DD', so the argument must be a bare day in that form; a
  // full timestamp matches nothing. A null argument binds NULL, which equals nothing and gives a
  // count of 0.
  @Override
  public Long getBeginWorkingHours(final String begin) {
    final String _sql = "SELECT COUNT(*) FROM work_hours where Date(`begin`)=?";
    // Reserves one placeholder in the pooled query, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (begin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, begin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Joins first and last name with one space between them. In SQLite, || yields NULL if either
  // part is NULL, so a missing first or last name returns null, just as an unknown studentId does.
  @Override
  public String studentName(final int studentId) {
    final String _sql = "SELECT studentFirstName || ' ' ||studentLastName  FROM student WHERE studentId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read; with studentId replaced on every insert there is at
      // most one.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored month; id, year and month are all read with getInt, so a NULL in any of
  // them reads as 0.
  @Override
  public List<PresenceDates> getPresenceDates() {
    final String _sql = "SELECT * FROM dates";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final List<PresenceDates> _result = new ArrayList<PresenceDates>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PresenceDates _item;
        _item = new PresenceDates();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.year = _cursor.getInt(_cursorIndexOfYear);
        _item.month = _cursor.getInt(_cursorIndexOfMonth);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds in the order week, month, year, matching this query's placeholders, which differ in
  // order from the delete-by-date statement. The int arguments are compared with the text stored
  // by insertTeacherPresence, so the rule at that adapter applies here too.
  @Override
  public List<TeacherPresence> getTeacherPresence(final int week, final int month, final int year) {
    final String _sql = "SELECT * FROM teacher_presence WHERE week =? AND month=? AND year=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, week);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    _argIndex = 3;
    _statement.bindLong(_argIndex, year);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLessonArray = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_array");
      final int _cursorIndexOfLessonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_number");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final List<TeacherPresence> _result = new ArrayList<TeacherPresence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherPresence _item;
        _item = new TeacherPresence();
        // The model is created first and its public fields are set one by one as each column is
        // read.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLessonArray)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLessonArray);
        }
        // A NULL lesson_array reaches the converter as null; the list comes back however
        // toTeacherPresence turns that null into a value.
        _item.lessonArray = __dataConverterTeacherPresence.toTeacherPresence(_tmp);
        _item.lessonNumber = _cursor.getInt(_cursorIndexOfLessonNumber);
        if (_cursor.isNull(_cursorIndexOfWeek)) {
          _item.week = null;
        } else {
          _item.week = _cursor.getString(_cursorIndexOfWeek);
        }
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _item.year = null;
        } else {
          _item.year = _cursor.getString(_cursorIndexOfYear);
        }
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _item.month = null;
        } else {
          _item.month = _cursor.getString(_cursorIndexOfMonth);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every points row in table order; an empty table gives an empty list.
  @Override
  public List<EntityPoints> getPoints() {
    final String _sql = "SELECT * FROM points";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfPointsQuantityId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsQuantityId");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<EntityPoints> _result = new ArrayList<EntityPoints>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityPoints _item;
        final Integer _tmpId;
        // id is boxed and keeps NULL as null, while the four ids after it are primitives and read
        // NULL as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpTeacherId;
        _tmpTeacherId = _cursor.getInt(_cursorIndexOfTeacherId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        final int _tmpPointsQuantityId;
        _tmpPointsQuantityId = _cursor.getInt(_cursorIndexOfPointsQuantityId);
        final int _tmpStudentId;
        _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new EntityPoints();
        _item.id = _tmpId;
        _item.teacherId = _tmpTeacherId;
        _item.subjectId = _tmpSubjectId;
        _item.pointsQuantityId = _tmpPointsQuantityId;
        _item.studentId = _tmpStudentId;
        _item.date = _tmpDate;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every points-quantity row, built through the model's setters rather than its fields.
  @Override
  public List<ModelPointsQuantity> getPointsQuantity() {
    final String _sql = "SELECT * FROM pointsQuantity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPointsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsQuantity");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<ModelPointsQuantity> _result = new ArrayList<ModelPointsQuantity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelPointsQuantity _item;
        _item = new ModelPointsQuantity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // Each value goes in through its setter as soon as it is read, unlike the other readers,
        // which set fields only after reading the whole row.
        _item.setId(_tmpId);
        final String _tmpPointsQuantity;
        if (_cursor.isNull(_cursorIndexOfPointsQuantity)) {
          _tmpPointsQuantity = null;
        } else {
          _tmpPointsQuantity = _cursor.getString(_cursorIndexOfPointsQuantity);
        }
        _item.setPointsQuantity(_tmpPointsQuantity);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: no converter has to be handed in from outside, since the one used here
  // is constructed in place.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
