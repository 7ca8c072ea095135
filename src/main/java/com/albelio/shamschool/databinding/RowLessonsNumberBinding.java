/*
 * Binds the row_lessons_number layout: a RelativeLayout root with eight descendants, all exposed
 * as final fields: two ImageViews, two LinearLayouts and four TextViews. Either inflate overload
 * inflates the layout detached, adds it to the parent if asked, and hands the root to bind. bind
 * can also be called on a view inflated elsewhere. It looks the eight ids up in a fixed order and
 * constructs the binding only after all succeed; otherwise it throws naming the first one not
 * found.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class RowLessonsNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewDelete;

  @NonNull
  public final ImageView imgViewEdit;

  @NonNull
  public final LinearLayout llll;

  @NonNull
  public final LinearLayout ssasa;

  @NonNull
  public final TextView txtViewBegin;

  @NonNull
  public final TextView txtViewEnd;

  @NonNull
  public final TextView txtViewLessonNumber;

  @NonNull
  public final TextView txtViewSectionName;

  private RowLessonsNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgViewDelete, @NonNull ImageView imgViewEdit,
      @NonNull LinearLayout llll, @NonNull LinearLayout ssasa, @NonNull TextView txtViewBegin,
      @NonNull TextView txtViewEnd, @NonNull TextView txtViewLessonNumber,
      @NonNull TextView txtViewSectionName) {
    this.rootView = rootView;
    this.imgViewDelete = imgViewDelete;
    this.imgViewEdit = imgViewEdit;
    this.llll = llll;
    this.ssasa = ssasa;
    this.txtViewBegin = txtViewBegin;
    this.txtViewEnd = txtViewEnd;
    this.txtViewLessonNumber = txtViewLessonNumber;
    this.txtViewSectionName = txtViewSectionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLessonsNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLessonsNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is the row root that
    // bind expects.
    View root = inflater.inflate(R.layout.row_lessons_number, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLessonsNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; after a break it identifies the view that returned null.
    missingId: {
      id = R.id.imgViewDelete;
      ImageView imgViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDelete == null) {
        break missingId;
      }

      id = R.id.imgViewEdit;
      ImageView imgViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEdit == null) {
        break missingId;
      }

      // llll and ssasa are required like every other field; removing either from the layout makes
      // bind throw even if the field is never read.
      id = R.id.llll;
      LinearLayout llll = ViewBindings.findChildViewById(rootView, id);
      if (llll == null) {
        break missingId;
      }

      id = R.id.ssasa;
      LinearLayout ssasa = ViewBindings.findChildViewById(rootView, id);
      if (ssasa == null) {
        break missingId;
      }

      id = R.id.txtViewBegin;
      TextView txtViewBegin = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBegin == null) {
        break missingId;
      }

      id = R.id.txtViewEnd;
      TextView txtViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEnd == null) {
        break missingId;
      }

      id = R.id.txtViewLessonNumber;
      TextView txtViewLessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLessonNumber == null) {
        break missingId;
      }

      id = R.id.txtViewSectionName;
      TextView txtViewSectionName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSectionName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RowLessonsNumberBinding((RelativeLayout) rootView, imgViewDelete, imgViewEdit,
          llll, ssasa, txtViewBegin, txtViewEnd, txtViewLessonNumber, txtViewSectionName);
    }
    // For example, if imgViewEdit is absent the message ends in ":id/imgViewEdit", and later ids
    // such as llll are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
