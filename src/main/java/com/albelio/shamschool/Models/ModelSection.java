/*
 * The constructor stores its four arguments unchecked, so gender may hold any text, not only the
 * three listed, and each getter returns exactly what was passed.
 */
package com.albelio.shamschool.Models;

/**
 * A section (department) of the school: title, gender ("Male", "Female" or "Mix") and picture;
 * id "0" marks the tile that adds a section.
 */
public class ModelSection {
    private String id;
    private String title;
    private String gender;
    private String img;

    public ModelSection(String id, String title, String gender, String img) {
        this.id = id;
        this.title = title;
        this.gender = gender;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getGender() {
        return gender;
    }

    public String getImg() {
        return img;
    }
}
