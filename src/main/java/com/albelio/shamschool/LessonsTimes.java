/*
 * Activity that sets up a vertical list with an empty AdapterLessonsTimes and fills it from the
 * server. The list is filled only by getLessonsTimes, and each reply replaces it completely. Since
 * the fetch sits in onResume, a lesson added in AddLesson shows up without extra wiring.
 */
package com.albelio.shamschool;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Adapters.AdapterLessonsTimes;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelLessonsTimes;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityLessonsTimesBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the lesson times of every section; the add button opens AddLesson, and the list is loaded
 * again whenever the screen comes back.
 */
public class LessonsTimes extends AppCompatActivity {
    ActivityLessonsTimesBinding binding;
    AdapterLessonsTimes adapterLessonsTimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLessonsTimesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Finals.setRecycler(this, binding.recyclerView, Finals.VERTICAL, 0);
        // Starts empty so the RecyclerView has an adapter before the first reply arrives.
        adapterLessonsTimes = new AdapterLessonsTimes(new ArrayList<>(), this);
        binding.recyclerView.setAdapter(adapterLessonsTimes);

        binding.imgViewLessonAdd.setOnClickListener(v -> startActivity(new Intent(this, AddLesson.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this call is the first load as well.
        getLessonsTimes();
    }

    /**
     * Sends page=getLessonsTimes and passes the parsed list to the adapter inside Retrofit's
     * callback, which on Android runs on the main thread.
     */
    private void getLessonsTimes() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getLessonsTimes");
        ApiClient.getApiClient().create(ApiInterFace.class).getLessonsTimes(map).enqueue(new Callback<ArrayList<ModelLessonsTimes>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ModelLessonsTimes>> call, @NonNull Response<ArrayList<ModelLessonsTimes>> response) {
                // A null body, as with an error status, leaves the current list in place and shows
                // no message.
                if (response.body() != null) {
                    adapterLessonsTimes.setArrayList(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ModelLessonsTimes>> call, @NonNull Throwable t) {
                // Every transport or parse failure shows the same connection message, and the list
                // is not cleared.
                Toast.makeText(LessonsTimes.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
