/*
 * Reads the branch id from the intent, points the shared Constant.BASE_URL at that branch's
 * server, then has the server check the typed login name and password. The account and branch are
 * saved only when the reply holds at least one user. After saving, MainActivity opens and every
 * screen below it in the task closes, so back cannot return here. An empty reply or a transport
 * error leaves the user on this screen with a toast.
 */
package com.albelio.shamschool;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Global.Constant;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelUser;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityLoginBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs a manager in to the branch chosen in SelectBranch (the "branchId" extra). The account is
 * kept as MainActivity re-checks it on every start: login name, password and user id in Finals'
 * preferences, and the branch in "SHARED_PREFS".
 */
public class Login extends AppCompatActivity {
    ActivityLoginBinding binding;
    /**
     * 0 when the extra is missing, which matches neither branch.
     */
    int branchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        branchId = getIntent().getIntExtra(Constant.BRANCH_ID, 0);
        // Set before this screen makes any request; a branchId other than 1 or 2 leaves
        // Constant.BASE_URL as it already was.
        if (branchId == 1) {
            Constant.BASE_URL = "https://branch-one.example//ShamApp/management/";
        } else if (branchId == 2) {
            Constant.BASE_URL = "https://branch-two.example//ShamApp/management/";
        }

        binding.btnLogin.setOnClickListener(v -> {
            // Both inputs are trimmed, so input of only spaces counts as empty and surrounding
            // spaces are never sent or saved.
            String loginName = binding.emailTxt.getEditableText().toString().trim();
            String password = binding.passwordTxt.getEditableText().toString().trim();
            // The checks stop at the first empty field, so only one message shows at a time.
            if (TextUtils.isEmpty(loginName)) {
                Toast.makeText(this, "أدخل اسم الدخول", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(password)) {
                Toast.makeText(this, "أدخل كلمة السر", Toast.LENGTH_SHORT).show();
            } else {
                checkAdminAccount(loginName, password);
            }
        });
    }

    /**
     * Sends the credentials with accountTypeId "4" while a progress dialog shows; both callbacks
     * close the dialog first, so it never stays open after a reply or a failure.
     */
    private void checkAdminAccount(String loginName, String password) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        Finals.setProgressDialog(progressDialog, true);
        HashMap<String, String> data = new HashMap<>();
        data.put("page", "checkAdminAccount");
        data.put("loginName", loginName);
        data.put("password", password);
        data.put("accountTypeId", "4");
        ApiClient.getApiClient().create(ApiInterFace.class).getUser(data).enqueue(new Callback<ArrayList<ModelUser>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ModelUser>> call, @NonNull Response<ArrayList<ModelUser>> response) {
                Finals.setProgressDialog(progressDialog, false);
                // The reply is a list: an empty list means no matching account, and only the first
                // entry is ever used.
                if (response.body() != null && response.body().size() > 0) {
                    ModelUser user = response.body().get(0);
                    // Name and password are stored as typed and trimmed; only the id and the
                    // display name, first and last name joined by a space, come from the reply.
                    Finals.setSharedPref(Login.this, Finals.PREF_FILE_EMAIL, loginName, "string");
                    Finals.setSharedPref(Login.this, Finals.PREF_FILE_PASSWORD, password, "string");
                    Finals.setSharedPref(Login.this, Finals.PREF_FILE_USER_ID, user.id, "string");
                    Finals.setSharedPref(Login.this, Finals.PREF_FILE_USER_NAME, user.firstName + " " + user.lastName, "string");
                    // Stored in a separate preferences file from the account fields; apply writes
                    // it in the background.
                    getSharedPreferences("SHARED_PREFS", MODE_PRIVATE).edit().putInt(Constant.BRANCH_ID, branchId).apply();
                    startActivity(new Intent(Login.this, MainActivity.class));
                    // Closes this activity and every activity below it in the task.
                    finishAffinity();
                } else {
                    Toast.makeText(Login.this, "خطأ في تسجيل الدخول.. راجع معلومات الحساب", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ModelUser>> call, @NonNull Throwable t) {
                Finals.setProgressDialog(progressDialog, false);
                // The fields keep their text, so the user can retry without typing again.
                Toast.makeText(Login.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
