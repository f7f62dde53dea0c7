/*
 * One agent entry; area_level is an int and the rest are text.
 */
package com.example.oneitemandroid.bean;

/**
 * 社区团队
 */
public class TaskagentList {

    public String agent_id;
    public String agent_name;
    public String upgrade_money;
    public int area_level;
    public String sort;
}
