/*
 * Binds the activity_policy_details layout, whose RelativeLayout root holds two AutofitTextViews,
 * two cards, a LinearLayout and a RatingBar, each exposed as a public final field. inflate
 * produces the view tree and passes its root to bind. bind resolves all six children by id in a
 * fixed order and returns a binding only when every one exists; otherwise it throws with the name
 * of the first missing id. The private constructor sets the fields once and they never change.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPolicyDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * autoFitTxtBody and autoFitTxtTitle are typed as AutofitTextView, so the views at those ids
   * must be of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutofitTextView autoFitTxtBody;

  @NonNull
  public final AutofitTextView autoFitTxtTitle;

  @NonNull
  public final MaterialCardView cardNavMain;

  @NonNull
  public final CardView cardViewLinkPolicy;

  @NonNull
  public final LinearLayout linearRatingPolicy;

  @NonNull
  public final RatingBar rating;

  private ActivityPolicyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView autoFitTxtBody, @NonNull AutofitTextView autoFitTxtTitle,
      @NonNull MaterialCardView cardNavMain, @NonNull CardView cardViewLinkPolicy,
      @NonNull LinearLayout linearRatingPolicy, @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.autoFitTxtBody = autoFitTxtBody;
    this.autoFitTxtTitle = autoFitTxtTitle;
    this.cardNavMain = cardNavMain;
    this.cardViewLinkPolicy = cardViewLinkPolicy;
    this.linearRatingPolicy = linearRatingPolicy;
    this.rating = rating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws NullPointerException.
    // With false, the caller must add getRoot() itself.
    View root = inflater.inflate(R.layout.activity_policy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labelled block and skips the constructor, and id still
    // holds the id just searched. For example, if only rating is absent, id ends as R.id.rating.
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

      id = R.id.linearRatingPolicy;
      LinearLayout linearRatingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linearRatingPolicy == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // This line is reached only after all six lookups return non-null, so every @NonNull field
      // really is non-null.
      return new ActivityPolicyDetailsBinding((RelativeLayout) rootView, autoFitTxtBody,
          autoFitTxtTitle, cardNavMain, cardViewLinkPolicy, linearRatingPolicy, rating);
    }
    // The message is built from the resource name, so a missing cardNavMain reports its full name
    // ending in id/cardNavMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
