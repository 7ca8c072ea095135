/*
 * Binds the dialog_add_section layout, a RelativeLayout root holding a Button, an EditText, an
 * ImageView, a ProgressBar and a Spinner, with no title view. Both inflate overloads build the
 * tree and call bind. bind resolves the five children by id in order and constructs the instance
 * only when all are found. The first absent one causes a NullPointerException that names its
 * resource.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class DialogAddSectionBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddSectionImg;

  @NonNull
  public final EditText editTxSectionTitle;

  @NonNull
  public final ImageView imgViewSectionDialog;

  @NonNull
  public final ProgressBar progressBarDialog;

  @NonNull
  public final Spinner spinnerGender;

  /**
   * Private constructor, so instances exist only after bind has found every view.
   */
  private DialogAddSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddSectionImg, @NonNull EditText editTxSectionTitle,
      @NonNull ImageView imgViewSectionDialog, @NonNull ProgressBar progressBarDialog,
      @NonNull Spinner spinnerGender) {
    this.rootView = rootView;
    this.btnAddSectionImg = btnAddSectionImg;
    this.editTxSectionTitle = editTxSectionTitle;
    this.imgViewSectionDialog = imgViewSectionDialog;
    this.progressBarDialog = progressBarDialog;
    this.spinnerGender = spinnerGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_add_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // The first lookup to return null ends the block, so this order decides which id is
      // reported; with both the button and the spinner missing, it is btnAddSectionImg.
      id = R.id.btnAddSectionImg;
      Button btnAddSectionImg = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSectionImg == null) {
        break missingId;
      }

      id = R.id.editTxSectionTitle;
      EditText editTxSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTxSectionTitle == null) {
        break missingId;
      }

      id = R.id.imgViewSectionDialog;
      ImageView imgViewSectionDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSectionDialog == null) {
        break missingId;
      }

      id = R.id.progressBarDialog;
      ProgressBar progressBarDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDialog == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogAddSectionBinding((RelativeLayout) rootView, btnAddSectionImg,
          editTxSectionTitle, imgViewSectionDialog, progressBarDialog, spinnerGender);
    }
    // getResourceName expands the failing id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
