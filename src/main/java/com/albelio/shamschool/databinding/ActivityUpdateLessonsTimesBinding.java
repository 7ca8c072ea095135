/*
 * Binds the lesson-times editing layout: three buttons and two text fields under a RelativeLayout
 * root. inflate builds the tree and delegates to bind, which finds all five views in order and
 * throws for the first one that is missing. Callers read the views from the final fields after
 * construction.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class ActivityUpdateLessonsTimesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEndTime;

  @NonNull
  public final Button btnSaveTimeWork;

  @NonNull
  public final Button btnStartTime;

  @NonNull
  public final EditText editTxtEndTimeWork;

  @NonNull
  public final EditText editTxtStartTimeWork;

  /**
   * Three parameters are Buttons and two are EditTexts, so swapping two arguments of the same type
   * would still compile. The order here must match the call in bind.
   */
  private ActivityUpdateLessonsTimesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEndTime, @NonNull Button btnSaveTimeWork, @NonNull Button btnStartTime,
      @NonNull EditText editTxtEndTimeWork, @NonNull EditText editTxtStartTimeWork) {
    this.rootView = rootView;
    this.btnEndTime = btnEndTime;
    this.btnSaveTimeWork = btnSaveTimeWork;
    this.btnStartTime = btnStartTime;
    this.editTxtEndTimeWork = editTxtEndTimeWork;
    this.editTxtStartTimeWork = editTxtStartTimeWork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateLessonsTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateLessonsTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout parameters be resolved against it. The
    // addView call below then performs any requested attachment.
    View root = inflater.inflate(R.layout.activity_update_lessons_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateLessonsTimesBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field-name order. For example, if only editTxtEndTimeWork is absent,
    // the first three succeed, id becomes R.id.editTxtEndTimeWork, and the break sends control to
    // the throw.
    missingId: {
      id = R.id.btnEndTime;
      Button btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnSaveTimeWork;
      Button btnSaveTimeWork = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTimeWork == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      Button btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.editTxtEndTimeWork;
      EditText editTxtEndTimeWork = ViewBindings.findChildViewById(rootView, id);
      if (editTxtEndTimeWork == null) {
        break missingId;
      }

      id = R.id.editTxtStartTimeWork;
      EditText editTxtStartTimeWork = ViewBindings.findChildViewById(rootView, id);
      if (editTxtStartTimeWork == null) {
        break missingId;
      }

      // The arguments are listed in the same order as the constructor's parameters. That matters
      // because the same-typed views cannot be told apart by type.
      return new ActivityUpdateLessonsTimesBinding((RelativeLayout) rootView, btnEndTime,
          btnSaveTimeWork, btnStartTime, editTxtEndTimeWork, editTxtStartTimeWork);
    }
    // This line runs only after a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
