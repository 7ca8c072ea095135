/*
 * Plain public String fields; all of them are serializable, so the object serializes whole inside
 * its list.
 */
package com.albelio.shamschool.Models;

import java.io.Serializable;

/**
 * A teacher and the subject the teacher teaches in a class; Serializable because it travels
 * inside a ModelTeachersAll extra.
 */
public class TeacherSubjectsClasses implements Serializable {
    public String teacherId;
    public String teacherName;
    public String subjectName;
}
