/*
 * Carries a payment record as text fields, plus a nested data object of payment parameters. Gson
 * annotations tie at least one field to its JSON key.
 */
package com.example.oneitemandroid.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 支付信息
 */
public class PayInfo {

    public String id;
    public String site_id;
    public String type;
    public String pay_type;
    public String out_trade_no;
    public String pay_voucher;
    public String pay_no;
    public String trade_no;
    public String pay_detail;
    public String pay_body;
    public String pay_status;
    public String pay_time;
    public String event;
    public String return_url;
    public String mch_info;
    public String pay_money;
    public String pay_addon;
    public String open_cash;
    public String create_time;
    public WechatsBean data;
    public static class WechatsBean {

        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        /**
         * timestamp is an int, unlike the text fields around it, so an unset value reads as 0.
         */
        public int timestamp;
        /**
         * package is a Java keyword and cannot be a field name. SerializedName maps the JSON key
         * package onto packageX, in both directions, for Gson.
         */
        @SerializedName("package")
        public String packageX;
        public String sign;

    }
}
