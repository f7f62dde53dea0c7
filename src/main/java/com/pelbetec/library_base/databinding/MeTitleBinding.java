/*
 * Gives typed access to the me_title layout: eight child views, made up of text views, image
 * views, a plain View and a RelativeLayout, under a LinearLayout root. inflate creates the layout
 * unattached and passes it to bind. bind finds the eight children one by one. It returns a binding
 * only when all eight exist and otherwise throws an exception naming the first ID that was not
 * found.
 */
package com.pelbetec.library_base.databinding;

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

import com.pelbetec.library_base.R;

public final class MeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ctitle;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final View pubDivView;

  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final TextView titleLeftTxt;

  @NonNull
  public final ImageView titleRightImg;

  @NonNull
  public final TextView titleRightTxt;

  @NonNull
  public final RelativeLayout toolBar;

  private MeTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView ctitle,
      @NonNull ImageView imageview2, @NonNull View pubDivView, @NonNull ImageView titleLeftImg,
      @NonNull TextView titleLeftTxt, @NonNull ImageView titleRightImg,
      @NonNull TextView titleRightTxt, @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.ctitle = ctitle;
    this.imageview2 = imageview2;
    this.pubDivView = pubDivView;
    this.titleLeftImg = titleLeftImg;
    this.titleLeftTxt = titleLeftTxt;
    this.titleRightImg = titleRightImg;
    this.titleRightTxt = titleRightTxt;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.me_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeTitleBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress so the exception after the labelled block can name it.
    int id;
    missingId: {
      // Eight lookups follow in a fixed order, and the first null result ends the block.
      id = R.id.ctitle;
      TextView ctitle = rootView.findViewById(id);
      if (ctitle == null) {
        break missingId;
      }

      id = R.id.imageview2;
      ImageView imageview2 = rootView.findViewById(id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.pub_div_view;
      // Looked up as a plain View, so this ID may be any kind of view.
      View pubDivView = rootView.findViewById(id);
      if (pubDivView == null) {
        break missingId;
      }

      id = R.id.title_left_img;
      ImageView titleLeftImg = rootView.findViewById(id);
      if (titleLeftImg == null) {
        break missingId;
      }

      id = R.id.title_left_txt;
      TextView titleLeftTxt = rootView.findViewById(id);
      if (titleLeftTxt == null) {
        break missingId;
      }

      id = R.id.title_right_img;
      ImageView titleRightImg = rootView.findViewById(id);
      if (titleRightImg == null) {
        break missingId;
      }

      id = R.id.title_right_txt;
      TextView titleRightTxt = rootView.findViewById(id);
      if (titleRightTxt == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Every child was found; a root that is not a LinearLayout makes this cast throw.
      return new MeTitleBinding((LinearLayout) rootView, ctitle, imageview2, pubDivView,
          titleLeftImg, titleLeftTxt, titleRightImg, titleRightTxt, toolBar);
    }
    // E.g. with tool_bar missing, the seven earlier checks pass, id is left at R.id.tool_bar, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
