/*
 * Wraps the dialog_upload_file layout, whose CardView root contains a confirm button, an image
 * view, a linear layout and a title text view. inflate builds the tree and defers to bind. bind
 * resolves each of the four children by id and only then calls the private constructor, so every
 * public field is non-null once the binding exists.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class DialogUploadFileBinding implements ViewBinding {
  /**
   * The root is private; getRoot returns it typed as CardView, which matches the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final ImageView imgViewUploadFile;

  @NonNull
  public final LinearLayout linearRepliesReplies;

  @NonNull
  public final TextView txtViewTitleDialog;

  private DialogUploadFileBinding(@NonNull CardView rootView, @NonNull Button btnDialogConfirm,
      @NonNull ImageView imgViewUploadFile, @NonNull LinearLayout linearRepliesReplies,
      @NonNull TextView txtViewTitleDialog) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.imgViewUploadFile = imgViewUploadFile;
    this.linearRepliesReplies = linearRepliesReplies;
    this.txtViewTitleDialog = txtViewTitleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false. When attachToParent is true it is added to
    // parent by hand, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadFileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // Each check records its id first. For example, if imgViewUploadFile is absent, id holds its
    // value at the break, and the lookups for linearRepliesReplies and txtViewTitleDialog are
    // skipped.
    missingId: {
      id = R.id.btnDialogConfirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.imgViewUploadFile;
      ImageView imgViewUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (imgViewUploadFile == null) {
        break missingId;
      }

      id = R.id.linearRepliesReplies;
      LinearLayout linearRepliesReplies = ViewBindings.findChildViewById(rootView, id);
      if (linearRepliesReplies == null) {
        break missingId;
      }

      id = R.id.txtViewTitleDialog;
      TextView txtViewTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleDialog == null) {
        break missingId;
      }

      return new DialogUploadFileBinding((CardView) rootView, btnDialogConfirm, imgViewUploadFile,
          linearRepliesReplies, txtViewTitleDialog);
    }
    // The failed id is converted to its resource name to make the message readable. The exception
    // type is NullPointerException, even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
