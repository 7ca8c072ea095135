/*
 * Shows the teacher work hours layout; nothing is loaded or bound here.
 */
package com.albelio.shamschool;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TeachersWorkHours extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers_work_hours);
    }
}
