/*
 * Binds the activity_upload_data_to_server layout to its RelativeLayout root and three child
 * views. inflate builds the tree and passes its root to bind. bind looks up the three ids in order
 * and either throws naming the first absent one or builds the binding with all of them, so an
 * existing binding never holds a null view.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.R;

@SuppressWarnings("UnusedDeclaration")
public final class ActivityUploadDataToServerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewUploadData;

  /**
   * Stored as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerViewSqlite;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityUploadDataToServerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgViewUploadData, @NonNull RecyclerView recyclerViewSqlite,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.imgViewUploadData = imgViewUploadData;
    this.recyclerViewSqlite = recyclerViewSqlite;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDataToServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDataToServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives the root its layout params, and false returns the inflated root itself.
    // Attaching is done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_data_to_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDataToServerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup. For example, if recyclerViewSqlite is absent, the tabLayout
    // lookup is skipped and the message names recyclerViewSqlite.
    missingId: {
      id = R.id.imgViewUploadData;
      ImageView imgViewUploadData = ViewBindings.findChildViewById(rootView, id);
      if (imgViewUploadData == null) {
        break missingId;
      }

      id = R.id.recyclerViewSqlite;
      RecyclerView recyclerViewSqlite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSqlite == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityUploadDataToServerBinding((RelativeLayout) rootView, imgViewUploadData,
          recyclerViewSqlite, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
