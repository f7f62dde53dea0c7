/*
 * Holds typed references to eight child views of the activity_balance_detail layout, including a
 * RecyclerView, a SmartRefreshLayout, a FrameEmptyLayout and two LinearLayout and TextView pairs.
 * Build it through inflate, which inflates the layout and delegates to bind, or call bind directly
 * on an existing tree. bind checks in a fixed order that every view exists before constructing the
 * object, and throws naming the first absent one.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.FrameEmptyLayout;
import com.pelbetec.library_base.widget.MeTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBalanceDetailBinding implements ViewBinding {
  /**
   * The outermost view, cast to LinearLayout by bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView balanceList;

  @NonNull
  public final LinearLayout cateChose;

  @NonNull
  public final TextView cateItem;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final TextView dateItem;

  @NonNull
  public final FrameEmptyLayout emptylayout;

  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityBalanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView balanceList, @NonNull LinearLayout cateChose,
      @NonNull TextView cateItem, @NonNull LinearLayout date, @NonNull TextView dateItem,
      @NonNull FrameEmptyLayout emptylayout, @NonNull MeTitle metitle,
      @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.balanceList = balanceList;
    this.cateChose = cateChose;
    this.cateItem = cateItem;
    this.date = date;
    this.dateItem = dateItem;
    this.emptylayout = emptylayout;
    this.metitle = metitle;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching. The flag is honoured by hand so that bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_balance_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // On any failed lookup, control breaks out of the block with id still set to that view's id.
    // For example, a tree lacking date_item breaks after the date lookup has succeeded.
    missingId: {
      id = R.id.balance_list;
      RecyclerView balanceList = rootView.findViewById(id);
      if (balanceList == null) {
        break missingId;
      }

      id = R.id.cate_chose;
      LinearLayout cateChose = rootView.findViewById(id);
      if (cateChose == null) {
        break missingId;
      }

      id = R.id.cate_item;
      TextView cateItem = rootView.findViewById(id);
      if (cateItem == null) {
        break missingId;
      }

      id = R.id.date;
      LinearLayout date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_item;
      TextView dateItem = rootView.findViewById(id);
      if (dateItem == null) {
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

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root has another type.
      return new ActivityBalanceDetailBinding((LinearLayout) rootView, balanceList, cateChose,
          cateItem, date, dateItem, emptylayout, metitle, refreshlayout);
    }
    // The resource name of id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
