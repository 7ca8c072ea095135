/*
 * Lets the user change a lesson time slot's start and end times and send them to the server. The
 * ModelLessonsTimes passed under "modelLessonsTimes" fills both text fields and supplies the id
 * that identifies the row. Each time button opens a picker that writes into its own field. The
 * save button reads both fields, posts them with page "updateLessonsTimes" through the Retrofit
 * insert call, and closes the screen when the server answers "yes".
 */
package com.albelio.shamschool;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Models.ModelLessonsTimes;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityUpdateLessonsTimesBinding;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateLessonsTimes extends AppCompatActivity {
    ActivityUpdateLessonsTimesBinding binding;
    /**
     * Initial hour and minute passed to every time picker that timePicker opens.
     */
    int mHour, mMinute;
    ModelLessonsTimes modelLessonsTimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateLessonsTimesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The screen needs this extra: its begin and end fill the fields here, and its id is sent
        // on save.
        modelLessonsTimes = (ModelLessonsTimes) getIntent().getSerializableExtra("modelLessonsTimes");
        binding.editTxtStartTimeWork.setText(modelLessonsTimes.begin);
        binding.editTxtEndTimeWork.setText(modelLessonsTimes.end);

        binding.btnSaveTimeWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateLessonsTimes();
            }
        });

        binding.btnStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePicker(binding.editTxtStartTimeWork);
            }
        });


        binding.btnEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePicker(binding.editTxtEndTimeWork);
            }
        });
    }

    /**
     * Opens a 12-hour style picker (the final false argument) and writes the chosen time into the
     * given field, replacing its text.
     */
    private void timePicker(final EditText txtInputTime) {

        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {

                        // Hour (0 to 23) and minute are joined without zero padding, so 9:05 is
                        // written as "9:5" and 14:30 as "14:30".
                        txtInputTime.setText(hourOfDay + ":" + minute);
                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }


    private void updateLessonsTimes() {
        // Because the dialog cannot be cancelled, it blocks the screen until the request ends;
        // onResponse and onFailure both dismiss it.
        ProgressDialog progressDialog = new ProgressDialog(UpdateLessonsTimes.this);
        progressDialog.setMessage("انتظر من فضلك..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Both fields are sent as typed after trimming, with no check for format or emptiness.
        String startTime = binding.editTxtStartTimeWork.getEditableText().toString().trim();
        String endTime = binding.editTxtEndTimeWork.getEditableText().toString().trim();

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "updateLessonsTimes");
        hashMap.put("startTime", startTime);
        hashMap.put("endTime", endTime);
        hashMap.put("id", modelLessonsTimes.id);




        ApiInterFace api = ApiClient.getApiClient().create(ApiInterFace.class);
        // The body is compared as a plain string. "yes" shows success and closes the screen, and
        // "no" shows an error. Any other body, or a null one, only dismisses the progress dialog.
        api.insert(hashMap).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().equals("yes")) {
                        Toast.makeText(UpdateLessonsTimes.this, "تم تعديل الوقت بنجاح", Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (response.body().equals("no")) {
                        Toast.makeText(UpdateLessonsTimes.this, "حدثت مشكلة", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network or conversion failures end up here, and the screen stays open so the
                // user can save again.
                progressDialog.dismiss();
                Toast.makeText(UpdateLessonsTimes.this, "هناك مشكلة بالاتصال باللإنترنت.. حاول مجددا", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
