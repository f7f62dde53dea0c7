/*
 * Wraps one inflated item_home_multi1_layout tree with a LinearLayout root and keeps a Banner, two
 * CardViews, a GridView and a UPMarqueeView as final fields. inflate builds the tree from
 * R.layout.item_home_multi1_layout and passes the root to bind. bind looks up all five ids in
 * order, returning a binding only when each is found and throwing NullPointerException with the
 * first missing id otherwise. Instances come only from bind, since the constructor is private.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.UPMarqueeView;
import com.youth.banner.Banner;

public final class ItemHomeMulti1LayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardViewFour;

    @NonNull
    public final GridView gvTabMenu;

    /**
     * Declared as UPMarqueeView, so the view with id marquee_s must be that class or a subclass,
     * or bind throws ClassCastException at its lookup.
     */
    @NonNull
    public final UPMarqueeView marqueeS;

    /**
     * Two parameters share the type CardView, so swapping cardView and cardViewFour here or in the
     * call in bind would compile and bind each field to the other view.
     */
    private ItemHomeMulti1LayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull CardView cardView, @NonNull CardView cardViewFour, @NonNull GridView gvTabMenu,
            @NonNull UPMarqueeView marqueeS) {
        this.rootView = rootView;
        this.banner = banner;
        this.cardView = cardView;
        this.cardViewFour = cardViewFour;
        this.gvTabMenu = gvTabMenu;
        this.marqueeS = marqueeS;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMulti1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMulti1LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false applies the parent's layout params to the root
        // without adding it; attaching is handled next.
        View root = inflater.inflate(R.layout.item_home_multi1_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMulti1LayoutBinding bind(@NonNull View rootView) {
        // Look up each required view; on the first one missing, break out with its id.
        int id;
        // id is set before each lookup, so a break leaves it on the failing view. For example, if
        // banner and cardView resolve but card_view_four does not, the message names
        // card_view_four, and gv_tab_menu and marquee_s are never looked up.
        missingId: {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.card_view_four;
            CardView cardViewFour = rootView.findViewById(id);
            if (cardViewFour == null) {
                break missingId;
            }

            id = R.id.gv_tab_menu;
            GridView gvTabMenu = rootView.findViewById(id);
            if (gvTabMenu == null) {
                break missingId;
            }

            id = R.id.marquee_s;
            UPMarqueeView marqueeS = rootView.findViewById(id);
            if (marqueeS == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, or ClassCastException is
            // thrown after all five lookups succeed.
            return new ItemHomeMulti1LayoutBinding((LinearLayout) rootView, banner, cardView,
                    cardViewFour, gvTabMenu, marqueeS);
        }
        // Reached only through a break; turns the failing id into its package:id/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
