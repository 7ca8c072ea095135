/*
 * Binds a row layout with a LinearLayout root to four AutofitTextViews for class name, hour fare,
 * total hours and total sum. Both inflate methods inflate row_present_sum and call bind. bind
 * looks up the four children by ID and throws, naming the first ID it could not find below the
 * root.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

public final class RowPresentSumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView className;

  @NonNull
  public final AutofitTextView hourFareTextview;

  @NonNull
  public final AutofitTextView totalHoursTextview;

  @NonNull
  public final AutofitTextView totalSumTextview;

  /**
   * Called only from bind once all four children are non-null; the arguments follow the lookup
   * order.
   */
  private RowPresentSumBinding(@NonNull LinearLayout rootView, @NonNull AutofitTextView className,
      @NonNull AutofitTextView hourFareTextview, @NonNull AutofitTextView totalHoursTextview,
      @NonNull AutofitTextView totalSumTextview) {
    this.rootView = rootView;
    this.className = className;
    this.hourFareTextview = hourFareTextview;
    this.totalHoursTextview = totalHoursTextview;
    this.totalSumTextview = totalSumTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPresentSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPresentSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so root is the row itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.row_present_sum, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPresentSumBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order class_name, hour_fare_textview, total_hours_textview,
    // total_sum_textview. A row lacking both total_hours_textview and total_sum_textview reports
    // total_hours_textview.
    missingId: {
      id = R.id.class_name;
      AutofitTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.hour_fare_textview;
      AutofitTextView hourFareTextview = ViewBindings.findChildViewById(rootView, id);
      if (hourFareTextview == null) {
        break missingId;
      }

      id = R.id.total_hours_textview;
      AutofitTextView totalHoursTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalHoursTextview == null) {
        break missingId;
      }

      id = R.id.total_sum_textview;
      AutofitTextView totalSumTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalSumTextview == null) {
        break missingId;
      }

      return new RowPresentSumBinding((LinearLayout) rootView, className, hourFareTextview,
          totalHoursTextview, totalSumTextview);
    }
    // getResourceName gives the package:type/entry form of the ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
