/*
 * Binds the row_students_points layout, a RelativeLayout root with four TextViews, to typed fields
 * so callers can reach each view without their own lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind finds the four children, throws if any is missing, and otherwise
 * returns a holder built from them. A caller can also call bind directly on a view it inflated
 * another way. The fields are final and set once in the private constructor, so a holder refers to
 * one view tree for its whole life.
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

public final class RowStudentsPointsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView txtViewStudentClass;

    @NonNull
    public final TextView txtViewStudentName;

    @NonNull
    public final TextView txtViewStudentSection;

    @NonNull
    public final TextView txtViewStudentTotalPoints;

    private RowStudentsPointsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView txtViewStudentClass, @NonNull TextView txtViewStudentName,
            @NonNull TextView txtViewStudentSection,
            @NonNull TextView txtViewStudentTotalPoints) {
        this.rootView = rootView;
        this.txtViewStudentClass = txtViewStudentClass;
        this.txtViewStudentName = txtViewStudentName;
        this.txtViewStudentSection = txtViewStudentSection;
        this.txtViewStudentTotalPoints = txtViewStudentTotalPoints;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowStudentsPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not turned into layout params, and
        // nothing is attached, so the caller must place getRoot() into a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowStudentsPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes resolve against it, and false stops
        // the inflater from attaching. With true, inflate would return the parent instead of the
        // row root, and bind needs the row root.
        View root = inflater.inflate(R.layout.row_students_points, parent, false);
        // Passing attachToParent as true requires a non-null parent, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowStudentsPointsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw
        // below. Children are checked in field order, so if both the class and the name views are
        // missing, only txtViewStudentClass is reported.
        missingId: {
            id = R.id.txtViewStudentClass;
            TextView txtViewStudentClass = ViewBindings.findChildViewById(rootView, id);
            if (txtViewStudentClass == null) {
                break missingId;
            }

            id = R.id.txtViewStudentName;
            TextView txtViewStudentName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewStudentName == null) {
                break missingId;
            }

            id = R.id.txtViewStudentSection;
            TextView txtViewStudentSection = ViewBindings.findChildViewById(rootView, id);
            if (txtViewStudentSection == null) {
                break missingId;
            }

            id = R.id.txtViewStudentTotalPoints;
            TextView txtViewStudentTotalPoints = ViewBindings.findChildViewById(rootView, id);
            if (txtViewStudentTotalPoints == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. Any other root type fails
            // here with a ClassCastException.
            return new RowStudentsPointsBinding((RelativeLayout) rootView, txtViewStudentClass,
                    txtViewStudentName, txtViewStudentSection, txtViewStudentTotalPoints);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
