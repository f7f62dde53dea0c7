/*
 * Binds the activity_payment_result layout, under a RelativeLayout root, to typed fields: a
 * MeTitle title, a result image, and four text views, including back_home and open_order. inflate
 * builds the tree and passes the root to bind. bind finds six required children in a fixed order
 * and throws, naming the first missing ID, if any is absent. Otherwise bind hands the views to the
 * private constructor, so every field is non-null and final.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.MeTitle;

public final class ActivityPaymentResultBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, because bind casts the view it receives to this type before
   * storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backHome;

  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final TextView openOrder;

  @NonNull
  public final ImageView paymentresultImg;

  @NonNull
  public final TextView paymentresultTv;

  @NonNull
  public final TextView timeTv;

  /**
   * The constructor is private, so only bind creates instances, after it has confirmed that each
   * argument is non-null.
   */
  private ActivityPaymentResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backHome, @NonNull MeTitle metitle, @NonNull TextView openOrder,
      @NonNull ImageView paymentresultImg, @NonNull TextView paymentresultTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.metitle = metitle;
    this.openOrder = openOrder;
    this.paymentresultImg = paymentresultImg;
    this.paymentresultTv = paymentresultTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape layout params without attaching the root. attachToParent
    // then adds the root through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // back_home is looked up first and time_tv last. That order decides which ID the exception
    // names when more than one view is missing.
    missingId: {
      id = R.id.back_home;
      TextView backHome = rootView.findViewById(id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.metitle;
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.open_order;
      TextView openOrder = rootView.findViewById(id);
      if (openOrder == null) {
        break missingId;
      }

      id = R.id.paymentresult_img;
      ImageView paymentresultImg = rootView.findViewById(id);
      if (paymentresultImg == null) {
        break missingId;
      }

      id = R.id.paymentresult_tv;
      TextView paymentresultTv = rootView.findViewById(id);
      if (paymentresultTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // This line is reached only when all six views were found. A root of any class other than
      // RelativeLayout throws ClassCastException at this cast.
      return new ActivityPaymentResultBinding((RelativeLayout) rootView, backHome, metitle,
          openOrder, paymentresultImg, paymentresultTv, timeTv);
    }
    // For example, if paymentresult_img is missing, back_home, metitle and open_order are found
    // first. id stays at R.id.paymentresult_img, and the message ends with its name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
