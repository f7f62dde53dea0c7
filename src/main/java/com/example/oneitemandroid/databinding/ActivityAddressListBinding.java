/*
 * Holds typed references to the five child views of the activity_address_list layout, among them a
 * RecyclerView inside a SmartRefreshLayout and a FrameEmptyLayout. Instances come only from bind,
 * called directly or through inflate. bind looks up each view by id and throws with the resource
 * name of the first missing view.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.FrameEmptyLayout;
import com.pelbetec.library_base.widget.MeTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAddressListBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, since bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBt;

  @NonNull
  public final FrameEmptyLayout emptylayout;

  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  /**
   * Private; bind passes it only views it has already checked are non-null.
   */
  private ActivityAddressListBinding(@NonNull LinearLayout rootView, @NonNull Button addBt,
      @NonNull FrameEmptyLayout emptylayout, @NonNull MeTitle metitle,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.addBt = addBt;
    this.emptylayout = emptylayout;
    this.metitle = metitle;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      // Fails with a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The labelled block ends either in the return or, through a break, at the error code after
    // it, with id holding the view that was not found.
    missingId: {
      id = R.id.add_bt;
      Button addBt = rootView.findViewById(id);
      if (addBt == null) {
        break missingId;
      }

      id = R.id.emptylayout;
      FrameEmptyLayout emptylayout = rootView.findViewById(id);
      if (emptylayout == null) {
        break missingId;
      }

      id = R.id.metitle;
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      return new ActivityAddressListBinding((LinearLayout) rootView, addBt, emptylayout, metitle,
          recyclerview, refreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
