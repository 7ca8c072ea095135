/*
 * Single-screen activity that inflates its layout and passes the image link from the intent to
 * Finals.setGlide, which loads it into imageSingle.
 */
package com.albelio.shamschool;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.albelio.shamschool.Global.Finals;
import com.albelio.shamschool.databinding.ActivityImageBinding;

/**
 * Shows one school activity picture large; its link comes in the "image" extra.
 */
public class Image extends AppCompatActivity {
    ActivityImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getStringExtra returns null when the "image" extra is absent, and that null is passed on
        // unchecked.
        Finals.setGlide(this, getIntent().getStringExtra("image"), binding.imageSingle);
    }
}
