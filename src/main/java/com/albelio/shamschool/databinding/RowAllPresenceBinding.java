/*
 * Binds the row_all_presence layout: a RelativeLayout root with three TextViews for a date, an end
 * date and a start date, exposed as final fields. inflate creates the tree and calls bind. bind
 * looks the TextViews up in the order date, end date, start date and returns a binding only if
 * every one is found; otherwise it throws NullPointerException naming the first missing id.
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

public final class RowAllPresenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtViewDate;

  @NonNull
  public final TextView txtViewEndDate;

  @NonNull
  public final TextView txtViewStartDate;

  private RowAllPresenceBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtViewDate,
      @NonNull TextView txtViewEndDate, @NonNull TextView txtViewStartDate) {
    this.rootView = rootView;
    this.txtViewDate = txtViewDate;
    this.txtViewEndDate = txtViewEndDate;
    this.txtViewStartDate = txtViewStartDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllPresenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllPresenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so bind always sees the row root; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_all_presence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllPresenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the most recent lookup, which is what the message after the block
    // reports.
    missingId: {
      id = R.id.txtViewDate;
      TextView txtViewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDate == null) {
        break missingId;
      }

      id = R.id.txtViewEndDate;
      TextView txtViewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEndDate == null) {
        break missingId;
      }

      // The start date is looked up after the end date, so with both absent the error names
      // txtViewEndDate.
      id = R.id.txtViewStartDate;
      TextView txtViewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStartDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new RowAllPresenceBinding((RelativeLayout) rootView, txtViewDate, txtViewEndDate,
          txtViewStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
