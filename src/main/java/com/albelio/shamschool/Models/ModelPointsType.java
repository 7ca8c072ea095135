/*
 * Three public strings; studentId ties the count to one student.
 */
package com.albelio.shamschool.Models;

/**
 * How many points of one type a student has, as text.
 */
public class ModelPointsType {
    public String studentId;
    public String pointsType;
    public String points;
}
