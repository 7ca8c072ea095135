/*
 * Wraps the item_place_holder_shimmer layout; the binding exposes nothing but its RelativeLayout
 * root, and no child views are looked up.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albelio.shamschool.R;

public final class ItemPlaceHolderShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemPlaceHolderShimmerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceHolderShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the placeholder is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceHolderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_place_holder_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceHolderShimmerBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind performs; the cast below
    // still throws ClassCastException if the root is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPlaceHolderShimmerBinding((RelativeLayout) rootView);
  }
}
