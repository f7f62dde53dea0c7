/*
 * Wraps a list item whose root is a LinearLayout and exposes an inner LinearLayout, one image view
 * and four text views. The inflate overloads hand their inflated view to bind, which finds all six
 * children by ID and throws on the first absent one, so the private constructor only ever receives
 * non-null views.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

/**
 * A view Binding object class for the {@code R.layout.item_logistics_recycle_layout} layout file.
 */
public final class ItemLogisticsRecycleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, as is ivLine1. The lookup in bind assigns the found view to that type,
   * so the layout must hold a TextView or a subclass under these IDs, or a ClassCastException
   * follows.
   */
  @NonNull
  public final TextView ivLine;

  @NonNull
  public final TextView ivLine1;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout rlLeft;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemLogisticsRecycleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ivLine,
      @NonNull TextView ivLine1, @NonNull ImageView ivStatus, @NonNull LinearLayout rlLeft,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivLine1 = ivLine1;
    this.ivStatus = ivStatus;
    this.rlLeft = rlLeft;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logistics_recycle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsRecycleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the ID that failed.
    // For example, if only rl_left is absent, the first three lookups succeed and the message
    // names rl_left.
    missingId: {
      id = R.id.iv_line;
      TextView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_line1;
      TextView ivLine1 = rootView.findViewById(id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rl_left;
      LinearLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a different root type throws ClassCastException
      // even when every child was found.
      return new ItemLogisticsRecycleLayoutBinding((LinearLayout) rootView, ivLine, ivLine1,
          ivStatus, rlLeft, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
