/*
 * Every field is a public string, the points count included.
 */
package com.albelio.shamschool.Models;

/**
 * The points one teacher gave in one class, as text.
 */
public class ModelClassPoints {
    public String teacherId;
    public String className;
    public String pointsClass;
}
