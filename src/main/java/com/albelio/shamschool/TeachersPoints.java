/*
 * Shows teachers' points for the user's department, loaded page by page as the user scrolls to the
 * bottom, with a search box and a per-teacher dialog. Each page reply replaces
 * allUsersListBySearch, which search filters and which closing or clearing the search restores.
 * pointsListAll keeps the class points from every page loaded so far, so the dialog opened by a
 * row click can show them. The page field moves forward on scroll and back on a network failure,
 * and getTeacherPoints stops sending once page passes limit.
 */
package com.albelio.shamschool;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.shamschool.Adapters.AdapterClassTeacherPoints;
import com.albelio.shamschool.Adapters.AdapterTeacherPoints;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClick;
import com.albelio.shamschool.Models.ModelClassPoints;
import com.albelio.shamschool.Models.ModelTeacherPoints;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityTeachersPointsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeachersPoints extends AppCompatActivity implements OnItemClick {
    ActivityTeachersPointsBinding binding;
    AdapterTeacherPoints adapterTeacherPoints;
    /**
     * Only grows: each loaded page adds its teachers' class points and nothing clears it.
     */
    List<ModelClassPoints> pointsListAll = new ArrayList<>();
    /**
     * Shared by every points dialog: cleared and refilled with one teacher's rows each time one
     * opens.
     */
    List<ModelClassPoints> pointsListByUserId = new ArrayList<>();

    private final List<ModelTeacherPoints> usersListBySearch = new ArrayList<>();
    private final List<ModelTeacherPoints> allUsersListBySearch = new ArrayList<>();
    /**
     * With page starting at 0 and limit 2, pages 0, 1 and 2 are requested; the next bottom-reach
     * makes page 3 and only shows the end-of-list toast.
     */
    int page = 0;
    int limit = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeachersPointsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Finals.setRecycler(this, binding.recyclerTeacherPoints, "vertical", 0);
        adapterTeacherPoints = new AdapterTeacherPoints(new ArrayList<>(), this, this);
        binding.recyclerTeacherPoints.setAdapter(adapterTeacherPoints);

        getTeacherPoints(page, limit);

        binding.searchViewParents.setIconifiedByDefault(false);
        binding.searchViewParents.setQuery("", false);
        binding.searchViewParents.setQueryHint("ابحث هنا");
        // Closing the search shows again the rows of the page that was loaded last.
        binding.searchViewParents.setOnCloseListener(() -> {
            binding.searchViewParents.clearFocus();
            usersListBySearch.clear();
            Finals.setRecycler(this, binding.recyclerTeacherPoints, "vertical", 0);
            // A copy, so this adapter does not share allUsersListBySearch, which the next page
            // reply clears and refills.
            adapterTeacherPoints = new AdapterTeacherPoints(new ArrayList<>(allUsersListBySearch), this, this);
            binding.recyclerTeacherPoints.setAdapter(adapterTeacherPoints);
            return true;
        });
        binding.searchViewParents.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                binding.searchViewParents.clearFocus();
                usersListBySearch.clear();
                for (ModelTeacherPoints teacherPoints : allUsersListBySearch) {
                    // A case-sensitive substring match, so "Ali" finds "Alia" but not "ali"; only
                    // teachers from the last page loaded are searched.
                    if (teacherPoints.teacherName.contains(query)) {
                        usersListBySearch.add(teacherPoints);
                    }
                }
                Finals.setRecycler(TeachersPoints.this, binding.recyclerTeacherPoints, "vertical", 0);
                // This adapter holds usersListBySearch itself rather than a copy.
                adapterTeacherPoints = new AdapterTeacherPoints(usersListBySearch, TeachersPoints.this, TeachersPoints.this);
                binding.recyclerTeacherPoints.setAdapter(adapterTeacherPoints);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text behaves like closing the search and shows the loaded page again.
                if (newText.equals("")) {
                    usersListBySearch.clear();
                    Finals.setRecycler(TeachersPoints.this, binding.recyclerTeacherPoints, "vertical", 0);
                    adapterTeacherPoints = new AdapterTeacherPoints(new ArrayList<>(allUsersListBySearch), TeachersPoints.this, TeachersPoints.this);
                    binding.recyclerTeacherPoints.setAdapter(adapterTeacherPoints);
                }
                return true;
            }
        });
        binding.nestedSV.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires only when scrolled exactly to the bottom: with content 2000 px tall in an 800
            // px view, at scrollY 1200.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                // page is advanced before the request; the failure callback steps it back so the
                // next scroll retries the same page.
                page++;
                binding.idPBLoading.setVisibility(View.VISIBLE);
                getTeacherPoints(page, limit);
            }
        });
    }

    private void getTeacherPoints(int page, int limit) {
        // Past the last page nothing is sent; the scroll listener keeps incrementing page, so each
        // further bottom-reach repeats the toast.
        if (page > limit) {
            Toast.makeText(this, "هذا كل شيئ..", Toast.LENGTH_SHORT).show();
            binding.idPBLoading.setVisibility(View.GONE);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getTeacherPoints");
        // "page" already names the server action, so the page number travels under "paging" as a
        // string.
        map.put("paging", "" + page);
        map.put("sectionId", Finals.getPermissions(this).DepartmentId);
        ApiClient.getApiClient().create(ApiInterFace.class).getTeacherPoints(map).enqueue(new Callback<List<ModelTeacherPoints>>() {
            @Override
            public void onResponse(Call<List<ModelTeacherPoints>> call, Response<List<ModelTeacherPoints>> response) {
                binding.idPBLoading.setVisibility(View.GONE);
                if (response.body() != null) {
                    allUsersListBySearch.clear();
                    allUsersListBySearch.addAll(response.body());
                    for (ModelTeacherPoints parent : response.body()) {
                        // Collected from every page, unlike allUsersListBySearch, so
                        // showDialogClassTeacherPoints can find points for teachers of earlier
                        // pages.
                        pointsListAll.addAll(parent.listClassPoints);
                    }
                    adapterTeacherPoints.setArrayList(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ModelTeacherPoints>> call, Throwable t) {
                binding.idPBLoading.setVisibility(View.GONE);
                // The parameter page shadows the field, so the field is reached through
                // TeachersPoints.this.
                TeachersPoints.this.page--;
                Toast.makeText(TeachersPoints.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void on(Object object) {

    }

    @Override
    public void onItemClick(Object object, String msg) {
        // Rows are expected to be ModelTeacherPoints; msg is not used.
        ModelTeacherPoints modelTeacherPoints = (ModelTeacherPoints) object;
        showDialogClassTeacherPoints(modelTeacherPoints.teacherId);
    }

    private void showDialogClassTeacherPoints(String id) {
        Dialog dialog = Finals.showDialogCenter(this, R.layout.dialog_class_points, true);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerClassTeacherPoints);
        pointsListByUserId.clear();
        for (ModelClassPoints modelChildrenPoints : pointsListAll) {
            // Matches by teacherId over all points loaded so far, not only those of the current
            // page.
            if (modelChildrenPoints.teacherId.equals(id)) {
                pointsListByUserId.add(modelChildrenPoints);
            }
        }

        Finals.setRecycler(this, recyclerView, "vertical", 0);

        //set adapters to be visible for user
        AdapterClassTeacherPoints adapterClassTeacherPoints = new AdapterClassTeacherPoints(pointsListByUserId, this);
        recyclerView.setAdapter(adapterClassTeacherPoints);
    }

}
