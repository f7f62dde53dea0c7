/*
 * Binds item_sort_right_goods_layout, whose root LinearLayout is itself exposed as cardviews
 * alongside a divider View, an ImageView and three TextViews. The inflate overloads resolve into
 * bind. bind casts the root once up front, then resolves the five children by ID in a fixed order.
 * It builds the binding only if all five are present; otherwise it throws, naming the first
 * missing ID.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class ItemSortRightGoodsLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both, so a change made
   * through one is seen through the other.
   */
  public final LinearLayout cardviews;

  /**
   * Declared as a plain View, so a view of any type carrying the divView ID satisfies the lookup.
   */
  public final View divView;

  public final ImageView logoIoc;

  public final TextView marketprice;

  public final TextView priceTv;

  public final TextView titleTv;

  private ItemSortRightGoodsLayoutBinding(LinearLayout rootView, LinearLayout cardviews,
      View divView, ImageView logoIoc, TextView marketprice, TextView priceTv, TextView titleTv) {
    this.rootView = rootView;
    this.cardviews = cardviews;
    this.divView = divView;
    this.logoIoc = logoIoc;
    this.marketprice = marketprice;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSortRightGoodsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSortRightGoodsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort_right_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root that is not a LinearLayout throws
   * ClassCastException before any missing child can be reported.
   */
  public static ItemSortRightGoodsLayoutBinding bind(View rootView) {
    // The root view itself is the cardviews layout.
    LinearLayout cardviews = (LinearLayout) rootView;

    // A missing view leaves the block with its ID kept in id for the error below.
    int id;
    missingId: {
      id = R.id.divView;
      View divView = rootView.findViewById(id);
      if (divView == null) {
        break missingId;
      }

      id = R.id.logo_ioc;
      ImageView logoIoc = rootView.findViewById(id);
      if (logoIoc == null) {
        break missingId;
      }

      id = R.id.marketprice;
      TextView marketprice = rootView.findViewById(id);
      if (marketprice == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // This cast repeats the one already done on the same object above, so it cannot fail at this
      // point.
      return new ItemSortRightGoodsLayoutBinding((LinearLayout) rootView, cardviews, divView,
          logoIoc, marketprice, priceTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
