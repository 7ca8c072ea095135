/*
 * Holds typed references to the five children of the row_subject layout: two ImageViews, two
 * LinearLayouts and one TextView under a RelativeLayout root. Inflation goes through bind, which
 * looks up each child by id, stops at the first missing one with a NullPointerException naming it,
 * and otherwise builds the holder. Because the constructor is private, bind is the only way to get
 * a holder, so every field refers to a view that was found.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class RowSubjectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgViewDelete;

    @NonNull
    public final ImageView imgViewEdit;

    @NonNull
    public final LinearLayout llll;

    @NonNull
    public final LinearLayout llllEdit;

    @NonNull
    public final TextView txtViewSubjectName;

    private RowSubjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewDelete,
            @NonNull ImageView imgViewEdit, @NonNull LinearLayout llll,
            @NonNull LinearLayout llllEdit, @NonNull TextView txtViewSubjectName) {
        this.rootView = rootView;
        this.imgViewDelete = imgViewDelete;
        this.imgViewEdit = imgViewEdit;
        this.llll = llll;
        this.llllEdit = llllEdit;
        this.txtViewSubjectName = txtViewSubjectName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied as layout params and the
        // view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while using false resolves layout params against it but still returns
        // the row root, not the parent, for bind.
        View root = inflater.inflate(R.layout.row_subject, parent, false);
        // Attaching requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSubjectBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run in field order and each stores its id first. The first child found missing
        // decides both the break and the id named in the error.
        missingId: {
            id = R.id.imgViewDelete;
            // If a view with this id exists but is not an ImageView, the typed assignment fails
            // with a ClassCastException instead of the missing-view error.
            ImageView imgViewDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgViewDelete == null) {
                break missingId;
            }

            id = R.id.imgViewEdit;
            ImageView imgViewEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgViewEdit == null) {
                break missingId;
            }

            id = R.id.llll;
            LinearLayout llll = ViewBindings.findChildViewById(rootView, id);
            if (llll == null) {
                break missingId;
            }

            id = R.id.llllEdit;
            LinearLayout llllEdit = ViewBindings.findChildViewById(rootView, id);
            if (llllEdit == null) {
                break missingId;
            }

            id = R.id.txtViewSubjectName;
            TextView txtViewSubjectName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewSubjectName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws a ClassCastException.
            return new RowSubjectBinding((RelativeLayout) rootView, imgViewDelete, imgViewEdit, llll,
                    llllEdit, txtViewSubjectName);
        }
        // Turns the id into its package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
