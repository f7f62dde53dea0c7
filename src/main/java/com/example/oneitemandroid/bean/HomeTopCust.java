/*
 * Groups the menu, slide and PopularAvd lists into one item of fixed type 1. All three lists stay
 * null until assigned.
 */
package com.example.oneitemandroid.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeTopCust implements MultiItemEntity {

    public List<HomeFunctionMenuEntity> menuList;

    public List<HomeSlideEntity> advList;

    public List<PopularAvd> popularAvds;

    @Override
    public int getItemType() {
        return 1;
    }
}
