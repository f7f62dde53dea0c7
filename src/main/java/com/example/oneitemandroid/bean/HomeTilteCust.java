/*
 * Title row item: the constructor stores the given text, and getItemType marks every instance as
 * type 3.
 */
package com.example.oneitemandroid.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeTilteCust implements MultiItemEntity {

    public String title;

    public HomeTilteCust(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
