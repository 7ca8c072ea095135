/*
 * Wraps a custom alert layout on a RelativeLayout root, exposing title, message and two action
 * views as typed fields. In this layout the two actions are TextViews, not Buttons. bind finds all
 * four children by ID in message, negative, positive, title order, and throws naming the first one
 * missing.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class DialogCustomAlertDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Layout IDs use snake_case, such as message_text_view, while the fields use camelCase. bind
     * maps each ID to its field.
     */
    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final TextView titleTextView;

    private DialogCustomAlertDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView messageTextView, @NonNull TextView negativeButton,
            @NonNull TextView positiveButton, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.messageTextView = messageTextView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The later addView does any attaching and is
        // skipped when attachToParent is false, so the parent is then used for nothing else.
        View root = inflater.inflate(R.layout.dialog_custom_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomAlertDialogBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with id set to the first missing view.
        int id;
        missingId: {
            // The order of checks decides which ID is reported. With both title and message
            // missing, message_text_view is named because it is looked up first.
            id = R.id.message_text_view;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.negative_button;
            TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positive_button;
            TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new DialogCustomAlertDialogBinding((RelativeLayout) rootView, messageTextView,
                    negativeButton, positiveButton, titleTextView);
        }
        // getResourceName gives the full package:type/entry form of the ID for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
