/*
 * Gives typed access to the activity_select_branch layout's ImageView, two LinearLayouts and two
 * RadioButtons. inflate builds the tree and passes its root to bind. bind resolves the five views
 * by id in field order and returns them together, or throws a NullPointerException naming the
 * first id it fails to find.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class ActivitySelectBranchBinding implements ViewBinding {
  /**
   * The layout's root, handed out by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearIdlebBranch;

  @NonNull
  public final LinearLayout linearSarmadaBranch;

  @NonNull
  public final RadioButton radioButtonIdleb;

  @NonNull
  public final RadioButton radioButtonSarmada;

  private ActivitySelectBranchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearIdlebBranch,
      @NonNull LinearLayout linearSarmadaBranch, @NonNull RadioButton radioButtonIdleb,
      @NonNull RadioButton radioButtonSarmada) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.linearIdlebBranch = linearIdlebBranch;
    this.linearSarmadaBranch = linearSarmadaBranch;
    this.radioButtonIdleb = radioButtonIdleb;
    this.radioButtonSarmada = radioButtonSarmada;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no container layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. When attachToParent is true, addView on the next lines
    // adds the root, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.activity_select_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBranchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception message.
    int id;
    // Lookups go imageView2, linearIdlebBranch, linearSarmadaBranch, radioButtonIdleb,
    // radioButtonSarmada. If the third fails, id holds R.id.linearSarmadaBranch and neither radio
    // button is searched for.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearIdlebBranch;
      LinearLayout linearIdlebBranch = ViewBindings.findChildViewById(rootView, id);
      if (linearIdlebBranch == null) {
        break missingId;
      }

      id = R.id.linearSarmadaBranch;
      LinearLayout linearSarmadaBranch = ViewBindings.findChildViewById(rootView, id);
      if (linearSarmadaBranch == null) {
        break missingId;
      }

      id = R.id.radioButtonIdleb;
      RadioButton radioButtonIdleb = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonIdleb == null) {
        break missingId;
      }

      id = R.id.radioButtonSarmada;
      RadioButton radioButtonSarmada = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSarmada == null) {
        break missingId;
      }

      // All five views are non-null by this point, so the constructor's @NonNull parameters hold.
      return new ActivitySelectBranchBinding((RelativeLayout) rootView, imageView2,
          linearIdlebBranch, linearSarmadaBranch, radioButtonIdleb, radioButtonSarmada);
    }
    // Uses the id left by the last assignment inside the block, which belongs to the lookup that
    // broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
