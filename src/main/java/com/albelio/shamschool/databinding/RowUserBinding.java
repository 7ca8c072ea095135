/*
 * Gives typed access to one row_user row: a RelativeLayout root with the ImageViews imgViewDelete
 * and imgViewEdit, the LinearLayout linearDeleteUser and the TextView txtViewTeacherName.
 * Inflation always hands the root to bind, which finds the four children in declaration order.
 * bind stops at the first absent child and throws a NullPointerException with that id's resource
 * name. Otherwise it returns a binding whose fields stay fixed for its lifetime.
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

public final class RowUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewDelete;

  @NonNull
  public final ImageView imgViewEdit;

  @NonNull
  public final LinearLayout linearDeleteUser;

  @NonNull
  public final TextView txtViewTeacherName;

  /**
   * Private and called only from bind after every lookup succeeded, so every field is non-null
   * once an instance exists.
   */
  private RowUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewDelete,
      @NonNull ImageView imgViewEdit, @NonNull LinearLayout linearDeleteUser,
      @NonNull TextView txtViewTeacherName) {
    this.rootView = rootView;
    this.imgViewDelete = imgViewDelete;
    this.imgViewEdit = imgViewEdit;
    this.linearDeleteUser = linearDeleteUser;
    this.txtViewTeacherName = txtViewTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here the parent only supplies layout parameters. When attachToParent is true, addView adds
    // the root afterwards, so bind still receives the inflated row.
    View root = inflater.inflate(R.layout.row_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.linearDeleteUser;
      // Looked up only after both ImageViews exist; if it is absent, id holds linearDeleteUser and
      // the txtViewTeacherName lookup is skipped.
      LinearLayout linearDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteUser == null) {
        break missingId;
      }

      id = R.id.txtViewTeacherName;
      TextView txtViewTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTeacherName == null) {
        break missingId;
      }

      return new RowUserBinding((RelativeLayout) rootView, imgViewDelete, imgViewEdit,
          linearDeleteUser, txtViewTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
