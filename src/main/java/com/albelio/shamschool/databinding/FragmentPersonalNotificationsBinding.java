/*
 * Gives typed access to four views of the fragment_personal_notifications layout. inflate creates
 * the tree and passes its root to bind; an already inflated root can go to bind directly. bind
 * looks up each view by id in order and builds the binding only when all four exist. Otherwise it
 * throws, naming the first missing id.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.R;

public final class FragmentPersonalNotificationsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout. The four view fields lie inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noDataTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerNotificationHistory;

  /**
   * A Material Components TabLayout, so the layout must declare that class under this id.
   */
  @NonNull
  public final TabLayout tabLayoutIsForParents;

  /**
   * Private, so instances come only from bind, which has already found every view passed in.
   */
  private FragmentPersonalNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noDataTextview, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerNotificationHistory,
      @NonNull TabLayout tabLayoutIsForParents) {
    this.rootView = rootView;
    this.noDataTextview = noDataTextview;
    this.progressBar = progressBar;
    this.recyclerNotificationHistory = recyclerNotificationHistory;
    this.tabLayoutIsForParents = tabLayoutIsForParents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_personal_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores id before searching. For example, if only recyclerNotificationHistory is
    // absent, the first two lookups succeed and the break leaves id at
    // R.id.recyclerNotificationHistory for the message.
    missingId: {
      id = R.id.no_data_textview;
      // findChildViewById searches below rootView and returns null when the id is absent. A view
      // of another class throws ClassCastException at this assignment.
      TextView noDataTextview = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerNotificationHistory;
      RecyclerView recyclerNotificationHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotificationHistory == null) {
        break missingId;
      }

      id = R.id.tabLayoutIsForParents;
      TabLayout tabLayoutIsForParents = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIsForParents == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentPersonalNotificationsBinding((RelativeLayout) rootView, noDataTextview,
          progressBar, recyclerNotificationHistory, tabLayoutIsForParents);
    }
    // Converts the numeric id into its resource name, so the error shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
