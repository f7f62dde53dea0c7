/*
 * Shows a payment password dialog: the factory builds a fresh instance on each call, an optional
 * forget-password link is configured first, then showDialog inflates the layout, passes the
 * caller's finish listener to the password field and shows the dialog. The instance keeps the last
 * created Dialog so that dismiss can close it; setForgetPayPwdListener must run before showDialog
 * for the link to appear.
 */
package com.pelbetec.library_base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbetec.library_base.R;
import com.pelbetec.library_base.widget.PayPwdEditText;

/**
 * 支付输入框弹框
 */
public class PayDialog {
    private Context context;
    private Dialog dialog;
    private ForgetPayPwdListener forgetPayPwdListener;
    private String mForgetPayPwd;
    private PayDialog(Context context) {
        this.context = context;
    }

    public static PayDialog getInstance(Context context) {
        return new PayDialog(context);
    }

    public void showDialog(String title, PayPwdEditText.OnTextFinishListener onTextFinishListener, boolean isCancelable) {
        // Each call creates a new Dialog and overwrites the field, so dismiss only closes the most
        // recent one.
        dialog = new Dialog(context, R.style.Dialog);
        View view = LinearLayout.inflate(context, R.layout.input_dialog_lyaout, null);
        RelativeLayout empty_layout = view.findViewById(R.id.empty_layout);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_forget_pay = view.findViewById(R.id.tv_forget_pay_password);
        PayPwdEditText pay_password = view.findViewById(R.id.pay_password);
        // Tapping outside the input area closes the host activity as well
        empty_layout.setOnClickListener(v -> {
            ((Activity)context).finish();
            dismiss();
        });
        // The link is set up only when setForgetPayPwdListener stored a non-empty text before this
        // call.
        if (!TextUtils.isEmpty(mForgetPayPwd)) {
            tv_forget_pay.setVisibility(View.VISIBLE);
            tv_forget_pay.setText(mForgetPayPwd);
            tv_forget_pay.setOnClickListener(v -> {
                // The text may be stored with a null listener, in which case taps on the link do
                // nothing.
                if (forgetPayPwdListener != null) {
                    forgetPayPwdListener.OnClick();
                }
            });
        }
        pay_password.initStyle(R.drawable.item_edit_num_bg, 6,
                0.5f, R.color.gray_99, R.color.gray_99, 28);
        pay_password.setOnTextFinishListener(onTextFinishListener);
        tv_title.setText(TextUtils.isEmpty(title) ? "" : title);
        // A true flag leaves the Dialog's default cancelable state untouched.
        if (!isCancelable) {
            dialog.setCancelable(false);
        }
        dialog.setContentView(view);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public void setForgetPayPwdListener(String mForgetPayPwd, ForgetPayPwdListener forgetPayPwdListener) {
        // Empty text returns early and keeps any earlier text and listener, so the link cannot be
        // cleared through this method.
        if (TextUtils.isEmpty(mForgetPayPwd)) {
            return;
        }
        this.mForgetPayPwd = mForgetPayPwd;
        this.forgetPayPwdListener = forgetPayPwdListener;
    }

    public interface ForgetPayPwdListener{
        void OnClick();
    }
}
