/*
 * All fields are public strings; begin and end stay as sent, so any time formatting or comparison
 * happens elsewhere.
 */
package com.albelio.shamschool.Models;

import java.io.Serializable;

/**
 * The begin and end time of one lesson number in a section; Serializable because it is handed to
 * UpdateLessonsTimes as the "modelLessonsTimes" extra.
 */
public class ModelLessonsTimes implements Serializable {
    public String id;
    public String sectionName;
    public String lessonNumber;
    public String begin;
    public String end;
}
