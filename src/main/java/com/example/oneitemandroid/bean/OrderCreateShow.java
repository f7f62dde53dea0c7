/*
 * Holds order data as public fields. At the top level sit totals and ids as Strings, plus a
 * MemberAccountDTO and a MemberAddressDTO. Below them is a list of ShopGoodsListDTO entries, each
 * with its own site fields, money fields, delivery, invoice and config blocks, and GoodsListDTO
 * lines.
 */
package com.example.oneitemandroid.bean;

import java.util.List;

public class OrderCreateShow {

    public String is_virtual;
    /**
     * agreement is typed Object, so its runtime value decides how callers must cast it.
     */
    public Object agreement;
    public MemberAccountDTO member_account;
    public MemberAddressDTO member_address;
    /**
     * Amounts such as goods_num, pay_money and order_money are Strings, so arithmetic needs
     * parsing first. Float.parseFloat("12.50") gives 12.5, while a null value throws.
     */
    public String goods_num;
    public String pay_money;
    public String promotion_money;
    public String member_id;
    public String order_from;
    public String order_from_name;
    public String order_money;
    public String cart_ids;
    public String allow_balance_type;
    public String num;
    public String goods_money;
    public String delivery_money;
    public String adjust_money;
    public String coupon_money;
    public String platform_coupon_id;
    public String platform_coupon_money;
    public String point_money;
    public String balance_money;
    public String is_balance;
    public String invoice_money;
    public String latitude;
    public String longitude;
    public String sku_id;
    /**
     * goods_zone is an int here, as in GoodsDetail and HomeGoodsListCust, but a String in
     * GoodsListDTO below. Code comparing them must convert one side.
     */
    public int goods_zone;
    public List<ShopGoodsListDTO> shop_goods_list;
    /**
     * platform_coupon_list is List<?> with no fixed element type, so each element needs a cast
     * when read.
     */
    public List<?> platform_coupon_list;
    public String balance_type;
    public String invoice_delivery_money;

    public static class MemberAccountDTO {

        public String status;
        public String point;
        public String balance;
        public String growth;
        public String member_label;
        public String member_level;
        public String member_id;
        public String email;
        public String headimg;
        public String sex;
        public String username;
        public String mobile;
        public String location;
        public String birthday;
        public String reg_time;
        public String realname;
        public String nickname;
        public String qq;
        public String source_member;
        public String account5;
        /**
         * is_pay_password is the only int in MemberAccountDTO and reads 0 on a fresh instance;
         * MemberAccount declares the same int field.
         */
        public int is_pay_password;
        public String member_level_name;
        public String balance_money;
        public String member_label_name;
    }

    /**
     * Every MemberAddressDTO field is a String, including id, member_id, type and is_default.
     * AddressListEnt.ListDTO keeps member_id, type and is_default as ints, so copying between the
     * two needs conversion.
     */
    public static class MemberAddressDTO {

        public String full_address;
        public String latitude;
        public String longitude;
        public String province_id;
        public String city_id;
        public String community_id;
        public String district_id;
        public String id;
        public String member_id;
        public String address;
        public String mobile;
        public String is_default;
        public String name;
        public String telephone;
        public String type;
    }

    /**
     * ShopGoodsListDTO repeats money fields such as goods_money, delivery_money, coupon_money and
     * pay_money for its own entry, alongside the top-level ones. Nothing here sums the entries or
     * ties the two levels together.
     */
    public static class ShopGoodsListDTO {

        public String site_id;
        public String site_name;
        public String order_name;
        public String goods_list_str;
        public String goods_money;
        public String delivery_money;
        public String promotion_money;
        public String coupon_money;
        public String adjust_money;
        public String order_money;
        public String pay_money;
        public String point_money;
        public String goods_num;
        public String balance_money;
        public String buyer_message;
        public String is_invoice;
        public String invoice_money;
        public String invoice_delivery_money;
        public String website_id;
        public String invoice_status;
        /**
         * delivery, invoice and the four config objects are single nested objects, while
         * express_type, goods_list, manjian_rule_list and coupon_list are lists. Any of them is
         * null until assigned.
         */
        public DeliveryDTO delivery;
        public InvoiceDTO invoice;
        public InvoiceConfigDTO invoice_config;
        public StoreConfigDTO store_config;
        public LocalConfigDTO local_config;
        public ExpressConfigDTO express_config;
        public List<ExpressTypeDTO> express_type;
        public List<GoodsListDTO> goods_list;
        public List<?> manjian_rule_list;
        public List<?> coupon_list;
        public ShopDTO shop;
        /**
         * limit_purchase reaches Goods12DTO through one more level. Reading it means checking
         * limit_purchase and then goods_12 for null in turn.
         */
        public LimitPurchaseDTO limit_purchase;

        /**
         * DeliveryDTO carries only delivery_type, as a String.
         */
        public static class DeliveryDTO {
            public String delivery_type;
        }

