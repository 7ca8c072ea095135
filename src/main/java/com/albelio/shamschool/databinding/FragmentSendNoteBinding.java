/*
 * Gives typed access to the views of the fragment_send_note layout: two text inputs, a checkbox, a
 * button and a container. inflate creates the tree and hands its root to bind. bind looks up four
 * of those views by id and builds the binding only when all of them exist; otherwise it throws,
 * naming the first missing id. The container field is not looked up but is the root itself.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.R;

public final class FragmentSendNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText body;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button sendNote;

  @NonNull
  public final TextInputEditText title;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FragmentSendNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText body, @NonNull CheckBox checkBox,
      @NonNull RelativeLayout container, @NonNull Button sendNote,
      @NonNull TextInputEditText title) {
    this.rootView = rootView;
    this.body = body;
    this.checkBox = checkBox;
    this.container = container;
    this.sendNote = sendNote;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_send_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found. For example,
    // a missing sendNote leaves id at R.id.sendNote.
    missingId: {
      id = R.id.body;
      TextInputEditText body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // No search and no null check here, so id keeps the previous value and this step can never
      // be the one reported. A root that is not a RelativeLayout throws ClassCastException at this
      // cast.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.sendNote;
      Button sendNote = ViewBindings.findChildViewById(rootView, id);
      if (sendNote == null) {
        break missingId;
      }

      id = R.id.title;
      TextInputEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four looked-up views exist. The root is passed twice, once as the
      // root and once as container.
      return new FragmentSendNoteBinding((RelativeLayout) rootView, body, checkBox, container,
          sendNote, title);
    }
    // Resolves the numeric id to its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
