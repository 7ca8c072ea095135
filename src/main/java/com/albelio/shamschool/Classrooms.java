/*
 * Lists the school's classrooms. onCreate sets up a vertical recycler with an empty
 * AdapterClassrooms and then requests the "getClassrooms" page. When the response arrives, its
 * listClassrooms field replaces the adapter's contents.
 */
package com.albelio.shamschool;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Adapters.AdapterClassrooms;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityClassroomsBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Classrooms extends AppCompatActivity {
    ActivityClassroomsBinding binding;
    AdapterClassrooms adapterClassrooms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassroomsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Finals.setRecycler(this, binding.recyclerView, "vertical", 0);

        adapterClassrooms = new AdapterClassrooms(new ArrayList<>(), this);
        binding.recyclerView.setAdapter(adapterClassrooms);

        getClassRooms();
    }


    /**
     * Uses the generic get endpoint, whose ModelPublic response carries the classrooms in
     * listClassrooms. A null body keeps the empty list, and a failure only shows a toast.
     */
    private void getClassRooms() {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getClassrooms");
        ApiClient.getApiClient().create(ApiInterFace.class).get(map).enqueue(new Callback<ModelPublic>() {
            @Override
            public void onResponse(Call<ModelPublic> call, Response<ModelPublic> response) {
                if (response.body() != null) {
                    adapterClassrooms.setArrayList(response.body().listClassrooms);
                }
            }

            @Override
            public void onFailure(Call<ModelPublic> call, Throwable t) {
                Toast.makeText(Classrooms.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
