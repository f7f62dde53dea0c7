/*
 * Wraps the activity_task_home layout, whose root must be a ConstraintLayout, and exposes no child
 * views. inflate builds the view tree and bind only checks and casts the root.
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

public final class ActivityTaskHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityTaskHomeBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root rather than parent; any attaching is done
        // below, and that needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_task_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskHomeBinding bind(@NonNull View rootView) {
        // There are no child lookups, so null is the only check made; a root of another type fails
        // in the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityTaskHomeBinding((ConstraintLayout) rootView);
    }
}
