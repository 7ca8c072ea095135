/*
 * Wraps the fragment_teachers layout, exposing its RelativeLayout root and eight descendants as
 * final fields: a CardView, two RecyclerViews, two ImageViews, a LinearLayout, a ProgressBar and a
 * Material TabLayout. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent if asked, then call bind. bind is also the entry point for a view inflated elsewhere.
 * It resolves each child by id in a fixed order, stops at the first absent one and throws, so a
 * binding is returned only when all eight are present.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.R;

public final class FragmentTeachersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardds;

  @NonNull
  public final RecyclerView departmentsRecyclerView;

  @NonNull
  public final ImageView imgTeam;

  @NonNull
  public final ImageView imgViewEditPictureTeam;

  @NonNull
  public final LinearLayout linearTeachers;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView teachersRecyclerView;

  private FragmentTeachersBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardds,
      @NonNull RecyclerView departmentsRecyclerView, @NonNull ImageView imgTeam,
      @NonNull ImageView imgViewEditPictureTeam, @NonNull LinearLayout linearTeachers,
      @NonNull ProgressBar progressBar3, @NonNull TabLayout tabLayout,
      @NonNull RecyclerView teachersRecyclerView) {
    this.rootView = rootView;
    this.cardds = cardds;
    this.departmentsRecyclerView = departmentsRecyclerView;
    this.imgTeam = imgTeam;
    this.imgViewEditPictureTeam = imgViewEditPictureTeam;
    this.linearTeachers = linearTeachers;
    this.progressBar3 = progressBar3;
    this.tabLayout = tabLayout;
    this.teachersRecyclerView = teachersRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation so the returned view is this layout's root, which
    // bind needs; the parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_teachers, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was not
    // found. The first failure in the order below is the one reported.
    missingId: {
      id = R.id.cardds;
      CardView cardds = ViewBindings.findChildViewById(rootView, id);
      if (cardds == null) {
        break missingId;
      }

      // R.id.departments_recyclerView is the same id constant the students layout uses; the lookup
      // only searches under rootView, so only the view inside this layout is found.
      id = R.id.departments_recyclerView;
      RecyclerView departmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (departmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.imgTeam;
      ImageView imgTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam == null) {
        break missingId;
      }

      id = R.id.imgViewEditPictureTeam;
      ImageView imgViewEditPictureTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEditPictureTeam == null) {
        break missingId;
      }

      id = R.id.linearTeachers;
      LinearLayout linearTeachers = ViewBindings.findChildViewById(rootView, id);
      if (linearTeachers == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.teachers_recyclerView;
      RecyclerView teachersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teachersRecyclerView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentTeachersBinding((RelativeLayout) rootView, cardds, departmentsRecyclerView,
          imgTeam, imgViewEditPictureTeam, linearTeachers, progressBar3, tabLayout,
          teachersRecyclerView);
    }
    // For example, a layout without the card yields a message ending in ":id/cardds", and none of
    // the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
