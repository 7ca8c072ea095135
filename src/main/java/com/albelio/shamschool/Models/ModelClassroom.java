/*
 * Two public strings; name is what a classroom row shows.
 */
package com.albelio.shamschool.Models;

import java.io.Serializable;

/**
 * A classroom with its id and name; Serializable because it is handed to SubjectsClassrooms as the
 * "modelClassRoom" extra.
 */
public class ModelClassroom implements Serializable {
    public String id;
    public String name;
}
