/*
 * Holds typed references to the row_students_body layout: a MaterialCardView and an
 * AutofitTextView found by id, plus lytParent, which is the RelativeLayout root itself. inflate
 * builds the tree and passes its root to bind, which checks both ids and hands the views to the
 * private constructor. Because rootView and lytParent are one object, getRoot and lytParent return
 * the same view.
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

@SuppressWarnings("ALL")
public final class RowStudentsBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AutofitTextView className;

  @NonNull
  public final RelativeLayout lytParent;

  private RowStudentsBodyBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull AutofitTextView className, @NonNull RelativeLayout lytParent) {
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
  public static RowStudentsBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStudentsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent and is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_students_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStudentsBodyBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id kept for the error message.
    int id;
    missingId: {
      // The layout ids use underscores, card_view and class_name, while the fields are camel case;
      // bind must use the R.id names.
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

      // lytParent is taken from the root by cast after both lookups, so a non-RelativeLayout root
      // raises ClassCastException only when both children exist.
      RelativeLayout lytParent = (RelativeLayout) rootView;

      return new RowStudentsBodyBinding((RelativeLayout) rootView, cardView, className, lytParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing id by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
