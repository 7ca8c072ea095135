/*
 * Turns the activity_permissions_update layout into one object whose public final fields reach
 * twenty-nine CheckBox views, a Spinner and two TextViews; getRoot returns the RelativeLayout
 * root. Callers either inflate, which builds the view tree from the layout resource and then binds
 * it, or call bind directly on a tree they already hold. bind looks up all thirty-two children by
 * id in a fixed order and stops at the first one it cannot find, throwing a NullPointerException
 * that names it. It builds the binding only when every lookup succeeds, and since every field is
 * final, a binding always refers to the views it was built with.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class ActivityPermissionsUpdateBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a RelativeLayout
   * rather than the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the twenty-nine CheckBox fields that follow is filled in bind from the layout child
   * with the matching id. None can be null, because bind throws before construction if any is
   * absent.
   */
  @NonNull
  public final CheckBox checkBoxAllSendNotifications;

  @NonNull
  public final CheckBox checkBoxClasses;

  @NonNull
  public final CheckBox checkBoxClassesTeachersPresent;

  @NonNull
  public final CheckBox checkBoxClassesTeachersPresentsShow;

  @NonNull
  public final CheckBox checkBoxManagementsMessagesReply;

  @NonNull
  public final CheckBox checkBoxManagementsPolicies;

  @NonNull
  public final CheckBox checkBoxManagementsPresent;

  @NonNull
  public final CheckBox checkBoxManagementsPresentsShow;

  @NonNull
  public final CheckBox checkBoxManagementsSendNotifications;

  @NonNull
  public final CheckBox checkBoxMarks;

  @NonNull
  public final CheckBox checkBoxMyStudentsShow;

  @NonNull
  public final CheckBox checkBoxParentsMessagesReply;

  @NonNull
  public final CheckBox checkBoxParentsPolicies;

  @NonNull
  public final CheckBox checkBoxParentsSendNotifications;

  @NonNull
  public final CheckBox checkBoxPaymentsShow;

  @NonNull
  public final CheckBox checkBoxPointsAdd;

  @NonNull
  public final CheckBox checkBoxQuizezNames;

  @NonNull
  public final CheckBox checkBoxReports;

  @NonNull
  public final CheckBox checkBoxSchoolActivities;

  @NonNull
  public final CheckBox checkBoxSchoolChart;

  @NonNull
  public final CheckBox checkBoxSections;

  @NonNull
  public final CheckBox checkBoxSettingsShow;

  @NonNull
  public final CheckBox checkBoxStudents;

  @NonNull
  public final CheckBox checkBoxTeachersMessagesReply;

  @NonNull
  public final CheckBox checkBoxTeachersPolicies;

  @NonNull
  public final CheckBox checkBoxTeachersPresent;

  @NonNull
  public final CheckBox checkBoxTeachersPresentsShow;

  @NonNull
  public final CheckBox checkBoxTeachersSendNotifications;

  @NonNull
  public final CheckBox checkBoxTeam;

  /**
   * The Spinner and the two TextViews below are required in the same way as the check boxes. bind
   * looks them up last, after all twenty-nine check boxes have been found.
   */
  @NonNull
  public final Spinner spinnerSections;

  @NonNull
  public final TextView txtViewPermissionsSave;

  @NonNull
  public final TextView txtViewUserName;

  /**
   * Takes all thirty-two children by position. Twenty-nine parameters share the CheckBox type, so
   * a swap in the argument order at the call in bind still compiles but binds a field to the wrong
   * view. Only bind calls it.
   */
  private ActivityPermissionsUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxAllSendNotifications, @NonNull CheckBox checkBoxClasses,
      @NonNull CheckBox checkBoxClassesTeachersPresent,
      @NonNull CheckBox checkBoxClassesTeachersPresentsShow,
      @NonNull CheckBox checkBoxManagementsMessagesReply,
      @NonNull CheckBox checkBoxManagementsPolicies,
      @NonNull CheckBox checkBoxManagementsPresent,
      @NonNull CheckBox checkBoxManagementsPresentsShow,
      @NonNull CheckBox checkBoxManagementsSendNotifications, @NonNull CheckBox checkBoxMarks,
      @NonNull CheckBox checkBoxMyStudentsShow, @NonNull CheckBox checkBoxParentsMessagesReply,
      @NonNull CheckBox checkBoxParentsPolicies,
      @NonNull CheckBox checkBoxParentsSendNotifications, @NonNull CheckBox checkBoxPaymentsShow,
      @NonNull CheckBox checkBoxPointsAdd, @NonNull CheckBox checkBoxQuizezNames,
      @NonNull CheckBox checkBoxReports, @NonNull CheckBox checkBoxSchoolActivities,
      @NonNull CheckBox checkBoxSchoolChart, @NonNull CheckBox checkBoxSections,
      @NonNull CheckBox checkBoxSettingsShow, @NonNull CheckBox checkBoxStudents,
      @NonNull CheckBox checkBoxTeachersMessagesReply,
      @NonNull CheckBox checkBoxTeachersPolicies, @NonNull CheckBox checkBoxTeachersPresent,
      @NonNull CheckBox checkBoxTeachersPresentsShow,
      @NonNull CheckBox checkBoxTeachersSendNotifications, @NonNull CheckBox checkBoxTeam,
      @NonNull Spinner spinnerSections, @NonNull TextView txtViewPermissionsSave,
      @NonNull TextView txtViewUserName) {
    this.rootView = rootView;
    this.checkBoxAllSendNotifications = checkBoxAllSendNotifications;
    this.checkBoxClasses = checkBoxClasses;
    this.checkBoxClassesTeachersPresent = checkBoxClassesTeachersPresent;
    this.checkBoxClassesTeachersPresentsShow = checkBoxClassesTeachersPresentsShow;
    this.checkBoxManagementsMessagesReply = checkBoxManagementsMessagesReply;
    this.checkBoxManagementsPolicies = checkBoxManagementsPolicies;
    this.checkBoxManagementsPresent = checkBoxManagementsPresent;
    this.checkBoxManagementsPresentsShow = checkBoxManagementsPresentsShow;
    this.checkBoxManagementsSendNotifications = checkBoxManagementsSendNotifications;
    this.checkBoxMarks = checkBoxMarks;
    this.checkBoxMyStudentsShow = checkBoxMyStudentsShow;
    this.checkBoxParentsMessagesReply = checkBoxParentsMessagesReply;
    this.checkBoxParentsPolicies = checkBoxParentsPolicies;
    this.checkBoxParentsSendNotifications = checkBoxParentsSendNotifications;
    this.checkBoxPaymentsShow = checkBoxPaymentsShow;
    this.checkBoxPointsAdd = checkBoxPointsAdd;
    this.checkBoxQuizezNames = checkBoxQuizezNames;
    this.checkBoxReports = checkBoxReports;
    this.checkBoxSchoolActivities = checkBoxSchoolActivities;
    this.checkBoxSchoolChart = checkBoxSchoolChart;
    this.checkBoxSections = checkBoxSections;
    this.checkBoxSettingsShow = checkBoxSettingsShow;
    this.checkBoxStudents = checkBoxStudents;
    this.checkBoxTeachersMessagesReply = checkBoxTeachersMessagesReply;
    this.checkBoxTeachersPolicies = checkBoxTeachersPolicies;
    this.checkBoxTeachersPresent = checkBoxTeachersPresent;
    this.checkBoxTeachersPresentsShow = checkBoxTeachersPresentsShow;
    this.checkBoxTeachersSendNotifications = checkBoxTeachersSendNotifications;
    this.checkBoxTeam = checkBoxTeam;
    this.spinnerSections = spinnerSections;
    this.txtViewPermissionsSave = txtViewPermissionsSave;
    this.txtViewUserName = txtViewUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; bind's cast has already ensured it is a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no layout params from a container and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the parent's layout params
    // apply to the root, and attachment then happens explicitly. With attachToParent true, a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_permissions_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed lookup in bind leaves the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block replaces thirty-two nested conditions. Each failed lookup breaks out to
    // the error path below with id holding the view that was not found. The return is reached only
    // when every lookup has produced a view.
    missingId: {
      // Lookups run in the same order as the fields. For example, if checkBoxMarks is the only
      // absent view, the nine lookups before it succeed, the tenth breaks out, and the twenty-two
      // after it are never tried.
      id = R.id.checkBoxAllSendNotifications;
      CheckBox checkBoxAllSendNotifications = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAllSendNotifications == null) {
        break missingId;
      }

      id = R.id.checkBoxClasses;
      CheckBox checkBoxClasses = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxClasses == null) {
        break missingId;
      }

      id = R.id.checkBoxClassesTeachersPresent;
      CheckBox checkBoxClassesTeachersPresent = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxClassesTeachersPresent == null) {
        break missingId;
      }

      id = R.id.checkBoxClassesTeachersPresentsShow;
      CheckBox checkBoxClassesTeachersPresentsShow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxClassesTeachersPresentsShow == null) {
        break missingId;
      }

      id = R.id.checkBoxManagementsMessagesReply;
      CheckBox checkBoxManagementsMessagesReply = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxManagementsMessagesReply == null) {
        break missingId;
      }

      id = R.id.checkBoxManagementsPolicies;
      CheckBox checkBoxManagementsPolicies = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxManagementsPolicies == null) {
        break missingId;
      }

      id = R.id.checkBoxManagementsPresent;
      CheckBox checkBoxManagementsPresent = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxManagementsPresent == null) {
        break missingId;
      }

      id = R.id.checkBoxManagementsPresentsShow;
      CheckBox checkBoxManagementsPresentsShow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxManagementsPresentsShow == null) {
        break missingId;
      }

      id = R.id.checkBoxManagementsSendNotifications;
      CheckBox checkBoxManagementsSendNotifications = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxManagementsSendNotifications == null) {
        break missingId;
      }

      id = R.id.checkBoxMarks;
      CheckBox checkBoxMarks = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMarks == null) {
        break missingId;
      }

      id = R.id.checkBoxMyStudentsShow;
      CheckBox checkBoxMyStudentsShow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMyStudentsShow == null) {
        break missingId;
      }

      id = R.id.checkBoxParentsMessagesReply;
      CheckBox checkBoxParentsMessagesReply = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxParentsMessagesReply == null) {
        break missingId;
      }

      id = R.id.checkBoxParentsPolicies;
      CheckBox checkBoxParentsPolicies = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxParentsPolicies == null) {
        break missingId;
      }

      id = R.id.checkBoxParentsSendNotifications;
      CheckBox checkBoxParentsSendNotifications = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxParentsSendNotifications == null) {
        break missingId;
      }

      id = R.id.checkBoxPaymentsShow;
      CheckBox checkBoxPaymentsShow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPaymentsShow == null) {
        break missingId;
      }

      id = R.id.checkBoxPointsAdd;
      CheckBox checkBoxPointsAdd = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPointsAdd == null) {
        break missingId;
      }

      id = R.id.checkBoxQuizezNames;
      CheckBox checkBoxQuizezNames = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxQuizezNames == null) {
        break missingId;
      }

      id = R.id.checkBoxReports;
      CheckBox checkBoxReports = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReports == null) {
        break missingId;
      }

      id = R.id.checkBoxSchoolActivities;
      CheckBox checkBoxSchoolActivities = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSchoolActivities == null) {
        break missingId;
      }

      id = R.id.checkBoxSchoolChart;
      CheckBox checkBoxSchoolChart = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSchoolChart == null) {
        break missingId;
      }

      id = R.id.checkBoxSections;
      CheckBox checkBoxSections = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSections == null) {
        break missingId;
      }

      id = R.id.checkBoxSettingsShow;
      CheckBox checkBoxSettingsShow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSettingsShow == null) {
        break missingId;
      }

      id = R.id.checkBoxStudents;
      CheckBox checkBoxStudents = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxStudents == null) {
        break missingId;
      }

      id = R.id.checkBoxTeachersMessagesReply;
      CheckBox checkBoxTeachersMessagesReply = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTeachersMessagesReply == null) {
        break missingId;
      }

      id = R.id.checkBoxTeachersPolicies;
      CheckBox checkBoxTeachersPolicies = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTeachersPolicies == null) {
        break missingId;
      }

      id = R.id.checkBoxTeachersPresent;
      CheckBox checkBoxTeachersPresent = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTeachersPresent == null) {
        break missingId;
      }

      id = R.id.checkBoxTeachersPresentsShow;
      CheckBox checkBoxTeachersPresentsShow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTeachersPresentsShow == null) {
        break missingId;
      }

      id = R.id.checkBoxTeachersSendNotifications;
      CheckBox checkBoxTeachersSendNotifications = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTeachersSendNotifications == null) {
        break missingId;
      }

      // This is the last of the twenty-nine check-box lookups; reaching the spinner lookup means
      // every check box was found.
      id = R.id.checkBoxTeam;
      CheckBox checkBoxTeam = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTeam == null) {
        break missingId;
      }

      id = R.id.spinnerSections;
      // findChildViewById is generic, so the cast to Spinner happens at this assignment. A view
      // with this id of another class throws ClassCastException here rather than producing null.
      Spinner spinnerSections = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSections == null) {
        break missingId;
      }

      id = R.id.txtViewPermissionsSave;
      // Declared as TextView, so the layout may place any TextView subclass, such as a Button,
      // under this id.
      TextView txtViewPermissionsSave = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPermissionsSave == null) {
        break missingId;
      }

      id = R.id.txtViewUserName;
      TextView txtViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUserName == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameter list. The cast requires the layout
      // root to be a RelativeLayout; otherwise ClassCastException is thrown even though all
      // thirty-two children were found.
      return new ActivityPermissionsUpdateBinding((RelativeLayout) rootView,
          checkBoxAllSendNotifications, checkBoxClasses, checkBoxClassesTeachersPresent,
          checkBoxClassesTeachersPresentsShow, checkBoxManagementsMessagesReply,
          checkBoxManagementsPolicies, checkBoxManagementsPresent,
          checkBoxManagementsPresentsShow, checkBoxManagementsSendNotifications, checkBoxMarks,
          checkBoxMyStudentsShow, checkBoxParentsMessagesReply, checkBoxParentsPolicies,
          checkBoxParentsSendNotifications, checkBoxPaymentsShow, checkBoxPointsAdd,
          checkBoxQuizezNames, checkBoxReports, checkBoxSchoolActivities, checkBoxSchoolChart,
          checkBoxSections, checkBoxSettingsShow, checkBoxStudents,
          checkBoxTeachersMessagesReply, checkBoxTeachersPolicies, checkBoxTeachersPresent,
          checkBoxTeachersPresentsShow, checkBoxTeachersSendNotifications, checkBoxTeam,
          spinnerSections, txtViewPermissionsSave, txtViewUserName);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form, so the example above yields a message ending in id/checkBoxMarks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field of a built binding non-null for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
