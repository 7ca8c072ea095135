/*
 * Binds four child views of the quiz-names editing layout to final fields. Callers go through
 * inflate, which hands the root to bind. bind resolves each id in turn and builds the object only
 * when all four are present; otherwise it throws with the name of the first missing id.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class ActivityEditQuizNamesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnAddMarks;
    @NonNull
    public final Button btnAddQuiz;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final RecyclerView recyclerQuizes;

    /**
     * Private; bind guarantees that no argument is null.
     */
    private ActivityEditQuizNamesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddMarks,
            @NonNull Button btnAddQuiz, @NonNull LinearLayout linearContainer,
            @NonNull RecyclerView recyclerQuizes) {
        this.rootView = rootView;
        this.btnAddMarks = btnAddMarks;
        this.btnAddQuiz = btnAddQuiz;
        this.linearContainer = linearContainer;
        this.recyclerQuizes = recyclerQuizes;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityEditQuizNamesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the returned root is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityEditQuizNamesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root rather than the parent; the
        // parent serves only to build layout params.
        View root = inflater.inflate(R.layout.activity_edit_quiz_names, parent, false);
        // Calling with true and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityEditQuizNamesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        missingId: {
            id = R.id.btnAddMarks;
            Button btnAddMarks = ViewBindings.findChildViewById(rootView, id);
            if (btnAddMarks == null) {
                break missingId;
            }

            id = R.id.btnAddQuiz;
            Button btnAddQuiz = ViewBindings.findChildViewById(rootView, id);
            if (btnAddQuiz == null) {
                break missingId;
            }

            id = R.id.linearContainer;
            LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }

            id = R.id.recyclerQuizes;
            // Only the view itself is bound here; its adapter and layout manager are left for the
            // caller to set.
            RecyclerView recyclerQuizes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerQuizes == null) {
                break missingId;
            }

            // Requires the layout's top view to be a RelativeLayout, or the cast throws
            // ClassCastException.
            return new ActivityEditQuizNamesBinding((RelativeLayout) rootView, btnAddMarks,
                    btnAddQuiz, linearContainer, recyclerQuizes);
        }
        // Example: with both buttons found but linearContainer absent, id is R.id.linearContainer
        // here, and recyclerQuizes is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
