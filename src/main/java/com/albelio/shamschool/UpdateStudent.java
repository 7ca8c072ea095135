/*
 * Loads a student by id, lets the user edit name, gender, birth date and class, and submits the
 * changes through Finals.insert with page "updateStudent". onCreate starts two separate requests.
 * getStudentById fills the name fields, the parent name and the birth date. getSections fills the
 * section spinner and selects the intent's section. A section selection loads that section's
 * classes and preselects the class of the ModelMyChildren extra. Choosing a class stores the
 * classId that the update sends.
 */
package com.albelio.shamschool;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelClassesAndClassesRooms;
import com.albelio.shamschool.Models.ModelMyChildren;
import com.albelio.shamschool.Models.ModelSection;
import com.albelio.shamschool.Models.ModelStudent;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityUpdateStudentBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateStudent extends AppCompatActivity {
    ActivityUpdateStudentBinding binding;
    /**
     * The birth date as year, month (1 to 12) and day: the loaded one until another is picked.
     */
    int lastSelectedYear = 0;
    int lastSelectedMonth = 0;
    int lastSelectedDayOfMonth = 0;

    /**
     * Names and ids are kept in parallel: row i of a spinner shows names[i], and ids[i] is its id.
     * The class lists below follow the same rule.
     */
    ArrayList<String> arrayListSectionsNames = new ArrayList<>();
    ArrayList<String> arrayListSectionsIds = new ArrayList<>();

    ArrayList<String> arrayListClassesNames = new ArrayList<>();
    ArrayList<String> arrayListClassesIds = new ArrayList<>();

    /**
     * studentId and sectionId come from the intent. classId stays null until the class spinner
     * reports a selection, and it is sent as it is on save.
     */
    String studentId, sectionId, classId;
    ModelMyChildren modelMyChildren;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateStudentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        studentId = getIntent().getStringExtra("studentId");
        sectionId = getIntent().getStringExtra("sectionId");
        // The ModelMyChildren extra is read only for its class id, which is used to preselect the
        // class spinner.
        modelMyChildren = (ModelMyChildren) getIntent().getSerializableExtra("modelStudent");


        // The two requests run independently and may complete in either order; neither reads the
        // other's results.
        getSections();
        getStudentById();

        binding.btnAddStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkEditText();
            }
        });

        binding.cardViewSelectBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelectDate();
            }
        });


        // Each section selection, including the one set after loading, reloads the class list for
        // that section.
        binding.spinnerSections.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The guard keeps the position lookup off an empty id list. The local sectionId
                // shadows the field, so the field keeps the intent's value.
                if (arrayListSectionsIds.size() > 0) {
                    String sectionId = arrayListSectionsIds.get(position);
                    getClassesBySectionId(sectionId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spinnerClasses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps classId in step with the class row the user can see.
                if (arrayListClassesIds.size() > 0) {
                    classId = arrayListClassesIds.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void getSections() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "SelectDepartments");


        ApiInterFace api = ApiClient.getApiClient().create(ApiInterFace.class);
        api.getSections(hashMap).enqueue(new Callback<ArrayList<ModelSection>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelSection>> call, Response<ArrayList<ModelSection>> response) {
                // A null body leaves the spinner and both lists unchanged.
                if (response.body() != null) {
                    arrayListSectionsNames.clear();
                    arrayListSectionsIds.clear();
                    ArrayList<ModelSection> arrayList = response.body();

                    for (ModelSection modelSection : arrayList) {
                        arrayListSectionsNames.add(modelSection.getTitle());
                        arrayListSectionsIds.add(modelSection.getId());
                    }

                    ArrayAdapter<String> arrayAdapterSections = new ArrayAdapter<>(UpdateStudent.this, android.R.layout.simple_list_item_1, arrayListSectionsNames);
                    binding.spinnerSections.setAdapter(arrayAdapterSections);

                    // Finds the row whose id equals the intent's sectionId, and falls back to row
                    // 0 if none matches. For example, ids ["4","7","9"] with sectionId "7" select
                    // row 1.
                    int getTheIndex = 0;
                    for (int i = 0; i < arrayListSectionsIds.size(); i++) {
                        if (sectionId.equals(arrayListSectionsIds.get(i))) {
                            getTheIndex = i;
                            break;
                        }
                    }
                    binding.spinnerSections.setSelection(getTheIndex);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelSection>> call, Throwable t) {
                // On failure the section spinner gets no items, so no class list is requested
                // either.
                Toast.makeText(UpdateStudent.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getStudentById() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "getStudentById");
        hashMap.put("studentId", studentId);


        ApiInterFace api = ApiClient.getApiClient().create(ApiInterFace.class);
        api.getStudentById(hashMap).enqueue(new Callback<ArrayList<ModelStudent>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelStudent>> call, Response<ArrayList<ModelStudent>> response) {
                // Only the first student in the returned list is used.
                if (response.body() != null && !response.body().isEmpty()) {
                    ArrayList<ModelStudent> arrayList = response.body();
                    ModelStudent modelStudent = arrayList.get(0);
                    binding.textInputTxtViewStudentFirstName.setText(modelStudent.firstName);
                    binding.textInputTxtViewStudentLastName.setText(modelStudent.lastName);
                    binding.autoFitTxtBirthDate.setText(modelStudent.birthDate);
                    // The date is split on "-" as year, month, day, so "2010-03-07" gives 2010, 3
                    // and 7, with the month kept 1-based. A value with fewer parts, or with
                    // non-numeric parts, throws here.
                    String[] birthDate = modelStudent.birthDate.split("-");
                    lastSelectedYear = Integer.parseInt(birthDate[0]);
                    lastSelectedMonth = Integer.parseInt(birthDate[1]);
                    lastSelectedDayOfMonth = Integer.parseInt(birthDate[2]);
                    binding.txtViewParentName.setText(modelStudent.parentName);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelStudent>> call, Throwable t) {
                Toast.makeText(UpdateStudent.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns the word at index length / 2 of the lowercased text. For an even count this is the
     * later of the two middle words, so "One Two Three Four" gives "three". Leading whitespace
     * produces an empty first element, so "  a b" gives "a".
     */
    public static String extractMiddleWord(String sentence) {
        // Split the sentence into words using whitespace as the separator
        String[] words = sentence.toLowerCase().split("\\s+");

        // Calculate the index of the middle word
        int middleIndex = words.length / 2;

        // Return the middle word if it exists
        if (words.length > 0 && middleIndex >= 0 && middleIndex < words.length) {
            return words[middleIndex];
        } else {
            return null;
        }
    }

    /**
     * Returns the text from the first occurrence of subStringFirst (included) up to the first
     * occurrence of subStringLast (excluded), and logs it under tag "message". For "a[bc]d" with
     * last "]" and first "[", the indexes are 1 and 4, giving "[bc". If either part is missing
     * (index -1) or the end comes before the start, substring throws
     * StringIndexOutOfBoundsException.
     */
    public static String getSubString(String string, String subStringLast, String subStringFirst) {
        int lastSubString = string.indexOf(subStringLast);
        int firstSubString = string.indexOf(subStringFirst);

        Log.d("message", string.substring(firstSubString, lastSubString) + "");

        return string.substring(firstSubString, lastSubString);
    }

    private void getClassesBySectionId(String sectionId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "getClassesBySectionId");
        hashMap.put("sectionId", sectionId);


        ApiInterFace api = ApiClient.getApiClient().create(ApiInterFace.class);
        api.getClassesAndClassesRooms(hashMap).enqueue(new Callback<ArrayList<ModelClassesAndClassesRooms>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelClassesAndClassesRooms>> call, Response<ArrayList<ModelClassesAndClassesRooms>> response) {
                if (response.body() != null) {
                    arrayListClassesNames.clear();
                    arrayListClassesIds.clear();
                    ArrayList<ModelClassesAndClassesRooms> arrayList = response.body();

                    for (ModelClassesAndClassesRooms modelClassesAndClassesRooms : arrayList) {
                        // A row's label is the classroom title, a space, then the class title. The
                        // id list receives the class id in the same order.
                        arrayListClassesNames.add(modelClassesAndClassesRooms.classroomTitle + " " + modelClassesAndClassesRooms.classTitle);
                        arrayListClassesIds.add(modelClassesAndClassesRooms.classId);
                    }

                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(UpdateStudent.this, android.R.layout.simple_list_item_1, arrayListClassesNames);
                    binding.spinnerClasses.setAdapter(arrayAdapter);


                    // Preselects the row matching the ModelMyChildren class id, and falls back to
                    // row 0 when it is absent. Every section change reloads this list and repeats
                    // the match.
                    int getTheIndex = 0;
                    for (int i = 0; i < arrayListClassesIds.size(); i++) {
                        if (modelMyChildren.getClassId().equals(arrayListClassesIds.get(i))) {
                            getTheIndex = i;
                            break;
                        }
                    }
                    binding.spinnerClasses.setSelection(getTheIndex);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelClassesAndClassesRooms>> call, Throwable t) {
                Toast.makeText(UpdateStudent.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks run in this order: first name, last name, then gender, and only the first failure is
     * shown. The birth date is not checked and is built without zero padding, so 7 March 2010 is
     * sent as "2010-3-7".
     */
    private void checkEditText() {
        String studentFirstName = binding.textInputTxtViewStudentFirstName.getEditableText().toString().trim();
        String studentLastName = binding.textInputTxtViewStudentLastName.getEditableText().toString().trim();
        String studentBirthDate = lastSelectedYear + "-" + lastSelectedMonth + "-" + lastSelectedDayOfMonth;
        String studentGender = (String) binding.spinnerGender.getSelectedItem();

        if (studentFirstName.isEmpty()) {
            Toast.makeText(this, "أدخل اسم الطالب", Toast.LENGTH_SHORT).show();
        }
        else if (studentLastName.isEmpty()) {
            Toast.makeText(this, "أدخل كنية الطالب", Toast.LENGTH_SHORT).show();
        }
        else if (binding.spinnerGender.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "اختر جنس الطالب", Toast.LENGTH_SHORT).show();

        } else {
            updateStudent(studentFirstName, studentLastName, studentGender, studentBirthDate);
        }
    }

    private void updateStudent(String studentFirstName, String  studentLastName, String studentGender, String studentBirthDate) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "updateStudent");
        hashMap.put("studentFirstName", studentFirstName);
        hashMap.put("studentLastName", studentLastName);
        hashMap.put("studentGender", studentGender);
        hashMap.put("studentBirthDate", studentBirthDate);
        hashMap.put("classId", classId);
        hashMap.put("studentId", studentId);

        // The reply is read through the listener registered next: "yes" closes the screen, "no"
        // shows an error, and any other reply shows nothing.
        Finals.insert(UpdateStudent.this, hashMap);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                if (response.equals("yes")) {
                    Toast.makeText(UpdateStudent.this, "تم تعديل الطالب بنجاح", Toast.LENGTH_SHORT).show();
                    finish();
                } else if (response.equals("no")) {
                    Toast.makeText(UpdateStudent.this, "هناك مشكلة.. حاول من جديد", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * DatePickerDialog months run 0 to 11 while the fields hold 1 to 12, hence the +1 on set and
     * the -1 when opening. A stored 3 opens the dialog on March (2), and picking March stores 3
     * again.
     */
    private void buttonSelectDate() {
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                lastSelectedYear = year;
                lastSelectedMonth = month + 1;
                lastSelectedDayOfMonth = dayOfMonth;
                // The displayed date is unpadded, matching the value sent on save, for example
                // "2010-3-7".
                binding.autoFitTxtBirthDate.setText(year + "-" + lastSelectedMonth + "-" + dayOfMonth);
            }
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(UpdateStudent.this, onDateSetListener, lastSelectedYear, lastSelectedMonth - 1, lastSelectedDayOfMonth);
        datePickerDialog.show();
    }
}
