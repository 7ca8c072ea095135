/*
 * Exposes the row_teacher_class_points layout as typed fields: two ImageViews, one LinearLayout
 * and two TextViews under a RelativeLayout root. Both inflate forms end in bind, which looks up
 * the five children by id in order. bind throws a NullPointerException naming the first absent
 * one, or builds the holder through the private constructor. The only way to get a holder is
 * through inflate or bind, so every field refers to a view that was found.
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

public final class RowTeacherClassPointsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgViewDelete;

    @NonNull
    public final ImageView imgViewEdit;

    @NonNull
    public final LinearLayout linearDeleteUser;

    @NonNull
    public final TextView txtViewClassName;

    @NonNull
    public final TextView txtViewTeacherClassTotalPoints;

    private RowTeacherClassPointsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgViewDelete, @NonNull ImageView imgViewEdit,
            @NonNull LinearLayout linearDeleteUser, @NonNull TextView txtViewClassName,
            @NonNull TextView txtViewTeacherClassTotalPoints) {
        this.rootView = rootView;
        this.imgViewDelete = imgViewDelete;
        this.imgViewEdit = imgViewEdit;
        this.linearDeleteUser = linearDeleteUser;
        this.txtViewClassName = txtViewClassName;
        this.txtViewTeacherClassTotalPoints = txtViewTeacherClassTotalPoints;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTeacherClassPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are not turned into layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTeacherClassPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. false makes inflate return the row root,
        // which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.row_teacher_class_points, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTeacherClassPointsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run from imgViewDelete to txtViewTeacherClassTotalPoints, and a break leaves id
        // at the first one that failed. For example, if both ImageViews exist but linearDeleteUser
        // does not, the error names linearDeleteUser.
        missingId: {
            id = R.id.imgViewDelete;
            // If a view with this id exists but has a different type, this assignment fails with a
            // ClassCastException rather than reaching the null check.
            ImageView imgViewDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgViewDelete == null) {
                break missingId;
            }

            id = R.id.imgViewEdit;
            ImageView imgViewEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgViewEdit == null) {
                break missingId;
            }

            id = R.id.linearDeleteUser;
            LinearLayout linearDeleteUser = ViewBindings.findChildViewById(rootView, id);
            if (linearDeleteUser == null) {
                break missingId;
            }

            id = R.id.txtViewClassName;
            TextView txtViewClassName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewClassName == null) {
                break missingId;
            }

            id = R.id.txtViewTeacherClassTotalPoints;
            TextView txtViewTeacherClassTotalPoints = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTeacherClassTotalPoints == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root and throws a ClassCastException otherwise.
            return new RowTeacherClassPointsBinding((RelativeLayout) rootView, imgViewDelete,
                    imgViewEdit, linearDeleteUser, txtViewClassName, txtViewTeacherClassTotalPoints);
        }
        // Resolves the numeric id to its package:type/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
