/*
 * Wraps one inflated item_address tree with a LinearLayout root and keeps a CheckBox, six
 * TextViews and a nested LinearLayout as final fields. Either inflate overload builds the tree
 * from R.layout.item_address and hands the root to bind. bind looks up all eight ids in order and
 * returns a binding only if every one resolves; otherwise it throws NullPointerException naming
 * the first missing id. The private constructor makes bind the only way to obtain an instance, so
 * no field is ever null.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class ItemAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is stored here; the checked state lives in the CheckBox view itself.
     */
    @NonNull
    public final CheckBox addCheck;

    @NonNull
    public final TextView addrEdit;

    @NonNull
    public final TextView addrTv;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView delAddBtn;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final TextView tel;

    @NonNull
    public final TextView user;

    /**
     * Argument order in bind must match this parameter list; most parameters are TextView, so a
     * swapped pair would compile and attach the wrong view to a field.
     */
    private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox addCheck,
            @NonNull TextView addrEdit, @NonNull TextView addrTv, @NonNull TextView address,
            @NonNull TextView delAddBtn, @NonNull LinearLayout layout1, @NonNull TextView tel,
            @NonNull TextView user) {
        this.rootView = rootView;
        this.addCheck = addCheck;
        this.addrEdit = addrEdit;
        this.addrTv = addrTv;
        this.address = address;
        this.delAddBtn = delAddBtn;
        this.layout1 = layout1;
        this.tel = tel;
        this.user = user;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root takes its layout params from parent without being
        // added; the optional add follows.
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        // Look up each required view; on the first one missing, break out with its id.
        int id;
        // id is updated before each of the eight lookups, so a break leaves it on the view that
        // failed. For example, if add_check, addr_edit and addr_tv resolve but address does not,
        // the exception names address, and the remaining four lookups never run.
        missingId: {
            id = R.id.add_check;
            CheckBox addCheck = rootView.findViewById(id);
            if (addCheck == null) {
                break missingId;
            }

            id = R.id.addr_edit;
            TextView addrEdit = rootView.findViewById(id);
            if (addrEdit == null) {
                break missingId;
            }

            id = R.id.addr_tv;
            TextView addrTv = rootView.findViewById(id);
            if (addrTv == null) {
                break missingId;
            }

            id = R.id.address;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.del_add_btn;
            TextView delAddBtn = rootView.findViewById(id);
            if (delAddBtn == null) {
                break missingId;
            }

            id = R.id.layout_1;
            LinearLayout layout1 = rootView.findViewById(id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.tel;
            // Like every lookup here, this one searches rootView and its descendants, so the view
            // may be nested at any depth below the root.
            TextView tel = rootView.findViewById(id);
            if (tel == null) {
                break missingId;
            }

            id = R.id.user;
            TextView user = rootView.findViewById(id);
            if (user == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; otherwise
            // ClassCastException is thrown here.
            return new ItemAddressBinding((LinearLayout) rootView, addCheck, addrEdit, addrTv,
                    address, delAddBtn, layout1, tel, user);
        }
        // Reached only through a break; getResourceName gives the id's package:id/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
