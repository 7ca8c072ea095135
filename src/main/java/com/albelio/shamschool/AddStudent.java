/*
 * Collects a new student's details and submits them with either a newly entered parent or an
 * existing parent chosen from a server lookup. On creation it fetches sections. Choosing a section
 * fetches that section's classes, and leaving the last-name field fetches parents with that last
 * name. Each dropdown is backed by a pair of parallel lists, names for display and ids for
 * submission, whose index 0 is a placeholder with id "0", so a spinner position indexes the id
 * list directly. The submit button validates the form in checkEditText, which then calls
 * insertStudentAndParent; a "yes" result closes the screen.
 */
package com.albelio.shamschool;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelClassesAndClassesRooms;
import com.albelio.shamschool.Models.ModelParent;
import com.albelio.shamschool.Models.ModelSection;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityAddStudentBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddStudent extends AppCompatActivity {

    ActivityAddStudentBinding binding;
    /**
     * Birth date as last picked, with a 1-based month. It starts at 2000-1-1, so the picker first
     * opens on 1 January 2000, and that date is submitted if the user never picks one.
     */
    int lastSelectedYear=2000,
            lastSelectedMonth=1,
            lastSelectedDayOfMonth=1;
    /**
     * Parent names and ids, filled together by getParentsByLastName so the same index refers to
     * one parent.
     */
    ArrayList<String> arrayListNames = new ArrayList<>();
    ArrayList<String> arrayListIds = new ArrayList<>();

    /**
     * Section names and ids, kept index-aligned by getSections.
     */
    ArrayList<String> arrayListSectionsNames = new ArrayList<>();
    ArrayList<String> arrayListSectionsIds = new ArrayList<>();

    /**
     * Class names and ids for the chosen section, kept index-aligned.
     */
    ArrayList<String> arrayListClassesNames = new ArrayList<>();
    ArrayList<String> arrayListClassesIds = new ArrayList<>();

    /**
     * parentId is the parent sent with the student. classId is the last real class picked; it is
     * null until a class is chosen and again after the section returns to its placeholder.
     */
    String parentId,classId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityAddStudentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sections load asynchronously, and the classes spinner has no adapter until a section is
        // chosen and its classes arrive.
        getSections();
        binding.btnAddStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkEditText();
            }
        });
        // Checked means a new parent will be created, so the new-parent fields show and the
        // existing-parent spinner hides; unchecked reverses this.
        binding.checkBoxCurrentParent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    binding.linearAddParent.setVisibility(View.VISIBLE);
                    binding.spinnerParents.setVisibility(View.GONE);
                }else {
                    binding.linearAddParent.setVisibility(View.GONE);
                    binding.spinnerParents.setVisibility(View.VISIBLE);
                    if (binding.textInputTxtViewStudentLastName.getEditableText().toString().trim().isEmpty())
                        buttonView.setChecked(false);
                }
            }
        });
        // Leaving the last-name field looks up existing parents with that name, but only when an
        // existing parent is to be chosen (checkbox unchecked).
        binding.textInputTxtViewStudentLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    if (!binding.checkBoxCurrentParent.isChecked())
                        getParentsByLastName();
                }
            }
        });

        binding.cardViewSelectBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelectDate();
            }
        });
        // Selecting a gender clears the last-name focus. That fires the focus listener above and
        // so starts the parent lookup without the user tapping elsewhere.
        binding.spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.textInputTxtViewStudentLastName.clearFocus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                binding.textInputTxtViewStudentLastName.clearFocus();
            }
        });

        // Only a real section (position > 0) loads its classes. The placeholder resets the class
        // lists to their placeholder row and clears classId.
        binding.spinnerSections.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (arrayListSectionsIds.size()>0){
                    String secId = arrayListSectionsIds.get(position);
                    if (position>0){
                        getClassesBySectionId(secId);
                    }else {
                        arrayListClassesNames.clear();
                        arrayListClassesIds.clear();
                        arrayListClassesNames.add("اختر الشعبة");
                        arrayListClassesIds.add("0");
                        classId = null;
                        // The classes spinner may still have no adapter if no section was ever
                        // chosen; when it has one, notifying it shows the reset list without
                        // building a new adapter.
                        ArrayAdapter<?> classesAdapter = (ArrayAdapter<?>) binding.spinnerClasses.getAdapter();
                        if (classesAdapter != null) {
                            classesAdapter.notifyDataSetChanged();
                            binding.spinnerClasses.setSelection(0);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Only positions above 0 update classId, so selecting the placeholder keeps the previous
        // value. checkEditText rejects position 0 before submitting.
        binding.spinnerClasses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (arrayListClassesIds.size()>0){
                    if (position>0){
                        classId = arrayListClassesIds.get(position);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Requests all sections under page "SelectDepartments" and rebuilds the section lists with the
     * placeholder first. For example, a response of two sections gives ids ["0", idA, idB]. A null
     * body leaves the spinner untouched, and a network failure only shows a toast.
     */
    private void getSections() {
        HashMap<String,String> map = new HashMap<>();
        map.put("page","SelectDepartments");
        ApiClient.getApiClient().create(ApiInterFace.class).getSections(map).enqueue(new Callback<ArrayList<ModelSection>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelSection>> call, Response<ArrayList<ModelSection>> response) {
                if (response.body()!=null){
                    arrayListSectionsNames.clear();
                    arrayListSectionsIds.clear();
                    arrayListSectionsNames.add("اختر القسم");
                    arrayListSectionsIds.add("0");
                    for (ModelSection s:response.body()){
                        arrayListSectionsNames.add(s.getTitle());
                        arrayListSectionsIds.add(s.getId());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(AddStudent.this,
                            android.R.layout.simple_list_item_1,arrayListSectionsNames);
                    // Setting the adapter selects position 0, which runs the placeholder branch of
                    // the section listener and resets the class lists.
                    binding.spinnerSections.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelSection>> call, Throwable t) {
                Toast.makeText(AddStudent.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the classes of one section and rebuilds the class lists. Each display name is the
     * classroom title, a space, then the class title, while the id list holds the matching
     * classId. Setting a new adapter replaces whatever class list was shown before.
     */
    private void getClassesBySectionId(String sectionId){
        HashMap<String,String> map = new HashMap<>();
        map.put("page","getClassesBySectionId");
        map.put("sectionId",sectionId);
        ApiClient.getApiClient().create(ApiInterFace.class).getClassesAndClassesRooms(map).enqueue(new Callback<ArrayList<ModelClassesAndClassesRooms>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelClassesAndClassesRooms>> call, Response<ArrayList<ModelClassesAndClassesRooms>> response) {
                if (response.body()!=null){
                    arrayListClassesNames.clear();
                    arrayListClassesIds.clear();
                    arrayListClassesNames.add("اختر الشعبة");
                    arrayListClassesIds.add("0");
                    for (ModelClassesAndClassesRooms s:response.body()){
                        String titleAndRoom = s.classroomTitle+" "+s.classTitle;
                        arrayListClassesNames.add(titleAndRoom);
                        arrayListClassesIds.add(s.classId);
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(AddStudent.this,
                            android.R.layout.simple_list_item_1,arrayListClassesNames);
                    binding.spinnerClasses.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ModelClassesAndClassesRooms>> call, Throwable t) {
                Toast.makeText(AddStudent.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Looks up parents by the trimmed last name. The first result's id is stored in parentId
     * straight away, but checkEditText overwrites it from the spinner selection before submitting.
     * onFailure does nothing, so the lists keep their previous content.
     */
    private void getParentsByLastName(){
        HashMap<String,String> map = new HashMap<>();
        map.put("page","getParentsByLastName");
        map.put("lastName",binding.textInputTxtViewStudentLastName.getEditableText().toString().trim());
        ApiClient.getApiClient().create(ApiInterFace.class).getParentsByLastName(map)
                .enqueue(new Callback<ArrayList<ModelParent>>() {
                    @Override
                    public void onResponse(Call<ArrayList<ModelParent>> call, Response<ArrayList<ModelParent>> response) {
                        if (response.body()!=null){
                            arrayListNames.clear();
                            arrayListIds.clear();

                            // The size check keeps get(0) from throwing on an empty result; the
                            // lists then hold only the placeholder.
                            if (response.body().size()>0){
                                parentId = response.body().get(0).getId();
                            }
                            arrayListNames.add("اختر أب");
                            arrayListIds.add("0");
                            for (ModelParent p:response.body()){
                                String fullName = p.getFirstName()+" "+p.getLastName();
                                arrayListNames.add(fullName);
                                arrayListIds.add(p.getId());
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(AddStudent.this,
                                    android.R.layout.simple_list_item_1,arrayListNames);
                            binding.spinnerParents.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<ModelParent>> call, Throwable t) {

                    }
                });
    }

    /**
     * Checks in a fixed order and stops at the first problem with a toast: student first name,
     * last name, gender (position 0 is the unselected entry), birth date, class, then parent
     * details. When the checkbox is checked, it sends the new parent's name, password and phone
     * with an empty parent id and withParent "1". When unchecked, it sends the selected parent's
     * id with empty parent fields and withParent "0".
     */
    private void checkEditText(){
        String studentFirstName = binding.textInputTxtViewStudentFirstName.getEditableText().toString().trim();
        String studentLastName = binding.textInputTxtViewStudentLastName.getEditableText().toString().trim();
        String parentFirstName = binding.textInputTxtViewParentFirstName.getEditableText().toString().trim();
        String parentPassword = binding.textInputTxtViewParentPassword.getEditableText().toString().trim();
        String parentPhoneNumber = binding.textInputTxtViewParentPhone.getEditableText().toString().trim();

        if (studentFirstName.isEmpty()){
            Toast.makeText(this, "أدخل اسم الطالب", Toast.LENGTH_SHORT).show();
        }else if (studentLastName.isEmpty()){
            Toast.makeText(this, "أدخل كنية الطالب", Toast.LENGTH_SHORT).show();
        }else if (binding.spinnerGender.getSelectedItemPosition()==0){
            Toast.makeText(this, "اختر جنس الطالب", Toast.LENGTH_SHORT).show();
        }else if (lastSelectedYear==0&&lastSelectedDayOfMonth==0){
            Toast.makeText(this, "اختر تاريخ ميلاد الطالب", Toast.LENGTH_SHORT).show();
        }else if (binding.spinnerClasses.getSelectedItemPosition()==0){
            Toast.makeText(this, "اختر الشعبة", Toast.LENGTH_SHORT).show();
        }else {
            // The date has no zero padding, so 5 March 2010 becomes "2010-3-5".
            String studentBirthDate = lastSelectedYear+"-"+lastSelectedMonth+"-"+lastSelectedDayOfMonth;
            // The gender sent is the spinner's display text, not its position.
            String studentGender = (String) binding.spinnerGender.getSelectedItem();
            if (binding.checkBoxCurrentParent.isChecked()){
                if (parentFirstName.isEmpty()){
                    Toast.makeText(this, "أدخل اسم الأب", Toast.LENGTH_SHORT).show();
                }else if (parentPassword.isEmpty()){
                    Toast.makeText(this, "أدخل كلمة السر", Toast.LENGTH_SHORT).show();
                }else if (parentPhoneNumber.isEmpty()){
                    Toast.makeText(this, "أدخل رقم تلفون الأب", Toast.LENGTH_SHORT).show();
                }else {
                    insertStudentAndParent(
                            studentFirstName,
                            studentLastName,
                            studentGender,
                            studentBirthDate,
                            "",
                            parentFirstName,
                            parentPassword,
                            parentPhoneNumber,
                            "1"
                    );
                }
            }else {
                // An empty id list means the parent lookup has not returned yet, so the user is
                // told to wait instead of the code indexing into it.
                if (arrayListIds.size()>0){
                    // The spinner position indexes the id list directly because both have the
                    // placeholder at 0.
                    parentId = arrayListIds.get(binding.spinnerParents.getSelectedItemPosition());
                    if (binding.spinnerParents.getSelectedItemPosition()==0){
                        Toast.makeText(this, "اختر أب", Toast.LENGTH_SHORT).show();
                    }else {
                        insertStudentAndParent(
                                studentFirstName,
                                studentLastName,
                                studentGender,
                                studentBirthDate,
                                parentId,
                                "",
                                "",
                                "",
                                "0"
                        );
                    }
                }else {
                    Toast.makeText(this, "انتظر ليتم تحميل الآباء", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Sends every field as a form map under page "insertStudentAndParent" and adds classId from
     * the class spinner. The result arrives through the listener registered after Finals.insert.
     * "yes" shows a success toast and closes the activity, "no" shows an error toast, and any
     * other string is ignored.
     */
    private void insertStudentAndParent(String studentFirstName,
                                        String studentLastName,
                                        String studentGender,
                                        String studentBirthDate,
                                        String studentParentId,
                                        String parentFirstName,
                                        String parentPassword,
                                        String parentPhoneNumber,
                                        String withParent){
        HashMap<String,String> map = new HashMap<>();
        map.put("page","insertStudentAndParent");
        map.put("studentFirstName",studentFirstName);
        map.put("studentLastName",studentLastName);
        map.put("studentGender",studentGender);
        map.put("studentBirthDate",studentBirthDate);
        map.put("studentParentId",studentParentId);
        map.put("parentFirstName",parentFirstName);
        map.put("parentPassword",parentPassword);
        map.put("parentPhoneNumber",parentPhoneNumber);
        map.put("withParent",withParent);
        map.put("classId",classId);
        Finals.insert(AddStudent.this,map);
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String results) {
                if (results.equals("yes")){
                    Toast.makeText(AddStudent.this, "تمت إضافة الطالب بنجاح", Toast.LENGTH_SHORT).show();
                    finish();
                }else if (results.equals("no")){
                    Toast.makeText(AddStudent.this, "هناك مشكلة.. حاول من جديد", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    private void getCurrentDate(){
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        lastSelectedYear=year;
        lastSelectedMonth=month;
        lastSelectedDayOfMonth=day;
    }

    /**
     * Opens a date picker at the last chosen date. DatePicker months are 0-based, so the stored
     * 1-based month is decremented going in and incremented coming out. Picking March gives month
     * 2, which is stored as 3.
     */
    private void buttonSelectDate(){
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                lastSelectedYear=year;
                lastSelectedMonth=month+1;
                lastSelectedDayOfMonth=dayOfMonth;
                // The label shows the same year-month-day text that checkEditText later submits.
                String date = year+"-"+lastSelectedMonth+"-"+dayOfMonth;
                binding.autoFitTxtBirthDate.setText(date);
            }
        };
        DatePickerDialog dialog = new DatePickerDialog(this,listener,lastSelectedYear,lastSelectedMonth-1,lastSelectedDayOfMonth);
        dialog.show();
    }
}
