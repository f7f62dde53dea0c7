/*
 * Wraps one inflated item_function_menu_layout tree with a LinearLayout root and holds its
 * ImageView and TextView as final fields. inflate builds the tree from
 * R.layout.item_function_menu_layout and calls bind. bind looks up both ids and either returns the
 * binding or throws NullPointerException naming the first one missing.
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

public final class ItemFunctionMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMenuIcon;

    @NonNull
    public final TextView tvMenuName;

    private ItemFunctionMenuLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMenuIcon, @NonNull TextView tvMenuName) {
        this.rootView = rootView;
        this.ivMenuIcon = ivMenuIcon;
        this.tvMenuName = tvMenuName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFunctionMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFunctionMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params; adding the root is decided
        // by attachToParent.
        View root = inflater.inflate(R.layout.item_function_menu_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFunctionMenuLayoutBinding bind(@NonNull View rootView) {
        // Look up each required view; on the first one missing, break out with its id.
        int id;
        // id holds the id being sought, so after a break it identifies the missing view. For
        // example, if iv_menu_icon is absent, tv_menu_name is never checked.
        missingId: {
            id = R.id.iv_menu_icon;
            ImageView ivMenuIcon = rootView.findViewById(id);
            if (ivMenuIcon == null) {
                break missingId;
            }

            id = R.id.tv_menu_name;
            TextView tvMenuName = rootView.findViewById(id);
            if (tvMenuName == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
            return new ItemFunctionMenuLayoutBinding((LinearLayout) rootView, ivMenuIcon,
                    tvMenuName);
        }
        // Reached only through a break; converts the failing id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
