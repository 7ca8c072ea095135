/*
 * Room stores id, year and month as columns of dates; week lives in memory only.
 */
package com.albelio.shamschool.Models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A month (with its year) that has presence records, as the server lists them and as the dates
 * table keeps them; the server also sends the current week of the month, which is not stored.
 */
@Entity(tableName = "dates")
public class PresenceDates {
    /**
     * Left at 0, the row key is assigned by SQLite on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int year;
    public int month;
    /**
     * Rows read back from the table always have week 0, because no column holds it.
     */
    @Ignore
    public int week;
}
