/*
 * Shows one goods item's detail page and lets the user pick a quantity before ordering. On start,
 * the routed goods ID goes to the view model. When a detail with SKU data comes back, it fills the
 * banner, the texts, the stock, an optional points line, the HTML description and the total. The
 * plus and minus buttons keep the quantity between 1 and the stock, and they recompute the total
 * after every press. Buy now needs a stored login token. It then routes to the order screen with
 * the quantity, the SKU id and the whole detail object.
 */
package com.example.oneitemandroid.ui.act;

import android.graphics.Paint;
import android.text.Html;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.GoodsDetail;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.ActivityGoodsListDetBinding;
import com.example.oneitemandroid.utils.CacheUtils;
import com.example.oneitemandroid.viewmodel.GoodsListViewModel;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.BannerGlideImageLoader;
import com.youth.banner.BannerConfig;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@Route(path = "/act/GoodsListDetActivity")
public class GoodsListDetActivity extends CommonActivity implements View.OnClickListener {
    private ActivityGoodsListDetBinding mBinding;
    private GoodsListViewModel viewModel;
    @Autowired
    public String goodsID;
    GoodsDetail infoBean;
    protected DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    protected DateFormat DEFAULT_NYR = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
    /**
     * Always prints two decimals, so 12.5 becomes "12.50" in the total.
     */
    protected DecimalFormat priceFormat=new DecimalFormat("0.00");

    private int number_stock;//可用库存
    private int quantity =1;//购买数量
    private double sellingPrice =0;//售价
    /**
     * Added once to the total in calcPrice, not per unit. At its initial 0, the total is just
     * price times quantity.
     */
    private double price_express =0;//运费
    /**
     * Built once per activity instance, so the observers and the detail request share the same
     * view model.
     */
    public GoodsListDetActivity() {
        viewModel = new GoodsListViewModel();
    }

