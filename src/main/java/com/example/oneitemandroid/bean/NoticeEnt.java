package com.example.oneitemandroid.bean;

import java.util.List;

public class NoticeEnt {

    public int count;
    public int page_count;
    public List<PopularAvd> list;


}
