/*
 * Binds the activity_presence_teacher layout, whose RelativeLayout root holds fifteen required
 * children: nine TextViews, a LinearLayout, an ImageButton, a ProgressBar, a RecyclerView, a
 * ScrollView and a TabLayout. inflate builds the view tree and hands its root to bind, the single
 * place where the fields are resolved. bind searches the fifteen ids in a fixed order. It either
 * returns a binding holding all of them or throws NullPointerException naming the first id it
 * could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.R;

public final class ActivityPresenceTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields are declared in alphabetical order of name. The constructor parameters and the
   * lookups in bind follow the same order, which is also the order in which a missing view is
   * detected.
   */
  @NonNull
  public final TextView fiveTextview;

  @NonNull
  public final TextView fourTextview;

  @NonNull
  public final LinearLayout lytMonths;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView oneTextview;

  @NonNull
  public final ImageButton presenceCountImageButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sd;

  @NonNull
  public final TextView sexTextview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView threeTextview;

  @NonNull
  public final TextView twoTextview;

  @NonNull
  public final TextView txtViewTeacherName;

  /**
   * The constructor is private, so bind is the only caller and the fifteen null checks there
   * always run before an instance exists.
   */
  private ActivityPresenceTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fiveTextview, @NonNull TextView fourTextview,
      @NonNull LinearLayout lytMonths, @NonNull TextView month, @NonNull TextView oneTextview,
      @NonNull ImageButton presenceCountImageButton, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView, @NonNull TextView sd,
      @NonNull TextView sexTextview, @NonNull TabLayout tabLayout, @NonNull TextView threeTextview,
      @NonNull TextView twoTextview, @NonNull TextView txtViewTeacherName) {
    this.rootView = rootView;
    this.fiveTextview = fiveTextview;
    this.fourTextview = fourTextview;
    this.lytMonths = lytMonths;
    this.month = month;
    this.oneTextview = oneTextview;
    this.presenceCountImageButton = presenceCountImageButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sd = sd;
    this.sexTextview = sexTextview;
    this.tabLayout = tabLayout;
    this.threeTextview = threeTextview;
    this.twoTextview = twoTextview;
    this.txtViewTeacherName = txtViewTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresenceTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresenceTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root the parent's layout parameters only.
    // The addView below attaches it and throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.activity_presence_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresenceTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break out of this labelled block leaves id
    // set to the first child missing. For example, with four_textview absent, id is
    // R.id.four_textview even if later ids are also missing.
    missingId: {
      id = R.id.five_textview;
      TextView fiveTextview = ViewBindings.findChildViewById(rootView, id);
      if (fiveTextview == null) {
        break missingId;
      }

      id = R.id.four_textview;
      TextView fourTextview = ViewBindings.findChildViewById(rootView, id);
      if (fourTextview == null) {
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

      id = R.id.one_textview;
      TextView oneTextview = ViewBindings.findChildViewById(rootView, id);
      if (oneTextview == null) {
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

      // This lookup expects android.widget.ScrollView. A NestedScrollView at this id, as the
      // class-teacher layout uses, would fail the cast because it does not extend ScrollView.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sd;
      TextView sd = ViewBindings.findChildViewById(rootView, id);
      if (sd == null) {
        break missingId;
      }

      id = R.id.sex_textview;
      TextView sexTextview = ViewBindings.findChildViewById(rootView, id);
      if (sexTextview == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.three_textview;
      TextView threeTextview = ViewBindings.findChildViewById(rootView, id);
      if (threeTextview == null) {
        break missingId;
      }

      id = R.id.two_textview;
      TextView twoTextview = ViewBindings.findChildViewById(rootView, id);
      if (twoTextview == null) {
        break missingId;
      }

      id = R.id.txtViewTeacherName;
      TextView txtViewTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTeacherName == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded when control gets here. The RelativeLayout cast still
      // throws ClassCastException if the root is another layout type.
      return new ActivityPresenceTeacherBinding((RelativeLayout) rootView, fiveTextview, fourTextview,
          lytMonths, month, oneTextview, presenceCountImageButton, progressBar, recyclerView,
          scrollView, sd, sexTextview, tabLayout, threeTextview, twoTextview, txtViewTeacherName);
    }
    // The message carries the full resource name, so a missing tabLayout yields text ending in
    // id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
