/*
 * Inflates or wraps the activity_goods_list_det layout and exposes its LinearLayout root and
 * twenty-eight child views as public final fields. These include a Banner, a WebView and many
 * TextView, ImageView, LinearLayout and RelativeLayout views. Both inflate overloads pass the
 * freshly inflated root to bind, which finds every required view by id in one fixed order. It then
 * either calls the private constructor or throws with the resource name of the first id that came
 * back null. Fields are final and all come from one root, so a holder never mixes views from
 * different trees.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.youth.banner.Banner;

public final class ActivityGoodsListDetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout assembleLayout;

    @NonNull
    public final TextView assemblePrice;

    /**
     * Typed as the Banner class from com.youth.banner, so the layout must declare that class, or a
     * subclass, under id banner.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final LinearLayout customerServiceLayout;

    @NonNull
    public final TextView evtNumTv;

    @NonNull
    public final TextView freeTv;

    @NonNull
    public final TextView givePoint;

    @NonNull
    public final LinearLayout goodsEvaluate;

    @NonNull
    public final RelativeLayout guigeRelayout;

    @NonNull
    public final TextView guigeTv;

    @NonNull
    public final TextView maxPointsTv;

    /**
     * In this layout the view with id metitle is bound as a plain ImageView, unlike the MeTitle
     * used for the same id in the goods list layout. Any ImageView subclass satisfies the
     * assignment in bind.
     */
    @NonNull
    public final ImageView metitle;

    @NonNull
    public final TextView packageStock;

    @NonNull
    public final RelativeLayout rlGoodDetailJin;

    @NonNull
    public final ImageView shareImgBtn;

    @NonNull
    public final ImageView shopListItemAdd;

    @NonNull
    public final TextView shopListItemNum;

    @NonNull
    public final ImageView shopListItemSub;

    @NonNull
    public final ImageView shoucangImgBtn;

    @NonNull
    public final TextView tvBuyNow;

    @NonNull
    public final TextView tvGoodsDesc;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvPackageSale;

    @NonNull
    public final TextView tvPrice;

    /**
     * A WebView found in the layout like any other child; bind only looks it up and does no
     * WebView setup.
     */
    @NonNull
    public final WebView wbView;

    @NonNull
    public final TextView youhuiqTv;

    /**
     * Private, so the only way to obtain a holder is through bind, after all twenty-eight lookups
     * have succeeded. Parameters are positional and many share a type: there are sixteen TextView,
     * and several ImageView, LinearLayout and RelativeLayout. The argument list at the call in
     * bind must follow this exact order. A swap between two same-typed arguments compiles without
     * error and silently points a field at the wrong view.
     */
    private ActivityGoodsListDetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout assembleLayout,
            @NonNull TextView assemblePrice, @NonNull Banner banner, @NonNull RelativeLayout bannerLayout,
            @NonNull LinearLayout customerServiceLayout, @NonNull TextView evtNumTv, @NonNull TextView freeTv,
            @NonNull TextView givePoint, @NonNull LinearLayout goodsEvaluate,
            @NonNull RelativeLayout guigeRelayout, @NonNull TextView guigeTv, @NonNull TextView maxPointsTv,
            @NonNull ImageView metitle, @NonNull TextView packageStock, @NonNull RelativeLayout rlGoodDetailJin,
            @NonNull ImageView shareImgBtn, @NonNull ImageView shopListItemAdd, @NonNull TextView shopListItemNum,
            @NonNull ImageView shopListItemSub, @NonNull ImageView shoucangImgBtn, @NonNull TextView tvBuyNow,
            @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
            @NonNull TextView tvPackageSale, @NonNull TextView tvPrice, @NonNull WebView wbView,
            @NonNull TextView youhuiqTv) {
        this.rootView = rootView;
        this.assembleLayout = assembleLayout;
        this.assemblePrice = assemblePrice;
        this.banner = banner;
        this.bannerLayout = bannerLayout;
        this.customerServiceLayout = customerServiceLayout;
        this.evtNumTv = evtNumTv;
        this.freeTv = freeTv;
        this.givePoint = givePoint;
        this.goodsEvaluate = goodsEvaluate;
        this.guigeRelayout = guigeRelayout;
        this.guigeTv = guigeTv;
        this.maxPointsTv = maxPointsTv;
        this.metitle = metitle;
        this.packageStock = packageStock;
        this.rlGoodDetailJin = rlGoodDetailJin;
        this.shareImgBtn = shareImgBtn;
        this.shopListItemAdd = shopListItemAdd;
        this.shopListItemNum = shopListItemNum;
        this.shopListItemSub = shopListItemSub;
        this.shoucangImgBtn = shoucangImgBtn;
        this.tvBuyNow = tvBuyNow;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvPackageSale = tvPackageSale;
        this.tvPrice = tvPrice;
        this.wbView = wbView;
        this.youhuiqTv = youhuiqTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind was given, already cast to LinearLayout, and the same
        // instance on every call.
        return rootView;
    }

    @NonNull
    public static ActivityGoodsListDetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is created unattached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsListDetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because with true inflate would return the parent and
        // bind would then look for the children and cast the parent instead of the layout root.
        // The parent, if any, only supplies layout params. Attaching happens through addView when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_goods_list_det, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsListDetBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes id before calling findViewById. When a lookup returns null, the break
        // leaves the labelled block with id naming that view, and the code after the block reports
        // it. The first missing id in this order is the one named, even if later views are also
        // absent.
        missingId: {
            id = R.id.assemble_layout;
            LinearLayout assembleLayout = rootView.findViewById(id);
            if (assembleLayout == null) {
                break missingId;
            }

            id = R.id.assemble_price;
            TextView assemblePrice = rootView.findViewById(id);
            if (assemblePrice == null) {
                break missingId;
            }

            // The assignment to Banner casts the generic result, so a view with id banner of
            // another class throws ClassCastException here rather than reaching the missing-id
            // report.
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_layout;
            RelativeLayout bannerLayout = rootView.findViewById(id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.customer_service_layout;
            LinearLayout customerServiceLayout = rootView.findViewById(id);
            if (customerServiceLayout == null) {
                break missingId;
            }

            id = R.id.evt_num_tv;
            TextView evtNumTv = rootView.findViewById(id);
            if (evtNumTv == null) {
                break missingId;
            }

            id = R.id.free_tv;
            TextView freeTv = rootView.findViewById(id);
            if (freeTv == null) {
                break missingId;
            }

            id = R.id.givePoint;
            TextView givePoint = rootView.findViewById(id);
            if (givePoint == null) {
                break missingId;
            }

            id = R.id.goods_evaluate;
            LinearLayout goodsEvaluate = rootView.findViewById(id);
            if (goodsEvaluate == null) {
                break missingId;
            }

            id = R.id.guige_relayout;
            RelativeLayout guigeRelayout = rootView.findViewById(id);
            if (guigeRelayout == null) {
                break missingId;
            }

            id = R.id.guige_tv;
            TextView guigeTv = rootView.findViewById(id);
            if (guigeTv == null) {
                break missingId;
            }

            id = R.id.max_points_tv;
            TextView maxPointsTv = rootView.findViewById(id);
            if (maxPointsTv == null) {
                break missingId;
            }

            // Any view with id metitle that is an ImageView, or a subclass of it, passes this
            // step.
            id = R.id.metitle;
            ImageView metitle = rootView.findViewById(id);
            if (metitle == null) {
                break missingId;
            }

            id = R.id.package_stock;
            TextView packageStock = rootView.findViewById(id);
            if (packageStock == null) {
                break missingId;
            }

            id = R.id.rl_good_detail_jin;
            RelativeLayout rlGoodDetailJin = rootView.findViewById(id);
            if (rlGoodDetailJin == null) {
                break missingId;
            }

            id = R.id.share_img_btn;
            ImageView shareImgBtn = rootView.findViewById(id);
            if (shareImgBtn == null) {
                break missingId;
            }

            id = R.id.shop_list_item_add;
            ImageView shopListItemAdd = rootView.findViewById(id);
            if (shopListItemAdd == null) {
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

            id = R.id.shoucang_img_btn;
            ImageView shoucangImgBtn = rootView.findViewById(id);
            if (shoucangImgBtn == null) {
                break missingId;
            }

            id = R.id.tv_buy_now;
            TextView tvBuyNow = rootView.findViewById(id);
            if (tvBuyNow == null) {
                break missingId;
            }

            id = R.id.tv_goods_desc;
            TextView tvGoodsDesc = rootView.findViewById(id);
            if (tvGoodsDesc == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = rootView.findViewById(id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_package_sale;
            TextView tvPackageSale = rootView.findViewById(id);
            if (tvPackageSale == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // Like every step, this depends on the ids above being found; a missing earlier view
            // ends bind before wb_view is ever looked up.
            id = R.id.wb_view;
            WebView wbView = rootView.findViewById(id);
            if (wbView == null) {
                break missingId;
            }

            id = R.id.youhuiq_tv;
            TextView youhuiqTv = rootView.findViewById(id);
            if (youhuiqTv == null) {
                break missingId;
            }

            // Argument order here mirrors the constructor's parameter list, which is also the
            // lookup order above. The cast requires the layout's root element to be a
            // LinearLayout, otherwise ClassCastException is thrown after all children were found.
            return new ActivityGoodsListDetBinding((LinearLayout) rootView, assembleLayout, assemblePrice, banner,
                    bannerLayout, customerServiceLayout, evtNumTv, freeTv, givePoint, goodsEvaluate, guigeRelayout,
                    guigeTv, maxPointsTv, metitle, packageStock, rlGoodDetailJin, shareImgBtn, shopListItemAdd,
                    shopListItemNum, shopListItemSub, shoucangImgBtn, tvBuyNow, tvGoodsDesc, tvGoodsName, tvGoodsPrice,
                    tvPackageSale, tvPrice, wbView, youhuiqTv);
        }
        // getResourceName gives the "package:type/entry" form. For example, with guige_tv missing
        // but every earlier view present, the exception reads "Missing required view with ID:
        // <package>:id/guige_tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
