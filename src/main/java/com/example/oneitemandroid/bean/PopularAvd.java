/*
 * A promotion entry made of text fields, an int is_top, and long create and modify times that stay
 * 0 when unset.
 */
package com.example.oneitemandroid.bean;

/**
 * 平台推广
 */
public class PopularAvd {
    public String id;
    public String title;
    public String receiving_type;
    public String receiving_name;
    public String content;
    public int is_top;
    public long create_time;
    public long modify_time;
}
