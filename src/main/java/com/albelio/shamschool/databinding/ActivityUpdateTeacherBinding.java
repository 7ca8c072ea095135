/*
 * Binds the activity_update_teacher layout to twenty-four typed child views plus its
 * RelativeLayout root. inflate builds the view tree and passes the root to bind. bind resolves
 * each id in a fixed order and stops at the first one that is absent, throwing with its name;
 * otherwise it hands all views to the private constructor. The fields are final and assigned once,
 * so a binding that exists always holds every view. No view content, adapter or listener is set
 * here; callers read and configure the views through the public fields.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.R;

@SuppressWarnings("UnusedDeclaration")
public final class ActivityUpdateTeacherBinding implements ViewBinding {
  /**
   * Root given to bind, cast to RelativeLayout there; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields, constructor parameters and lookups in bind all follow the alphabetical order of the
   * field names. A new view keeps the three in step by taking the same alphabetical slot in each.
   */
  @NonNull
  public final Button btnAddManagement;

  @NonNull
  public final Button btnAddTeacher;

  @NonNull
  public final CardView cardTopMain;

  @NonNull
  public final ImageView imgViewDelete;

  @NonNull
  public final ImageView imgViewPermissionsUpdate;

  @NonNull
  public final LinearLayout linearAccountType;

  @NonNull
  public final LinearLayout linearTeacherInfo;

  @NonNull
  public final LinearLayout linearTeacherSubjects;

  /**
   * Found by R.id.llll like every other field and typed as LinearLayout, so the view with that id
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout llll;

  /**
   * Stored as found; nothing here sets an adapter or layout manager, so a caller must supply both
   * before the list can show rows.
   */
  @NonNull
  public final RecyclerView recyclerTeacherSubjects;

  @NonNull
  public final Spinner spinnerClasses;

  @NonNull
  public final Spinner spinnerIsManagement;

  @NonNull
  public final Spinner spinnerSections;

  @NonNull
  public final Spinner spinnerSubjects;

  /**
   * Held as found; no tabs or selection listener are added in this class.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The five management text inputs are consecutive fields of one type, found by ids that share
   * the textInputTxtViewManagement prefix and differ only in the suffix.
   */
  @NonNull
  public final TextInputEditText textInputTxtViewManagementFirstName;

  @NonNull
  public final TextInputEditText textInputTxtViewManagementLastName;

  @NonNull
  public final TextInputEditText textInputTxtViewManagementLoginName;

  @NonNull
  public final TextInputEditText textInputTxtViewManagementPassword;

  @NonNull
  public final TextInputEditText textInputTxtViewManagementPhone;

  @NonNull
  public final TextView txtViewClassName;

  @NonNull
  public final TextView txtViewClassroomName;

  @NonNull
  public final TextView txtViewSectionName;

  @NonNull
  public final TextView txtViewSubjectName;

  /**
   * Private so that bind, which checks every lookup first, is the only way to create an instance.
   * The twenty-five parameters include runs of the same type: four LinearLayouts, four Spinners,
   * five TextInputEditTexts and four TextViews. A swap inside such a run compiles without error
   * but wires a field to the wrong view, so the call in bind must keep this exact order.
   */
  private ActivityUpdateTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddManagement, @NonNull Button btnAddTeacher,
      @NonNull CardView cardTopMain, @NonNull ImageView imgViewDelete,
      @NonNull ImageView imgViewPermissionsUpdate, @NonNull LinearLayout linearAccountType,
      @NonNull LinearLayout linearTeacherInfo, @NonNull LinearLayout linearTeacherSubjects,
      @NonNull LinearLayout llll, @NonNull RecyclerView recyclerTeacherSubjects,
      @NonNull Spinner spinnerClasses, @NonNull Spinner spinnerIsManagement,
      @NonNull Spinner spinnerSections, @NonNull Spinner spinnerSubjects,
      @NonNull TabLayout tabLayout,
      @NonNull TextInputEditText textInputTxtViewManagementFirstName,
      @NonNull TextInputEditText textInputTxtViewManagementLastName,
      @NonNull TextInputEditText textInputTxtViewManagementLoginName,
      @NonNull TextInputEditText textInputTxtViewManagementPassword,
      @NonNull TextInputEditText textInputTxtViewManagementPhone, @NonNull TextView txtViewClassName,
      @NonNull TextView txtViewClassroomName, @NonNull TextView txtViewSectionName,
      @NonNull TextView txtViewSubjectName) {
    this.rootView = rootView;
    this.btnAddManagement = btnAddManagement;
    this.btnAddTeacher = btnAddTeacher;
    this.cardTopMain = cardTopMain;
    this.imgViewDelete = imgViewDelete;
    this.imgViewPermissionsUpdate = imgViewPermissionsUpdate;
    this.linearAccountType = linearAccountType;
    this.linearTeacherInfo = linearTeacherInfo;
    this.linearTeacherSubjects = linearTeacherSubjects;
    this.llll = llll;
    this.recyclerTeacherSubjects = recyclerTeacherSubjects;
    this.spinnerClasses = spinnerClasses;
    this.spinnerIsManagement = spinnerIsManagement;
    this.spinnerSections = spinnerSections;
    this.spinnerSubjects = spinnerSubjects;
    this.tabLayout = tabLayout;
    this.textInputTxtViewManagementFirstName = textInputTxtViewManagementFirstName;
    this.textInputTxtViewManagementLastName = textInputTxtViewManagementLastName;
    this.textInputTxtViewManagementLoginName = textInputTxtViewManagementLoginName;
    this.textInputTxtViewManagementPassword = textInputTxtViewManagementPassword;
    this.textInputTxtViewManagementPhone = textInputTxtViewManagementPhone;
    this.txtViewClassName = txtViewClassName;
    this.txtViewClassroomName = txtViewClassroomName;
    this.txtViewSectionName = txtViewSectionName;
    this.txtViewSubjectName = txtViewSubjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. false makes the inflater return the
    // inflated root instead of parent, so bind receives the layout root whether or not the caller
    // attaches. Because addView is called on parent, attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_update_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateTeacherBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is overwritten just before each lookup, so a break leaves it holding the one that failed,
    // and later lookups never run. For example, if tabLayout is absent, the fourteen lookups
    // before it have succeeded, the nine after it are skipped, and id is R.id.tabLayout.
    missingId: {
      id = R.id.btnAddManagement;
      // findChildViewById returns null when no view with this id lies under rootView. Its generic
      // result is cast to the variable's type, so a view of the wrong class under this id throws
      // ClassCastException here rather than reaching the missing-view message.
      Button btnAddManagement = ViewBindings.findChildViewById(rootView, id);
      if (btnAddManagement == null) {
        break missingId;
      }

      id = R.id.btnAddTeacher;
      Button btnAddTeacher = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTeacher == null) {
        break missingId;
      }

      id = R.id.cardTopMain;
      CardView cardTopMain = ViewBindings.findChildViewById(rootView, id);
      if (cardTopMain == null) {
        break missingId;
      }

      id = R.id.imgViewDelete;
      ImageView imgViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDelete == null) {
        break missingId;
      }

      id = R.id.imgViewPermissionsUpdate;
      ImageView imgViewPermissionsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPermissionsUpdate == null) {
        break missingId;
      }

      id = R.id.linearAccountType;
      LinearLayout linearAccountType = ViewBindings.findChildViewById(rootView, id);
      if (linearAccountType == null) {
        break missingId;
      }

      id = R.id.linearTeacherInfo;
      LinearLayout linearTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearTeacherInfo == null) {
        break missingId;
      }

      id = R.id.linearTeacherSubjects;
      LinearLayout linearTeacherSubjects = ViewBindings.findChildViewById(rootView, id);
      if (linearTeacherSubjects == null) {
        break missingId;
      }

      id = R.id.llll;
      LinearLayout llll = ViewBindings.findChildViewById(rootView, id);
      if (llll == null) {
        break missingId;
      }

      id = R.id.recyclerTeacherSubjects;
      RecyclerView recyclerTeacherSubjects = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeacherSubjects == null) {
        break missingId;
      }

      id = R.id.spinnerClasses;
      Spinner spinnerClasses = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClasses == null) {
        break missingId;
      }

      id = R.id.spinnerIsManagement;
      Spinner spinnerIsManagement = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIsManagement == null) {
        break missingId;
      }

      id = R.id.spinnerSections;
      Spinner spinnerSections = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSections == null) {
        break missingId;
      }

      id = R.id.spinnerSubjects;
      Spinner spinnerSubjects = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubjects == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textInputTxtViewManagementFirstName;
      TextInputEditText textInputTxtViewManagementFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewManagementFirstName == null) {
        break missingId;
      }

      id = R.id.textInputTxtViewManagementLastName;
      TextInputEditText textInputTxtViewManagementLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewManagementLastName == null) {
        break missingId;
      }

      id = R.id.textInputTxtViewManagementLoginName;
      TextInputEditText textInputTxtViewManagementLoginName = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewManagementLoginName == null) {
        break missingId;
      }

      id = R.id.textInputTxtViewManagementPassword;
      TextInputEditText textInputTxtViewManagementPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewManagementPassword == null) {
        break missingId;
      }

      id = R.id.textInputTxtViewManagementPhone;
      TextInputEditText textInputTxtViewManagementPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewManagementPhone == null) {
        break missingId;
      }

      id = R.id.txtViewClassName;
      TextView txtViewClassName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewClassName == null) {
        break missingId;
      }

      id = R.id.txtViewClassroomName;
      TextView txtViewClassroomName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewClassroomName == null) {
        break missingId;
      }

      id = R.id.txtViewSectionName;
      TextView txtViewSectionName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSectionName == null) {
        break missingId;
      }

      id = R.id.txtViewSubjectName;
      TextView txtViewSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSubjectName == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups return views. The cast throws
      // ClassCastException if the view passed to bind is not a RelativeLayout, which matters when
      // bind is called directly with some other view rather than through inflate.
      return new ActivityUpdateTeacherBinding((RelativeLayout) rootView, btnAddManagement,
          btnAddTeacher, cardTopMain, imgViewDelete, imgViewPermissionsUpdate, linearAccountType,
          linearTeacherInfo, linearTeacherSubjects, llll, recyclerTeacherSubjects, spinnerClasses,
          spinnerIsManagement, spinnerSections, spinnerSubjects, tabLayout,
          textInputTxtViewManagementFirstName, textInputTxtViewManagementLastName,
          textInputTxtViewManagementLoginName, textInputTxtViewManagementPassword,
          textInputTxtViewManagementPhone, txtViewClassName, txtViewClassroomName,
          txtViewSectionName, txtViewSubjectName);
    }
    // Resolves the failed id to its package:id/entry name, so the thrown message ends with, for
    // example, :id/tabLayout; no binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
