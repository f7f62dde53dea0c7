/*
 * Gives typed access to the fragment_cates layout: a ConstraintLayout root with a FrameLayout
 * banner container, the RecyclerViews cateList and goodsList, a search EditText and ImageView, the
 * RelativeLayout titleRalayout, and two plain Views, divView and fakeStatusBar. inflate builds the
 * tree and hands it to bind. bind checks the eight ids in a fixed order and returns a binding only
 * if every one is present, otherwise throwing with the missing id's name.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class FragmentCatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView cateList;

  /**
   * This field and fakeStatusBar are typed as plain View, so bind accepts whatever widget carries
   * their ids.
   */
  @NonNull
  public final View divView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final ImageView imgeSearch;

  @NonNull
  public final RelativeLayout titleRalayout;

  @NonNull
  public final EditText tvSearch;

  private FragmentCatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull RecyclerView cateList,
      @NonNull View divView, @NonNull View fakeStatusBar, @NonNull RecyclerView goodsList,
      @NonNull ImageView imgeSearch, @NonNull RelativeLayout titleRalayout,
      @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.cateList = cateList;
    this.divView = divView;
    this.fakeStatusBar = fakeStatusBar;
    this.goodsList = goodsList;
    this.imgeSearch = imgeSearch;
    this.titleRalayout = titleRalayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root its layout params. Attaching
    // happens only through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatesBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The eight lookups stop at the first absent id. For instance, if goodsList is missing, the
    // first four views are found, imgeSearch, titleRalayout and tv_search are never searched, and
    // the error names goodsList.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.cateList;
      RecyclerView cateList = rootView.findViewById(id);
      if (cateList == null) {
        break missingId;
      }

      id = R.id.divView;
      // View-typed lookups such as this one and fake_status_bar can fail only when the id is
      // absent, never because of the widget's type.
      View divView = rootView.findViewById(id);
      if (divView == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.goodsList;
      RecyclerView goodsList = rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.imgeSearch;
      ImageView imgeSearch = rootView.findViewById(id);
      if (imgeSearch == null) {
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

      // The cast needs the passed view to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentCatesBinding((ConstraintLayout) rootView, bannerContainer, cateList,
          divView, fakeStatusBar, goodsList, imgeSearch, titleRalayout, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
