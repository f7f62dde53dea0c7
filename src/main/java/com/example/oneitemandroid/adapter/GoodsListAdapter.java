/*
 * Fills one grid cell per HomeGoodsListCust item. It loads the SKU image into the picture view
 * through Config.getImageUrl, then shows the price, the struck-through market price, the sold
 * count and the goods name.
 */
package com.example.oneitemandroid.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.HomeGoodsListCust;
import com.example.oneitemandroid.config.Config;
import com.pelbetec.library_base.utils.ImageGlide;
import com.pelbetec.library_base.utils.SpannableUtils;

import java.util.List;

// 优选网格
public class GoodsListAdapter extends BaseQuickAdapter<HomeGoodsListCust, BaseViewHolder> {

    public GoodsListAdapter(int layoutResId, @Nullable List<HomeGoodsListCust> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsListCust item) {
        TextView marketprice = helper.getView(R.id.marketprice);

        ImageGlide.Companion.loadUrlImage(getContext(),Config.getImageUrl(item.sku_image),helper.<ImageView>getView(R.id.iv_goods_picture));
        // The price text is '￥' + price passed through SpannableUtils.zoomStartString with 0.7f.
        // The sold count reads '已售N件', so sale_num 12 gives '已售12件'.
        helper.setText(R.id.productprice, SpannableUtils.INSTANCE.zoomStartString("￥" + item.price, 0.7f))
                .setText(R.id.numTv, "已售" + item.sale_num + "件");
        marketprice.setText("￥" + item.market_price);
        // Paint.setFlags replaces all of the paint's flags with STRIKE_THRU_TEXT_FLAG, which draws
        // the line through the market price on every bind.
        marketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_goods_name, item.goods_name);
    }

}
