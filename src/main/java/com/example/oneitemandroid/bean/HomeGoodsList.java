/*
 * Wraps one page of HomeGoodsListCust items with its count and page_count.
 */
package com.example.oneitemandroid.bean;

import java.util.List;

public class HomeGoodsList {

    public int count;
    public int page_count;
    public List<HomeGoodsListCust> list;


}
