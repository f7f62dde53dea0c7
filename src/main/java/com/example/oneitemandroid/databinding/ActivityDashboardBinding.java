/*
 * Wraps the activity_dashboard layout, whose root is a ConstraintLayout, in a holder that exposes
 * only that root through getRoot. bind looks up no child views, so it succeeds for any non-null
 * ConstraintLayout root.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class ActivityDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityDashboardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root, not the parent. The parent
        // only lends layout params, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else dereferences rootView, so without this check a null
        // root would pass the cast and be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityDashboardBinding((ConstraintLayout) rootView);
    }
}
