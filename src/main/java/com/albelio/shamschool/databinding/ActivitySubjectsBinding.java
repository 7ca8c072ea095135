/*
 * Binds the subjects layout: a header card, a floating add button and a list are found under a
 * RelativeLayout root and exposed as final fields. inflate builds the tree and delegates to bind,
 * which looks up each required view in a fixed order and fails fast on the first one it cannot
 * find. A caller holds one instance per inflated tree and reads the fields directly.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.albelio.shamschool.R;

public final class ActivitySubjectsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTopMain;

  @NonNull
  public final FloatingActionButton floatingActionButtonAddSubject;

  @NonNull
  public final RecyclerView recyclerSubjects;

  private ActivitySubjectsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardTopMain,
      @NonNull FloatingActionButton floatingActionButtonAddSubject,
      @NonNull RecyclerView recyclerSubjects) {
    this.rootView = rootView;
    this.cardTopMain = cardTopMain;
    this.floatingActionButtonAddSubject = floatingActionButtonAddSubject;
    this.recyclerSubjects = recyclerSubjects;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes have no container to resolve
    // against until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order card, button, list. The first null stops the search, so at most
    // one missing view is reported even when several are absent.
    missingId: {
      id = R.id.cardTopMain;
      CardView cardTopMain = ViewBindings.findChildViewById(rootView, id);
      if (cardTopMain == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonAddSubject;
      FloatingActionButton floatingActionButtonAddSubject = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonAddSubject == null) {
        break missingId;
      }

      id = R.id.recyclerSubjects;
      RecyclerView recyclerSubjects = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubjects == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded, so every field of the new instance
      // is non-null, as the annotations promise.
      return new ActivitySubjectsBinding((RelativeLayout) rootView, cardTopMain,
          floatingActionButtonAddSubject, recyclerSubjects);
    }
    // getResourceName converts the numeric ID into its full package:type/entry name, so the
    // message reads as a resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
