/*
 * Exposes the city-list dialog's month label and list view as typed fields on a LinearLayout root.
 * Both inflate overloads end in bind, which looks the two children up by ID, month first. If one
 * is absent, bind throws and names the first missing one.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.shamschool.R;

public final class DialogCityListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView month;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogCityListBinding(@NonNull LinearLayout rootView, @NonNull TextView month,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.month = month;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent to get layout params without attaching, and addView then
        // attaches only when asked. With attachToParent true the parent must be non-null, since
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.dialog_city_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCityListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with id set to the first missing view.
        int id;
        missingId: {
            id = R.id.month;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The cast requires the root itself to be a
            // LinearLayout.
            return new DialogCityListBinding((LinearLayout) rootView, month, recyclerView);
        }
        // If month is missing, id still holds R.id.month when control lands here. The message
        // therefore names month even if recyclerView is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
