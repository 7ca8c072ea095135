/*
 * Inflates or wraps the fragment_students layout and exposes its RelativeLayout root plus four
 * child views as final fields: a button, two RecyclerViews and a ProgressBar. Callers either use
 * an inflate overload, which inflates the layout and hands the new root to bind, or call bind
 * directly on a view inflated elsewhere. bind resolves each child by id and builds the instance
 * through the private constructor. Each field is assigned once, so the binding reflects the view
 * tree as it stood when bind ran.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class FragmentStudentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddClassroom;

  @NonNull
  public final RecyclerView departmentsRecyclerView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView studentsRecyclerView;

  private FragmentStudentsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddClassroom, @NonNull RecyclerView departmentsRecyclerView,
      @NonNull ProgressBar progressBar2, @NonNull RecyclerView studentsRecyclerView) {
    this.rootView = rootView;
    this.btnAddClassroom = btnAddClassroom;
    this.departmentsRecyclerView = departmentsRecyclerView;
    this.progressBar2 = progressBar2;
    this.studentsRecyclerView = studentsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater here. The parent only supplies layout params,
    // and attaching is done by hand below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_students, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of the
    // block, id still holds the id that failed. The lookup order therefore decides which missing
    // view is reported first.
    missingId: {
      id = R.id.btnAddClassroom;
      Button btnAddClassroom = ViewBindings.findChildViewById(rootView, id);
      if (btnAddClassroom == null) {
        break missingId;
      }

      id = R.id.departments_recyclerView;
      RecyclerView departmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (departmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.students_recyclerView;
      RecyclerView studentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (studentsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentStudentsBinding((RelativeLayout) rootView, btnAddClassroom,
          departmentsRecyclerView, progressBar2, studentsRecyclerView);
    }
    // getResourceName returns the package:type/entry form, so a missing button gives a message
    // ending in ":id/btnAddClassroom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