        /**
         * InvoiceDTO keeps invoice_content_array as a List<String>, and InvoiceConfigDTO keeps
         * invoice_content and type the same way.
         */
        public static class InvoiceDTO {
            public String invoice_delivery_money;
            public String invoice_rate;
            public List<String> invoice_content_array;
        }

        public static class InvoiceConfigDTO {
            public String invoice_status;
            public String invoice_money;
            public String invoice_rate;
            public List<String> invoice_content;
            public List<String> type;
        }

        /**
         * StoreConfigDTO, LocalConfigDTO and ExpressConfigDTO declare the same eight fields but
         * are separate types, so one cannot be assigned to another. A change to one shape has to
         * be repeated in the others for them to stay alike. Their value field is List<?>, so its
         * entries need a cast when read.
         */
        public static class StoreConfigDTO {
            public String site_id;
            public String app_module;
            public String config_key;
            public String create_time;
            public String modify_time;
            public String is_use;
            public String config_desc;
            public List<?> value;
        }

        public static class LocalConfigDTO {
            public String site_id;
            public String app_module;
            public String config_key;
            public String create_time;
            public String modify_time;
            public String is_use;
            public String config_desc;
            public List<?> value;
        }

        public static class ExpressConfigDTO {
            public String site_id;
            public String app_module;
            public String config_key;
            public String create_time;
            public String modify_time;
            public String is_use;
            public String config_desc;
            public List<?> value;
        }

        /**
         * ShopDTO only wraps its own ShopInfoDTO. That is a different class from
         * GoodsDetail.ShopInfoDTO despite the shared name, and this one has many more fields, all
         * Strings.
         */
        public static class ShopDTO {

            public ShopInfoDTO shop_info;

            public static class ShopInfoDTO {

                public String city;
                public String province;
                public String member_id;
                public String shop_shiyong;
                public String shop_baozh;
                public String is_own;
                public String address;
                public String longitude;
                public String close_info;
                public String ww;
                public String shop_open_fee;
                public String shop_xiaoxie;
                public String group_name;
                public String is_recommend;
                public String qq;
                public String logo;
                public String shop_status;
                public String create_time;
                public String shop_erxiaoshi;
                public String banner;
                public String name;
                public String latitude;
                public String site_id;
                public String shop_baozhrmb;
                public String site_name;
                public String shop_tuihuo;
                public String shop_desccredit;
                public String seo_keywords;
                public String category_id;
                public String level_name;
                public String shop_qtian;
                public String shop_deliverycredit;
                public String district_name;
                public String avatar;
                public String telephone;
                public String email;
                public String mobile;
                public String shop_servicecredit;
                public String city_name;
                public String shop_shiti;
                public String website_id;
                public String shop_sales;
                public String category_name;
                public String shop_baozhopen;
                public String seo_description;
                public String shop_zhping;
                public String username;
                public String account;
                public String account_withdraw;
                public String account_withdraw_apply;
                public String cert_id;
                public String commission_rate;
                public String community;
                public String community_name;
                public String district;
                public String end_time;
                public String expire_time;
                public String full_address;
                public String group_id;
                public String level_id;
                public String member_name;
                public String province_name;
                public String shop_adv;
                public String shop_free_time;
                public String sort;
                public String start_time;
                public String store_settlement_time;
                public String sub_num;
                public String work_week;
                public String workingtime;
            }
        }

        /**
         * LimitPurchaseDTO exposes a single field, goods_12, of type Goods12DTO, which holds goods
         * id, name, min_buy, max_buy and num as Strings.
         */
        public static class LimitPurchaseDTO {

            public Goods12DTO goods_12;

            public static class Goods12DTO {

                public String goods_id;
                public String goods_name;
                public String min_buy;
                public String max_buy;
                public String num;
            }
        }

        /**
         * Each ExpressTypeDTO carries only a title and a name, both Strings.
         */
        public static class ExpressTypeDTO {

            public String title;
            public String name;
        }

        /**
         * GoodsListDTO keeps every field as a String, including num, stock, min_buy, max_buy and
         * the money fields, unlike GoodsDetail where stock is an int. Quantity checks against
         * these values need parsing first.
         */
        public static class GoodsListDTO {

            public String site_id;
            public String site_name;
            public String sku_id;
            public String sku_name;
            public String price;
            public String is_virtual;
            public String is_free_shipping;
            public String goods_class;
            public String goods_class_name;
            public String goods_money;
            public String goods_id;
            public String goods_name;
            public String num;
            public String goods_image;
            public String stock;
            public String max_buy;
            public String min_buy;
            public String real_goods_money;
            public String point_price;
            public String promotion_money;
            public String point_money;
            public String coupon_money;
            public String discount_price;
            public String sku_image;
            public String is_own;
            public String member_id;
            public String verify_state;
            public String commission_rate;
            public String cost_price;
            public String shipping_template;
            public String weight;
            public String volume;
            public String sku_spec_format;
            public String goods_state;
            public String goods_zone;
            public String website_id;
            public String sku_no;
        }
    }
}
