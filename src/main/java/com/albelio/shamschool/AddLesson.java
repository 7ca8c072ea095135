/*
 * Lets the user add a lesson time slot to a section by picking the section, a lesson number and
 * start and end times, then posting them to the server. onCreate starts loading sections into the
 * spinner through getSections and wires the buttons. The spinner listener keeps sectionId in step
 * with the selected position. The save button runs check, which validates the form and only then
 * calls insertLesson. Both network calls are asynchronous Retrofit requests whose callbacks run on
 * the main thread and update the UI.
 */
package com.albelio.shamschool;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.ModelSection;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityAddLessonBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddLesson extends AppCompatActivity {

    ActivityAddLessonBinding binding;
    /**
     * Filled in parallel with arrayListSectionsIds by getSections, so index i here and index i
     * there describe the same section; index 0 is the placeholder entry.
     */
    ArrayList<String> arrayListSectionsNames = new ArrayList<>();
    ArrayList<String> arrayListSectionsIds = new ArrayList<>();
    int mHour, mMinute;
    /**
     * Written only by the spinner listener and read by check when it calls insertLesson; it holds
     * "0" while the placeholder is selected.
     */
    String sectionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddLessonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Started before the listeners are wired, but its result arrives later, so the spinner has
        // no adapter until the response comes back.
        getSections();

        binding.btnSaveLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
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

        binding.spinnerSections.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skips the lookup while the id list is still empty, which keeps get(position)
                // from going out of range.
                if (arrayListSectionsIds.size() > 0) {
                    // The spinner adapter is built from arrayListSectionsNames in the same order
                    // as this list, so the spinner position indexes straight into the ids.
                    sectionId = arrayListSectionsIds.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void check() {
        String lessonNumberStr = binding.editTxtLessonNumber
                .getEditableText()
                .toString()
                .trim();
        String beginStr = binding.editTxtStartTimeWork
                .getEditableText()
                .toString()
                .trim();
        String endStr = binding.editTxtEndTimeWork
                .getEditableText()
                .toString()
                .trim();

        // Fields are checked in order and only the first problem shows a toast; the three text
        // fields share the same message.
        if (lessonNumberStr.isEmpty()) {
            Toast.makeText(this, "أحد الحقول فارغ", Toast.LENGTH_SHORT).show();
        } else if (beginStr.isEmpty()) {
            Toast.makeText(this, "أحد الحقول فارغ", Toast.LENGTH_SHORT).show();
        } else if (endStr.isEmpty()) {
            Toast.makeText(this, "أحد الحقول فارغ", Toast.LENGTH_SHORT).show();
        } else if (binding.spinnerSections.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "اختر قسم", Toast.LENGTH_SHORT).show();
        } else {
            insertLesson(sectionId, lessonNumberStr, beginStr, endStr);
        }
    }

    private void insertLesson(String sectionIdStr, String lessonNumberStr, String startTime, String endTime) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("انتظر من فضلك..");
        progressDialog.setCancelable(false);
        // A non-cancelable dialog blocks further taps, so the user cannot submit twice while the
        // request is in flight; each callback dismisses it.
        progressDialog.show();

        HashMap<String, String> hashMap = new HashMap<>();
        // The page entry tells the server which action to run; getSections sends a different value
        // in the same key.
        hashMap.put("page", "addLeseeonTime");
        hashMap.put("sectionId", sectionIdStr);
        hashMap.put("LessonNumber", lessonNumberStr);
        hashMap.put("Begin", startTime);
        hashMap.put("End", endTime);
        ApiClient.getApiClient().create(ApiInterFace.class)
                .insertLesson(hashMap)
                .enqueue(new Callback<ModelPublic>() {
                    @Override
                    public void onResponse(Call<ModelPublic> call, Response<ModelPublic> response) {
                        progressDialog.dismiss();
                        // A response without a parsed body, such as an HTTP error, shows nothing
                        // and leaves the form as it is.
                        if (response.body() != null) {
                            Toast.makeText(AddLesson.this, response.body().message, Toast.LENGTH_SHORT).show();
                            // The activity closes only on code 200; any other code shows the
                            // server message and keeps the form so the user can retry.
                            if (response.body().code == 200) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelPublic> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(AddLesson.this,
                                "هناك مشكلة بالاتصال باللإنترنت.. حاول مجددا",
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void timePicker(EditText txtInputTime) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(AddLesson.this,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                        // hourOfDay is 0 to 23 whatever the dialog format, and values are not
                        // zero-padded, so 2:05 PM is written as "14:5".
                        txtInputTime.setText(hourOfDay + ":" + minute);
                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    private void getSections() {
        HashMap<String, String> strings = new HashMap<>();
        strings.put("page", "SelectDepartments");
        ApiClient.getApiClient().create(ApiInterFace.class)
                .getSections(strings)
                .enqueue(new Callback<ArrayList<ModelSection>>() {
                    @Override
                    public void onResponse(Call<ArrayList<ModelSection>> call, Response<ArrayList<ModelSection>> response) {
                        if (response.body() != null) {
                            // Clearing both lists first means a repeated call replaces the entries
                            // instead of appending duplicates.
                            arrayListSectionsNames.clear();
                            arrayListSectionsIds.clear();
                            // The placeholder name and the id "0" are added together so that the
                            // two lists stay aligned from index 0.
                            arrayListSectionsNames.add("اختر القسم");
                            arrayListSectionsIds.add("0");
                            for (ModelSection section : response.body()) {
                                arrayListSectionsNames.add(section.getTitle());
                                arrayListSectionsIds.add(section.getId());
                            }
                            ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<>(AddLesson.this,
                                    android.R.layout.simple_list_item_1, arrayListSectionsNames);
                            // Installing the adapter makes the placeholder the selected item,
                            // which is what check treats as no section chosen.
                            binding.spinnerSections.setAdapter(spinnerArrayAdapter);

                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<ModelSection>> call, Throwable t) {
                        // On failure the spinner keeps no adapter, so check keeps rejecting the
                        // save with the choose-a-section message.
                        Toast.makeText(AddLesson.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
