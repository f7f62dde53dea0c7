/*
 * Holds one page of an order list as plain data: the outer object carries count and page_count as
 * text plus a list of orders. Each order nests its goods lines and a list of actions. Every class
 * here implements Serializable, so a whole OrderListEntity, including its nested entries, can go
 * through Java serialization. That only works while every nested type keeps implementing it and
 * the List instances placed in the fields are themselves serializable. All fields are public and
 * mutable with no methods, so whoever fills an instance decides what values are valid.
 */
package com.example.oneitemandroid.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and copies serialized before that change then fail to load with
 * InvalidClassException.
 */
public class OrderListEntity implements Serializable {

    /**
     * count and page_count are text, so paging code must parse them itself; a null or non-numeric
     * value is not caught here.
     */
    public String count;
    public String page_count;
    /**
     * Stays null when never set, so callers have to tell a missing list apart from an empty one.
     */
    public List<ListDTO> list;

    /**
     * One order. Nearly every amount, flag and identifier is a String, so any arithmetic on money
     * fields such as pay_money or refund_money needs explicit parsing. Flags such as is_delete or
     * is_lock compare as text, not as booleans.
     */
    public static class ListDTO implements Serializable {

        /**
         * order_id is repeated inside each OrderGoodsDTO, which lets a goods line be matched back
         * to its order.
         */
        public String order_id;
        public String order_no;
        public String order_name;
        public String order_money;
        public String goods_num;
        public String goods_money;
        public String shop_money;
        public String platform_money;
        public String delivery_money;
        public String invoice_money;
        public String coupon_money;
        public String promotion_money;
        public String refund_money;
        public String refund_shop_money;
        public String pay_money;
        public String pay_type;
        public String pay_type_name;
        public String pay_status;
        public String order_status;
        public String order_status_name;
        public String order_status_action;
        public String order_type;
        public String order_type_name;
        public String order_promotion_name;
        public String order_promotion_type;
        public String is_evaluate;
        public String evaluate_status;
        public String evaluate_status_name;
        public String refund_status;
        public String is_invoice;
        public String is_lock;
        public String promotion_type_name;
        public String promotion_status_name;
        public String out_trade_no;
        public String out_trade_no_2;
        public String close_time;
        public String delivery_status;
        public String delivery_status_name;
        /**
         * delivery_time, create_time and pay_time are the only long fields in this class, while
         * sign_time, close_time and finish_time stay String. Time handling therefore differs per
         * field, and an unset long reads as 0 rather than null.
         */
        public long delivery_time;
        public String sign_time;
        public String delivery_type;
        public String delivery_type_name;
        public String delivery_code;
        public String predict_delivery_time;
        public String is_settlement;
        public String settlement_id;
        public String refund_platform_money;
        public String refund_platform_coupon_money;
        public String refund_platform_coupon_shop_money;
        public String refund_platform_coupon_total_money;
        public String platform_coupon_id;
        public String platform_coupon_money;
        public String platform_coupon_shop_money;
        public String platform_coupon_total_money;
        public String coupon_id;
        public String site_id;
        public String member_id;
        public String delivery_store_id;
        public String promotion_id;
        public String website_id;
        public String order_from;
        public String order_from_name;
        public String balance_money;
        public String adjust_money;
        public long create_time;
        public long pay_time;
        public String finish_time;
        public String is_delete;
        public String is_enable_refund;
        public String is_show;
        public String store_settlement_id;
        public String is_entry_count;
        public String is_tax_invoice;
        public String promotion_type;
        public String balance_type;
        public String is_fenxiao;
        public String poString_money;
        public String is_new;
        public String taxpayer_number;
        public String is_video_number;
        public String virtual_code;
        public String consignment_time;
        public String consignment_sign;
        public String consignment_complete_time;
        public String consignment_settlement_time;
        /**
         * Declared as Object, so its runtime type depends on whatever filled it; check the type
         * before casting. invoice_remark below is typed the same way.
         */
        public Object consignment_document;
        public String remark;
        public String delivery_store_name;
        public String name;
        public String mobile;
        public String telephone;
        public String province_id;
        public String city_id;
        public String district_id;
        public String community_id;
        public String address;
        public String full_address;
        public String longitude;
        public String latitude;
        public String buyer_ip;
        public String buyer_ask_delivery_time;
        public String buyer_message;
        public String goods_zone;
        public String site_name;
        public String commission;
        public String invoice_type;
        public String invoice_title;
        public String invoice_title_type;
        public String invoice_content;
        public String invoice_rate;
        public String invoice_code;
        public String invoice_delivery_money;
        public String invoice_email;
        public String invoice_full_address;
        public String invoice_image;
        public Object invoice_remark;
        public String invoice_status;
        public String invoice_time;
        public String order_invoice_type;
        public String order_invoice_type_name;
        public String order_invoice_trade_type;
        public String order_invoice_rate;
        public String order_invoice_company;
        /**
         * Goods lines of this order, each an OrderGoodsDTO; null until set.
         */
        public List<OrderGoodsDTO> order_goods;
        /**
         * Actions offered for this order, each held as three text values.
         */
        public List<ActionDTO> action;
        /**
         * delivery_store_info is a single String, separate from delivery_store_id and
         * delivery_store_name above.
         */
        public String delivery_store_info;

        /**
         * One goods line inside an order. It repeats order_id, order_no, member_id and site_id
         * from the parent order, so the two copies can disagree if only one is edited. Every field
         * is a String, including price, num and the refund amounts, so any arithmetic needs
         * parsing first.
         */
        public static class OrderGoodsDTO implements Serializable {

            public String order_goods_id;
            public String site_id;
            public String order_id;
            public String order_no;
            public String member_id;
            public String sku_id;
            public String sku_no;
            public String sku_name;
            public String sku_image;
            public String sku_spec_format;
            public String price;
            public String adjust_money;
            public String num;
            public String is_present;
            public String goods_money;
            public String shop_money;
            public String platform_money;
            public String coupon_money;
            public String goods_id;
            public String goods_class;
            public String goods_class_name;
            public String platform_coupon_money;
            public String promotion_money;
            public String cost_price;
            public String refund_status;
            public String refund_no;
            public String commission_rate;
            public String gift_flag;
            public String refund_action_time;
            public String refund_status_name;
            public String refund_status_action;
            public String is_refund_stock;
            public String is_settlement;
            public String refund_apply_money;
            public String refund_real_money;
            public String website_id;
            public String real_goods_money;
            public String delivery_status;
            public String delivery_status_name;
            public String delivery_no;
            public String is_virtual;
            public String is_fenxiao;
            public String consignment_success;
            public String consignment_success_update;
            public String goods_zone;
            public String refund_reason;
            public String refund_money_type;
            public String refund_refuse_reason;
            public String refund_type;
            public String refund_remark;
            public String refund_time;
            public String cost_money;
            public String site_name;
            public String goods_name;
            public String retail_price;
            public String refund_delivery_remark;
            public String refund_delivery_no;
            public String refund_delivery_name;
            public String refund_delivery_money;
            public String refund_address;

        }

        /**
         * An order action made of three text values. Because color is kept as text, any conversion
         * into a usable color happens in the caller.
         */
        public static class ActionDTO implements Serializable {

            public String action;
            public String title;
            public String color;

        }
    }
}
