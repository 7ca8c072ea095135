/*
 * Wraps the dialog_quizes layout and gives typed access to its CardView root, a button, a spinner
 * and a title text view. The inflate overloads build the view tree and pass it to bind. bind finds
 * each child and hands them to the private constructor, so the three public fields are always set
 * and never null.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class DialogQuizesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDialogConfirmDelete;

  @NonNull
  public final Spinner spinnerQuizes;

  @NonNull
  public final TextView txtViewTitleDialog;

  private DialogQuizesBinding(@NonNull CardView rootView,
      @NonNull Button btnDialogConfirmDelete, @NonNull Spinner spinnerQuizes,
      @NonNull TextView txtViewTitleDialog) {
    this.rootView = rootView;
    this.btnDialogConfirmDelete = btnDialogConfirmDelete;
    this.spinnerQuizes = spinnerQuizes;
    this.txtViewTitleDialog = txtViewTitleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and the inflater never attaches the root. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_quizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuizesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // The lookups run button, then spinner, then title. The first one that is absent ends the
    // block, and its id, still held in id, is reported; a layout lacking both the spinner and the
    // title names the spinner.
    missingId: {
      id = R.id.btnDialogConfirmDelete;
      Button btnDialogConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirmDelete == null) {
        break missingId;
      }

      id = R.id.spinnerQuizes;
      Spinner spinnerQuizes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuizes == null) {
        break missingId;
      }

      id = R.id.txtViewTitleDialog;
      TextView txtViewTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleDialog == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new DialogQuizesBinding((CardView) rootView, btnDialogConfirmDelete, spinnerQuizes,
          txtViewTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
