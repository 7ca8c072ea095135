/*
 * Mostly public fields with getters; classroomId alone is private and has no setter here.
 * Serializing the object writes the subject list with it, so TeacherSubjectsClasses must stay
 * Serializable and the list must be a serializable type such as ArrayList.
 */
package com.albelio.shamschool.Models;

import java.io.Serializable;
import java.util.List;

/**
 * One row of a section's list of classes: a class with its classroom and the subjects and teachers
 * of the class, or, when id is -5, the header of a classroom. Serializable because it is handed to
 * Teachers as the "arrayTeachers" extra.
 */
public class ModelTeachersAll implements Serializable {
    public int id;
    public String classId;
    public String classTitle;
    public String classroomTitle;
    private String classroomId;
    public List<TeacherSubjectsClasses> subject;

    public int getId() {
        return id;
    }

    public String getClassroomId() {
        return classroomId;
    }

    public List<TeacherSubjectsClasses> getSubject() {
        return subject;
    }
}
