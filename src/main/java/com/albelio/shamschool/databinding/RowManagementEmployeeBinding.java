/*
 * Binds the row_management_employee layout: a RelativeLayout root with two required TextViews, one
 * for a name and one for a specialization. inflate builds the view tree and passes it to bind, and
 * bind can also be called with a tree inflated elsewhere. The name is looked up before the
 * specialization, and the first missing one stops binding with a NullPointerException, so a
 * returned instance has both fields set.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class RowManagementEmployeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView specializationTextview;

  private RowManagementEmployeeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameTextview, @NonNull TextView specializationTextview) {
    this.rootView = rootView;
    this.nameTextview = nameTextview;
    this.specializationTextview = specializationTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowManagementEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowManagementEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row itself. With true,
    // LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.row_management_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowManagementEmployeeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      // Reached only after the name lookup succeeded. When both views are absent, the error names
      // name_textview, never this id.
      id = R.id.specialization_textview;
      TextView specializationTextview = ViewBindings.findChildViewById(rootView, id);
      if (specializationTextview == null) {
        break missingId;
      }

      return new RowManagementEmployeeBinding((RelativeLayout) rootView, nameTextview,
          specializationTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
