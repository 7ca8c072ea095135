/*
 * Lets a user send a feedback entry with a title, a body and an optional picture. The send button
 * checks both text fields, then insertFeedback posts them as a string map through the Retrofit
 * ApiInterFace, adding the user id read from Finals preferences. Picking an image goes through
 * chooseImg, possibly a permission request, then the GetContent launcher, whose callback fills the
 * bitmap and image fields that insertFeedback later reads. A progress dialog blocks the screen
 * until the server answers or the call fails.
 */
package com.albelio.shamschool;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Retrofit.ApiClient;
import com.albelio.shamschool.Retrofit.InterFaces.ApiInterFace;
import com.albelio.shamschool.databinding.ActivityAddFeedbackBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddFeedback extends AppCompatActivity {
    ActivityAddFeedbackBinding binding;
    /**
     * Set by the picker callback; insertFeedback checks it for null to decide whether to send a
     * picture at all.
     */
    private Bitmap bitmap;
    /**
     * Base64 text of the picked bitmap, sent as the img value when bitmap is not null.
     */
    private String image;
    ProgressDialog dialog ;

    ArrayList<String> arrayList = new ArrayList<>();
    ActivityResultLauncher<String> resultLauncher;

    HashMap<String,String> map = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        binding.imgViewImgAddAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImg();
            }
        });

        binding.btnAddAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkStatusEditText();
            }
        });
        // Registered in onCreate, before the activity reaches the started state, which the result
        // API requires; the callback shows the URI, decodes it to a bitmap and encodes that to
        // text.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri result) {
                binding.imgViewImgAddAd.setImageURI(result);

                try {
                    // If decoding throws, bitmap keeps its previous value, which is null or an
                    // earlier pick.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result);
                } catch (NullPointerException | IOException e) {
                    e.printStackTrace();
                }
                // Recomputed from whatever bitmap now holds, so after a failed decode it encodes
                // the earlier picture again.
                image = ImageToString(bitmap);
            }
        });


    }

    private void checkStatusEditText() {
        String title = binding.editTextTitle.getEditableText().toString().trim();
        String  body = binding.editTextBody.getEditableText().toString().trim();




        // Title is checked before body, so only the first empty field is reported, and no request
        // is sent in either case.
        if (title.isEmpty()){
            Toast.makeText(this, "من فضلك أدخل العنوان", Toast.LENGTH_SHORT).show();
        }else if (body.isEmpty()){
            Toast.makeText(this, "من فضلك أدخل نص", Toast.LENGTH_SHORT).show();
        }else {
            insertFeedback(title,body);
        }
    }

    private void insertFeedback(String title,String body) {
        // Not cancelable, so the user cannot dismiss it while the request runs; both callbacks
        // below dismiss it.
        dialog = new ProgressDialog(this);
        dialog.setMessage("انتظر من فضلك..");
        dialog.setCancelable(false);
        dialog.show();


        // Built fresh for each send, so keys from an earlier attempt never carry over.
        HashMap<String,String> map = new HashMap<>();
        map.put("page","insertFeedback");
        map.put("body",body);
        map.put("title",title);

        if (bitmap == null){
            // The literal "0" is sent in place of picture data when nothing was picked.
            map.put("img","0");
        }else {
            map.put("img",image);
        }
        map.put("parentId", Finals.getPrefFileUserId(this));

        ApiInterFace anInterface = ApiClient.getApiClient().create(ApiInterFace.class);
        // enqueue runs the call asynchronously, and on Android Retrofit delivers these callbacks
        // on the main thread, so the toasts and finish run there.
        anInterface.insert(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dialog.dismiss();
                if (response.body() != null){
                    // Only a trimmed "yes" closes the screen. "no" shows a retry toast, and any
                    // other or null body only dismisses the dialog, leaving the form filled for
                    // another try.
                    if (response.body().trim().equals("yes")){
                        Toast.makeText(AddFeedback.this, "تم إرسال المشكلة بنجاح", Toast.LENGTH_SHORT).show();
                        finish();
                    }else if (response.body().equals("no")){
                        Toast.makeText(AddFeedback.this, "هناك مشكلة.. حاول من جديد", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(AddFeedback.this, "هناك مشكلة.. حاول من جديد", Toast.LENGTH_SHORT).show();
            }
        });


    }



    private void chooseImg() {
        // On Android 10 and later, or when the permission is already granted, the picker is opened
        // directly; otherwise it opens after the user grants it in the callback below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            resultLauncher.launch("image/*");
        } else {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * A field initializer, so registration happens during construction, before onCreate. A grant
     * opens the same image picker; a denial shows a long toast and no picker.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            resultLauncher.launch("image/*");
        } else {
            Toast.makeText(this, "لا يمكن تحميل صورة بسبب رفضك للصلاحية", Toast.LENGTH_LONG).show();
        }
    });

    /**
     * Compresses to WEBP at quality 100 and Base64-encodes the bytes with DEFAULT flags, which add
     * line breaks. Any throwable, including one from a null bitmap, makes it return null.
     */
    private String ImageToString(Bitmap bitmap) {

        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, byteArrayOutputStream);
            byte[] arrayList = byteArrayOutputStream.toByteArray();
            return Base64.encodeToString(arrayList, Base64.DEFAULT);
        } catch (Throwable ignored) {

        }
        return null;

    }
}
