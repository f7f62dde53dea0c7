/*
 * Holds one slide entry with all eight fields as Strings, none parsed here.
 */
package com.example.oneitemandroid.bean;

public  class HomeSlideEntity {

    public String ap_id;
    public String adv_id;
    public String adv_title;
    public String adv_url;
    public String slide_sort;
    public String background;
    public String adv_image;
    public String price;
}
