/*
 * Gives typed access to the dialog_user_agreement layout: a FrameLayout root holding six TextViews
 * and the ImageView withClose. A binding comes either from inflate, which builds the view tree and
 * delegates to bind, or from bind on a view already inflated. bind resolves the seven children one
 * at a time and constructs the binding only after all are found.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelNoTv;

  @NonNull
  public final TextView cancelYesTv;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final TextView titleTV;

  /**
   * This is the only child that is not a TextView; bind assigns its lookup to an ImageView.
   */
  @NonNull
  public final ImageView withClose;

  @NonNull
  public final TextView yxTV;

  @NonNull
  public final TextView zcTV;

  private DialogUserAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelNoTv, @NonNull TextView cancelYesTv, @NonNull TextView contentTV,
      @NonNull TextView titleTV, @NonNull ImageView withClose, @NonNull TextView yxTV,
      @NonNull TextView zcTV) {
    this.rootView = rootView;
    this.cancelNoTv = cancelNoTv;
    this.cancelYesTv = cancelYesTv;
    this.contentTV = contentTV;
    this.titleTV = titleTV;
    this.withClose = withClose;
    this.yxTV = yxTV;
    this.zcTV = zcTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachToParent stays false. The single
    // addView below attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // There are seven lookups in declaration order. If yxTV were missing, the first five would be
    // found, the message would name yxTV, and zcTV would never be searched.
    missingId: {
      id = R.id.cancelNoTv;
      TextView cancelNoTv = rootView.findViewById(id);
      if (cancelNoTv == null) {
        break missingId;
      }

      id = R.id.cancelYesTv;
      TextView cancelYesTv = rootView.findViewById(id);
      if (cancelYesTv == null) {
        break missingId;
      }

      id = R.id.contentTV;
      TextView contentTV = rootView.findViewById(id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.withClose;
      // The result of findViewById is assigned to ImageView, so a view with this id of another
      // type throws ClassCastException here.
      ImageView withClose = rootView.findViewById(id);
      if (withClose == null) {
        break missingId;
      }

      id = R.id.yxTV;
      TextView yxTV = rootView.findViewById(id);
      if (yxTV == null) {
        break missingId;
      }

      id = R.id.zcTV;
      TextView zcTV = rootView.findViewById(id);
      if (zcTV == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast needs the passed view to be a
      // FrameLayout.
      return new DialogUserAgreementBinding((FrameLayout) rootView, cancelNoTv, cancelYesTv,
          contentTV, titleTV, withClose, yxTV, zcTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
