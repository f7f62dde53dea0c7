/*
 * Wraps a single text field, path, with no other data or behavior.
 */
package com.example.oneitemandroid.bean;

/**
 * 海报生成
 */
public class SharePoster {

    public String path;
}
