/*
 * Wraps the item_paytypes layout so callers reach its root LinearLayout and five child views
 * through typed final fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and then call bind, and callers that already hold the view can call bind directly. bind
 * resolves each child by ID in a fixed order and builds the object only when all five are found;
 * otherwise it throws, naming the first ID it could not find.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class ItemPaytypesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout aliPayLayout;

  public final CheckBox cbAliPay;

  public final ImageView ivAliPay;

  public final TextView nameTv;

  public final TextView recommTv;

  private ItemPaytypesBinding(LinearLayout rootView, RelativeLayout aliPayLayout,
      CheckBox cbAliPay, ImageView ivAliPay, TextView nameTv, TextView recommTv) {
    this.rootView = rootView;
    this.aliPayLayout = aliPayLayout;
    this.cbAliPay = cbAliPay;
    this.ivAliPay = ivAliPay;
    this.nameTv = nameTv;
    this.recommTv = recommTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static ItemPaytypesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPaytypesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation stays unattached, with the parent used only for layout params; attaching happens
    // in the next step, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_paytypes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaytypesBinding bind(View rootView) {
    // A missing view leaves the block with its ID kept in id for the error below.
    int id;
    missingId: {
      id = R.id.ali_pay_layout;
      RelativeLayout aliPayLayout = rootView.findViewById(id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.cb_ali_pay;
      CheckBox cbAliPay = rootView.findViewById(id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = rootView.findViewById(id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recomm_tv;
      TextView recommTv = rootView.findViewById(id);
      if (recommTv == null) {
        break missingId;
      }

      // All five lookups succeeded here, but the layout's root must still be a LinearLayout or
      // this cast throws ClassCastException.
      return new ItemPaytypesBinding((LinearLayout) rootView, aliPayLayout, cbAliPay, ivAliPay,
          nameTv, recommTv);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the ID's name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
