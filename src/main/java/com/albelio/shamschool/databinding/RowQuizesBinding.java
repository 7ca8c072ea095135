/*
 * Binds a quiz row whose LinearLayout root, also exposed as lytParent, holds an auto-fit name
 * text, an EditText for the name, a Button and two ImageButtons for edit and delete. Both inflate
 * methods inflate row_quizes and pass the root to bind. bind looks up the five children by ID,
 * stops at the first one missing, and only then casts the root for lytParent and the binding.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

public final class RowQuizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView autoFitTxtQuizName;

  @NonNull
  public final Button btnQuizEdit;

  @NonNull
  public final EditText editTxtQuizName;

  @NonNull
  public final ImageButton imgBtnQuizDelete;

  @NonNull
  public final ImageButton imgBtnQuizEdit;

  /**
   * The same view as rootView; it is not looked up by ID, because findChildViewById searches only
   * below the root.
   */
  @NonNull
  public final LinearLayout lytParent;

  private RowQuizesBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView autoFitTxtQuizName, @NonNull Button btnQuizEdit,
      @NonNull EditText editTxtQuizName, @NonNull ImageButton imgBtnQuizDelete,
      @NonNull ImageButton imgBtnQuizEdit, @NonNull LinearLayout lytParent) {
    this.rootView = rootView;
    this.autoFitTxtQuizName = autoFitTxtQuizName;
    this.btnQuizEdit = btnQuizEdit;
    this.editTxtQuizName = editTxtQuizName;
    this.imgBtnQuizDelete = imgBtnQuizDelete;
    this.imgBtnQuizEdit = imgBtnQuizEdit;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the row root rather than parent, and bind can cast
    // it.
    View root = inflater.inflate(R.layout.row_quizes, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only after all five lookups, so a wrong root type shows up as
   * ClassCastException only when every child was found.
   */
  @NonNull
  public static RowQuizesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order autoFitTxtQuizName, btnQuizEdit, editTxtQuizName, imgBtnQuizDelete,
      // imgBtnQuizEdit. If both image buttons are missing, the message names imgBtnQuizDelete.
      id = R.id.autoFitTxtQuizName;
      AutofitTextView autoFitTxtQuizName = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTxtQuizName == null) {
        break missingId;
      }

      id = R.id.btnQuizEdit;
      Button btnQuizEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizEdit == null) {
        break missingId;
      }

      id = R.id.editTxtQuizName;
      EditText editTxtQuizName = ViewBindings.findChildViewById(rootView, id);
      if (editTxtQuizName == null) {
        break missingId;
      }

      id = R.id.imgBtnQuizDelete;
      ImageButton imgBtnQuizDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnQuizDelete == null) {
        break missingId;
      }

      id = R.id.imgBtnQuizEdit;
      ImageButton imgBtnQuizEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnQuizEdit == null) {
        break missingId;
      }

      // A plain cast rather than a lookup, so lytParent and getRoot always refer to one view.
      LinearLayout lytParent = (LinearLayout) rootView;

      return new RowQuizesBinding((LinearLayout) rootView, autoFitTxtQuizName, btnQuizEdit,
          editTxtQuizName, imgBtnQuizDelete, imgBtnQuizEdit, lytParent);
    }
    // The numeric ID is converted to its resource name, making the missing view identifiable in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
