package com.albelio.shamschool.Models;

/**
 * An entry of the getChartPicture reply; no screen calls that request (FragmentMain loads the
 * chart through getSchoolActivities), so no fields are read.
 */
public class ModelChartPicture {
}
