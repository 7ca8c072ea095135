/*
 * Ties the layout R.layout.activity_select_branch_witout_login to typed references. inflate builds
 * the view tree and passes its root to bind, which finds five required child views by id and keeps
 * them in final fields. Callers reach the widgets through those fields and reach the whole tree
 * through getRoot. Lookups run in a fixed order, and the first absent view stops bind with a
 * NullPointerException that names its id.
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

/**
 * Only bind calls the private constructor, so every public field of an existing instance refers to
 * a view that was found.
 */
public final class ActivitySelectBranchWitoutLoginBinding implements ViewBinding {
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

  private ActivitySelectBranchWitoutLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearIdlebBranch,
      @NonNull LinearLayout linearSarmadaBranch, @NonNull RadioButton radioButtonIdleb,
      @NonNull RadioButton radioButtonSarmada) {
    // Fields are assigned once from bind's results; the binding holds references and does no
    // lookups of its own.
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
  public static ActivitySelectBranchWitoutLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBranchWitoutLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build fitting layout params while
    // still returning the layout's own root, which bind needs; attaching is done by hand in the
    // next step.
    View root = inflater.inflate(R.layout.activity_select_branch_witout_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBranchWitoutLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearIdlebBranch;
      LinearLayout linearIdlebBranch = ViewBindings.findChildViewById(rootView, id);
      if (linearIdlebBranch == null) {
        // Example: if R.id.linearIdlebBranch is absent, id already holds that value when this
        // check breaks, the radio-button lookups are skipped, and the message names
        // linearIdlebBranch.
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySelectBranchWitoutLoginBinding((RelativeLayout) rootView, imageView2,
          linearIdlebBranch, linearSarmadaBranch, radioButtonIdleb, radioButtonSarmada);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
