/*
 * Scans a student QR code and records points for that student, both in the local Room database and
 * on the server. onCreate loads the point-quantity options from Room, reads the branch id from
 * shared preferences, and starts the scanner once the camera permission is granted.
 * onActivityResult checks the scanned text against the branch's prefix and extracts the student
 * id. It then looks up the student's name, asks for confirmation, and opens a dialog with a points
 * spinner and a teacher spinner filled from the server. Those spinners write pointsQuantityId and
 * teacherId, which the confirm button reads to build the local row and the upload request.
 */
package com.albelio.shamschool;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.albelio.shamschool.Adapters.AdapterSpinner;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelPointsQuantity;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.ModelUser;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityQrStudnetPointsBinding;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.room.DAO;
import com.albelio.shamschool.room.table.EntityPoints;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QrStudnetPoints extends AppCompatActivity {

    ActivityQrStudnetPointsBinding binding;
    String intentData = "";
    /**
     * Read in onCreate with a default of 0. Only 1 and 2 map to a QR prefix, so any other value
     * makes every scan be rejected.
     */
    int branchId;
    String studentName = "";
    /**
     * Passed with the permission request and matched again in onRequestPermissionsResult, so only
     * this request can start the scanner.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 201;
    /**
     * Titles for the points spinner, appended in the same order as arrayListPointsQuantity so a
     * spinner position can index both lists.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Loaded once in onCreate. Entry 0 is the default choice and the only one that shows the
     * teacher picker.
     */
    ArrayList<ModelPointsQuantity> arrayListPointsQuantity = new ArrayList<>();
    ArrayList<String> arrayListTeachers = new ArrayList<>();
    /**
     * Id of the chosen points option, kept as a string. It starts as entry 0's id when the dialog
     * opens, changes with each spinner selection, and is both parsed into the local row and sent
     * to the server.
     */
    String pointsQuantityId;
    private DAO dao;
    /**
     * Kept in a field so both the "no" button and the points dialog's confirm handler can dismiss
     * this confirmation dialog.
     */
    AlertDialog alertDialog;
    /**
     * Captured once in onCreate, so every row saved here carries the time the screen was opened,
     * not the time of confirmation.
     */
    String nowDate;
    /**
     * Defaults to the first user returned by getTeachers and follows the teacher spinner. It is
     * only sent when points option 0 is chosen.
     */
    String teacherId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dao = AppDatabase.getDb(this).get();
        // getPointsQuantityFromRoom reads entry 0 of this list, so the Room table must hold at
        // least one row before a scan reaches the dialog.
        arrayListPointsQuantity.addAll(dao().getPointsQuantity());

        SharedPreferences prefs = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        // Read before any scan result can arrive, because onActivityResult picks the QR prefix
        // from this value.
        branchId = prefs.getInt("branchId", 0);

        // With the permission already held, scanning starts right away; otherwise
        // onRequestPermissionsResult starts it after the user grants access.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else {
            scanCode();
        }

        nowDate = getCurrentTimeStamp();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that do not belong to the scanner, and
        // those fall through to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // ZXing reports a cancelled scan as a result with null contents.
            if (result.getContents() != null) {

                String contents = result.getContents();

                String url = null;

                // Each branch has its own prefix for student QR codes
                if (branchId != 0) {
                    if (branchId == 1) {
                        url = "https://branch-one.example/ShamApp/selectStudent?studentId=";
                    } else {
                        if (branchId == 2) {
                            url = "https://branch-two.example/ShamApp/selectStudent?studentId=";
                        }
                    }
                }

                // The prefix must match the current branch. For example, with branchId 2 a code
                // made for branch 1 takes the invalid-code path and closes the activity.
                if (url != null && contents.contains(url)) {
                    // split takes a regex, so the "?" is escaped. For
                    // "…selectStudent?studentId=42" the pieces are the prefix part and "42", and
                    // arr[1] is "42".
                    String[] arr = contents.split("\\?studentId=");
                    String studentId = arr[1];

                    // Spaces are stripped because the id is later passed to Integer.parseInt; any
                    // other non-digit character would still throw NumberFormatException there.
                    String studentId2 = studentId.replace(" ", "");

                    selectStudentNameFromRoom(studentId2);

                } else {
                    Toast.makeText(QrStudnetPoints.this, "هذا الرمز غير صالح", Toast.LENGTH_LONG).show();
                    finish();
                }

            } else {
                Toast.makeText(this, "No Result", Toast.LENGTH_LONG).show();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Launches the ZXing capture screen through CaptureAct, accepting every barcode format and any
     * orientation. The scanned text comes back through onActivityResult.
     */
    private void scanCode() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setCaptureActivity(CaptureAct.class);
        integrator.setOrientationLocked(false);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setPrompt("Scanning code");
        integrator.initiateScan();
    }

    public static String getCurrentTimeStamp() {

        // A fixed English locale keeps Western digits in the "yyyy-MM-dd HH:mm:ss" text whatever
        // the device language is.
        final Locale loc = new Locale("en");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", loc);

        return simpleDateFormat.format(new Date());
    }

    /**
     * Non-cancelable, so only the buttons close it: "yes" opens the points dialog for this student
     * and "no" closes the activity.
     */
    private void insertPoints(String studentId, String studentName) {

        alertDialog = new AlertDialog.Builder(QrStudnetPoints.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("اضافة نقاط")
                .setMessage("هل تريد اضافة نقاط للطالب " + studentName + " ؟")

                .setPositiveButton("نعم", (arg0, arg1) -> {
                    showDialogAddPoints(studentId);
                })

                .setNegativeButton("لا", (arg0, arg1) -> {
                    alertDialog.dismiss();
                    finish();
                }).setCancelable(false)

                .show();

    }

    public synchronized DAO dao() {
        return dao;
    }

    /**
     * Sends the insertPoints request through Finals.insert. The listener registered afterwards
     * receives the server reply as a string.
     */
    private void insertPoints2(String studentId, String teacherId) {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", "insertPoints");
        map.put("pointsQuantityId", pointsQuantityId);
        map.put("studentId", studentId);
        map.put("teacherId", teacherId);

        Finals.insert(QrStudnetPoints.this, map);

        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {

                // Only the exact reply "yes" counts as success. That success removes the most
                // recent local points row through deletePointsLastRow.
                if (response != null && response.equals("yes")) {

                    dao().deletePointsLastRow();

                    Toast.makeText(QrStudnetPoints.this, "تمت إضافة النقاط بنجاح", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(QrStudnetPoints.this, "عذرا حدث خطأ", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Fetches users with accountTypeId "1". Names are appended in server order, so a spinner
     * position is also the index into arrayListUsers when its id is resolved. On failure nothing
     * happens: the spinner stays empty and teacherId keeps its earlier value.
     */
    private void getTeachers(Spinner spinnerPoints, RelativeLayout relativeTeachers) {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getUsers");
        map.put("accountTypeId","1");

        Call<ModelPublic> call = ApiClient.getApiClient().create(ApiInterFace.class).get(map);

        call.enqueue(new Callback<ModelPublic>() {
            @Override
            public void onResponse(@NonNull Call<ModelPublic> call, @NonNull Response<ModelPublic> response) {

                if (response.body() != null) {

                    // Preselects the first user so teacherId is set even if the spinner is never
                    // touched. An empty user list makes get(0) throw.
                    teacherId = String.valueOf(response.body().arrayListUsers.get(0).id);

                    for (ModelUser messages : response.body().arrayListUsers) {

                        arrayListTeachers.add(messages.firstName + " " +
                                messages.lastName);
                    }

                    AdapterSpinner adapter = new AdapterSpinner(QrStudnetPoints.this, arrayListTeachers);
                    spinnerPoints.setAdapter(adapter);

                    adapter.setOnCustomItemSelectedListener((position, value) -> {
                        teacherId = String.valueOf(response.body().arrayListUsers.get(position).id);
                        spinnerPoints.setSelection(position);
                        Finals.hideSpinnerDropDown(spinnerPoints);
                    });

                }

            }

            @Override
            public void onFailure(@NonNull Call<ModelPublic> call, @NonNull Throwable t) {

            }
        });
    }

    private void showDialogAddPoints(String studentId) {

        Dialog dialog = Finals.showDialogCenter(QrStudnetPoints.this, R.layout.dialog_add_points, true);

        Spinner spinnerPoints = dialog.findViewById(R.id.spinnerPoints);
        Button btnDialogConfirm = dialog.findViewById(R.id.btnDialogConfirm);
        Spinner spinnerTeachers = dialog.findViewById(R.id.spinnerTeachers);
        RelativeLayout relativeTeachers = dialog.findViewById(R.id.relativeTeachers);

        // The points spinner is filled synchronously from the cached list and sets the default
        // pointsQuantityId. The teacher list arrives later from the network.
        getPointsQuantityFromRoom(spinnerPoints, relativeTeachers);
        getTeachers(spinnerTeachers, relativeTeachers);

        btnDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EntityPoints entityPoints = new EntityPoints();

                // The local row always records the signed-in user from preferences as teacher and
                // 0 as subject, whichever teacher was picked in the spinner.
                entityPoints.setTeacherId(Integer.parseInt(Finals.getPrefFileUserId(QrStudnetPoints.this)));
                entityPoints.setSubjectId(0);
                entityPoints.setStudentId(Integer.parseInt(studentId));
                entityPoints.setPointsQuantityId(Integer.parseInt(pointsQuantityId));
                entityPoints.setDate(nowDate);

                if (pointsQuantityId != null) {

                    if (spinnerPoints.getSelectedItemPosition() == 0) {
                        dao().insertPointsRow(entityPoints);
                    } else {
                        dao().insertPointsRow(entityPoints);
                    }
                } else {
                    Toast.makeText(QrStudnetPoints.this, "من فضلك اختر نوع البطاقة", Toast.LENGTH_SHORT).show();
                }

                // The success toast, closing the confirmation dialog and finishing the activity
                // all happen before the server request is started below.
                Toast.makeText(QrStudnetPoints.this, "تم إضافة النقاط بنجاح", Toast.LENGTH_SHORT).show();
                alertDialog.dismiss();
                finish();

                // With points option 0, the teacher chosen in the teacher spinner is sent. For any
                // other option, the signed-in user's id from preferences is sent instead. For
                // example, choosing the second option ignores teacherId entirely.
                if (pointsQuantityId != null) {

                    if (spinnerPoints.getSelectedItemPosition() == 0) {
                        insertPoints2(studentId, teacherId);
                    } else {
                        insertPoints2(studentId, Finals.getPrefFileUserId(QrStudnetPoints.this));
                    }

                } else {
                    Toast.makeText(QrStudnetPoints.this, "من فضلك اختر نوع البطاقة", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    private void getPointsQuantityFromRoom(Spinner spinnerPoints, RelativeLayout relativeTeachers) {

        // Defaults to the first option so confirming without touching the spinner still has an id.
        pointsQuantityId = String.valueOf(arrayListPointsQuantity.get(0).getId());

        for (ModelPointsQuantity modelPointsQuantity : arrayListPointsQuantity) {
            arrayList.add(modelPointsQuantity.getTitle());
        }

        AdapterSpinner adapter = new AdapterSpinner(QrStudnetPoints.this, arrayList);
        spinnerPoints.setAdapter(adapter);

        // The position picks the id from arrayListPointsQuantity by index. Only position 0 shows
        // the teacher picker, matching the branch in the confirm handler.
        adapter.setOnCustomItemSelectedListener((position, value) -> {
            if (position == 0) {
                relativeTeachers.setVisibility(View.VISIBLE);
            } else {
                relativeTeachers.setVisibility(View.GONE);
            }
            pointsQuantityId = String.valueOf(arrayListPointsQuantity.get(position).getId());
            spinnerPoints.setSelection(position);
            Finals.hideSpinnerDropDown(spinnerPoints);
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // A denial asks again while the system still offers the prompt. Otherwise the
            // activity closes.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];

                if (permission.equals(Manifest.permission.CAMERA)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        scanCode();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                && ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                        } else {
                            finish();
                        }
                    }
                }
            }
        }
    }

    private void selectStudentNameFromRoom(String studentId) {

        // Throws NumberFormatException if the scanned id is not a plain integer.
        int id = Integer.parseInt(studentId);

        // The name is read from Room with the numeric id and only used in the confirmation
        // message.
        studentName = dao().studentName(id);

        insertPoints(studentId, studentName);

    }
}
