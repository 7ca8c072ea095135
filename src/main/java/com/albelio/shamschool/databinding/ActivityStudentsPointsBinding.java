/*
 * Wraps the students-points layout: it inflates the view tree once, finds the list and search
 * views in it, and keeps them in final fields so callers do not need repeated findViewById calls.
 * The inflate methods build the tree and pass it to bind, or a caller can run bind on a tree that
 * already exists. getRoot returns the top RelativeLayout.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class ActivityStudentsPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerStudentsPoints;

  @NonNull
  public final SearchView searchViewStudents;

  private ActivityStudentsPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerStudentsPoints, @NonNull SearchView searchViewStudents) {
    this.rootView = rootView;
    this.recyclerStudentsPoints = recyclerStudentsPoints;
    this.searchViewStudents = searchViewStudents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentsPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentsPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it; attaching
    // happens in the next step. With attachToParent true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_students_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentsPointsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its resource ID into id before searching, so a break leaves id holding the
    // first view that was not found. For example, if the list is found but the search view is
    // absent, id is R.id.searchViewStudents and the exception names that entry.
    missingId: {
      id = R.id.recyclerStudentsPoints;
      RecyclerView recyclerStudentsPoints = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudentsPoints == null) {
        break missingId;
      }

      id = R.id.searchViewStudents;
      SearchView searchViewStudents = ViewBindings.findChildViewById(rootView, id);
      if (searchViewStudents == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the supplied tree is not a
      // RelativeLayout.
      return new ActivityStudentsPointsBinding((RelativeLayout) rootView, recyclerStudentsPoints,
          searchViewStudents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
