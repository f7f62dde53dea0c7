/*
 * Binds the views of the input_dialog_lyaout layout to typed fields: an empty_layout container, a
 * PayPwdEditText and two text views under a RelativeLayout root. Both inflate methods end in bind.
 * bind looks up each ID in turn and either builds the binding or throws an exception naming the
 * first ID it could not find.
 */
package com.pelbetec.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbetec.library_base.R;
import com.pelbetec.library_base.widget.PayPwdEditText;

public final class InputDialogLyaoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final PayPwdEditText payPassword;

  @NonNull
  public final TextView tvForgetPayPassword;

  @NonNull
  public final TextView tvTitle;

  private InputDialogLyaoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull PayPwdEditText payPassword,
      @NonNull TextView tvForgetPayPassword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.payPassword = payPassword;
    this.tvForgetPayPassword = tvForgetPayPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogLyaoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller has to add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogLyaoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off even when attaching, so the parent only shapes the root's layout params
    // and the view is added below instead.
    View root = inflater.inflate(R.layout.input_dialog_lyaout, parent, false);
    // When attachToParent is true, the parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogLyaoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.empty_layout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.pay_password;
      PayPwdEditText payPassword = rootView.findViewById(id);
      if (payPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_pay_password;
      TextView tvForgetPayPassword = rootView.findViewById(id);
      if (tvForgetPayPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws.
      return new InputDialogLyaoutBinding((RelativeLayout) rootView, emptyLayout, payPassword,
          tvForgetPayPassword, tvTitle);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
