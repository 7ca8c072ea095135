/*
 * Branch switcher that offers only the branch not currently stored. On a tap it saves the choice
 * in the branchId preference and replaces itself with MainActivity. No login step is involved. The
 * choice goes to the same SHARED_PREFS file and key that SelectBranch reads at start.
 */
package com.albelio.shamschool;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.databinding.ActivitySelectBranchWitoutLoginBinding;

public class SelectBranchWitoutLogin extends AppCompatActivity {
    ActivitySelectBranchWitoutLoginBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectBranchWitoutLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPreferences sharedPreferencesBranch = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);

        // Shows the opposite branch. A stored 1 leaves only the row that picks 2 visible, and a
        // stored 2 leaves only the row that picks 1. With 0 (nothing stored), visibility stays as
        // the layout defines it.
        int branchId = sharedPreferencesBranch.getInt("branchId", 0);
        if (branchId==1){
            binding.linearIdlebBranch.setVisibility(View.VISIBLE);
            binding.linearSarmadaBranch.setVisibility(View.GONE);
        }else if (branchId==2){
            binding.linearIdlebBranch.setVisibility(View.GONE);
            binding.linearSarmadaBranch.setVisibility(View.VISIBLE);
        }

        binding.linearSarmadaBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityMain(1);
            }
        });

        binding.radioButtonSarmada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the check keeps the radio button from staying selected; the tap only
                // serves to pick branch 1.
                binding.radioButtonSarmada.setChecked(false);
                startActivityMain(1);
            }
        });

        binding.linearIdlebBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityMain(2);
            }
        });
        binding.radioButtonIdleb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioButtonIdleb.setChecked(false);
                startActivityMain(2);
            }
        });
    }

    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so a
     * read of branchId right after this sees the new value.
     */
    private void startActivityMain(int branchId){
        SharedPreferences sharedPreferences = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editorBranchId = sharedPreferences.edit();
        editorBranchId.putInt("branchId",branchId);
        editorBranchId.apply();
        startActivity(new Intent(SelectBranchWitoutLogin.this, MainActivity.class));
        // finish removes the picker so back from MainActivity does not land on it.
        finish();
    }
}
