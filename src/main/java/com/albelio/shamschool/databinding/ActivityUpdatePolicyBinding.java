/*
 * Binds the policy editing layout: a button, a checkbox, two radio buttons inside a radio group,
 * and two text input fields, all under a RelativeLayout root. inflate creates the view tree and
 * passes it to bind, which resolves all seven children in a fixed sequence and builds the instance
 * only if every one is found. When a child is missing, bind throws an exception that names it.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.R;

public final class ActivityUpdatePolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddPolicy;

  @NonNull
  public final CheckBox checkBoxParents;

  /**
   * radioButtonParents, radioButtonTeachers and radioGroupPolicy are found separately. The binding
   * keeps each one as its own reference and does not rely on the group to reach its buttons.
   */
  @NonNull
  public final RadioButton radioButtonParents;

  @NonNull
  public final RadioButton radioButtonTeachers;

  @NonNull
  public final RadioGroup radioGroupPolicy;

  @NonNull
  public final TextInputEditText txtViewPolicyBody;

  @NonNull
  public final TextInputEditText txtViewPolicyTitle;

  /**
   * The parameters include two RadioButtons and two TextInputEditTexts next to each other.
   * Arguments of the same type can be swapped without a compile error, so the call in bind must
   * keep this exact order.
   */
  private ActivityUpdatePolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddPolicy, @NonNull CheckBox checkBoxParents,
      @NonNull RadioButton radioButtonParents, @NonNull RadioButton radioButtonTeachers,
      @NonNull RadioGroup radioGroupPolicy, @NonNull TextInputEditText txtViewPolicyBody,
      @NonNull TextInputEditText txtViewPolicyTitle) {
    this.rootView = rootView;
    this.btnAddPolicy = btnAddPolicy;
    this.checkBoxParents = checkBoxParents;
    this.radioButtonParents = radioButtonParents;
    this.radioButtonTeachers = radioButtonTeachers;
    this.radioGroupPolicy = radioGroupPolicy;
    this.txtViewPolicyBody = txtViewPolicyBody;
    this.txtViewPolicyTitle = txtViewPolicyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attachment happens only through the explicit addView when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePolicyBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order button, checkbox, parents radio, teachers radio, group,
    // body, title. If the group is absent, the four earlier lookups succeed, id is left as
    // R.id.radioGroupPolicy, and the two text fields are never searched.
    missingId: {
      id = R.id.btnAddPolicy;
      Button btnAddPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPolicy == null) {
        break missingId;
      }

      id = R.id.checkBoxParents;
      CheckBox checkBoxParents = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxParents == null) {
        break missingId;
      }

      id = R.id.radioButtonParents;
      RadioButton radioButtonParents = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonParents == null) {
        break missingId;
      }

      id = R.id.radioButtonTeachers;
      RadioButton radioButtonTeachers = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTeachers == null) {
        break missingId;
      }

      id = R.id.radioGroupPolicy;
      RadioGroup radioGroupPolicy = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPolicy == null) {
        break missingId;
      }

      id = R.id.txtViewPolicyBody;
      TextInputEditText txtViewPolicyBody = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPolicyBody == null) {
        break missingId;
      }

      id = R.id.txtViewPolicyTitle;
      TextInputEditText txtViewPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPolicyTitle == null) {
        break missingId;
      }

      // Every argument has passed a null check, so the fields satisfy their NonNull annotations.
      // The root cast fails with ClassCastException if the top element is not a RelativeLayout.
      return new ActivityUpdatePolicyBinding((RelativeLayout) rootView, btnAddPolicy,
          checkBoxParents, radioButtonParents, radioButtonTeachers, radioGroupPolicy,
          txtViewPolicyBody, txtViewPolicyTitle);
    }
    // The resource name comes from the root's own Resources, so it reflects the package that
    // defined the ID. It is appended to a fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
