/*
 * Read-only holder: there are getters only, so the values come from deserialization, and every
 * one, quantity included, is text.
 */
package com.albelio.shamschool.Models;

/**
 * One points entry of a student's point history: how many, when, from which teacher and of what
 * type.
 */
public class ModelChildPoints {
    private String id;
    private String quantity;
    private String date;
    private String teacherName;
    private String pointType;

    public String getId() {
        return id;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getDate() {
        return date;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getPointType() {
        return pointType;
    }
}
