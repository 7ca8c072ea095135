/*
 * Holds two ids side by side: id1 is the table's own key, while id keeps the server's id as an
 * ordinary column. The setters let the app set the server id, mark a row read and tag its list
 * before saving it.
 */
package com.albelio.shamschool.Models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A received notification, both as the server lists it and as a row of the notification_history
 * table; is_read is "no" until it is read and page names the list it belongs to, such as
 * "personal".
 */
@Entity(tableName = "notification_history")
public class ModelNotificationHistory {
    /**
     * Left at 0, the row key is assigned by SQLite on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id1;
    /**
     * The server's id; it is not the table key, so it is not unique in the table.
     */
    public int id;
    public String title;
    public String body;
    public String date;
    public String time;
    public String activity;
    public String userName;
    public String is_read;
    public String page;

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
