/*
 * Wraps one inflated fragment_notifications tree with a LinearLayout root and holds one ImageView
 * and three TextViews as final fields. inflate creates the tree from
 * R.layout.fragment_notifications and calls bind. bind looks up the four ids in order and returns
 * a binding only when all are found; otherwise it throws NullPointerException with the missing
 * id's resource name.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class FragmentNotificationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatarUser;

    @NonNull
    public final TextView loginOut;

    @NonNull
    public final TextView nicknameUser;

    @NonNull
    public final TextView userId;

    /**
     * Private, so instances exist only after bind has confirmed all four views are present.
     */
    private FragmentNotificationsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView avatarUser, @NonNull TextView loginOut,
            @NonNull TextView nicknameUser, @NonNull TextView userId) {
        this.rootView = rootView;
        this.avatarUser = avatarUser;
        this.loginOut = loginOut;
        this.nicknameUser = nicknameUser;
        this.userId = userId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attachToRoot false gives the root the parent's layout params;
        // adding the root to parent is left to the check below.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this line
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        // Look up each required view; on the first one missing, break out with its id.
        int id;
        // Each id is stored before its lookup, so a break leaves id pointing at the absent view.
        // For example, a missing login_out stops the checks after avatar_user, and nickname_user
        // and user_id are never looked up.
        missingId: {
            id = R.id.avatar_user;
            ImageView avatarUser = rootView.findViewById(id);
            if (avatarUser == null) {
                break missingId;
            }

            id = R.id.login_out;
            TextView loginOut = rootView.findViewById(id);
            if (loginOut == null) {
                break missingId;
            }

            id = R.id.nickname_user;
            TextView nicknameUser = rootView.findViewById(id);
            if (nicknameUser == null) {
                break missingId;
            }

            id = R.id.user_id;
            TextView userId = rootView.findViewById(id);
            if (userId == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentNotificationsBinding((LinearLayout) rootView, avatarUser, loginOut,
                    nicknameUser, userId);
        }
        // Only reached by a break; names the missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
