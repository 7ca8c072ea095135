/*
 * Inflates or binds the activity_notification_history layout and returns its RelativeLayout root
 * with six required child views held in public final fields. The inflate overloads create the view
 * tree and delegate to bind. bind looks up each child by id in field order and constructs the
 * binding only when all six resolve. A missing child stops the search at once and raises a
 * NullPointerException carrying that view's resource name, so later ids are not checked.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.R;

public final class ActivityNotificationHistoryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as a RelativeLayout rather than the plain View the
   * ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeTextview;

  @NonNull
  public final CardView cardTopMain;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityNotificationHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeTextview, @NonNull CardView cardTopMain,
      @NonNull LinearLayout linearContainer, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.badgeTextview = badgeTextview;
    this.cardTopMain = cardTopMain;
    this.linearContainer = linearContainer;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent's layout params apply to the root; the
    // root is then added explicitly. A null parent with attachToParent true makes addView throw.
    // Binding runs after attachment, so a failed bind leaves the root already in parent.
    View root = inflater.inflate(R.layout.activity_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Trace: if badge_textview, cardTopMain and linearContainer resolve but progress_bar does not,
    // the break leaves id as R.id.progress_bar. In that case tabLayout and viewPager are never
    // looked up.
    missingId: {
      id = R.id.badge_textview;
      TextView badgeTextview = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextview == null) {
        break missingId;
      }

      id = R.id.cardTopMain;
      CardView cardTopMain = ViewBindings.findChildViewById(rootView, id);
      if (cardTopMain == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after every child was found.
      return new ActivityNotificationHistoryBinding((RelativeLayout) rootView, badgeTextview,
          cardTopMain, linearContainer, progressBar, tabLayout, viewPager);
    }
    // Reached only through a break, so id is always the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
