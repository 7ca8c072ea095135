/*
 * Binds the activity_add_feedback layout to five required child views plus its RelativeLayout
 * root, and exposes them as final fields. Either inflate overload builds the hierarchy and passes
 * it to bind. bind looks up each child by id in a fixed order and constructs the binding only once
 * all five are found. A missing child yields a NullPointerException that names it.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.R;

public final class ActivityAddFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddAd;

  @NonNull
  public final CardView cardTopMain;

  @NonNull
  public final TextInputEditText editTextBody;

  @NonNull
  public final TextInputEditText editTextTitle;

  @NonNull
  public final ImageView imgViewImgAddAd;

  private ActivityAddFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddAd,
      @NonNull CardView cardTopMain, @NonNull TextInputEditText editTextBody,
      @NonNull TextInputEditText editTextTitle, @NonNull ImageView imgViewImgAddAd) {
    this.rootView = rootView;
    this.btnAddAd = btnAddAd;
    this.cardTopMain = cardTopMain;
    this.editTextBody = editTextBody;
    this.editTextTitle = editTextTitle;
    this.imgViewImgAddAd = imgViewImgAddAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than parent; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_feedback, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnAddAd;
      // findChildViewById searches the descendants of rootView for the id; null means the inflated
      // layout has no view with it.
      Button btnAddAd = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAd == null) {
        break missingId;
      }

      id = R.id.cardTopMain;
      CardView cardTopMain = ViewBindings.findChildViewById(rootView, id);
      if (cardTopMain == null) {
        break missingId;
      }

      id = R.id.editTextBody;
      TextInputEditText editTextBody = ViewBindings.findChildViewById(rootView, id);
      if (editTextBody == null) {
        break missingId;
      }

      id = R.id.editTextTitle;
      TextInputEditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.imgViewImgAddAd;
      ImageView imgViewImgAddAd = ViewBindings.findChildViewById(rootView, id);
      if (imgViewImgAddAd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddFeedbackBinding((RelativeLayout) rootView, btnAddAd, cardTopMain,
          editTextBody, editTextTitle, imgViewImgAddAd);
    }
    // Turns the int id into its full resource name. For example, if cardTopMain is the first
    // lookup to fail, id still holds R.id.cardTopMain and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
