/*
 * Getters only, so the values are filled by deserialization and the app only reads them. Every
 * field is text, points included, and studentImg holds the picture reference as sent.
 * Serialization needs nothing more, because every field is a String and String is itself
 * Serializable.
 */
package com.albelio.shamschool.Models;

import java.io.Serializable;

/**
 * A student as the student lists show it: name, picture, class, classroom and total points;
 * Serializable because it is handed to UpdateStudent as the "modelStudent" extra.
 */
public class ModelMyChildren implements Serializable {
    private String studentId;
    private String studentName;
    private String studentImg;
    private String classId;
    private String classTitle;
    private String classroomTitle;
    private String studentPoint;

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentImg() {
        return studentImg;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassTitle() {
        return classTitle;
    }

    public String getClassroomTitle() {
        return classroomTitle;
    }

    public String getStudentPoint() {
        return studentPoint;
    }
}
