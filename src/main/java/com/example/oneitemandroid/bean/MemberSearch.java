/*
 * Holds one member lookup result with seven String fields and no logic.
 */
package com.example.oneitemandroid.bean;

public class MemberSearch {

    public String member_level;
    public String member_id;
    public String member_level_name;
    public String username;
    public String nickname;
    public String headimg;
    public String mobile;
}
