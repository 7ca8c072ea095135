/*
 * Binds the row_teacher_name_delete_edit layout: a LinearLayout root with one AutofitTextView
 * child from the me.grantland widget library. lytParent and getRoot() return the same LinearLayout
 * object. With only one child to find, bind throws directly instead of using a labeled block.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

public final class RowTeacherNameDeleteEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lytParent;

    @NonNull
    public final AutofitTextView studentName;

    private RowTeacherNameDeleteEditBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lytParent, @NonNull AutofitTextView studentName) {
        this.rootView = rootView;
        this.lytParent = lytParent;
        this.studentName = studentName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTeacherNameDeleteEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied, and the caller must
        // attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTeacherNameDeleteEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent with false resolves layout params but returns the row root, which
        // bind casts to a LinearLayout.
        View root = inflater.inflate(R.layout.row_teacher_name_delete_edit, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTeacherNameDeleteEditBinding bind(@NonNull View rootView) {
        // The root layout itself is the lytParent view.
        LinearLayout lytParent = (LinearLayout) rootView;

        int id = R.id.student_name;
        // If a view with this id exists but is not an AutofitTextView, the typed assignment throws
        // a ClassCastException instead of the missing-view error.
        AutofitTextView studentName = ViewBindings.findChildViewById(rootView, id);
        if (studentName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Both the rootView argument and lytParent are the same cast object, so the holder stores
        // one view under two fields.
        return new RowTeacherNameDeleteEditBinding((LinearLayout) rootView, lytParent,
                studentName);
    }
}
