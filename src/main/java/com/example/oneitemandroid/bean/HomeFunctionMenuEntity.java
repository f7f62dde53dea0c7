/*
 * Holds a title, a key and two icon fields: icons as an int and icon as a String.
 */
package com.example.oneitemandroid.bean;

public class HomeFunctionMenuEntity {

    public String title;
    public int icons;
    public String icon;
    public String key;
}
