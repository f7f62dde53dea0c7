/*
 * Holds a record of String fields, a nested TraceDTO with a success flag and a reason, and lists
 * of GoodsListDTO and TrendsBean entries.
 */
package com.example.oneitemandroid.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only TrendsBean implements Serializable. A list of trends can be written on its own, but the
 * enclosing object cannot.
 */
public class Convenience {

    public String id;
    public String express_company_id;
    public String express_company_name;
    public String express_company_image;
    public String delivery_no;
    public String package_name;
    public String goods_id_array;
    public String order_goods_id_array;
    public String site_id;
    public String delivery_time;
    public String delivery_type;
    public String type;
    public String member_id;
    public String member_name;
    public String order_id;
    public String template_id;
    public String template_name;
    public TraceDTO trace;
    public List<GoodsListDTO> goods_list;
    public List<TrendsBean> trends;

    public static class TrendsBean implements Serializable {
        public String title;
        public String describe;
        public String create_at;
    }

    public static class GoodsListDTO {

        public String sku_id;
        public String sku_name;
        public String sku_image;
        public String num;
    }

    public static class TraceDTO {

        /**
         * success is a primitive boolean, so it reads false on a fresh instance.
         */
        public boolean success;
        public String reason;
    }
}
