/*
 * Plain data; accountTypeId and totalPoints are text, so a manager check compares with the string
 * "4".
 */
package com.albelio.shamschool.Models;

import java.util.List;

/**
 * A teacher's total points, and the points the teacher gave per class; accountTypeId "4" marks a
 * manager.
 */
public class ModelTeacherPoints {
    public String teacherId;
    public String teacherName;
    public String accountTypeId;
    public String totalPoints;
    public List<ModelClassPoints> listClassPoints;
}
