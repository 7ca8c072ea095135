/*
 * Inflates or binds the activity_parents_for_send_notification layout and exposes its
 * RelativeLayout root along with four required children: a button, a linear layout, a RecyclerView
 * and a SearchView. Both inflate overloads end in bind. bind looks the children up by id in a
 * fixed order and builds the binding only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class ActivityParentsForSendNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RecyclerView recyclerParents;

  @NonNull
  public final SearchView searchViewStudents;

  private ActivityParentsForSendNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull LinearLayout linearSearch,
      @NonNull RecyclerView recyclerParents, @NonNull SearchView searchViewStudents) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.linearSearch = linearSearch;
    this.recyclerParents = recyclerParents;
    this.searchViewStudents = searchViewStudents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentsForSendNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentsForSendNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attachment happens separately below.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_parents_for_send_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentsForSendNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Trace: if btnNext and linearSearch resolve but recyclerParents does not, id is left as
    // R.id.recyclerParents and searchViewStudents is never looked up.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.linearSearch;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.recyclerParents;
      RecyclerView recyclerParents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerParents == null) {
        break missingId;
      }

      id = R.id.searchViewStudents;
      SearchView searchViewStudents = ViewBindings.findChildViewById(rootView, id);
      if (searchViewStudents == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityParentsForSendNotificationBinding((RelativeLayout) rootView, btnNext,
          linearSearch, recyclerParents, searchViewStudents);
    }
    // Runs only after a break and turns the recorded id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
