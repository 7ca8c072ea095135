package com.albelio.shamschool.room.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class TableIsNotification {
    /**
     * When id is left at 0 on insert, Room assigns it. id1 has no accessor here.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int id1;
    public String isNotification="yes";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsNotification() {
        return isNotification;
    }

    public void setIsNotification(String isNotification) {
        this.isNotification = isNotification;
    }
}
