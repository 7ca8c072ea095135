/*
 * Gives typed access to one tap_register_my_children_recommendations item: a RelativeLayout root
 * holding four AutofitTextViews (body, date, time, title), a MaterialCardView, a CardView, two
 * ImageViews and a LinearLayout. Both inflate overloads pass the inflated root to bind, which
 * resolves the nine child ids one after another. bind constructs the binding only when all nine
 * exist. The first id not found ends the lookup with a NullPointerException carrying its resource
 * name, so an incomplete layout never yields a partly filled binding.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

public final class TapRegisterMyChildrenRecommendationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView autoFitTxtNoteBody;

  @NonNull
  public final AutofitTextView autoFitTxtNoteDate;

  @NonNull
  public final AutofitTextView autoFitTxtNoteTime;

  @NonNull
  public final AutofitTextView autoFitTxtNoteTitle;

  /**
   * cardNavMain is a MaterialCardView while cardViewLinkPolicy is a plain CardView. Each id must
   * name a view of that class or a subclass, or binding fails with ClassCastException at the
   * lookup.
   */
  @NonNull
  public final MaterialCardView cardNavMain;

  @NonNull
  public final CardView cardViewLinkPolicy;

  @NonNull
  public final ImageView imgViewDelete;

  @NonNull
  public final ImageView imgViewUpdate;

  @NonNull
  public final LinearLayout linearRatingPolicy;

  private TapRegisterMyChildrenRecommendationsBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView autoFitTxtNoteBody, @NonNull AutofitTextView autoFitTxtNoteDate,
      @NonNull AutofitTextView autoFitTxtNoteTime, @NonNull AutofitTextView autoFitTxtNoteTitle,
      @NonNull MaterialCardView cardNavMain, @NonNull CardView cardViewLinkPolicy,
      @NonNull ImageView imgViewDelete, @NonNull ImageView imgViewUpdate,
      @NonNull LinearLayout linearRatingPolicy) {
    this.rootView = rootView;
    this.autoFitTxtNoteBody = autoFitTxtNoteBody;
    this.autoFitTxtNoteDate = autoFitTxtNoteDate;
    this.autoFitTxtNoteTime = autoFitTxtNoteTime;
    this.autoFitTxtNoteTitle = autoFitTxtNoteTitle;
    this.cardNavMain = cardNavMain;
    this.cardViewLinkPolicy = cardViewLinkPolicy;
    this.imgViewDelete = imgViewDelete;
    this.imgViewUpdate = imgViewUpdate;
    this.linearRatingPolicy = linearRatingPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapRegisterMyChildrenRecommendationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout parameters are built for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapRegisterMyChildrenRecommendationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater returns the new RelativeLayout rather
    // than parent; addView does any attaching afterwards.
    View root = inflater.inflate(R.layout.tap_register_my_children_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapRegisterMyChildrenRecommendationsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the block is left by break, it names exactly the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.autoFitTxtNoteBody;
      AutofitTextView autoFitTxtNoteBody = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTxtNoteBody == null) {
        break missingId;
      }

      id = R.id.autoFitTxtNoteDate;
      AutofitTextView autoFitTxtNoteDate = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTxtNoteDate == null) {
        break missingId;
      }

      id = R.id.autoFitTxtNoteTime;
      AutofitTextView autoFitTxtNoteTime = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTxtNoteTime == null) {
        break missingId;
      }

      id = R.id.autoFitTxtNoteTitle;
      AutofitTextView autoFitTxtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTxtNoteTitle == null) {
        break missingId;
      }

      id = R.id.cardNavMain;
      // Reached only when all four AutofitTextViews were found. For instance, a layout lacking
      // autoFitTxtNoteTime stops at that check, and neither card is looked up.
      MaterialCardView cardNavMain = ViewBindings.findChildViewById(rootView, id);
      if (cardNavMain == null) {
        break missingId;
      }

      id = R.id.cardViewLinkPolicy;
      CardView cardViewLinkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLinkPolicy == null) {
        break missingId;
      }

      id = R.id.imgViewDelete;
      ImageView imgViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDelete == null) {
        break missingId;
      }

      id = R.id.imgViewUpdate;
      ImageView imgViewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgViewUpdate == null) {
        break missingId;
      }

      id = R.id.linearRatingPolicy;
      LinearLayout linearRatingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linearRatingPolicy == null) {
        break missingId;
      }

      // All nine lookups succeeded here; the cast still requires the root to be a RelativeLayout.
      return new TapRegisterMyChildrenRecommendationsBinding((RelativeLayout) rootView,
          autoFitTxtNoteBody, autoFitTxtNoteDate, autoFitTxtNoteTime, autoFitTxtNoteTitle,
          cardNavMain, cardViewLinkPolicy, imgViewDelete, imgViewUpdate, linearRatingPolicy);
    }
    // id is the last value assigned, so if only linearRatingPolicy is missing, the message ends in
    // id/linearRatingPolicy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
