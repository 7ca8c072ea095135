/*
 * Binds the dialog_add_classroom layout, a CardView root that holds a confirm Button, a
 * LinearLayout, a Spinner and a title TextView. Callers get an instance only from inflate or bind.
 * inflate builds the view tree and hands it to bind, which resolves each child by id and throws if
 * one is absent. The results go into public final fields that the caller reads directly.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class DialogAddClassroomBinding implements ViewBinding {
  /**
   * Private and typed as CardView, so getRoot can return it without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final LinearLayout linearRepliesReplies;

  @NonNull
  public final Spinner spinnerClassrooms;

  @NonNull
  public final TextView txtViewTitleDialog;

  /**
   * Private, so the only way in is bind, after every lookup has succeeded.
   */
  private DialogAddClassroomBinding(@NonNull CardView rootView, @NonNull Button btnDialogConfirm,
      @NonNull LinearLayout linearRepliesReplies, @NonNull Spinner spinnerClassrooms,
      @NonNull TextView txtViewTitleDialog) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.linearRepliesReplies = linearRepliesReplies;
    this.spinnerClassrooms = spinnerClassrooms;
    this.txtViewTitleDialog = txtViewTitleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddClassroomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants, and
      // returns null when no view has the id.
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

      id = R.id.spinnerClassrooms;
      Spinner spinnerClassrooms = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClassrooms == null) {
        break missingId;
      }

      id = R.id.txtViewTitleDialog;
      TextView txtViewTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleDialog == null) {
        break missingId;
      }

      return new DialogAddClassroomBinding((CardView) rootView, btnDialogConfirm,
          linearRepliesReplies, spinnerClassrooms, txtViewTitleDialog);
    }
    // id is the one that made the block break, so the message names exactly the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
