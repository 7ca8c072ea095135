/*
 * Binds the layout R.layout.activity_settings, which has one CardView and eleven MaterialCardView
 * entries under a RelativeLayout root. inflate builds the tree and passes its root to bind, which
 * checks the twelve ids in alphabetical order and fails fast on the first one that is absent. All
 * twelve fields are final and are filled only after every lookup succeeds, so a caller holding an
 * instance can attach listeners to any card without null checks. The object is a set of references
 * only and reacts to no clicks by itself.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.albelio.shamschool.R;

/**
 * Every instance comes from bind, so no card field is ever null on a live binding.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CardView rather than MaterialCardView, so bind accepts any CardView under this id,
   * including a MaterialCardView.
   */
  @NonNull
  public final CardView cardTopMain;

  @NonNull
  public final MaterialCardView materialCardAddMarks;

  @NonNull
  public final MaterialCardView materialCardAddStudent;

  @NonNull
  public final MaterialCardView materialCardAddUserManagement;

  @NonNull
  public final MaterialCardView materialCardAllStudents;

  @NonNull
  public final MaterialCardView materialCardAllTeachers;

  @NonNull
  public final MaterialCardView materialCardClassrooms;

  @NonNull
  public final MaterialCardView materialCardEditLessonsTimes;

  @NonNull
  public final MaterialCardView materialCardEditPointsStudent;

  @NonNull
  public final MaterialCardView materialCardEditQuizNames;

  @NonNull
  public final MaterialCardView materialCardEditReportStudent;

  @NonNull
  public final MaterialCardView materialCardEditSubjects;

  /**
   * Eleven of the parameters share the MaterialCardView type, so the compiler cannot catch two of
   * them being swapped; keep this order in step with the lookups and with the call in bind.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardTopMain,
      @NonNull MaterialCardView materialCardAddMarks,
      @NonNull MaterialCardView materialCardAddStudent,
      @NonNull MaterialCardView materialCardAddUserManagement,
      @NonNull MaterialCardView materialCardAllStudents,
      @NonNull MaterialCardView materialCardAllTeachers,
      @NonNull MaterialCardView materialCardClassrooms,
      @NonNull MaterialCardView materialCardEditLessonsTimes,
      @NonNull MaterialCardView materialCardEditPointsStudent,
      @NonNull MaterialCardView materialCardEditQuizNames,
      @NonNull MaterialCardView materialCardEditReportStudent,
      @NonNull MaterialCardView materialCardEditSubjects) {
    this.rootView = rootView;
    this.cardTopMain = cardTopMain;
    this.materialCardAddMarks = materialCardAddMarks;
    this.materialCardAddStudent = materialCardAddStudent;
    this.materialCardAddUserManagement = materialCardAddUserManagement;
    this.materialCardAllStudents = materialCardAllStudents;
    this.materialCardAllTeachers = materialCardAllTeachers;
    this.materialCardClassrooms = materialCardClassrooms;
    this.materialCardEditLessonsTimes = materialCardEditLessonsTimes;
    this.materialCardEditPointsStudent = materialCardEditPointsStudent;
    this.materialCardEditQuizNames = materialCardEditQuizNames;
    this.materialCardEditReportStudent = materialCardEditReportStudent;
    this.materialCardEditSubjects = materialCardEditSubjects;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind casts and
    // searches; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break below jumps past the return to the throw, with id set to the lookup that just
    // failed.
    missingId: {
      id = R.id.cardTopMain;
      // The result is cast to CardView; a view of an unrelated class under this id throws
      // ClassCastException rather than breaking out of the block.
      CardView cardTopMain = ViewBindings.findChildViewById(rootView, id);
      if (cardTopMain == null) {
        break missingId;
      }

      id = R.id.materialCardAddMarks;
      MaterialCardView materialCardAddMarks = ViewBindings.findChildViewById(rootView, id);
      if (materialCardAddMarks == null) {
        break missingId;
      }

      id = R.id.materialCardAddStudent;
      MaterialCardView materialCardAddStudent = ViewBindings.findChildViewById(rootView, id);
      if (materialCardAddStudent == null) {
        break missingId;
      }

      id = R.id.materialCardAddUserManagement;
      MaterialCardView materialCardAddUserManagement = ViewBindings.findChildViewById(rootView, id);
      if (materialCardAddUserManagement == null) {
        break missingId;
      }

      id = R.id.materialCardAllStudents;
      MaterialCardView materialCardAllStudents = ViewBindings.findChildViewById(rootView, id);
      if (materialCardAllStudents == null) {
        break missingId;
      }

      id = R.id.materialCardAllTeachers;
      MaterialCardView materialCardAllTeachers = ViewBindings.findChildViewById(rootView, id);
      if (materialCardAllTeachers == null) {
        break missingId;
      }

      id = R.id.materialCardClassrooms;
      MaterialCardView materialCardClassrooms = ViewBindings.findChildViewById(rootView, id);
      if (materialCardClassrooms == null) {
        // Example: if the first six views are found but R.id.materialCardClassrooms is not, id
        // holds that value here, the remaining five lookups are skipped, and the message reports
        // materialCardClassrooms.
        break missingId;
      }

      id = R.id.materialCardEditLessonsTimes;
      MaterialCardView materialCardEditLessonsTimes = ViewBindings.findChildViewById(rootView, id);
      if (materialCardEditLessonsTimes == null) {
        break missingId;
      }

      id = R.id.materialCardEditPointsStudent;
      MaterialCardView materialCardEditPointsStudent = ViewBindings.findChildViewById(rootView, id);
      if (materialCardEditPointsStudent == null) {
        break missingId;
      }

      id = R.id.materialCardEditQuizNames;
      MaterialCardView materialCardEditQuizNames = ViewBindings.findChildViewById(rootView, id);
      if (materialCardEditQuizNames == null) {
        break missingId;
      }

      id = R.id.materialCardEditReportStudent;
      MaterialCardView materialCardEditReportStudent = ViewBindings.findChildViewById(rootView, id);
      if (materialCardEditReportStudent == null) {
        break missingId;
      }

      id = R.id.materialCardEditSubjects;
      MaterialCardView materialCardEditSubjects = ViewBindings.findChildViewById(rootView, id);
      if (materialCardEditSubjects == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; the root must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new ActivitySettingsBinding((RelativeLayout) rootView, cardTopMain,
          materialCardAddMarks, materialCardAddStudent, materialCardAddUserManagement,
          materialCardAllStudents, materialCardAllTeachers, materialCardClassrooms,
          materialCardEditLessonsTimes, materialCardEditPointsStudent, materialCardEditQuizNames,
          materialCardEditReportStudent, materialCardEditSubjects);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name of id, so the message identifies the
    // missing view exactly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
