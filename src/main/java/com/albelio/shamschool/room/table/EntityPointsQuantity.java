package com.albelio.shamschool.room.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity

public class EntityPointsQuantity {
    /**
     * Integer with autoGenerate lets Room assign the id when it is left at its default of 0 on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public Integer id = 0;
    public int pointsQuantityId;
    public int studentId;
    public String date;
    public int teacherId;
    public int subjectId;

}
