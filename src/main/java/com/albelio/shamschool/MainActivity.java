/*
 * Runs the home screen of the management app: it picks the server address for the stored branch,
 * checks the saved login against the server and, only if that check returns a user, starts a
 * series of independent background requests. Those requests push locally stored points and work
 * hours to the server, pull students, point quantities, the main message and the user's
 * permissions, and store the results through the shared DAO. The permissions response opens the
 * main fragment and subscribes the device to messaging topics named after the branch. The bottom
 * navigation, the back button and three image buttons swap fragments or open other activities.
 */
package com.albelio.shamschool;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.albelio.shamschool.Fragments.FragmentMain;
import com.albelio.shamschool.Fragments.FragmentMyAccount;
import com.albelio.shamschool.Fragments.FragmentStudents;
import com.albelio.shamschool.Fragments.FragmentTeachers;
import com.albelio.shamschool.Global.Constant;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Global.UpdateApp;
import com.albelio.shamschool.Models.ModelMainMessage;
import com.albelio.shamschool.Models.ModelPermissions;
import com.albelio.shamschool.Models.ModelPointsQuantity;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.ModelUser;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityMainBinding;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.room.DAO;
import com.albelio.shamschool.room.table.EntityPoints;
import com.albelio.shamschool.room.table.EntityStudent;
import com.albelio.shamschool.room.table.EntityWorkHours;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; every listener and network callback reaches the views
     * through it.
     */
    ActivityMainBinding binding;
    private DAO dao;
    /**
     * Static so other classes can reach the database through dao2(); it is filled from the same
     * AppDatabase.getDb(...).get() call as the instance field.
     */
    public static DAO dao2;
    /**
     * Read from preferences in onCreate; 1 and 2 are the only values that change the server
     * address, the labels and the topic subscriptions, and 0 (the default when nothing is stored)
     * changes none of them.
     */
    int branchId;
    String pointsQuantityId;
    ArrayList<String> arrayList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Constant.BASE_URL is set before checkAdminAccount builds the first request; any branchId
        // other than 1 or 2 leaves whatever value it already holds.
        branchId = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE).getInt("branchId", 0);
        if (branchId == 1) {
            Constant.BASE_URL = "https://branch-one.example//SchoolApp/management/";
        } else if (branchId == 2) {
            Constant.BASE_URL = "https://branch-two.example//SchoolApp/management/";
        }

        dao = AppDatabase.getDb(MainActivity.this).get();
        dao2 = AppDatabase.getDb(MainActivity.this).get();

        // Every other sync step starts from this call's success path, so the work hours, points,
        // students and permissions are exchanged only after the server confirms the stored
        // credentials.
        checkAdminAccount(Finals.getSharedPref(MainActivity.this, "email", "string"),Finals.getSharedPref(MainActivity.this, "password", "string"));

        //no background and center button
        binding.btmNavMain.setBackground(null);
        // Menu item at index 2 is disabled so it never becomes the selected item; the listener
        // below has no branch for it.
        binding.btmNavMain.getMenu().getItem(2).setEnabled(false);

        //btm nav listener
        binding.btmNavMain.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each branch sets the header text and then replaces the container with a new
                // fragment instance; the listener returns true, so the tapped item stays selected
                // even when the page is refused.
                if (item.getItemId() == R.id.actionMain) {
                    binding.txtViewTitleMain.setText("إدارة مدارس الأمل");
                    FragmentMain fragmentMain = new FragmentMain();
                    startFragment(fragmentMain);
                } else if (item.getItemId() == R.id.action0) {
                    binding.txtViewTitleMain.setText("الطلاب");
                    // The flag is compared as the strings "0" and "1"; any other value shows
                    // neither the toast nor the fragment, so the screen keeps its previous content
                    // under the new title.
                    if (Finals.getPermissions(MainActivity.this).MyStudentsShow.equals("0")) {
                        Toast.makeText(MainActivity.this, "ليس لديك صلاحية عرض هذه الصفحة", Toast.LENGTH_LONG).show();

                    } else if (Finals.getPermissions(MainActivity.this).MyStudentsShow.equals("1")) {
                        FragmentStudents fragmentStudents = new FragmentStudents();
                        startFragment(fragmentStudents);
                    }
                } else if (item.getItemId() == R.id.action4) {
                    binding.txtViewTitleMain.setText("حسابي");
                    FragmentMyAccount fragmentMyAccount = new FragmentMyAccount();
                    startFragment(fragmentMyAccount);
                } else if (item.getItemId() == R.id.action1) {
                    binding.txtViewTitleMain.setText("المدرسين");
                    FragmentTeachers fragmentTeachers = new FragmentTeachers();
                    startFragment(fragmentTeachers);
                }
                return true;
            }
        });
        //floating button listener
        binding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, Rate.class);
                startActivity(i);
            }
        });

        binding.qrPointsImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, QrStudnetPoints.class);
                startActivity(i);
            }
        });


        binding.qrTeacherImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 100 asks for the camera permission; when it is not yet granted this
                // click only requests it and does not start QrManagement.
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CAMERA}, 100);
                } else {
                    Intent i = new Intent(MainActivity.this, QrManagement.class);
                    startActivity(i);
                }
            }
        });

        // Sets the label for the chosen branch; for 0 or any other unknown id the label keeps its
        // layout text.
        if (branchId != 0) {
            if (branchId == 1) {
                binding.txtViewMain.setText("سرمدا");
            } else if (branchId == 2) {
                binding.txtViewMain.setText("إدلب");
            }
        }


    }

    /**
     * Subscribes to five topics for branch 1: two fixed ones and three whose names end in the user
     * id or department id, e.g. user id 15 gives "MANAGEMENT15".
     */
    private void subscribeTopicSarmada() {

        FirebaseMessaging.getInstance().subscribeToTopic("NEWS");
        FirebaseMessaging.getInstance().subscribeToTopic("MANAGEMENT");
        FirebaseMessaging.getInstance().subscribeToTopic("MANAGEMENT" + Finals.getPrefFileUserId(this));
        FirebaseMessaging.getInstance().subscribeToTopic("MANAGEMENT_DEPARTMENT" + Finals.getPermissions(this).DepartmentId);
        FirebaseMessaging.getInstance().subscribeToTopic("NEWS_DEPARTMENT" + Finals.getPermissions(this).DepartmentId);

    }

    /**
     * Same five topics as subscribeTopicSarmada, with a "2" inside each name so branch 2 users
     * receive a separate set of messages.
     */
    private void subscribeTopicIdleb() {
        FirebaseMessaging.getInstance().subscribeToTopic("NEWS2");
        FirebaseMessaging.getInstance().subscribeToTopic("MANAGEMENT2");
        FirebaseMessaging.getInstance().subscribeToTopic("MANAGEMENT2" + Finals.getPrefFileUserId(this));
        FirebaseMessaging.getInstance().subscribeToTopic("MANAGEMENT_DEPARTMENT2" + Finals.getPermissions(this).DepartmentId);
        FirebaseMessaging.getInstance().subscribeToTopic("NEWS_DEPARTMENT2" + Finals.getPermissions(this).DepartmentId);

    }

    /**
     * Fetches the user's permission rows and replaces the stored ones; an empty list, a null body
     * or a failed call leaves the stored rows and the current screen as they are.
     */
    private void getPermissionsByUserId(String userId) {
        HashMap<String, String> data = new HashMap<>();
        data.put("page", "getPermissionsByUserId");
        data.put("userId", userId);
        Call<ModelPublic> call = ApiClient.getApiClient().create(ApiInterFace.class).get(data);
        call.enqueue(new Callback<ModelPublic>() {
            @Override
            public void onResponse(@NonNull Call<ModelPublic> call, @NonNull Response<ModelPublic> response) {

                if (response.body() != null) {
                    // Old rows are deleted only when the new list is non-empty, so a user never
                    // ends up with no stored permissions because of an empty answer.
                    if (response.body().listPermissions.size() > 0) {
                        dao().deletePermissions();
                        dao().insertPermissions(response.body().listPermissions);
                        // Opening FragmentMain and subscribing wait 250 ms on the main looper,
                        // after the stored permissions have been replaced, because the topic names
                        // read DepartmentId through Finals.getPermissions.
                        new Handler(getMainLooper()).postDelayed(() -> {
                            subscripToTopicsAndOpenFragmentMain();
                        }, 250);
                        // Only "0" hides and "1" shows the QR points button; a null object, a null
                        // flag or another value keeps its current visibility.
                        ModelPermissions modelPermissions = Finals.getPermissions(MainActivity.this);
                        if (modelPermissions != null && modelPermissions.PointsAdd != null) {
                            if (modelPermissions.PointsAdd.equals("0")) {
                                binding.qrPointsImageButton.setVisibility(View.GONE);
                            } else if (modelPermissions.PointsAdd.equals("1")) {
                                binding.qrPointsImageButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelPublic> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * The fragment is opened first so the screen appears even if a subscription call throws, since
     * the try block below swallows that exception.
     */
    private void subscripToTopicsAndOpenFragmentMain() {
        FragmentMain fragmentMain = new FragmentMain();
        startFragment(fragmentMain);
        try {
            if (branchId != 0) {
                if (branchId == 1) {
                    subscribeTopicSarmada();
                } else if (branchId == 2) {
                    //subscribe to topic 2
                    subscribeTopicIdleb();
                }
            }
        } catch (Exception exception) {

        }
    }

    /**
     * Shows a progress dialog and posts the saved credentials as an account check; the dialog is
     * hidden in both callbacks, so it never stays up after a reply or a failure.
     */
    private void checkAdminAccount(String username, String passsword) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        Finals.setProgressDialog(progressDialog, true);
        HashMap<String, String> data = new HashMap<>();
        data.put("page", "checkAdminAccount");
        data.put("loginName", username);
        data.put("password", passsword);
        data.put("accountTypeId", "4");
        Call<ArrayList<ModelUser>> call = ApiClient.getApiClient().create(ApiInterFace.class).getUser(data);
        call.enqueue(new Callback<ArrayList<ModelUser>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ModelUser>> call, @NonNull Response<ArrayList<ModelUser>> response) {
                // A null body only hides the dialog; no sync runs and the navigation bar keeps its
                // current visibility.
                Finals.setProgressDialog(progressDialog, false);
                if (response.body() != null) {
                    // A non-empty user list counts as a valid login; the six requests below are
                    // fired one after another without waiting for each other, so their replies can
                    // arrive in any order.
                    if (response.body().size() > 0) {
                        insertStudentPointsArray();

                        getPointsQuantity();

                        selectStudentTable();

                        //work hours
                        insertWorkHours();

                        //main message
                        getMainMessage();
                        //get user permissions
                        getPermissionsByUserId(Finals.getPrefFileUserId(MainActivity.this));
                        binding.btmNavMain.setVisibility(View.VISIBLE);
                    } else if (response.body().size() <= 0) {
                        Finals.setSharedPref(MainActivity.this, "userId", "", "string");
                        binding.btmNavMain.setVisibility(View.GONE);
                        Toast.makeText(MainActivity.this, "خطأ في تسجيل الدخول.. راجع معلومات الحساب", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(MainActivity.this, SelectBranch.class));
                        finish();
                    }
                }
            }

            // On a network failure the navigation bar is hidden, so the user cannot switch pages
            // until the screen is opened again.
            @Override
            public void onFailure(@NonNull Call<ArrayList<ModelUser>> call, @NonNull Throwable t) {
                binding.btmNavMain.setVisibility(View.GONE);
                Toast.makeText(MainActivity.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                Finals.setProgressDialog(progressDialog, false);
            }
        });
    }

    /**
     * Sends every stored work-hours row except the last one; with an empty table remove(-1) throws
     * and the method returns without a request.
     */
    private void insertWorkHours() {
        List<EntityWorkHours> list = dao().getWorkingHours();
        try {
            list.remove(list.size() - 1);
        } catch (Exception e) {
            return;
        }

        // With one stored row the list is empty after the removal, so nothing is sent; with three
        // rows, rows one and two are uploaded.
        if (list.size() > 0) {
            Call<String> call2 = ApiClient.getApiClient().create(ApiInterFace.class).insertWorkHours(list);
            call2.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    if (response.body() != null) {
                        if (response.body().equals("SUCCESS")) {
                            // Only the exact reply "SUCCESS" deletes the uploaded rows, keeping
                            // the last row in the table as the list above did.
                            dao().deleteAllWorkHoursWithoutLAstRow();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                }
            });

        }
    }

    /**
     * Uploads all locally stored points in one request; nothing is sent when the table is empty.
     */
    private void insertStudentPointsArray() {
        List<EntityPoints> list1 = dao().getPoints();
        if (list1.size() > 0) {
            Call<String> call1 = ApiClient.getApiClient().create(ApiInterFace.class).insertPointsArray(list1);
            call1.enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    if (response.body() != null) {
                        if (response.body().equals("SUCCESS")) {
                            // Local points are deleted only on the reply "SUCCESS", so any other
                            // reply or a failure keeps them for the next successful login check.
                            dao().deletePoints();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                }
            });
        }

    }

    /**
     * Reads the first main message from the server and offers an update when it names a newer app
     * version than this build.
     */
    private void getMainMessage() {
        HashMap<String, String> data = new HashMap<>();
        data.put("page", "getMainMessage");
        Call<ArrayList<ModelMainMessage>> call = ApiClient.getApiClient().create(ApiInterFace.class).getMainMessage(data);
        call.enqueue(new Callback<ArrayList<ModelMainMessage>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ModelMainMessage>> call, @NonNull Response<ArrayList<ModelMainMessage>> response) {
                if (response.body() != null) {
                    if (response.body().size() > 0) {
                        // Only the first element is used; an update is mandatory only when
                        // isMandatory is exactly "1".
                        ModelMainMessage modelMainMessage = response.body().get(0);
                        int versionNumber = Integer.parseInt(modelMainMessage.getAppVersionNumber());
                        boolean ifMandatory = true;
                        if (!modelMainMessage.getIsMandatory().equals("1")) {
                            ifMandatory = false;
                        }
                        // The version must be positive and above 12 to show the dialog: a reply of
                        // 13 opens UpdateApp, while 12, 0 or a negative number shows nothing.
                        if (versionNumber != 0) {
                            if (versionNumber > 0) {
                                // 12 is the version of this build
                                if (12 < versionNumber) {

                                    new UpdateApp(MainActivity.this, MainActivity.this, modelMainMessage.getTitle(), modelMainMessage.getBody(),
                                            modelMainMessage.getTitleBottom(), ifMandatory, modelMainMessage.getLink()).goToMainThread();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ModelMainMessage>> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Downloads the student table and hands the whole list to the DAO; an empty list or null body
     * stores nothing.
     */
    private void selectStudentTable() {
        HashMap<String, String> data = new HashMap<>();
        data.put("page", "SelectStudentTable");
        Call<ArrayList<EntityStudent>> call = ApiClient.getApiClient().create(ApiInterFace.class).selectStudentTable(data);
        call.enqueue(new Callback<ArrayList<EntityStudent>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<EntityStudent>> call, @NonNull Response<ArrayList<EntityStudent>> response) {
                if (response.body() != null) {
                    if (response.body().size() > 0) {
                        dao().insertStudents(response.body());
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<EntityStudent>> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Fetches the point quantity rows; unlike the other downloads there is no size check, so any
     * non-null list, empty or not, is passed to the DAO.
     */
    private void getPointsQuantity() {
        HashMap<String, String> data = new HashMap<>();

        data.put("page", "getPointsQuantity");
        Call<ArrayList<ModelPointsQuantity>> call = ApiClient.getApiClient().create(ApiInterFace.class).getPointsQuantity(data);
        call.enqueue(new Callback<ArrayList<ModelPointsQuantity>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ModelPointsQuantity>> call, @NonNull Response<ArrayList<ModelPointsQuantity>> response) {
                if (response.body() != null) {
                    {
                        dao().insertPointsQuantity(response.body());

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ModelPointsQuantity>> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Synchronized on this activity, so every instance-side database access goes through one
     * locked accessor.
     */
    private synchronized DAO dao() {
        return dao;
    }

    /**
     * Static and synchronized on the class object, giving code outside this activity the DAO
     * stored in dao2.
     */
    public static synchronized DAO dao2() {
        return dao2;
    }

    /**
     * Replaces whatever fragment is in the container rather than adding one, so the container
     * holds only the newest fragment.
     */
    private void startFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.relContainerMain, fragment);
        // commitAllowingStateLoss lets the delayed handler and network callbacks swap fragments
        // even after the activity state was saved, at the cost of that change possibly not being
        // restored.
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * On the main tab back asks whether to close the app; on any other tab it returns to the main
     * tab instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if (binding.btmNavMain.getSelectedItemId() == R.id.actionMain) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(R.layout.dialog_shutt_down, null);
            builder.setView(view);
            TextView positiveButton = view.findViewById(R.id.positive_button);
            TextView negativeButton = view.findViewById(R.id.negative_button);
            AlertDialog dialog = builder.create();
            dialog.show();
            positiveButton.setOnClickListener(view1 -> {
                dialog.dismiss();
                // finishAffinity closes this activity and every activity below it in the same
                // task.
                finishAffinity();
            });
            negativeButton.setOnClickListener(view1 -> {
                dialog.dismiss();
            });
        } else {
            // Selecting the main item moves the highlight back to it before the main fragment is
            // placed in the container.
            binding.btmNavMain.setSelectedItemId(R.id.actionMain);
            FragmentMain fragmentMain = new FragmentMain();
            startFragment(fragmentMain);
        }

    }
}
