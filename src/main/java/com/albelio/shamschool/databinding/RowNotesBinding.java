/*
 * Binds the row_notes layout: a RelativeLayout root with a MaterialCardView, a CardView, an
 * ImageView and five AutofitTextViews for a note's title, body, user name, date and time. inflate
 * creates the tree and delegates to bind, which checks the eight required ids in a fixed order.
 * The first id with no matching view aborts with a NullPointerException carrying its resource
 * name; otherwise every field is filled and the holder is returned. The constructor takes the
 * views by position, so adding a view needs a matching field, parameter, assignment and lookup.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

public final class RowNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView autoFitTxtNoteBody;

  @NonNull
  public final AutofitTextView autoFitTxtNoteTitle;

  @NonNull
  public final AutofitTextView autoFitTxtNoteUserName;

  /**
   * A MaterialCardView, unlike the plain CardView in cardViewReplies. The lookup result is cast to
   * the local's type, so a layout widget of another class fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardNavMain;

  @NonNull
  public final CardView cardViewReplies;

  @NonNull
  public final AutofitTextView dateTextview;

  @NonNull
  public final ImageView imgViewReplies;

  @NonNull
  public final AutofitTextView timeTextview;

  private RowNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView autoFitTxtNoteBody, @NonNull AutofitTextView autoFitTxtNoteTitle,
      @NonNull AutofitTextView autoFitTxtNoteUserName, @NonNull MaterialCardView cardNavMain,
      @NonNull CardView cardViewReplies, @NonNull AutofitTextView dateTextview,
      @NonNull ImageView imgViewReplies, @NonNull AutofitTextView timeTextview) {
    this.rootView = rootView;
    this.autoFitTxtNoteBody = autoFitTxtNoteBody;
    this.autoFitTxtNoteTitle = autoFitTxtNoteTitle;
    this.autoFitTxtNoteUserName = autoFitTxtNoteUserName;
    this.cardNavMain = cardNavMain;
    this.cardViewReplies = cardViewReplies;
    this.dateTextview = dateTextview;
    this.imgViewReplies = imgViewReplies;
    this.timeTextview = timeTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached so that this method returns it rather than parent. parent, if
    // given, still provides layout parameters.
    View root = inflater.inflate(R.layout.row_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotesBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.autoFitTxtNoteBody;
      AutofitTextView autoFitTxtNoteBody = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTxtNoteBody == null) {
        break missingId;
      }

      id = R.id.autoFitTxtNoteTitle;
      AutofitTextView autoFitTxtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTxtNoteTitle == null) {
        break missingId;
      }

      id = R.id.autoFitTxtNoteUserName;
      AutofitTextView autoFitTxtNoteUserName = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTxtNoteUserName == null) {
        break missingId;
      }

      id = R.id.cardNavMain;
      MaterialCardView cardNavMain = ViewBindings.findChildViewById(rootView, id);
      if (cardNavMain == null) {
        break missingId;
      }

      id = R.id.cardViewReplies;
      CardView cardViewReplies = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReplies == null) {
        break missingId;
      }

      // date_textview and time_textview are snake_case ids behind camelCase fields. The error
      // message shows the id's resource name, not the field name.
      id = R.id.date_textview;
      AutofitTextView dateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.imgViewReplies;
      ImageView imgViewReplies = ViewBindings.findChildViewById(rootView, id);
      if (imgViewReplies == null) {
        break missingId;
      }

      id = R.id.time_textview;
      AutofitTextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      // Eight views follow the root, and five of the parameters share the AutofitTextView type, so
      // a swapped argument here would still compile and bind the wrong text.
      return new RowNotesBinding((RelativeLayout) rootView, autoFitTxtNoteBody, autoFitTxtNoteTitle,
          autoFitTxtNoteUserName, cardNavMain, cardViewReplies, dateTextview, imgViewReplies,
          timeTextview);
    }
    // The resource name comes from the id that failed. For example, it ends in id/cardViewReplies
    // when only that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
