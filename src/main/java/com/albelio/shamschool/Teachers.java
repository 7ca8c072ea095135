/*
 * Lists the teacher entries handed over in the "arrayTeachers" extra, taking the subject list out
 * of that ModelTeachersAll and giving it to AdapterTeachers with no network call.
 */
package com.albelio.shamschool;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Adapters.AdapterTeachers;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelTeachersAll;
import com.albelio.shamschool.Models.TeacherSubjectsClasses;
import com.albelio.shamschool.databinding.ActivityTeachersBinding;

import java.util.List;

public class Teachers extends AppCompatActivity {
    public static final String CLASS_ID = "classId";
    ActivityTeachersBinding binding;
    AdapterTeachers adapterTeachers;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeachersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra must be present: a missing one leaves this null and the getSubject call below
        // throws.
        ModelTeachersAll modelTeacherPoints = (ModelTeachersAll) getIntent().getSerializableExtra("arrayTeachers");
        List<TeacherSubjectsClasses> teacherSubjectsClasses = modelTeacherPoints.getSubject();

        //set recycler to adapter
        Finals.setRecycler(this, binding.recyclerTeachers, "vertical", 0);
        adapterTeachers = new AdapterTeachers(teacherSubjectsClasses, this, null);
        binding.recyclerTeachers.setAdapter(adapterTeachers);

    }
}
