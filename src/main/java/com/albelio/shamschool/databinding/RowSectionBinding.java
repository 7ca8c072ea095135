/*
 * Holds typed references to the row_section layout: a MaterialCardView, an AutofitTextView, three
 * ImageViews and a LinearLayout found by id, plus lytParent, which is the RelativeLayout root
 * itself. inflate hands the new root to bind. bind checks six ids in a fixed order and passes the
 * found views to the private constructor. Because lytParent and the private rootView are the same
 * object, a change made through either one affects the single root view.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

@SuppressWarnings("ALL")
public final class RowSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardvvvv;

  /**
   * Looked up through R.id.department_name; the field name is the camel-case form of that id, so
   * renaming the id in the layout changes the constant bind uses.
   */
  @NonNull
  public final AutofitTextView departmentName;

  @NonNull
  public final ImageView imgViewDeleteSections;

  @NonNull
  public final ImageView imgViewEditSections;

  @NonNull
  public final ImageView imgViewSection;

  @NonNull
  public final LinearLayout linearUpdates;

  @NonNull
  public final RelativeLayout lytParent;

  private RowSectionBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardvvvv,
      @NonNull AutofitTextView departmentName, @NonNull ImageView imgViewDeleteSections,
      @NonNull ImageView imgViewEditSections, @NonNull ImageView imgViewSection,
      @NonNull LinearLayout linearUpdates, @NonNull RelativeLayout lytParent) {
    this.rootView = rootView;
    this.cardvvvv = cardvvvv;
    this.departmentName = departmentName;
    this.imgViewDeleteSections = imgViewDeleteSections;
    this.imgViewEditSections = imgViewEditSections;
    this.imgViewSection = imgViewSection;
    this.linearUpdates = linearUpdates;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is a separate step done below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id kept for the error message.
    int id;
    missingId: {
      // The six lookups run in the order of this block, so with both cardvvvv and linearUpdates
      // missing, only cardvvvv is named in the error.
      id = R.id.cardvvvv;
      MaterialCardView cardvvvv = ViewBindings.findChildViewById(rootView, id);
      if (cardvvvv == null) {
        break missingId;
      }

      id = R.id.department_name;
      AutofitTextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.imgViewDeleteSections;
      ImageView imgViewDeleteSections = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDeleteSections == null) {
        break missingId;
      }

      id = R.id.imgViewEditSections;
      ImageView imgViewEditSections = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEditSections == null) {
        break missingId;
      }

      id = R.id.imgViewSection;
      ImageView imgViewSection = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSection == null) {
        break missingId;
      }

      id = R.id.linearUpdates;
      LinearLayout linearUpdates = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdates == null) {
        break missingId;
      }

      // lytParent is not searched for. It is the root cast to RelativeLayout after all six
      // lookups, so a root of another type gets past the id checks and then raises
      // ClassCastException.
      RelativeLayout lytParent = (RelativeLayout) rootView;

      return new RowSectionBinding((RelativeLayout) rootView, cardvvvv, departmentName,
          imgViewDeleteSections, imgViewEditSections, imgViewSection, linearUpdates, lytParent);
    }
    // For a row without department_name, the message ends with that id's full name in the form
    // package:id/department_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
