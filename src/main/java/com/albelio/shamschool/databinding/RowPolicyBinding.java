package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

/** Binding class for be able to access views defined in xml files. */
public final class RowPolicyBinding implements ViewBinding {
  /**  The root of the given {@link View} object. */
  @NonNull
  private final RelativeLayout rootView;

  /**  A {@link AutofitTextView} to display the body of policy message. */
  @NonNull
  public final AutofitTextView autoFitTxtBody;

  /**  A {@link AutofitTextView} to display the title of policy message. */
  @NonNull
  public final AutofitTextView autoFitTxtTitle;

  /**  A {@link MaterialCardView} of the policy row. */
  @NonNull
  public final MaterialCardView cardNavMain;

  /**  A {@link CardView} for the policy link. */
  @NonNull
  public final CardView cardViewLinkPolicy;

  /**  A {@link ImageView} displays the policy's delete icon or image. */
  @NonNull
  public final ImageView imgViewDeletePolicy;

  /**  A {@link ImageView} displays the policy's edit icon or image. */
  @NonNull
  public final ImageView imgViewEditPolicy;

  /**  A {@link LinearLayout} for the policy rating. */
  @NonNull
  public final LinearLayout linearRatingPolicy;

  /**  A {@link RatingBar} displays the policy's rating. */
  @NonNull
  public final RatingBar rating;

  /**
   * Private; bind is the only caller and passes views it has already found, so no field is ever
   * null.
   */
  private RowPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView autoFitTxtBody, @NonNull AutofitTextView autoFitTxtTitle,
      @NonNull MaterialCardView cardNavMain, @NonNull CardView cardViewLinkPolicy,
      @NonNull ImageView imgViewDeletePolicy, @NonNull ImageView imgViewEditPolicy,
      @NonNull LinearLayout linearRatingPolicy, @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.autoFitTxtBody = autoFitTxtBody;
    this.autoFitTxtTitle = autoFitTxtTitle;
    this.cardNavMain = cardNavMain;
    this.cardViewLinkPolicy = cardViewLinkPolicy;
    this.imgViewDeletePolicy = imgViewDeletePolicy;
    this.imgViewEditPolicy = imgViewEditPolicy;
    this.linearRatingPolicy = linearRatingPolicy;
    this.rating = rating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only lends layout params; the view is attached below at most one
    // time.
    View root = inflater.inflate(R.layout.row_policy, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first missing one and reports its id.
    int id;
    // The lookups run in field order and stop at the first view that is missing. After a break, id
    // names that view, so the error below reports the first absent child rather than every absent
    // one.
    missingId: {
      id = R.id.autoFitTxtBody;
      AutofitTextView autoFitTxtBody = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTxtBody == null) {
        break missingId;
      }

      id = R.id.autoFitTxtTitle;
      AutofitTextView autoFitTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTxtTitle == null) {
        break missingId;
      }

      // The row's main card is looked up with the same rule as the text views; if the layout drops
      // it, binding the whole row fails.
      id = R.id.cardNavMain;
      MaterialCardView cardNavMain = ViewBindings.findChildViewById(rootView, id);
      if (cardNavMain == null) {
        break missingId;
      }

      id = R.id.cardViewLinkPolicy;
      CardView cardViewLinkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLinkPolicy == null) {
        break missingId;
      }

      id = R.id.imgViewDeletePolicy;
      ImageView imgViewDeletePolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDeletePolicy == null) {
        break missingId;
      }

      id = R.id.imgViewEditPolicy;
      ImageView imgViewEditPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEditPolicy == null) {
        break missingId;
      }

      id = R.id.linearRatingPolicy;
      LinearLayout linearRatingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linearRatingPolicy == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all eight children were found under rootView.
      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new RowPolicyBinding((RelativeLayout) rootView, autoFitTxtBody, autoFitTxtTitle,
          cardNavMain, cardViewLinkPolicy, imgViewDeletePolicy, imgViewEditPolicy,
          linearRatingPolicy, rating);
    }
    // Only reached after a break, so id is always one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
