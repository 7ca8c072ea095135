/*
 * Wraps the row_parent_for_send_notifiaction layout, a RelativeLayout root holding one required
 * CheckBox. inflate creates the tree and calls bind, which finds the CheckBox by id or throws a
 * NullPointerException naming the missing id, so a returned holder always has a non-null
 * checkBoxParentName.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class RowParentForSendNotifiactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxParentName;

  private RowParentForSendNotifiactionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxParentName) {
    this.rootView = rootView;
    this.checkBoxParentName = checkBoxParentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowParentForSendNotifiactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowParentForSendNotifiactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the row itself is returned. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.row_parent_for_send_notifiaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowParentForSendNotifiactionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.checkBoxParentName;
      CheckBox checkBoxParentName = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxParentName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new RowParentForSendNotifiactionBinding((RelativeLayout) rootView,
          checkBoxParentName);
    }
    // Whenever this is reached, id is the CheckBox id, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
