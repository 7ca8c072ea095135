/*
 * Holds typed references to the row_section_bottom_recycler layout: a CardView lytParent and an
 * AutofitTextView policyTitle under a RelativeLayout root. inflate creates the tree and passes its
 * root to bind, which resolves both ids in order and builds the binding through the private
 * constructor. Here lytParent is a CardView child and not the root, so code that treats lytParent
 * as a plain layout must expect a CardView.
 */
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

@SuppressWarnings("ALL")
public final class RowSectionBottomRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView lytParent;

  @NonNull
  public final AutofitTextView policyTitle;

  private RowSectionBottomRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView lytParent, @NonNull AutofitTextView policyTitle) {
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
  public static RowSectionBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectionBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_section_bottom_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionBottomRecyclerBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id kept for the error message.
    int id;
    missingId: {
      // The first null lookup ends the block with id still holding that child's resource id;
      // policyTitle is checked only once lytParent is found.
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

      return new RowSectionBottomRecyclerBinding((RelativeLayout) rootView, lytParent, policyTitle);
    }
    // Reports the missing child by its full resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
