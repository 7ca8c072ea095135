/*
 * Plain data: five public String fields with no logic, so Day, Date, Begin and End keep any text
 * they are given.
 */
package com.albelio.shamschool.Models;

/**
 * One recorded shift of a teacher: its day, date, and login and logout times.
 */
public class ModelPresenceTeacherClassNew {
    public String Id;
    public String Day;
    public String Date;
    public String Begin;
    public String End;
}
