/*
 * createOpenHelper builds the SQLite helper, whose delegate creates the tables on first open and
 * hands the database to the invalidation tracker on every open; get then gives out one DAO_Impl
 * shared by all callers. The table names in createAllTables, dropAllTables,
 * createInvalidationTracker and clearAllTables must stay in step, and the hash written into
 * room_master_table must equal the two passed to RoomOpenHelper.
 */
package com.albelio.shamschool.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * AppDatabase as room-compiler would generate it, written by hand because the processor stays
 * off: it opens the tables that DAO_Impl's statements name, with the columns they bind and read,
 * and hands out DAO_Impl. Room.databaseBuilder finds it by this name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Volatile, so the unlocked read in get sees a DAO_Impl only after another thread has fully
    // built it.
    private volatile DAO _dAO;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 2 is the schema version that RoomOpenHelper compares with the version stored in the
        // file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The key is id1, so id is an ordinary NOT NULL column and may repeat across rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_history` (`id1` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT, `body` TEXT, `date` TEXT, `time` TEXT, `activity` TEXT, `userName` TEXT, `is_read` TEXT, `page` TEXT)");
                // This id has no NOT NULL, matching the Integer id of EntityPoints, so a row
                // inserted with a null id gets the next key from SQLite.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `teacherId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `pointsQuantityId` INTEGER NOT NULL, `studentId` INTEGER NOT NULL, `date` TEXT)");
                // Id is the key but not AUTOINCREMENT, so a new row whose Id is already stored
                // collides with that row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `permissions` (`Id` INTEGER NOT NULL, `SchoolActivities` TEXT, `TeachersPolicies` TEXT, `ParentsPolicies` TEXT, `SchoolChart` TEXT, `ManagementsPolicies` TEXT, `PointsAdd` TEXT, `Sections` TEXT, `Classes` TEXT, `Students` TEXT, `Marks` TEXT, `Reports` TEXT, `MyStudentsShow` TEXT, `ParentsMessagesReply` TEXT, `TeachersMessagesReply` TEXT, `ManagementsMessagesReply` TEXT, `Team` TEXT, `QuizezNames` TEXT, `SettingsShow` TEXT, `TeachersPresent` TEXT, `ClassesTeachersPresent` TEXT, `ManagementsPresent` TEXT, `TeachersPresentsShow` TEXT, `ClassesTeachersPresentsShow` TEXT, `ManagementsPresentsShow` TEXT, `TeachersSendNotifications` TEXT, `ParentsSendNotifications` TEXT, `ManagementsSendNotifications` TEXT, `AllSendNotifications` TEXT, `PaymentsShow` TEXT, `DepartmentId` TEXT, `EditPermissionsPage` TEXT, `Subjects` TEXT, `ShowSubjects` TEXT, `ShowParents` TEXT, `ShowTeachers` TEXT, PRIMARY KEY(`Id`))");
                // Like points: a null Integer id takes the next key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `work_hours` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `teacherId` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `isPresent` INTEGER NOT NULL, `begin` TEXT, `end` TEXT)");
                // PresenceDates.week has no column here because Room ignores it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL)");
                // lesson_array holds the JSON text of TeacherPresence.lessonArray.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_presence` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lesson_array` TEXT, `lesson_number` INTEGER NOT NULL, `week` TEXT, `year` TEXT, `month` TEXT)");
                // studentId is the key, with no AUTOINCREMENT; classId and classroomId may be
                // null, matching their Integer fields.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `student` (`studentId` INTEGER NOT NULL, `parentName` TEXT, `studentFirstName` TEXT, `studentLastName` TEXT, `classroomTitle` TEXT, `classTitle` TEXT, `classId` INTEGER, `classroomId` INTEGER, PRIMARY KEY(`studentId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pointsQuantity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pointsQuantity` TEXT, `title` TEXT)");
                // Room reads this row on open and compares the hash with the ones passed below; if
                // they differ, opening fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46552fb4d4abd7a273cad73e2d718ee6')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `notification_history`");
                _db.execSQL("DROP TABLE IF EXISTS `points`");
                _db.execSQL("DROP TABLE IF EXISTS `permissions`");
                _db.execSQL("DROP TABLE IF EXISTS `work_hours`");
                _db.execSQL("DROP TABLE IF EXISTS `dates`");
                _db.execSQL("DROP TABLE IF EXISTS `teacher_presence`");
                _db.execSQL("DROP TABLE IF EXISTS `student`");
                _db.execSQL("DROP TABLE IF EXISTS `pointsQuantity`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database must be set before the tracker starts, because the tracker uses it
                // to watch the tables listed in createInvalidationTracker.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }
        }, "46552fb4d4abd7a273cad73e2d718ee6", "46552fb4d4abd7a273cad73e2d718ee6");
        // configuration.name is the database file name; Room passes null for an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views, hence the empty maps; observers hear about changes
        // only to the tables listed.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification_history","points","permissions","work_hours","dates","teacher_presence","student","pointsQuantity");
    }

    @Override
    public void clearAllTables() {
        // Room throws here when this is called on the main thread, unless the builder allowed
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All eight deletes run in one transaction, so a failure midway rolls every table
            // back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `notification_history`");
            _db.execSQL("DELETE FROM `points`");
            _db.execSQL("DELETE FROM `permissions`");
            _db.execSQL("DELETE FROM `work_hours`");
            _db.execSQL("DELETE FROM `dates`");
            _db.execSQL("DELETE FROM `teacher_presence`");
            _db.execSQL("DELETE FROM `student`");
            _db.execSQL("DELETE FROM `pointsQuantity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves the deletes into the main file; VACUUM then shrinks the
            // file, but only outside any transaction, because SQLite refuses VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DAO get() {
        // The field is checked once without the lock and again under it, so two threads racing
        // here still create a single DAO_Impl.
        if (_dAO != null) {
            return _dAO;
        } else {
            synchronized (this) {
                if (_dAO == null) {
                    _dAO = new DAO_Impl(this);
                }
                return _dAO;
            }
        }
    }
}
