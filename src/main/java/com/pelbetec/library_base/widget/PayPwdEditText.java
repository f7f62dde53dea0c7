package com.pelbetec.library_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

/**
 * 支付密码输入框：一个 EditText，画成 pwdLength 个格子，每输入一位显示一个圆点。
 * Text typed or set into it goes through the normal EditText path; when pwdLength characters
 * are in, OnTextFinishListener.onFinish receives them.
 */
public class PayPwdEditText extends EditText {

    private int pwdLength = 6;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pwdPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float pwdRadius;
    private OnTextFinishListener onTextFinishListener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setLongClickable(false);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(dp(1));
        pwdPaint.setColor(Color.BLACK);
        pwdPaint.setStyle(Paint.Style.FILL);
        pwdRadius = dp(6);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                if (onTextFinishListener == null) {
                    return;
                }
                String text = s.toString();
                onTextFinishListener.onAfterTextChanged(text);
                if (text.length() == pwdLength) {
                    onTextFinishListener.onFinish(text);
                }
            }
        });
    }

    /**
     * @param bgDrawableRes     background of the whole row of boxes
     * @param pwdLength         number of boxes (password length)
     * @param splitLineWidth    width of the lines between boxes, in dp
     * @param splitLineColorRes colour of those lines
     * @param pwdColorRes       colour of the dots
     * @param pwdTextSize       dot size in sp (the dot diameter is half of it)
     */
    public void initStyle(int bgDrawableRes, int pwdLength, float splitLineWidth, int splitLineColorRes,
                          int pwdColorRes, int pwdTextSize) {
        this.pwdLength = pwdLength;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        setBackgroundResource(bgDrawableRes);
        linePaint.setStrokeWidth(dp(splitLineWidth));
        linePaint.setColor(ContextCompat.getColor(getContext(), splitLineColorRes));
        pwdPaint.setColor(ContextCompat.getColor(getContext(), pwdColorRes));
        pwdRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, pwdTextSize,
                getResources().getDisplayMetrics()) / 4;
        invalidate();
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    /**
     * The background is drawn by View.draw; instead of the text and cursor this draws the split
     * lines and one dot per entered character.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float boxWidth = (float) getWidth() / pwdLength;
        float height = getHeight();
        for (int i = 1; i < pwdLength; i++) {
            canvas.drawLine(boxWidth * i, 0, boxWidth * i, height, linePaint);
        }
        int count = getText().length();
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(boxWidth * i + boxWidth / 2, height / 2, pwdRadius, pwdPaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnTextFinishListener {
        void onFinish(String text);

        void onAfterTextChanged(String text);
    }
}
