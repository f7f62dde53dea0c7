/*
 * Binds layout_test_ad, a ConstraintLayout root with a FrameLayout banner container and a Button,
 * through final fields. The inflate overloads inflate unattached, optionally add the root to the
 * parent, and then call bind. bind finds the two children by ID in order and throws with the
 * resource name of the first ID that is missing.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class LayoutTestAdBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout bannerContainer;

  public final Button imgeSearch;

  private LayoutTestAdBinding(ConstraintLayout rootView, FrameLayout bannerContainer,
      Button imgeSearch) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.imgeSearch = imgeSearch;
  }

  /**
   * Returns the ConstraintLayout type instead of View, so callers need no cast to use the root.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutTestAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTestAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_test_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTestAdBinding bind(View rootView) {
    // A missing view leaves the block with its ID kept in id for the error below.
    int id;
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.imgeSearch;
      Button imgeSearch = rootView.findViewById(id);
      if (imgeSearch == null) {
        break missingId;
      }

      // Both children were found; the root itself must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new LayoutTestAdBinding((ConstraintLayout) rootView, bannerContainer, imgeSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
