/*
 * No constructor or setter assigns message or logo, so they stay null unless they are filled from
 * outside.
 */
package com.albelio.shamschool.Models;

/**
 * The school's message and logo shown on the contact page.
 */
public class ModelSchoolInfo {
    private String message;
    private String logo;

    public String getMessage() {
        return message;
    }

    public String getLogo() {
        return logo;
    }
}
