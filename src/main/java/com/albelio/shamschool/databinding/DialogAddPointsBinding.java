/*
 * Binds the dialog_add_points layout, a CardView root containing a confirm Button, a
 * RelativeLayout, two Spinners and a title TextView. bind resolves these five children by id. At
 * the first absent one it stops and throws a NullPointerException that names it; otherwise it
 * passes them to the private constructor. Both inflate overloads build the view tree and end in
 * bind.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class DialogAddPointsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final RelativeLayout relativeTeachers;

  @NonNull
  public final Spinner spinnerPoints;

  @NonNull
  public final Spinner spinnerTeachers;

  @NonNull
  public final TextView txtViewTitleDialog;

  private DialogAddPointsBinding(@NonNull CardView rootView, @NonNull Button btnDialogConfirm,
      @NonNull RelativeLayout relativeTeachers, @NonNull Spinner spinnerPoints,
      @NonNull Spinner spinnerTeachers, @NonNull TextView txtViewTitleDialog) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.relativeTeachers = relativeTeachers;
    this.spinnerPoints = spinnerPoints;
    this.spinnerTeachers = spinnerTeachers;
    this.txtViewTitleDialog = txtViewTitleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached and the root is inflated without a container for
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_add_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPointsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.btnDialogConfirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.relativeTeachers;
      // If the view with this id is not a RelativeLayout, the assignment from the generic lookup
      // fails with ClassCastException rather than giving null.
      RelativeLayout relativeTeachers = ViewBindings.findChildViewById(rootView, id);
      if (relativeTeachers == null) {
        break missingId;
      }

      id = R.id.spinnerPoints;
      // spinnerPoints is checked before spinnerTeachers, so if both are absent the message names
      // spinnerPoints.
      Spinner spinnerPoints = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPoints == null) {
        break missingId;
      }

      id = R.id.spinnerTeachers;
      Spinner spinnerTeachers = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeachers == null) {
        break missingId;
      }

      id = R.id.txtViewTitleDialog;
      TextView txtViewTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleDialog == null) {
        break missingId;
      }

      return new DialogAddPointsBinding((CardView) rootView, btnDialogConfirm, relativeTeachers,
          spinnerPoints, spinnerTeachers, txtViewTitleDialog);
    }
    // Only reached by a break; id still holds the failed lookup, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
