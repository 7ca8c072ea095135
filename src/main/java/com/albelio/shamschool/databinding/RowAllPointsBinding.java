/*
 * Binds the row_all_points layout: a RelativeLayout root with three TextViews for a date, a points
 * count and a student name, exposed as final fields. The inflate overloads produce the view tree
 * and pass its root to bind. bind finds the three TextViews in the order date, count, name and
 * builds the binding only when all three exist; otherwise it throws with the first missing id.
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

public final class RowAllPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtViewDate;

  @NonNull
  public final TextView txtViewPointsCount;

  @NonNull
  public final TextView txtViewStudentName;

  private RowAllPointsBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtViewDate,
      @NonNull TextView txtViewPointsCount, @NonNull TextView txtViewStudentName) {
    this.rootView = rootView;
    this.txtViewDate = txtViewDate;
    this.txtViewPointsCount = txtViewPointsCount;
    this.txtViewStudentName = txtViewStudentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the row is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind receives the row root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_all_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both txtViewDate and txtViewStudentName are absent, the message names txtViewDate,
    // because the block is left at the first failed lookup and id is not advanced.
    missingId: {
      // R.id.txtViewDate is also used by row_all_presence; the lookup is limited to views under
      // rootView.
      id = R.id.txtViewDate;
      TextView txtViewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDate == null) {
        break missingId;
      }

      id = R.id.txtViewPointsCount;
      TextView txtViewPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPointsCount == null) {
        break missingId;
      }

      id = R.id.txtViewStudentName;
      TextView txtViewStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStudentName == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new RowAllPointsBinding((RelativeLayout) rootView, txtViewDate, txtViewPointsCount,
          txtViewStudentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
