/*
 * Unlike most models here, id is an int, so the -5 header check is numeric.
 */
package com.albelio.shamschool.Models;

/**
 * One row of the school's contact list; an id of -5 marks a department header whose name is the
 * department.
 */
public class ModelContactNumbers {
    public int id;
    public String name;
    public String specialization;
    public String phoneNumber;
}
