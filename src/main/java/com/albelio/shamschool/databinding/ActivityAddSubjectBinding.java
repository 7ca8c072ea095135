/*
 * Binds the add-subject layout. The inflate methods create the view tree and pass its root to
 * bind, which finds five required children: a button, two edit texts, a progress bar and a
 * spinner. bind returns a holder with final references to them. A missing child stops binding with
 * a NullPointerException that names the first absent resource in lookup order.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

/**
 * View binding for the add subject layout.
 */
public final class ActivityAddSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddSectionImg;

  @NonNull
  public final EditText editTxSubjectMaxMark;

  @NonNull
  public final EditText editTxSubjectMinMark;

  @NonNull
  public final ProgressBar progressBarDialog;

  @NonNull
  public final Spinner spinner;

  private ActivityAddSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddSectionImg, @NonNull EditText editTxSubjectMaxMark,
      @NonNull EditText editTxSubjectMinMark, @NonNull ProgressBar progressBarDialog,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.btnAddSectionImg = btnAddSectionImg;
    this.editTxSubjectMaxMark = editTxSubjectMaxMark;
    this.editTxSubjectMinMark = editTxSubjectMinMark;
    this.progressBarDialog = progressBarDialog;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root's layout params match it. Attachment happens
    // separately through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_subject, parent, false);
    if (attachToParent) {
      // Requires a non-null parent on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSubjectBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the id whose lookup returned null, and the code after the block
    // reports it. Views found earlier in the order do not change which one is named.
    missingId: {
      id = R.id.btnAddSectionImg;
      Button btnAddSectionImg = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSectionImg == null) {
        break missingId;
      }

      id = R.id.editTxSubjectMaxMark;
      EditText editTxSubjectMaxMark = ViewBindings.findChildViewById(rootView, id);
      if (editTxSubjectMaxMark == null) {
        break missingId;
      }

      id = R.id.editTxSubjectMinMark;
      EditText editTxSubjectMinMark = ViewBindings.findChildViewById(rootView, id);
      if (editTxSubjectMinMark == null) {
        break missingId;
      }

      id = R.id.progressBarDialog;
      ProgressBar progressBarDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDialog == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException even
      // though all five children were found.
      return new ActivityAddSubjectBinding((RelativeLayout) rootView, btnAddSectionImg,
          editTxSubjectMaxMark, editTxSubjectMinMark, progressBarDialog, spinner);
    }
    // The numeric id is converted to its resource name so the message points at a concrete layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
