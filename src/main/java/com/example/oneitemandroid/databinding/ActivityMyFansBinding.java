/*
 * Collects sixteen required views of the activity_my_fans layout, under a LinearLayout root, into
 * one binding object. inflate builds the tree and hands it to bind. bind walks the ids one by one
 * and breaks out of the labelled block at the first null, so only a run where every lookup
 * succeeds reaches the private constructor. The constructor takes the root plus those sixteen
 * views, in the same order bind looks them up, and stores each once.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.MeTitle;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyFansBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chaKan;

  /**
   * Typed as the imported CircleImageView class, so the view under iv_avatar must be that class or
   * a subclass of it.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final MeTitle metitle;

  /**
   * Fetched like any other view; bind sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView recView;

  /**
   * bind casts the lookup to CardView, so topLayout must be a CardView in the layout.
   */
  @NonNull
  public final CardView topLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView userName;

  /**
   * Seventeen parameters in a fixed order; bind passes them by position, so reordering either side
   * would misassign the same-typed TextViews without any compile error.
   */
  private ActivityMyFansBinding(@NonNull LinearLayout rootView, @NonNull TextView chaKan,
      @NonNull CircleImageView ivAvatar, @NonNull TextView levelName, @NonNull MeTitle metitle,
      @NonNull RecyclerView recView, @NonNull CardView topLayout, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvNickname, @NonNull TextView userName) {
    this.rootView = rootView;
    this.chaKan = chaKan;
    this.ivAvatar = ivAvatar;
    this.levelName = levelName;
    this.metitle = metitle;
    this.recView = recView;
    this.topLayout = topLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvNickname = tvNickname;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so inflate returns the layout root, which bind
    // requires, rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
    // parent.addView runs only on request; a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFansBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Sixteen lookups follow in this order; when several ids are absent, the first one checked
      // is reported, so a missing chaKan hides a missing userName.
      id = R.id.chaKan;
      TextView chaKan = rootView.findViewById(id);
      if (chaKan == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.levelName;
      TextView levelName = rootView.findViewById(id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.metitle;
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = rootView.findViewById(id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      CardView topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Every lookup passed; the root is cast to LinearLayout, which throws ClassCastException for
      // any other root type.
      return new ActivityMyFansBinding((LinearLayout) rootView, chaKan, ivAvatar, levelName, metitle,
          recView, topLayout, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvNickname, userName);
    }
    // id still holds the last id tried, the one that was null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
