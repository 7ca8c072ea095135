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

/** Binding class for be able to access views defined in xml files. */
public final class RowParentsContactBinding implements ViewBinding {
  /**  The root of the given {@link View} object. */
  @NonNull
  private final RelativeLayout rootView;

  /**  A {@link TextView} to display parent's name. */
  @NonNull
  public final TextView txtViewParentName;

  /**
   * Private so that instances come only from bind, which has already checked that every required
   * child exists.
   */
  private RowParentsContactBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtViewParentName) {
    this.rootView = rootView;
    this.txtViewParentName = txtViewParentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowParentsContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowParentsContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching
    // happens below, one time.
    View root = inflater.inflate(R.layout.row_parents_contact, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null then or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowParentsContactBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first missing one and reports its id.
    int id;
    // Every failed lookup breaks out to the code after the block, and id still holds the view that
    // was missing.
    missingId: {
      id = R.id.txtViewParentName;
      TextView txtViewParentName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewParentName == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RowParentsContactBinding((RelativeLayout) rootView, txtViewParentName);
    }
    // Turns the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
