/*
 * Gives typed access to one row_teachers_title row: a RelativeLayout root holding the ImageView
 * imgViewAddClass and the TextView title. Both inflate overloads end in bind. bind resolves
 * imgViewAddClass and then title, returning the binding only when both exist and otherwise
 * throwing a NullPointerException that names the missing id.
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

public final class RowTeachersTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewAddClass;

  @NonNull
  public final TextView title;

  private RowTeachersTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgViewAddClass, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgViewAddClass = imgViewAddClass;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeachersTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeachersTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_teachers_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeachersTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgViewAddClass;
      ImageView imgViewAddClass = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAddClass == null) {
        break missingId;
      }

      id = R.id.title;
      // Reached only when imgViewAddClass was found. If title is missing, id holds title's id and
      // the message reports it, ending in id/title.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowTeachersTitleBinding((RelativeLayout) rootView, imgViewAddClass, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
