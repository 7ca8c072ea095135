package com.albelio.shamschool.Models;

/**
 * A quiz name that marks are entered under.
 */
public class ModelQuizes {
    private String id;
    private String quizName;

    public String getId() {
        return id;
    }

    public String getQuizName() {
        return quizName;
    }

    public void setQuizName(String quizName) {
        this.quizName = quizName;
    }
}
