/*
 * Validates the edited policy fields and submits them through Finals.insert with page
 * "updatePolicy". The ModelPolicy extra fills the title and body fields, and its id is captured by
 * the save button's listener. The audience flag starts from the intent, and checkEditText may
 * overwrite it before updatePolicy builds the request map. The server's reply comes back through a
 * Finals response listener, and a "yes" reply closes the screen.
 */
package com.albelio.shamschool;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.Models.ModelPolicy;
import com.albelio.shamschool.databinding.ActivityUpdatePolicyBinding;

import java.util.HashMap;

/**
 * Edits an existing policy's title, body and audience and sends them by the policy id from the
 * intent.
 */
public class UpdatePolicy extends AppCompatActivity {
    ActivityUpdatePolicyBinding binding;
    /**
     * Audience flag placed in the request map. onCreate sets it, and checkEditText may replace it
     * just before sending.
     */
    String isForParent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdatePolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The screen needs this extra: it fills the title and body fields, and its id is read when
        // the save button is pressed.
        ModelPolicy modelPolicy = (ModelPolicy) getIntent().getSerializableExtra("modelPolicy");
        // This extra is sent on save unless a radio button picks teachers ("0") or parents ("1")
        // instead.
        isForParent = getIntent().getStringExtra("isForParent");

        binding.txtViewPolicyTitle.setText(modelPolicy.getTitle());
        binding.txtViewPolicyBody.setText(modelPolicy.getBody());

        binding.btnAddPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkEditText(modelPolicy.getId());
            }
        });
    }

    /**
     * Checks run in order and only the first failure is reported: empty title, then empty body,
     * then both audience buttons checked. When neither button is checked, the value from the
     * intent is sent unchanged.
     */
    private void checkEditText(String policyId) {
        String title = binding.txtViewPolicyTitle.getEditableText().toString().trim();
        String body = binding.txtViewPolicyBody.getEditableText().toString().trim();
        boolean isTeachersChecked = binding.radioButtonTeachers.isChecked();
        boolean isParentsChecked = binding.radioButtonParents.isChecked();

        if (title.isEmpty()) {
            Toast.makeText(this, "من فضلك أدخل عنوان السياسة", Toast.LENGTH_SHORT).show();
        } else if (body.isEmpty()) {
            Toast.makeText(this, "من فضلك أدخل محتوى السياسة", Toast.LENGTH_SHORT).show();
        } else if (isTeachersChecked && isParentsChecked) {
            Toast.makeText(this, "لا يمكنك تحديد الاثنين معا", Toast.LENGTH_SHORT).show();
        } else {
            // Teachers maps to "0" and parents to "1". These branches are reached only when at
            // most one button is checked.
            if (isTeachersChecked) {
                isForParent = "0";
            } else if (isParentsChecked) {
                isForParent = "1";
            }
            updatePolicy(title, body, policyId);
        }
    }

    private void updatePolicy(String title, String body, String policyId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "updatePolicy");
        hashMap.put("body", body);
        hashMap.put("title", title);
        hashMap.put("policyId", policyId);
        hashMap.put("isForParent", isForParent);

        Finals.insert(UpdatePolicy.this, hashMap);

        // The outcome is read through this listener, which is registered right after Finals.insert
        // is called with the same map.
        Finals.onItemClickListenerResponse(new Finals.OnItemClickListenerResponse() {
            @Override
            public void onItemClickResponse(String response) {

                // Only the "yes" comparison trims the reply; "no" must match exactly. Any other
                // reply leaves the screen open with no message.
                if (response.trim().equals("yes")) {
                    Toast.makeText(UpdatePolicy.this, "تمت تعديل السياسة بنجاح", Toast.LENGTH_SHORT).show();
                    finish();
                } else if (response.equals("no")) {
                    Toast.makeText(UpdatePolicy.this, "هناك مشكلة.. حاول من جديد", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
