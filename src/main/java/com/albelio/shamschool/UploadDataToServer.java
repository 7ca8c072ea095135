/*
 * Shows the locally stored work-hours and points rows in one RecyclerView, switching between them
 * by tab, and uploads them when the upload image is tapped. Uploading is a chain: points are sent
 * first, then the work hours without their last row. Each stage deletes its local rows only after
 * the server answers "SUCCESS". One progress dialog is created at the start and handed along the
 * chain. The activity finishes after the work hours are accepted, or when no work hours remain to
 * send.
 */
package com.albelio.shamschool;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.Adapters.AdapterAllPoints;
import com.albelio.shamschool.Adapters.AdapterAllPresence;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityUploadDataToServerBinding;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.room.DAO;
import com.albelio.shamschool.room.table.EntityPoints;
import com.albelio.shamschool.room.table.EntityWorkHours;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadDataToServer extends AppCompatActivity {

    private DAO dao;
    ActivityUploadDataToServerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadDataToServerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        dao = AppDatabase.getDb(this).get();

        // Work hours are shown before any tab event, matching what position 0 loads.
        addRecyclerWithAdapter(dao().getWorkingHours());

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows work hours; every other position shows points.
                if (tab.getPosition() == 0) {
                    // Each selection re-queries and builds a new adapter, so the list reflects
                    // rows deleted by an earlier upload.
                    addRecyclerWithAdapter(dao().getWorkingHours());
                } else {
                    addRecyclerPointsWithAdapter(dao().getPoints());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Left empty, so tapping the current tab does not reload the list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.imgViewUploadData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadData();
            }
        });


    }

    public synchronized DAO dao() {
        return dao;
    }

    /**
     * Points must go first: the chain only reaches work hours after points succeed or when there
     * are none.
     */
    private void uploadData() {
        insertPointsArray();
    }

    /**
     * Sends every local points row in one request. Only the answer "SUCCESS" deletes them
     * locally and moves on to work hours. With no points, it goes straight to work hours while the
     * dialog is still showing, so insertWorkHours must dismiss it.
     */
    public void insertPointsArray() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("انتظر قليلا..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        List<EntityPoints> item = dao().getPoints();
        if (item.size() != 0) {
            ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
            Call<String> call = apiInterFace.insertPointsArray(item);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    progressDialog.dismiss();
                    // A null body, as with a non-2xx reply, or any answer but "SUCCESS" keeps the
                    // points and ends the chain without any toast.
                    if (response.body() != null && response.body().equals("SUCCESS")) {
                        // Local rows are deleted only after the server took them, so a failed
                        // request leaves them for the next attempt.
                        dao().deletePoints();

                        insertWorkHours(progressDialog);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A network failure keeps the local points and never starts the work-hours
                    // step.
                    progressDialog.dismiss();
                    Toast.makeText(UploadDataToServer.this, "فشل", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            insertWorkHours(progressDialog);
        }
    }

    private void insertWorkHours(ProgressDialog progressDialog) {
        // The last row is removed from this copy just before the request. With three rows, two are
        // sent.
        List<EntityWorkHours> item = dao().getWorkingHours();

        // The last row (current day) is kept locally
        try {
            // On an empty list the index is -1, so remove throws; the catch swallows it, and the
            // list stays empty, which leads to the else branch below.
            item.remove(item.size() - 1);
        } catch (Exception e) {

        }

        if (item.size() != 0) {
            ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
            Call<String> call = apiInterFace.insertWorkHours(item);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // This dismisses the dialog shown in insertPointsArray, since the same
                    // instance is passed along.
                    progressDialog.dismiss();
                    if (response.body() != null && response.body().equals("SUCCESS")) {
                        // Runs only after "SUCCESS", so a rejected or failed upload keeps the work
                        // hours for another attempt.
                        dao().deleteAllWorkHoursWithoutLAstRow();
                        Toast.makeText(UploadDataToServer.this, "تم الرفع بنجاح", Toast.LENGTH_SHORT).show();
                        // A reply other than "SUCCESS" leaves the activity open with the dialog
                        // dismissed and no message.
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(UploadDataToServer.this, "فشل", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Reached when nothing except the last row exists. The toast says that all data except
            // the current day is uploaded, then the activity closes.
            Toast.makeText(UploadDataToServer.this, "يتم رفع جميع البيانات الا اليوم الحالي", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Each call replaces both the layout manager and the adapter of the shared RecyclerView, so
     * only one data set is shown at a time.
     */
    private void addRecyclerWithAdapter(List<EntityWorkHours> resp) {
        AdapterAllPresence objectAdapter = new AdapterAllPresence(resp, this);
        binding.recyclerViewSqlite.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewSqlite.setAdapter(objectAdapter);
    }

    private void addRecyclerPointsWithAdapter(List<EntityPoints> resp) {
        AdapterAllPoints objectAdapter = new AdapterAllPoints(resp, this);
        binding.recyclerViewSqlite.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewSqlite.setAdapter(objectAdapter);
    }
}
