/*
 * Binds the alert_dialog layout to its RelativeLayout root and five child views, every one
 * non-null in a built binding. inflate builds the tree and passes its root to bind. bind looks up
 * the five ids in order and throws naming the first absent one; otherwise it constructs the
 * binding with all of them.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

@SuppressWarnings("UnusedDeclaration")
public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageTextView;

  /**
   * Typed as TextView rather than Button, so the layout may use a TextView or any subclass of it,
   * Button included, at this id.
   */
  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView titleTextView;

  private AlertDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView messageTextView, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.messageTextView = messageTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params, and false returns the inflated root, so
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The layout ids use snake_case, such as icon_image, while the fields use camelCase. Each
      // lookup must therefore use the R.id name, not the field name, and renaming an id means
      // changing the reference here.
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.negative_button;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // title_text_view is checked last, so if both it and icon_image are absent, only icon_image
      // is reported, because the first break wins.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AlertDialogBinding((RelativeLayout) rootView, iconImage, messageTextView,
          negativeButton, positiveButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
