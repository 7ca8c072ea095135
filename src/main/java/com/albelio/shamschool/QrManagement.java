/*
 * Records the signed-in user's check-in and check-out in the local Room database by scanning a QR
 * code. onCreate either asks for camera permission or starts the scanner at once. The scan comes
 * back through onActivityResult, which requires the text "classId=0" and a numeric class id after
 * "classId=". The "dateNow" shared preference decides the path: if it equals today's date a
 * check-out is offered, otherwise a confirmed check-in inserts a row and stores today's date
 * there. Check-out resets the preference to "0", so the next scan starts a new check-in.
 */
package com.albelio.shamschool;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Global.Tools;
import com.albelio.shamschool.databinding.ActivityQrManagementBinding;
import com.albelio.shamschool.room.AppDatabase;
import com.albelio.shamschool.room.DAO;
import com.albelio.shamschool.room.table.EntityWorkHours;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class QrManagement extends AppCompatActivity {
    /**
     * Request code that onRequestPermissionsResult matches to know the camera prompt was answered.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 201;
    private DAO dao;
    ActivityQrManagementBinding binding;
    /**
     * Captured once in onCreate, so a row records the time the screen opened, not the moment the
     * dialog was confirmed.
     */
    String nowHour, nowDate, nowDateTime;
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrManagementBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        dao = AppDatabase.getDb(this).get();

        //check permission
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // scanCode only launches the scanner; its result arrives after onCreate returns, so the
        // time fields set below are ready when onActivityResult uses them.
        if (cameraPermission != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        else
            scanCode();

        //initial global vars
        nowDateTime = Tools.getCurrentTimeStamp();
        nowHour = Tools.getCurrentHour();
        nowDate = Tools.getCurrentDate();
    }

    /**
     * Synchronized accessor through which the check-in and check-out paths reach the DAO.
     */
    public synchronized DAO dao() {
        return dao;
    }

    private void insertWorkTime(String classId) {
        // The dialog cannot be dismissed by tapping outside, so the user must confirm or cancel;
        // cancel closes the activity without writing anything.
        alertDialog = new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("تسجيل دوام")
                .setMessage("سيتم تسجل دوامك")
                .setPositiveButton("موافق", (di, i) -> {
                    Locale locale = new Locale("en");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                    String nowDate = simpleDateFormat.format(new Date());
                    insertWorkTimeDao(classId);
                }).setNegativeButton("الغاء", (di, i) -> {
                    alertDialog.dismiss();
                    finish();
                }).setCancelable(false).show();
    }

    private void insertWorkTimeDao(String classId) {
        EntityWorkHours workHours = new EntityWorkHours();
        binding.progressBar.setVisibility(View.VISIBLE);
        // Throws NumberFormatException for a non-numeric stored user id; the class id was checked
        // in the scan's try. This call runs from the dialog button, outside that try.
        workHours.setClassId(Integer.parseInt(classId));
        // The row is marked present with the opening timestamp as its start; its end stays "0"
        // until updateTimeSetLogout writes it.
        workHours.setIsPresent(1);
        workHours.setTeacherId(Integer.parseInt(Finals.getPrefFileUserId(this)));
        workHours.setBegin(nowDateTime);
        workHours.setEnd("0");
        dao().insertWorkHoursRow(workHours);
        Toast.makeText(this, "تم تسجيل الدوام بنجاح sqlLite", Toast.LENGTH_LONG).show();
        // Storing today's date is what sends a second scan on the same day to the check-out
        // dialog.
        Finals.setSharedPref(this, "dateNow", nowDate, "string");
        finish();
    }

    /**
     * Writes the check-out time through updateTimeSetLogout, matched by class id and today's year,
     * month and day; the dialog that calls it closes the activity afterwards.
     */
    private void insertLogout(String classId) {
        binding.progressBar.setVisibility(View.VISIBLE);
        int upInt = dao().updateTimeSetLogout(nowDateTime, Integer.parseInt(classId),
                Tools.getCurrentYear(), Tools.getCurrentMonth(), Tools.getCurrentDay());

        Toast.makeText(this, "تم تسجيل الخروج داخلياً بنجاح", Toast.LENGTH_LONG).show();

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent intent) {
        final IntentResult result = IntentIntegrator.parseActivityResult(requestCode,
                resultCode, intent);
        if (result != null) {
            // Null contents means the scanner closed without reading a code.
            if (result.getContents() != null) {
                final String barcodeValue = result.getContents();
                final String[] tempString = {barcodeValue};

                // Runs the check on the main thread through the view's message queue; the
                // single-element array lets the lambda replace the scanned text with the extracted
                // id.
                binding.txtBarcodeValue.post(() -> {
                    // Example: "...classId=012" contains "classId=0"; splitting on "classId="
                    // keeps "012", which parses as 12, and the text "012" is passed on unchanged.
                    if (tempString[0].contains("classId=0")) {
                        // Parsing here only validates. A missing part or a non-numeric id lands in
                        // the catch, which shows a toast but leaves the activity open, unlike the
                        // else branch below.
                        try {
                            tempString[0] = tempString[0].split("classId=")[1];
                            Integer.parseInt(tempString[0]);
                            // Equal dates mean insertWorkTimeDao already stored a check-in today.
                            if (nowDate.equals(Finals.getSharedPref(QrManagement.this, "dateNow", "string"))) {
                                alertDialog = new AlertDialog.Builder(QrManagement.this)
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setTitle("أنت مسجل دخول مسبقاً")
                                        .setMessage("أنت مسجل دخول مسبقاً، هل تريد تسجيل الخروج؟")
                                        .setPositiveButton("موافق", (di, i) -> {
                                            // The preference is reset before the update so that
                                            // the next scan is treated as a new check-in.
                                            Finals.setSharedPref(QrManagement.this, "dateNow", "0", "string");
                                            insertLogout(tempString[0]);
                                            alertDialog.dismiss();
                                            finish();
                                        }).setNegativeButton("الغاء", (di, i) -> {
                                            alertDialog.dismiss();
                                            finish();
                                        }).setCancelable(false).show();

                            } else
                                insertWorkTime(tempString[0]);
                        } catch (Throwable throwable) {
                            Toast.makeText(QrManagement.this, "رمز QR غير صحيح", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(QrManagement.this, "رمز QR غير صحيح", Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
            } else {
                Toast.makeText(this, "No Result", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A null result means the request code was not the scanner's, so the superclass
            // handles it.
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Permissions and grant results are paired by index; only the camera entry is acted
            // on.
            final int arrayLength = permissions.length;
            for (int i = 0; i < arrayLength; i++) {
                final String perm = permissions[i];
                final int result = grantResults[i];
                if (perm.equals(Manifest.permission.CAMERA)) {
                    if (result == PackageManager.PERMISSION_GRANTED)
                        scanCode();
                    else {
                        // A denial asks again while the system still offers the prompt. Otherwise
                        // the activity closes.
                        if (android.os.Build.VERSION.SDK_INT >= 23
                                && ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA},
                                    REQUEST_CAMERA_PERMISSION);
                        } else
                            finish();
                    }
                }
            }
        }
    }

    /**
     * Opens CaptureAct for any barcode format with rotation allowed; the code it reads returns
     * through onActivityResult.
     */
    private void scanCode() {
        final IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setCaptureActivity(CaptureAct.class);
        integrator.setOrientationLocked(false);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setPrompt("Scanning code");
        integrator.initiateScan();
    }
}
