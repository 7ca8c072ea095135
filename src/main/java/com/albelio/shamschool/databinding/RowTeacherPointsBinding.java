/*
 * Gives typed access to the row_teacher_points layout: a CardView, two ImageViews, a LinearLayout
 * and two TextViews under a RelativeLayout root. inflate builds the tree, optionally attaches it,
 * and passes it to bind. bind looks up the six children in a fixed order and either builds the
 * holder or throws a NullPointerException naming the first missing id. Every field is final and
 * set in the private constructor, so a holder refers to a single row's views for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class RowTeacherPointsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardTeacher;

    @NonNull
    public final ImageView imgViewDelete;

    @NonNull
    public final ImageView imgViewEdit;

    @NonNull
    public final LinearLayout linearDeleteUser;

    @NonNull
    public final TextView txtViewTeacherName;

    @NonNull
    public final TextView txtViewTeacherTotalPoints;

    private RowTeacherPointsBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardTeacher, @NonNull ImageView imgViewDelete,
            @NonNull ImageView imgViewEdit, @NonNull LinearLayout linearDeleteUser,
            @NonNull TextView txtViewTeacherName, @NonNull TextView txtViewTeacherTotalPoints) {
        this.rootView = rootView;
        this.cardTeacher = cardTeacher;
        this.imgViewDelete = imgViewDelete;
        this.imgViewEdit = imgViewEdit;
        this.linearDeleteUser = linearDeleteUser;
        this.txtViewTeacherName = txtViewTeacherName;
        this.txtViewTeacherTotalPoints = txtViewTeacherTotalPoints;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTeacherPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied as layout params, and the
        // row stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTeacherPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. false keeps inflate returning the row root,
        // which bind needs, instead of the parent.
        View root = inflater.inflate(R.layout.row_teacher_points, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTeacherPointsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Six lookups run from cardTeacher to txtViewTeacherTotalPoints, and a null breaks to the
        // throw with id left at that lookup. For example, if cardTeacher exists but imgViewDelete
        // does not, the error names imgViewDelete, and the later four are never searched.
        missingId: {
            id = R.id.cardTeacher;
            // If a view with this id exists but is not a CardView, the typed assignment fails with
            // a ClassCastException rather than the missing-view error.
            CardView cardTeacher = ViewBindings.findChildViewById(rootView, id);
            if (cardTeacher == null) {
                break missingId;
            }

            id = R.id.imgViewDelete;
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

            id = R.id.txtViewTeacherName;
            TextView txtViewTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTeacherName == null) {
                break missingId;
            }

            id = R.id.txtViewTeacherTotalPoints;
            TextView txtViewTeacherTotalPoints = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTeacherTotalPoints == null) {
                break missingId;
            }

            // Casting to RelativeLayout requires that root type and throws a ClassCastException
            // for any other.
            return new RowTeacherPointsBinding((RelativeLayout) rootView, cardTeacher, imgViewDelete,
                    imgViewEdit, linearDeleteUser, txtViewTeacherName, txtViewTeacherTotalPoints);
        }
        // The resource name, in package:type/name form, makes the message identify which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
