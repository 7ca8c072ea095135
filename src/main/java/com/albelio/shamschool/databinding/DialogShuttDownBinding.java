/*
 * Wraps the dialog_shutt_down layout. Its RelativeLayout root holds an image, title and message
 * text views, and two further text views, negativeButton and positiveButton. Inflating builds the
 * tree and calls bind. bind resolves all five children in turn and passes them to the private
 * constructor, so each public field is non-null for the life of the binding.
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

public final class DialogShuttDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView titleTextView;

  private DialogShuttDownBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView messageTextView, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.img = img;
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
  public static DialogShuttDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's own layout_* attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShuttDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shutt_down, parent, false);
    // Attaching happens here, after inflation, and needs a non-null parent. bind then runs on the
    // same root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShuttDownBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The layout ids use underscores while the fields use camel case. If an id is renamed in the
      // layout, that shows up here as the missing-view error.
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

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogShuttDownBinding((RelativeLayout) rootView, img, messageTextView,
          negativeButton, positiveButton, titleTextView);
    }
    // This is reached only through a break. id holds the first lookup that came back null, in the
    // order img, message, negative, positive, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
