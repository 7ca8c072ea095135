/*
 * Gives typed access to seventeen views of the activity_sawaid_company layout: card, image, text,
 * button and layout views, several of them AutofitTextView from the me.grantland widget library.
 * Instances come from inflate, which builds the tree and passes its root to bind, or from bind on
 * an existing tree. bind looks the seventeen views up by id in field order. It either returns an
 * instance whose fields are all non-null or throws a NullPointerException naming the first id not
 * found. The root itself must be a RelativeLayout.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

public final class ActivitySawaidCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Capitalised to match the CardView_image_section id it is looked up by.
   */
  @NonNull
  public final CardView CardViewImageSection;

  @NonNull
  public final AutofitTextView autoFitTxtTitle;

  @NonNull
  public final LinearLayout companyManagerLinear;

  @NonNull
  public final AutofitTextView cssText;

  /**
   * A Button, not a RelativeLayout, despite its name; the same holds for telegramRelative and
   * websiteRelative.
   */
  @NonNull
  public final Button facebookRelative;

  @NonNull
  public final ImageView imageCssViewpager;

  @NonNull
  public final LinearLayout linearContact;

  @NonNull
  public final ImageView logoCss;

  @NonNull
  public final RelativeLayout relativeWebSite;

  @NonNull
  public final AutofitTextView sloganText;

  @NonNull
  public final LinearLayout techLeadLinear;

  @NonNull
  public final Button telegramRelative;

  @NonNull
  public final AutofitTextView textCss;

  /**
   * Despite its name this is a RelativeLayout, the type it is resolved as in bind.
   */
  @NonNull
  public final RelativeLayout topBtnFavorite;

  @NonNull
  public final Button websiteRelative;

  /**
   * Typed as ImageView, while whatsappTextView below is an AutofitTextView.
   */
  @NonNull
  public final ImageView whatsappButton;

  @NonNull
  public final AutofitTextView whatsappTextView;

  private ActivitySawaidCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView CardViewImageSection, @NonNull AutofitTextView autoFitTxtTitle,
      @NonNull LinearLayout companyManagerLinear, @NonNull AutofitTextView cssText,
      @NonNull Button facebookRelative, @NonNull ImageView imageCssViewpager,
      @NonNull LinearLayout linearContact, @NonNull ImageView logoCss,
      @NonNull RelativeLayout relativeWebSite, @NonNull AutofitTextView sloganText,
      @NonNull LinearLayout techLeadLinear, @NonNull Button telegramRelative,
      @NonNull AutofitTextView textCss, @NonNull RelativeLayout topBtnFavorite,
      @NonNull Button websiteRelative, @NonNull ImageView whatsappButton,
      @NonNull AutofitTextView whatsappTextView) {
    // Fields are final and set only here, so an instance always points at the views it was bound
    // to.
    this.rootView = rootView;
    this.CardViewImageSection = CardViewImageSection;
    this.autoFitTxtTitle = autoFitTxtTitle;
    this.companyManagerLinear = companyManagerLinear;
    this.cssText = cssText;
    this.facebookRelative = facebookRelative;
    this.imageCssViewpager = imageCssViewpager;
    this.linearContact = linearContact;
    this.logoCss = logoCss;
    this.relativeWebSite = relativeWebSite;
    this.sloganText = sloganText;
    this.techLeadLinear = techLeadLinear;
    this.telegramRelative = telegramRelative;
    this.textCss = textCss;
    this.topBtnFavorite = topBtnFavorite;
    this.websiteRelative = websiteRelative;
    this.whatsappButton = whatsappButton;
    this.whatsappTextView = whatsappTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySawaidCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySawaidCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachToParent is honoured only by the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sawaid_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySawaidCompanyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception message.
    int id;
    // Seventeen lookups share one id variable, and each assigns it before searching, so a break
    // leaves the failing id in place and the lookups after a failure never run.
    missingId: {
      id = R.id.CardView_image_section;
      CardView CardViewImageSection = ViewBindings.findChildViewById(rootView, id);
      if (CardViewImageSection == null) {
        break missingId;
      }

      id = R.id.autoFitTxtTitle;
      AutofitTextView autoFitTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoFitTxtTitle == null) {
        break missingId;
      }

      id = R.id.company_manager_linear;
      LinearLayout companyManagerLinear = ViewBindings.findChildViewById(rootView, id);
      if (companyManagerLinear == null) {
        break missingId;
      }

      id = R.id.css_text;
      AutofitTextView cssText = ViewBindings.findChildViewById(rootView, id);
      if (cssText == null) {
        break missingId;
      }

      id = R.id.facebook_relative;
      Button facebookRelative = ViewBindings.findChildViewById(rootView, id);
      if (facebookRelative == null) {
        break missingId;
      }

      id = R.id.image_css_viewpager;
      ImageView imageCssViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imageCssViewpager == null) {
        break missingId;
      }

      // If linearContact is missing, the six lookups before it have already succeeded and the ten
      // after it are skipped, so the message names linearContact.
      id = R.id.linearContact;
      LinearLayout linearContact = ViewBindings.findChildViewById(rootView, id);
      if (linearContact == null) {
        break missingId;
      }

      // Order decides which id is reported: a tree missing both logo_css and whatsappButton yields
      // a message naming logo_css, because logo_css is checked earlier.
      id = R.id.logo_css;
      ImageView logoCss = ViewBindings.findChildViewById(rootView, id);
      if (logoCss == null) {
        break missingId;
      }

      id = R.id.relativeWebSite;
      RelativeLayout relativeWebSite = ViewBindings.findChildViewById(rootView, id);
      if (relativeWebSite == null) {
        break missingId;
      }

      id = R.id.slogan_text;
      AutofitTextView sloganText = ViewBindings.findChildViewById(rootView, id);
      if (sloganText == null) {
        break missingId;
      }

      id = R.id.tech_lead_linear;
      LinearLayout techLeadLinear = ViewBindings.findChildViewById(rootView, id);
      if (techLeadLinear == null) {
        break missingId;
      }

      id = R.id.telegram_relative;
      Button telegramRelative = ViewBindings.findChildViewById(rootView, id);
      if (telegramRelative == null) {
        break missingId;
      }

      id = R.id.text_css;
      AutofitTextView textCss = ViewBindings.findChildViewById(rootView, id);
      if (textCss == null) {
        break missingId;
      }

      id = R.id.top_btn_favorite;
      RelativeLayout topBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (topBtnFavorite == null) {
        break missingId;
      }

      id = R.id.website_relative;
      Button websiteRelative = ViewBindings.findChildViewById(rootView, id);
      if (websiteRelative == null) {
        break missingId;
      }

      id = R.id.whatsappButton;
      ImageView whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      id = R.id.whatsappTextView;
      AutofitTextView whatsappTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappTextView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The arguments follow the constructor's
      // parameter order, and the cast throws ClassCastException for a root that is not a
      // RelativeLayout.
      return new ActivitySawaidCompanyBinding((RelativeLayout) rootView, CardViewImageSection,
          autoFitTxtTitle, companyManagerLinear, cssText, facebookRelative, imageCssViewpager,
          linearContact, logoCss, relativeWebSite, sloganText, techLeadLinear, telegramRelative,
          textCss, topBtnFavorite, websiteRelative, whatsappButton, whatsappTextView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
