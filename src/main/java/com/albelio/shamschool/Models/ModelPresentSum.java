package com.albelio.shamschool.Models;

/**
 * One line of a teacher's monthly dues; the last line's totalAll is the grand total.
 */
public class ModelPresentSum {
    public Double totalAll;
}
