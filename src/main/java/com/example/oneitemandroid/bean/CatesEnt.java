/*
 * Holds one category's fields as public Strings.
 */
package com.example.oneitemandroid.bean;

public class CatesEnt {

    public String level;
    public String category_id_1;
    public String category_id_2;
    public String category_id_3;
    public String sort;
    public String category_name;
    public String short_name;
    public String image;
    public String image_adv;
    public String pid;
    public String category_id;
    /**
     * isSelect is the only non-String field and starts false on every new instance.
     */
    public boolean isSelect = false;
}
