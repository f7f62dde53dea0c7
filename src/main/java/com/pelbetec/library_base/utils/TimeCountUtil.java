/*
 * Runs a countdown on a verification-code button. CountDownTimer calls onTick at each interval,
 * which keeps the TextView disabled and shows the seconds left. onFinish puts back the text
 * captured in the constructor and enables the view again. The caller still has to call start() for
 * any of this to run.
 */
package com.pelbetec.library_base.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时：倒计时期间按钮不可点，显示剩余秒数，结束后恢复原文字
 */
public class TimeCountUtil extends CountDownTimer {

    private final TextView textView;
    private final CharSequence originalText;

    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        // Read before any tick rewrites the text, so this is the button's label at construction
        // time, and onFinish restores exactly that.
        this.originalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set on every tick, so the view stays disabled even if something enables it
        // mid-countdown.
        textView.setEnabled(false);
        // Rounded up, so the first tick shows the full count (60 rather than 59).
        textView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setText(originalText);
        textView.setEnabled(true);
    }
}
