/*
 * Binds the area_simpadapter_layout, a LinearLayout root with one required TextView. inflate
 * creates the tree and hands the root to bind. bind finds the child by id and either returns the
 * binding or throws, naming the missing id.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class AreaSimpadapterLayoutBinding implements ViewBinding {
    /**
     * The root passed to bind, and getRoot's result.
     */
    private final LinearLayout rootView;

    /**
     * Never null in a returned binding, because bind throws before construction if the lookup
     * fails.
     */
    public final TextView areAdapterTv;

    private AreaSimpadapterLayoutBinding(LinearLayout rootView, TextView areAdapterTv) {
        this.rootView = rootView;
        this.areAdapterTv = areAdapterTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AreaSimpadapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller must place the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AreaSimpadapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root; any attaching happens below and requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.area_simpadapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AreaSimpadapterLayoutBinding bind(@NonNull View rootView) {
        // A missing required view is reported by its resource name.
        int id;
        missingId: {
            // findViewById checks the root itself and then its descendants for this id.
            id = R.id.are_adapter_tv;
            TextView areAdapterTv = rootView.findViewById(id);
            if (areAdapterTv == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after the child was found, so a root of another type
            // throws ClassCastException here.
            return new AreaSimpadapterLayoutBinding((LinearLayout) rootView, areAdapterTv);
        }
        // With are_adapter_tv absent, the message ends in
        // com.example.oneitemandroid:id/are_adapter_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
