/*
 * Gives typed access to three views of the activity_qr_management layout: a LinearLayout, a
 * ProgressBar and a TextView. inflate builds the tree and passes its root to bind. bind resolves
 * the three views by id in that order and throws a NullPointerException naming the first one
 * missing, so a returned instance never has a null field.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class ActivityQrManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtBarcodeValue;

  private ActivityQrManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linear, @NonNull ProgressBar progressBar,
      @NonNull TextView txtBarcodeValue) {
    this.rootView = rootView;
    this.linear = linear;
    this.progressBar = progressBar;
    this.txtBarcodeValue = txtBarcodeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, and parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.activity_qr_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception message.
    int id;
    // If linear and progress_bar resolve but txtBarcodeValue does not, id still holds
    // R.id.txtBarcodeValue when the break lands below, and that name goes into the message.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtBarcodeValue;
      TextView txtBarcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeValue == null) {
        break missingId;
      }

      return new ActivityQrManagementBinding((RelativeLayout) rootView, linear, progressBar,
          txtBarcodeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
