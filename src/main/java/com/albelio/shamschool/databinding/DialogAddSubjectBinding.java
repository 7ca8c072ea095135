/*
 * Gives typed access to the add-subject dialog's subject-name field, image button and progress
 * bar, so callers do not repeat ID lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind finds each child by ID in a fixed order and builds the instance only when all three are
 * found. Otherwise it throws and names the first ID that is absent.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class DialogAddSubjectBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the passed view to RelativeLayout, so a root of any
     * other type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAddSectionImg;

    @NonNull
    public final EditText editTxSubjectName;

    @NonNull
    public final ProgressBar progressBarDialog;

    private DialogAddSubjectBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnAddSectionImg, @NonNull EditText editTxSubjectName,
            @NonNull ProgressBar progressBarDialog) {
        this.rootView = rootView;
        this.btnAddSectionImg = btnAddSectionImg;
        this.editTxSubjectName = editTxSubjectName;
        this.progressBarDialog = progressBarDialog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching happens separately below, once inflation has returned.
        View root = inflater.inflate(R.layout.dialog_add_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddSubjectBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with id set to the first missing view.
        int id;
        missingId: {
            id = R.id.btnAddSectionImg;
            Button btnAddSectionImg = ViewBindings.findChildViewById(rootView, id);
            if (btnAddSectionImg == null) {
                break missingId;
            }

            id = R.id.editTxSubjectName;
            EditText editTxSubjectName = ViewBindings.findChildViewById(rootView, id);
            if (editTxSubjectName == null) {
                break missingId;
            }

            id = R.id.progressBarDialog;
            ProgressBar progressBarDialog = ViewBindings.findChildViewById(rootView, id);
            if (progressBarDialog == null) {
                break missingId;
            }

            return new DialogAddSubjectBinding((RelativeLayout) rootView, btnAddSectionImg,
                    editTxSubjectName, progressBarDialog);
        }
        // Turns the numeric ID into its package:type/entry resource name for the message. For
        // example, a missing progress bar is reported by its progressBarDialog entry rather than
        // by a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
