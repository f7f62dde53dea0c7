/*
 * Wraps the common_toolbar layout, whose root is the MaterialToolbar itself. Both the private root
 * and idToolbar therefore refer to the same object. bind does no child lookup and only casts the
 * view it is given.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar idToolbar;

  private CommonToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar idToolbar) {
    this.rootView = rootView;
    this.idToolbar = idToolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null argument would yield a binding with null
    // fields rather than failing here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a MaterialToolbar throws ClassCastException here. No id is checked, so
    // any MaterialToolbar is accepted.
    MaterialToolbar idToolbar = (MaterialToolbar) rootView;

    return new CommonToolbarBinding((MaterialToolbar) rootView, idToolbar);
  }
}
