/*
 * Plain public fields; the id is text, not a number.
 */
package com.albelio.shamschool.Models;

/**
 * A subject: its id and name.
 */
public class ModelSubject {
    public String id;
    public String name;
}
