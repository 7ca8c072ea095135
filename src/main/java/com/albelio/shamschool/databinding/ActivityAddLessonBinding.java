/*
 * Binds the activity_add_lesson layout's RelativeLayout root to seven required children: three
 * buttons, three text fields and a spinner. inflate creates the hierarchy from a LayoutInflater,
 * optionally attaches it to a parent, and then hands it to bind. bind resolves the children by id
 * and throws for the first id it cannot find, so a returned binding has every field non-null.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class ActivityAddLessonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEndTime;

  @NonNull
  public final Button btnSaveLesson;

  @NonNull
  public final Button btnStartTime;

  @NonNull
  public final EditText editTxtEndTimeWork;

  @NonNull
  public final EditText editTxtLessonNumber;

  @NonNull
  public final EditText editTxtStartTimeWork;

  @NonNull
  public final Spinner spinnerSections;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityAddLessonBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEndTime,
      @NonNull Button btnSaveLesson, @NonNull Button btnStartTime,
      @NonNull EditText editTxtEndTimeWork, @NonNull EditText editTxtLessonNumber,
      @NonNull EditText editTxtStartTimeWork, @NonNull Spinner spinnerSections) {
    this.rootView = rootView;
    this.btnEndTime = btnEndTime;
    this.btnSaveLesson = btnSaveLesson;
    this.btnStartTime = btnStartTime;
    this.editTxtEndTimeWork = editTxtEndTimeWork;
    this.editTxtLessonNumber = editTxtLessonNumber;
    this.editTxtStartTimeWork = editTxtStartTimeWork;
    this.spinnerSections = spinnerSections;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no parent layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, not parent, so bind always receives
    // the view that holds the children.
    View root = inflater.inflate(R.layout.activity_add_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLessonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order. With btnEndTime present and btnSaveLesson absent, the second
      // check breaks out with id set to R.id.btnSaveLesson, and the later views are never
      // searched.
      id = R.id.btnEndTime;
      Button btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnSaveLesson;
      Button btnSaveLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLesson == null) {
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

      id = R.id.editTxtLessonNumber;
      EditText editTxtLessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTxtLessonNumber == null) {
        break missingId;
      }

      id = R.id.editTxtStartTimeWork;
      EditText editTxtStartTimeWork = ViewBindings.findChildViewById(rootView, id);
      if (editTxtStartTimeWork == null) {
        break missingId;
      }

      id = R.id.spinnerSections;
      Spinner spinnerSections = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSections == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown.
      return new ActivityAddLessonBinding((RelativeLayout) rootView, btnEndTime, btnSaveLesson,
          btnStartTime, editTxtEndTimeWork, editTxtLessonNumber, editTxtStartTimeWork,
          spinnerSections);
    }
    // getResourceName gives the package, type and entry name of id, so the message names the
    // missing layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
