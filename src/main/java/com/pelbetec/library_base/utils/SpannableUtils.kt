/*
 * Builds SpannableString copies of text with a RelativeSizeSpan over a chosen range, or a
 * ForegroundColorSpan taken from a color resource. Every span uses SPAN_INCLUSIVE_EXCLUSIVE, so
 * text inserted at the range start joins the span and text inserted at its end does not.
 */
package com.pelbetec.library_base.utils

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import androidx.core.content.ContextCompat

/**
 * @describe  Spannable 工具类
 */
object SpannableUtils {


    /**
     * @describe 最后一个字符放大
     */
    fun zoomLastString(strings: String, proportion: Float): SpannableString {
        val str = SpannableString(strings)
        // The span covers only the last index. For "12.5" (length 4) it runs from 3 to 4, so 1.5f
        // draws the 5 at 150% size. An empty string gives start -1, which setSpan rejects with
        // IndexOutOfBoundsException.
        str.setSpan(
                RelativeSizeSpan(proportion),
                strings.length - 1,
                strings.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return str
    }

    /**
     * @describe 起始字符放大
     */
    fun zoomStartString(strings: String?, proportion: Float): SpannableString {
        val str = SpannableString(strings)
        str.setSpan(
                RelativeSizeSpan(proportion),
                0,
                1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return str
    }

    /**
     * @describe 定制位置放大
     */
    fun zoomCustString(
            strings: String?,
            proportion: Float,
            start: Int,
            end: Int
    ): SpannableString {
        val str = SpannableString(strings)
        // start is inclusive and end exclusive. For example, 0 and 2 on "abc" scale "ab".
        str.setSpan(
                RelativeSizeSpan(proportion),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return str
    }

    /**
     * @describe 改变指定位置字体颜色
     */
    fun costColor(
            mContext: Context?,
            strings: SpannableString?,
            start: Int,
            end: Int,
            color: Int
    ): Spannable {
        // SpannableString copies both the text and the existing spans of strings. The color
        // resource id is then resolved through ContextCompat.getColor, which needs a non-null
        // mContext.
        val spannableString: Spannable = SpannableString(strings)
        spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext!!, color)),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
