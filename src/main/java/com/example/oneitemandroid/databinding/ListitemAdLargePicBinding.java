/*
 * Binds listitem_ad_large_pic, a layout rooted at a TTNativeAdView with one large ImageView, a
 * description TextView and two nested sub-layout bindings. bind looks up each ID in a fixed order.
 * For the title/creative-button container and the icon/source container, it passes the found view
 * to that sub-layout's bind, so their views are reached through child binding objects. Any missing
 * view stops the process with an exception, thrown either from this bind or from a nested one.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.example.oneitemandroid.R;

public final class ListitemAdLargePicBinding implements ViewBinding {
  private final TTNativeAdView rootView;

  /**
   * Uses the same nested binding type as the group-picture item, so both item layouts expose the
   * same title and button sub-views.
   */
  public final ListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout;

  public final ListitemAdIconSourceLayoutBinding iconSourceLayout;

  public final ImageView ivListitemImage;

  public final TextView tvListitemAdDesc;

  private ListitemAdLargePicBinding(TTNativeAdView rootView,
      ListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout,
      ListitemAdIconSourceLayoutBinding iconSourceLayout, ImageView ivListitemImage,
      TextView tvListitemAdDesc) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.iconSourceLayout = iconSourceLayout;
    this.ivListitemImage = ivListitemImage;
    this.tvListitemAdDesc = tvListitemAdDesc;
  }

  @Override
  public TTNativeAdView getRoot() {
    return rootView;
  }

  public static ListitemAdLargePicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListitemAdLargePicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_ad_large_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListitemAdLargePicBinding bind(View rootView) {
    // A missing view leaves the block with its ID kept in id for the error below.
    int id;
    missingId: {
      id = R.id.ad_title_creative_btn_layout;
      View adTitleCreativeBtnLayout = rootView.findViewById(id);
      if (adTitleCreativeBtnLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so any view missing inside it throws from there before
      // icon_source_layout is searched.
      ListitemAdTitleCreativeBtnLayoutBinding binding_adTitleCreativeBtnLayout = ListitemAdTitleCreativeBtnLayoutBinding.bind(adTitleCreativeBtnLayout);

      id = R.id.icon_source_layout;
      View iconSourceLayout = rootView.findViewById(id);
      if (iconSourceLayout == null) {
        break missingId;
      }
      // That nested bind casts the found view to RelativeLayout, so the container with this ID
      // must be of that type.
      ListitemAdIconSourceLayoutBinding binding_iconSourceLayout = ListitemAdIconSourceLayoutBinding.bind(iconSourceLayout);

      id = R.id.iv_listitem_image;
      ImageView ivListitemImage = rootView.findViewById(id);
      if (ivListitemImage == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_desc;
      TextView tvListitemAdDesc = rootView.findViewById(id);
      if (tvListitemAdDesc == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a TTNativeAdView or the cast throws
      // ClassCastException.
      return new ListitemAdLargePicBinding((TTNativeAdView) rootView, binding_adTitleCreativeBtnLayout, binding_iconSourceLayout, ivListitemImage, tvListitemAdDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
