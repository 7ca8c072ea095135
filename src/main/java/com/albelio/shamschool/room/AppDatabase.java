package com.albelio.shamschool.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.albelio.shamschool.Models.*;
import com.albelio.shamschool.R;
import com.albelio.shamschool.room.table.*;

@Database(entities = {EntityStudent.class, ModelPointsQuantity.class, EntityWorkHours.class, ModelMarksQuantity.class, EntityMarks_Head.class, ModelNotificationCount.class, EntityLastSignInFeatures.class, EntityCache.class, ModelStudentAbsences.class, EntityAbsencesHead.class, TableIsNotification.class, EntityLastOpenedApp.class, EntityPoints.class, ModelYears.class, PresenceDates.class, ModelNotificationHistory.class, StoreCurrentUserDataEntity.class, DownloadGradesFromServer.class, DownloadOldGradesFromServer.class, TeacherPresence.class, EntityTimeTable.class, ModelPermissions.class}, version = 2, exportSchema = false)

public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase INSTANCE;

    public abstract DAO get();

    // Builds a new database object on every call and overwrites INSTANCE, so callers do not share
    // one object across calls.
    public static AppDatabase getDb(Context context) {

        // The file name comes from the app name resource, so changing that string switches to a
        // different database file.
        String appName =context.getString(R.string.app_name);

        // Queries may run on the main thread; on a version change all tables are dropped and
        // rebuilt, losing stored data.
        INSTANCE = Room.databaseBuilder(context, AppDatabase.class, appName+"_database")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();

        return INSTANCE;
    }

    // Only clears the stored reference; the database object is not closed here.
    public static void destroyInstance() {
        INSTANCE = null;
    }

}
