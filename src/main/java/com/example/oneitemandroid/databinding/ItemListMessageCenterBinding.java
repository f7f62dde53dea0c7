/*
 * Wraps a list item whose root is a CardView and exposes three text views and one image view.
 * Callers either inflate the layout or bind an existing view, and either way bind looks up all
 * four children before the private constructor stores them, so each public field is non-null once
 * an instance exists.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

/**
 * A view Binding object class for the {@code R.layout.item_list_message_center} layout file.
 */
public final class ItemListMessageCenterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final ImageView statusMsgImg;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind calls this private constructor, so every argument has already passed a null check.
   */
  private ItemListMessageCenterBinding(@NonNull CardView rootView, @NonNull TextView contentTv,
      @NonNull TextView msgTitle, @NonNull ImageView statusMsgImg, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.msgTitle = msgTitle;
    this.statusMsgImg = statusMsgImg;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the CardView root rather than the
    // parent. addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_list_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMessageCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Lookups run content_tv, msg_title, status_msg_img, time_tv in that order; if msg_title and
    // time_tv are both absent, the exception names msg_title, the first one tried.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = rootView.findViewById(id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.status_msg_img;
      ImageView statusMsgImg = rootView.findViewById(id);
      if (statusMsgImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemListMessageCenterBinding((CardView) rootView, contentTv, msgTitle,
          statusMsgImg, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
