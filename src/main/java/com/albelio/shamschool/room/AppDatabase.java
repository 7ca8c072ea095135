/*
 * Room database for the app's local tables, handed out as one shared instance through getDb. Its
 * DAO is reached with get(). The schema is version 2, and no schema file is exported.
 */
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

    // Room generates the implementation, and every query in DAO runs against this database
    // instance.
    public abstract DAO get();

    // Builds the database object on the first call; later calls share INSTANCE.
    public static AppDatabase getDb(Context context) {

        // This is read on every call, but the name only matters on the first one, when the file
        // name is built: an app_name of "School" gives "School_database".
        String appName =context.getString(R.string.app_name);

        if (INSTANCE == null) {
            // Queries may run on the main thread. On a version change with no migration, Room
            // drops and recreates all tables, so stored rows are lost.
            INSTANCE = Room.databaseBuilder(context, AppDatabase.class, appName+"_database")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }

        return INSTANCE;
    }

    // Closes the shared database object and clears the reference, so the next getDb opens the file
    // anew.
    public static void destroyInstance() {
        if (INSTANCE != null) {
            INSTANCE.close();
        }
        INSTANCE = null;
    }

}
