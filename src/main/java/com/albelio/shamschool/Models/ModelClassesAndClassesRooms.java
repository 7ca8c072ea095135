/*
 * Ids are kept as text, so compare them with equals, not ==.
 */
package com.albelio.shamschool.Models;

/**
 * One class of a section together with its classroom: ids and titles.
 */
public class ModelClassesAndClassesRooms {
    public String classId;
    public String classTitle;
    public String classroomId;
    public String classroomTitle;
}
