/*
 * Gives typed access to the views of the fragment_main layout, so callers do not call findViewById
 * themselves. The inflate methods create the view tree and pass its root to bind; a root that is
 * already inflated can go straight to bind. bind looks up eleven child views by id in a fixed
 * order and builds the binding only when every one is found. Otherwise it throws, naming the first
 * id that was absent. After that the final fields point into the tree that getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.albelio.shamschool.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * This is the object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShimmerFrameLayout ShimmerView;

  @NonNull
  public final LinearLayout charPictureLinearLayout;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final LinearLayout linearAllPolicies;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final RecyclerView recyclerMostPointsStudent;

  @NonNull
  public final RecyclerView recyclerPolicy;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewPager2 viewPager2Chart;

  /**
   * Private, so bind is the only way to create an instance. The constructor does no checks of its
   * own and relies on bind having rejected any missing view.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerFrameLayout ShimmerView, @NonNull LinearLayout charPictureLinearLayout,
      @NonNull CardView imageContainer, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutDots, @NonNull LinearLayout linearAllPolicies,
      @NonNull LinearLayout linearMain, @NonNull RecyclerView recyclerMostPointsStudent,
      @NonNull RecyclerView recyclerPolicy, @NonNull ViewPager2 viewPager2,
      @NonNull ViewPager2 viewPager2Chart) {
    this.rootView = rootView;
    this.ShimmerView = ShimmerView;
    this.charPictureLinearLayout = charPictureLinearLayout;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.layoutDots = layoutDots;
    this.linearAllPolicies = linearAllPolicies;
    this.linearMain = linearMain;
    this.recyclerMostPointsStudent = recyclerMostPointsStudent;
    this.recyclerPolicy = recyclerPolicy;
    this.viewPager2 = viewPager2;
    this.viewPager2Chart = viewPager2Chart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent. A non-null parent still supplies layout params, and the view is
    // attached by hand just below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before it searches. For example, if imageContainer is absent, the first
    // two lookups succeed and the break leaves id at R.id.image_container.
    missingId: {
      id = R.id.ShimmerView;
      // findChildViewById searches below rootView and returns null when no view has the id. If a
      // view with the id is of another class, the assignment throws ClassCastException.
      ShimmerFrameLayout ShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (ShimmerView == null) {
        break missingId;
      }

      id = R.id.char_picture_linear_layout;
      LinearLayout charPictureLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (charPictureLinearLayout == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.linearAllPolicies;
      LinearLayout linearAllPolicies = ViewBindings.findChildViewById(rootView, id);
      if (linearAllPolicies == null) {
        break missingId;
      }

      id = R.id.linearMain;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.recyclerMostPointsStudent;
      RecyclerView recyclerMostPointsStudent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMostPointsStudent == null) {
        break missingId;
      }

      id = R.id.recyclerPolicy;
      RecyclerView recyclerPolicy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPolicy == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.viewPager2Chart;
      ViewPager2 viewPager2Chart = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Chart == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentMainBinding((RelativeLayout) rootView, ShimmerView, charPictureLinearLayout,
          imageContainer, imageView, layoutDots, linearAllPolicies, linearMain,
          recyclerMostPointsStudent, recyclerPolicy, viewPager2, viewPager2Chart);
    }
    // Converts the numeric id into its resource name, so the message shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
