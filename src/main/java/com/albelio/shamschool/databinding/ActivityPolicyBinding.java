/*
 * Binds the activity_policy layout: a RelativeLayout root holding a floating add button, a
 * RecyclerView and a TabLayout, each kept in a public final field. The inflate methods inflate the
 * layout and hand the root to bind. bind looks the three children up by id and builds the binding
 * only when all of them are found; otherwise it throws, naming the first id it could not find.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.R;

public final class ActivityPolicyBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatingAddPolicy;

  @NonNull
  public final RecyclerView recyclerPolicies;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The constructor is private, so bind is the only way to create an instance and its checks for
   * missing views cannot be skipped.
   */
  private ActivityPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatingAddPolicy, @NonNull RecyclerView recyclerPolicies,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.floatingAddPolicy = floatingAddPolicy;
    this.recyclerPolicies = recyclerPolicies;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters while attach stays false. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labelled block leaves id
    // holding the first child not found. The lookups run in field order, floatingAddPolicy first.
    missingId: {
      id = R.id.floatingAddPolicy;
      FloatingActionButton floatingAddPolicy = ViewBindings.findChildViewById(rootView, id);
      if (floatingAddPolicy == null) {
        break missingId;
      }

      id = R.id.recyclerPolicies;
      RecyclerView recyclerPolicies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPolicies == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityPolicyBinding((RelativeLayout) rootView, floatingAddPolicy,
          recyclerPolicies, tabLayout);
    }
    // getResourceName turns the int id into its package:type/name form for the message, so a
    // missing recyclerPolicies gives a name ending in id/recyclerPolicies.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
