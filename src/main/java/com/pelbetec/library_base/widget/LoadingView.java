/*
 * A ProgressBar subclass with the code and XML-inflation constructors, adding no behaviour of its
 * own.
 */
package com.pelbetec.library_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载中转圈（layout_loading 的根视图）
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
