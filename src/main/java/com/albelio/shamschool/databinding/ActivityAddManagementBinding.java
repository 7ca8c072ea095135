/*
 * Binds the activity_add_management layout to thirteen required views under a RelativeLayout root:
 * an add button, a card, two LinearLayouts, a RecyclerView, two spinners, a TabLayout and five
 * text inputs. Both inflate overloads end in bind. bind finds each view by id in the order the
 * fields are declared and returns a binding only if all thirteen exist. The first absent id is
 * turned into its resource name and thrown as a NullPointerException.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.R;

public final class ActivityAddManagementBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddManagement;

  @NonNull
  public final CardView cardTopMain;

  @NonNull
  public final LinearLayout linearAddTeacher;

  @NonNull
  public final LinearLayout linearShowTeachers;

  /**
   * Only the RecyclerView widget is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerTeachers;

  @NonNull
  public final Spinner spinnerIsManagement;

  @NonNull
  public final Spinner spinnerTypeAccount;

  /**
   * Bound as a plain view; this class adds no tabs or listeners to it.
   */
  @NonNull
  public final TabLayout tabLayout;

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

  /**
   * Private, so only bind creates instances, after each argument has passed its null check.
   */
  private ActivityAddManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddManagement, @NonNull CardView cardTopMain,
      @NonNull LinearLayout linearAddTeacher, @NonNull LinearLayout linearShowTeachers,
      @NonNull RecyclerView recyclerTeachers, @NonNull Spinner spinnerIsManagement,
      @NonNull Spinner spinnerTypeAccount, @NonNull TabLayout tabLayout,
      @NonNull TextInputEditText textInputTxtViewManagementFirstName,
      @NonNull TextInputEditText textInputTxtViewManagementLastName,
      @NonNull TextInputEditText textInputTxtViewManagementLoginName,
      @NonNull TextInputEditText textInputTxtViewManagementPassword,
      @NonNull TextInputEditText textInputTxtViewManagementPhone) {
    this.rootView = rootView;
    this.btnAddManagement = btnAddManagement;
    this.cardTopMain = cardTopMain;
    this.linearAddTeacher = linearAddTeacher;
    this.linearShowTeachers = linearShowTeachers;
    this.recyclerTeachers = recyclerTeachers;
    this.spinnerIsManagement = spinnerIsManagement;
    this.spinnerTypeAccount = spinnerTypeAccount;
    this.tabLayout = tabLayout;
    this.textInputTxtViewManagementFirstName = textInputTxtViewManagementFirstName;
    this.textInputTxtViewManagementLastName = textInputTxtViewManagementLastName;
    this.textInputTxtViewManagementLoginName = textInputTxtViewManagementLoginName;
    this.textInputTxtViewManagementPassword = textInputTxtViewManagementPassword;
    this.textInputTxtViewManagementPhone = textInputTxtViewManagementPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's RelativeLayout root and not
    // parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_add_management, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddManagementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnAddManagement;
      // Searches only the descendants of rootView; null means this layout has no view with the id.
      Button btnAddManagement = ViewBindings.findChildViewById(rootView, id);
      if (btnAddManagement == null) {
        break missingId;
      }

      // ActivityAddFeedbackBinding uses the same R.id.cardTopMain constant, but the lookup is
      // scoped to rootView, so it finds only the card inside this hierarchy.
      id = R.id.cardTopMain;
      CardView cardTopMain = ViewBindings.findChildViewById(rootView, id);
      if (cardTopMain == null) {
        break missingId;
      }

      id = R.id.linearAddTeacher;
      LinearLayout linearAddTeacher = ViewBindings.findChildViewById(rootView, id);
      if (linearAddTeacher == null) {
        break missingId;
      }

      id = R.id.linearShowTeachers;
      LinearLayout linearShowTeachers = ViewBindings.findChildViewById(rootView, id);
      if (linearShowTeachers == null) {
        break missingId;
      }

      id = R.id.recyclerTeachers;
      RecyclerView recyclerTeachers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeachers == null) {
        break missingId;
      }

      id = R.id.spinnerIsManagement;
      Spinner spinnerIsManagement = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIsManagement == null) {
        break missingId;
      }

      id = R.id.spinnerTypeAccount;
      Spinner spinnerTypeAccount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeAccount == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Suppose all earlier views are found but textInputTxtViewManagementFirstName is absent. The
      // check below then breaks out with id equal to R.id.textInputTxtViewManagementFirstName, and
      // the remaining four inputs are never searched.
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

      // The cast needs a RelativeLayout root. Argument order must match the constructor, because
      // several parameters share a type (two LinearLayouts, two Spinners, five
      // TextInputEditTexts), and a swap would compile but bind the wrong view to a field.
      return new ActivityAddManagementBinding((RelativeLayout) rootView, btnAddManagement,
          cardTopMain, linearAddTeacher, linearShowTeachers, recyclerTeachers,
          spinnerIsManagement, spinnerTypeAccount, tabLayout, textInputTxtViewManagementFirstName,
          textInputTxtViewManagementLastName, textInputTxtViewManagementLoginName,
          textInputTxtViewManagementPassword, textInputTxtViewManagementPhone);
    }
    // Converts the int id of the first missing view into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
