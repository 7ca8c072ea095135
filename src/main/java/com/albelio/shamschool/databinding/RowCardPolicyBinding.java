/*
 * Binds the row_card_policy layout: a RelativeLayout root with an ImageView, two AutofitTextViews
 * for title and body, and a RatingBar. Unlike the other fields, lytParent is not looked up; it is
 * the root itself, so lytParent and getRoot() return the same object. inflate passes the new root
 * to bind, which checks the four children by id and throws naming the first that is missing.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

public final class RowCardPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLink;

  @NonNull
  public final RelativeLayout lytParent;

  @NonNull
  public final AutofitTextView policyBody;

  @NonNull
  public final AutofitTextView policyTitle;

  @NonNull
  public final RatingBar ratingBar;

  private RowCardPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewLink, @NonNull RelativeLayout lytParent,
      @NonNull AutofitTextView policyBody, @NonNull AutofitTextView policyTitle,
      @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.imageViewLink = imageViewLink;
    this.lytParent = lytParent;
    this.policyBody = policyBody;
    this.policyTitle = policyTitle;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the card row is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind is handed the card's own root; if attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.row_card_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is set to the id being searched for, so a break reports exactly that
    // id.
    missingId: {
      id = R.id.image_view_link;
      ImageView imageViewLink = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLink == null) {
        break missingId;
      }

      // lytParent is the root view cast, not a child lookup, so id is left unchanged because
      // nothing can be missing here. A root that is not a RelativeLayout fails with
      // ClassCastException at this line.
      RelativeLayout lytParent = (RelativeLayout) rootView;

      id = R.id.policyBody;
      AutofitTextView policyBody = ViewBindings.findChildViewById(rootView, id);
      if (policyBody == null) {
        break missingId;
      }

      id = R.id.policyTitle;
      AutofitTextView policyTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyTitle == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // lytParent and the first argument are the same view, so the binding holds one object under
      // two names.
      return new RowCardPolicyBinding((RelativeLayout) rootView, imageViewLink, lytParent,
          policyBody, policyTitle, ratingBar);
    }
    // For example, a card layout lacking the title view yields a message ending in
    // ":id/policyTitle", and the rating bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
