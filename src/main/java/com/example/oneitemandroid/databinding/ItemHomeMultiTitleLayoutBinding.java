/*
 * Wraps an item view whose root is a LinearLayout holding one required TextView. Both inflate
 * overloads lead into bind, which finds that TextView by ID and throws before construction if it
 * is absent, so cateTV is never null on a built instance.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

/**
 * A view Binding object class for the {@code R.layout.item_home_multi_title_layout} layout file.
 */
public final class ItemHomeMultiTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cateTV;

  private ItemHomeMultiTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cateTV) {
    this.rootView = rootView;
    this.cateTV = cateTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMultiTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMultiTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_multi_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMultiTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // With only one lookup, reaching the code after this block means cateTV was absent, and the
    // message names R.id.cateTV; a root that is not a LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.cateTV;
      TextView cateTV = rootView.findViewById(id);
      if (cateTV == null) {
        break missingId;
      }

      return new ItemHomeMultiTitleLayoutBinding((LinearLayout) rootView, cateTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
