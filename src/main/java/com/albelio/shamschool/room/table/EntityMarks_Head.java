/*
 * Just an int key, 0 unless assigned, because Room generates no value for it.
 */
package com.albelio.shamschool.room.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Named in AppDatabase's entities only; nothing reads or writes it.
 */
@Entity
public class EntityMarks_Head {
    @PrimaryKey
    public int id;
}
