/*
 * Builds a small loading dialog in code: a padded, white, rounded card with a spinning ProgressBar
 * above a dark grey message. The one-argument constructor uses the default message. The window
 * background is made transparent so that only the rounded card shows. dp converts dip sizes to
 * pixels for the current display.
 */
package com.pelbetec.library_base.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载对话框：转圈加提示文字
 */
public class ProgressDialog extends Dialog {

    private static final String DEFAULT_MSG = "加载中...";

    public ProgressDialog(Context context) {
        this(context, DEFAULT_MSG);
    }

    public ProgressDialog(Context context, String msg) {
        super(context);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = dp(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 8));
        layout.setBackground(bg);

        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText(msg);
        message.setTextColor(Color.DKGRAY);
        message.setPadding(0, dp(context, 10), 0, 0);
        layout.addView(message);

        setContentView(layout);
        // Without a transparent window background, the dialog's default frame would show around
        // the card and hide its rounded corners.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private static int dp(Context context, float value) {
        // The cast truncates; for example, 10dp at density 2.625 is 26.25 and becomes 26 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
