/*
 * Switches a FrameLayout between its content children and an empty-state view. On first use,
 * showEmpty inflates layout_empty into the frame. It then fills the icon and text and shows only
 * that child. showContent shows every other child and hides the empty view. Once inflated, the
 * empty view stays attached and visibility alone decides what appears, so children added later are
 * shown or hidden on the next call.
 */
package com.pelbetec.library_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelbetec.library_base.databinding.LayoutEmptyBinding;

/**
 * A FrameLayout whose XML children are the content; showEmpty swaps them for the layout_empty
 * view (icon and text) and showContent swaps back.
 */
public class FrameEmptyLayout extends FrameLayout {

    private LayoutEmptyBinding emptyBinding;

    public FrameEmptyLayout(Context context) {
        super(context);
    }

    public FrameEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 显示内容，隐藏空布局 */
    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Until showEmpty has run there is no empty view, so every child is made visible.
            if (emptyBinding != null && child == emptyBinding.getRoot()) {
                child.setVisibility(GONE);
            } else {
                child.setVisibility(VISIBLE);
            }
        }
    }

    /** 显示空布局 */
    public void showEmpty(int iconRes, String text) {
        if (emptyBinding == null) {
            // attachToRoot true adds the empty view as the last child, drawn above the content;
            // later calls reuse it.
            emptyBinding = LayoutEmptyBinding.inflate(LayoutInflater.from(getContext()), this, true);
        }
        emptyBinding.ivEmptyIcon.setImageResource(iconRes);
        emptyBinding.tvEmptyText.setText(text);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child other than the empty root is hidden, whatever visibility the caller had
            // given it.
            child.setVisibility(child == emptyBinding.getRoot() ? VISIBLE : GONE);
        }
    }

    /** 同 showEmpty */
    public void setEmptyView(int iconRes, String text) {
        showEmpty(iconRes, text);
    }
}
