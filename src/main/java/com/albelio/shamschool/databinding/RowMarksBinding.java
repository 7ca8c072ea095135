/*
 * Gives typed access to the row_marks layout, which holds a card, a subject name, a teacher name,
 * a maximum and seven quiz TextViews under a RelativeLayout root. inflate builds the tree and
 * delegates to bind, which resolves the card and ten TextViews by id in field order and throws a
 * NullPointerException naming the first id it cannot find. The root itself serves as reltiveMarks,
 * so that field and getRoot return the same object. A returned instance therefore has every view
 * field non-null.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class RowMarksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMarks;

  /**
   * Same object as rootView. bind takes it from the root rather than searching below it, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout reltiveMarks;

  @NonNull
  public final TextView txtViewMax;

  @NonNull
  public final TextView txtViewQuiz1;

  @NonNull
  public final TextView txtViewQuiz2;

  @NonNull
  public final TextView txtViewQuiz3;

  @NonNull
  public final TextView txtViewQuiz4;

  @NonNull
  public final TextView txtViewQuiz5;

  @NonNull
  public final TextView txtViewQuiz6;

  @NonNull
  public final TextView txtViewQuiz7;

  @NonNull
  public final TextView txtViewSubjectName;

  @NonNull
  public final TextView txtViewTeacherName;

  private RowMarksBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardMarks,
      @NonNull RelativeLayout reltiveMarks, @NonNull TextView txtViewMax,
      @NonNull TextView txtViewQuiz1, @NonNull TextView txtViewQuiz2,
      @NonNull TextView txtViewQuiz3, @NonNull TextView txtViewQuiz4, @NonNull TextView txtViewQuiz5,
      @NonNull TextView txtViewQuiz6, @NonNull TextView txtViewQuiz7,
      @NonNull TextView txtViewSubjectName, @NonNull TextView txtViewTeacherName) {
    this.rootView = rootView;
    this.cardMarks = cardMarks;
    this.reltiveMarks = reltiveMarks;
    this.txtViewMax = txtViewMax;
    this.txtViewQuiz1 = txtViewQuiz1;
    this.txtViewQuiz2 = txtViewQuiz2;
    this.txtViewQuiz3 = txtViewQuiz3;
    this.txtViewQuiz4 = txtViewQuiz4;
    this.txtViewQuiz5 = txtViewQuiz5;
    this.txtViewQuiz6 = txtViewQuiz6;
    this.txtViewQuiz7 = txtViewQuiz7;
    this.txtViewSubjectName = txtViewSubjectName;
    this.txtViewTeacherName = txtViewTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies only layout parameters here. Attaching in this call would make inflate
    // return parent instead of the row.
    View root = inflater.inflate(R.layout.row_marks, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarksBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardMarks;
      CardView cardMarks = ViewBindings.findChildViewById(rootView, id);
      if (cardMarks == null) {
        break missingId;
      }

      // The root is this view itself, so no lookup is made for it. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout, and that happens before any
      // quiz view is checked.
      RelativeLayout reltiveMarks = (RelativeLayout) rootView;

      id = R.id.txtViewMax;
      TextView txtViewMax = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMax == null) {
        break missingId;
      }

      // Quiz views are checked 1 through 7. If quiz 3 and quiz 5 were both absent, binding stops
      // at quiz 3 and only txtViewQuiz3 appears in the message.
      id = R.id.txtViewQuiz1;
      TextView txtViewQuiz1 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewQuiz1 == null) {
        break missingId;
      }

      id = R.id.txtViewQuiz2;
      TextView txtViewQuiz2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewQuiz2 == null) {
        break missingId;
      }

      id = R.id.txtViewQuiz3;
      TextView txtViewQuiz3 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewQuiz3 == null) {
        break missingId;
      }

      id = R.id.txtViewQuiz4;
      TextView txtViewQuiz4 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewQuiz4 == null) {
        break missingId;
      }

      id = R.id.txtViewQuiz5;
      TextView txtViewQuiz5 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewQuiz5 == null) {
        break missingId;
      }

      id = R.id.txtViewQuiz6;
      TextView txtViewQuiz6 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewQuiz6 == null) {
        break missingId;
      }

      id = R.id.txtViewQuiz7;
      TextView txtViewQuiz7 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewQuiz7 == null) {
        break missingId;
      }

      id = R.id.txtViewSubjectName;
      TextView txtViewSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSubjectName == null) {
        break missingId;
      }

      id = R.id.txtViewTeacherName;
      TextView txtViewTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTeacherName == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as reltiveMarks,
      // following the constructor's positional order of thirteen views.
      return new RowMarksBinding((RelativeLayout) rootView, cardMarks, reltiveMarks, txtViewMax,
          txtViewQuiz1, txtViewQuiz2, txtViewQuiz3, txtViewQuiz4, txtViewQuiz5, txtViewQuiz6,
          txtViewQuiz7, txtViewSubjectName, txtViewTeacherName);
    }
    // id still holds the value set just before the failed lookup, which is what makes the reported
    // name match the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
