/*
 * Lists the points of the students in the user's department, lets the user search them by name,
 * and opens a dialog with one student's point entries. getStudentsPoints fetches the list
 * asynchronously and fills two caches from it: the full student list, which searches filter, and a
 * flat list of the point entries of all students. Submitting a query filters the cached students
 * into a new adapter, while clearing the query or closing the search view fetches again from the
 * server. A tap on a row reaches onItemClick through the OnItemClick interface, and the dialog
 * then filters the flat entry list by that student's id.
 */
package com.albelio.shamschool;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Adapters.AdapterPointsType;
import com.albelio.shamschool.Adapters.AdapterStudentsPoints;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelPointsType;
import com.albelio.shamschool.Models.ModelStudentsPoints;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityStudentsPointsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentsPoints extends AppCompatActivity implements OnItemClick {

    ActivityStudentsPointsBinding binding;
    AdapterStudentsPoints adapterStudentsPoints;
    /**
     * Point entries of all fetched students in one flat list, so the dialog can filter by
     * studentId without a new request.
     */
    private final List<ModelPointsType> pointsListAll = new ArrayList<>();
    /**
     * Reused by each dialog: cleared, then filled with the tapped student's entries.
     */
    private final List<ModelPointsType> pointsListByStudentId = new ArrayList<>();

    /**
     * Results of the last submitted search.
     */
    private final List<ModelStudentsPoints> pointsListBySearch = new ArrayList<>();
    /**
     * Full student list from the last successful fetch; it is the source each search filters.
     */
    private final List<ModelStudentsPoints> studentsPointListBySearch = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentsPointsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        Finals.setRecycler(StudentsPoints.this, binding.recyclerStudentsPoints, "vertical", 0);
        // Starts empty; rows appear once the getStudentsPoints callback passes the server list to
        // setArrayList.
        adapterStudentsPoints = new AdapterStudentsPoints(new ArrayList<>(), this, this);
        binding.recyclerStudentsPoints.setAdapter(adapterStudentsPoints);

        getStudentsPoints();

        // Keeps the search field expanded and empty with its hint set, so the user can type at
        // once.
        binding.searchViewStudents.setIconifiedByDefault(false);
        binding.searchViewStudents.setQuery("", false);
        binding.searchViewStudents.setQueryHint("ابحث هنا");

        // Closing the search drops the filtered results and reloads the full list from the server
        // into a new empty adapter.
        binding.searchViewStudents.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                pointsListBySearch.clear();

                Finals.setRecycler(StudentsPoints.this, binding.recyclerStudentsPoints, "vertical", 0);
                adapterStudentsPoints = new AdapterStudentsPoints(new ArrayList<>(), StudentsPoints.this, StudentsPoints.this);
                binding.recyclerStudentsPoints.setAdapter(adapterStudentsPoints);
                getStudentsPoints();

                return true;
            }
        });


        binding.searchViewStudents.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                binding.searchViewStudents.clearFocus();

                pointsListBySearch.clear();
                // Matches a case-sensitive substring of studentName, so the query "ma" matches
                // "Omar" but not "Mary"; if no fetch has filled the cache yet, the result is
                // empty.
                for (ModelStudentsPoints points : studentsPointListBySearch) {

                    if (points.studentName.contains(query)) {
                        pointsListBySearch.add(points);
                    }
                }

                Finals.setRecycler(StudentsPoints.this, binding.recyclerStudentsPoints, "vertical", 0);
                adapterStudentsPoints = new AdapterStudentsPoints(pointsListBySearch, StudentsPoints.this, StudentsPoints.this);
                binding.recyclerStudentsPoints.setAdapter(adapterStudentsPoints);

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Only an emptied query reloads the list; other typing changes nothing until the
                // query is submitted.
                if (newText.equals("")) {
                    pointsListBySearch.clear();
                    Finals.setRecycler(StudentsPoints.this, binding.recyclerStudentsPoints, "vertical", 0);
                    adapterStudentsPoints = new AdapterStudentsPoints(new ArrayList<>(), StudentsPoints.this, StudentsPoints.this);
                    binding.recyclerStudentsPoints.setAdapter(adapterStudentsPoints);
                    getStudentsPoints();
                }
                return true;
            }
        });


    }


    private void getStudentsPoints() {
        HashMap<String, String> param = new HashMap<>();
        param.put("page", "getStudentsPoints");
        // The department id from the user's permissions is sent as sectionId.
        param.put("sectionId", Finals.getPermissions(StudentsPoints.this).DepartmentId);


        ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
        Call<List<ModelStudentsPoints>> call = apiInterFace.getStudentsPoints(param);
        call.enqueue(new Callback<List<ModelStudentsPoints>>() {
            @Override
            public void onResponse(Call<List<ModelStudentsPoints>> call, Response<List<ModelStudentsPoints>> response) {
                // Both caches are cleared before they are refilled, so a second fetch replaces the
                // data instead of adding to it; a null body leaves the caches and rows as they
                // were, and onFailure does nothing.
                if (response.body() != null) {

                    studentsPointListBySearch.clear();
                    pointsListAll.clear();
                    studentsPointListBySearch.addAll(response.body());
                    for (ModelStudentsPoints modelStudentsPoints : response.body()) {
                        pointsListAll.addAll(modelStudentsPoints.pointsTypeList);
                    }
                    adapterStudentsPoints.setArrayList(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ModelStudentsPoints>> call, Throwable t) {

            }
        });
    }

    private void showDialogStudentsPointsType(String studentId) {

        // The recycler is looked up inside the view that Finals.showDialogCenter returns for the
        // dialog layout.
        RecyclerView recyclerPointsType = (RecyclerView) Finals.showDialogCenter(StudentsPoints.this, R.layout.dialog_class_points, true)
                .findViewById(R.id.recyclerClassTeacherPoints);

        pointsListByStudentId.clear();
        // Keeps the entries whose studentId equals the tapped student's; with no match the dialog
        // opens with an empty list.
        for (ModelPointsType modelPointsType : pointsListAll) {
            if (modelPointsType.studentId.equals(studentId)) {
                pointsListByStudentId.add(modelPointsType);
            }
        }
        Finals.setRecycler(StudentsPoints.this, recyclerPointsType, "vertical", 0);
        recyclerPointsType.setAdapter(new AdapterPointsType(pointsListByStudentId, StudentsPoints.this));


    }

    @Override
    public void onItemClick(Object object, String text) {

        // The adapter must pass a ModelStudentsPoints as the object, and the text argument is not
        // used.
        ModelStudentsPoints model = (ModelStudentsPoints) object;

            showDialogStudentsPointsType(model.studentId);

    }

    @Override
    public void on(Object object) {

    }
}
