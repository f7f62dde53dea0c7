/*
 * Binds the activity_my_order_list layout: a LinearLayout root holding five required views, among
 * them a Material TabLayout, a RecyclerView and a SmartRefreshLayout. Inflation and binding are
 * split, so a caller holding an already inflated root can call bind directly, while inflate builds
 * the tree first. Either way, every field is non-null on return.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.google.android.material.tabs.TabLayout;
import com.pelbetec.library_base.widget.FrameEmptyLayout;
import com.pelbetec.library_base.widget.MeTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyOrderListBinding implements ViewBinding {
  /**
   * Not found by id; bind receives it as its argument and stores it after a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameEmptyLayout emptylayout;

  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final TabLayout mtablayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  private ActivityMyOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameEmptyLayout emptylayout, @NonNull MeTitle metitle,
      @NonNull TabLayout mtablayout, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.emptylayout = emptylayout;
    this.metitle = metitle;
    this.mtablayout = mtablayout;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, even though attachment is left to
    // the next step.
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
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

      // TabLayout is Material Components' class; a view of another type under mtablayout throws
      // ClassCastException on assignment.
      id = R.id.mtablayout;
      TabLayout mtablayout = rootView.findViewById(id);
      if (mtablayout == null) {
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

      // Constructor arguments follow the lookup order, with the root cast to LinearLayout first.
      return new ActivityMyOrderListBinding((LinearLayout) rootView, emptylayout, metitle,
          mtablayout, recyclerview, refreshlayout);
    }
    // Resolves the id of the lookup that broke out, so the NullPointerException names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
