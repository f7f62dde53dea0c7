/*
 * Binds the activity_my_qrcode layout, whose root is a RelativeLayout, to seven typed view fields.
 * inflate builds the tree and delegates to bind. bind resolves each view by id in a fixed order
 * and stops at the first that is absent, so only a complete set reaches the private constructor.
 * getRoot returns the RelativeLayout directly, so callers need no cast.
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
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.MeTitle;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyQrcodeBinding implements ViewBinding {
  /**
   * The declared root type; bind's cast and getRoot's return type both depend on it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Declared LinearLayout, so the view under R.id.layout must be one for bind to succeed.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPhone;

  private ActivityMyQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout layout, @NonNull MeTitle metitle,
      @NonNull ImageView qrCode, @NonNull TextView tvLevel, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ivAvatar = ivAvatar;
    this.layout = layout;
    this.metitle = metitle;
    this.qrCode = qrCode;
    this.tvLevel = tvLevel;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout's root; addView below attaches
    // it when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_my_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrcodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The order of these seven lookups decides which id the error names when more than one is
      // missing, for example backImg before qrCode.
      id = R.id.backImg;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.metitle;
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every lookup has
      // passed.
      return new ActivityMyQrcodeBinding((RelativeLayout) rootView, backImg, ivAvatar, layout,
          metitle, qrCode, tvLevel, tvPhone);
    }
    // Reached only by a break; id names the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
