/*
 * Gives typed access to the views of the activity_present_sum layout. Both inflate overloads build
 * the view tree and pass its root to bind, and bind can also be called on a tree that already
 * exists. bind resolves six child views by id in a fixed order. It either returns an instance with
 * every field set or throws a NullPointerException naming the first id it does not find.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.albelio.shamschool.R;

public final class ActivityPresentSumBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final TextView monthTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView totalTextview;

  private ActivityPresentSumBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mainLinear, @NonNull TextView monthTextview,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull TextView totalTextview) {
    this.rootView = rootView;
    this.mainLinear = mainLinear;
    this.monthTextview = monthTextview;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.totalTextview = totalTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the root itself. When
    // attachToParent is true the next line adds the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_present_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentSumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception message.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if progress_bar is absent after main_linear and month_textview resolved, recycler_view,
    // scrollView and total_textview are never looked up and the message names progress_bar.
    missingId: {
      id = R.id.main_linear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.month_textview;
      TextView monthTextview = ViewBindings.findChildViewById(rootView, id);
      if (monthTextview == null) {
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
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.total_textview;
      TextView totalTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a RelativeLayout.
      return new ActivityPresentSumBinding((RelativeLayout) rootView, mainLinear, monthTextview,
          progressBar, recyclerView, scrollView, totalTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
