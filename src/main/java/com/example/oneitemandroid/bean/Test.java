/*
 * Mirrors a member profile with nested authentication and level details, in the same shape as
 * UserInfo. The difference is that many IDs, counters and flags are typed int here where UserInfo
 * uses String. Test also holds member_level_info as a field, while UserInfo has task_level and
 * task_level_name, which Test lacks. Copying between the two classes field by field therefore
 * needs a parse or a toString for each mismatched type.
 */
package com.example.oneitemandroid.bean;

public class Test {

    /**
     * int fields such as member_id, status and is_auth stay 0 when unset, so an absent value and a
     * real 0 look the same. The String fields stay null instead.
     */
    public int member_id;
    public int password;
    public String ticket;
    public String username;
    public String realname;
    public int member_level;
    public int member_grade;
    public int member_agent;
    public String member_agent_name;
    public int task_agent;
    public String task_agent_name;
    public String member_label;
    public String member_label_name;
    public String mobile;
    public String email;
    public int status;
    public String qq_openid;
    public String wx_openid;
    public String account5;
    public String growth;
    public int is_auth;
    public int is_edit_username;
    public int source_member;
    public String balance;
    public String balance_money;
    /**
     * birthday is an int here but a long in UserInfo. Copying from this class to UserInfo widens
     * the value safely, but copying the other way needs a narrowing cast that can drop high bits.
     */
    public int birthday;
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
    public AuthInfoDTO auth_info;
    public String point;
    public String task_full_address;
    public MemberLevelInfoDTO member_level_info;
    public int button_switch;
    public int sign_days_series;

    /**
     * Authentication details; audit_time and create_time are ints here, unlike the String forms in
     * UserInfo.AuthInfoDTO.
     */
    public static class AuthInfoDTO {

        public int auth_id;
        public int member_id;
        public String auth_card_name;
        public String auth_card_no;
        public String auth_card_front;
        public String auth_card_back;
        public String auth_card_hand;
        public int status;
        public int audit_time;
        public String remark;
        public String member_username;
        public int create_time;
    }

    /**
     * Level settings in which rates such as one_rate and bonus_rate are text, while counts such as
     * team_count and send_point are ints.
     */
    public static class MemberLevelInfoDTO {

        public int level_id;
        public String level_name;
        public String growth;
        public String order_money;
        public int is_default;
        public int status;
        public int sort;
        public int spread_count;
        public String consume_discount;
        public String point_feedback;
        public int is_free_shipping;
        public String remark;
        public int is_recommend;
        public int order_num;
        public int team_order_num;
        public String team_order_money;
        public int team_count;
        public int team_level;
        public int team_type;
        public int team_number;
        public int charge_type;
        public String charge_rule;
        public int level_type;
        public String one_rate;
        public String two_rate;
        public String three_rate;
        public String bonus_rate;
        public String send_coupon;
        public int send_point;
        public String send_balance;
        public String bg_color;
    }
}
