/*
 * Binds the thirteen child views of the activity_user_register layout, under a LinearLayout root,
 * to public final fields. The inflate overloads create the tree and pass its root to bind. bind
 * looks up each id in a fixed order and calls the private constructor only once every one is
 * found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class ActivityUserRegisterBinding implements ViewBinding {
    /**
     * The root that getRoot returns, typed as LinearLayout by the cast in bind.
     */
    private final LinearLayout rootView;

    public final CheckBox agreeCheck;

    public final TextView goLogin;

    public final Button registerBtn;

    public final EditText rgCode;

    public final ImageView rgCodeImg;

    public final EditText rgMobile;

    public final EditText rgPassword;

    public final EditText rgRePassword;

    public final EditText smsCode;

    public final EditText sourseMember;

    public final TextView winCodeNum;

    public final TextView xieYi;

    public final TextView yinSi;

    /**
     * Assigns fields without checks; bind, its only caller, guarantees that every argument is
     * non-null.
     */
    private ActivityUserRegisterBinding(LinearLayout rootView, CheckBox agreeCheck, TextView goLogin,
            Button registerBtn, EditText rgCode, ImageView rgCodeImg, EditText rgMobile,
            EditText rgPassword, EditText rgRePassword, EditText smsCode, EditText sourseMember,
            TextView winCodeNum, TextView xieYi, TextView yinSi) {
        this.rootView = rootView;
        this.agreeCheck = agreeCheck;
        this.goLogin = goLogin;
        this.registerBtn = registerBtn;
        this.rgCode = rgCode;
        this.rgCodeImg = rgCodeImg;
        this.rgMobile = rgMobile;
        this.rgPassword = rgPassword;
        this.rgRePassword = rgRePassword;
        this.smsCode = smsCode;
        this.sourseMember = sourseMember;
        this.winCodeNum = winCodeNum;
        this.xieYi = xieYi;
        this.yinSi = yinSi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller must add getRoot() to a window or container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, not parent, so bind gets the view its
        // lookups expect.
        View root = inflater.inflate(R.layout.activity_user_register, parent, false);
        if (attachToParent) {
            // Calling this with a null parent and attachToParent true throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserRegisterBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.agree_check;
            CheckBox agreeCheck = rootView.findViewById(id);
            if (agreeCheck == null) {
                break missingId;
            }

            // Resource names are case-sensitive, so this id must be spelled go_Login in the layout
            // exactly as written here.
            id = R.id.go_Login;
            TextView goLogin = rootView.findViewById(id);
            if (goLogin == null) {
                break missingId;
            }

            id = R.id.register_btn;
            Button registerBtn = rootView.findViewById(id);
            if (registerBtn == null) {
                break missingId;
            }

            id = R.id.rg_code;
            // EditText fields such as rgCode need the layout view to be an EditText or a subclass;
            // another class throws ClassCastException on assignment.
            EditText rgCode = rootView.findViewById(id);
            if (rgCode == null) {
                break missingId;
            }

            id = R.id.rg_code_img;
            ImageView rgCodeImg = rootView.findViewById(id);
            if (rgCodeImg == null) {
                break missingId;
            }

            id = R.id.rg_mobile;
            EditText rgMobile = rootView.findViewById(id);
            if (rgMobile == null) {
                break missingId;
            }

            id = R.id.rg_password;
            EditText rgPassword = rootView.findViewById(id);
            if (rgPassword == null) {
                break missingId;
            }

            id = R.id.rg_re_password;
            EditText rgRePassword = rootView.findViewById(id);
            if (rgRePassword == null) {
                break missingId;
            }

            id = R.id.sms_code;
            EditText smsCode = rootView.findViewById(id);
            if (smsCode == null) {
                break missingId;
            }

            id = R.id.sourse_member;
            EditText sourseMember = rootView.findViewById(id);
            if (sourseMember == null) {
                break missingId;
            }

            id = R.id.win_code_num;
            TextView winCodeNum = rootView.findViewById(id);
            if (winCodeNum == null) {
                break missingId;
            }

            // xie_yi and yin_si are the same app-wide ids as in the login binding; findViewById
            // only looks inside this root, so the two layouts do not interfere.
            id = R.id.xie_yi;
            TextView xieYi = rootView.findViewById(id);
            if (xieYi == null) {
                break missingId;
            }

            id = R.id.yin_si;
            TextView yinSi = rootView.findViewById(id);
            if (yinSi == null) {
                break missingId;
            }

            // Runs only after all thirteen lookups succeeded; a root that is not a LinearLayout
            // fails in this cast.
            return new ActivityUserRegisterBinding((LinearLayout) rootView, agreeCheck, goLogin,
                    registerBtn, rgCode, rgCodeImg, rgMobile, rgPassword, rgRePassword, smsCode,
                    sourseMember, winCodeNum, xieYi, yinSi);
        }
        // id holds the failed lookup's id, so a missing sms_code gives a message ending in
        // :id/sms_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
