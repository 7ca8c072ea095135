/*
 * Wraps the image layout, whose only bound child is a TouchImageView, in a ViewBinding. inflate
 * builds the layout, and bind checks that the view exists before constructing the object.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;
import com.albelio.shamschool.R;

public final class ActivityImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TouchImageView imageSingle;

    private ActivityImageBinding(@NonNull RelativeLayout rootView, @NonNull TouchImageView imageSingle) {
        this.rootView = rootView;
        this.imageSingle = imageSingle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag means the inflater returns the layout root, not the parent, and bind
        // needs that root.
        View root = inflater.inflate(R.layout.activity_image, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityImageBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the exception below can name it; with only one view to
        // find, it is always R.id.imageSingle.
        int id;
        missingId: {
            id = R.id.imageSingle;
            TouchImageView imageSingle = ViewBindings.findChildViewById(rootView, id);
            if (imageSingle == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a RelativeLayout, or it throws
            // ClassCastException.
            return new ActivityImageBinding((RelativeLayout) rootView, imageSingle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
