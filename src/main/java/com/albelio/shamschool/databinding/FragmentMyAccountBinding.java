/*
 * Gives typed access to the views of the fragment_my_account layout, so callers do not call
 * findViewById themselves. inflate builds the tree and hands its root to bind; a tree that is
 * already inflated can be passed to bind directly. bind looks up twenty-one views by id, one after
 * another, and constructs the binding only when each one exists. Otherwise it throws, naming the
 * first absent id. The public final fields then point into the tree that getRoot returns, which is
 * the root passed to bind.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout. Every other field refers to a view inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its type comes from the autofit library imported above, so the view in the layout must be of
   * that class or the lookup's assignment fails.
   */
  @NonNull
  public final AutofitTextView autoFitTxtUserName;

  @NonNull
  public final TextView badgeTextview;

  /**
   * A Material Components card, so the layout has to declare that exact class under this id.
   */
  @NonNull
  public final MaterialCardView cardNavMain;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgViewUser;

  @NonNull
  public final LinearLayout linearChangeBranch;

  @NonNull
  public final LinearLayout linearContactNumber;

  @NonNull
  public final LinearLayout linearContactUs;

  @NonNull
  public final LinearLayout linearEditProfile;

  @NonNull
  public final LinearLayout linearLogout;

  /**
   * A RelativeLayout, unlike the LinearLayout fields around it. Code that casts or builds layout
   * params for this view must use RelativeLayout types.
   */
  @NonNull
  public final RelativeLayout linearNotifications;

  @NonNull
  public final LinearLayout linearPayments;

  @NonNull
  public final LinearLayout linearRateApp;

  @NonNull
  public final LinearLayout linearSettings;

  @NonNull
  public final LinearLayout linearShareApp;

  @NonNull
  public final LinearLayout linearTeachersWorkHours;

  @NonNull
  public final LinearLayout linearUploadToServer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout swaaidLinear;

  @NonNull
  public final TextView txtViewVersion;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewChangeBranch;

  /**
   * Private, so bind is the only way to create an instance. The constructor copies the views
   * without checking them and relies on bind having found every one.
   */
  private FragmentMyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView autoFitTxtUserName, @NonNull TextView badgeTextview,
      @NonNull MaterialCardView cardNavMain, @NonNull ImageView image,
      @NonNull ImageView imgViewUser, @NonNull LinearLayout linearChangeBranch,
      @NonNull LinearLayout linearContactNumber, @NonNull LinearLayout linearContactUs,
      @NonNull LinearLayout linearEditProfile, @NonNull LinearLayout linearLogout,
      @NonNull RelativeLayout linearNotifications, @NonNull LinearLayout linearPayments,
      @NonNull LinearLayout linearRateApp, @NonNull LinearLayout linearSettings,
      @NonNull LinearLayout linearShareApp, @NonNull LinearLayout linearTeachersWorkHours,
      @NonNull LinearLayout linearUploadToServer, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout swaaidLinear, @NonNull TextView txtViewVersion,
      @NonNull View viewChangeBranch) {
    this.rootView = rootView;
    this.autoFitTxtUserName = autoFitTxtUserName;
    this.badgeTextview = badgeTextview;
    this.cardNavMain = cardNavMain;
    this.image = image;
    this.imgViewUser = imgViewUser;
    this.linearChangeBranch = linearChangeBranch;
    this.linearContactNumber = linearContactNumber;
    this.linearContactUs = linearContactUs;
    this.linearEditProfile = linearEditProfile;
    this.linearLogout = linearLogout;
    this.linearNotifications = linearNotifications;
    this.linearPayments = linearPayments;
    this.linearRateApp = linearRateApp;
    this.linearSettings = linearSettings;
    this.linearShareApp = linearShareApp;
    this.linearTeachersWorkHours = linearTeachersWorkHours;
    this.linearUploadToServer = linearUploadToServer;
    this.progressBar = progressBar;
    this.swaaidLinear = swaaidLinear;
    this.txtViewVersion = txtViewVersion;
    this.viewChangeBranch = viewChangeBranch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent. A given parent still shapes the layout params. Attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before it searches, so when a lookup returns null, id still names
    // that view. For example, if linearLogout is absent, nine lookups succeed, the tenth breaks
    // with id equal to R.id.linearLogout, and the exception names that resource. Views later in
    // the order are never searched, so when several are missing, only the first in this sequence
    // is reported. Reordering the steps changes which id a failure names.
    missingId: {
      id = R.id.autoFitTxtUserName;
      // findChildViewById searches below rootView and returns null when no view carries the id. A
      // view with the id but of another class makes this assignment throw ClassCastException.
      AutofitTextView autoFitTxtUserName = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTxtUserName == null) {
        break missingId;
      }

      id = R.id.badge_textview;
      TextView badgeTextview = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextview == null) {
        break missingId;
      }

      id = R.id.cardNavMain;
      MaterialCardView cardNavMain = ViewBindings.findChildViewById(rootView, id);
      if (cardNavMain == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgViewUser;
      ImageView imgViewUser = ViewBindings.findChildViewById(rootView, id);
      if (imgViewUser == null) {
        break missingId;
      }

      id = R.id.linearChangeBranch;
      LinearLayout linearChangeBranch = ViewBindings.findChildViewById(rootView, id);
      if (linearChangeBranch == null) {
        break missingId;
      }

      id = R.id.linearContactNumber;
      LinearLayout linearContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearContactNumber == null) {
        break missingId;
      }

      id = R.id.linearContactUs;
      LinearLayout linearContactUs = ViewBindings.findChildViewById(rootView, id);
      if (linearContactUs == null) {
        break missingId;
      }

      id = R.id.linearEditProfile;
      LinearLayout linearEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearEditProfile == null) {
        break missingId;
      }

      id = R.id.linearLogout;
      LinearLayout linearLogout = ViewBindings.findChildViewById(rootView, id);
      if (linearLogout == null) {
        break missingId;
      }

      id = R.id.linearNotifications;
      // Declared as RelativeLayout here, so a LinearLayout under this id in the layout would fail
      // at this assignment.
      RelativeLayout linearNotifications = ViewBindings.findChildViewById(rootView, id);
      if (linearNotifications == null) {
        break missingId;
      }

      id = R.id.linearPayments;
      LinearLayout linearPayments = ViewBindings.findChildViewById(rootView, id);
      if (linearPayments == null) {
        break missingId;
      }

      id = R.id.linearRateApp;
      LinearLayout linearRateApp = ViewBindings.findChildViewById(rootView, id);
      if (linearRateApp == null) {
        break missingId;
      }

      id = R.id.linearSettings;
      LinearLayout linearSettings = ViewBindings.findChildViewById(rootView, id);
      if (linearSettings == null) {
        break missingId;
      }

      id = R.id.linearShareApp;
      LinearLayout linearShareApp = ViewBindings.findChildViewById(rootView, id);
      if (linearShareApp == null) {
        break missingId;
      }

      id = R.id.linearTeachersWorkHours;
      LinearLayout linearTeachersWorkHours = ViewBindings.findChildViewById(rootView, id);
      if (linearTeachersWorkHours == null) {
        break missingId;
      }

      id = R.id.linearUploadToServer;
      LinearLayout linearUploadToServer = ViewBindings.findChildViewById(rootView, id);
      if (linearUploadToServer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swaaid_linear;
      LinearLayout swaaidLinear = ViewBindings.findChildViewById(rootView, id);
      if (swaaidLinear == null) {
        break missingId;
      }

      id = R.id.txtViewVersion;
      TextView txtViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtViewVersion == null) {
        break missingId;
      }

      id = R.id.viewChangeBranch;
      // Any View subclass passes here, since the target type is plain View.
      View viewChangeBranch = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeBranch == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups found a view. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentMyAccountBinding((RelativeLayout) rootView, autoFitTxtUserName, badgeTextview,
          cardNavMain, image, imgViewUser, linearChangeBranch, linearContactNumber, linearContactUs,
          linearEditProfile, linearLogout, linearNotifications, linearPayments, linearRateApp,
          linearSettings, linearShareApp, linearTeachersWorkHours, linearUploadToServer,
          progressBar, swaaidLinear, txtViewVersion, viewChangeBranch);
    }
    // Resolves the numeric id to its resource name, so the error message names the view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
