/*
 * Binds the contact-numbers layout to five required views: a card, a linear layout, a recycler
 * view, an AppCompat SearchView and a Material TabLayout. inflate builds the tree and passes its
 * root to bind. bind looks each id up in order and returns an instance holding all five, or throws
 * a NullPointerException that names the first id missing. getRoot exposes the bound
 * RelativeLayout.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.albelio.shamschool.R;

/**
 * Instances exist only through bind, so a constructed binding always holds all five views.
 */
public final class ActivityContactNumbersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTopMain;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchViewStudents;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityContactNumbersBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardTopMain, @NonNull LinearLayout linearSearch,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchViewStudents,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.cardTopMain = cardTopMain;
    this.linearSearch = linearSearch;
    this.recyclerView = recyclerView;
    this.searchViewStudents = searchViewStudents;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false returns the root itself. The separate
    // addView call attaches it only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactNumbersBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    // The first absent id in this order is the one reported.
    missingId: {
      id = R.id.cardTopMain;
      CardView cardTopMain = ViewBindings.findChildViewById(rootView, id);
      if (cardTopMain == null) {
        break missingId;
      }

      id = R.id.linearSearch;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      // The layout id is recycler_view, while the field is recyclerView. The two must be kept in
      // step by hand when either changes.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field is the AppCompat SearchView. If the layout declared a different SearchView class
      // under this id, assigning it here would throw ClassCastException rather than take the
      // missing-view path.
      id = R.id.searchViewStudents;
      SearchView searchViewStudents = ViewBindings.findChildViewById(rootView, id);
      if (searchViewStudents == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws even though all five lookups
      // succeeded.
      return new ActivityContactNumbersBinding((RelativeLayout) rootView, cardTopMain, linearSearch,
          recyclerView, searchViewStudents, tabLayout);
    }
    // Converts the numeric id into its resource name so the message identifies the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
