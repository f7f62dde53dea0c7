/*
 * Holds one goods entry as public fields. SortRightAdaptere shows its sku_image, price,
 * market_price and goods_name, and prefixes each price with ￥, which prints "￥null" when the field
 * is null.
 */
package com.example.oneitemandroid.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeGoodsListCust implements MultiItemEntity {

    public String goods_id;
    public String is_own;
    public String site_name;
    public String goods_name;
    public String poString_price;
    public String discount_price;
    public String market_price;
    public String price;
    public String goods_image;
    public String goods_class;
    public String stock;
    public String goods_class_name;
    public String sale_num;
    public String recommend_way;
    public String goods_state;
    public String site_id;
    public String website_id;
    public String is_virtual;
    public String is_free_shipping;
    public String sku_id;
    public String sku_name;
    public String create_time;
    public int min_buy;
    public int max_buy;
    public String sku_image;
    public String wholesale_price;
    public String promotion_type;
    public int goods_zone;
    public String Stringroduction;

    public Object goods_spec_format;

    /**
     * Every instance reports the fixed type 2, while HomeTopCust returns 1 and HomeTilteCust
     * returns 3. A multi-type BaseQuickAdapter picks each row's layout by this value, so the three
     * must stay distinct.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
