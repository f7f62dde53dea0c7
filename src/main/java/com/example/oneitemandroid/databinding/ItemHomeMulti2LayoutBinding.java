/*
 * Wraps an item view whose root is a RelativeLayout and exposes its card, its picture and four
 * text children as final fields. Both inflate overloads end in bind, which finds every child by ID
 * before the private constructor runs, so a built instance holds no null child. getRoot returns
 * the same root view that was bound.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

/**
 * A view Binding object class for the {@code R.layout.item_home_multi2_layout} layout file.
 */
public final class ItemHomeMulti2LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView ivGoodsPicture;

  @NonNull
  public final TextView marketprice;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView productprice;

  @NonNull
  public final TextView tvGoodsName;

  private ItemHomeMulti2LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardLayout, @NonNull ImageView ivGoodsPicture,
      @NonNull TextView marketprice, @NonNull TextView numTv, @NonNull TextView productprice,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.ivGoodsPicture = ivGoodsPicture;
    this.marketprice = marketprice;
    this.numTv = numTv;
    this.productprice = productprice;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMulti2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMulti2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root while the parent still supplies
    // layout parameters, and addView below does the attaching. With attachToParent true the parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_home_multi2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMulti2LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // A failed lookup breaks out with id still holding the ID just tried, while success returns
    // from inside and never reaches the throw. If iv_goods_picture and numTv are both absent, only
    // iv_goods_picture is reported, because lookups stop at the first gap.
    missingId: {
      id = R.id.card_layout;
      CardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.iv_goods_picture;
      ImageView ivGoodsPicture = rootView.findViewById(id);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      id = R.id.marketprice;
      TextView marketprice = rootView.findViewById(id);
      if (marketprice == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.productprice;
      TextView productprice = rootView.findViewById(id);
      if (productprice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemHomeMulti2LayoutBinding((RelativeLayout) rootView, cardLayout, ivGoodsPicture,
          marketprice, numTv, productprice, tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
