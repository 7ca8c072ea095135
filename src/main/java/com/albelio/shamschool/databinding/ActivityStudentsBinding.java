/*
 * Binds the layout R.layout.activity_students, which carries three buttons, two image views, a
 * LinearLayout, two progress bars, three RecyclerViews, a SearchView, a TabLayout and a
 * TableLayout. inflate creates the tree, and bind resolves all fourteen ids in a fixed order,
 * returning a binding only when every one is found. The first missing id halts the search and is
 * reported by resource name in a NullPointerException. The fields are plain references;
 * visibility, adapters and listeners are left to the caller.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.R;

/**
 * Built only through bind, so each of the fourteen view fields is non-null on any instance.
 */
public final class ActivityStudentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddMarks;

  @NonNull
  public final Button btnAddPoints;

  @NonNull
  public final Button btnAddReport;

  @NonNull
  public final ImageView imgViewDelete;

  @NonNull
  public final ImageView imgViewUpdate;

  @NonNull
  public final LinearLayout llll;

  @NonNull
  public final ProgressBar progressBarMyChildren;

  @NonNull
  public final ProgressBar progressBarSearchStudents;

  @NonNull
  public final RecyclerView recyclerChildren;

  @NonNull
  public final RecyclerView recyclerMarks;

  @NonNull
  public final RecyclerView recyclerPointHistory;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView; the layout must use that
   * class under this id, or the cast in bind's lookup fails.
   */
  @NonNull
  public final SearchView searchViewStudents;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TableLayout tableLayoutMarks;

  /**
   * Several parameters share a type (three Buttons, three RecyclerViews, two ImageViews and two
   * ProgressBars), so the order must match bind's call exactly; a swap compiles but wires fields
   * to the wrong views.
   */
  private ActivityStudentsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddMarks,
      @NonNull Button btnAddPoints, @NonNull Button btnAddReport, @NonNull ImageView imgViewDelete,
      @NonNull ImageView imgViewUpdate, @NonNull LinearLayout llll,
      @NonNull ProgressBar progressBarMyChildren, @NonNull ProgressBar progressBarSearchStudents,
      @NonNull RecyclerView recyclerChildren, @NonNull RecyclerView recyclerMarks,
      @NonNull RecyclerView recyclerPointHistory, @NonNull SearchView searchViewStudents,
      @NonNull TabLayout tabLayout, @NonNull TableLayout tableLayoutMarks) {
    this.rootView = rootView;
    this.btnAddMarks = btnAddMarks;
    this.btnAddPoints = btnAddPoints;
    this.btnAddReport = btnAddReport;
    this.imgViewDelete = imgViewDelete;
    this.imgViewUpdate = imgViewUpdate;
    this.llll = llll;
    this.progressBarMyChildren = progressBarMyChildren;
    this.progressBarSearchStudents = progressBarSearchStudents;
    this.recyclerChildren = recyclerChildren;
    this.recyclerMarks = recyclerMarks;
    this.recyclerPointHistory = recyclerPointHistory;
    this.searchViewStudents = searchViewStudents;
    this.tabLayout = tabLayout;
    this.tableLayoutMarks = tableLayoutMarks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent; bind relies
    // on receiving that root.
    View root = inflater.inflate(R.layout.activity_students, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id naming the check
    // that failed.
    missingId: {
      id = R.id.btnAddMarks;
      Button btnAddMarks = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMarks == null) {
        break missingId;
      }

      id = R.id.btnAddPoints;
      Button btnAddPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPoints == null) {
        break missingId;
      }

      id = R.id.btnAddReport;
      Button btnAddReport = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReport == null) {
        break missingId;
      }

      id = R.id.imgViewDelete;
      ImageView imgViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDelete == null) {
        break missingId;
      }

      id = R.id.imgViewUpdate;
      ImageView imgViewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgViewUpdate == null) {
        break missingId;
      }

      id = R.id.llll;
      // Example: if the three buttons and two image views are found but R.id.llll is absent, id
      // holds that value when this check breaks, the eight remaining lookups never run, and the
      // message names llll.
      LinearLayout llll = ViewBindings.findChildViewById(rootView, id);
      if (llll == null) {
        break missingId;
      }

      id = R.id.progressBarMyChildren;
      ProgressBar progressBarMyChildren = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMyChildren == null) {
        break missingId;
      }

      id = R.id.progressBarSearchStudents;
      ProgressBar progressBarSearchStudents = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearchStudents == null) {
        break missingId;
      }

      id = R.id.recyclerChildren;
      RecyclerView recyclerChildren = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChildren == null) {
        break missingId;
      }

      id = R.id.recyclerMarks;
      RecyclerView recyclerMarks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMarks == null) {
        break missingId;
      }

      id = R.id.recyclerPointHistory;
      RecyclerView recyclerPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPointHistory == null) {
        break missingId;
      }

      id = R.id.searchViewStudents;
      SearchView searchViewStudents = ViewBindings.findChildViewById(rootView, id);
      if (searchViewStudents == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tableLayoutMarks;
      // This is the last check; passing it means all fourteen views were found.
      TableLayout tableLayoutMarks = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutMarks == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivityStudentsBinding((RelativeLayout) rootView, btnAddMarks, btnAddPoints,
          btnAddReport, imgViewDelete, imgViewUpdate, llll, progressBarMyChildren,
          progressBarSearchStudents, recyclerChildren, recyclerMarks, recyclerPointHistory,
          searchViewStudents, tabLayout, tableLayoutMarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a missing view surfaces at bind time, not later at
    // the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
