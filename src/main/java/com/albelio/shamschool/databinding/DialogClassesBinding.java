/*
 * Exposes the classes dialog's views as ten typed public fields on a CardView root. These are the
 * date buttons, the class and section spinners, a title, a birth-date text and their containing
 * layouts. Callers get an instance through inflate, which builds the view from the layout and
 * hands it to bind, or by calling bind on an existing view. bind looks up the ten children in the
 * order the constructor takes them and returns a binding only when every one is found, so a caller
 * never sees a partly filled instance.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

import me.grantland.widget.AutofitTextView;

public final class DialogClassesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * This widget comes from the autofit library, and bind resolves it through the same generic
     * lookup. The layout's view at this ID must be of this class, or the assignment fails with
     * ClassCastException.
     */
    @NonNull
    public final AutofitTextView autoFitTxtBirthDate;

    @NonNull
    public final Button btnDialogConfirm;

    @NonNull
    public final Button btnDialogEndDate;

    @NonNull
    public final Button btnDialogStartDate;

    /**
     * Typed as CardView like the root, but this is a child found by ID, distinct from the root
     * that getRoot returns.
     */
    @NonNull
    public final CardView cardViewSelectBirth;

    @NonNull
    public final LinearLayout linearDatee;

    @NonNull
    public final LinearLayout linearTopDialog;

    @NonNull
    public final Spinner spinnerClasses;

    @NonNull
    public final Spinner spinnerSections;

    @NonNull
    public final TextView txtViewTitleDialog;

    /**
     * Private, so instances come only from bind, which has checked every argument for null first.
     */
    private DialogClassesBinding(@NonNull CardView rootView,
            @NonNull AutofitTextView autoFitTxtBirthDate, @NonNull Button btnDialogConfirm,
            @NonNull Button btnDialogEndDate, @NonNull Button btnDialogStartDate,
            @NonNull CardView cardViewSelectBirth, @NonNull LinearLayout linearDatee,
            @NonNull LinearLayout linearTopDialog, @NonNull Spinner spinnerClasses,
            @NonNull Spinner spinnerSections, @NonNull TextView txtViewTitleDialog) {
        this.rootView = rootView;
        this.autoFitTxtBirthDate = autoFitTxtBirthDate;
        this.btnDialogConfirm = btnDialogConfirm;
        this.btnDialogEndDate = btnDialogEndDate;
        this.btnDialogStartDate = btnDialogStartDate;
        this.cardViewSelectBirth = cardViewSelectBirth;
        this.linearDatee = linearDatee;
        this.linearTopDialog = linearTopDialog;
        this.spinnerClasses = spinnerClasses;
        this.spinnerSections = spinnerSections;
        this.txtViewTitleDialog = txtViewTitleDialog;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClassesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClassesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the given parent without attaching, so the root's layout params match
        // that parent. Attachment, if requested, is a separate addView afterwards.
        View root = inflater.inflate(R.layout.dialog_classes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClassesBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with id set to the first missing view.
        int id;
        missingId: {
            // Lookups run in constructor order. If both the end-date button and a spinner are
            // missing, the failure names btnDialogEndDate because it is checked first.
            id = R.id.autoFitTxtBirthDate;
            AutofitTextView autoFitTxtBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (autoFitTxtBirthDate == null) {
                break missingId;
            }

            id = R.id.btnDialogConfirm;
            Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogConfirm == null) {
                break missingId;
            }

            id = R.id.btnDialogEndDate;
            Button btnDialogEndDate = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogEndDate == null) {
                break missingId;
            }

            id = R.id.btnDialogStartDate;
            Button btnDialogStartDate = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogStartDate == null) {
                break missingId;
            }

            id = R.id.cardViewSelectBirth;
            CardView cardViewSelectBirth = ViewBindings.findChildViewById(rootView, id);
            if (cardViewSelectBirth == null) {
                break missingId;
            }

            id = R.id.linearDatee;
            LinearLayout linearDatee = ViewBindings.findChildViewById(rootView, id);
            if (linearDatee == null) {
                break missingId;
            }

            id = R.id.linearTopDialog;
            LinearLayout linearTopDialog = ViewBindings.findChildViewById(rootView, id);
            if (linearTopDialog == null) {
                break missingId;
            }

            id = R.id.spinnerClasses;
            Spinner spinnerClasses = ViewBindings.findChildViewById(rootView, id);
            if (spinnerClasses == null) {
                break missingId;
            }

            id = R.id.spinnerSections;
            Spinner spinnerSections = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSections == null) {
                break missingId;
            }

            id = R.id.txtViewTitleDialog;
            TextView txtViewTitleDialog = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTitleDialog == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null, so every @NonNull field of the
            // new binding holds a real view.
            return new DialogClassesBinding((CardView) rootView, autoFitTxtBirthDate, btnDialogConfirm, btnDialogEndDate, btnDialogStartDate, cardViewSelectBirth, linearDatee, linearTopDialog, spinnerClasses, spinnerSections, txtViewTitleDialog);
        }
        // id holds the ID of the lookup that broke out, so the message names exactly one missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
