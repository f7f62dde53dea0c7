/*
 * Gates a ViewPager's touch handling with one flag. When scanScroll is false, both
 * onInterceptTouchEvent and onTouchEvent return false without reaching the ViewPager code, so
 * swipes go to the child views and never turn pages.
 */
package com.pelbetec.library_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipe paging can be switched off; setCurrentItem still works.
 */
public class HackyViewPager extends ViewPager {

    private boolean scanScroll = true;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** false 禁止左右滑动 */
    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && short-circuits, so the superclass does not see the event at all while paging is off.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }
}
