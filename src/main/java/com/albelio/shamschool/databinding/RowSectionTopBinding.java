/*
 * Holds typed references to the row_section_top layout: a RelativeLayout root holding a
 * LinearLayout lytParent and an AutofitTextView studentName. inflate builds the tree and hands its
 * root to bind, which finds both children by id and passes them to the private constructor. The
 * fields and ids match RowSectionBottomBinding, and only the inflated layout differs.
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
public final class RowSectionTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final AutofitTextView studentName;

  private RowSectionTopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lytParent,
      @NonNull AutofitTextView studentName) {
    this.rootView = rootView;
    this.lytParent = lytParent;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSectionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the root, and the root is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_section_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionTopBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id kept for the error message.
    int id;
    missingId: {
      // Checked before student_name, so a row lacking both reports lytParent.
      id = R.id.lytParent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.student_name;
      AutofitTextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so a missing child is reported before a
      // wrong root type.
      return new RowSectionTopBinding((RelativeLayout) rootView, lytParent, studentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
