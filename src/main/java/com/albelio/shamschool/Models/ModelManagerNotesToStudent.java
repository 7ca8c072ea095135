/*
 * Getters only; all five values are text set by deserialization, so getLink must be checked for
 * the "0" no-file case before a link is opened.
 */
package com.albelio.shamschool.Models;

/**
 * A report the management wrote about a student; link is the attached file's URL, or "0" when
 * there is none.
 */
public class ModelManagerNotesToStudent {
    private String id;
    private String title;
    private String body;
    private String date;
    private String link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }
}
