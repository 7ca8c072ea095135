/*
 * Binds the dialog_add_img_activities layout, whose RelativeLayout root holds a Button, an
 * EditText, an ImageView, a ProgressBar and two TextViews. The short inflate overload delegates to
 * the long one, which inflates the tree and passes it to bind. bind resolves all six children by
 * id in a fixed order and builds the instance only if none is missing; otherwise it throws with
 * the missing id's resource name. Views are read through the public final fields and the root
 * through getRoot.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class DialogAddImgActivitiesBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddActivitiesImg;

  @NonNull
  public final EditText editTxtActivitiesTitle;

  @NonNull
  public final ImageView imgViewActivitiesDialog;

  @NonNull
  public final ProgressBar progressBarDialog;

  @NonNull
  public final TextView txtViewBodyDialog;

  @NonNull
  public final TextView txtViewTitleDialog;

  /**
   * bind has already checked every argument for null before this runs.
   */
  private DialogAddImgActivitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddActivitiesImg, @NonNull EditText editTxtActivitiesTitle,
      @NonNull ImageView imgViewActivitiesDialog, @NonNull ProgressBar progressBarDialog,
      @NonNull TextView txtViewBodyDialog, @NonNull TextView txtViewTitleDialog) {
    this.rootView = rootView;
    this.btnAddActivitiesImg = btnAddActivitiesImg;
    this.editTxtActivitiesTitle = editTxtActivitiesTitle;
    this.imgViewActivitiesDialog = imgViewActivitiesDialog;
    this.progressBarDialog = progressBarDialog;
    this.txtViewBodyDialog = txtViewBodyDialog;
    this.txtViewTitleDialog = txtViewTitleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddImgActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddImgActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater's third argument, so root is always
    // the inflated layout itself and never the parent.
    View root = inflater.inflate(R.layout.dialog_add_img_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddImgActivitiesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // The lookup order fixes which view the error reports: if only progressBarDialog and
      // txtViewTitleDialog were missing, the block would stop at progressBarDialog.
      id = R.id.btnAddActivitiesImg;
      Button btnAddActivitiesImg = ViewBindings.findChildViewById(rootView, id);
      if (btnAddActivitiesImg == null) {
        break missingId;
      }

      id = R.id.editTxtActivitiesTitle;
      EditText editTxtActivitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTxtActivitiesTitle == null) {
        break missingId;
      }

      id = R.id.imgViewActivitiesDialog;
      ImageView imgViewActivitiesDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgViewActivitiesDialog == null) {
        break missingId;
      }

      id = R.id.progressBarDialog;
      ProgressBar progressBarDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDialog == null) {
        break missingId;
      }

      id = R.id.txtViewBodyDialog;
      TextView txtViewBodyDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBodyDialog == null) {
        break missingId;
      }

      id = R.id.txtViewTitleDialog;
      TextView txtViewTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleDialog == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated root is a RelativeLayout; any other root type
      // throws ClassCastException.
      return new DialogAddImgActivitiesBinding((RelativeLayout) rootView, btnAddActivitiesImg,
          editTxtActivitiesTitle, imgViewActivitiesDialog, progressBarDialog, txtViewBodyDialog,
          txtViewTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
