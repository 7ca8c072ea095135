/*
 * Shows the settings menu as a set of cards, hiding or showing each card by the current user's
 * permission flags, and opens a screen when a card is tapped. Every flag comes from
 * Finals.getPermissions and is compared with the strings "0" and "1"; a value that is neither
 * leaves the card at the visibility set in its layout. The checks run in a fixed order, so where
 * two flags control the same card, the later check decides. Click listeners are set on all cards
 * whatever their visibility, and a card set to GONE takes no touches.
 */
package com.albelio.shamschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.databinding.ActivitySettingsBinding;

public class Settings extends AppCompatActivity {
    ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Students controls only the add-student card.
        if (Finals.getPermissions(Settings.this).Students.equals("0")) {
            binding.materialCardAddStudent.setVisibility(View.GONE);
        } else if (Finals.getPermissions(Settings.this).Students.equals("1")) {
            binding.materialCardAddStudent.setVisibility(View.VISIBLE);
        }

        // Team shows or hides the user-management and lessons-times cards together.
        if (Finals.getPermissions(Settings.this).Team.equals("1")) {
            binding.materialCardAddUserManagement.setVisibility(View.VISIBLE);
            binding.materialCardEditLessonsTimes.setVisibility(View.VISIBLE);
        } else if (Finals.getPermissions(Settings.this).Team.equals("0")) {
            binding.materialCardAddUserManagement.setVisibility(View.GONE);
            binding.materialCardEditLessonsTimes.setVisibility(View.GONE);
        }

        // QuizezNames shows or hides the quiz-names card and also the subjects card.
        if (Finals.getPermissions(Settings.this).QuizezNames.equals("1")) {
            binding.materialCardEditQuizNames.setVisibility(View.VISIBLE);
            binding.materialCardEditSubjects.setVisibility(View.VISIBLE);
        } else if (Finals.getPermissions(Settings.this).QuizezNames.equals("0")) {
            binding.materialCardEditQuizNames.setVisibility(View.GONE);
            binding.materialCardEditSubjects.setVisibility(View.GONE);
        }

        if (Finals.getPermissions(Settings.this).Reports.equals("0")) {
            binding.materialCardEditReportStudent.setVisibility(View.GONE);
        } else if (Finals.getPermissions(Settings.this).Reports.equals("1")) {
            binding.materialCardEditReportStudent.setVisibility(View.VISIBLE);
        }

        // Because this check runs after the QuizezNames one, ShowSubjects sets the final state of
        // the subjects card: with QuizezNames "1" and ShowSubjects "0", the card ends up hidden.
        if (Finals.getPermissions(Settings.this).ShowSubjects.equals("0")) {
            binding.materialCardEditSubjects.setVisibility(View.GONE);
            binding.materialCardEditSubjects.setVisibility(View.GONE);
        } else if (Finals.getPermissions(Settings.this).ShowSubjects.equals("1")) {
            binding.materialCardEditSubjects.setVisibility(View.VISIBLE);
            binding.materialCardEditSubjects.setVisibility(View.VISIBLE);
        }

        // MyStudentsShow controls the card that opens StudentsPoints.
        if (Finals.getPermissions(Settings.this).MyStudentsShow.equals("0")) {
            binding.materialCardAllStudents.setVisibility(View.GONE);
            binding.materialCardAllStudents.setVisibility(View.GONE);
        } else if (Finals.getPermissions(Settings.this).MyStudentsShow.equals("1")) {
            binding.materialCardAllStudents.setVisibility(View.VISIBLE);
            binding.materialCardAllStudents.setVisibility(View.VISIBLE);
        }


        binding.materialCardEditQuizNames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this, EditQuizNames.class));
            }
        });


        // The report, points and marks cards all open the same Classes screen with no extras, so
        // the intent carries nothing about which card was tapped.
        binding.materialCardEditReportStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this, Classes.class));
            }
        });

        // The points and marks cards have no permission check here and keep the visibility set in
        // their layout.
        binding.materialCardEditPointsStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this, Classes.class));
            }
        });

        binding.materialCardAddMarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this, Classes.class));
            }
        });


        binding.materialCardAddStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this, AddStudent.class));
            }
        });


        binding.materialCardAddUserManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this, AddManagement.class));
            }
        });

        binding.materialCardEditSubjects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this, Subjects.class));
            }
        });

        binding.materialCardAllStudents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this, StudentsPoints.class));
            }
        });


        // The teachers and classrooms cards are likewise never hidden by this code.
        binding.materialCardAllTeachers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this, TeachersPoints.class));
            }
        });


        binding.materialCardClassrooms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this, Classrooms.class));
            }
        });


        // This card is hidden when Team is "0" by the check near the top of onCreate.
        binding.materialCardEditLessonsTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Settings.this, LessonsTimes.class));
            }
        });
    }
}
