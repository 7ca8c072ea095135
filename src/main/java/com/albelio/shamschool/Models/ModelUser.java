/*
 * Plain public String fields only; accountTypeId is text too, so role checks compare strings such
 * as "1", "3" or "4" rather than numbers.
 */
package com.albelio.shamschool.Models;

import java.io.Serializable;

/**
 * A user account (teacher, manager or parent) with its sign-in name and password; accountTypeId
 * is "1" for a teacher, "3" for a class teacher and "4" for a manager. Serializable because users
 * are handed on as intent extras.
 */
public class ModelUser implements Serializable {
    public String id;
    public String accountTypeId;
    public String firstName;
    public String lastName;
    public String loginName;
    public String password;
    public String phoneNumber;
}
