/*
 * Binds eight child views of the lessons-times layout to public final fields so the screen can
 * read them without lookups. inflate produces the layout's root and passes it to bind, which
 * checks each id in a fixed sequence. The constructor runs only when all eight are found; the
 * first absent id stops binding with an exception naming it. The two LinearLayout fields llll and
 * ssasa are told apart only by their ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class ActivityLessonsTimesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imgViewLessonAdd;
    @NonNull
    public final LinearLayout llll;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout ssasa;
    @NonNull
    public final TextView txtViewBegin;
    @NonNull
    public final TextView txtViewEnd;
    @NonNull
    public final TextView txtViewLessonNumber;
    @NonNull
    public final TextView txtViewSectionName;

    /**
     * Private, so bind is the only way to create an instance, and every argument reaching here is
     * non-null.
     */
    private ActivityLessonsTimesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewLessonAdd,
            @NonNull LinearLayout llll, @NonNull RecyclerView recyclerView, @NonNull LinearLayout ssasa,
            @NonNull TextView txtViewBegin, @NonNull TextView txtViewEnd,
            @NonNull TextView txtViewLessonNumber, @NonNull TextView txtViewSectionName) {
        this.rootView = rootView;
        this.imgViewLessonAdd = imgViewLessonAdd;
        this.llll = llll;
        this.recyclerView = recyclerView;
        this.ssasa = ssasa;
        this.txtViewBegin = txtViewBegin;
        this.txtViewEnd = txtViewEnd;
        this.txtViewLessonNumber = txtViewLessonNumber;
        this.txtViewSectionName = txtViewSectionName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static @NonNull ActivityLessonsTimesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityLessonsTimesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater, so the returned view is the layout's own root,
        // which bind requires; the parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_lessons_times, parent, false);
        // Precondition: attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityLessonsTimesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        missingId: {
            // Lookups run in this order, so if several views are missing, only the earliest one in
            // this sequence is reported.
            id = R.id.imgViewLessonAdd;
            ImageView imgViewLessonAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgViewLessonAdd == null) {
                break missingId;
            }

            id = R.id.llll;
            // Each field keeps its id's name exactly, so llll and ssasa map one-to-one to
            // R.id.llll and R.id.ssasa.
            LinearLayout llll = ViewBindings.findChildViewById(rootView, id);
            if (llll == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ssasa;
            LinearLayout ssasa = ViewBindings.findChildViewById(rootView, id);
            if (ssasa == null) {
                break missingId;
            }

            // The four TextView lookups from here on share one type, so swapping two of their ids
            // in the layout would bind without error but put text in the wrong view.
            id = R.id.txtViewBegin;
            TextView txtViewBegin = ViewBindings.findChildViewById(rootView, id);
            if (txtViewBegin == null) {
                break missingId;
            }

            id = R.id.txtViewEnd;
            TextView txtViewEnd = ViewBindings.findChildViewById(rootView, id);
            if (txtViewEnd == null) {
                break missingId;
            }

            id = R.id.txtViewLessonNumber;
            TextView txtViewLessonNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtViewLessonNumber == null) {
                break missingId;
            }

            id = R.id.txtViewSectionName;
            TextView txtViewSectionName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewSectionName == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a layout with a different top view type throws
            // ClassCastException here.
            return new ActivityLessonsTimesBinding((RelativeLayout) rootView, imgViewLessonAdd, llll,
                    recyclerView, ssasa, txtViewBegin, txtViewEnd, txtViewLessonNumber,
                    txtViewSectionName);
        }
        // Example: with every view up to recyclerView present but ssasa absent, id is R.id.ssasa
        // here, and the four TextView lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
