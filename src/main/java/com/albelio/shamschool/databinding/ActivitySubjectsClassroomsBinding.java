/*
 * Binds the subjects-classrooms layout, which holds a floating action button and a list under a
 * RelativeLayout root. inflate creates the tree and passes it to bind, which resolves both views
 * and builds the instance. A lookup that fails ends in an exception that names the missing
 * resource.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.albelio.shamschool.R;

public final class ActivitySubjectsClassroomsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton2;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySubjectsClassroomsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatingActionButton2, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.floatingActionButton2 = floatingActionButton2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectsClassroomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectsClassroomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the new root is added to parent. Inflation itself always
    // passes false, so the root is not added twice.
    View root = inflater.inflate(R.layout.activity_subjects_classrooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectsClassroomsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for any failed lookup. After the break, id holds the
    // ID that was being searched for, and the code below the block turns it into the error
    // message.
    missingId: {
      id = R.id.floatingActionButton2;
      FloatingActionButton floatingActionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order: button, then list.
      return new ActivitySubjectsClassroomsBinding((RelativeLayout) rootView, floatingActionButton2,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
