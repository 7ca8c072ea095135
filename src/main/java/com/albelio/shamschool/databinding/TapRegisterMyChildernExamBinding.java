/*
 * Wraps the root of tap_register_my_childern_exam, a LinearLayout with no bound children, so
 * getRoot() is the only view it exposes. Both inflate overloads end in bind, which checks the root
 * for null and casts it.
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

public final class TapRegisterMyChildernExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TapRegisterMyChildernExamBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapRegisterMyChildernExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapRegisterMyChildernExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tap_register_my_childern_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapRegisterMyChildernExamBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only failure reported with a message. A
    // root that is not a LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TapRegisterMyChildernExamBinding((LinearLayout) rootView);
  }
}
