package com.albelio.shamschool.room.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A student row of the server's student table, kept so scanned ids can be shown as names offline.
 */
@Entity(tableName = "student")
public class EntityStudent {
    @PrimaryKey
    @NonNull
    public Integer studentId;
    public String parentName;
    public String studentFirstName;
    public String studentLastName;
    public String classroomTitle;
    public String classTitle;
    /**
     * Boxed Integers, so a student without a class or classroom keeps null here.
     */
    public Integer classId;
    public Integer classroomId;
}
