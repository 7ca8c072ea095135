/*
 * Lets the signed-in admin view and change their login name and password. On start, getAdminInfo
 * loads the current values into the two fields, using the user id stored in Finals' preference
 * file. Pressing the update button checks that both trimmed fields are non-empty, and only then
 * sends updateAdminLogin with the same user id. A non-cancelable progress dialog covers the screen
 * from the send until a reply or failure arrives.
 */
package com.albelio.shamschool;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelUser;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityEditProfileBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfile extends AppCompatActivity {

    /**
     * A new dialog is created on each update request, and both callbacks dismiss the instance
     * stored here when they run.
     */
    ProgressDialog dialog;
    ActivityEditProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        getAdminInfo();

        binding.btnUpdateInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkStatusEditText();
            }
        });
    }

    /**
     * Sends the new credentials. The server replies with a string, where "yes" means success and
     * any other non-null value shows the failure toast.
     */
    private void updateParentLogin(String loginName, String password) {
        dialog = new ProgressDialog(this);
        dialog.setMessage("انتظر قليلا");
        // Non-cancelable, so the user cannot trigger a second update while one is pending; both
        // callbacks dismiss it.
        dialog.setCancelable(false);
        dialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "updateAdminLogin");
        map.put("loginName", loginName);
        map.put("password", password);
        map.put("adminId", Finals.getPrefFileUserId(this));
        ApiInterFace inter = ApiClient.getApiClient().create(ApiInterFace.class);
        Call<String> call = inter.insert(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dialog.dismiss();
                // A null body still dismisses the dialog but shows no message at all.
                if (response.body() != null) {
                    if (response.body().equals("yes")) {
                        Toast.makeText(EditProfile.this, "تم تعديل البيانات بنجاح!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(EditProfile.this, "حدثت مشكلة اثناء تعديل البيانات.. حاول مجددا", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(EditProfile.this, "هناك مشكلة في الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    private void checkStatusEditText() {
        // Both values are trimmed, so a field holding only spaces counts as empty. For example, "
        // " fails the check and shows the empty-field toast.
        String loginName = binding.editTxtLoginName.getEditableText().toString().trim();
        String password = binding.editTxtPassword.getEditableText().toString().trim();
        if (!TextUtils.isEmpty(loginName) && !TextUtils.isEmpty(password)) {
            updateParentLogin(loginName, password);
        } else {
            Toast.makeText(this, "أحد الحقول فارغة", Toast.LENGTH_SHORT).show();
        }
    }

    private void getAdminInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "getAdminInfo");
        map.put("adminId", Finals.getPrefFileUserId(this));
        ApiInterFace inter = ApiClient.getApiClient().create(ApiInterFace.class);
        Call<ArrayList<ModelUser>> call = inter.getUser(map);
        call.enqueue(new Callback<ArrayList<ModelUser>>() {
            @Override
            public void onResponse(Call<ArrayList<ModelUser>> call, Response<ArrayList<ModelUser>> response) {
                if (response.body() != null) {
                    // An empty list leaves the fields unfilled. Only the first user in the list is
                    // read.
                    if (response.body().size() > 0) {
                        ModelUser user = response.body().get(0);
                        binding.editTxtLoginName.setText(user.loginName);
                        binding.editTxtPassword.setText(user.password);
                    }
                }
            }

            // A failed load shows nothing and leaves the fields as they were.
            @Override
            public void onFailure(Call<ArrayList<ModelUser>> call, Throwable t) {

            }
        });
    }
}
