/*
 * Wraps the fragment_general_notifications layout: a RelativeLayout root holding a floating action
 * button, a no-data text view, a progress bar, a RecyclerView and a TabLayout. Callers get it
 * through the inflate overloads or by binding a view that is already inflated. Both paths end in
 * bind, which looks up the five children in a fixed order and passes them to the private
 * constructor. The binding only stores references; showing the progress bar, the empty text or the
 * list is left to the caller.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.R;

public final class FragmentGeneralNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionBtnSendNotificationToAll;

  @NonNull
  public final TextView noDataTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerNotificationHistory;

  @NonNull
  public final TabLayout tabLayoutIsForParents;

  private FragmentGeneralNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatingActionBtnSendNotificationToAll,
      @NonNull TextView noDataTextview, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerNotificationHistory,
      @NonNull TabLayout tabLayoutIsForParents) {
    this.rootView = rootView;
    this.floatingActionBtnSendNotificationToAll = floatingActionBtnSendNotificationToAll;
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
  public static FragmentGeneralNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root. Pass the parent
    // through the three-argument overload when there is one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind gets the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_general_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralNotificationsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // The ids mix naming styles, with no_data_textview and progress_bar next to camel-case ones,
    // while the fields are camel case throughout. When a lookup fails, search the layout by id
    // name, not by field name.
    missingId: {
      id = R.id.floatingActionBtnSendNotificationToAll;
      FloatingActionButton floatingActionBtnSendNotificationToAll = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionBtnSendNotificationToAll == null) {
        break missingId;
      }

      id = R.id.no_data_textview;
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new FragmentGeneralNotificationsBinding((RelativeLayout) rootView,
          floatingActionBtnSendNotificationToAll, noDataTextview, progressBar,
          recyclerNotificationHistory, tabLayoutIsForParents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
