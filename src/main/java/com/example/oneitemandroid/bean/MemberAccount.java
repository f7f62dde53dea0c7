/*
 * Holds account amounts as Strings, an int is_pay_password, and a list of TransferDataDTO entries.
 * Each entry names a left and a right account type, with a rate and title for each side.
 */
package com.example.oneitemandroid.bean;

import java.util.List;

public class MemberAccount {

    public String bean;
    public String balance;
    public String frozen;
    public String give_is_use;
    public String point;
    public String point_price;
    public String balance_money;

    public int is_pay_password;
    public List<TransferDataDTO> transfer_data;

    public static class TransferDataDTO {

        public String key;
        public String name;
        public String left_account_type;
        public String left_rate;
        public String right_account_type;
        public String right_rate;
        public String left_title;
        public String right_title;
    }
}
