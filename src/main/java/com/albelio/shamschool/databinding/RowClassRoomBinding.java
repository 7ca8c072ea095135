/*
 * Binds the row_class_room layout: a RelativeLayout root with a LinearLayout and a TextView,
 * exposed as final fields. inflate creates the view tree and calls bind. bind checks the
 * LinearLayout first and the TextView second, returning a binding only when both are found and
 * otherwise throwing NullPointerException with the missing id's resource name.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class RowClassRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearDeleteUser;

  @NonNull
  public final TextView txtViewClassRoomName;

  private RowClassRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearDeleteUser, @NonNull TextView txtViewClassRoomName) {
    this.rootView = rootView;
    this.linearDeleteUser = linearDeleteUser;
    this.txtViewClassRoomName = txtViewClassRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent: detached and with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets this row's root; passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_class_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClassRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are absent, the error names linearDeleteUser, since it is checked first and
    // the block ends at the first null.
    missingId: {
      id = R.id.linearDeleteUser;
      LinearLayout linearDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteUser == null) {
        break missingId;
      }

      id = R.id.txtViewClassRoomName;
      TextView txtViewClassRoomName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewClassRoomName == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a RelativeLayout.
      return new RowClassRoomBinding((RelativeLayout) rootView, linearDeleteUser,
          txtViewClassRoomName);
    }
    // The resource name includes the package and type, e.g. a message ending in
    // ":id/txtViewClassRoomName" when only the TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
