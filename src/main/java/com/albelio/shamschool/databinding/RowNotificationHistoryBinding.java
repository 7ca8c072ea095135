/*
 * Gives typed access to the row_notification_history layout: a RelativeLayout root, a
 * MaterialCardView and five AutofitTextViews for an activity name, a note title and body, a date
 * and a time. Both inflate overloads end in bind, which resolves the six required children by id
 * and returns a holder only when all are present. On the first absent id it throws a
 * NullPointerException with that id's resource name, so every public field of a returned instance
 * is non-null.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

public final class RowNotificationHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView activityNameAutoText;

  @NonNull
  public final AutofitTextView autoFitTxtNoteBody;

  @NonNull
  public final AutofitTextView autoFitTxtNoteTitle;

  @NonNull
  public final MaterialCardView cardNavMain;

  @NonNull
  public final AutofitTextView dateTextview;

  @NonNull
  public final AutofitTextView timeTextview;

  private RowNotificationHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView activityNameAutoText, @NonNull AutofitTextView autoFitTxtNoteBody,
      @NonNull AutofitTextView autoFitTxtNoteTitle, @NonNull MaterialCardView cardNavMain,
      @NonNull AutofitTextView dateTextview, @NonNull AutofitTextView timeTextview) {
    this.rootView = rootView;
    this.activityNameAutoText = activityNameAutoText;
    this.autoFitTxtNoteBody = autoFitTxtNoteBody;
    this.autoFitTxtNoteTitle = autoFitTxtNoteTitle;
    this.cardNavMain = cardNavMain;
    this.dateTextview = dateTextview;
    this.timeTextview = timeTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root gets no layout parameters from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the row. Attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationHistoryBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout missing this view and any later view reports only
      // activityNameAutoText.
      id = R.id.activityNameAutoText;
      AutofitTextView activityNameAutoText = ViewBindings.findChildViewById(rootView, id);
      if (activityNameAutoText == null) {
        break missingId;
      }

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

      id = R.id.cardNavMain;
      MaterialCardView cardNavMain = ViewBindings.findChildViewById(rootView, id);
      if (cardNavMain == null) {
        break missingId;
      }

      // The id is date_textview in snake_case, so a missing date view appears under that name in
      // the error, not as dateTextview.
      id = R.id.date_textview;
      AutofitTextView dateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.time_textview;
      AutofitTextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      // Five of the six children share the AutofitTextView type, so argument order must match the
      // constructor exactly for each field to get its own view.
      return new RowNotificationHistoryBinding((RelativeLayout) rootView, activityNameAutoText,
          autoFitTxtNoteBody, autoFitTxtNoteTitle, cardNavMain, dateTextview, timeTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
