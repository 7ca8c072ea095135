/*
 * Room maps each public field to a column of points; the setters only assign, so any value, 0
 * included, is stored as given.
 */
package com.albelio.shamschool.room.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Points given to a student on this device and not yet uploaded; sent to the server as a JSON
 * array under these field names.
 */
@Entity(tableName = "points")
public class EntityPoints {
    /**
     * Left null, SQLite assigns the next id; the highest id is the latest row.
     */
    @PrimaryKey(autoGenerate = true)
    public Integer id;
    /**
     * Plain ints, so a field never set stays 0, not null, as teacherId does in the tests that set
     * only studentId.
     */
    public int teacherId;
    public int subjectId;
    public int pointsQuantityId;
    public int studentId;
    public String date;

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setPointsQuantityId(int pointsQuantityId) {
        this.pointsQuantityId = pointsQuantityId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
