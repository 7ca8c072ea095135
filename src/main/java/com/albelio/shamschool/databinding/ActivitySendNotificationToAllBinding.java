/*
 * Binds the layout R.layout.activity_send_notification_to_all, which holds two buttons, two
 * TextInputEditText fields and two spinners. inflate creates the tree, and bind resolves each
 * widget by id in declaration order, stopping at the first one that is missing. Once built, the
 * object is a fixed set of references: because the fields are final, later changes to the view
 * tree do not refresh them.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.R;

/**
 * Instances come only from bind, so none of the six widget fields can be null.
 */
public final class ActivitySendNotificationToAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNotiSend;

  @NonNull
  public final Button btnNotiSendForParent;

  @NonNull
  public final TextInputEditText editTxtNotiDisc;

  @NonNull
  public final TextInputEditText editTxtNotiTitle;

  @NonNull
  public final Spinner spinnerNotificationSections;

  @NonNull
  public final Spinner spinnerNotificationType;

  /**
   * Parameter order matches the lookup order in bind. Swapping two arguments of the same type,
   * such as the two buttons or the two spinners, would compile but bind each field to the wrong
   * widget.
   */
  private ActivitySendNotificationToAllBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNotiSend, @NonNull Button btnNotiSendForParent,
      @NonNull TextInputEditText editTxtNotiDisc, @NonNull TextInputEditText editTxtNotiTitle,
      @NonNull Spinner spinnerNotificationSections, @NonNull Spinner spinnerNotificationType) {
    this.rootView = rootView;
    this.btnNotiSend = btnNotiSend;
    this.btnNotiSendForParent = btnNotiSendForParent;
    this.editTxtNotiDisc = editTxtNotiDisc;
    this.editTxtNotiTitle = editTxtNotiTitle;
    this.spinnerNotificationSections = spinnerNotificationSections;
    this.spinnerNotificationType = spinnerNotificationType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendNotificationToAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendNotificationToAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's root, not parent; bind
    // must receive that root to find its children.
    View root = inflater.inflate(R.layout.activity_send_notification_to_all, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendNotificationToAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNotiSend;
      // The returned view is cast to the local variable's type, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      Button btnNotiSend = ViewBindings.findChildViewById(rootView, id);
      if (btnNotiSend == null) {
        break missingId;
      }

      id = R.id.btnNotiSendForParent;
      Button btnNotiSendForParent = ViewBindings.findChildViewById(rootView, id);
      if (btnNotiSendForParent == null) {
        break missingId;
      }

      id = R.id.editTxtNotiDisc;
      TextInputEditText editTxtNotiDisc = ViewBindings.findChildViewById(rootView, id);
      if (editTxtNotiDisc == null) {
        // Example: with both buttons present but R.id.editTxtNotiDisc missing, id equals that
        // value here, the last three lookups never run, and the thrown message names
        // editTxtNotiDisc.
        break missingId;
      }

      id = R.id.editTxtNotiTitle;
      TextInputEditText editTxtNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTxtNotiTitle == null) {
        break missingId;
      }

      id = R.id.spinnerNotificationSections;
      Spinner spinnerNotificationSections = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNotificationSections == null) {
        break missingId;
      }

      id = R.id.spinnerNotificationType;
      Spinner spinnerNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNotificationType == null) {
        break missingId;
      }

      // Reached only after all six checks pass; the root must be a RelativeLayout or the cast
      // fails.
      return new ActivitySendNotificationToAllBinding((RelativeLayout) rootView, btnNotiSend,
          btnNotiSendForParent, editTxtNotiDisc, editTxtNotiTitle, spinnerNotificationSections,
          spinnerNotificationType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
