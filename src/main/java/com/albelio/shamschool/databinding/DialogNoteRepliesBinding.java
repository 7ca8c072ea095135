/*
 * Wraps the dialog_note_replies layout and holds typed references to its CardView root and eleven
 * child views: auto-fitting text views, a button, a material card, linear layouts, two text inputs
 * and a title. Callers get an instance from either inflate overload, which builds the view tree
 * and hands it to bind, or by calling bind on a tree that already exists. bind looks up each child
 * once and passes them all to the private constructor. Each public field is final and is set only
 * from a successful lookup, so it is never null. The binding keeps no other state.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

public final class DialogNoteRepliesBinding implements ViewBinding {
  /**
   * The root is private, so callers reach it only through getRoot. bind casts the view it is given
   * to CardView, so a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AutofitTextView autoFitTxtNoteBody;

  @NonNull
  public final AutofitTextView autoFitTxtNoteDate;

  @NonNull
  public final AutofitTextView autoFitTxtNoteTitle;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final MaterialCardView cardNavMain;

  @NonNull
  public final LinearLayout linearRatingPolicy;

  @NonNull
  public final LinearLayout linearRepliesReplies;

  @NonNull
  public final LinearLayout linearRepliesText;

  @NonNull
  public final TextInputEditText textInputTxtViewRepliesBody;

  @NonNull
  public final TextInputEditText textInputTxtViewRepliesTitle;

  @NonNull
  public final TextView txtViewTitleDialog;

  private DialogNoteRepliesBinding(@NonNull CardView rootView,
      @NonNull AutofitTextView autoFitTxtNoteBody, @NonNull AutofitTextView autoFitTxtNoteDate,
      @NonNull AutofitTextView autoFitTxtNoteTitle, @NonNull Button btnDialogConfirm,
      @NonNull MaterialCardView cardNavMain, @NonNull LinearLayout linearRatingPolicy,
      @NonNull LinearLayout linearRepliesReplies, @NonNull LinearLayout linearRepliesText,
      @NonNull TextInputEditText textInputTxtViewRepliesBody,
      @NonNull TextInputEditText textInputTxtViewRepliesTitle,
      @NonNull TextView txtViewTitleDialog) {
    this.rootView = rootView;
    this.autoFitTxtNoteBody = autoFitTxtNoteBody;
    this.autoFitTxtNoteDate = autoFitTxtNoteDate;
    this.autoFitTxtNoteTitle = autoFitTxtNoteTitle;
    this.btnDialogConfirm = btnDialogConfirm;
    this.cardNavMain = cardNavMain;
    this.linearRatingPolicy = linearRatingPolicy;
    this.linearRepliesReplies = linearRepliesReplies;
    this.linearRepliesText = linearRepliesText;
    this.textInputTxtViewRepliesBody = textInputTxtViewRepliesBody;
    this.textInputTxtViewRepliesTitle = textInputTxtViewRepliesTitle;
    this.txtViewTitleDialog = txtViewTitleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the root's own layout_* attributes are not turned into layout
    // params. Use the three-argument form when the view will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; a non-null parent only supplies layout params.
    // Attaching is done by hand below, so bind receives the inflated root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_note_replies, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteRepliesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // id is set before each lookup, so when a lookup returns null it still holds the id that
    // failed. Lookups run in the order written, so if both autoFitTxtNoteBody and btnDialogConfirm
    // are missing, only autoFitTxtNoteBody is named.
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

      id = R.id.autoFitTxtNoteTitle;
      AutofitTextView autoFitTxtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTxtNoteTitle == null) {
        break missingId;
      }

      id = R.id.btnDialogConfirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.cardNavMain;
      MaterialCardView cardNavMain = ViewBindings.findChildViewById(rootView, id);
      if (cardNavMain == null) {
        break missingId;
      }

      id = R.id.linearRatingPolicy;
      LinearLayout linearRatingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linearRatingPolicy == null) {
        break missingId;
      }

      id = R.id.linearRepliesReplies;
      LinearLayout linearRepliesReplies = ViewBindings.findChildViewById(rootView, id);
      if (linearRepliesReplies == null) {
        break missingId;
      }

      id = R.id.linearRepliesText;
      LinearLayout linearRepliesText = ViewBindings.findChildViewById(rootView, id);
      if (linearRepliesText == null) {
        break missingId;
      }

      id = R.id.textInputTxtViewRepliesBody;
      TextInputEditText textInputTxtViewRepliesBody = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewRepliesBody == null) {
        break missingId;
      }

      id = R.id.textInputTxtViewRepliesTitle;
      TextInputEditText textInputTxtViewRepliesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewRepliesTitle == null) {
        break missingId;
      }

      id = R.id.txtViewTitleDialog;
      TextView txtViewTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleDialog == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, and only if the root is a CardView.
      return new DialogNoteRepliesBinding((CardView) rootView, autoFitTxtNoteBody,
          autoFitTxtNoteDate, autoFitTxtNoteTitle, btnDialogConfirm, cardNavMain,
          linearRatingPolicy, linearRepliesReplies, linearRepliesText, textInputTxtViewRepliesBody,
          textInputTxtViewRepliesTitle, txtViewTitleDialog);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows which
    // view the layout lacks instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
