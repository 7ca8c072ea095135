/*
 * Shows and edits one staff user's permission flags and the section they are tied to. onCreate
 * reads the user from the intent and calls getSections. Its reply fills the spinner's parallel
 * name and id lists and only then calls getPermissionsByUserId. That reply marks loading done,
 * selects the matching spinner entry and ticks the checkboxes through setChecksBox. The save
 * button requires that load, asks for confirmation, then sends every checkbox plus the chosen
 * section through updatePermissionsByUserId. The outcome is reported in onResponse and onError.
 */
package com.albelio.shamschool;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Global.RequestDataRetrofit;
import com.albelio.shamschool.Interfaces.OnClickListenerResponse;
import com.albelio.shamschool.Interfaces.OnItemClickListenerResponseGet;
import com.albelio.shamschool.Models.ModelPermissions;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.ModelSection;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityPermissionsUpdateBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PermissionsUpdate extends AppCompatActivity implements OnItemClickListenerResponseGet, OnClickListenerResponse {

    ActivityPermissionsUpdateBinding binding;
    /**
     * sectionId is the section chosen in the spinner; it stays null until the spinner listener
     * runs with sections loaded. departmentId holds the value read from the loaded permissions.
     */
    String userId, userName, sectionId, departmentId;
    /**
     * Parallel with arrayListSectionsIds: index i names the section whose id is at index i. Index
     * 0 is the "all" entry with id "0". The spinner position is used directly as the index into
     * both lists.
     */
    ArrayList<String> arrayListSectionsNames = new ArrayList<>();
    ArrayList<String> arrayListSectionsIds = new ArrayList<>();
    /**
     * Blocks saving until a permissions reply body has arrived, so checkboxes at their layout
     * defaults are not sent before loading.
     */
    boolean permissionsLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPermissionsUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both extras come from the launching screen; userId is sent to the server as given.
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");

        binding.txtViewUserName.setText(userName);

        // Sections must load before permissions, because getPermissionsByUserId is only called
        // from the sections reply. That way the id list exists when the department's spinner
        // position is looked up.
        getSections();

        binding.txtViewPermissionsSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!permissionsLoaded) {
                    Toast.makeText(PermissionsUpdate.this, "حدثت مشكلة.. حاول مجددا", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The confirm dialog is shown first, and the confirm listener is registered on
                // Finals after it on each click.
                Finals.showConfirmDialog(PermissionsUpdate.this, "حفظ الصلاحيات", "هل تريد حقا تعديل الصلاحيات لهذا الإداري ؟", "حفظ", "إلغاء", true,null);
                Finals.setOnItemClickListener(new Finals.OnItemClickListener() {
                    @Override
                    public void onItemClicked(Object modelUser) {
                        // Reads the sectionId field when the user confirms, so a spinner change
                        // made while the dialog is open is the one sent.
                        updatePermissionsByUserId(sectionId);
                    }
                });
            }
        });

        binding.spinnerSections.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Selections made before sections arrive are ignored. Position 0 maps to "0",
                // which matches arrayListSectionsIds.get(0) anyway. For example, sections A (id 5)
                // and B (id 9) give ids [0, 5, 9], and picking position 2 sets sectionId to "9".
                if (arrayListSectionsIds.size()>0){
                    if (i==0){
                        sectionId="0";
                    }
                    else {
                        sectionId=arrayListSectionsIds.get(i);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    /**
     * Fetches every department (page "SelectDepartments", sectionId "0") directly through Retrofit
     * and fills the spinner. It then starts the permissions load, so this is the only entry point
     * to that load.
     */
    private void getSections(){
        HashMap<String,String> map=new HashMap<>();
        map.put("page","SelectDepartments");
        map.put("sectionId","0");

        ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
        apiInterFace.getSections(map)
                .enqueue(new Callback<ArrayList<ModelSection>>() {
                    @Override
                    public void onResponse(Call<ArrayList<ModelSection>> call, Response<ArrayList<ModelSection>> response) {
                        // A null body leaves the spinner empty and never fetches permissions, so
                        // saving stays blocked.
                        if (response.body() != null) {
                            // Both lists are cleared before refilling so that a repeated reply
                            // does not duplicate entries or break their index pairing.
                            arrayListSectionsNames.clear();
                            arrayListSectionsIds.clear();
                            arrayListSectionsNames.add("الجميع");
                            arrayListSectionsIds.add("0");
                            for (ModelSection m : response.body()) {
                                arrayListSectionsNames.add(m.getTitle());
                                arrayListSectionsIds.add(m.getId());
                            }

                            // The adapter wraps arrayListSectionsNames directly. Spinner positions
                            // therefore match indexes in both lists.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(PermissionsUpdate.this, android.R.layout.simple_list_item_1, arrayListSectionsNames);
                            binding.spinnerSections.setAdapter(adapter);

                            getPermissionsByUserId(userId);

                        }

                    }

                    @Override
                    public void onFailure(Call<ArrayList<ModelSection>> call, Throwable t) {

                        Toast.makeText(PermissionsUpdate.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();

                    }
                });

    }


    /**
     * Sends one "1" or "0" flag per checkbox, 29 in all, plus the chosen section. Each key pairs
     * with one checkbox and matches the field that setChecksBox reads for it. The result arrives
     * in onResponse or onError tagged "updatePermissionsByUserId".
     */
    private void updatePermissionsByUserId(String sectionId){
        HashMap<String,String> map= new HashMap<>();
        map.put("page","updatePermissionsByUserId");
        map.put("UserId",userId);
        map.put("AllSendNotifications",binding.checkBoxAllSendNotifications.isChecked()?"1":"0");
        map.put("SchoolActivities",binding.checkBoxSchoolActivities.isChecked()?"1":"0");
        map.put("TeachersPolicies",binding.checkBoxTeachersPolicies.isChecked()?"1":"0");
        map.put("ParentsPolicies",binding.checkBoxParentsPolicies.isChecked()?"1":"0");
        map.put("ManagementsPolicies",binding.checkBoxManagementsPolicies.isChecked()?"1":"0");
        map.put("SchoolChart",binding.checkBoxSchoolChart.isChecked()?"1":"0");
        map.put("PointsAdd",binding.checkBoxPointsAdd.isChecked()?"1":"0");
        map.put("Sections",binding.checkBoxSections.isChecked()?"1":"0");
        map.put("Classes",binding.checkBoxClasses.isChecked()?"1":"0");
        map.put("Students",binding.checkBoxStudents.isChecked()?"1":"0");
        map.put("Marks",binding.checkBoxMarks.isChecked()?"1":"0");
        map.put("Reports",binding.checkBoxReports.isChecked()?"1":"0");
        map.put("MyStudentsShow",binding.checkBoxMyStudentsShow.isChecked()?"1":"0");
        map.put("ManagementsMessagesReply",binding.checkBoxManagementsMessagesReply.isChecked()?"1":"0");
        map.put("ParentsMessagesReply",binding.checkBoxParentsMessagesReply.isChecked()?"1":"0");
        map.put("Team",binding.checkBoxTeam.isChecked()?"1":"0");
        map.put("TeachersMessagesReply",binding.checkBoxTeachersMessagesReply.isChecked()?"1":"0");
        map.put("PaymentsShow",binding.checkBoxPaymentsShow.isChecked()?"1":"0");
        map.put("ManagementsSendNotifications",binding.checkBoxManagementsSendNotifications.isChecked()?"1":"0");
        map.put("ParentsSendNotifications",binding.checkBoxParentsSendNotifications.isChecked()?"1":"0");
        map.put("TeachersSendNotifications",binding.checkBoxTeachersSendNotifications.isChecked()?"1":"0");
        map.put("ClassesTeachersPresentsShow",binding.checkBoxClassesTeachersPresentsShow.isChecked()?"1":"0");
        map.put("TeachersPresentsShow",binding.checkBoxTeachersPresentsShow.isChecked()?"1":"0");
        map.put("ManagementsPresentsShow",binding.checkBoxManagementsPresentsShow.isChecked()?"1":"0");
        map.put("ManagementsPresent",binding.checkBoxManagementsPresent.isChecked()?"1":"0");
        map.put("ClassesTeachersPresent",binding.checkBoxClassesTeachersPresent.isChecked()?"1":"0");
        map.put("TeachersPresent",binding.checkBoxTeachersPresent.isChecked()?"1":"0");
        map.put("SettingsShow",binding.checkBoxSettingsShow.isChecked()?"1":"0");
        map.put("QuizezNames",binding.checkBoxQuizezNames.isChecked()?"1":"0");
        // Null if the spinner listener has not yet run with sections loaded.
        map.put("SectionId",sectionId);

        new RequestDataRetrofit(this,this,this).insertWithMap(map,"updatePermissionsByUserId");

    }

    /**
     * Loads the user's stored permissions directly through Retrofit. It is called only after the
     * section lists are filled, because it needs them to position the spinner.
     */
    private void getPermissionsByUserId(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getPermissionsByUserId");
        map.put("userId", userId);
        ApiInterFace apiInterFace = ApiClient.getApiClient().create(ApiInterFace.class);
        apiInterFace.get(map)
                .enqueue(new Callback<ModelPublic>() {
                    @Override
                    public void onResponse(Call<ModelPublic> call, Response<ModelPublic> response) {
                        if (response.body() != null) {
                            // Set for any non-null body, even one with an empty list. In that case
                            // the checkboxes keep their layout defaults but saving is allowed.
                            permissionsLoaded = true;
                            // Only the first permissions entry is used.
                            if (response.body().listPermissions.size()>0){
                                ModelPermissions permissions = response.body().listPermissions.get(0);

                                departmentId=permissions.DepartmentId;
                                if (departmentId!=null){
                                    // Department "0" selects the "all" entry at position 0.
                                    if (departmentId.equals("0")){
                                        binding.spinnerSections.setSelection(0);
                                    }
                                    else {
                                        // spinner position of the section whose id matches the department
                                        int position = arrayListSectionsIds.indexOf(departmentId);
                                        // An id missing from the list gives -1 and leaves the
                                        // spinner where it was.
                                        if (position >= 0) {
                                            binding.spinnerSections.setSelection(position);
                                        }
                                    }
                                }

                                // Runs even when departmentId is null, so the checkboxes still
                                // load.
                                setChecksBox(permissions);
                            }



                        }

                    }

                    @Override
                    public void onFailure(Call<ModelPublic> call, Throwable t) {
                        Toast.makeText(PermissionsUpdate.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Each checkbox is ticked only when its field is exactly "1", and any other value unticks it.
     * Every field must be non-null, or equals throws.
     */
    private void setChecksBox(ModelPermissions permissions) {
        binding.checkBoxAllSendNotifications.setChecked(permissions.AllSendNotifications.equals("1"));
        binding.checkBoxSchoolActivities.setChecked(permissions.SchoolActivities.equals("1"));
        binding.checkBoxTeachersPolicies.setChecked(permissions.TeachersPolicies.equals("1"));
        binding.checkBoxParentsPolicies.setChecked(permissions.ParentsPolicies.equals("1"));
        binding.checkBoxManagementsPolicies.setChecked(permissions.ManagementsPolicies.equals("1"));
        binding.checkBoxSchoolChart.setChecked(permissions.SchoolChart.equals("1"));
        binding.checkBoxPointsAdd.setChecked(permissions.PointsAdd.equals("1"));
        binding.checkBoxSections.setChecked(permissions.Sections.equals("1"));
        binding.checkBoxClasses.setChecked(permissions.Classes.equals("1"));
        binding.checkBoxStudents.setChecked(permissions.Students.equals("1"));
        binding.checkBoxMarks.setChecked(permissions.Marks.equals("1"));
        binding.checkBoxReports.setChecked(permissions.Reports.equals("1"));
        binding.checkBoxMyStudentsShow.setChecked(permissions.MyStudentsShow.equals("1"));
        binding.checkBoxManagementsMessagesReply.setChecked(permissions.ManagementsMessagesReply.equals("1"));
        binding.checkBoxParentsMessagesReply.setChecked(permissions.ParentsMessagesReply.equals("1"));
        binding.checkBoxTeam.setChecked(permissions.Team.equals("1"));
        binding.checkBoxTeachersMessagesReply.setChecked(permissions.TeachersMessagesReply.equals("1"));
        binding.checkBoxPaymentsShow.setChecked(permissions.PaymentsShow.equals("1"));
        binding.checkBoxManagementsSendNotifications.setChecked(permissions.ManagementsSendNotifications.equals("1"));
        binding.checkBoxParentsSendNotifications.setChecked(permissions.ParentsSendNotifications.equals("1"));
        binding.checkBoxTeachersSendNotifications.setChecked(permissions.TeachersSendNotifications.equals("1"));
        binding.checkBoxClassesTeachersPresentsShow.setChecked(permissions.ClassesTeachersPresentsShow.equals("1"));
        binding.checkBoxTeachersPresentsShow.setChecked(permissions.TeachersPresentsShow.equals("1"));
        binding.checkBoxManagementsPresentsShow.setChecked(permissions.ManagementsPresentsShow.equals("1"));
        binding.checkBoxManagementsPresent.setChecked(permissions.ManagementsPresent.equals("1"));
        binding.checkBoxClassesTeachersPresent.setChecked(permissions.ClassesTeachersPresent.equals("1"));
        binding.checkBoxTeachersPresent.setChecked(permissions.TeachersPresent.equals("1"));
        binding.checkBoxSettingsShow.setChecked(permissions.SettingsShow.equals("1"));
        binding.checkBoxQuizezNames.setChecked(permissions.QuizezNames.equals("1"));
    }

    @Override
    public void onItemGetResponse(ModelPublic modelAppendix, String from) {

    }

    @Override
    public void onItemGetError(String error, String from) {

    }

    @Override
    public void onResponse(String response, String from) {
        // A null reply shows nothing.
        if (response!=null){
            // Only a "yes" reply tagged for the update shows the success toast. Any other non-null
            // reply shows the failure toast whatever its tag.
            if (response.equals("yes")) {
                if (from.equals("updatePermissionsByUserId")) {
                    Toast.makeText(this, "تم تعديل صلاحيات هذا الإداري بنجاح", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "حدثت مشكلة.. حاول مجددا", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onError(String error, String from) {
        // Only failures of the update request are reported.
        if (from.equals("updatePermissionsByUserId")) {
            Toast.makeText(this, "حدثت مشكلة.. حاول مجددا", Toast.LENGTH_SHORT).show();
        }
    }
}
