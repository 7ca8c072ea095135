/*
 * Adds a subject to a classroom with a minimum and maximum mark. The classroom id comes from the
 * launching intent's "classRoomId" extra. Subjects are fetched into a spinner on creation, and the
 * button checks the selection and both marks before posting them. The subject lists have no
 * placeholder row, so a spinner position maps straight to a subject id.
 */
package com.albelio.shamschool;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.ModelSubject;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityAddSubjectBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddSubject extends AppCompatActivity {

    ActivityAddSubjectBinding binding;
    /**
     * Subject names and ids, appended together in getSubjects so the same index refers to one
     * subject.
     */
    ArrayList<String> arrayListSubjectsName = new ArrayList<>();
    ArrayList<String> arrayListSubjectsId = new ArrayList<>();
    /**
     * Sent as the classroomId of the inserted subject details.
     */
    String classRoomId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityAddSubjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        classRoomId = getIntent().getStringExtra("classRoomId");
        getSubjects();
        binding.btnAddSectionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkStatusEditTxt();
            }
        });
    }

    private void checkStatusEditTxt() {

        String subjectMin = binding.editTxSubjectMinMark.getEditableText().toString().trim();
        String subjectMax = binding.editTxSubjectMaxMark.getEditableText().toString().trim();
        int position = binding.spinner.getSelectedItemPosition();
        // Before subjects arrive the spinner has no items and reports position -1. This check
        // rejects that, along with any position outside the id list.
        if (position < 0 || position >= arrayListSubjectsId.size()){
            Toast.makeText(this, "من فضلك اختر المادة", Toast.LENGTH_SHORT).show();
            return;
        }
        String id = arrayListSubjectsId.get(position);

        // Marks are sent as typed; only emptiness is checked here.
        if (subjectMin.isEmpty()){
            Toast.makeText(this, "من فضلك أدخل العلامة الدنيا", Toast.LENGTH_SHORT).show();
        }else if (subjectMax.isEmpty()){
            Toast.makeText(this, "من فضلك أدخل العلامة العظمى", Toast.LENGTH_SHORT).show();
        }else {
            insertDetailsSubject(id,subjectMin,subjectMax,classRoomId);
        }
    }

    /**
     * Fetches the subject list under page "getSubjects" and appends each entry. The lists are not
     * cleared first, and this runs once from onCreate, so they hold a single response. A null body
     * leaves the spinner empty.
     */
    private void getSubjects(){
        HashMap<String,String> map = new HashMap<>();
        map.put("page","getSubjects");
        ApiClient.getApiClient().create(ApiInterFace.class).get(map)
                .enqueue(new Callback<ModelPublic>() {
                    @Override
                    public void onResponse(Call<ModelPublic> call, Response<ModelPublic> response) {
                        if (response.body()!=null){
                            for (ModelSubject s:response.body().listSubjects){
                                arrayListSubjectsName.add(s.name);
                                arrayListSubjectsId.add(s.id);
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(AddSubject.this,
                                    android.R.layout.simple_list_item_1,arrayListSubjectsName);
                            binding.spinner.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelPublic> call, Throwable t) {
                        Toast.makeText(AddSubject.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Shows a non-cancelable progress dialog, then posts the subject id, marks and classroom id.
     * Both callbacks dismiss the dialog, so it closes whether the request succeeds or fails. "yes"
     * closes the activity with a success toast, "no" shows an error toast, and any other body, or
     * a null one, only dismisses the dialog.
     */
    private void insertDetailsSubject(String subjectId,String subjectMin,String subjectMax,String classroomId){
        ProgressDialog mDialog = new ProgressDialog(this);
        mDialog.setMessage("انتظر من فضلك..");
        mDialog.setCancelable(false);
        mDialog.show();
        HashMap<String,String> map = new HashMap<>();
        map.put("page","insertDetailsSubject");
        map.put("subjectId",subjectId);
        map.put("minMark",subjectMin);
        map.put("maxMark",subjectMax);
        map.put("classroomId",classroomId);
        ApiClient.getApiClient().create(ApiInterFace.class).insert(map)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        mDialog.dismiss();
                        if (response.body()!=null){
                            if (response.body().equals("yes")){
                                Toast.makeText(AddSubject.this, "تم إضافة المادة بنجاح", Toast.LENGTH_SHORT).show();
                                finish();
                            }else if (response.body().equals("no")){
                                Toast.makeText(AddSubject.this, "حدث خطأ حاول مجددا", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        mDialog.dismiss();
                        Toast.makeText(AddSubject.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
