/*
 * Holds typed references to the views of the contact-us layout so the screen can use them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds five child views by id in a fixed order and only then calls the private constructor. A
 * missing view stops binding with an exception that names its id. After construction nothing
 * changes, and getRoot returns the layout's top RelativeLayout.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class ActivityContactUsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FragmentContainerView fragmentGoogleMap;
    @NonNull
    public final ImageView imgViewSchoolLogo;
    @NonNull
    public final ScrollView mainRelative;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtViewMessage;

    /**
     * Private, so bind is the only way to get an instance, and every argument has passed its null
     * check before it arrives here.
     */
    private ActivityContactUsBinding(@NonNull RelativeLayout rootView,
            @NonNull FragmentContainerView fragmentGoogleMap, @NonNull ImageView imgViewSchoolLogo,
            @NonNull ScrollView mainRelative, @NonNull ProgressBar progressBar,
            @NonNull TextView txtViewMessage) {
        this.rootView = rootView;
        this.fragmentGoogleMap = fragmentGoogleMap;
        this.imgViewSchoolLogo = imgViewSchoolLogo;
        this.mainRelative = mainRelative;
        this.progressBar = progressBar;
        this.txtViewMessage = txtViewMessage;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so no parent is available
     * to build layout params for the root.
     */
    public static @NonNull ActivityContactUsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityContactUsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded, so the inflater returns the layout's own root rather
        // than the parent, which is what bind needs. The parent is still used to build the root's
        // layout params.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityContactUsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        missingId: {
            id = R.id.fragmentGoogleMap;
            FragmentContainerView fragmentGoogleMap = ViewBindings.findChildViewById(rootView, id);
            if (fragmentGoogleMap == null) {
                break missingId;
            }

            id = R.id.imgViewSchoolLogo;
            ImageView imgViewSchoolLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgViewSchoolLogo == null) {
                break missingId;
            }

            id = R.id.main_relative;
            ScrollView mainRelative = ViewBindings.findChildViewById(rootView, id);
            if (mainRelative == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txtViewMessage;
            TextView txtViewMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtViewMessage == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ActivityContactUsBinding((RelativeLayout) rootView, fragmentGoogleMap,
                    imgViewSchoolLogo, mainRelative, progressBar, txtViewMessage);
        }
        // Reached only through a break. If the map fragment is found but the logo is not, id holds
        // R.id.imgViewSchoolLogo here, and mainRelative, progress_bar and txtViewMessage are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
