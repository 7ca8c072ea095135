/*
 * Holds a static base URL, which stays null until something assigns it, and a constant for the
 * branch id name.
 */
package com.albelio.shamschool.Global;

import android.content.SharedPreferences;

public class Constant {
    public static String BASE_URL;
    public static String BRANCH_ID = "branchId";

    private SharedPreferences sharedPreferences;
}
