/*
 * Gives typed, null-checked access to the views of the activity_order_details layout, under a
 * LinearLayout root. Either inflate method builds the view tree and passes its root to bind. bind
 * looks up 38 required children by ID and fails on the first one it cannot find. When all are
 * found, bind passes them to the private constructor, which stores each in a public final field.
 * Callers therefore never receive a binding with a null field, and getRoot returns the same root
 * that bind was given.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's top element must be a LinearLayout, because bind casts the view it receives to
   * this type. The root stays private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor and refers to a view inside rootView's
   * tree, because bind found it by searching from rootView.
   */
  @NonNull
  public final RelativeLayout RyTop;

  @NonNull
  public final ImageView addReyout;

  @NonNull
  public final TextView btImmediatelyPay;

  @NonNull
  public final TextView btnOrderMenu1;

  /**
   * The numbered menu fields are btnOrderMenu1 and then btnOrderMenu3 through btnOrderMenu9. No
   * field and no lookup exist for a menu 2 view, so any code that counts on consecutive numbers
   * must skip it.
   */
  @NonNull
  public final TextView btnOrderMenu3;

  @NonNull
  public final TextView btnOrderMenu4;

  @NonNull
  public final TextView btnOrderMenu5;

  @NonNull
  public final TextView btnOrderMenu6;

  @NonNull
  public final TextView btnOrderMenu7;

  @NonNull
  public final TextView btnOrderMenu8;

  @NonNull
  public final TextView btnOrderMenu9;

  @NonNull
  public final RelativeLayout chooseAddRyout;

  @NonNull
  public final TextView expenseTv;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final RelativeLayout layout013;

  /**
   * Here metitle is a plain TextView, while the cashier and payment result bindings type their
   * metitle as MeTitle. Code shared across those screens cannot assume one type.
   */
  @NonNull
  public final TextView metitle;

  @NonNull
  public final RelativeLayout numShowRelayout;

  @NonNull
  public final TextView numberGoods;

  @NonNull
  public final TextView orderInfoTv;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final LinearLayout orderToo;

  @NonNull
  public final TextView payStateTv;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView proNumber;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView shAddress;

  @NonNull
  public final TextView shName;

  @NonNull
  public final TextView shPhone;

  @NonNull
  public final TextView sumPriceTv;

  @NonNull
  public final TextView trendDescribe;

  @NonNull
  public final TextView trendTitle;

  @NonNull
  public final RelativeLayout trendTitleRelayout;

  @NonNull
  public final TextView tvPayTotal;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null. The parameter list is positional and has many TextViews in a row, so a
   * reordering here must be copied exactly in bind's call.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RyTop, @NonNull ImageView addReyout,
      @NonNull TextView btImmediatelyPay, @NonNull TextView btnOrderMenu1,
      @NonNull TextView btnOrderMenu3, @NonNull TextView btnOrderMenu4,
      @NonNull TextView btnOrderMenu5, @NonNull TextView btnOrderMenu6,
      @NonNull TextView btnOrderMenu7, @NonNull TextView btnOrderMenu8,
      @NonNull TextView btnOrderMenu9, @NonNull RelativeLayout chooseAddRyout,
      @NonNull TextView expenseTv, @NonNull ImageView goodsImg, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull TextView goodsSpec, @NonNull RelativeLayout layout013,
      @NonNull TextView metitle, @NonNull RelativeLayout numShowRelayout,
      @NonNull TextView numberGoods, @NonNull TextView orderInfoTv, @NonNull TextView orderNum,
      @NonNull LinearLayout orderToo, @NonNull TextView payStateTv, @NonNull TextView priceText,
      @NonNull TextView proNumber, @NonNull TextView progressTv,
      @NonNull RelativeLayout relativeLayout1, @NonNull NestedScrollView scrollview,
      @NonNull TextView shAddress, @NonNull TextView shName, @NonNull TextView shPhone,
      @NonNull TextView sumPriceTv, @NonNull TextView trendDescribe, @NonNull TextView trendTitle,
      @NonNull RelativeLayout trendTitleRelayout, @NonNull TextView tvPayTotal) {
    this.rootView = rootView;
    this.RyTop = RyTop;
    this.addReyout = addReyout;
    this.btImmediatelyPay = btImmediatelyPay;
    this.btnOrderMenu1 = btnOrderMenu1;
    this.btnOrderMenu3 = btnOrderMenu3;
    this.btnOrderMenu4 = btnOrderMenu4;
    this.btnOrderMenu5 = btnOrderMenu5;
    this.btnOrderMenu6 = btnOrderMenu6;
    this.btnOrderMenu7 = btnOrderMenu7;
    this.btnOrderMenu8 = btnOrderMenu8;
    this.btnOrderMenu9 = btnOrderMenu9;
    this.chooseAddRyout = chooseAddRyout;
    this.expenseTv = expenseTv;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsSpec = goodsSpec;
    this.layout013 = layout013;
    this.metitle = metitle;
    this.numShowRelayout = numShowRelayout;
    this.numberGoods = numberGoods;
    this.orderInfoTv = orderInfoTv;
    this.orderNum = orderNum;
    this.orderToo = orderToo;
    this.payStateTv = payStateTv;
    this.priceText = priceText;
    this.proNumber = proNumber;
    this.progressTv = progressTv;
    this.relativeLayout1 = relativeLayout1;
    this.scrollview = scrollview;
    this.shAddress = shAddress;
    this.shName = shName;
    this.shPhone = shPhone;
    this.sumPriceTv = sumPriceTv;
    this.trendDescribe = trendDescribe;
    this.trendTitle = trendTitle;
    this.trendTitleRelayout = trendTitleRelayout;
    this.tvPayTotal = tvPayTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    // The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that the root receives layout params suited to
    // that container. Passing false keeps the inflater from attaching it, and addView below
    // attaches it instead.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws NullPointerException
    // before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required child is missing and bind throws, the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before each lookup, so after any break it still holds the ID that failed. The
    // labeled block lets all 38 failure paths share the one throw below.
    missingId: {
      id = R.id.Ry_top;
      // findViewById is generic, so assigning its result to RelativeLayout inserts a cast. A view
      // with this ID but of another class throws ClassCastException instead of breaking out with
      // the missing-view message.
      RelativeLayout RyTop = rootView.findViewById(id);
      if (RyTop == null) {
        break missingId;
      }

      id = R.id.add_reyout;
      ImageView addReyout = rootView.findViewById(id);
      if (addReyout == null) {
        break missingId;
      }

      id = R.id.bt_immediately_pay;
      TextView btImmediatelyPay = rootView.findViewById(id);
      if (btImmediatelyPay == null) {
        break missingId;
      }

      id = R.id.btn_order_menu1;
      TextView btnOrderMenu1 = rootView.findViewById(id);
      if (btnOrderMenu1 == null) {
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

      id = R.id.btn_order_menu6;
      TextView btnOrderMenu6 = rootView.findViewById(id);
      if (btnOrderMenu6 == null) {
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

      id = R.id.choose_add_ryout;
      RelativeLayout chooseAddRyout = rootView.findViewById(id);
      if (chooseAddRyout == null) {
        break missingId;
      }

      id = R.id.expense_tv;
      TextView expenseTv = rootView.findViewById(id);
      if (expenseTv == null) {
        break missingId;
      }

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

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_spec;
      TextView goodsSpec = rootView.findViewById(id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.layout_013;
      RelativeLayout layout013 = rootView.findViewById(id);
      if (layout013 == null) {
        break missingId;
      }

      id = R.id.metitle;
      TextView metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.num_show_relayout;
      RelativeLayout numShowRelayout = rootView.findViewById(id);
      if (numShowRelayout == null) {
        break missingId;
      }

      id = R.id.number_goods;
      TextView numberGoods = rootView.findViewById(id);
      if (numberGoods == null) {
        break missingId;
      }

      id = R.id.order_info_tv;
      TextView orderInfoTv = rootView.findViewById(id);
      if (orderInfoTv == null) {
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

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.pro_number;
      TextView proNumber = rootView.findViewById(id);
      if (proNumber == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sh_address;
      TextView shAddress = rootView.findViewById(id);
      if (shAddress == null) {
        break missingId;
      }

      id = R.id.sh_name;
      TextView shName = rootView.findViewById(id);
      if (shName == null) {
        break missingId;
      }

      id = R.id.sh_phone;
      TextView shPhone = rootView.findViewById(id);
      if (shPhone == null) {
        break missingId;
      }

      id = R.id.sum_price_tv;
      TextView sumPriceTv = rootView.findViewById(id);
      if (sumPriceTv == null) {
        break missingId;
      }

      id = R.id.trend_describe;
      TextView trendDescribe = rootView.findViewById(id);
      if (trendDescribe == null) {
        break missingId;
      }

      id = R.id.trend_title;
      TextView trendTitle = rootView.findViewById(id);
      if (trendTitle == null) {
        break missingId;
      }

      id = R.id.trend_title_relayout;
      RelativeLayout trendTitleRelayout = rootView.findViewById(id);
      if (trendTitleRelayout == null) {
        break missingId;
      }

      id = R.id.tv_pay_total;
      TextView tvPayTotal = rootView.findViewById(id);
      if (tvPayTotal == null) {
        break missingId;
      }

      // This line is reached only after all 38 lookups have found a view. The cast makes a root
      // that is not a LinearLayout throw ClassCastException. Arguments are matched by position,
      // and swapping two TextView arguments would still compile.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, RyTop, addReyout,
          btImmediatelyPay, btnOrderMenu1, btnOrderMenu3, btnOrderMenu4, btnOrderMenu5,
          btnOrderMenu6, btnOrderMenu7, btnOrderMenu8, btnOrderMenu9, chooseAddRyout, expenseTv,
          goodsImg, goodsName, goodsPrice, goodsSpec, layout013, metitle, numShowRelayout,
          numberGoods, orderInfoTv, orderNum, orderToo, payStateTv, priceText, proNumber,
          progressTv, relativeLayout1, scrollview, shAddress, shName, shPhone, sumPriceTv,
          trendDescribe, trendTitle, trendTitleRelayout, tvPayTotal);
    }
    // getResourceName gives the package:type/entry form. For example, if goods_name is absent, the
    // fourteen lookups before it succeed, id stays at R.id.goods_name, and the message ends in
    // :id/goods_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, which keeps its @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
