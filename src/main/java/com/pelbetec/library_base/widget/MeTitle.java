/*
 * Builds a title bar by inflating me_title into this vertical LinearLayout and reading
 * android:text and android:hint from its XML attributes. The constructor sets the centre title
 * and, when the hint is non-empty, shows the right-hand text. The setters then attach click
 * listeners and change the title at runtime.
 */
package com.pelbetec.library_base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pelbetec.library_base.databinding.MeTitleBinding;

/**
 * 通用标题栏（布局 me_title）：左侧返回图标、居中标题、右侧文字按钮。
 * In XML, android:text sets the centre title and android:hint the right-hand button text (the
 * right button stays hidden without it); both are framework attributes, so no attrs.xml is needed.
 */
public class MeTitle extends LinearLayout {

    /**
     * The order of this array fixes the TypedArray indexes read below: 0 is text and 1 is hint.
     */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint};

    private final MeTitleBinding binding;

    public MeTitle(Context context) {
        // With null attrs the attribute block is skipped, so a bar built in code starts with the
        // layout's own title and right-hand visibility.
        this(context, null);
    }

    public MeTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = MeTitleBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
            CharSequence title = typedArray.getText(0);
            CharSequence rightText = typedArray.getText(1);
            // Recycled as soon as both values are read; the values stay usable after that.
            typedArray.recycle();
            // A missing android:text leaves whatever title the layout defines.
            if (title != null) {
                binding.ctitle.setText(title);
            }
            // isEmpty treats null and an empty hint alike, so either leaves the right-hand text as
            // the layout has it.
            if (!TextUtils.isEmpty(rightText)) {
                binding.titleRightTxt.setText(rightText);
                binding.titleRightTxt.setVisibility(View.VISIBLE);
            }
        }
    }

    /** 左侧图标点击 */
    public void setlImgClick(View.OnClickListener listener) {
        binding.titleLeftImg.setOnClickListener(listener);
    }

    /** 设置居中标题 */
    public void setcTxt(String text) {
        binding.ctitle.setText(text);
    }

    /** 右侧文字点击 */
    public void setrTxtClick(View.OnClickListener listener) {
        binding.titleRightTxt.setOnClickListener(listener);
    }
}
