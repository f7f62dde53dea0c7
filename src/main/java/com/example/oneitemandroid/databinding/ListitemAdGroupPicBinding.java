/*
 * Binds listitem_ad_group_pic, a layout rooted at a TTNativeAdView that nests two sub-layouts and
 * adds three ImageViews, a LinearLayout group and a description TextView. bind walks the IDs in a
 * fixed order. For each nested sub-layout, it finds the container view and hands it to that
 * sub-layout's own bind, so the result holds child binding objects rather than raw views. A
 * missing view in this layout jumps to the shared error path. A missing view inside a sub-layout
 * throws from that sub-layout's bind before the later lookups here run.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.example.oneitemandroid.R;

public final class ListitemAdGroupPicBinding implements ViewBinding {
  private final TTNativeAdView rootView;

  /**
   * Nested binding built from the view with the ad_title_creative_btn_layout ID; its own fields
   * give access to the views inside that sub-layout.
   */
  public final ListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout;

  /**
   * Nested binding for the icon and source sub-layout; its bind requires the found container view
   * to be a RelativeLayout.
   */
  public final ListitemAdIconSourceLayoutBinding iconSourceLayout;

  public final ImageView ivListitemImage1;

  public final ImageView ivListitemImage2;

  public final ImageView ivListitemImage3;

  public final LinearLayout layoutImageGroup;

  public final TextView tvListitemAdDesc;

  private ListitemAdGroupPicBinding(TTNativeAdView rootView,
      ListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout,
      ListitemAdIconSourceLayoutBinding iconSourceLayout, ImageView ivListitemImage1,
      ImageView ivListitemImage2, ImageView ivListitemImage3, LinearLayout layoutImageGroup,
      TextView tvListitemAdDesc) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.iconSourceLayout = iconSourceLayout;
    this.ivListitemImage1 = ivListitemImage1;
    this.ivListitemImage2 = ivListitemImage2;
    this.ivListitemImage3 = ivListitemImage3;
    this.layoutImageGroup = layoutImageGroup;
    this.tvListitemAdDesc = tvListitemAdDesc;
  }

  @Override
  public TTNativeAdView getRoot() {
    return rootView;
  }

  public static ListitemAdGroupPicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListitemAdGroupPicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_ad_group_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListitemAdGroupPicBinding bind(View rootView) {
    // A missing view leaves the block with its ID kept in id for the error below.
    int id;
    missingId: {
      id = R.id.ad_title_creative_btn_layout;
      View adTitleCreativeBtnLayout = rootView.findViewById(id);
      if (adTitleCreativeBtnLayout == null) {
        break missingId;
      }
      // Delegating here, before the later lookups, means a failure inside the sub-layout surfaces
      // as that binding's exception, not as this method's error message.
      ListitemAdTitleCreativeBtnLayoutBinding binding_adTitleCreativeBtnLayout = ListitemAdTitleCreativeBtnLayoutBinding.bind(adTitleCreativeBtnLayout);

      id = R.id.icon_source_layout;
      View iconSourceLayout = rootView.findViewById(id);
      if (iconSourceLayout == null) {
        break missingId;
      }
      ListitemAdIconSourceLayoutBinding binding_iconSourceLayout = ListitemAdIconSourceLayoutBinding.bind(iconSourceLayout);

      // The three image views are checked one at a time, so the first absent one stops the scan
      // and its ID is the one reported.
      id = R.id.iv_listitem_image1;
      ImageView ivListitemImage1 = rootView.findViewById(id);
      if (ivListitemImage1 == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image2;
      ImageView ivListitemImage2 = rootView.findViewById(id);
      if (ivListitemImage2 == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image3;
      ImageView ivListitemImage3 = rootView.findViewById(id);
      if (ivListitemImage3 == null) {
        break missingId;
      }

      id = R.id.layout_image_group;
      LinearLayout layoutImageGroup = rootView.findViewById(id);
      if (layoutImageGroup == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_desc;
      TextView tvListitemAdDesc = rootView.findViewById(id);
      if (tvListitemAdDesc == null) {
        break missingId;
      }

      // The root must be a TTNativeAdView or this cast throws ClassCastException, even though both
      // nested bindings were already built from views inside it.
      return new ListitemAdGroupPicBinding((TTNativeAdView) rootView, binding_adTitleCreativeBtnLayout, binding_iconSourceLayout, ivListitemImage1, ivListitemImage2, ivListitemImage3, layoutImageGroup, tvListitemAdDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
