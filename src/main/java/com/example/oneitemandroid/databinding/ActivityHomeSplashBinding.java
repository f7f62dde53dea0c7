/*
 * Inflates or wraps the activity_home_splash layout and exposes its LinearLayout root, an
 * ImageView with id logo and a FrameLayout with id splash_container. Both inflate overloads end in
 * bind, which finds both children under the root and builds the holder, or throws naming the first
 * one missing.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class ActivityHomeSplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final FrameLayout splashContainer;

    /**
     * Private, so a holder only exists once bind has found both views.
     */
    private ActivityHomeSplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
            @NonNull FrameLayout splashContainer) {
        this.rootView = rootView;
        this.logo = logo;
        this.splashContainer = splashContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not the parent, goes to bind. attachToParent
        // true requires a non-null parent, which is dereferenced at addView.
        View root = inflater.inflate(R.layout.activity_home_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeSplashBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view. If logo is
        // absent, splash_container is never checked and the message names logo.
        missingId: {
            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.splash_container;
            FrameLayout splashContainer = rootView.findViewById(id);
            if (splashContainer == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityHomeSplashBinding((LinearLayout) rootView, logo, splashContainer);
        }
        // Builds the message from the "package:type/entry" resource name, e.g. "Missing required
        // view with ID: <package>:id/splash_container".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
