/*
 * Maps the row_tap_point layout, a RelativeLayout root, to seven typed child views: one ImageView,
 * two LinearLayouts, and four TextViews for date, point type, quantity and teacher name. inflate
 * builds the tree and may attach it, then bind checks all seven children in a fixed order. bind
 * either builds the holder or throws a NullPointerException naming the first id it could not find.
 * The fields are final and public, so callers read views straight from the holder, and each one is
 * known to exist once bind has returned.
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

public final class RowTapPointBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgViewDelete;

    @NonNull
    public final LinearLayout llll;

    @NonNull
    public final LinearLayout ssasa;

    @NonNull
    public final TextView txtViewDate;

    @NonNull
    public final TextView txtViewPointType;

    @NonNull
    public final TextView txtViewQuantity;

    @NonNull
    public final TextView txtViewTeacherName;

    private RowTapPointBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgViewDelete, @NonNull LinearLayout llll,
            @NonNull LinearLayout ssasa, @NonNull TextView txtViewDate,
            @NonNull TextView txtViewPointType, @NonNull TextView txtViewQuantity,
            @NonNull TextView txtViewTeacherName) {
        this.rootView = rootView;
        this.imgViewDelete = imgViewDelete;
        this.llll = llll;
        this.ssasa = ssasa;
        this.txtViewDate = txtViewDate;
        this.txtViewPointType = txtViewPointType;
        this.txtViewQuantity = txtViewQuantity;
        this.txtViewTeacherName = txtViewTeacherName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTapPointBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied, and the row is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTapPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only so layout params resolve. false makes inflate return the row
        // root instead of the parent.
        View root = inflater.inflate(R.layout.row_tap_point, parent, false);
        // When attaching, the parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTapPointBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Seven lookups run in declaration order, and any null breaks to the throw with id still
        // set to that lookup. For example, if only txtViewDate is missing, the four earlier
        // lookups succeed and the error names txtViewDate.
        missingId: {
            id = R.id.imgViewDelete;
            // A view with this id that is not an ImageView fails the typed assignment with a
            // ClassCastException, not the missing-view error.
            ImageView imgViewDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgViewDelete == null) {
                break missingId;
            }

            id = R.id.llll;
            LinearLayout llll = ViewBindings.findChildViewById(rootView, id);
            if (llll == null) {
                break missingId;
            }

            id = R.id.ssasa;
            LinearLayout ssasa = ViewBindings.findChildViewById(rootView, id);
            if (ssasa == null) {
                break missingId;
            }

            id = R.id.txtViewDate;
            TextView txtViewDate = ViewBindings.findChildViewById(rootView, id);
            if (txtViewDate == null) {
                break missingId;
            }

            id = R.id.txtViewPointType;
            TextView txtViewPointType = ViewBindings.findChildViewById(rootView, id);
            if (txtViewPointType == null) {
                break missingId;
            }

            id = R.id.txtViewQuantity;
            TextView txtViewQuantity = ViewBindings.findChildViewById(rootView, id);
            if (txtViewQuantity == null) {
                break missingId;
            }

            id = R.id.txtViewTeacherName;
            TextView txtViewTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTeacherName == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a different root type throws a
            // ClassCastException here.
            return new RowTapPointBinding((RelativeLayout) rootView, imgViewDelete, llll, ssasa,
                    txtViewDate, txtViewPointType, txtViewQuantity, txtViewTeacherName);
        }
        // The id's resource name, in package:type/name form, is put into the message so the
        // failing view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
