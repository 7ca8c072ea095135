/*
 * Gives typed access to the views of one row_teacher_subjects row: a RelativeLayout root, the
 * ImageView imgViewDelete, the LinearLayout llll and four TextViews. Both inflate overloads create
 * the layout and pass its root to bind. bind finds the six children by id and calls the private
 * constructor, so bind is the only way to get an instance. The first missing id aborts binding
 * with a NullPointerException that names it. Callers read the public final fields directly.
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

public final class RowTeacherSubjectsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewDelete;

  @NonNull
  public final LinearLayout llll;

  @NonNull
  public final TextView txtViewClassName;

  @NonNull
  public final TextView txtViewClassroomName;

  @NonNull
  public final TextView txtViewSectionName;

  @NonNull
  public final TextView txtViewSubjectName;

  private RowTeacherSubjectsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgViewDelete, @NonNull LinearLayout linearLayout,
      @NonNull TextView txtViewClassName, @NonNull TextView txtViewClassroomName,
      @NonNull TextView txtViewSectionName, @NonNull TextView txtViewSubjectName) {
    this.rootView = rootView;
    this.imgViewDelete = imgViewDelete;
    this.llll = linearLayout;
    this.txtViewClassName = txtViewClassName;
    this.txtViewClassroomName = txtViewClassroomName;
    this.txtViewSectionName = txtViewSectionName;
    this.txtViewSubjectName = txtViewSubjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeacherSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root view, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeacherSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the inflated root rather than parent, and
    // bind needs that root; when attaching is requested, addView does it separately.
    View root = inflater.inflate(R.layout.row_teacher_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeacherSubjectsBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after any break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null breaks out. For example, if
      // txtViewClassName is absent, that id is reported and the remaining three ids are never
      // looked up.
      id = R.id.imgViewDelete;
      ImageView imgViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDelete == null) {
        break missingId;
      }

      id = R.id.llll;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txtViewClassName;
      TextView txtViewClassName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewClassName == null) {
        break missingId;
      }

      id = R.id.txtViewClassroomName;
      TextView txtViewClassroomName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewClassroomName == null) {
        break missingId;
      }

      id = R.id.txtViewSectionName;
      TextView txtViewSectionName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSectionName == null) {
        break missingId;
      }

      id = R.id.txtViewSubjectName;
      TextView txtViewSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSubjectName == null) {
        break missingId;
      }

      return new RowTeacherSubjectsBinding((RelativeLayout) rootView, imgViewDelete, linearLayout,
          txtViewClassName, txtViewClassroomName, txtViewSectionName, txtViewSubjectName);
    }
    // getResourceName gives the package:type/entry name, so a missing txtViewSectionName yields a
    // message ending in id/txtViewSectionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
