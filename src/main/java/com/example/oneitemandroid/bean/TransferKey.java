package com.example.oneitemandroid.bean;

/**
 * 积分进行转换
 */
public class TransferKey {

    /**
     * Null when the key is absent.
     */
    public TransferDataDTO transfer_data;
    public String money;
    public String point;
    public String balance_money;
    public String bean;
    /**
     * Read as a JSON boolean. A missing key leaves false.
     */
    public boolean has_pay_password;

    public static class TransferDataDTO {

        public String key;
        public String name;
        /**
         * int, while left_rate and right_rate are strings and must be parsed before use.
         */
        public int transfer_rate;
        public String left_title;
        public String left_account_type;
        public String left_rate;
        public String right_title;
        public String right_account_type;
        public String right_rate;
    }
}