    @Override
    protected View getRootView() {
        mBinding = ActivityGoodsListDetBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Null results, or results without the SKU detail, are ignored, so the detail already
        // shown stays. Each other result replaces infoBean and redraws the page.
        viewModel.getGoodsDetLiveData().observeInActivity(this, infoBean -> {
            if (infoBean==null || infoBean.goods_sku_detail==null){
                return;
            }
            this.infoBean =infoBean;
            setGoodsDetails();
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.metitle.setOnClickListener(view -> finish());

        mBinding.shareImgBtn.setOnClickListener(this);
        mBinding.shoucangImgBtn.setOnClickListener(this);
        mBinding.tvBuyNow.setOnClickListener(this);
        mBinding.shopListItemSub.setOnClickListener(this);
        mBinding.shopListItemAdd.setOnClickListener(this);
        mBinding.guigeRelayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Only starts the request. The detail arrives through the live data observed in
        // observeViewModel, which then fills the page.
        viewModel.goodsDet(goodsID);
    }

    /**
     * 商品详情布置
     */
    private void setGoodsDetails() {
        // The observer already rejects a null goods_sku_detail, so the lines after this block read
        // it without checks. Only the image string is tested here, and the banner is skipped when
        // it is absent.
        if(infoBean.goods_sku_detail!=null &&infoBean.goods_sku_detail.goods_image!=null){
            List<String> list=new ArrayList<>();
            // A comma-separated value such as "a.jpg,b.jpg" gives two banner URLs, each passed
            // through Config.getImageUrl. A value with no comma becomes a single entry.
            if (infoBean.goods_sku_detail.goods_image.contains(",")){
                for (Object imagePath :Arrays.asList( infoBean.goods_sku_detail.goods_image.split(","))) {
                    list.add(Config.getImageUrl(imagePath.toString()));
                }

            }else {
                list.add(Config.getImageUrl( infoBean.goods_sku_detail.goods_image));
            }
            setBanner(list);
        }

        mBinding.tvGoodsName.setText(infoBean.goods_sku_detail.goods_name);
        // Html.fromHtml renders any markup in the introduction instead of showing the tags as
        // text.
        mBinding.tvGoodsDesc.setText(Html.fromHtml("简介："+ infoBean.goods_sku_detail.introduction));
        mBinding.tvPackageSale.setText("已售" + infoBean.goods_sku_detail.sale_num + "件");
        mBinding.tvGoodsPrice.setText("￥" + infoBean.goods_sku_detail.price);
        // Kept as a number for calcPrice. A price string that is not numeric makes
        // Double.parseDouble throw.
        sellingPrice = Double.parseDouble(infoBean.goods_sku_detail.price);
        mBinding.tvPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        mBinding.tvPrice.setText("￥" + infoBean.goods_sku_detail.market_price);//市场价
        mBinding.packageStock.setText("库存" + ":" + infoBean.goods_sku_detail.stock);
        // Upper bound for the plus button. The quantity can never be raised past it.
        number_stock = infoBean.goods_sku_detail.stock;

        //赠送积分
        if (infoBean.goods_sku_detail.goods_zone==1 &&!TextUtils.isEmpty(infoBean.goods_sku_detail.give_point)&& Double.parseDouble(infoBean.goods_sku_detail.give_point)>0){
            mBinding.givePoint.setVisibility(View.VISIBLE);
            mBinding.givePoint.setText("赠送积分："+ infoBean.goods_sku_detail.give_point);
        }

        // The style rule forces every image in the description to full width. A null description
        // shows the plain fallback text instead.
        String content = infoBean.goods_sku_detail.goods_content != null ?
                "<html><head><style>img{width:100% !important;}</style></head><body style='margin:0;padding:0'>" +
                     infoBean.goods_sku_detail.goods_content+ "</body></html>" : "暂无商品图文介绍";
        mBinding.wbView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

        //计算价格
        calcPrice();
    }

    private void setBanner(List<String> list) {
        // Slides rotate every 3000 ms, with the indicator centred and images loaded through Glide.
        mBinding.banner.setDelayTime(3000);
        mBinding.banner.setIndicatorGravity(BannerConfig.CENTER);
        mBinding.banner.setImageLoader(new BannerGlideImageLoader());
        mBinding.banner.setImages(list);
        mBinding.banner.start();
    }

    /**
     * 计算价格
     */
    private void calcPrice() {
        // Example: price 19.9, quantity 3 and shipping 0 give 59.699…, which is formatted as
        // "59.70". Before any detail loads, sellingPrice is 0, so the total shows "0.00".
        mBinding.assemblePrice.setText("￥"+ priceFormat.format(sellingPrice * quantity+price_express));
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The quantity is re-read from the number field on each press, so the displayed number is
        // what gets compared. Example: stock 5 with the field at 5 shows the inventory toast and
        // leaves 5. At 4, it rises to 5.
        if (viewId == R.id.shop_list_item_add) {
            if (infoBean != null) {
                quantity = Integer.parseInt(mBinding.shopListItemNum.getText().toString());
                if (quantity >= number_stock) {
                    showToast(getString(R.string.over_inventory));
                } else {
                    quantity = quantity + 1;
                    mBinding.shopListItemNum.setText(String.valueOf(quantity));
                }
            } else {
                showToast(getString(R.string.overdue_purchase));
            }
            // Runs in every branch, including the toasts, so the total always matches the current
            // quantity.
            calcPrice();
        } else if (viewId == R.id.shop_list_item_sub) {
            if (infoBean != null) {
               quantity = Integer.parseInt(mBinding.shopListItemNum.getText().toString());
                // Decrements first and then undoes it if the result drops below 1. Example: a
                // field at 1 goes to 0 and back to 1, with the minimum-quantity toast.
                quantity = quantity - 1;
                //再减就等于0了，小于最小数量1就提示
                if (quantity < 1) {
                    quantity = quantity + 1;
                    showToast(getString(R.string.minimum_quantity));
                } else {
                    mBinding.shopListItemNum.setText(String.valueOf(quantity));
                }
            } else {
                showToast(getString(R.string.overdue_purchase));
            }

            //计算价格
            calcPrice();
        } else if (viewId == R.id.tv_buy_now) {
            // isLogin also opens the login screen when it returns false, so nothing more is done
            // here.
            if (!isLogin()) return;

            if (infoBean==null || infoBean.goods_sku_detail==null){
                return;
            }
            // The quantity sent is the field kept in step with the displayed number by the plus
            // and minus branches.
            ARouter.getInstance().build("/act/PlaceOrderActivity")
                    .withInt("quantity", quantity)
                    .withString("sku_id", infoBean.goods_sku_detail.sku_id)
                    .withSerializable("info", infoBean)
                    .navigation();
        }
    }

    /**
     * 判断是否已经登录了
     */
    public boolean isLogin() {
        // An empty stored token counts as logged out. The login route is opened before false is
        // returned.
        if (CacheUtils.Companion.getINSTANCE().getToken().equals("")) {
            ARouter.getInstance().build("/oneitemandroid/UserLogin").navigation();
            return false;
        } else {
            return true;
        }
    }
}
