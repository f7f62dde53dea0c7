/*
 * Binds fourteen child views of the activity_user_center layout, under a LinearLayout root, to
 * public final fields. The inflate overloads create the tree and pass its root to bind. bind
 * searches the root's subtree for each id in sorted order and builds the binding only when all
 * fourteen are present, so every field of a returned binding refers to a live view in that tree.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.MeTitle;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserCenterBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, and getRoot returns it with its LinearLayout type.
     */
    private final LinearLayout rootView;

    public final TextView birthdayEt;

    public final TextView idTV;

    public final CircleImageView ivAvatar;

    public final MeTitle metitle;

    public final TextView nameTV;

    public final EditText nicknameTV;

    public final Button outBtn;

    public final LinearLayout payPsd;

    public final EditText phoneTV;

    public final TextView reName;

    public final LinearLayout reNameLayout;

    public final ImageView rightIocSmall;

    public final TextView sexEt;

    public final TextView textemailEdt;

    /**
     * Assignment only; all checking happens in bind, the only caller.
     */
    private ActivityUserCenterBinding(LinearLayout rootView, TextView birthdayEt, TextView idTV,
            CircleImageView ivAvatar, MeTitle metitle, TextView nameTV, EditText nicknameTV,
            Button outBtn, LinearLayout payPsd, EditText phoneTV, TextView reName,
            LinearLayout reNameLayout, ImageView rightIocSmall, TextView sexEt,
            TextView textemailEdt) {
        this.rootView = rootView;
        this.birthdayEt = birthdayEt;
        this.idTV = idTV;
        this.ivAvatar = ivAvatar;
        this.metitle = metitle;
        this.nameTV = nameTV;
        this.nicknameTV = nicknameTV;
        this.outBtn = outBtn;
        this.payPsd = payPsd;
        this.phoneTV = phoneTV;
        this.reName = reName;
        this.reNameLayout = reNameLayout;
        this.rightIocSmall = rightIocSmall;
        this.sexEt = sexEt;
        this.textemailEdt = textemailEdt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the returned root has no layout
        // parameters until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root rather than parent, so bind searches the
        // right subtree.
        View root = inflater.inflate(R.layout.activity_user_center, parent, false);
        if (attachToParent) {
            // This line dereferences parent, so callers passing true must also pass a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserCenterBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The lookup is scoped to rootView's subtree, so the same id used in another layout,
            // such as iv_avatar or metitle, cannot be picked up from outside it.
            id = R.id.birthday_et;
            TextView birthdayEt = rootView.findViewById(id);
            if (birthdayEt == null) {
                break missingId;
            }

            id = R.id.idTV;
            TextView idTV = rootView.findViewById(id);
            if (idTV == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.metitle;
            MeTitle metitle = rootView.findViewById(id);
            if (metitle == null) {
                break missingId;
            }

            id = R.id.nameTV;
            TextView nameTV = rootView.findViewById(id);
            if (nameTV == null) {
                break missingId;
            }

            id = R.id.nicknameTV;
            // Declared as EditText, so the view under this id must be an EditText or a subclass; a
            // plain TextView here throws ClassCastException on assignment.
            EditText nicknameTV = rootView.findViewById(id);
            if (nicknameTV == null) {
                break missingId;
            }

            id = R.id.outBtn;
            Button outBtn = rootView.findViewById(id);
            if (outBtn == null) {
                break missingId;
            }

            id = R.id.payPsd;
            LinearLayout payPsd = rootView.findViewById(id);
            if (payPsd == null) {
                break missingId;
            }

            id = R.id.phoneTV;
            EditText phoneTV = rootView.findViewById(id);
            if (phoneTV == null) {
                break missingId;
            }

            id = R.id.reName;
            TextView reName = rootView.findViewById(id);
            if (reName == null) {
                break missingId;
            }

            id = R.id.reNameLayout;
            LinearLayout reNameLayout = rootView.findViewById(id);
            if (reNameLayout == null) {
                break missingId;
            }

            id = R.id.right_ioc_small;
            ImageView rightIocSmall = rootView.findViewById(id);
            if (rightIocSmall == null) {
                break missingId;
            }

            id = R.id.sex_et;
            TextView sexEt = rootView.findViewById(id);
            if (sexEt == null) {
                break missingId;
            }

            id = R.id.textemail_edt;
            // Declared as TextView, so an EditText in the layout also fits, since EditText extends
            // TextView.
            TextView textemailEdt = rootView.findViewById(id);
            if (textemailEdt == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null; the root cast still throws
            // ClassCastException for a root that is not a LinearLayout.
            return new ActivityUserCenterBinding((LinearLayout) rootView, birthdayEt, idTV, ivAvatar, metitle, nameTV, nicknameTV, outBtn, payPsd, phoneTV, reName, reNameLayout, rightIocSmall, sexEt, textemailEdt);
        }
        // getResourceName turns the failed id into its package:type/entry form, e.g.
        // com.example.oneitemandroid:id/phoneTV when phoneTV is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
