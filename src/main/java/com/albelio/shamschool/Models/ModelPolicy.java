/*
 * Getters only, so the values come from deserialization. rating and isForParent are text, so
 * isForParent is checked against "1" and rating must be parsed before use as a number. Every field
 * is a String, so serialization needs nothing more.
 */
package com.albelio.shamschool.Models;

import java.io.Serializable;

/**
 * A school policy: title, body, attached file link ("0" for none), rating, and isForParent ("1"
 * when it is addressed to parents); Serializable because it is handed on as the "modelPolicy"
 * extra.
 */
public class ModelPolicy implements Serializable {
    private String id;
    private String title;
    private String body;
    private String link;
    private String rating;
    private String isForParent;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getLink() {
        return link;
    }

    public String getRating() {
        return rating;
    }

    public String getIsForParent() {
        return isForParent;
    }
}
