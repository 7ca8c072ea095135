/*
 * Shows the subjects of one classroom passed in as the "modelClassRoom" extra and opens AddSubject
 * for that classroom from the floating button. Because onResume reads the extra, rebuilds the
 * adapter and calls getSubjects each time, coming back from AddSubject reloads the list. Requests
 * go straight to the Retrofit ApiInterFace with a map whose "page" entry names the server action.
 */
package com.albelio.shamschool;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Adapters.AdapterDetailsSubject;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Interfaces.OnItemClickEditAndDelete;
import com.albelio.shamschool.Models.ModelClassroom;
import com.albelio.shamschool.Models.ModelSubject;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivitySubjectsClassroomsBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectsClassrooms extends AppCompatActivity implements OnItemClickEditAndDelete {

    ActivitySubjectsClassroomsBinding binding;
    AdapterDetailsSubject adapterDetailsSubject;
    /**
     * Assigned in onResume rather than onCreate; the button click and getSubjects both read its
     * id, and both run only after onResume has set it.
     */
    ModelClassroom modelClassroom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubjectsClassroomsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.floatingActionButton2.setOnClickListener(v -> {
            Intent intent = new Intent(SubjectsClassrooms.this, AddSubject.class);
            // Hands the classroom id to the next screen under the "classRoomId" key.
            intent.putExtra("classRoomId",modelClassroom.id);
            startActivity(intent);
        });
    }

    /**
     * Shows its own non-cancelable progress dialog while the request runs; on a reply it dismisses
     * both that dialog and the one passed in, on a network failure only its own, and "yes" or "no"
     * picks the toast while any other body shows nothing.
     */
    private void insertSubject(String subjectName, Dialog progressDialog) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("انتظر من فضلك..");
        dialog.setCancelable(false);
        dialog.show();

        HashMap<String, String> map = new HashMap<>();
        map.put("page", "insertSubject");
        map.put("subjectName", subjectName);

        ApiClient.getApiClient().create(ApiInterFace.class).insert(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                dialog.dismiss();

                if (response.body() != null) {
                    if (response.body().equals("yes")) {
                        Toast.makeText(SubjectsClassrooms.this, "تم إضافة المادة بنجاح", Toast.LENGTH_SHORT).show();
                    } else if (response.body().equals("no")) {
                        Toast.makeText(SubjectsClassrooms.this, "حدث خطأ حاول مجددا", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(SubjectsClassrooms.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getSubjects() {
        HashMap<String, String> map = new HashMap<>();
        // The subjects come through the getClassRooms interface method, filtered on the server by
        // the "getSubjectsByClassroomId" action and this classroom id.
        map.put("page", "getSubjectsByClassroomId");
        map.put("classroomId", modelClassroom.id);
        ApiClient.getApiClient().create(ApiInterFace.class).getClassRooms(map).enqueue(new Callback<ArrayList<ModelSubject>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelSubject>> call, Response<ArrayList<ModelSubject>> response) {
                // A null body leaves the rows already in the adapter in place.
                if (response.body() != null) {
                    adapterDetailsSubject.setArrayList(response.body());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelSubject>> call, Throwable t) {
                Toast.makeText(SubjectsClassrooms.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The extra must be present, since its id is read right below and by the button; reading
        // it here refreshes the field on every resume.
        modelClassroom = (ModelClassroom) getIntent().getSerializableExtra("modelClassRoom");
        Finals.setRecycler(this, binding.recyclerView, "vertical", 0);
        // A fresh adapter is built on each resume, so rows from the previous visit are dropped
        // before the new reply arrives.
        adapterDetailsSubject = new AdapterDetailsSubject(new ArrayList<>(), this, modelClassroom.id);
        binding.recyclerView.setAdapter(adapterDetailsSubject);

        getSubjects();
    }

    @Override
    public void onItemDownload(Object object) {

    }

    @Override
    public void onItemEdit(Object object) {

    }

    @Override
    public void onItemDelete(Object object) {

    }
}
