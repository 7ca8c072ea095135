/*
 * Binds the teachers-points layout, whose root is a NestedScrollView holding a progress bar, a
 * list and a search view. inflate builds the tree and passes it to bind, which finds the three
 * children by ID and reuses the root itself as the scroll view field. As a result, getRoot() and
 * nestedSV return the same object.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class ActivityTeachersPointsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar idPBLoading;

  /**
   * This is the same instance as rootView. It is not a separate child, so changes made through
   * either reference affect the one view.
   */
  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final RecyclerView recyclerTeacherPoints;

  @NonNull
  public final SearchView searchViewParents;

  private ActivityTeachersPointsBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar idPBLoading, @NonNull NestedScrollView nestedSV,
      @NonNull RecyclerView recyclerTeacherPoints, @NonNull SearchView searchViewParents) {
    this.rootView = rootView;
    this.idPBLoading = idPBLoading;
    this.nestedSV = nestedSV;
    this.recyclerTeacherPoints = recyclerTeacherPoints;
    this.searchViewParents = searchViewParents;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachersPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachersPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's type is fixed by the layout, and bind later casts it to NestedScrollView twice.
    View root = inflater.inflate(R.layout.activity_teachers_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachersPointsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is progress bar, list, search view. The scroll view step assigns no ID
    // because it is a cast rather than a search, so it can never be the view named in the
    // exception.
    missingId: {
      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      // The root view itself is the nestedSV view
      NestedScrollView nestedSV = (NestedScrollView) rootView;

      id = R.id.recyclerTeacherPoints;
      RecyclerView recyclerTeacherPoints = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeacherPoints == null) {
        break missingId;
      }

      id = R.id.searchViewParents;
      SearchView searchViewParents = ViewBindings.findChildViewById(rootView, id);
      if (searchViewParents == null) {
        break missingId;
      }

      // The root appears twice in the constructor call: once as the binding's root and once as
      // nestedSV.
      return new ActivityTeachersPointsBinding((NestedScrollView) rootView, idPBLoading, nestedSV,
          recyclerTeacherPoints, searchViewParents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
