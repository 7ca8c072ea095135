/*
 * Binds the add-teacher layout to twelve required child views: a button, a card, an image, a
 * linear layout, a recycler view, three spinners and four text views. Every path goes through
 * bind. The inflate overloads create the root, optionally attach it to a parent, and then call
 * bind. bind checks each id in a fixed order and either returns an instance holding all twelve
 * references or throws a NullPointerException that names the first id it could not find. getRoot
 * exposes the bound RelativeLayout.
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

import com.albelio.shamschool.R;

/**
 * View binding for the add teacher screen layout.
 */
public final class ActivityAddTeacherBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddTeacher;

  @NonNull
  public final CardView cardTopMain;

  @NonNull
  public final ImageView imgViewDelete;

  @NonNull
  public final LinearLayout llll;

  @NonNull
  public final RecyclerView recyclerTeacherSubjects;

  @NonNull
  public final Spinner spinnerClasses;

  @NonNull
  public final Spinner spinnerSections;

  @NonNull
  public final Spinner spinnerSubjects;

  @NonNull
  public final TextView txtViewClassName;

  @NonNull
  public final TextView txtViewClassroomName;

  @NonNull
  public final TextView txtViewSectionName;

  @NonNull
  public final TextView txtViewSubjectName;

  /**
   * The constructor is only called from bind after every lookup succeeded, so each stored field
   * refers to a view that exists in the tree.
   */
  private ActivityAddTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddTeacher, @NonNull CardView cardTopMain, @NonNull ImageView imgViewDelete,
      @NonNull LinearLayout llll, @NonNull RecyclerView recyclerTeacherSubjects,
      @NonNull Spinner spinnerClasses, @NonNull Spinner spinnerSections,
      @NonNull Spinner spinnerSubjects, @NonNull TextView txtViewClassName,
      @NonNull TextView txtViewClassroomName, @NonNull TextView txtViewSectionName,
      @NonNull TextView txtViewSubjectName) {
    this.rootView = rootView;
    this.btnAddTeacher = btnAddTeacher;
    this.cardTopMain = cardTopMain;
    this.imgViewDelete = imgViewDelete;
    this.llll = llll;
    this.recyclerTeacherSubjects = recyclerTeacherSubjects;
    this.spinnerClasses = spinnerClasses;
    this.spinnerSections = spinnerSections;
    this.spinnerSubjects = spinnerSubjects;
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

  /**
   * The single-argument form never attaches the root, and no parent is used to build its layout
   * params.
   */
  @NonNull
  public static ActivityAddTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the inflated root rather than the parent.
    // This root is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_add_teacher, parent, false);
    if (attachToParent) {
      // parent is dereferenced here without a check, so a caller that asks for attachment must
      // supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id. The root has to be a RelativeLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static ActivityAddTeacherBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last assigned value survives a break and can be
    // reported.
    int id;
    missingId: {
      // Each lookup sets id first, so if this button and a later view were both missing, the error
      // would name R.id.btnAddTeacher, because the block stops at the first failure.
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

      // Reached only if none of the twelve lookups broke out of the block.
      return new ActivityAddTeacherBinding((RelativeLayout) rootView, btnAddTeacher, cardTopMain,
          imgViewDelete, llll, recyclerTeacherSubjects, spinnerClasses, spinnerSections,
          spinnerSubjects, txtViewClassName, txtViewClassroomName, txtViewSectionName,
          txtViewSubjectName);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
