/*
 * Room requires an entity to have a primary key; the plain int id is the only column.
 */
package com.albelio.shamschool.Models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A Room table that AppDatabase declares and nothing reads or writes; it holds only its key.
 */
@Entity
public class ModelNotificationCount {
    @PrimaryKey
    public int id;
}
