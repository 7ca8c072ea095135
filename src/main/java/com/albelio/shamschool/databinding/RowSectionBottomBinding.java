/*
 * Holds typed references to the row_section_bottom layout, a RelativeLayout root with a
 * LinearLayout lytParent and an AutofitTextView studentName inside it. inflate builds the tree and
 * passes its root to bind, which finds both children by id and hands them to the private
 * constructor. Unlike bindings where lytParent is the root, here it is a separate child found
 * through R.id.lytParent.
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
public final class RowSectionBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final AutofitTextView studentName;

  private RowSectionBottomBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lytParent,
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
  public static RowSectionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_section_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionBottomBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id kept for the error message.
    int id;
    missingId: {
      // lytParent is checked first, so if both children are missing, the error names lytParent.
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

      // The root is cast to RelativeLayout only after both lookups succeed, so a wrong root type
      // never masks a missing id.
      return new RowSectionBottomBinding((RelativeLayout) rootView, lytParent, studentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
