package com.albelio.shamschool.Models;

/**
 * A parent found by last name when a student is added.
 */
public class ModelParent {
    private String id;
    private String firstName;
    private String lastName;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
