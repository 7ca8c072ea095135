/*
 * Wraps the row_tap_exam layout, whose LinearLayout root is the only view it exposes. Unlike the
 * other row bindings here, it resolves no children by id.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albelio.shamschool.R;

public final class RowTapExamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RowTapExamBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTapExamBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, leaving the caller to place getRoot()
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTapExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using the parent with false keeps its layout params but returns the row root, which is
        // what gets bound.
        View root = inflater.inflate(R.layout.row_tap_exam, parent, false);
        // This branch needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTapExamBinding bind(@NonNull View rootView) {
        // Because there are no child lookups, this null test and the cast below are the only
        // checks. The cast fails with a ClassCastException if the root is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RowTapExamBinding((LinearLayout) rootView);
    }
}
