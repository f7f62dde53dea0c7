/*
 * Gives typed access to the nine child views of the activity_user_login layout, which has a
 * LinearLayout root. The inflate overloads produce the tree and bind resolves every child id under
 * its root. A binding comes back only when all nine are found; otherwise bind throws, naming the
 * first missing id.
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

public final class ActivityUserLoginBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout, and the value getRoot returns.
     */
    private final LinearLayout rootView;

    public final CheckBox agreeCheck;

    public final ImageView codeImg;

    public final Button eBtnLogin;

    public final TextView goRegister;

    public final EditText idEtCode;

    public final EditText idEtPassword;

    public final EditText idEtUsername;

    public final TextView xieYi;

    public final TextView yinSi;

    /**
     * Stores the views bind found; as a private constructor it can only be reached through bind.
     */
    private ActivityUserLoginBinding(LinearLayout rootView, CheckBox agreeCheck, ImageView codeImg,
            Button eBtnLogin, TextView goRegister, EditText idEtCode, EditText idEtPassword,
            EditText idEtUsername, TextView xieYi, TextView yinSi) {
        this.rootView = rootView;
        this.agreeCheck = agreeCheck;
        this.codeImg = codeImg;
        this.eBtnLogin = eBtnLogin;
        this.goRegister = goRegister;
        this.idEtCode = idEtCode;
        this.idEtPassword = idEtPassword;
        this.idEtUsername = idEtUsername;
        this.xieYi = xieYi;
        this.yinSi = yinSi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false means the root is neither given parent layout parameters nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated root; with true, inflate would hand back
        // parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_user_login, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserLoginBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // R.id constants are app-wide, so agree_check, xie_yi and yin_si are the same ids the
            // register binding uses; the search is still limited to this root.
            id = R.id.agree_check;
            CheckBox agreeCheck = rootView.findViewById(id);
            if (agreeCheck == null) {
                break missingId;
            }

            id = R.id.code_img;
            ImageView codeImg = rootView.findViewById(id);
            if (codeImg == null) {
                break missingId;
            }

            id = R.id.e_btn_login;
            // The view under e_btn_login must be a Button or a subclass; anything else throws
            // ClassCastException at this assignment instead of the missing-view exception.
            Button eBtnLogin = rootView.findViewById(id);
            if (eBtnLogin == null) {
                break missingId;
            }

            id = R.id.go_register;
            TextView goRegister = rootView.findViewById(id);
            if (goRegister == null) {
                break missingId;
            }

            id = R.id.id_et_code;
            EditText idEtCode = rootView.findViewById(id);
            if (idEtCode == null) {
                break missingId;
            }

            id = R.id.id_et_password;
            EditText idEtPassword = rootView.findViewById(id);
            if (idEtPassword == null) {
                break missingId;
            }

            id = R.id.id_et_username;
            EditText idEtUsername = rootView.findViewById(id);
            if (idEtUsername == null) {
                break missingId;
            }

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

            // Only reached when all nine fields are non-null, which is what lets the fields be
            // final and used without null checks.
            return new ActivityUserLoginBinding((LinearLayout) rootView, agreeCheck, codeImg,
                    eBtnLogin, goRegister, idEtCode, idEtPassword, idEtUsername, xieYi, yinSi);
        }
        // id names the view that came back null, e.g. com.example.oneitemandroid:id/code_img when
        // code_img is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
