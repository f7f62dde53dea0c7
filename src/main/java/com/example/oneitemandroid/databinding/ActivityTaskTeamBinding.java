/*
 * Binds sixteen child views of the activity_task_team layout to public final fields, under a
 * LinearLayout root. Each inflate overload builds the tree and hands its root to bind. bind looks
 * the ids up under that root one at a time and stops at the first one it cannot find. The private
 * constructor runs only after all sixteen are found, so no field of a returned binding is null,
 * and no lookup is repeated after binding.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.MeTitle;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTaskTeamBinding implements ViewBinding {
    /**
     * Root of the bound tree, which getRoot returns; it is the view given to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView chaKan;

    public final CircleImageView ivAvatar;

    public final LinearLayout leftLayout;

    public final TextView levelName;

    public final MeTitle metitle;

    public final CardView topLayout;

    public final TextView tv1;

    public final TextView tv10;

    public final TextView tv2;

    public final TextView tv5;

    public final TextView tv6;

    public final TextView tv7;

    public final TextView tv8;

    public final TextView tv9;

    public final TextView tvNickname;

    public final TextView userName;

    /**
     * Stores the arguments as given, with no checks of its own; the only caller is bind, and it
     * passes only views it has found.
     */
    private ActivityTaskTeamBinding(LinearLayout rootView, TextView chaKan, CircleImageView ivAvatar,
            LinearLayout leftLayout, TextView levelName, MeTitle metitle, CardView topLayout,
            TextView tv1, TextView tv10, TextView tv2, TextView tv5, TextView tv6, TextView tv7,
            TextView tv8, TextView tv9, TextView tvNickname, TextView userName) {
        this.rootView = rootView;
        this.chaKan = chaKan;
        this.ivAvatar = ivAvatar;
        this.leftLayout = leftLayout;
        this.levelName = levelName;
        this.metitle = metitle;
        this.topLayout = topLayout;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv2 = tv2;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvNickname = tvNickname;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached,
        // so the caller must place getRoot() in a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, which bind expects; if inflate attached the
        // view, it would return parent instead.
        View root = inflater.inflate(R.layout.activity_task_team, parent, false);
        if (attachToParent) {
            // Attaching here requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskTeamBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The ids are checked in the sorted order of their field names, which decides what is
            // reported when several are missing: if both chaKan and userName are absent, only
            // chaKan's name appears.
            id = R.id.chaKan;
            final TextView chaKan = rootView.findViewById(id);
            if (chaKan == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            final CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.leftLayout;
            final LinearLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.levelName;
            final TextView levelName = rootView.findViewById(id);
            if (levelName == null) {
                break missingId;
            }

            id = R.id.metitle;
            // findViewById casts to the declared type on assignment, so a view of another class
            // under this id throws ClassCastException here instead of reporting a missing view.
            final MeTitle metitle = rootView.findViewById(id);
            if (metitle == null) {
                break missingId;
            }

            id = R.id.topLayout;
            final CardView topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv1;
            final TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            // In the sorted order tv10 comes before tv2, so if both are absent, tv10 is the one
            // named in the exception.
            id = R.id.tv10;
            final TextView tv10 = rootView.findViewById(id);
            if (tv10 == null) {
                break missingId;
            }

            id = R.id.tv2;
            final TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv5;
            final TextView tv5 = rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            final TextView tv6 = rootView.findViewById(id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv7;
            final TextView tv7 = rootView.findViewById(id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv8;
            final TextView tv8 = rootView.findViewById(id);
            if (tv8 == null) {
                break missingId;
            }

            id = R.id.tv9;
            final TextView tv9 = rootView.findViewById(id);
            if (tv9 == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            final TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.userName;
            final TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // The cast to LinearLayout only runs once every child was found, so a root of the
            // wrong type is detected after the lookups and not before.
            return new ActivityTaskTeamBinding((LinearLayout) rootView, chaKan, ivAvatar,
                    leftLayout, levelName, metitle, topLayout, tv1, tv10, tv2, tv5, tv6, tv7, tv8,
                    tv9, tvNickname, userName);
        }
        // id is the last value assigned, which is the id that came back null; for example, a
        // missing tv_nickname gives a message ending in :id/tv_nickname.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
