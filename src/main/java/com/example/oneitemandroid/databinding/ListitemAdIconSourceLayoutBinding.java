/*
 * Binds listitem_ad_icon_source_layout, a RelativeLayout root that is also exposed as
 * iconSourceLayout. The root holds an icon ImageView, a source TextView and a dislike ImageView
 * inside a FrameLayout. It is used on its own through inflate, or nested, since the ad item
 * bindings in this package call its bind on a container view they found by ID. bind casts the root
 * first, then resolves the four children in a fixed order and throws with the name of the first
 * missing ID.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class ListitemAdIconSourceLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both parameters.
   */
  public final RelativeLayout iconSourceLayout;

  public final ImageView ivListitemDislike;

  public final FrameLayout ivListitemDislikeLayout;

  public final ImageView ivListitemIcon;

  public final TextView tvListitemAdSource;

  private ListitemAdIconSourceLayoutBinding(RelativeLayout rootView,
      RelativeLayout iconSourceLayout, ImageView ivListitemDislike,
      FrameLayout ivListitemDislikeLayout, ImageView ivListitemIcon, TextView tvListitemAdSource) {
    this.rootView = rootView;
    this.iconSourceLayout = iconSourceLayout;
    this.ivListitemDislike = ivListitemDislike;
    this.ivListitemDislikeLayout = ivListitemDislikeLayout;
    this.ivListitemIcon = ivListitemIcon;
    this.tvListitemAdSource = tvListitemAdSource;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListitemAdIconSourceLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListitemAdIconSourceLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_ad_icon_source_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from an enclosing binding, rootView is the container view found there, so it must
   * be a RelativeLayout or the cast below throws ClassCastException before any child is checked.
   */
  public static ListitemAdIconSourceLayoutBinding bind(View rootView) {
    // The root view itself is the icon source layout.
    RelativeLayout iconSourceLayout = (RelativeLayout) rootView;

    // A missing view leaves the block with its ID kept in id for the error below.
    int id;
    missingId: {
      id = R.id.iv_listitem_dislike;
      ImageView ivListitemDislike = rootView.findViewById(id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      // The dislike image is looked up before its enclosing FrameLayout, and that order decides
      // which ID the error names when both are absent.
      id = R.id.iv_listitem_dislike_layout;
      FrameLayout ivListitemDislikeLayout = rootView.findViewById(id);
      if (ivListitemDislikeLayout == null) {
        break missingId;
      }

      id = R.id.iv_listitem_icon;
      ImageView ivListitemIcon = rootView.findViewById(id);
      if (ivListitemIcon == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_source;
      TextView tvListitemAdSource = rootView.findViewById(id);
      if (tvListitemAdSource == null) {
        break missingId;
      }

      // Every child was found; the same root object fills both the rootView and iconSourceLayout
      // slots.
      return new ListitemAdIconSourceLayoutBinding((RelativeLayout) rootView, iconSourceLayout,
          ivListitemDislike, ivListitemDislikeLayout, ivListitemIcon, tvListitemAdSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
