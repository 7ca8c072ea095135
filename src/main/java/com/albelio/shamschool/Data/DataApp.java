/*
 * Creates a single SharedPref from the application context when the process starts and exposes it
 * through the static pref(), which returns null until onCreate has run.
 */
package com.albelio.shamschool.Data;

import android.app.Application;
import android.widget.Toast;

public class DataApp extends Application {
    private static SharedPref sharedPref;


    @Override
    public void onCreate() {
        super.onCreate();
        Toast.makeText(this, "okkkkkk", Toast.LENGTH_SHORT).show();
        sharedPref = new SharedPref(this);
    }


    public static synchronized SharedPref pref() {
        return sharedPref;
    }
}
