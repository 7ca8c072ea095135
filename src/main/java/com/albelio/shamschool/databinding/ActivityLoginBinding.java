/*
 * Exposes the login layout's button and two text inputs as final fields. inflate creates the view
 * tree from the layout and passes its root to bind. bind must find all three ids beneath that root
 * before it builds the object; otherwise it throws, naming the first id it could not find.
 */
package com.albelio.shamschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.albelio.shamschool.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final TextInputEditText emailTxt;
    @NonNull
    public final TextInputEditText passwordTxt;

    /**
     * Private; only bind calls it, after checking that every view exists.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
            @NonNull TextInputEditText emailTxt, @NonNull TextInputEditText passwordTxt) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.emailTxt = emailTxt;
        this.passwordTxt = passwordTxt;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, the form an activity uses before setting its
     * content view.
     */
    public static @NonNull ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the layout root rather than the parent, since
        // bind expects that root.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // With true, the parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        missingId: {
            id = R.id.btnLogin;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.emailTxt;
            // emailTxt and passwordTxt share a type, so only their ids keep them apart.
            TextInputEditText emailTxt = ViewBindings.findChildViewById(rootView, id);
            if (emailTxt == null) {
                break missingId;
            }

            id = R.id.passwordTxt;
            TextInputEditText passwordTxt = ViewBindings.findChildViewById(rootView, id);
            if (passwordTxt == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's top view is not a
            // RelativeLayout.
            return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, emailTxt, passwordTxt);
        }
        // getResourceName gives the full resource name with package, type and entry; if the email
        // field is the first one missing, the message ends in id/emailTxt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
