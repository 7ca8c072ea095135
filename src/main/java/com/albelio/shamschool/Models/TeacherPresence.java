/*
 * Room keeps each field as a column of teacher_presence, and lessonArray goes through
 * DataConverterTeacherPresence on every write and read.
 */
package com.albelio.shamschool.Models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.albelio.shamschool.room.DataConverterTeacherPresence;

import java.util.List;

/**
 * One lesson number of a teacher's week, with the lesson of each day in lessonArray; kept in the
 * teacher_presence table, where lessonArray is stored as JSON and week, year and month as text.
 */
@Entity(tableName = "teacher_presence")
public class TeacherPresence {
    /**
     * Left at 0, the row key is assigned by SQLite on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "lesson_array")
    @TypeConverters(DataConverterTeacherPresence.class)
    public List<Presence> lessonArray;
    @ColumnInfo(name = "lesson_number")
    public int lessonNumber;
    /**
     * These are text columns, unlike the int year and month of PresenceDates, so matching rows of
     * the two needs a conversion.
     */
    public String week;
    public String year;
    public String month;
}
