/*
 * Wraps the image dialog layout, a CardView holding a touch-zoomable TouchImageView and a separate
 * ImageView exposed as imgViewDialogFinish. inflate builds the view from the layout and passes it
 * to bind. bind finds the image first and the second view next, throwing with the ID name of the
 * first one absent.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;
import com.albelio.shamschool.R;

public final class DialogImgBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * This class comes from the touchview library, so the layout must declare that widget at this
     * ID for the typed lookup to succeed.
     */
    @NonNull
    public final TouchImageView imageSingle;

    @NonNull
    public final ImageView imgViewDialogFinish;

    private DialogImgBinding(@NonNull CardView rootView, @NonNull TouchImageView imageSingle,
            @NonNull ImageView imgViewDialogFinish) {
        this.rootView = rootView;
        this.imageSingle = imageSingle;
        this.imgViewDialogFinish = imgViewDialogFinish;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params. Attachment follows separately through
        // addView when requested.
        View root = inflater.inflate(R.layout.dialog_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImgBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with id set to the first missing view.
        int id;
        missingId: {
            id = R.id.imageSingle;
            TouchImageView imageSingle = ViewBindings.findChildViewById(rootView, id);
            if (imageSingle == null) {
                break missingId;
            }

            id = R.id.imgViewDialogFinish;
            ImageView imgViewDialogFinish = ViewBindings.findChildViewById(rootView, id);
            if (imgViewDialogFinish == null) {
                break missingId;
            }

            // Both views were found. The root is cast to CardView, so the layout's top element
            // must be a CardView.
            return new DialogImgBinding((CardView) rootView, imageSingle, imgViewDialogFinish);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
