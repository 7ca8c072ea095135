/*
 * Wraps the marks variant of the custom alert layout on a RelativeLayout root. It has the same
 * four views as TextViews: title, message and the positive and negative actions. It uses the same
 * IDs as the plain alert binding, so its bind makes identical lookups against a different layout
 * resource. inflate picks the marks layout and leaves the checks to bind.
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

public final class DialogCustomAlertDialogMarksBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView messageTextView;

    /**
     * Like positiveButton, this action is a TextView. The layout's view at this ID must be a
     * TextView, or the assignment after the lookup fails with ClassCastException.
     */
    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final TextView titleTextView;

    private DialogCustomAlertDialogMarksBinding(@NonNull RelativeLayout rootView,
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
    public static DialogCustomAlertDialogMarksBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment, so the returned root stands alone until the caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomAlertDialogMarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only this layout resource sets this binding apart from the plain alert binding. Passing
        // the parent gives matching layout params without attaching.
        View root = inflater.inflate(R.layout.dialog_custom_alert_dialog_marks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomAlertDialogMarksBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with id set to the first missing view.
        int id;
        missingId: {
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

            // All four lookups succeeded. The cast demands a RelativeLayout root, so a root of
            // another type fails here even when every child was found.
            return new DialogCustomAlertDialogMarksBinding((RelativeLayout) rootView,
                    messageTextView, negativeButton, positiveButton, titleTextView);
        }
        // The message carries the resource name of whichever of the four IDs was checked last
        // before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
