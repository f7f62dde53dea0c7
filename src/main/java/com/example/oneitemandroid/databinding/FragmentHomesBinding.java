/*
 * Wraps one inflated fragment_homes view tree and keeps direct references to six of its views as
 * fields, so callers use these fields instead of searching the tree again. Either inflate overload
 * builds the tree from R.layout.fragment_homes and passes its root to bind. bind finds each
 * required view by id and either returns a filled instance or throws, naming the first id it could
 * not find. The constructor is private, so bind is the only source of instances, and every field
 * is final and set once, so a binding points at the same views for its whole life.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class FragmentHomesBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, whose return type is narrowed from View to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divView;

    @NonNull
    public final View fakeStatusBar;

    @NonNull
    public final ImageView imgeSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout titleRalayout;

    @NonNull
    public final EditText tvSearch;

    /**
     * Parameter order must match the single call in bind; several neighbours share the type View,
     * so a swap would still compile but bind the wrong view.
     */
    private FragmentHomesBinding(@NonNull ConstraintLayout rootView, @NonNull View divView,
            @NonNull View fakeStatusBar, @NonNull ImageView imgeSearch,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleRalayout,
            @NonNull EditText tvSearch) {
        this.rootView = rootView;
        this.divView = divView;
        this.fakeStatusBar = fakeStatusBar;
        this.imgeSearch = imgeSearch;
        this.recyclerView = recyclerView;
        this.titleRalayout = titleRalayout;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent's layout params apply to the root
        // without adding it yet; attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_homes, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomesBinding bind(@NonNull View rootView) {
        // Look up each required view; on the first one missing, break out with its id.
        int id;
        // id is set before each lookup, so a break leaves it holding the view that was not found.
        // For example, if divView and fake_status_bar resolve but imgeSearch does not, id is
        // R.id.imgeSearch when control reaches the throw.
        missingId: {
            id = R.id.divView;
            View divView = rootView.findViewById(id);
            if (divView == null) {
                break missingId;
            }

            id = R.id.fake_status_bar;
            View fakeStatusBar = rootView.findViewById(id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.imgeSearch;
            ImageView imgeSearch = rootView.findViewById(id);
            if (imgeSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleRalayout;
            RelativeLayout titleRalayout = rootView.findViewById(id);
            if (titleRalayout == null) {
                break missingId;
            }

            id = R.id.tv_search;
            EditText tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentHomesBinding((ConstraintLayout) rootView, divView, fakeStatusBar,
                    imgeSearch, recyclerView, titleRalayout, tvSearch);
        }
        // Reached only through a break; turns the numeric id into its resource name, of the form
        // package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
