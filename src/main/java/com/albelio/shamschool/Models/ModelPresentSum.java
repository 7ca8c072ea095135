/*
 * Plain data; each figure of a line is text, and only totalAll is a number, a boxed Double that
 * can be null.
 */
package com.albelio.shamschool.Models;

/**
 * One line of a teacher's monthly dues for a class; the last line's totalAll is the grand total.
 */
public class ModelPresentSum {
    public String className;
    public String hourFare;
    public String totalHours;
    public String totalSum;
    public Double totalAll;
}
