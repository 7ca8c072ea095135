/*
 * Gives typed access to the views of one row_teachers row: a RelativeLayout root, the ImageViews
 * imgViewDelete and imgViewEdit, and the TextViews txtViewTeacherName and txtViewTeacherSubject.
 * Both inflate overloads end in bind. bind resolves the four child ids in declaration order and
 * either builds the instance or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class RowTeachersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewDelete;

  @NonNull
  public final ImageView imgViewEdit;

  @NonNull
  public final TextView txtViewTeacherName;

  @NonNull
  public final TextView txtViewTeacherSubject;

  private RowTeachersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewDelete,
      @NonNull ImageView imgViewEdit, @NonNull TextView txtViewTeacherName,
      @NonNull TextView txtViewTeacherSubject) {
    this.rootView = rootView;
    this.imgViewDelete = imgViewDelete;
    this.imgViewEdit = imgViewEdit;
    this.txtViewTeacherName = txtViewTeacherName;
    this.txtViewTeacherSubject = txtViewTeacherSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeachersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated view, not parent, because attachToParent is applied by addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.row_teachers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeachersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgViewDelete;
      // findChildViewById is generic, so the ImageView type is enforced by a cast at this
      // assignment; a view of another class under this id throws ClassCastException.
      ImageView imgViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDelete == null) {
        break missingId;
      }

      id = R.id.imgViewEdit;
      ImageView imgViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEdit == null) {
        break missingId;
      }

      id = R.id.txtViewTeacherName;
      TextView txtViewTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTeacherName == null) {
        break missingId;
      }

      id = R.id.txtViewTeacherSubject;
      TextView txtViewTeacherSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTeacherSubject == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new RowTeachersBinding((RelativeLayout) rootView, imgViewDelete, imgViewEdit,
          txtViewTeacherName, txtViewTeacherSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
