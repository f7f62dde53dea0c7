/*
 * One region record in which every field, including level, sort and the coordinates, is text, so
 * any ordering or distance code must parse them.
 */
package com.example.oneitemandroid.bean;

public class RegionsList {
    
    public String id;
    public String pid;
    public String shortname;
    public String name;
    public String level;
    public String longitude;
    public String latitude;
    public String sort;
    public String status;
}
