/*
 * Binds the activity_update_student layout to typed references. inflate builds the view tree and
 * hands its root to bind. bind looks up ten child views by id in a fixed order and passes them,
 * with the root cast to RelativeLayout, into the private constructor. Every view field is final
 * and assigned once, so any binding that exists holds all ten views. If one id is absent, bind
 * throws instead of returning a partial binding.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

@SuppressWarnings("UnusedDeclaration")
public final class ActivityUpdateStudentBinding implements ViewBinding {
  /**
   * Layout root as given to bind and cast there; getRoot returns this same object, so the binding
   * and the caller share one view tree.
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
  public final Spinner spinnerClasses;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerSections;

  @NonNull
  public final TextInputEditText textInputTxtViewStudentFirstName;

  @NonNull
  public final TextInputEditText textInputTxtViewStudentLastName;

  @NonNull
  public final TextView txtViewParentName;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   * Three Spinner and two TextInputEditText parameters sit side by side. Swapping any two of the
   * same type still compiles but wires a field to the wrong view, so the call in bind must follow
   * this order.
   */
  private ActivityUpdateStudentBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView autoFitTxtBirthDate, @NonNull Button btnAddStudent,
      @NonNull CardView cardTopMain, @NonNull CardView cardViewSelectBirth,
      @NonNull Spinner spinnerClasses, @NonNull Spinner spinnerGender,
      @NonNull Spinner spinnerSections, @NonNull TextInputEditText textInputTxtViewStudentFirstName,
      @NonNull TextInputEditText textInputTxtViewStudentLastName,
      @NonNull TextView txtViewParentName) {
    this.rootView = rootView;
    this.autoFitTxtBirthDate = autoFitTxtBirthDate;
    this.btnAddStudent = btnAddStudent;
    this.cardTopMain = cardTopMain;
    this.cardViewSelectBirth = cardViewSelectBirth;
    this.spinnerClasses = spinnerClasses;
    this.spinnerGender = spinnerGender;
    this.spinnerSections = spinnerSections;
    this.textInputTxtViewStudentFirstName = textInputTxtViewStudentFirstName;
    this.textInputTxtViewStudentLastName = textInputTxtViewStudentLastName;
    this.txtViewParentName = txtViewParentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while false makes it return
    // the inflated root itself rather than parent. That way bind always starts from the layout
    // root, and attaching is done by hand. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateStudentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a break leaves this block it holds exactly the id that
    // failed. For example, if spinnerGender is absent, the four later lookups are skipped and id
    // is R.id.spinnerGender.
    missingId: {
      id = R.id.autoFitTxtBirthDate;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // result type is inferred from the variable, so a view of another class with this id fails
      // here with ClassCastException, not with the missing-view message.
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

      id = R.id.spinnerSections;
      Spinner spinnerSections = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSections == null) {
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

      id = R.id.txtViewParentName;
      TextView txtViewParentName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewParentName == null) {
        break missingId;
      }

      return new ActivityUpdateStudentBinding((RelativeLayout) rootView, autoFitTxtBirthDate,
          btnAddStudent, cardTopMain, cardViewSelectBirth, spinnerClasses, spinnerGender,
          spinnerSections, textInputTxtViewStudentFirstName, textInputTxtViewStudentLastName,
          txtViewParentName);
    }
    // Converts the failed id to a resource name of the form package:id/entry, so the message
    // reads, for example, Missing required view with ID: ...:id/spinnerGender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
