/*
 * Gives typed access to one row_teachers_body row: a MaterialCardView found by card_view, an
 * AutofitTextView found by class_name, and the RelativeLayout root, which is exposed twice. bind
 * looks up the two children and aborts with a NullPointerException naming the first missing id.
 * Otherwise it builds the instance from the root and those children.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

public final class RowTeachersBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AutofitTextView className;

  /**
   * Refers to the same object as rootView, so lytParent == getRoot() holds for every instance; it
   * needs no lookup and cannot be missing.
   */
  @NonNull
  public final RelativeLayout lytParent;

  private RowTeachersBodyBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AutofitTextView className,
      @NonNull RelativeLayout lytParent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.className = className;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeachersBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeachersBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_teachers_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeachersBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only card_view and class_name are checked; if one is missing, id keeps that value for the
      // message built below.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.class_name;
      AutofitTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // Taken from rootView itself, so a root that is not a RelativeLayout fails this cast with
      // ClassCastException before the constructor runs.
      RelativeLayout lytParent = (RelativeLayout) rootView;

      return new RowTeachersBodyBinding((RelativeLayout) rootView, cardView, className, lytParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
