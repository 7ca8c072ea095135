/*
 * Wraps the dialog_add_quiz layout and exposes its confirm Button, LinearLayout, TextInputEditText
 * and title TextView as public final fields under a CardView root. inflate creates the view tree
 * and passes it to bind. bind needs all four children to be present and throws on the first absent
 * one before it builds the instance.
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

import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.R;

public final class DialogAddQuizBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final LinearLayout linearRepliesReplies;

  @NonNull
  public final TextInputEditText textInputTxtViewQuizName;

  @NonNull
  public final TextView txtViewTitleDialog;

  /**
   * Reachable only from bind, so every argument has been found before construction.
   */
  private DialogAddQuizBinding(@NonNull CardView rootView, @NonNull Button btnDialogConfirm,
      @NonNull LinearLayout linearRepliesReplies,
      @NonNull TextInputEditText textInputTxtViewQuizName, @NonNull TextView txtViewTitleDialog) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.linearRepliesReplies = linearRepliesReplies;
    this.textInputTxtViewQuizName = textInputTxtViewQuizName;
    this.txtViewTitleDialog = txtViewTitleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the inflated root. The optional
    // addView attaches it and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_add_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddQuizBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.btnDialogConfirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.linearRepliesReplies;
      LinearLayout linearRepliesReplies = ViewBindings.findChildViewById(rootView, id);
      if (linearRepliesReplies == null) {
        break missingId;
      }

      id = R.id.textInputTxtViewQuizName;
      // If this id belongs to a view that is not a TextInputEditText, the generic lookup's
      // implicit cast throws ClassCastException at this assignment.
      TextInputEditText textInputTxtViewQuizName = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewQuizName == null) {
        break missingId;
      }

      id = R.id.txtViewTitleDialog;
      TextView txtViewTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleDialog == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a CardView.
      return new DialogAddQuizBinding((CardView) rootView, btnDialogConfirm, linearRepliesReplies,
          textInputTxtViewQuizName, txtViewTitleDialog);
    }
    // The missing view is reported by its full resource name, since id keeps the last value
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
