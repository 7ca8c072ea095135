/*
 * Plain public text fields; birthDate is a string, so no date format is enforced.
 */
package com.albelio.shamschool.Models;

/**
 * A student's stored details as the edit screen fills them in.
 */
public class ModelStudent {
    public String firstName;
    public String lastName;
    public String birthDate;
    public String parentName;
}
