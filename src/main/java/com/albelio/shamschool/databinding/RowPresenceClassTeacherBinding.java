/*
 * Binds a row layout whose LinearLayout root holds six numbered slots, each made of a class name,
 * a classroom name, a LinearLayout container and two time text views. The containers are
 * LinearLayouts and every other child is an AutofitTextView. Both inflate methods inflate
 * row_presence_class_teacher and hand the result to bind, which looks up all thirty children by ID
 * before calling the private constructor. A binding keeps only final references, so it reflects
 * the view tree as found at bind time.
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

/**
 * Instances come only from bind, because the constructor is private, so every field is guaranteed
 * to be filled when a binding exists.
 */
public final class RowPresenceClassTeacherBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields ending in a digit from 1 to 6 come from IDs with the same digit, such as class_name_3,
   * classroom_name_3, linear3, time_text_3 and time_text_out_3.
   */
  @NonNull
  public final AutofitTextView className1;

  @NonNull
  public final AutofitTextView className2;

  @NonNull
  public final AutofitTextView className3;

  @NonNull
  public final AutofitTextView className4;

  @NonNull
  public final AutofitTextView className5;

  @NonNull
  public final AutofitTextView className6;

  @NonNull
  public final AutofitTextView classroomName1;

  @NonNull
  public final AutofitTextView classroomName2;

  @NonNull
  public final AutofitTextView classroomName3;

  @NonNull
  public final AutofitTextView classroomName4;

  @NonNull
  public final AutofitTextView classroomName5;

  @NonNull
  public final AutofitTextView classroomName6;

  /**
   * These six fields are read from IDs linear1 to linear6, which have no underscore before the
   * digit, unlike the IDs of the other four families.
   */
  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final LinearLayout linear6;

  @NonNull
  public final AutofitTextView timeText1;

  @NonNull
  public final AutofitTextView timeText2;

  @NonNull
  public final AutofitTextView timeText3;

  @NonNull
  public final AutofitTextView timeText4;

  @NonNull
  public final AutofitTextView timeText5;

  @NonNull
  public final AutofitTextView timeText6;

  /**
   * The time_text_out IDs are checked last in bind, so a missing one is reported only when all
   * twenty-four earlier views were found.
   */
  @NonNull
  public final AutofitTextView timeTextOut1;

  @NonNull
  public final AutofitTextView timeTextOut2;

  @NonNull
  public final AutofitTextView timeTextOut3;

  @NonNull
  public final AutofitTextView timeTextOut4;

  @NonNull
  public final AutofitTextView timeTextOut5;

  @NonNull
  public final AutofitTextView timeTextOut6;

  /**
   * Takes the root and then thirty children in the order bind looks them up; bind calls it only
   * after every lookup has returned non-null.
   */
  private RowPresenceClassTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView className1, @NonNull AutofitTextView className2,
      @NonNull AutofitTextView className3, @NonNull AutofitTextView className4,
      @NonNull AutofitTextView className5, @NonNull AutofitTextView className6,
      @NonNull AutofitTextView classroomName1, @NonNull AutofitTextView classroomName2,
      @NonNull AutofitTextView classroomName3, @NonNull AutofitTextView classroomName4,
      @NonNull AutofitTextView classroomName5, @NonNull AutofitTextView classroomName6,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linear4, @NonNull LinearLayout linear5, @NonNull LinearLayout linear6,
      @NonNull AutofitTextView timeText1, @NonNull AutofitTextView timeText2,
      @NonNull AutofitTextView timeText3, @NonNull AutofitTextView timeText4,
      @NonNull AutofitTextView timeText5, @NonNull AutofitTextView timeText6,
      @NonNull AutofitTextView timeTextOut1, @NonNull AutofitTextView timeTextOut2,
      @NonNull AutofitTextView timeTextOut3, @NonNull AutofitTextView timeTextOut4,
      @NonNull AutofitTextView timeTextOut5, @NonNull AutofitTextView timeTextOut6) {
    this.rootView = rootView;
    this.className1 = className1;
    this.className2 = className2;
    this.className3 = className3;
    this.className4 = className4;
    this.className5 = className5;
    this.className6 = className6;
    this.classroomName1 = classroomName1;
    this.classroomName2 = classroomName2;
    this.classroomName3 = classroomName3;
    this.classroomName4 = classroomName4;
    this.classroomName5 = classroomName5;
    this.classroomName6 = classroomName6;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.linear6 = linear6;
    this.timeText1 = timeText1;
    this.timeText2 = timeText2;
    this.timeText3 = timeText3;
    this.timeText4 = timeText4;
    this.timeText5 = timeText5;
    this.timeText6 = timeText6;
    this.timeTextOut1 = timeTextOut1;
    this.timeTextOut2 = timeTextOut2;
    this.timeTextOut3 = timeTextOut3;
    this.timeTextOut4 = timeTextOut4;
    this.timeTextOut5 = timeTextOut5;
    this.timeTextOut6 = timeTextOut6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout attributes have nothing to resolve against and the
   * row is not attached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static RowPresenceClassTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the parent.addView call dereferences
   * it.
   */
  @NonNull
  public static RowPresenceClassTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned View is the row root rather
    // than parent; bind needs this, because it casts the view to LinearLayout.
    View root = inflater.inflate(R.layout.row_presence_class_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the end throws ClassCastException, and that
   * cast runs only after every lookup has succeeded.
   */
  @NonNull
  public static RowPresenceClassTeacherBinding bind(@NonNull View rootView) {
    // Set before each search, so after an early break it holds the ID of the view that was not
    // found.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path
    // below.
    missingId: {
      id = R.id.class_name_1;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no view has the ID.
      AutofitTextView className1 = ViewBindings.findChildViewById(rootView, id);
      if (className1 == null) {
        break missingId;
      }

      id = R.id.class_name_2;
      AutofitTextView className2 = ViewBindings.findChildViewById(rootView, id);
      if (className2 == null) {
        break missingId;
      }

      id = R.id.class_name_3;
      AutofitTextView className3 = ViewBindings.findChildViewById(rootView, id);
      if (className3 == null) {
        break missingId;
      }

      id = R.id.class_name_4;
      AutofitTextView className4 = ViewBindings.findChildViewById(rootView, id);
      if (className4 == null) {
        break missingId;
      }

      id = R.id.class_name_5;
      AutofitTextView className5 = ViewBindings.findChildViewById(rootView, id);
      if (className5 == null) {
        break missingId;
      }

      id = R.id.class_name_6;
      AutofitTextView className6 = ViewBindings.findChildViewById(rootView, id);
      if (className6 == null) {
        break missingId;
      }

      // Lookups run family by family, not slot by slot. If classroom_name_3 and time_text_2 are
      // both absent, the break happens at classroom_name_3, and only that ID is reported.
      id = R.id.classroom_name_1;
      AutofitTextView classroomName1 = ViewBindings.findChildViewById(rootView, id);
      if (classroomName1 == null) {
        break missingId;
      }

      id = R.id.classroom_name_2;
      AutofitTextView classroomName2 = ViewBindings.findChildViewById(rootView, id);
      if (classroomName2 == null) {
        break missingId;
      }

      id = R.id.classroom_name_3;
      AutofitTextView classroomName3 = ViewBindings.findChildViewById(rootView, id);
      if (classroomName3 == null) {
        break missingId;
      }

      id = R.id.classroom_name_4;
      AutofitTextView classroomName4 = ViewBindings.findChildViewById(rootView, id);
      if (classroomName4 == null) {
        break missingId;
      }

      id = R.id.classroom_name_5;
      AutofitTextView classroomName5 = ViewBindings.findChildViewById(rootView, id);
      if (classroomName5 == null) {
        break missingId;
      }

      id = R.id.classroom_name_6;
      AutofitTextView classroomName6 = ViewBindings.findChildViewById(rootView, id);
      if (classroomName6 == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.linear5;
      LinearLayout linear5 = ViewBindings.findChildViewById(rootView, id);
      if (linear5 == null) {
        break missingId;
      }

      id = R.id.linear6;
      LinearLayout linear6 = ViewBindings.findChildViewById(rootView, id);
      if (linear6 == null) {
        break missingId;
      }

      id = R.id.time_text_1;
      AutofitTextView timeText1 = ViewBindings.findChildViewById(rootView, id);
      if (timeText1 == null) {
        break missingId;
      }

      id = R.id.time_text_2;
      AutofitTextView timeText2 = ViewBindings.findChildViewById(rootView, id);
      if (timeText2 == null) {
        break missingId;
      }

      id = R.id.time_text_3;
      AutofitTextView timeText3 = ViewBindings.findChildViewById(rootView, id);
      if (timeText3 == null) {
        break missingId;
      }

      id = R.id.time_text_4;
      AutofitTextView timeText4 = ViewBindings.findChildViewById(rootView, id);
      if (timeText4 == null) {
        break missingId;
      }

      id = R.id.time_text_5;
      AutofitTextView timeText5 = ViewBindings.findChildViewById(rootView, id);
      if (timeText5 == null) {
        break missingId;
      }

      id = R.id.time_text_6;
      AutofitTextView timeText6 = ViewBindings.findChildViewById(rootView, id);
      if (timeText6 == null) {
        break missingId;
      }

      id = R.id.time_text_out_1;
      AutofitTextView timeTextOut1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTextOut1 == null) {
        break missingId;
      }

      id = R.id.time_text_out_2;
      AutofitTextView timeTextOut2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTextOut2 == null) {
        break missingId;
      }

      id = R.id.time_text_out_3;
      AutofitTextView timeTextOut3 = ViewBindings.findChildViewById(rootView, id);
      if (timeTextOut3 == null) {
        break missingId;
      }

      id = R.id.time_text_out_4;
      AutofitTextView timeTextOut4 = ViewBindings.findChildViewById(rootView, id);
      if (timeTextOut4 == null) {
        break missingId;
      }

      id = R.id.time_text_out_5;
      AutofitTextView timeTextOut5 = ViewBindings.findChildViewById(rootView, id);
      if (timeTextOut5 == null) {
        break missingId;
      }

      id = R.id.time_text_out_6;
      AutofitTextView timeTextOut6 = ViewBindings.findChildViewById(rootView, id);
      if (timeTextOut6 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded.
      return new RowPresenceClassTeacherBinding((LinearLayout) rootView, className1, className2,
          className3, className4, className5, className6, classroomName1, classroomName2,
          classroomName3, classroomName4, classroomName5, classroomName6, linear1, linear2, linear3,
          linear4, linear5, linear6, timeText1, timeText2, timeText3, timeText4, timeText5,
          timeText6, timeTextOut1, timeTextOut2, timeTextOut3, timeTextOut4, timeTextOut5,
          timeTextOut6);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind; callers never receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
