package com.albelio.shamschool.room.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity

public class EntityPointsQuantity {
    /**
     * Nullable Integer with autoGenerate lets Room assign the id when it is left null on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public Integer id;
    public int pointsQuantityId;
    public int studentId;
    public String date;
    public int teacherId;
    public int subjectId;

}
