/*
 * Wraps the class-points dialog layout, a CardView holding one list view exposed as
 * recyclerClassTeacherPoints. inflate builds the view from the layout and passes it to bind. bind
 * finds the single child by ID or throws with its resource name.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class DialogClassPointsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView recyclerClassTeacherPoints;

    private DialogClassPointsBinding(@NonNull CardView rootView,
            @NonNull RecyclerView recyclerClassTeacherPoints) {
        this.rootView = rootView;
        this.recyclerClassTeacherPoints = recyclerClassTeacherPoints;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClassPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes a null parent and no attachment, so the returned root is detached and
        // has no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClassPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_class_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClassPointsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with id set to the first missing view.
        int id;
        missingId: {
            id = R.id.recyclerClassTeacherPoints;
            // With one required child, this lookup is the only way bind can fail apart from the
            // CardView cast below.
            RecyclerView recyclerClassTeacherPoints = ViewBindings.findChildViewById(rootView, id);
            if (recyclerClassTeacherPoints == null) {
                break missingId;
            }

            return new DialogClassPointsBinding((CardView) rootView, recyclerClassTeacherPoints);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown here although nothing was dereferenced. Callers that
        // catch by type should expect this class for a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
