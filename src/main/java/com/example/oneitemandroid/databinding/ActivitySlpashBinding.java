/*
 * Gives typed access to the splash screen's views. An inflate overload builds the activity_slpash
 * layout and passes its root to bind, which looks up the two child views by id and builds the
 * binding only if both are found. A RelativeLayout root fills both rootView and the
 * mSplashContainer field.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class ActivitySlpashBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the root for both constructor
     * arguments; no child lookup fills it.
     */
    public final RelativeLayout mSplashContainer;

    public final FrameLayout splashContainer;

    public final TextView tvJumpOver;

    private ActivitySlpashBinding(RelativeLayout rootView, RelativeLayout mSplashContainer,
            FrameLayout splashContainer, TextView tvJumpOver) {
        this.rootView = rootView;
        this.mSplashContainer = mSplashContainer;
        this.splashContainer = splashContainer;
        this.tvJumpOver = tvJumpOver;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySlpashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySlpashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout parameters, and makes inflate return the
        // layout's own root rather than parent, which is the view bind must get.
        View root = inflater.inflate(R.layout.activity_slpash, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySlpashBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // No id lookup here: the root itself is cast, so a root that is not a RelativeLayout
            // throws ClassCastException before any child is checked.
            RelativeLayout mSplashContainer = (RelativeLayout) rootView;

            id = R.id.splash_container;
            FrameLayout splashContainer = rootView.findViewById(id);
            if (splashContainer == null) {
                break missingId;
            }

            id = R.id.tv_jump_over;
            TextView tvJumpOver = rootView.findViewById(id);
            if (tvJumpOver == null) {
                break missingId;
            }

            return new ActivitySlpashBinding((RelativeLayout) rootView, mSplashContainer,
                    splashContainer, tvJumpOver);
        }
        // id still holds the id whose lookup returned null, so a missing tv_jump_over yields a
        // message ending in its full name, such as com.example.oneitemandroid:id/tv_jump_over.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
