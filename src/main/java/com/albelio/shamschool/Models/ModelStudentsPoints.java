/*
 * Plain data; points is text, so a caller must parse it before adding it to anything from the
 * per-type list.
 */
package com.albelio.shamschool.Models;

import java.util.List;

/**
 * A student's total points with class and section, and the points per type behind the total.
 */
public class ModelStudentsPoints {
    public String studentId;
    public String studentName;
    public String className;
    public String sectionName;
    public String points;
    public List<ModelPointsType> pointsTypeList;
}
