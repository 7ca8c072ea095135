/*
 * Holds typed references to the row_student_name_delete_edit layout: a LinearLayout lytParent and
 * four AutofitTextViews under a RelativeLayout root. inflate builds the tree and hands its root to
 * bind, which checks five ids in a fixed order and passes the views to the private constructor.
 * The text fields use the same ids as in RowRegisterMyChildrenTopRecyclerBinding but are
 * AutofitTextView here instead of TextView, and lytParent is a child instead of the root.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

@SuppressWarnings("ALL")
public final class RowStudentNameDeleteEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final AutofitTextView txtViewStudentClass;

  @NonNull
  public final AutofitTextView txtViewStudentClassRoom;

  @NonNull
  public final AutofitTextView txtViewStudentName;

  @NonNull
  public final AutofitTextView txtViewStudentPoints;

  /**
   * Private so that a binding exists only after bind has found all five children.
   */
  private RowStudentNameDeleteEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lytParent, @NonNull AutofitTextView txtViewStudentClass,
      @NonNull AutofitTextView txtViewStudentClassRoom,
      @NonNull AutofitTextView txtViewStudentName, @NonNull AutofitTextView txtViewStudentPoints) {
    this.rootView = rootView;
    this.lytParent = lytParent;
    this.txtViewStudentClass = txtViewStudentClass;
    this.txtViewStudentClassRoom = txtViewStudentClassRoom;
    this.txtViewStudentName = txtViewStudentName;
    this.txtViewStudentPoints = txtViewStudentPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStudentNameDeleteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStudentNameDeleteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from parent, and the later
    // addView attaches it only on request.
    View root = inflater.inflate(R.layout.row_student_name_delete_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStudentNameDeleteEditBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is lytParent, class, class room, name, points; if txtViewStudentClassRoom and
      // txtViewStudentPoints were both missing, the error would name txtViewStudentClassRoom.
      id = R.id.lytParent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.txtViewStudentClass;
      AutofitTextView txtViewStudentClass = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStudentClass == null) {
        break missingId;
      }

      id = R.id.txtViewStudentClassRoom;
      AutofitTextView txtViewStudentClassRoom = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStudentClassRoom == null) {
        break missingId;
      }

      id = R.id.txtViewStudentName;
      AutofitTextView txtViewStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStudentName == null) {
        break missingId;
      }

      id = R.id.txtViewStudentPoints;
      AutofitTextView txtViewStudentPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStudentPoints == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, once every child has been found.
      return new RowStudentNameDeleteEditBinding((RelativeLayout) rootView, lytParent,
          txtViewStudentClass, txtViewStudentClassRoom, txtViewStudentName, txtViewStudentPoints);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
