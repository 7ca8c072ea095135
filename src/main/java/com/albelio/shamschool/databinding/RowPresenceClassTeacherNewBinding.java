/*
 * Binds a row layout with a RelativeLayout root to five children: a LinearLayout named
 * linearDelete and four TextViews for date, day, login and logout. Both inflate methods inflate
 * row_presence_class_teacher_new and pass the result to bind. bind looks up the five children by
 * ID in a fixed order and builds the binding only when all of them are present; otherwise it
 * throws, naming the first missing ID.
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

public final class RowPresenceClassTeacherNewBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as RelativeLayout; the cast in bind makes any other root type
   * fail with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearDelete;

  @NonNull
  public final TextView txtViewDate;

  @NonNull
  public final TextView txtViewDay;

  @NonNull
  public final TextView txtViewLogin;

  @NonNull
  public final TextView txtViewLogout;

  private RowPresenceClassTeacherNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearDelete, @NonNull TextView txtViewDate, @NonNull TextView txtViewDay,
      @NonNull TextView txtViewLogin, @NonNull TextView txtViewLogout) {
    this.rootView = rootView;
    this.linearDelete = linearDelete;
    this.txtViewDate = txtViewDate;
    this.txtViewDay = txtViewDay;
    this.txtViewLogin = txtViewLogin;
    this.txtViewLogout = txtViewLogout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPresenceClassTeacherNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPresenceClassTeacherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the row root that bind casts; attaching to parent
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.row_presence_class_teacher_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPresenceClassTeacherNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order linearDelete, txtViewDate, txtViewDay, txtViewLogin, txtViewLogout.
    // If txtViewDay and txtViewLogout are both absent, id still holds txtViewDay at the break, so
    // only that ID is named.
    missingId: {
      id = R.id.linearDelete;
      LinearLayout linearDelete = ViewBindings.findChildViewById(rootView, id);
      if (linearDelete == null) {
        break missingId;
      }

      id = R.id.txtViewDate;
      TextView txtViewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDate == null) {
        break missingId;
      }

      id = R.id.txtViewDay;
      TextView txtViewDay = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDay == null) {
        break missingId;
      }

      id = R.id.txtViewLogin;
      TextView txtViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLogin == null) {
        break missingId;
      }

      id = R.id.txtViewLogout;
      TextView txtViewLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLogout == null) {
        break missingId;
      }

      return new RowPresenceClassTeacherNewBinding((RelativeLayout) rootView, linearDelete,
          txtViewDate, txtViewDay, txtViewLogin, txtViewLogout);
    }
    // The numeric ID is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
