/*
 * Edits an existing user who arrives in the launching intent as a serialized ModelUser. The text
 * fields are prefilled from that user, and saving validates them and posts an updateTeacherInfo
 * request through Finals.insert. A second tab assigns subjects with three cascading spinners:
 * section, then class, then subject. Each spinner is filled by its own network call and starts
 * with a placeholder entry at index 0 whose id is "0". The chosen classId and subjectId are posted
 * as insertTeacherSubject, and the assigned-subject list is reloaded on success. When
 * accountTypeId is "4", the account-type selector and the tabs are hidden, and a permissions
 * button may show instead.
 */
package com.albelio.shamschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.Adapters.AdapterTeacherSubjects;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelClassesAndClassesRooms;
import com.albelio.shamschool.Models.ModelSection;
import com.albelio.shamschool.Models.ModelSubject;
import com.albelio.shamschool.Models.ModelTeacherSubjects;
import com.albelio.shamschool.Models.ModelUser;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityUpdateTeacherBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateTeacher extends AppCompatActivity {
    ActivityUpdateTeacherBinding binding;
    /**
     * Taken from the intent model in onCreate. It is sent as userId in both update requests and as
     * teacherId when the subject list is loaded.
     */
    String userId;
    /**
     * Parallel to arrayListSectionsIds: index i of the names list is the spinner row whose id is
     * at index i of the ids list. Index 0 is always the placeholder with id "0".
     */
    ArrayList<String> arrayListSectionsNames = new ArrayList<>();
    ArrayList<String> arrayListSectionsIds = new ArrayList<>();
    /**
     * The class names, class ids and classroom ids lists are parallel, so one spinner position
     * yields both a classId and a classroomId.
     */
    ArrayList<String> arrayListClassesNames = new ArrayList<>();
    ArrayList<String> arrayListClassesIds = new ArrayList<>();
    ArrayList<String> arrayListClassroomIds = new ArrayList<>();
    ArrayList<String> arrayListSubjectIds = new ArrayList<>();
    ArrayList<String> arrayListSubjectNames = new ArrayList<>();
    /**
     * subjectId, classId and classroomId hold the last non-placeholder selection. Only the spinner
     * listeners set them, and insertTeacherSubject reads them.
     */
    String subjectId;
    String classId;
    String classroomId;
    /**
     * Created empty in onCreate. Each successful getTeacherSubjects response replaces its whole
     * list.
     */
    AdapterTeacherSubjects adapterTeacherSubjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateTeacherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // get modelTeacher from intent
        ModelUser modelTeacher = (ModelUser) getIntent().getSerializableExtra("modelTeacher");
        // The activity needs the "modelTeacher" extra. If it is missing, the cast yields null and
        // reading id throws a NullPointerException before anything is shown.
        userId = modelTeacher.id;

        // check account type
        if (modelTeacher.accountTypeId.equals("4")) {
            // For type "4" the tabs are hidden, so the subject tab cannot be selected by tapping.
            // checkEditText later resends "4" and never reads the account-type spinner.
            binding.linearAccountType.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);

            // edit permissions page
            if (Finals.getPermissions(this).EditPermissionsPage.equals("1")) {
                // Visibility follows EditPermissionsPage from Finals.getPermissions. A value other
                // than "1" or "0" leaves the button as the layout declares it.
                binding.imgViewPermissionsUpdate.setVisibility(View.VISIBLE);
            } else if (Finals.getPermissions(this).EditPermissionsPage.equals("0")) {
                binding.imgViewPermissionsUpdate.setVisibility(View.GONE);
            }

        } else {
            binding.imgViewPermissionsUpdate.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.linearAccountType.setVisibility(View.VISIBLE);

            // set spinner isManagement
            if (modelTeacher.accountTypeId.equals("1")) {
                binding.spinnerIsManagement.setSelection(1);
            } else if (modelTeacher.accountTypeId.equals("3")) {
                binding.spinnerIsManagement.setSelection(2);
            }
        }

        // set teacher information
        binding.textInputTxtViewManagementFirstName.setText(modelTeacher.firstName);
        binding.textInputTxtViewManagementLastName.setText(modelTeacher.lastName);
        binding.textInputTxtViewManagementLoginName.setText(modelTeacher.loginName);
        binding.textInputTxtViewManagementPassword.setText(modelTeacher.password);
        binding.textInputTxtViewManagementPhone.setText(modelTeacher.phoneNumber);

        // update teacher's information
        binding.btnAddManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is passed along so that checkEditText can branch on the original
                // accountTypeId rather than on the spinner.
                checkEditText(modelTeacher);
            }
        });

        // add subjects to teacher
        binding.btnAddTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validates the three spinners before any subject is inserted.
                checkStatusSpinners();
            }
        });

        // adding events to tabLayout
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the info form and tab 1 shows the subject assignment area. Only one
                // of them is visible at a time.
                if (tab.getPosition() == 0) {
                    binding.linearTeacherInfo.setVisibility(View.VISIBLE);
                    binding.linearTeacherSubjects.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    binding.linearTeacherInfo.setVisibility(View.GONE);
                    binding.linearTeacherSubjects.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // setting recycler
        Finals.setRecycler(this, binding.recyclerTeacherSubjects, "vertical", 0);
        adapterTeacherSubjects = new AdapterTeacherSubjects(new ArrayList<>(), this);
        binding.recyclerTeacherSubjects.setAdapter(adapterTeacherSubjects);

        // get sections
        getSections();

        // load teacher subjects
        getTeacherSubjects();

        binding.spinnerSections.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The size guard skips selection events that fire while the sections list is still
                // empty, which would otherwise index an empty list.
                if (arrayListSectionsIds.size() > 0) {

                    String sectionId = arrayListSectionsIds.get(position);

                    // Position 0 is the placeholder. Selecting it clears the class and subject
                    // lists and asks Finals.notifySpinner to refresh both dependent spinners, so
                    // no stale class or subject stays listed under a deselected section.
                    if (position > 0) {
                        getClassesBySectionId(sectionId);
                    } else {
                        arrayListClassesNames.clear();
                        arrayListClassesIds.clear();
                        arrayListClassroomIds.clear();
                        arrayListSubjectNames.clear();
                        arrayListSubjectIds.clear();
                        Finals.notifySpinner(binding.spinnerClasses);
                        Finals.notifySpinner(binding.spinnerSubjects);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spinnerClasses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (arrayListClassesIds.size() > 0) {
                    if (position > 0) {
                        // Because the lists are parallel, the same position indexes both ids. For
                        // example, with server rows A and B, the spinner shows [placeholder, A,
                        // B], and position 2 takes B's classId and B's classroomId.
                        classId = arrayListClassesIds.get(position);
                        classroomId = arrayListClassroomIds.get(position);
                        // Subjects are looked up by classroom id, while insertTeacherSubject later
                        // sends the class id.
                        getSubjectsByClassroomId(classroomId);
                    } else {
                        arrayListSubjectNames.clear();
                        arrayListSubjectIds.clear();
                        Finals.notifySpinner(binding.spinnerSubjects);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spinnerSubjects.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (arrayListSubjectIds.size() > 0) {
                    if (position > 0) {
                        // Selecting the placeholder leaves subjectId at its previous value.
                        // checkStatusSpinners checks positions instead of this field for that
                        // reason.
                        subjectId = arrayListSubjectIds.get(position);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.imgViewPermissionsUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the user id and a display name built as firstName + " " + lastName to
                // PermissionsUpdate.
                Intent intent = new Intent(UpdateTeacher.this, PermissionsUpdate.class);
                intent.putExtra("userId", modelTeacher.id);
                intent.putExtra("userName", modelTeacher.firstName + " " + modelTeacher.lastName);
                startActivity(intent);
            }
        });
    }

    private void checkStatusSpinners() {
        // Checks the subject, class and section spinners in that order. The first one still on the
        // placeholder (position 0) shows its prompt and stops the check. Only when all three are
        // past the placeholder does the insert run.
        if (binding.spinnerSubjects.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "اختر المادة", Toast.LENGTH_SHORT).show();
        } else if (binding.spinnerClasses.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "اختر الشعبة", Toast.LENGTH_SHORT).show();
        } else if (binding.spinnerSections.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "اختر القسم", Toast.LENGTH_SHORT).show();
        } else {
            insertTeacherSubject();
        }
    }

    private void insertTeacherSubject() {
        // The body carries the class id rather than the classroom id, together with the selected
        // subject and this user.
        HashMap<String, String> body = new HashMap<>();
        body.put("page", "insertTeacherSubject");
        body.put("userId", userId);
        body.put("classId", classId);
        body.put("subjectId", subjectId);
        // The request goes out first. Its outcome then arrives as a string in the listener
        // registered right after through Finals.
        Finals.insert(this, body);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                // "yes" reloads the assigned subjects so the new row appears. "no" and "dublicate"
                // only show a message, and any other string is ignored.
                switch (response) {
                    case "yes":
                        getTeacherSubjects();
                        Toast.makeText(UpdateTeacher.this, "تمت إضافة المادة بنجاح", Toast.LENGTH_SHORT).show();
                        break;
                    case "no":
                        Toast.makeText(UpdateTeacher.this, "هناك مشكلة.. حاول من جديد", Toast.LENGTH_SHORT).show();
                        break;
                    case "dublicate":
                        Toast.makeText(UpdateTeacher.this, "لا يمكن إضافة مادة مضافة مسبقا في نفس الشعبة", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
    }

    private void getSections() {
        HashMap<String, String> body = new HashMap<>();
        // The page key tells the server which query to run. The resulting list feeds the sections
        // spinner.
        body.put("page", "SelectDepartments");
        ApiClient.getApiClient().create(ApiInterFace.class).getSections(body).enqueue(new Callback<ArrayList<ModelSection>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelSection>> call, Response<ArrayList<ModelSection>> response) {
                // A null body, which Retrofit returns for non-success HTTP codes, leaves the lists
                // and spinner as they were.
                if (response.body() != null) {
                    arrayListSectionsNames.clear();
                    arrayListSectionsIds.clear();
                    // The placeholder keeps names and ids aligned with spinner positions, so the
                    // server's first section lands at position 1.
                    arrayListSectionsNames.add("اختر القسم");
                    arrayListSectionsIds.add("0");
                    for (ModelSection modelSection : response.body()) {
                        arrayListSectionsNames.add(modelSection.getTitle());
                        arrayListSectionsIds.add(modelSection.getId());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(UpdateTeacher.this, android.R.layout.simple_list_item_1, arrayListSectionsNames);
                    binding.spinnerSections.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelSection>> call, Throwable t) {
                // A failure only shows a message. The spinner keeps whatever adapter it already
                // had.
                Toast.makeText(UpdateTeacher.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getTeacherSubjects() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getTeacherSubjectsByTeacherId");
        // This request names the key teacherId, while the update requests send the same value as
        // userId.
        map.put("teacherId", userId);
        ApiClient.getApiClient().create(ApiInterFace.class).getTeacherSubjects(map).enqueue(new Callback<ArrayList<ModelTeacherSubjects>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelTeacherSubjects>> call, Response<ArrayList<ModelTeacherSubjects>> response) {
                if (response.body() != null) {
                    // Replaces the adapter contents wholesale. It runs once at start and again
                    // after each successful insert.
                    adapterTeacherSubjects.setArrayList(response.body());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelTeacherSubjects>> call, Throwable t) {
                Toast.makeText(UpdateTeacher.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getSubjectsByClassroomId(String classroomId) {
        HashMap<String, String> body = new HashMap<>();
        body.put("page", "getSubjectsByClassroomId");
        body.put("classroomId", classroomId);
        ApiClient.getApiClient().create(ApiInterFace.class).getSubjectsByClassroomId(body).enqueue(new Callback<ArrayList<ModelSubject>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelSubject>> call, Response<ArrayList<ModelSubject>> response) {
                // Follows the same rebuild pattern as sections: clear both lists, add the
                // placeholder with id "0", then append server rows in order.
                if (response.body() != null) {
                    arrayListSubjectNames.clear();
                    arrayListSubjectIds.clear();
                    arrayListSubjectNames.add("اختر المادة");
                    arrayListSubjectIds.add("0");
                    for (ModelSubject modelSubject : response.body()) {
                        arrayListSubjectNames.add(modelSubject.name);
                        arrayListSubjectIds.add(modelSubject.id);
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(UpdateTeacher.this, android.R.layout.simple_list_item_1, arrayListSubjectNames);
                    // A fresh adapter is attached on each response, so the spinner always reflects
                    // the current lists.
                    binding.spinnerSubjects.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelSubject>> call, Throwable t) {
                Toast.makeText(UpdateTeacher.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getClassesBySectionId(String sectionId) {
        HashMap<String, String> body = new HashMap<>();
        body.put("page", "getClassesBySectionId");
        body.put("sectionId", sectionId);
        ApiClient.getApiClient().create(ApiInterFace.class).getClassesAndClassesRooms(body).enqueue(new Callback<ArrayList<ModelClassesAndClassesRooms>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelClassesAndClassesRooms>> call, Response<ArrayList<ModelClassesAndClassesRooms>> response) {
                if (response.body() != null) {
                    arrayListClassesNames.clear();
                    arrayListClassesIds.clear();
                    arrayListClassroomIds.clear();
                    // All three parallel lists receive a placeholder, so that
                    // arrayListClassroomIds.get(position) stays aligned with the names.
                    arrayListClassesNames.add("اختر الشعبة");
                    arrayListClassesIds.add("0");
                    arrayListClassroomIds.add("0");

                    for (ModelClassesAndClassesRooms modelClasses : response.body()) {
                        // The row label joins two titles with a space. For example, classroomTitle
                        // "X" and classTitle "Y" show as "X Y".
                        arrayListClassesNames.add(modelClasses.classroomTitle + " " + modelClasses.classTitle);
                        arrayListClassesIds.add(modelClasses.classId);
                        arrayListClassroomIds.add(modelClasses.classroomId);
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(UpdateTeacher.this, android.R.layout.simple_list_item_1, arrayListClassesNames);
                    binding.spinnerClasses.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelClassesAndClassesRooms>> call, Throwable t) {
                Toast.makeText(UpdateTeacher.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void checkEditText(ModelUser modelTeacher) {
        // Trimming makes input that is only whitespace count as empty in the checks below.
        String firstName = binding.textInputTxtViewManagementFirstName.getEditableText().toString().trim();
        String lastName = binding.textInputTxtViewManagementLastName.getEditableText().toString().trim();
        String loginName = binding.textInputTxtViewManagementLoginName.getEditableText().toString().trim();
        String password = binding.textInputTxtViewManagementPassword.getEditableText().toString().trim();
        String phone = binding.textInputTxtViewManagementPhone.getEditableText().toString().trim();

        int accountType;
        // Maps spinner position to account type: 1 gives 1, 2 gives 3, and anything else gives 0.
        // Position 0 is rejected further down before accountType is used.
        int spinnerPosition = binding.spinnerIsManagement.getSelectedItemPosition();
        if (spinnerPosition == 1) {
            accountType = 1;
        } else if (spinnerPosition == 2) {
            accountType = 3;
        } else {
            accountType = 0;
        }

        // Checks run in order, and the first empty field shows its prompt and stops the save.
        // Phone is never checked, so an empty phone is sent as is.
        if (firstName.isEmpty()) {
            Toast.makeText(this, "أدخل الاسم الأول", Toast.LENGTH_SHORT).show();
        } else if (lastName.isEmpty()) {
            Toast.makeText(this, "أدخل الكنية", Toast.LENGTH_SHORT).show();
        } else if (loginName.isEmpty()) {
            Toast.makeText(this, "أدخل اسم الدخول", Toast.LENGTH_SHORT).show();
        } else if (password.isEmpty()) {
            Toast.makeText(this, "أدخل كلمة السر", Toast.LENGTH_SHORT).show();
        } else if (modelTeacher.accountTypeId.equals("4")) {
            // Type "4" users are saved with "4" again, whatever the hidden spinner holds.
            updateTeacherInfo(firstName, lastName, loginName, password, phone, "4");
        } else {
            if (binding.spinnerIsManagement.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "اختر نوع الحساب", Toast.LENGTH_SHORT).show();
            } else {
                // accountType + "" turns the int into text, so position 2 is sent as "3".
                updateTeacherInfo(firstName, lastName, loginName, password, phone, accountType + "");
            }
        }
    }

    private void updateTeacherInfo(String firstName, String lastName, String loginName, String password, String phone, String accountTypeId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "updateTeacherInfo");
        map.put("firstName", firstName);
        map.put("lastName", lastName);
        map.put("loginName", loginName);
        map.put("password", password);
        map.put("phoneNumber", phone);
        map.put("userId", userId);
        map.put("accountTypeId", accountTypeId);
        // Uses the same pattern as the subject insert: send first, then register the listener that
        // receives the server's reply string.
        Finals.insert(this, map);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                // A null reply is ignored. Any non-null reply other than "yes" shows the failure
                // message, and the form fields are never cleared.
                if (response != null) {
                    if (response.equals("yes")) {
                        Toast.makeText(UpdateTeacher.this, "تم تعديل الحساب بنجاح", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(UpdateTeacher.this, "هناك مشكلة.. حاول من جديد", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
