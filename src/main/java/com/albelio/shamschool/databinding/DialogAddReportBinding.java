/*
 * Binds the dialog_add_report layout, whose CardView root holds a Button, an ImageView, a
 * LinearLayout, two TextInputEditTexts and a title TextView. bind resolves the six children by id
 * in a fixed order and throws a NullPointerException that names the first absent one. Otherwise it
 * hands them all to the private constructor. The inflate overloads build the view tree and then
 * call bind. Because the fields are final, the references stay the same for the life of the
 * binding.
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

import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.R;

public final class DialogAddReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDialogAdd;

  @NonNull
  public final ImageView imgViewUploadFile;

  @NonNull
  public final LinearLayout linearRepliesReplies;

  /**
   * Two fields share the TextInputEditText type, so only the ids looked up in bind tell them
   * apart.
   */
  @NonNull
  public final TextInputEditText textInputTxtViewReportBody;

  @NonNull
  public final TextInputEditText textInputTxtViewReportTitle;

  @NonNull
  public final TextView txtViewTitleDialog;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogAddReportBinding(@NonNull CardView rootView, @NonNull Button btnDialogAdd,
      @NonNull ImageView imgViewUploadFile, @NonNull LinearLayout linearRepliesReplies,
      @NonNull TextInputEditText textInputTxtViewReportBody,
      @NonNull TextInputEditText textInputTxtViewReportTitle,
      @NonNull TextView txtViewTitleDialog) {
    this.rootView = rootView;
    this.btnDialogAdd = btnDialogAdd;
    this.imgViewUploadFile = imgViewUploadFile;
    this.linearRepliesReplies = linearRepliesReplies;
    this.textInputTxtViewReportBody = textInputTxtViewReportBody;
    this.textInputTxtViewReportTitle = textInputTxtViewReportTitle;
    this.txtViewTitleDialog = txtViewTitleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView, not the inflater, attaches the root, and it throws a NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_add_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.btnDialogAdd;
      Button btnDialogAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAdd == null) {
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

      // The body field is looked up before the title field, so if both are missing the message
      // cites textInputTxtViewReportBody.
      id = R.id.textInputTxtViewReportBody;
      TextInputEditText textInputTxtViewReportBody = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewReportBody == null) {
        break missingId;
      }

      id = R.id.textInputTxtViewReportTitle;
      TextInputEditText textInputTxtViewReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewReportTitle == null) {
        break missingId;
      }

      id = R.id.txtViewTitleDialog;
      TextView txtViewTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleDialog == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a CardView; otherwise it throws
      // ClassCastException.
      return new DialogAddReportBinding((CardView) rootView, btnDialogAdd, imgViewUploadFile,
          linearRepliesReplies, textInputTxtViewReportBody, textInputTxtViewReportTitle,
          txtViewTitleDialog);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
