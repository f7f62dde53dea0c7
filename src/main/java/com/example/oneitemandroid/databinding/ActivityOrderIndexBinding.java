/*
 * Gives typed access to the activity_order_index layout, whose root is a ConstraintLayout and
 * which has no child views bound by ID. inflate builds the tree and bind wraps its root, so
 * getRoot returns the binding's only view.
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

public final class ActivityOrderIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityOrderIndexBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderIndexBinding bind(@NonNull View rootView) {
    // Casting null to ConstraintLayout succeeds, so without this check a null root would be stored
    // quietly. Because there are no child lookups, this is the only check bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOrderIndexBinding((ConstraintLayout) rootView);
  }
}
