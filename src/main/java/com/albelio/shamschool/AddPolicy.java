/*
 * Lets a user write a policy with a title, a body and an audience, attach an optional file, and
 * send it to the server. The audience radio buttons are shown according to permission flags from
 * Finals.getPermissions. Tapping the upload icon first makes sure storage access is held, asking
 * for it if needed, then opens a file chooser. The chosen file is uploaded through Retrofit, and
 * the returned link is kept in fileLinkUploaded. The add button validates the form and calls
 * insertPolicy, which sends the fields and that link through Finals.insert, so a file must finish
 * uploading before the policy is added if its link is to be included.
 */
package com.albelio.shamschool;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.UploadFile.FileUtil;
import com.albelio.shamschool.databinding.ActivityAddPolicyBinding;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPolicy extends AppCompatActivity {
    ActivityAddPolicyBinding binding;
    /**
     * Holds the string body of the last successful upload and starts as "0", which is what
     * insertPolicy sends as linkFile when no file was uploaded; each new upload replaces the
     * previous value.
     */
    String fileLinkUploaded = "0";
    private ActivityResultLauncher<Intent> launcherFile;

    /**
     * Registered as a field initializer so registration happens before the activity starts, as
     * registerForActivityResult requires. The result code is ignored: access is re-checked with
     * isExternalStorageManager once the settings screen returns. Below Android 11 the callback
     * does nothing, because that path uses runtime permissions instead.
     */
    private final ActivityResultLauncher<Intent> storageActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        //Android is 11 (R) or above
                        if (Environment.isExternalStorageManager()) {
                            //Manage External Storage Permissions Granted
                            showFileChooser("*/*");


                        } else {
                            Toast.makeText(AddPolicy.this, "لا يمكنك رفع ملف بسبب رفضك للصلاحيات", Toast.LENGTH_SHORT).show();

                        }

                    }
                }
            }

    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each audience button is visible only when its permission field equals "1"; any other
        // value hides it.
        if (Finals.getPermissions(AddPolicy.this).TeachersPolicies.equals("1")) {
            binding.radioButtonTeachers.setVisibility(View.VISIBLE);
        } else {
            binding.radioButtonTeachers.setVisibility(View.GONE);

        }
        if (Finals.getPermissions(AddPolicy.this).ParentsPolicies.equals("1")) {
            binding.radioButtonParents.setVisibility(View.VISIBLE);
        } else {
            binding.radioButtonParents.setVisibility(View.GONE);
        }
        if (Finals.getPermissions(AddPolicy.this).ManagementsPolicies.equals("1")) {
            binding.radioButtonAdmins.setVisibility(View.VISIBLE);
        } else {
            binding.radioButtonAdmins.setVisibility(View.GONE);
        }
        binding.btnAddPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkEditText();
            }
        });
        binding.imgViewUploadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When access is already held the chooser opens at once; otherwise it opens later
                // from storageActivityResultLauncher or onRequestPermissionsResult after access is
                // granted.
                if (checkPermissionExternalStorage()) {
                    showFileChooser("*/*");

                } else {
                    requestPermissionExternalStorage();
                }
            }
        });
        // showFileChooser launches through this field, so it is registered here in onCreate,
        // before any click can reach it.
        launcherFile = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled chooser returns a non-OK code and nothing happens, which
                        // leaves any earlier uploaded link in place.
                        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                            if (result.getData() != null) {
                                Uri uriFilePath = result.getData().getData();
                                String filePath = FileUtil.getPath(AddPolicy.this, uriFilePath);
                                // The resolved path string is parsed back into a Uri so
                                // prepareFile receives a Uri. A null path from FileUtil shows
                                // an error instead of uploading.
                                if (filePath == null) {
                                    Toast.makeText(AddPolicy.this, "حدث خطأ", Toast.LENGTH_SHORT).show();
                                } else {
                                    uploadFile2(Uri.parse(filePath));
                                }


                            }
                        }
                    }
                }
        );


    }

    private void requestPermissionExternalStorage() {

        // On Android 11+ this opens the all-files-access settings page for this package. If that
        // launch throws, it falls back to the general all-files-access page, which carries no
        // package data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android is 11 (R) or above
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                storageActivityResultLauncher.launch(intent);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                storageActivityResultLauncher.launch(intent);
            }
        } else {
            //Below android 11
            ActivityCompat.requestPermissions(AddPolicy.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both permissions must be granted for the chooser to open. An empty result array, which
        // the system can deliver when the request is interrupted, does nothing.
        if (requestCode == 100) {
            if (grantResults.length > 0) {
                boolean writeExternalStorage;
                boolean readExternalStorage;
                writeExternalStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                readExternalStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;


                if (writeExternalStorage && readExternalStorage) {

                    showFileChooser("*/*");
                } else {
                    Toast.makeText(AddPolicy.this, "لا يمكنك رفع ملف بسبب رفضك للصلاحيات", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public boolean checkPermissionExternalStorage() {

        // This is the same test that decides whether the upload click opens the chooser or asks
        // for access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android is 11 (R) or above
            return Environment.isExternalStorageManager();
        } else {
            //Below android 11
            int write = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            return write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED;
        }

    }

    /**
     * A non-cancelable progress dialog blocks the screen until the call either responds or fails.
     * The file goes out as a multipart part named "file[]", and the response body is read as a
     * plain string link. A response with a null body only dismisses the dialog, leaving
     * fileLinkUploaded unchanged and showing no message.
     */
    private void uploadFile2(Uri filePath) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("انتظر من فضلك..");
        progressDialog.setCancelable(false);
        progressDialog.show();
        MultipartBody.Part file = Finals.prepareFile(filePath, "file[]");
        ApiClient.getApiClient().create(ApiInterFace.class).uploadFile2(file)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        progressDialog.dismiss();
                        if (response.body() != null) {
                            fileLinkUploaded = response.body();
                            Toast.makeText(AddPolicy.this, "تم رفع الملف بنجاح", Toast.LENGTH_SHORT).show();

                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(AddPolicy.this, "حدث خطأ", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();

                    }
                });
    }

    public void showFileChooser(String typeToOpen) {
        Intent intent = new Intent();
        intent.setType(typeToOpen);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        launcherFile.launch(Intent.createChooser(intent, "اختر صورة"));
    }

    /**
     * Checks run in order: title, then body, then that an audience is chosen, then that teachers
     * and parents are not both chosen. The first failing check shows its toast and stops. The
     * audience code is "0" for teachers, "1" for parents and "2" otherwise. For example, teachers
     * plus admins both checked passes every check and maps to "0", because the teachers branch is
     * tested first.
     */
    private void checkEditText() {
        String title = binding.txtViewPolicyTitle.getEditableText().toString().trim();
        String body = binding.txtViewPolicyBody.getEditableText().toString().trim();
        boolean isForTeachers = binding.radioButtonTeachers.isChecked();
        boolean isForParents = binding.radioButtonParents.isChecked();
        boolean isForAdmins = binding.radioButtonAdmins.isChecked();
        String forWhom = "";
        if (title.isEmpty()) {
            Toast.makeText(this, "من فضلك أدخل عنوان السياسة", Toast.LENGTH_SHORT).show();
        } else if (body.isEmpty()) {
            Toast.makeText(this, "من فضلك أدخل محتوى السياسة", Toast.LENGTH_SHORT).show();
        } else if (!isForTeachers && !isForParents && !isForAdmins) {
            Toast.makeText(this, "حدد إحدى الخيارات", Toast.LENGTH_SHORT).show();
        } else if (isForTeachers && isForParents) {
            Toast.makeText(this, "لا يمكنك تحد", Toast.LENGTH_SHORT).show();
        } else {
            if (isForTeachers) {
                forWhom = "0";
            } else {
                if (isForParents) {
                    forWhom = "1";
                } else {
                    forWhom = "2";
                }
            }
            insertPolicy(title, body, forWhom);
        }
    }

    /**
     * The isForParents parameter carries the audience code ("0", "1" or "2") and is sent under the
     * key "isForParent". The link sent is whatever fileLinkUploaded holds at the moment of the
     * call.
     */
    private void insertPolicy(String title, String body, String isForParents) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "insertPolicy");
        hashMap.put("body", body);
        hashMap.put("title", title);
        hashMap.put("isForParent", isForParents);
        hashMap.put("linkFile", fileLinkUploaded);
        Finals.insert(this, hashMap);
        // A response equal to "yes" after trimming closes the screen. A response is compared to
        // "no" without trimming, and any other response shows nothing, so the user can resubmit.
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {
                if (response.trim().equals("yes")) {
                    Toast.makeText(AddPolicy.this, "تمت إضافة السياسة بنجاح", Toast.LENGTH_SHORT).show();
                    AddPolicy.this.finish();
                } else if (response.equals("no")) {
                    Toast.makeText(AddPolicy.this, "هناك مشكلة.. حاول من جديد", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
