package com.albelio.shamschool.Models;

/**
 * A presence total that DataConverter turns to and from JSON; no screen reads its fields.
 */
public class PresentSum {
}
