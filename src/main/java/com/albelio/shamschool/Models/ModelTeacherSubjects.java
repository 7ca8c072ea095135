/*
 * Plain data: five public String fields with no logic or checks.
 */
package com.albelio.shamschool.Models;

/**
 * One subject a teacher teaches, with the section, classroom and class it is taught in.
 */
public class ModelTeacherSubjects {
    public String id;
    public String subjectName;
    public String sectionName;
    public String classroomName;
    public String className;
}
