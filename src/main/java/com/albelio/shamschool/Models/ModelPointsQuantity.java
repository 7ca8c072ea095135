/*
 * Private fields with getters and setters, which Room uses to read and write the columns.
 * pointsQuantity is text, so a card's worth must be parsed before any arithmetic.
 */
package com.albelio.shamschool.Models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A kind of points card (its title and how many points it is worth), as the server lists them
 * and as the pointsQuantity table keeps them.
 */
@Entity(tableName = "pointsQuantity")
public class ModelPointsQuantity {
    /**
     * The server's id; left null, SQLite assigns one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    /**
     * Stored in a column named after the field; holds how many points the card is worth.
     */
    private String pointsQuantity;
    private String title;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPointsQuantity() {
        return pointsQuantity;
    }

    public void setPointsQuantity(String pointsQuantity) {
        this.pointsQuantity = pointsQuantity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
