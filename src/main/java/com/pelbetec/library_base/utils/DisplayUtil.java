/*
 * Converts dp values to pixels at the display density of the given context.
 */
package com.pelbetec.library_base.utils;

import android.content.Context;

public class DisplayUtil {

    /**
     * dp 转 px，四舍五入到整像素
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
