/*
 * Binds the classes layout, which has two required recycler views. inflate builds the tree and
 * passes its root to bind, and bind looks up both lists in order. bind returns an instance holding
 * them, or throws a NullPointerException that names the first id not found. getRoot returns the
 * RelativeLayout root.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

/**
 * View binding for the classes screen layout.
 */
public final class ActivityClassesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView departmentsRecyclerView;

  @NonNull
  public final RecyclerView studentsRecyclerView;

  private ActivityClassesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView departmentsRecyclerView,
      @NonNull RecyclerView studentsRecyclerView) {
    this.rootView = rootView;
    this.departmentsRecyclerView = departmentsRecyclerView;
    this.studentsRecyclerView = studentsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that parent but
    // returns the root itself. Attachment is left to addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id and the field are spelled differently: departments_recyclerView in the
      // layout and departmentsRecyclerView here. A change to the id in the layout must be matched
      // on this line.
      id = R.id.departments_recyclerView;
      RecyclerView departmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (departmentsRecyclerView == null) {
        break missingId;
      }

      // If the first list was found but this one is missing, the break leaves id equal to
      // R.id.students_recyclerView, and that is the name reported.
      id = R.id.students_recyclerView;
      RecyclerView studentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (studentsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityClassesBinding((RelativeLayout) rootView, departmentsRecyclerView,
          studentsRecyclerView);
    }
    // Reached only after a break. Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
