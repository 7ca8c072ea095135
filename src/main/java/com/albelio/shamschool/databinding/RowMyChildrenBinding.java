/*
 * Holds the views of the row_my_children layout: two ImageViews, a TextView for a child's name and
 * a plain View, all under a RelativeLayout root. The inflate overloads create the tree and pass it
 * to bind, which resolves the four children by id in the order add image, child image, name, view.
 * It either returns a fully populated holder or throws a NullPointerException with the resource
 * name of the first missing id.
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

public final class RowMyChildrenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewAddImg;

  @NonNull
  public final ImageView imgViewChild;

  @NonNull
  public final TextView txtViewChildName;

  /**
   * Typed only as View, so the lookup accepts any widget with this id, and callers must cast to
   * use subtype methods.
   */
  @NonNull
  public final View view;

  private RowMyChildrenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewAddImg,
      @NonNull ImageView imgViewChild, @NonNull TextView txtViewChildName, @NonNull View view) {
    this.rootView = rootView;
    this.imgViewAddImg = imgViewAddImg;
    this.imgViewChild = imgViewChild;
    this.txtViewChildName = txtViewChildName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_my_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyChildrenBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgViewAddImg;
      ImageView imgViewAddImg = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAddImg == null) {
        break missingId;
      }

      id = R.id.imgViewChild;
      ImageView imgViewChild = ViewBindings.findChildViewById(rootView, id);
      if (imgViewChild == null) {
        break missingId;
      }

      id = R.id.txtViewChildName;
      TextView txtViewChildName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewChildName == null) {
        break missingId;
      }

      // Because the target type is View, this check only proves the id exists below the root. It
      // cannot fail on the widget class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters, since both ImageViews share a
      // type and a swap would still compile.
      return new RowMyChildrenBinding((RelativeLayout) rootView, imgViewAddImg, imgViewChild,
          txtViewChildName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
