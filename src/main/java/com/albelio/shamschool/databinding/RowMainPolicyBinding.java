/*
 * Holds typed references to the views of the row_main_policy layout: a RelativeLayout root, two
 * AutofitTextViews and two CardViews. Callers either inflate the layout through an inflate
 * overload, both of which end in bind, or hand an already inflated tree straight to bind. bind
 * looks up the four children by id in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first id it could not find. The constructor is private and is
 * reached only after every check passes, so an instance never has a null field.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

public final class RowMainPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView autoFitTxtBody;

  @NonNull
  public final AutofitTextView autoFitTxtTitle;

  @NonNull
  public final CardView cardViewLinkPolicy;

  @NonNull
  public final CardView lytParent;

  private RowMainPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView autoFitTxtBody, @NonNull AutofitTextView autoFitTxtTitle,
      @NonNull CardView cardViewLinkPolicy, @NonNull CardView lytParent) {
    this.rootView = rootView;
    this.autoFitTxtBody = autoFitTxtBody;
    this.autoFitTxtTitle = autoFitTxtTitle;
    this.cardViewLinkPolicy = cardViewLinkPolicy;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMainPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching in this call would make inflate
    // return parent instead of the row, so adding is done separately below.
    View root = inflater.inflate(R.layout.row_main_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMainPolicyBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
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

      id = R.id.cardViewLinkPolicy;
      CardView cardViewLinkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLinkPolicy == null) {
        break missingId;
      }

      id = R.id.lytParent;
      CardView lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      return new RowMainPolicyBinding((RelativeLayout) rootView, autoFitTxtBody, autoFitTxtTitle,
          cardViewLinkPolicy, lytParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
