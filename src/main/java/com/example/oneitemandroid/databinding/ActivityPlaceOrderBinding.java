/*
 * Wraps the inflated activity_place_order layout in an object with one final field per required
 * child view, so callers reach its 31 views without doing their own lookups. The layout's root
 * must be a LinearLayout. Both inflate overloads build the view tree and hand it to bind, which
 * looks up every child by id once. bind can also be called directly on a tree inflated elsewhere.
 * Instances are created only through bind, so one exists only when every lookup succeeded. Any
 * missing view aborts with a NullPointerException that names the first absent id in lookup order.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.MeTitle;

public final class ActivityPlaceOrderBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind stores the same View it received, cast to LinearLayout, and
   * getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addReyout;

  @NonNull
  public final ImageView addressFalse;

  @NonNull
  public final Button btImmediatelyPay;

  @NonNull
  public final RelativeLayout chooseAddRyout;

  @NonNull
  public final TextView expenseTv;

  @NonNull
  public final TextView fapiaoTV;

  @NonNull
  public final TextView goodsNum;

  /**
   * Typed with the MeTitle widget class from the shared base library, so the layout element with
   * id metitle must be that class or a subclass; otherwise the typed lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final TextView mjText;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView payMentTxt;

  @NonNull
  public final RelativeLayout payment;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView proNumber;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relayoutRemark;

  @NonNull
  public final EditText remarkEdt;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView shAddress;

  @NonNull
  public final TextView shName;

  @NonNull
  public final TextView shPhone;

  @NonNull
  public final ImageView shopListItemAdd;

  @NonNull
  public final ImageView shopListItemImg;

  @NonNull
  public final TextView shopListItemNum;

  @NonNull
  public final ImageView shopListItemSub;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView sumPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPayTotal;

  /**
   * Private, so the only way to get an instance is bind; it stores the references without checking
   * them and relies on bind having rejected every null beforehand.
   */
  private ActivityPlaceOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView addReyout,
      @NonNull ImageView addressFalse, @NonNull Button btImmediatelyPay,
      @NonNull RelativeLayout chooseAddRyout, @NonNull TextView expenseTv,
      @NonNull TextView fapiaoTV, @NonNull TextView goodsNum, @NonNull MeTitle metitle,
      @NonNull TextView mjText, @NonNull TextView originalPriceTv, @NonNull TextView payMentTxt,
      @NonNull RelativeLayout payment, @NonNull TextView priceText, @NonNull TextView proNumber,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relayoutRemark,
      @NonNull EditText remarkEdt, @NonNull ScrollView scrollview, @NonNull TextView sellingPrice,
      @NonNull TextView shAddress, @NonNull TextView shName, @NonNull TextView shPhone,
      @NonNull ImageView shopListItemAdd, @NonNull ImageView shopListItemImg,
      @NonNull TextView shopListItemNum, @NonNull ImageView shopListItemSub,
      @NonNull TextView shopName, @NonNull TextView specTv, @NonNull TextView sumPrice,
      @NonNull TextView title, @NonNull TextView tvPayTotal) {
    this.rootView = rootView;
    this.addReyout = addReyout;
    this.addressFalse = addressFalse;
    this.btImmediatelyPay = btImmediatelyPay;
    this.chooseAddRyout = chooseAddRyout;
    this.expenseTv = expenseTv;
    this.fapiaoTV = fapiaoTV;
    this.goodsNum = goodsNum;
    this.metitle = metitle;
    this.mjText = mjText;
    this.originalPriceTv = originalPriceTv;
    this.payMentTxt = payMentTxt;
    this.payment = payment;
    this.priceText = priceText;
    this.proNumber = proNumber;
    this.relativeLayout1 = relativeLayout1;
    this.relayoutRemark = relayoutRemark;
    this.remarkEdt = remarkEdt;
    this.scrollview = scrollview;
    this.sellingPrice = sellingPrice;
    this.shAddress = shAddress;
    this.shName = shName;
    this.shPhone = shPhone;
    this.shopListItemAdd = shopListItemAdd;
    this.shopListItemImg = shopListItemImg;
    this.shopListItemNum = shopListItemNum;
    this.shopListItemSub = shopListItemSub;
    this.shopName = shopName;
    this.specTv = specTv;
    this.sumPrice = sumPrice;
    this.title = title;
    this.tvPayTotal = tvPayTotal;
  }

  /**
   * Returns the same LinearLayout on every call; the binding holds no other state, so this and the
   * public fields are everything a caller gets.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a container;
   * suitable when the caller places the root itself, for example through setContentView.
   */
  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true it is dereferenced to add the
   * root, so a null parent then throws a NullPointerException.
   */
  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams
    // matching the parent's type without adding the view yet, so the add below happens once and
    // the return value is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree; findViewById matches rootView itself as well as any descendant, and
   * returns the first match when an id occurs more than once.
   */
  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the same order as the fields, so if both remark_edt and title are absent
    // the message names remark_edt, the earlier of the two; views missing later in the order are
    // not reported.
    missingId: {
      // Each step assigns id before its lookup so that, after a break, id still holds the resource
      // that came back null.
      id = R.id.add_reyout;
      ImageView addReyout = rootView.findViewById(id);
      if (addReyout == null) {
        break missingId;
      }

      id = R.id.address_false;
      ImageView addressFalse = rootView.findViewById(id);
      if (addressFalse == null) {
        break missingId;
      }

      id = R.id.bt_immediately_pay;
      Button btImmediatelyPay = rootView.findViewById(id);
      if (btImmediatelyPay == null) {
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

      id = R.id.fapiaoTV;
      TextView fapiaoTV = rootView.findViewById(id);
      if (fapiaoTV == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = rootView.findViewById(id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.metitle;
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.mj_text;
      TextView mjText = rootView.findViewById(id);
      if (mjText == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = rootView.findViewById(id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.payMentTxt;
      TextView payMentTxt = rootView.findViewById(id);
      if (payMentTxt == null) {
        break missingId;
      }

      id = R.id.payment;
      RelativeLayout payment = rootView.findViewById(id);
      if (payment == null) {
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

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relayout_remark;
      RelativeLayout relayoutRemark = rootView.findViewById(id);
      if (relayoutRemark == null) {
        break missingId;
      }

      id = R.id.remark_edt;
      EditText remarkEdt = rootView.findViewById(id);
      if (remarkEdt == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.selling_price;
      TextView sellingPrice = rootView.findViewById(id);
      if (sellingPrice == null) {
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

      id = R.id.shop_list_item_add;
      ImageView shopListItemAdd = rootView.findViewById(id);
      if (shopListItemAdd == null) {
        break missingId;
      }

      id = R.id.shop_list_item_img;
      ImageView shopListItemImg = rootView.findViewById(id);
      if (shopListItemImg == null) {
        break missingId;
      }

      id = R.id.shop_list_item_num;
      TextView shopListItemNum = rootView.findViewById(id);
      if (shopListItemNum == null) {
        break missingId;
      }

      id = R.id.shop_list_item_sub;
      ImageView shopListItemSub = rootView.findViewById(id);
      if (shopListItemSub == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.spec_tv;
      TextView specTv = rootView.findViewById(id);
      if (specTv == null) {
        break missingId;
      }

      id = R.id.sumPrice;
      TextView sumPrice = rootView.findViewById(id);
      if (sumPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_pay_total;
      TextView tvPayTotal = rootView.findViewById(id);
      if (tvPayTotal == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null; the cast requires the tree's root
      // itself to be a LinearLayout and throws ClassCastException otherwise, whichever children
      // were found.
      return new ActivityPlaceOrderBinding((LinearLayout) rootView, addReyout, addressFalse,
          btImmediatelyPay, chooseAddRyout, expenseTv, fapiaoTV, goodsNum, metitle, mjText,
          originalPriceTv, payMentTxt, payment, priceText, proNumber, relativeLayout1,
          relayoutRemark, remarkEdt, scrollview, sellingPrice, shAddress, shName, shPhone,
          shopListItemAdd, shopListItemImg, shopListItemNum, shopListItemSub, shopName, specTv,
          sumPrice, title, tvPayTotal);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the error
    // names for example add_reyout instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout lacking any required view
    // fails at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
