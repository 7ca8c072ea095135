/*
 * Binds the layout R.layout.activity_send_notification_to_parent, exposing a button, two text
 * inputs, a LinearLayout, two RecyclerViews, a TabLayout and a TextView. inflate produces the tree
 * and hands the root to bind. bind looks up the eight ids one after another, and the first lookup
 * that finds nothing ends the search with a NullPointerException carrying that id's resource name.
 * A returned binding therefore guarantees that all eight references are set. Adapters, tab
 * listeners and text are not touched here; the fields only point at the widgets.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.R;

/**
 * Construction is private and fed only by bind, which passes nothing it has not already checked
 * for null.
 */
public final class ActivitySendNotificationToParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNotiSend;

  @NonNull
  public final TextInputEditText editTxtNotiDisc;

  @NonNull
  public final TextInputEditText editTxtNotiTitle;

  @NonNull
  public final LinearLayout linearSendNotification;

  @NonNull
  public final RecyclerView recyclerNotificarionParentsHistory;

  @NonNull
  public final RecyclerView recyclerParents;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtViewParentName;

  /**
   * Argument order follows the lookup order in bind. The two RecyclerView parameters and the two
   * TextInputEditText parameters share a type, so a swap would compile unnoticed.
   */
  private ActivitySendNotificationToParentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNotiSend, @NonNull TextInputEditText editTxtNotiDisc,
      @NonNull TextInputEditText editTxtNotiTitle, @NonNull LinearLayout linearSendNotification,
      @NonNull RecyclerView recyclerNotificarionParentsHistory,
      @NonNull RecyclerView recyclerParents, @NonNull TabLayout tabLayout,
      @NonNull TextView txtViewParentName) {
    this.rootView = rootView;
    this.btnNotiSend = btnNotiSend;
    this.editTxtNotiDisc = editTxtNotiDisc;
    this.editTxtNotiTitle = editTxtNotiTitle;
    this.linearSendNotification = linearSendNotification;
    this.recyclerNotificarionParentsHistory = recyclerNotificarionParentsHistory;
    this.recyclerParents = recyclerParents;
    this.tabLayout = tabLayout;
    this.txtViewParentName = txtViewParentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendNotificationToParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendNotificationToParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root rather than parent,
    // and that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_send_notification_to_parent, parent, false);
    if (attachToParent) {
      // Only valid when parent is non-null; otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendNotificationToParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and lands on the throw, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.btnNotiSend;
      Button btnNotiSend = ViewBindings.findChildViewById(rootView, id);
      if (btnNotiSend == null) {
        break missingId;
      }

      id = R.id.editTxtNotiDisc;
      TextInputEditText editTxtNotiDisc = ViewBindings.findChildViewById(rootView, id);
      if (editTxtNotiDisc == null) {
        break missingId;
      }

      id = R.id.editTxtNotiTitle;
      TextInputEditText editTxtNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTxtNotiTitle == null) {
        break missingId;
      }

      id = R.id.linearSendNotification;
      LinearLayout linearSendNotification = ViewBindings.findChildViewById(rootView, id);
      if (linearSendNotification == null) {
        break missingId;
      }

      id = R.id.recyclerNotificarionParentsHistory;
      RecyclerView recyclerNotificarionParentsHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotificarionParentsHistory == null) {
        break missingId;
      }

      id = R.id.recyclerParents;
      RecyclerView recyclerParents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerParents == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        // Example: if every view before it is found but R.id.tabLayout is absent, id holds that
        // value here and the txtViewParentName lookup is skipped. getResourceName then turns the
        // id into the name shown in the message.
        break missingId;
      }

      id = R.id.txtViewParentName;
      TextView txtViewParentName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewParentName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root class would fail here
      // with ClassCastException after every lookup has succeeded.
      return new ActivitySendNotificationToParentBinding((RelativeLayout) rootView, btnNotiSend,
          editTxtNotiDisc, editTxtNotiTitle, linearSendNotification,
          recyclerNotificarionParentsHistory, recyclerParents, tabLayout, txtViewParentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
