/*
 * Holds references to the views of the add-student layout so screen code can reach them without
 * repeated lookups. Both inflate methods build the view tree and end in bind, and a caller that
 * already has an inflated root can call bind directly. bind looks up fifteen required child views
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names its resource. Otherwise it builds an instance whose final fields keep those references.
 * getRoot returns the RelativeLayout that was bound.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

/**
 * View binding for the add student screen layout.
 */
public final class ActivityAddStudentBinding implements ViewBinding {
  /**
   * This field is private, unlike the child views, and is reached only through getRoot, the
   * ViewBinding accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView autoFitTxtBirthDate;

  @NonNull
  public final Button btnAddStudent;

  @NonNull
  public final CardView cardTopMain;

  @NonNull
  public final CardView cardViewSelectBirth;

  @NonNull
  public final CheckBox checkBoxCurrentParent;

  @NonNull
  public final LinearLayout linearAddParent;

  @NonNull
  public final Spinner spinnerClasses;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerParents;

  @NonNull
  public final Spinner spinnerSections;

  @NonNull
  public final TextInputEditText textInputTxtViewParentFirstName;

  @NonNull
  public final TextInputEditText textInputTxtViewParentPassword;

  @NonNull
  public final TextInputEditText textInputTxtViewParentPhone;

  @NonNull
  public final TextInputEditText textInputTxtViewStudentFirstName;

  @NonNull
  public final TextInputEditText textInputTxtViewStudentLastName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found. It only stores the references and does no lookups of its own.
   */
  private ActivityAddStudentBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView autoFitTxtBirthDate, @NonNull Button btnAddStudent,
      @NonNull CardView cardTopMain, @NonNull CardView cardViewSelectBirth,
      @NonNull CheckBox checkBoxCurrentParent, @NonNull LinearLayout linearAddParent,
      @NonNull Spinner spinnerClasses, @NonNull Spinner spinnerGender,
      @NonNull Spinner spinnerParents, @NonNull Spinner spinnerSections,
      @NonNull TextInputEditText textInputTxtViewParentFirstName,
      @NonNull TextInputEditText textInputTxtViewParentPassword,
      @NonNull TextInputEditText textInputTxtViewParentPhone,
      @NonNull TextInputEditText textInputTxtViewStudentFirstName,
      @NonNull TextInputEditText textInputTxtViewStudentLastName) {
    this.rootView = rootView;
    this.autoFitTxtBirthDate = autoFitTxtBirthDate;
    this.btnAddStudent = btnAddStudent;
    this.cardTopMain = cardTopMain;
    this.cardViewSelectBirth = cardViewSelectBirth;
    this.checkBoxCurrentParent = checkBoxCurrentParent;
    this.linearAddParent = linearAddParent;
    this.spinnerClasses = spinnerClasses;
    this.spinnerGender = spinnerGender;
    this.spinnerParents = spinnerParents;
    this.spinnerSections = spinnerSections;
    this.textInputTxtViewParentFirstName = textInputTxtViewParentFirstName;
    this.textInputTxtViewParentPassword = textInputTxtViewParentPassword;
    this.textInputTxtViewParentPhone = textInputTxtViewParentPhone;
    this.textInputTxtViewStudentFirstName = textInputTxtViewStudentFirstName;
    this.textInputTxtViewStudentLastName = textInputTxtViewStudentLastName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached to anything and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent while still returning the inflated root itself. Attaching, when asked for, is
    // done separately by addView below.
    View root = inflater.inflate(R.layout.activity_add_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the returned instance points at the same view objects that
    // now sit inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the expected ids. The root itself must be a
   * RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityAddStudentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      // Each step assigns id before it searches, so the order of the steps decides which id is
      // reported when several views are absent. For example, if the birth-date view exists but
      // btnAddStudent does not, the break leaves id equal to R.id.btnAddStudent, and the message
      // names that resource.
      id = R.id.autoFitTxtBirthDate;
      AutofitTextView autoFitTxtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTxtBirthDate == null) {
        break missingId;
      }

      id = R.id.btnAddStudent;
      Button btnAddStudent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddStudent == null) {
        break missingId;
      }

      id = R.id.cardTopMain;
      CardView cardTopMain = ViewBindings.findChildViewById(rootView, id);
      if (cardTopMain == null) {
        break missingId;
      }

      id = R.id.cardViewSelectBirth;
      CardView cardViewSelectBirth = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSelectBirth == null) {
        break missingId;
      }

      id = R.id.checkBoxCurrentParent;
      CheckBox checkBoxCurrentParent = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCurrentParent == null) {
        break missingId;
      }

      id = R.id.linearAddParent;
      LinearLayout linearAddParent = ViewBindings.findChildViewById(rootView, id);
      if (linearAddParent == null) {
        break missingId;
      }

      id = R.id.spinnerClasses;
      Spinner spinnerClasses = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClasses == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinnerParents;
      Spinner spinnerParents = ViewBindings.findChildViewById(rootView, id);
      if (spinnerParents == null) {
        break missingId;
      }

      id = R.id.spinnerSections;
      Spinner spinnerSections = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSections == null) {
        break missingId;
      }

      id = R.id.textInputTxtViewParentFirstName;
      TextInputEditText textInputTxtViewParentFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewParentFirstName == null) {
        break missingId;
      }

      id = R.id.textInputTxtViewParentPassword;
      TextInputEditText textInputTxtViewParentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewParentPassword == null) {
        break missingId;
      }

      id = R.id.textInputTxtViewParentPhone;
      TextInputEditText textInputTxtViewParentPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewParentPhone == null) {
        break missingId;
      }

      id = R.id.textInputTxtViewStudentFirstName;
      TextInputEditText textInputTxtViewStudentFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewStudentFirstName == null) {
        break missingId;
      }

      id = R.id.textInputTxtViewStudentLastName;
      TextInputEditText textInputTxtViewStudentLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputTxtViewStudentLastName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. No partial binding is ever
      // returned.
      return new ActivityAddStudentBinding((RelativeLayout) rootView, autoFitTxtBirthDate,
          btnAddStudent, cardTopMain, cardViewSelectBirth, checkBoxCurrentParent, linearAddParent,
          spinnerClasses, spinnerGender, spinnerParents, spinnerSections,
          textInputTxtViewParentFirstName, textInputTxtViewParentPassword,
          textInputTxtViewParentPhone, textInputTxtViewStudentFirstName,
          textInputTxtViewStudentLastName);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
