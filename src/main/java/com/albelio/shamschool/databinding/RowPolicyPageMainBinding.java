package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

/** Binding class for be able to access views defined in xml files. */
public final class RowPolicyPageMainBinding implements ViewBinding {
  /**  The root of the given {@link View} object. */
  @NonNull
  private final RelativeLayout rootView;

  /**  A {@link CardView} holding the row. */
  @NonNull
  public final CardView lytParent;

  /**  A {@link AutofitTextView} to display the policy title. */
  @NonNull
  public final AutofitTextView policyTitle;

  /**
   * Private; only bind creates instances, after both required children have been found.
   */
  private RowPolicyPageMainBinding(@NonNull RelativeLayout rootView, @NonNull CardView lytParent,
      @NonNull AutofitTextView policyTitle) {
    this.rootView = rootView;
    this.lytParent = lytParent;
    this.policyTitle = policyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPolicyPageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPolicyPageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView below keeps the view from being attached
    // twice.
    View root = inflater.inflate(R.layout.row_policy_page_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPolicyPageMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first missing one and reports its id.
    int id;
    // Two lookups run in order. A break leaves id holding the first one that failed, for example
    // lytParent if neither view exists.
    missingId: {
      id = R.id.lytParent;
      CardView lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.policyTitle;
      AutofitTextView policyTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and the CardView is a descendant of it, not
      // the root itself.
      return new RowPolicyPageMainBinding((RelativeLayout) rootView, lytParent, policyTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
