/*
 * Holds the detail of one goods SKU and its shop. GoodsDetail wraps a GoodsSkuDetailDTO, a
 * ShopInfoDTO and an untyped wholesale_button list. Every class here is Serializable, so the whole
 * tree can be written to a stream or Bundle as one object.
 */
package com.example.oneitemandroid.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping fields makes previously serialized copies fail to read.
 */
public class GoodsDetail implements Serializable {

    public GoodsSkuDetailDTO goods_sku_detail;
    public ShopInfoDTO shop_info;
    /**
     * List<?> fixes no element type. Serializing this object succeeds only if every element it
     * holds is Serializable too.
     */
    public List<?> wholesale_button;

    public static class GoodsSkuDetailDTO implements Serializable {

        public String goods_id;
        public String max_buy;
        public String min_buy;
        public String site_id;
        public String sku_id;
        public String sku_name;
        public String goods_name;
        public String poString_price;
        public String discount_price;
        public String market_price;
        public String price;
        /**
         * stock is an int while neighbouring counts such as sale_num and collect_num stay Strings.
         * It reads 0 on a fresh instance.
         */
        public int stock;
        public String sale_num;
        public String goods_image;
        public String sku_image;
        public String sku_images;
        public String goods_attr_format;
        /**
         * goods_spec_format is typed Object, so its runtime value decides how callers must cast it
         * and whether serialization succeeds.
         */
        public Object goods_spec_format;
        public String goods_content;
        public String sku_spec_format;
        public String collect_num;
        public String introduction;
        public String is_virtual;
        public String is_free_shipping;
        public String unit;
        public String video_url;
        public String evaluate;
        public String click_num;
        public String purchased_num;

        public String Stringroduction;

        public String promotion_type;
        public String end_time;
        public String wholesale_price;
        public String give_point;
        public List<?> goods_promotion;

        public String verify_state;
        public String start_time;
        public String goods_state;
        public int goods_zone;
    }

    public static class ShopInfoDTO implements Serializable {

        public String site_id;
        public String qq;
        public String ww;
        public String logo;
        public String avatar;
        public String banner;
        public String seo_description;
        public String shop_desccredit;
        public String shop_servicecredit;
        public String shop_deliverycredit;
        public String shop_qtian;
        public String shop_erxiaoshi;
        public String shop_shiyong;
        public String shop_tuihuo;
        public String shop_shiti;
        public String shop_baozh;
        public String shop_baozhrmb;
        public String shop_baozhopen;
        public String shop_xiaoxie;
        public String shop_zhping;
        public String sub_num;
        public String site_name;
        public String shop_sales;
        public String telephone;

        public String is_own;
    }
}
