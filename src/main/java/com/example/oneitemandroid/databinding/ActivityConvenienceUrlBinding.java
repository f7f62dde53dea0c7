/*
 * Inflates or wraps the activity_convenience_url layout and exposes its LinearLayout root and six
 * child views as typed final fields. Both inflate overloads end in bind, which finds each required
 * view under the given root once, in a fixed order. It then either builds the holder through the
 * private constructor or throws, naming the first id it could not find. Because every field comes
 * from lookups on one root, a holder always refers to views of a single tree.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class ActivityConvenienceUrlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressInfoTv;

    @NonNull
    public final TextView expressCompanyTitle;

    @NonNull
    public final ImageView metitle;

    @NonNull
    public final TextView orderSnInfo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout titleRelayout;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. Arguments are
     * positional and three of them are TextView, so reordering them at the call in bind would
     * still compile but wire the wrong views.
     */
    private ActivityConvenienceUrlBinding(@NonNull LinearLayout rootView, @NonNull TextView addressInfoTv,
            @NonNull TextView expressCompanyTitle, @NonNull ImageView metitle, @NonNull TextView orderSnInfo,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleRelayout) {
        this.rootView = rootView;
        this.addressInfoTv = addressInfoTv;
        this.expressCompanyTitle = expressCompanyTitle;
        this.metitle = metitle;
        this.orderSnInfo = orderSnInfo;
        this.recyclerView = recyclerView;
        this.titleRelayout = titleRelayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConvenienceUrlBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConvenienceUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and bind receives that root. The parent, when given, only supplies layout
        // params. Passing attachToParent true requires a non-null parent, since it is dereferenced
        // at addView.
        View root = inflater.inflate(R.layout.activity_convenience_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConvenienceUrlBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so when a null result breaks out of the block, id
        // still holds the missing view's id. The generic findViewById result is cast on
        // assignment, so a view with the right id but another class throws ClassCastException
        // instead.
        missingId: {
            id = R.id.address_info_tv;
            TextView addressInfoTv = rootView.findViewById(id);
            if (addressInfoTv == null) {
                break missingId;
            }

            id = R.id.express_company_title;
            TextView expressCompanyTitle = rootView.findViewById(id);
            if (expressCompanyTitle == null) {
                break missingId;
            }

            id = R.id.metitle;
            ImageView metitle = rootView.findViewById(id);
            if (metitle == null) {
                break missingId;
            }

            id = R.id.order_sn_info;
            TextView orderSnInfo = rootView.findViewById(id);
            if (orderSnInfo == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_relayout;
            RelativeLayout titleRelayout = rootView.findViewById(id);
            if (titleRelayout == null) {
                break missingId;
            }

            // Requires the layout's root itself to be a LinearLayout.
            return new ActivityConvenienceUrlBinding((LinearLayout) rootView, addressInfoTv, expressCompanyTitle,
                    metitle, orderSnInfo, recyclerView, titleRelayout);
        }
        // Reached only by a break. For example, with order_sn_info absent, the message reads
        // "Missing required view with ID: <package>:id/order_sn_info".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
