/*
 * Binds the activity_presence_class_teacher layout: a RelativeLayout root with nine required
 * children, among them a RecyclerView, a NestedScrollView, a ProgressBar, an ImageButton and two
 * TextViews. Callers inflate through inflate, which hands the root to bind, or call bind on a view
 * inflated elsewhere. bind looks the nine children up one at a time. It either builds the binding
 * with all of them or throws, naming the first id it could not find.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class ActivityPresenceClassTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewAddPresence;

  @NonNull
  public final LinearLayout linearMyPresence;

  @NonNull
  public final LinearLayout lytMonths;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageButton presenceCountImageButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is the androidx NestedScrollView, unlike the plain ScrollView bound in
   * ActivityPresenceTeacherBinding and ActivityPresentBinding. Code shared between these screens
   * cannot treat the scrollView fields as one type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtViewTeacherName;

  /**
   * The constructor is private, so every instance comes from bind with all nine views already
   * checked for null.
   */
  private ActivityPresenceClassTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgViewAddPresence, @NonNull LinearLayout linearMyPresence,
      @NonNull LinearLayout lytMonths, @NonNull TextView month,
      @NonNull ImageButton presenceCountImageButton, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtViewTeacherName) {
    this.rootView = rootView;
    this.imgViewAddPresence = imgViewAddPresence;
    this.linearMyPresence = linearMyPresence;
    this.lytMonths = lytMonths;
    this.month = month;
    this.presenceCountImageButton = presenceCountImageButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.txtViewTeacherName = txtViewTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresenceClassTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresenceClassTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout parameters
    // without adding it. attachToParent true then adds it, which requires parent not to be null.
    View root = inflater.inflate(R.layout.activity_presence_class_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresenceClassTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so breaking out leaves id at the first missing child. The
    // checks run in the order the fields are declared.
    missingId: {
      id = R.id.imgViewAddPresence;
      ImageView imgViewAddPresence = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAddPresence == null) {
        break missingId;
      }

      id = R.id.linearMyPresence;
      LinearLayout linearMyPresence = ViewBindings.findChildViewById(rootView, id);
      if (linearMyPresence == null) {
        break missingId;
      }

      // The layout ids lyt_months, presence_count_image_button, progress_bar and recycler_view are
      // bound to camel-case fields only through these id lookups. An id renamed in the layout
      // shows up here as the missing-view exception.
      id = R.id.lyt_months;
      LinearLayout lytMonths = ViewBindings.findChildViewById(rootView, id);
      if (lytMonths == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.presence_count_image_button;
      ImageButton presenceCountImageButton = ViewBindings.findChildViewById(rootView, id);
      if (presenceCountImageButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtViewTeacherName;
      TextView txtViewTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTeacherName == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups found a view, so no field of the new
      // binding is null. The RelativeLayout cast still throws if the root is another type.
      return new ActivityPresenceClassTeacherBinding((RelativeLayout) rootView, imgViewAddPresence,
          linearMyPresence, lytMonths, month, presenceCountImageButton, progressBar, recyclerView,
          scrollView, txtViewTeacherName);
    }
    // getResourceName gives the full package:id/name string, so a missing scrollView produces a
    // message ending in id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
