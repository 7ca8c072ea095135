/*
 * Inflates or wraps the dialog_add_class layout and holds typed references to its confirm Button,
 * LinearLayout, TextInputEditText and title TextView, with a CardView as root. Both inflate
 * overloads end in bind. bind finds every child before it calls the private constructor, so any
 * instance it returns has all four child references set.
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

public final class DialogAddClassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final LinearLayout linearRepliesReplies;

  @NonNull
  public final TextInputEditText textInputTxtViewClassName;

  @NonNull
  public final TextView txtViewTitleDialog;

  private DialogAddClassBinding(@NonNull CardView rootView, @NonNull Button btnDialogConfirm,
      @NonNull LinearLayout linearRepliesReplies,
      @NonNull TextInputEditText textInputTxtViewClassName, @NonNull TextView txtViewTitleDialog) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.linearRepliesReplies = linearRepliesReplies;
    this.textInputTxtViewClassName = textInputTxtViewClassName;
    this.txtViewTitleDialog = txtViewTitleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView below does that instead. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddClassBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // Checks run in this order, so if the button and the title are both absent, the exception
      // names btnDialogConfirm.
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

      id = R.id.textInputTxtViewClassName;
      TextInputEditText textInputTxtViewClassName = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewClassName == null) {
        break missingId;
      }

      id = R.id.txtViewTitleDialog;
      TextView txtViewTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleDialog == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root fails with
      // ClassCastException.
      return new DialogAddClassBinding((CardView) rootView, btnDialogConfirm, linearRepliesReplies,
          textInputTxtViewClassName, txtViewTitleDialog);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
