/*
 * Plain data; the two flags differ in type, so isPresent is tested as the string "0" and
 * isFromAdmin as the int 1.
 */
package com.albelio.shamschool.Models;

/**
 * One lesson slot of a teacher's week: the class and classroom taught and the login and logout
 * times; isPresent is "0" when the lesson was not attended, isFromAdmin is 1 when the
 * administration entered it, and a classesTitle of "-" marks an empty slot.
 */
public class Presence {
    public int id;
    public String classesTitle;
    public String classroomTitle;
    public String time;
    public String timeOut;
    public String isPresent;
    public int isFromAdmin;
}
