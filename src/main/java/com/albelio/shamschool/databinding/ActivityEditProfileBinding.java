/*
 * Binds the edit-profile layout's six named child views to public final fields. Inflation runs
 * through inflate, which delegates to bind. bind looks the views up one at a time and either
 * builds the object once all six are found or throws, naming the first absent id. Nothing can be
 * changed after construction.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.R;

public final class ActivityEditProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnUpdateInfo;
    @NonNull
    public final CardView cardTopMain;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextInputEditText editTxtLoginName;
    @NonNull
    public final TextInputEditText editTxtPassword;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private ActivityEditProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdateInfo,
            @NonNull CardView cardTopMain, @NonNull CheckBox checkBox,
            @NonNull TextInputEditText editTxtLoginName, @NonNull TextInputEditText editTxtPassword,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnUpdateInfo = btnUpdateInfo;
        this.cardTopMain = cardTopMain;
        this.checkBox = checkBox;
        this.editTxtLoginName = editTxtLoginName;
        this.editTxtPassword = editTxtPassword;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, giving a detached root for an activity to set
     * as its content.
     */
    public static @NonNull ActivityEditProfileBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityEditProfileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return the layout's root instead of the parent, so
        // bind receives the view it expects. Attaching is handled separately just below.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        // Precondition: a true flag needs a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityEditProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        missingId: {
            id = R.id.btnUpdateInfo;
            // findChildViewById takes its return type from this assignment, so a view with this id
            // but a different class fails with ClassCastException instead of returning null.
            Button btnUpdateInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateInfo == null) {
                break missingId;
            }

            id = R.id.cardTopMain;
            CardView cardTopMain = ViewBindings.findChildViewById(rootView, id);
            if (cardTopMain == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.editTxtLoginName;
            // editTxtLoginName and editTxtPassword share the TextInputEditText type and are told
            // apart only by id, so swapping the ids in the layout would still bind without error.
            TextInputEditText editTxtLoginName = ViewBindings.findChildViewById(rootView, id);
            if (editTxtLoginName == null) {
                break missingId;
            }

            id = R.id.editTxtPassword;
            TextInputEditText editTxtPassword = ViewBindings.findChildViewById(rootView, id);
            if (editTxtPassword == null) {
                break missingId;
            }

            // The id is progress_bar while the field is progressBar; renaming the id in the layout
            // means changing this line too.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, so a layout whose top view is another type fails
            // here with ClassCastException.
            return new ActivityEditProfileBinding((RelativeLayout) rootView, btnUpdateInfo,
                    cardTopMain, checkBox, editTxtLoginName, editTxtPassword, progressBar);
        }
        // Example: if btnUpdateInfo and cardTopMain are found but checkBox is not, id equals
        // R.id.checkBox here, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
