/*
 * Lets a user attach subjects to the teacher whose id arrives in the "userId" intent extra, using
 * three chained spinners: section, then a class-and-classroom entry of that section, then a
 * subject of that classroom. Each spinner is filled by a server request into parallel name and id
 * lists whose index 0 is a prompt with id "0", so a spinner position is also the list index.
 * Choosing a position above 0 fetches the next level, while position 0 clears the lists below it.
 * The add button checks that each spinner is past its prompt, sends the insert through Finals and,
 * on success, reloads the teacher's subjects into the recycler.
 */
package com.albelio.shamschool;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Adapters.AdapterTeacherSubjects;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelClassesAndClassesRooms;
import com.albelio.shamschool.Models.ModelSection;
import com.albelio.shamschool.Models.ModelSubject;
import com.albelio.shamschool.Models.ModelTeacherSubjects;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityAddTeacherBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddTeacher extends AppCompatActivity {
    ActivityAddTeacherBinding binding;
    /**
     * Section names and ids are parallel lists: the same index in both describes one section, with
     * the prompt at index 0.
     */
    ArrayList<String> arrayListSectionsNames = new ArrayList<>();
    ArrayList<String> arrayListSectionsIds = new ArrayList<>();
    ArrayList<String> arrayListClassesNames = new ArrayList<>();
    ArrayList<String> arrayListClassesIds = new ArrayList<>();
    /**
     * Parallel to arrayListClassesIds and arrayListClassesNames; each class entry carries the
     * classroom id that is used to look up its subjects.
     */
    ArrayList<String> arrayListClassroomIds = new ArrayList<>();
    ArrayList<String> arrayListSubjectIds = new ArrayList<>();
    /**
     * Holds subject names for the subject spinner, aligned with arrayListSubjectIds.
     */
    ArrayList<String> arrayListSubjectNames = new ArrayList<>();
    /**
     * userId comes from the intent, and the spinner listeners write the other three. classId and
     * subjectId go into insertTeacherSubject, and classroomId goes into the subject lookup. None
     * of them is reset when a spinner returns to its prompt.
     */
    String userId, subjectId, classId, classroomId;
    AdapterTeacherSubjects adapterTeacherSubjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddTeacherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read as a Serializable extra and cast to String; if the extra is absent it stays null.
        userId = (String) getIntent().getSerializableExtra("userId");

        // The recycler starts empty and is filled only by getTeacherSubjects, which runs after a
        // successful insert.
        Finals.setRecycler(this, binding.recyclerTeacherSubjects, "vertical", 0);
        adapterTeacherSubjects = new AdapterTeacherSubjects(new ArrayList<>(), this);
        binding.recyclerTeacherSubjects.setAdapter(adapterTeacherSubjects);


        // The request is asynchronous, so the listener set below checks the id list size; a
        // selection made before the sections arrive then does nothing.
        getSections();
        binding.spinnerSections.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (arrayListSectionsIds.size() > 0) {
                    // The position doubles as the index into the id list: position 2 gives the id
                    // of the second section the server returned, and position 0 gives the
                    // placeholder "0".
                    String sectionId = arrayListSectionsIds.get(position);
                    // Only a real section loads classes. The prompt resets classes and subjects so
                    // that no entries from a previously chosen section stay selectable.
                    if (position > 0) {
                        //get Classes based on Section Id
                        getClassesBySectionId(sectionId);
                    } else {
                        // The spinners' adapters are told, so they stop showing the cleared entries.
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
                        //get Subjects based on ClassRoom Id
                        classId = arrayListClassesIds.get(position);
                        classroomId = arrayListClassroomIds.get(position);
                        getSubjectsByClassroomId(classroomId);
                    } else {
                        // Going back to the class prompt clears only the subjects; the section
                        // level is left as it is.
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
                    // Position 0 is the prompt, so in that case subjectId keeps whatever was
                    // chosen before.
                    if (position > 0) {
                        subjectId = arrayListSubjectIds.get(position);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.btnAddTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkStatusSpinners();
            }
        });

    }

    /**
     * Checks run subject first, then class, then section, so only the first spinner still on its
     * prompt in that order gets a toast. The insert runs only when none of the three positions is
     * 0.
     */
    private void checkStatusSpinners() {
        if (binding.spinnerSubjects.getSelectedItemPosition() == 0) {
            Toast.makeText(AddTeacher.this, "اختر المادة", Toast.LENGTH_SHORT).show();
        } else if (binding.spinnerClasses.getSelectedItemPosition() == 0) {
            Toast.makeText(AddTeacher.this, "اختر الشعبة", Toast.LENGTH_SHORT).show();
        } else if (binding.spinnerSections.getSelectedItemPosition() == 0) {
            Toast.makeText(AddTeacher.this, "اختر القسم", Toast.LENGTH_SHORT).show();
        } else {
            insertTeacherSubject();
        }
    }


    private void insertTeacherSubject() {
        HashMap<String, String> map = new HashMap<>();
        // The "page" entry selects the server action. The map carries the teacher, class and
        // subject ids; the classroom id is not included.
        map.put("page", "insertTeacherSubject");
        map.put("userId", userId);
        map.put("classId", classId);
        map.put("subjectId", subjectId);
        Finals.insert(AddTeacher.this, map);
        // The response handler is registered through a separate Finals callback rather than passed
        // to insert, and it receives a status string.
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String item) {
                // "no" and "dublicate" only show a toast, and "yes" reloads the list and confirms
                // the addition. Any other string is ignored without feedback.
                switch (item) {
                    case "no":
                        Toast.makeText(AddTeacher.this, "هناك مشكلة.. حاول من جديد", Toast.LENGTH_SHORT).show();
                        break;
                    case "yes":
                        getTeacherSubjects();
                        Toast.makeText(AddTeacher.this, "تمت إضافة المادة بنجاح", Toast.LENGTH_SHORT).show();
                        break;
                    case "dublicate":
                        Toast.makeText(AddTeacher.this, "لا يمكن إضافة مادة مضافة مسبقا في نفس الشعبة", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
    }

    /**
     * Fetches the sections with no filter and rebuilds both section lists with the prompt at index
     * 0, then sets a fresh adapter. A null body leaves the spinner as it was.
     */
    private void getSections() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "SelectDepartments");
        ApiClient.getApiClient().create(ApiInterFace.class).getSections(map).enqueue(new Callback<ArrayList<ModelSection>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelSection>> call, Response<ArrayList<ModelSection>> response) {
                if (response.body() != null) {
                    arrayListSectionsNames.clear();
                    arrayListSectionsIds.clear();
                    arrayListSectionsNames.add("اختر القسم");
                    arrayListSectionsIds.add("0");
                    // For a response of A with id "5" and B with id "9", the lists become names
                    // [prompt, A, B] and ids ["0", "5", "9"].
                    for (ModelSection ms : response.body()) {
                        arrayListSectionsNames.add(ms.getTitle());
                        arrayListSectionsIds.add(ms.getId());
                    }
                    // A new adapter is built on each response rather than notifying an existing
                    // one.
                    ArrayAdapter<String> adapter = new ArrayAdapter(AddTeacher.this, android.R.layout.simple_list_item_1, arrayListSectionsNames);
                    binding.spinnerSections.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelSection>> call, Throwable t) {
                Toast.makeText(AddTeacher.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Replaces the recycler's rows with the subjects the server lists for this teacher id; a null
     * body keeps the current rows.
     */
    private void getTeacherSubjects() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getTeacherSubjectsByTeacherId");
        map.put("teacherId", userId);
        ApiClient.getApiClient().create(ApiInterFace.class).getTeacherSubjects(map).enqueue(new Callback<ArrayList<ModelTeacherSubjects>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelTeacherSubjects>> call, Response<ArrayList<ModelTeacherSubjects>> response) {
                if (response.body() != null) {
                    adapterTeacherSubjects.setArrayList(response.body());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelTeacherSubjects>> call, Throwable t) {
                Toast.makeText(AddTeacher.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Follows the same pattern as getSections for the subject spinner: it clears the lists, adds
     * the prompt with id "0", appends each subject's name and id in order, and then attaches a new
     * adapter.
     */
    private void getSubjectsByClassroomId(String classroomId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getSubjectsByClassroomId");
        map.put("classroomId", classroomId);
        ApiClient.getApiClient().create(ApiInterFace.class).getSubjectsByClassroomId(map).enqueue(new Callback<ArrayList<ModelSubject>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelSubject>> call, Response<ArrayList<ModelSubject>> response) {
                if (response.body() != null) {
                    arrayListSubjectNames.clear();
                    arrayListSubjectIds.clear();
                    arrayListSubjectNames.add("اختر المادة");
                    arrayListSubjectIds.add("0");
                    for (ModelSubject ms : response.body()) {
                        arrayListSubjectNames.add(ms.name);
                        arrayListSubjectIds.add(ms.id);
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter(AddTeacher.this, android.R.layout.simple_list_item_1, arrayListSubjectNames);
                    binding.spinnerSubjects.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelSubject>> call, Throwable t) {
                Toast.makeText(AddTeacher.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Loads the class entries of one section into three parallel lists (names, class ids and
     * classroom ids), each headed by the prompt and "0".
     */
    private void getClassesBySectionId(String sectionId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getClassesBySectionId");
        map.put("sectionId", sectionId);
        ApiClient.getApiClient().create(ApiInterFace.class).getClassesAndClassesRooms(map).enqueue(new Callback<ArrayList<ModelClassesAndClassesRooms>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelClassesAndClassesRooms>> call, Response<ArrayList<ModelClassesAndClassesRooms>> response) {
                if (response.body() != null) {
                    arrayListClassesNames.clear();
                    arrayListClassesIds.clear();
                    arrayListClassroomIds.clear();
                    arrayListClassesNames.add("اختر الشعبة");
                    arrayListClassesIds.add("0");
                    arrayListClassroomIds.add("0");
                    for (ModelClassesAndClassesRooms ms : response.body()) {
                        // The label joins the classroom title and the class title with a space, so
                        // "A" and "B" give "A B".
                        arrayListClassesNames.add(ms.classroomTitle+" "+ms.classTitle);
                        arrayListClassesIds.add(ms.classId);
                        arrayListClassroomIds.add(ms.classroomId);
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter(AddTeacher.this, android.R.layout.simple_list_item_1, arrayListClassesNames);
                    binding.spinnerClasses.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelClassesAndClassesRooms>> call, Throwable t) {
                // A failure only shows a toast; the class lists keep their previous contents.
                Toast.makeText(AddTeacher.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();

            }
        });

    }
}
