/*
 * Binds each HomeGoodsListCust to one recycled RecyclerView row through BaseQuickAdapter. The
 * constructor hands the layout id and list to the base class, and convert fills the image, both
 * prices, the title and the divider for the row being shown.
 */
package com.example.oneitemandroid.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.HomeGoodsListCust;
import com.example.oneitemandroid.config.Config;
import com.pelbetec.library_base.utils.ImageGlide;
import com.pelbetec.library_base.utils.SpannableUtils;

import java.util.List;

public class SortRightAdaptere extends BaseQuickAdapter<HomeGoodsListCust, BaseViewHolder> {


    public SortRightAdaptere(int layoutResId, List<HomeGoodsListCust> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeGoodsListCust item) {
        // getItemPosition finds this item's index in getData(). HomeGoodsListCust does not
        // override equals, so the lookup matches the same instance. If one instance sits in the
        // list twice, the first index is returned.
        int position = getItemPosition(item);
        TextView marketprice = holder.getView(R.id.marketprice);
        ImageGlide.Companion.loadNetImageRds(getContext(), Config.getImageUrl(item.sku_image), holder.getView(R.id.logo_ioc), 10);
        holder.setText(R.id.price_tv, SpannableUtils.INSTANCE.zoomStartString("￥" + item.price, 0.7f));
        marketprice.setText("￥" + item.market_price);
        // setFlags replaces the paint's whole flag set rather than adding to it. After this call,
        // anti-aliasing and strike-through are the only flags left on this TextView.
        marketprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.title_tv, item.goods_name);
        // Only the last row hides its divider. With 5 items, position 4 hides it and positions 0–3
        // show it. Both branches set visibility because a recycled holder keeps whatever state the
        // previous row left.
        if (position == getData().size() - 1) {
            holder.setVisible(R.id.divView, false);
        } else
            holder.setVisible(R.id.divView, true);
    }
}
