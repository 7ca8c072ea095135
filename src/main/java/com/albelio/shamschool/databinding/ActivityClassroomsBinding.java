/*
 * Binds the classrooms layout, whose only required child is one recycler view. inflate creates the
 * tree and calls bind, and bind either returns an instance holding that list or throws a
 * NullPointerException naming its missing id. getRoot returns the RelativeLayout root.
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
 * View binding for the classrooms screen layout.
 */
public final class ActivityClassroomsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityClassroomsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassroomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassroomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. It becomes the root's container only
    // if attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.activity_classrooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassroomsBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block. The id is checked once and the
    // exception is thrown on the spot.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after the
    // lookup has already succeeded.
    return new ActivityClassroomsBinding((RelativeLayout) rootView, recyclerView);
  }
}
