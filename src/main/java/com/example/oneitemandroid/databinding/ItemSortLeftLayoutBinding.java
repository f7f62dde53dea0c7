/*
 * Binds item_sort_left_layout, a LinearLayout root holding a RelativeLayout and a TextView that
 * are exposed as final fields. Both inflate overloads end in bind. bind looks up the two children
 * by ID, in order, within the root's subtree, and either builds the binding or throws, naming the
 * first ID not found.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class ItemSortLeftLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout relayoutLeft;

  public final TextView tvLeftSort;

  private ItemSortLeftLayoutBinding(LinearLayout rootView, RelativeLayout relayoutLeft,
      TextView tvLeftSort) {
    this.rootView = rootView;
    this.relayoutLeft = relayoutLeft;
    this.tvLeftSort = tvLeftSort;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSortLeftLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSortLeftLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the root take its layout params from that parent, while
    // attachToParent alone decides whether it is added.
    View root = inflater.inflate(R.layout.item_sort_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSortLeftLayoutBinding bind(View rootView) {
    // A missing view leaves the block with its ID kept in id for the error below.
    int id;
    missingId: {
      id = R.id.relayout_left;
      RelativeLayout relayoutLeft = rootView.findViewById(id);
      if (relayoutLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_sort;
      TextView tvLeftSort = rootView.findViewById(id);
      if (tvLeftSort == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the root must still be a LinearLayout or
      // the cast throws ClassCastException.
      return new ItemSortLeftLayoutBinding((LinearLayout) rootView, relayoutLeft, tvLeftSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
