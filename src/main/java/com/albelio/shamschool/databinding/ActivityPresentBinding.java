/*
 * Binds the activity_present layout: a RelativeLayout root with twelve required children,
 * including two RecyclerViews, a SearchView, a TabLayout, a ScrollView, a ProgressBar and four
 * LinearLayouts. inflate creates the view tree and passes its root to bind. bind finds each child
 * by id in alphabetical field order and either wraps them all in a new binding or throws
 * NullPointerException with the resource name of the first one missing. The fields are final and
 * are not looked up again, so they keep pointing at the views found at bind time.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.R;

public final class ActivityPresentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearDelete;

  @NonNull
  public final LinearLayout linearMyPresence;

  @NonNull
  public final LinearLayout linearSearchPresent;

  @NonNull
  public final LinearLayout lytMonths;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageButton presenceCountImageButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * recyclerTeachersAndAdmins and recyclerView are distinct views with separate ids, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerTeachersAndAdmins;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is the AppCompat SearchView from androidx.appcompat.widget, not
   * android.widget.SearchView. The view at searchViewParents must be the AppCompat class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView searchViewParents;

  @NonNull
  public final TabLayout tabLayoutUsers;

  /**
   * The constructor is private, so instances come only from bind, after all twelve lookups have
   * passed.
   */
  private ActivityPresentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearDelete, @NonNull LinearLayout linearMyPresence,
      @NonNull LinearLayout linearSearchPresent, @NonNull LinearLayout lytMonths,
      @NonNull TextView month, @NonNull ImageButton presenceCountImageButton,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerTeachersAndAdmins,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull SearchView searchViewParents, @NonNull TabLayout tabLayoutUsers) {
    this.rootView = rootView;
    this.linearDelete = linearDelete;
    this.linearMyPresence = linearMyPresence;
    this.linearSearchPresent = linearSearchPresent;
    this.lytMonths = lytMonths;
    this.month = month;
    this.presenceCountImageButton = presenceCountImageButton;
    this.progressBar = progressBar;
    this.recyclerTeachersAndAdmins = recyclerTeachersAndAdmins;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchViewParents = searchViewParents;
    this.tabLayoutUsers = tabLayoutUsers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, since attach is false. attachToParent true then
    // adds the root with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break from this labelled block leaves id at the first
    // missing child. For example, if linearDelete is absent, the error names it and no later id is
    // searched.
    missingId: {
      id = R.id.linearDelete;
      LinearLayout linearDelete = ViewBindings.findChildViewById(rootView, id);
      if (linearDelete == null) {
        break missingId;
      }

      id = R.id.linearMyPresence;
      LinearLayout linearMyPresence = ViewBindings.findChildViewById(rootView, id);
      if (linearMyPresence == null) {
        break missingId;
      }

      id = R.id.linearSearchPresent;
      LinearLayout linearSearchPresent = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchPresent == null) {
        break missingId;
      }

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

      id = R.id.recyclerTeachersAndAdmins;
      RecyclerView recyclerTeachersAndAdmins = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeachersAndAdmins == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchViewParents;
      SearchView searchViewParents = ViewBindings.findChildViewById(rootView, id);
      if (searchViewParents == null) {
        break missingId;
      }

      id = R.id.tabLayoutUsers;
      TabLayout tabLayoutUsers = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutUsers == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned a view. The root cast throws
      // ClassCastException if the activity_present root is not a RelativeLayout.
      return new ActivityPresentBinding((RelativeLayout) rootView, linearDelete, linearMyPresence,
          linearSearchPresent, lytMonths, month, presenceCountImageButton, progressBar,
          recyclerTeachersAndAdmins, recyclerView, scrollView, searchViewParents, tabLayoutUsers);
    }
    // getResourceName expands the int id to its package:id/name form, so a missing tabLayoutUsers
    // gives a message ending in id/tabLayoutUsers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
