/*
 * Binds the activity_add_policy layout to its RelativeLayout root and seven required children: a
 * button, an image view, three radio buttons and two text inputs. inflate produces the hierarchy
 * and passes it to bind. bind checks each id in turn and throws a NullPointerException naming the
 * first one absent; otherwise it builds a binding whose final fields are all non-null.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.R;

public final class ActivityAddPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddPolicy;

  @NonNull
  public final ImageView imgViewUploadFile;

  /**
   * The three radio buttons are bound separately; this class neither reads nor sets their checked
   * state.
   */
  @NonNull
  public final RadioButton radioButtonAdmins;

  @NonNull
  public final RadioButton radioButtonParents;

  @NonNull
  public final RadioButton radioButtonTeachers;

  @NonNull
  public final TextInputEditText txtViewPolicyBody;

  @NonNull
  public final TextInputEditText txtViewPolicyTitle;

  /**
   * txtViewPolicyBody comes before txtViewPolicyTitle here, and the call in bind passes them in
   * that same order. Both are TextInputEditText, so a swap would compile yet cross the two fields.
   */
  private ActivityAddPolicyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddPolicy,
      @NonNull ImageView imgViewUploadFile, @NonNull RadioButton radioButtonAdmins,
      @NonNull RadioButton radioButtonParents, @NonNull RadioButton radioButtonTeachers,
      @NonNull TextInputEditText txtViewPolicyBody, @NonNull TextInputEditText txtViewPolicyTitle) {
    this.rootView = rootView;
    this.btnAddPolicy = btnAddPolicy;
    this.imgViewUploadFile = imgViewUploadFile;
    this.radioButtonAdmins = radioButtonAdmins;
    this.radioButtonParents = radioButtonParents;
    this.radioButtonTeachers = radioButtonTeachers;
    this.txtViewPolicyBody = txtViewPolicyBody;
    this.txtViewPolicyTitle = txtViewPolicyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout root, which bind later casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_add_policy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPolicyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnAddPolicy;
      Button btnAddPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPolicy == null) {
        break missingId;
      }

      id = R.id.imgViewUploadFile;
      ImageView imgViewUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (imgViewUploadFile == null) {
        break missingId;
      }

      // Each radio button is looked up by its own id, so one missing radio button fails the whole
      // bind even if the other two exist. For example, if radioButtonParents is absent, id is left
      // at R.id.radioButtonParents.
      id = R.id.radioButtonAdmins;
      RadioButton radioButtonAdmins = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAdmins == null) {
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

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAddPolicyBinding((RelativeLayout) rootView, btnAddPolicy, imgViewUploadFile,
          radioButtonAdmins, radioButtonParents, radioButtonTeachers, txtViewPolicyBody,
          txtViewPolicyTitle);
    }
    // Reports the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
