/*
 * Binds the teachers layout, exposing its single list view and the RelativeLayout root. inflate
 * builds the tree and hands it to bind, which finds the list and throws if it is absent.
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

public final class ActivityTeachersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerTeachers;

  private ActivityTeachersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerTeachers) {
    this.rootView = rootView;
    this.recyclerTeachers = recyclerTeachers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload takes an optional parent. The one-argument form calls it with null and false.
    View root = inflater.inflate(R.layout.activity_teachers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachersBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required child, so id can only be R.id.recyclerTeachers when the code
    // breaks out of this block.
    missingId: {
      id = R.id.recyclerTeachers;
      RecyclerView recyclerTeachers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeachers == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new ActivityTeachersBinding((RelativeLayout) rootView, recyclerTeachers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
