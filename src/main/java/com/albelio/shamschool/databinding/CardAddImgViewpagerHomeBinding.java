/*
 * Wraps the card_add_img_viewpager_home layout, whose RelativeLayout root has no child views bound
 * by id. inflate builds the tree, and bind only checks and casts the root.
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

@SuppressWarnings("UnusedDeclaration")
public final class CardAddImgViewpagerHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CardAddImgViewpagerHomeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAddImgViewpagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAddImgViewpagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_add_img_viewpager_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAddImgViewpagerHomeBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this explicit check is the only
    // failure reported by name. A null rootView throws NullPointerException with message rootView
    // before the cast runs; a root that is not a RelativeLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardAddImgViewpagerHomeBinding((RelativeLayout) rootView);
  }
}
