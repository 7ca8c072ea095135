/*
 * Room maps each public field to a column of work_hours; the setters assign without checks, so
 * begin and end keep any text passed.
 */
package com.albelio.shamschool.room.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One check-in of the signed-in user, begin and end as yyyy-MM-dd HH:mm:ss ("0" while open);
 * sent to the server as a JSON array under these field names.
 */
@Entity(tableName = "work_hours")
public class EntityWorkHours {
    /**
     * Left null, SQLite assigns the next id; the highest id is the current day's row.
     */
    @PrimaryKey(autoGenerate = true)
    public Integer id;
    public int teacherId;
    public int classId;
    /**
     * An int flag with no range check; a row built without setIsPresent stores 0.
     */
    public int isPresent;
    public String begin;
    /**
     * In the upload test, the third row, which is both open with end "0" and highest in id, is the
     * one left after sending.
     */
    public String end;

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setIsPresent(int isPresent) {
        this.isPresent = isPresent;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
