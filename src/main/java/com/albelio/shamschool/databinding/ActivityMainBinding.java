/*
 * Binds ten child views of the main layout to public final fields, among them the bottom app bar,
 * the navigation view, a floating action button and two image buttons. inflate builds the layout
 * and passes its root to bind, which resolves the ten ids one after another. Only when all ten are
 * present does bind call the private constructor; otherwise it throws, naming the first id it
 * could not find.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.albelio.shamschool.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The layout's top view. It is separate from relContainerMain even though both are
     * RelativeLayouts, and getRoot returns this one.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final BottomAppBar bottomappbar;
    @NonNull
    public final BottomNavigationView btmNavMain;
    @NonNull
    public final CardView cardTopMain;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final FloatingActionButton floatingActionButton;
    @NonNull
    public final ImageButton qrPointsImageButton;
    @NonNull
    public final ImageButton qrTeacherImageButton;
    @NonNull
    public final RelativeLayout relContainerMain;
    @NonNull
    public final TextView txtViewMain;
    @NonNull
    public final TextView txtViewTitleMain;

    /**
     * Private, so every instance comes from bind with all ten views already checked for null.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull BottomAppBar bottomappbar,
            @NonNull BottomNavigationView btmNavMain, @NonNull CardView cardTopMain,
            @NonNull CoordinatorLayout coordinator, @NonNull FloatingActionButton floatingActionButton,
            @NonNull ImageButton qrPointsImageButton, @NonNull ImageButton qrTeacherImageButton,
            @NonNull RelativeLayout relContainerMain, @NonNull TextView txtViewMain,
            @NonNull TextView txtViewTitleMain) {
        this.rootView = rootView;
        this.bottomappbar = bottomappbar;
        this.btmNavMain = btmNavMain;
        this.cardTopMain = cardTopMain;
        this.coordinator = coordinator;
        this.floatingActionButton = floatingActionButton;
        this.qrPointsImageButton = qrPointsImageButton;
        this.qrTeacherImageButton = qrTeacherImageButton;
        this.relContainerMain = relContainerMain;
        this.txtViewMain = txtViewMain;
        this.txtViewTitleMain = txtViewTitleMain;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, so the root comes back detached.
     */
    public static @NonNull ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, which keeps the return value the layout root rather
        // than the parent; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Precondition: true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        missingId: {
            id = R.id.bottomappbar;
            // bottomappbar is the first lookup, so a layout without it fails here, whatever else
            // is missing.
            BottomAppBar bottomappbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomappbar == null) {
                break missingId;
            }

            id = R.id.btmNavMain;
            BottomNavigationView btmNavMain = ViewBindings.findChildViewById(rootView, id);
            if (btmNavMain == null) {
                break missingId;
            }

            id = R.id.cardTopMain;
            CardView cardTopMain = ViewBindings.findChildViewById(rootView, id);
            if (cardTopMain == null) {
                break missingId;
            }

            id = R.id.coordinator;
            // The search reaches below rootView's direct children into their subtrees, so how
            // deeply a view is nested in the layout does not affect whether it is found.
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.floatingActionButton;
            FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingActionButton == null) {
                break missingId;
            }

            // The ids qr_points_image_button and qr_teacher_image_button are snake_case while the
            // fields are camelCase; renaming either id in the layout means editing these lookups.
            id = R.id.qr_points_image_button;
            ImageButton qrPointsImageButton = ViewBindings.findChildViewById(rootView, id);
            if (qrPointsImageButton == null) {
                break missingId;
            }

            id = R.id.qr_teacher_image_button;
            ImageButton qrTeacherImageButton = ViewBindings.findChildViewById(rootView, id);
            if (qrTeacherImageButton == null) {
                break missingId;
            }

            id = R.id.relContainerMain;
            RelativeLayout relContainerMain = ViewBindings.findChildViewById(rootView, id);
            if (relContainerMain == null) {
                break missingId;
            }

            // txtViewMain and txtViewTitleMain are both TextViews, so only their ids decide which
            // field each one lands in.
            id = R.id.txtViewMain;
            TextView txtViewMain = ViewBindings.findChildViewById(rootView, id);
            if (txtViewMain == null) {
                break missingId;
            }

            id = R.id.txtViewTitleMain;
            TextView txtViewTitleMain = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTitleMain == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a layout with another top view type throws
            // ClassCastException here.
            return new ActivityMainBinding((RelativeLayout) rootView, bottomappbar, btmNavMain,
                    cardTopMain, coordinator, floatingActionButton, qrPointsImageButton,
                    qrTeacherImageButton, relContainerMain, txtViewMain, txtViewTitleMain);
        }
        // Example: if the first seven lookups succeed and relContainerMain is absent, id equals
        // R.id.relContainerMain here, and txtViewMain and txtViewTitleMain are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
