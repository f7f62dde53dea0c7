/*
 * Shows a vertical ticker. This ViewFlipper slides the current item up and out every INTERVAL_MS
 * while the next item slides up from below. setViews replaces the children and gives each one a
 * click listener that reports its index and view to the current OnItemClickListener. Flipping
 * starts only when there are two or more items. The listener field is read at click time, so it
 * can be set before or after setViews.
 */
package com.pelbetec.library_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 垂直滚动的公告栏：每隔几秒向上翻到下一条。
 */
public class UPMarqueeView extends ViewFlipper {

    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;

    private OnItemClickListener onItemClickListener;

    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        // Y values are fractions of the view's own height. The incoming item moves from 1 (one
        // height below) to 0 and the outgoing one from 0 to -1, so both move up together over
        // ANIM_MS.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_MS);
        return animation;
    }

    /**
     * Replaces the items; flipping runs only when there is more than one.
     */
    public void setViews(List<View> views) {
        // Stopping first means that an empty or one-item list leaves no flipping running from the
        // previous set.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Captured for the lambda. Since all old children were removed, this index in the
            // given list is also the child index.
            final int position = i;
            final View view = views.get(i);
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, view);
                }
            });
            addView(view);
        }
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
