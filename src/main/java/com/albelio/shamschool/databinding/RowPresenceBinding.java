package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

/** Binding class for be able to access views defined in xml files. */
public final class RowPresenceBinding implements ViewBinding {
  /**  The root of the given {@link View} object. */
  @NonNull
  private final LinearLayout rootView;

  /**  A {@link AutofitTextView} to display first class name on presence page. */
  @NonNull
  public final AutofitTextView className1;

  /**  A {@link AutofitTextView} to display second class name on presence page. */
  @NonNull
  public final AutofitTextView className2;

  /**  A {@link AutofitTextView} to display third class name on presence page. */
  @NonNull
  public final AutofitTextView className3;

  /**  A {@link AutofitTextView} to display fourth class name on presence page. */
  @NonNull
  public final AutofitTextView className4;

  /**  A {@link AutofitTextView} to display fifth class name on presence page. */
  @NonNull
  public final AutofitTextView className5;

  /**  A {@link AutofitTextView} to display sixth class name on presence page. */
  @NonNull
  public final AutofitTextView className6;

  /**  A {@link AutofitTextView} to display a classroom name. */
  @NonNull
  public final AutofitTextView classroomName1;

  /**  A {@link AutofitTextView} to display a classroom name. */
  @NonNull
  public final AutofitTextView classroomName2;

  /**  A {@link AutofitTextView} to display a classroom name. */
  @NonNull
  public final AutofitTextView classroomName3;

  /**  A {@link AutofitTextView} to display a classroom name. */
  @NonNull
  public final AutofitTextView classroomName4;

  /**  A {@link AutofitTextView} to display a classroom name. */
  @NonNull
  public final AutofitTextView classroomName5;

  /**  A {@link AutofitTextView} to display a classroom name. */
  @NonNull
  public final AutofitTextView classroomName6;

  /**  A {@link TextView} to display the lesson's number. */
  @NonNull
  public final TextView lessonNumber;

  /**  A {@link LinearLayout} of the presence row. */
  @NonNull
  public final LinearLayout linear1;

  /**  A {@link LinearLayout} of the presence row. */
  @NonNull
  public final LinearLayout linear2;

  /**  A {@link LinearLayout} of the presence row. */
  @NonNull
  public final LinearLayout linear3;

  /**  A {@link LinearLayout} of the presence row. */
  @NonNull
  public final LinearLayout linear4;

  /**  A {@link LinearLayout} of the presence row. */
  @NonNull
  public final LinearLayout linear5;

  /**  A {@link LinearLayout} of the presence row. */
  @NonNull
  public final LinearLayout linear6;

  /**  A {@link AutofitTextView} to display the first time text. */
  @NonNull
  public final AutofitTextView timeText1;

  /**  A {@link AutofitTextView} to display the second time text. */
  @NonNull
  public final AutofitTextView timeText2;

  /**  A {@link AutofitTextView} to display the third time text. */
  @NonNull
  public final AutofitTextView timeText3;

  /**  A {@link AutofitTextView} to display the fourth time text. */
  @NonNull
  public final AutofitTextView timeText4;

  /**  A {@link AutofitTextView} to display the fifth time text. */
  @NonNull
  public final AutofitTextView timeText5;

  /**  A {@link AutofitTextView} to display the sixth time text. */
  @NonNull
  public final AutofitTextView timeText6;

  /**
   * Private; bind passes all 25 children, and each one has been checked as non-null. The argument
   * order must match the field order, and because most of the arguments share one type, a swap
   * would still compile.
   */
  private RowPresenceBinding(@NonNull LinearLayout rootView, @NonNull AutofitTextView className1,
      @NonNull AutofitTextView className2, @NonNull AutofitTextView className3,
      @NonNull AutofitTextView className4, @NonNull AutofitTextView className5,
      @NonNull AutofitTextView className6, @NonNull AutofitTextView classroomName1,
      @NonNull AutofitTextView classroomName2, @NonNull AutofitTextView classroomName3,
      @NonNull AutofitTextView classroomName4, @NonNull AutofitTextView classroomName5,
      @NonNull AutofitTextView classroomName6, @NonNull TextView lessonNumber,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linear4, @NonNull LinearLayout linear5, @NonNull LinearLayout linear6,
      @NonNull AutofitTextView timeText1, @NonNull AutofitTextView timeText2,
      @NonNull AutofitTextView timeText3, @NonNull AutofitTextView timeText4,
      @NonNull AutofitTextView timeText5, @NonNull AutofitTextView timeText6) {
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
    this.lessonNumber = lessonNumber;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPresenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPresenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so layout params come from the parent while attachment
    // stays under the flag below.
    View root = inflater.inflate(R.layout.row_presence, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPresenceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first missing one and reports its id.
    int id;
    // The 25 lookups run in the order className, classroomName, lessonNumber, linear, then
    // timeText. Only the first missing id is reported: if class_name_3 and time_text_1 are both
    // absent, the error names class_name_3.
    missingId: {
      // Resource ids use snake_case, for example class_name_1, while the fields use camelCase. If
      // an id is renamed in the layout, both this line and the field have to change.
      id = R.id.class_name_1;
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

      // lessonNumber is a plain TextView, unlike the AutofitTextView fields around it. The
      // declared type must match the view in the layout or the assignment fails.
      id = R.id.lesson_number;
      TextView lessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (lessonNumber == null) {
        break missingId;
      }

      // The six linear containers are each required. Hiding a slot at runtime is fine, but taking
      // one out of the layout makes bind throw.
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

      // Last of the six time slots; each index from 1 to 6 has a className, a classroomName, a
      // linear and a timeText.
      id = R.id.time_text_6;
      AutofitTextView timeText6 = ViewBindings.findChildViewById(rootView, id);
      if (timeText6 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because this row uses that root type, not the
      // RelativeLayout used by the other rows.
      return new RowPresenceBinding((LinearLayout) rootView, className1, className2, className3,
          className4, className5, className6, classroomName1, classroomName2, classroomName3,
          classroomName4, classroomName5, classroomName6, lessonNumber, linear1, linear2, linear3,
          linear4, linear5, linear6, timeText1, timeText2, timeText3, timeText4, timeText5,
          timeText6);
    }
    // Reached only by a break, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
