/*
 * Wraps the layout_loading layout, whose root is itself a LoadingView, so the binding holds only
 * that root and bind looks up no children.
 */
package com.pelbetec.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbetec.library_base.R;
import com.pelbetec.library_base.widget.LoadingView;

import java.util.Objects;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  private LayoutLoadingBinding(@NonNull LoadingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // When given null, this fails with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the view passed in is not a LoadingView.
    return new LayoutLoadingBinding((LoadingView) rootView);
  }
}
