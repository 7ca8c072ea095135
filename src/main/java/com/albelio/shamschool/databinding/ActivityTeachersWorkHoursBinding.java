/*
 * Binds the teachers work-hours layout, which exposes only its ConstraintLayout root and no child
 * views. inflate builds the tree and passes it to bind, which wraps the root without searching for
 * any IDs.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.albelio.shamschool.R;

public final class ActivityTeachersWorkHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTeachersWorkHoursBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachersWorkHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachersWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teachers_work_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachersWorkHoursBinding bind(@NonNull View rootView) {
    // This null check is the only failure path in bind. With no child lookups, the missing-view
    // exception used in the other layouts cannot happen here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-ConstraintLayout root causes a ClassCastException at this cast.
    return new ActivityTeachersWorkHoursBinding((ConstraintLayout) rootView);
  }
}
