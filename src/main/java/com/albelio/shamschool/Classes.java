/*
 * Shows departments in a horizontal list and the teachers of one department below it. On start it
 * requests departments, sending the user's DepartmentId permission as "sectionId". The response
 * rebuilds the department adapter with a click handler and automatically loads the teachers of the
 * first department. Tapping a department reloads the teachers for its id, and each teacher
 * response puts a new AdapterStudents on studentsRecyclerView.
 */
package com.albelio.shamschool;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Adapters.AdapterSections;
import com.albelio.shamschool.Adapters.AdapterStudents;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelSection;
import com.albelio.shamschool.Models.ModelTeachersAll;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityClassesBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Classes extends AppCompatActivity {

    AdapterSections adapterSections;
    AdapterStudents adapterStudents;
    ArrayList<ModelSection> sectionList = new ArrayList<>();
    ActivityClassesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (Finals.getPermissions(Classes.this).DepartmentId.equals("0")) {
            getSections("0");
        } else {
            getSections(Finals.getPermissions(Classes.this).DepartmentId);
        }

        // getSections above only enqueues its request, and its callback arrives on the main thread
        // after onCreate returns. This empty adapter is therefore shown first, then replaced by
        // the one built in addRecyclerWithAdapterSections.
        Finals.setRecycler(this, binding.departmentsRecyclerView, "horizontal", 0);
        adapterSections = new AdapterSections(this, new ArrayList<>(), "student");
        binding.departmentsRecyclerView.setAdapter(adapterSections);
    }

    /**
     * Replaces the department adapter with a new one over the server list and installs a
     * horizontal LinearLayoutManager. Tapping a department loads that department's teachers by its
     * id.
     */
    private void addRecyclerWithAdapterSections(ArrayList<ModelSection> arrayList, RecyclerView recyclerView) {
        adapterSections = new AdapterSections(this, arrayList, "student");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapterSections);
        // Clears any fling listener left on this recycler before the new adapter is used.
        recyclerView.setOnFlingListener(null);
        adapterSections.setOnItemClickListener((view, obj, position) -> {
            getAllTeachers(String.valueOf(obj.getId()));
        });
    }


    /**
     * Builds a new AdapterStudents over the teacher list on every call. A GridLayoutManager with
     * span count 1, where every item spans 1, lays the teachers out as a single column.
     */
    private void addRecyclerWithAdapter(List<ModelTeachersAll> courseList, RecyclerView recyclerView) {
        adapterStudents = new AdapterStudents(this, courseList, binding.studentsRecyclerView, true, "");
        GridLayoutManager layoutManager = new GridLayoutManager(Classes.this, 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapterStudents);
    }

    /**
     * A null body or a failure leaves the previous teachers on screen, and a failure shows no
     * message.
     */
    private void getAllTeachers(String departmentId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "SelectTeacherBasedOnClass");
        map.put("departmentId", departmentId);
        ApiClient.getApiClient().create(ApiInterFace.class).getAllTeachers(map).enqueue(new Callback<ArrayList<ModelTeachersAll>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelTeachersAll>> call, Response<ArrayList<ModelTeachersAll>> response) {
                if (response.body() != null) {
                    addRecyclerWithAdapter(response.body(), binding.studentsRecyclerView);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelTeachersAll>> call, Throwable t) {

            }
        });
    }

    private void getSections(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "SelectDepartments");
        map.put("sectionId", id);
        ApiClient.getApiClient().create(ApiInterFace.class).getSections(map).enqueue(new Callback<ArrayList<ModelSection>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelSection>> call, Response<ArrayList<ModelSection>> response) {
                if (response.body() != null) {
                    addRecyclerWithAdapterSections(response.body(), binding.departmentsRecyclerView);
                    // The first department's teachers load without a tap; an empty department list
                    // skips the teacher request.
                    if (!response.body().isEmpty()) {
                        getAllTeachers(String.valueOf(response.body().get(0).getId()));
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelSection>> call, Throwable t) {
                Toast.makeText(Classes.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
