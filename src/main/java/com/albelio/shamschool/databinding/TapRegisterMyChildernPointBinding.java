/*
 * Wraps the root of tap_register_my_childern_point as a LinearLayout and exposes nothing else,
 * since no child views are bound. Construction always passes through bind, whether called directly
 * or from either inflate overload.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albelio.shamschool.R;

public final class TapRegisterMyChildernPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TapRegisterMyChildernPointBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapRegisterMyChildernPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapRegisterMyChildernPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tap_register_my_childern_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapRegisterMyChildernPointBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A non-null root is only
    // cast, so it must be a LinearLayout or ClassCastException follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TapRegisterMyChildernPointBinding((LinearLayout) rootView);
  }
}
