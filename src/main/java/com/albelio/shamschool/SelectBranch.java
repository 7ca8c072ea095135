/*
 * Start screen that points the shared server base URL at the stored branch and sends a user with a
 * stored session straight to MainActivity. Otherwise it offers two branches, and each one opens
 * Login with the branch number as an extra. Pressing back exits the whole app rather than
 * returning.
 */
package com.albelio.shamschool;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Global.Constant;
import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.databinding.ActivitySelectBranchBinding;

public class SelectBranch extends AppCompatActivity {
    ActivitySelectBranchBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectBranchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SharedPreferences sharedPreferencesBranch = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);

        // 0 is the default when no branch was ever stored. In that case neither branch matches and
        // Constant.BASE_URL keeps its earlier value.
        int branchId = sharedPreferencesBranch.getInt("branchId", 0);
        if (branchId==1){
            // Constant.BASE_URL is a static field that later requests read, so it is set before
            // any screen launched from here makes a call.
            Constant.BASE_URL = "https://branch-one.example//ShamApp/management/";
        }else if (branchId==2){
            Constant.BASE_URL = "https://branch-two.example//ShamApp/management/";
        }
        String userId = Finals.getSharedPref(this,"userId","string");
        // A stored userId that is non-empty and not the text "false" counts as a session. finish()
        // removes this screen so back from MainActivity does not return here, but onCreate still
        // runs on and registers the listeners.
        if (!userId.isEmpty() && !userId.equals("false")){
            startActivity(new Intent(SelectBranch.this, MainActivity.class));
            finish();
        }

        binding.linearSarmadaBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityLogin(1);
            }
        });

        binding.radioButtonSarmada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The radio button only serves as a tap target. Its check is cleared so it does
                // not stay selected if the user comes back to this screen.
                binding.radioButtonSarmada.setChecked(false);
                startActivityLogin(1);
            }
        });

        binding.linearIdlebBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityLogin(2);
            }
        });
        binding.radioButtonIdleb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioButtonIdleb.setChecked(false);
                startActivityLogin(2);
            }
        });
    }

    private void startActivityLogin(int branchNumber){
        Intent intent = new Intent(SelectBranch.this, Login.class);
        // Passes 1 or 2 under the Constant.BRANCH_ID key; these are the same numbers tested
        // against the branchId preference above.
        intent.putExtra(Constant.BRANCH_ID,branchNumber);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes every activity in this task, so back leaves the app instead of
        // revealing an earlier screen.
        finishAffinity();
    }
}
