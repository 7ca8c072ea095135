/*
 * Holds typed references to the views of the row_register_my_children_top_recycler layout, so
 * callers can reach each child without repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind can also be called on a root inflated elsewhere; it finds
 * each required child by id and passes them all to the private constructor. The root and lytParent
 * are the same RelativeLayout object, and all public fields are final, so a binding keeps pointing
 * at the tree it was built from.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

@SuppressWarnings("ALL")
public final class RowRegisterMyChildrenTopRecyclerBinding implements ViewBinding {
  /**
   * The outermost view of the row; lytParent holds this same object, because bind takes both from
   * rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewChildren;

  @NonNull
  public final RelativeLayout lytParent;

  @NonNull
  public final ImageView imgViewStudent;

  @NonNull
  public final TextView txtViewStudentClass;

  @NonNull
  public final TextView txtViewStudentClassRoom;

  @NonNull
  public final TextView txtViewStudentName;

  @NonNull
  public final TextView txtViewStudentPoints;

  /**
   * view1 to view3 are found by their own ids like the other children, but bind only needs each to
   * be some View, so any widget type passes.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private so that instances come only from bind, after every child lookup has returned non-null.
   */
  private RowRegisterMyChildrenTopRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewChildren, @NonNull RelativeLayout lytParent,
      @NonNull ImageView imgViewStudent, @NonNull TextView txtViewStudentClass,
      @NonNull TextView txtViewStudentClassRoom, @NonNull TextView txtViewStudentName,
      @NonNull TextView txtViewStudentPoints, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.cardViewChildren = cardViewChildren;
    this.lytParent = lytParent;
    this.imgViewStudent = imgViewStudent;
    this.txtViewStudentClass = txtViewStudentClass;
    this.txtViewStudentClassRoom = txtViewStudentClassRoom;
    this.txtViewStudentName = txtViewStudentName;
    this.txtViewStudentPoints = txtViewStudentPoints;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRegisterMyChildrenTopRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the layout_
    // attributes on the XML root are not applied; use the three-argument form when the row goes
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRegisterMyChildrenTopRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it, and the add happens by hand only when asked, so callers that attach rows
    // themselves can pass false.
    View root = inflater.inflate(R.layout.row_register_my_children_top_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRegisterMyChildrenTopRecyclerBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order and only the first missing one is reported: if
      // imgViewStudent and view3 were both absent, the message would name imgViewStudent.
      id = R.id.cardViewChildren;
      CardView cardViewChildren = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChildren == null) {
        break missingId;
      }

      // lytParent is the root itself, not a searched child. This cast runs only after
      // cardViewChildren was found, so a missing card is reported by id before a wrong root type
      // could raise ClassCastException.
      RelativeLayout lytParent = (RelativeLayout) rootView;

      id = R.id.imgViewStudent;
      ImageView imgViewStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgViewStudent == null) {
        break missingId;
      }

      id = R.id.txtViewStudentClass;
      TextView txtViewStudentClass = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStudentClass == null) {
        break missingId;
      }

      id = R.id.txtViewStudentClassRoom;
      TextView txtViewStudentClassRoom = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStudentClassRoom == null) {
        break missingId;
      }

      id = R.id.txtViewStudentName;
      TextView txtViewStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStudentName == null) {
        break missingId;
      }

      id = R.id.txtViewStudentPoints;
      TextView txtViewStudentPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStudentPoints == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new RowRegisterMyChildrenTopRecyclerBinding((RelativeLayout) rootView, cardViewChildren,
          lytParent, imgViewStudent, txtViewStudentClass, txtViewStudentClassRoom,
          txtViewStudentName, txtViewStudentPoints, view1, view2, view3);
    }
    // getResourceName gives the full package:type/entry name for the id kept from the last lookup,
    // so the message names the exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
