/*
 * Getters only; marks keep the order of the reply, so position n is the n-th quiz. Marks are text,
 * so comparing them with maxMark or minMark needs parsing first.
 */
package com.albelio.shamschool.Models;

import java.util.List;

/**
 * A student's marks in one subject: the teacher, the maximum and minimum mark and the quiz marks
 * in order, all as text.
 */
public class ModelMarks {
    private String subjectName;
    private String teacherName;
    private String maxMark;
    private String minMark;
    private List<String> marks;

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getMaxMark() {
        return maxMark;
    }

    public String getMinMark() {
        return minMark;
    }

    public List<String> getMarks() {
        return marks;
    }
}
