/*
 * The constructor sets all three fields and nothing changes them later; the getters return them as
 * given, with no null checks.
 */
package com.albelio.shamschool.Models;

/**
 * A picture of the school's activities or chart; a pictureLink of "add" marks the tile that adds
 * a new picture.
 */
public class ModelSchoolActivities {
    private String id;
    private String pictureLink;
    private String title;

    public ModelSchoolActivities(String id, String pictureLink, String title) {
        this.id = id;
        this.pictureLink = pictureLink;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getPictureLink() {
        return pictureLink;
    }
}
