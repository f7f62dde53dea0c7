/*
 * Holds a member profile with nearly every value as text, including IDs, flags and counters, plus
 * nested authentication data and a level-settings type. Only birthday and sex are primitive, so
 * checks on fields such as status or is_auth need parsing or string comparison. The fields line up
 * by name with Test, though several of them differ in type.
 */
package com.example.oneitemandroid.bean;

/**
 * 用户信息
 */
public class UserInfo {

    public String member_id;
    public String poString;
    public String password;
    public String ticket;
    public String username;
    public String realname;
    public String member_level;
    public String member_grade;
    public String member_agent;
    public String member_agent_name;
    public String task_agent;
    public String task_agent_name;
    public String member_label;
    public String member_label_name;
    public String mobile;
    public String email;
    public String status;
    public String qq_openid;
    public String wx_openid;
    public String account5;
    public String growth;
    public String is_auth;
    public String is_edit_username;
    public String source_member;
    public String balance;
    public String balance_money;
    /**
     * birthday is the one long field; an unset value reads as 0.
     */
    public long birthday;
    /**
     * sex is an int, so an unset value is 0 rather than null like the String fields around it.
     */
    public int sex;
    public String qq;
    public String location;
    public String headimg;
    public String baidu_openid;
    public String douyin_openid;
    public String toutiao_openid;
    public String wx_unionid;
    public String nickname;
    public String ali_openid;
    public String member_level_name;
    public String member_grade_name;
    /**
     * auth_info is null until filled, and its AuthInfoDTO keeps every field, audit_time and
     * create_time included, as text.
     */
    public AuthInfoDTO auth_info;
    public String point;
    public String task_level;
    public String task_level_name;
    public String task_full_address;
    public String sign_days_series;
    public String button_switch;
    public static class AuthInfoDTO {

        public String auth_id;
        public String member_id;
        public String auth_card_name;
        public String auth_card_no;
        public String auth_card_front;
        public String auth_card_back;
        public String auth_card_hand;
        public String status;
        public String audit_time;
        public String remark;
        public String member_username;
        public String create_time;
    }

    /**
     * Level settings in the same shape as Test.MemberLevelInfoDTO but entirely text. Its fields
     * poString_feedback and send_poString do not share names with point_feedback and send_point
     * there, so name-based copying between the two classes skips them.
     */
    public static class MemberLevelInfoDTO {

        public String level_id;
        public String level_name;
        public String growth;
        public String order_money;
        public String is_default;
        public String status;
        public String sort;
        public String spread_count;
        public String consume_discount;
        public String poString_feedback;
        public String is_free_shipping;
        public String remark;
        public String is_recommend;
        public String order_num;
        public String team_order_num;
        public String team_order_money;
        public String team_count;
        public String team_level;
        public String team_type;
        public String team_number;
        public String charge_type;
        public String charge_rule;
        public String level_type;
        public String one_rate;
        public String two_rate;
        public String three_rate;
        public String bonus_rate;
        public String send_coupon;
        public String send_poString;
        public String send_balance;
        public String bg_color;
    }
}
