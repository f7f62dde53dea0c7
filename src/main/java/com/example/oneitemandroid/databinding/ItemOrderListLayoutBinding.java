/*
 * Wraps an item view whose root is a LinearLayout and exposes twenty-three children: four
 * RelativeLayouts, two LinearLayouts, one ImageView and sixteen TextViews. The inflate overloads
 * inflate the layout and pass it to bind, which looks up every child by ID in a fixed order and
 * throws on the first absent one. The private constructor runs only after all lookups succeed, so
 * every public field is non-null and final, and getRoot returns the bound root.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

/**
 * A view Binding object class for the {@code R.layout.item_order_list_layout} layout file.
 */
public final class ItemOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RyTop;

  /**
   * The btnOrderMenu fields are typed TextView, so a Button still fits under these IDs because it
   * extends TextView. A view outside the TextView hierarchy breaks the assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final TextView btnOrderMenu1;

  @NonNull
  public final TextView btnOrderMenu10;

  @NonNull
  public final TextView btnOrderMenu2;

  @NonNull
  public final TextView btnOrderMenu3;

  @NonNull
  public final TextView btnOrderMenu4;

  @NonNull
  public final TextView btnOrderMenu5;

  @NonNull
  public final TextView btnOrderMenu7;

  @NonNull
  public final TextView btnOrderMenu8;

  @NonNull
  public final TextView btnOrderMenu9;

  @NonNull
  public final TextView chiHjTxt;

  @NonNull
  public final TextView goodsGoodsSpec;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNumber;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final RelativeLayout layout013;

  @NonNull
  public final LinearLayout layoutShow;

  @NonNull
  public final RelativeLayout numShowRelayout;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final LinearLayout orderToo;

  @NonNull
  public final TextView payStateTv;

  @NonNull
  public final RelativeLayout viewDr;

  /**
   * Takes its twenty-three children in the same order bind passes them. Many share the TextView
   * type, so swapping two arguments still compiles yet wires views to the wrong fields; keep both
   * orders matched when editing.
   */
  private ItemOrderListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RyTop, @NonNull TextView btnOrderMenu1,
      @NonNull TextView btnOrderMenu10, @NonNull TextView btnOrderMenu2,
      @NonNull TextView btnOrderMenu3, @NonNull TextView btnOrderMenu4,
      @NonNull TextView btnOrderMenu5, @NonNull TextView btnOrderMenu7,
      @NonNull TextView btnOrderMenu8, @NonNull TextView btnOrderMenu9,
      @NonNull TextView chiHjTxt, @NonNull TextView goodsGoodsSpec, @NonNull ImageView goodsImg,
      @NonNull TextView goodsName, @NonNull TextView goodsNumber, @NonNull TextView goodsPrice,
      @NonNull RelativeLayout layout013, @NonNull LinearLayout layoutShow,
      @NonNull RelativeLayout numShowRelayout, @NonNull TextView orderNum,
      @NonNull LinearLayout orderToo, @NonNull TextView payStateTv,
      @NonNull RelativeLayout viewDr) {
    this.rootView = rootView;
    this.RyTop = RyTop;
    this.btnOrderMenu1 = btnOrderMenu1;
    this.btnOrderMenu10 = btnOrderMenu10;
    this.btnOrderMenu2 = btnOrderMenu2;
    this.btnOrderMenu3 = btnOrderMenu3;
    this.btnOrderMenu4 = btnOrderMenu4;
    this.btnOrderMenu5 = btnOrderMenu5;
    this.btnOrderMenu7 = btnOrderMenu7;
    this.btnOrderMenu8 = btnOrderMenu8;
    this.btnOrderMenu9 = btnOrderMenu9;
    this.chiHjTxt = chiHjTxt;
    this.goodsGoodsSpec = goodsGoodsSpec;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNumber = goodsNumber;
    this.goodsPrice = goodsPrice;
    this.layout013 = layout013;
    this.layoutShow = layoutShow;
    this.numShowRelayout = numShowRelayout;
    this.orderNum = orderNum;
    this.orderToo = orderToo;
    this.payStateTv = payStateTv;
    this.viewDr = viewDr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container and is
   * left detached for the caller to place.
   */
  @NonNull
  public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so inflate returns this layout's LinearLayout root rather than the
    // parent. Attaching happens through addView below when requested, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Lookups follow the character order of the resource names, so btn_order_menu10 is checked
    // before btn_order_menu2, and Ry_top comes first because it starts with an uppercase letter.
    // id is reassigned before each lookup, so a break leaves it at the failing ID. With goods_img
    // and pay_state_tv both absent, the first twelve lookups succeed, goods_img fails as the
    // thirteenth, and only goods_img is named.
    missingId: {
      id = R.id.Ry_top;
      RelativeLayout RyTop = rootView.findViewById(id);
      if (RyTop == null) {
        break missingId;
      }

      id = R.id.btn_order_menu1;
      TextView btnOrderMenu1 = rootView.findViewById(id);
      if (btnOrderMenu1 == null) {
        break missingId;
      }

      id = R.id.btn_order_menu10;
      TextView btnOrderMenu10 = rootView.findViewById(id);
      if (btnOrderMenu10 == null) {
        break missingId;
      }

      id = R.id.btn_order_menu2;
      TextView btnOrderMenu2 = rootView.findViewById(id);
      if (btnOrderMenu2 == null) {
        break missingId;
      }

      id = R.id.btn_order_menu3;
      TextView btnOrderMenu3 = rootView.findViewById(id);
      if (btnOrderMenu3 == null) {
        break missingId;
      }

      id = R.id.btn_order_menu4;
      TextView btnOrderMenu4 = rootView.findViewById(id);
      if (btnOrderMenu4 == null) {
        break missingId;
      }

      id = R.id.btn_order_menu5;
      TextView btnOrderMenu5 = rootView.findViewById(id);
      if (btnOrderMenu5 == null) {
        break missingId;
      }

      id = R.id.btn_order_menu7;
      TextView btnOrderMenu7 = rootView.findViewById(id);
      if (btnOrderMenu7 == null) {
        break missingId;
      }

      id = R.id.btn_order_menu8;
      TextView btnOrderMenu8 = rootView.findViewById(id);
      if (btnOrderMenu8 == null) {
        break missingId;
      }

      id = R.id.btn_order_menu9;
      TextView btnOrderMenu9 = rootView.findViewById(id);
      if (btnOrderMenu9 == null) {
        break missingId;
      }

      id = R.id.chi_hj_txt;
      TextView chiHjTxt = rootView.findViewById(id);
      if (chiHjTxt == null) {
        break missingId;
      }

      id = R.id.goods_goods_spec;
      TextView goodsGoodsSpec = rootView.findViewById(id);
      if (goodsGoodsSpec == null) {
        break missingId;
      }

      // Declared as ImageView, so any ImageView subclass under goods_img also fits, while another
      // view type throws ClassCastException at this assignment.
      id = R.id.goods_img;
      ImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_number;
      TextView goodsNumber = rootView.findViewById(id);
      if (goodsNumber == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.layout_013;
      RelativeLayout layout013 = rootView.findViewById(id);
      if (layout013 == null) {
        break missingId;
      }

      id = R.id.layout_show;
      LinearLayout layoutShow = rootView.findViewById(id);
      if (layoutShow == null) {
        break missingId;
      }

      id = R.id.num_show_relayout;
      RelativeLayout numShowRelayout = rootView.findViewById(id);
      if (numShowRelayout == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_too;
      LinearLayout orderToo = rootView.findViewById(id);
      if (orderToo == null) {
        break missingId;
      }

      id = R.id.pay_state_tv;
      TextView payStateTv = rootView.findViewById(id);
      if (payStateTv == null) {
        break missingId;
      }

      id = R.id.view_dr;
      RelativeLayout viewDr = rootView.findViewById(id);
      if (viewDr == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here
      // even when all twenty-three children were found.
      return new ItemOrderListLayoutBinding((LinearLayout) rootView, RyTop, btnOrderMenu1,
          btnOrderMenu10, btnOrderMenu2, btnOrderMenu3, btnOrderMenu4, btnOrderMenu5,
          btnOrderMenu7, btnOrderMenu8, btnOrderMenu9, chiHjTxt, goodsGoodsSpec, goodsImg,
          goodsName, goodsNumber, goodsPrice, layout013, layoutShow, numShowRelayout, orderNum,
          orderToo, payStateTv, viewDr);
    }
    // Reached only through a break, so id identifies the one missing view. getResourceName turns
    // it into a readable package:type/entry string for the message, and the absent view is
    // signalled as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
