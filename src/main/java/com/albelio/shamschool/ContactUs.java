/*
 * Builds the contact screen by inflating its view binding and then starting two independent
 * asynchronous jobs: loading the embedded map, which pins a fixed school location, and fetching
 * school details over Retrofit to fill the message text and logo. The binding is assigned before
 * either job starts, so both callbacks can rely on it. The map and network callbacks may arrive in
 * either order.
 */
package com.albelio.shamschool;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.albelio.shamschool.Models.ModelSchoolInfo;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityContactUsBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUs extends AppCompatActivity implements OnMapReadyCallback {

    ActivityContactUsBinding binding;
    private GoogleMap gMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The map request comes first, but the fetch below does not wait for it.
        runMap();
        getSchoolInfo();

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Fixed coordinates; the marker and camera are set again each time the map reports ready.
        LatLng schoolLocation = new LatLng(36.18397085149724, 36.71799418489138);
        googleMap.addMarker(new MarkerOptions()
                .position(schoolLocation)
                .title("مدرسة شام"));

        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(schoolLocation)      // Sets the center of the map to the school
                .zoom(15)                   // Sets the zoom
                .build();                   // Creates a CameraPosition from the builder
        // moveCamera jumps straight to the position without animating.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    private void runMap() {
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragmentGoogleMap);
        // The fragment is null if the layout holds no fragment with this id; the map then never
        // loads, but the school info still does.
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }
    }

    private void getSchoolInfo() {
        HashMap<String, String> map = new HashMap<>();
        // The "page" entry is the only parameter passed to getSchoolInfo.
        map.put("page", "getSchoolInfo");
        ApiInterFace inter = ApiClient.getApiClient().create(ApiInterFace.class);
        Call<ArrayList<ModelSchoolInfo>> call = inter.getSchoolInfo(map);
        call.enqueue(new Callback<ArrayList<ModelSchoolInfo>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelSchoolInfo>> call, Response<ArrayList<ModelSchoolInfo>> response) {
                // A null body, as for an error response, leaves the screen unchanged; otherwise
                // only the first list element is shown.
                if (response.body() != null) {
                    ModelSchoolInfo info = response.body().get(0);
                    binding.txtViewMessage.setText(info.getMessage());
                    // Glide is bound to this activity, so the image load follows the activity's
                    // lifecycle.
                    Glide.with(ContactUs.this).load(info.getLogo()).into(binding.imgViewSchoolLogo);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelSchoolInfo>> call, Throwable t) {
                // Every failed call shows the same short toast and is not retried.
                Toast.makeText(ContactUs.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
