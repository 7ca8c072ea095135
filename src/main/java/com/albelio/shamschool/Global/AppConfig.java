/*
 * Holds app-wide settings: the notification topic name and a right-to-left layout flag.
 */
package com.albelio.shamschool.Global;

public class AppConfig {
    public static final String NOTIFICATION_TOPIC = "GENERAL";

    // RTL Layout
    public static final boolean RTL_LAYOUT = true;
}
