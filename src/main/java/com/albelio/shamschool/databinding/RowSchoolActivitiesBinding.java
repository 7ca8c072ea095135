/*
 * Holds typed references to the three required children of the row_school_activities layout: two
 * ImageViews and a LinearLayout under a RelativeLayout root. The inflate overloads build the tree
 * and pass its root to bind, which looks up each child by id and hands them to the private
 * constructor. A row missing any child fails in bind with that id named, so a returned binding
 * always has all three views set.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

@SuppressWarnings("ALL")
public final class RowSchoolActivitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewAdd;

  @NonNull
  public final ImageView imgViewPagerMain;

  @NonNull
  public final LinearLayout linearDeleteActivitiesImg;

  private RowSchoolActivitiesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewAdd,
      @NonNull ImageView imgViewPagerMain, @NonNull LinearLayout linearDeleteActivitiesImg) {
    this.rootView = rootView;
    this.imgViewAdd = imgViewAdd;
    this.imgViewPagerMain = imgViewPagerMain;
    this.linearDeleteActivitiesImg = linearDeleteActivitiesImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSchoolActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSchoolActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached, and it is added by hand only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_school_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSchoolActivitiesBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run imgViewAdd, then imgViewPagerMain, then linearDeleteActivitiesImg; the first
      // null ends the block, and that id is the one reported.
      id = R.id.imgViewAdd;
      ImageView imgViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAdd == null) {
        break missingId;
      }

      id = R.id.imgViewPagerMain;
      ImageView imgViewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPagerMain == null) {
        break missingId;
      }

      id = R.id.linearDeleteActivitiesImg;
      LinearLayout linearDeleteActivitiesImg = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteActivitiesImg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three lookups, so a root of
      // another type raises ClassCastException only when every child exists.
      return new RowSchoolActivitiesBinding((RelativeLayout) rootView, imgViewAdd, imgViewPagerMain,
          linearDeleteActivitiesImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
