/*
 * Gives typed access to the row_students_type_points layout: a RelativeLayout root holding two
 * TextViews, one for points and one for the points type. inflate builds the tree and hands it to
 * bind, which finds both children or throws an error naming the first one that is absent.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class RowStudentsTypePointsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView txtViewPoints;

    @NonNull
    public final TextView txtViewPointsType;

    private RowStudentsTypePointsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView txtViewPoints, @NonNull TextView txtViewPointsType) {
        this.rootView = rootView;
        this.txtViewPoints = txtViewPoints;
        this.txtViewPointsType = txtViewPointsType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowStudentsTypePointsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment here. The caller adds getRoot() to a container when it needs
        // to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowStudentsTypePointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root's layout params resolve,
        // while still returning the row root that bind expects.
        View root = inflater.inflate(R.layout.row_students_type_points, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowStudentsTypePointsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A break jumps past the return to the throw. txtViewPoints is checked before
        // txtViewPointsType, so it is the one reported if both are missing.
        missingId: {
            id = R.id.txtViewPoints;
            TextView txtViewPoints = ViewBindings.findChildViewById(rootView, id);
            if (txtViewPoints == null) {
                break missingId;
            }

            id = R.id.txtViewPointsType;
            TextView txtViewPointsType = ViewBindings.findChildViewById(rootView, id);
            if (txtViewPointsType == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with a different root type fails
            // here with a ClassCastException.
            return new RowStudentsTypePointsBinding((RelativeLayout) rootView, txtViewPoints,
                    txtViewPointsType);
        }
        // The resource name in package:type/name form makes the error identify the view rather
        // than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
