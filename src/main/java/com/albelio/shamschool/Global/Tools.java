/*
 * Converts dp to pixels, forces a window into right-to-left layout, and formats the current moment
 * as strings. Each formatter uses the English locale with the device's default time zone.
 */
package com.albelio.shamschool.Global;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Tools {

    /**
     * Scales dp by the display density and rounds; at density 1.5, 3 dp becomes 4.5 and rounds to
     * 5 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /*
     * Set RTL Mode
     * To determine the design direction
     * */
    public static void RTLMode(Window window) {
        // Only the window's decor view tree is set to right-to-left.
        window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    /*
     * Take current date
     * */

    public static String getCurrentTimeStamp() {
        // The English locale keeps the digits ASCII whatever the device language is; for example,
        // "2024-03-07 14:05:09".
        Locale locale = new Locale("en");
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        return dateFormat.format(new Date()); // Find todays date
    }

    public static String getCurrentTimeWithSeconds() {
        Locale locale = new Locale("en");
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", locale);
        return dateFormat.format(new Date());
    }

    public static String getCurrentDate() {
        Locale locale = new Locale("en");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        return dateFormat.format(new Date()); // Find todays date
    }

    public static String getCurrentMonth() {
        Locale locale = new Locale("en");
        SimpleDateFormat month_date = new SimpleDateFormat("MM", locale);
        return month_date.format(new Date());
    }

    public static String getCurrentYear() {
        Locale locale = new Locale("en");
        SimpleDateFormat month_date = new SimpleDateFormat("yyyy", locale);
        return month_date.format(new Date());
    }

    /**
     * Despite the name, returns hours and minutes on a 24-hour clock, for example "14:05".
     */
    public static String getCurrentHour() {
        Locale locale = new Locale("en");
        SimpleDateFormat month_date = new SimpleDateFormat("HH:mm", locale);
        return month_date.format(new Date());
    }

    /**
     * Returns the day of the month as two digits, for example "07".
     */
    public static String getCurrentDay() {
        Locale locale = new Locale("en");
        SimpleDateFormat month_date = new SimpleDateFormat("dd", locale);
        return month_date.format(new Date());
    }
}
