/*
 * Gives typed access to layout_error: an icon, two text views and a retry Button under a
 * LinearLayout root. Both inflate overloads finish in bind. bind checks the four IDs in a fixed
 * order and builds the binding only if every one is found; otherwise it throws an exception naming
 * the first missing ID.
 */
package com.pelbetec.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbetec.library_base.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final TextView netErr;

  @NonNull
  public final Button tvErrorRetry;

  @NonNull
  public final TextView tvErrorText;

  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErrorIcon,
      @NonNull TextView netErr, @NonNull Button tvErrorRetry, @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.ivErrorIcon = ivErrorIcon;
    this.netErr = netErr;
    this.tvErrorRetry = tvErrorRetry;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the new root whether or not it is added below. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so a failed check can report it.
    int id;
    missingId: {
      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = rootView.findViewById(id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      // Checked second, so a layout lacking both this and iv_error_icon reports only
      // iv_error_icon.
      id = R.id.net_err;
      TextView netErr = rootView.findViewById(id);
      if (netErr == null) {
        break missingId;
      }

      id = R.id.tv_error_retry;
      // The view with this ID must be a Button despite its name, or the lookup throws.
      Button tvErrorRetry = rootView.findViewById(id);
      if (tvErrorRetry == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      // All four children were found, and the root must be a LinearLayout for this cast to pass.
      return new LayoutErrorBinding((LinearLayout) rootView, ivErrorIcon, netErr, tvErrorRetry,
          tvErrorText);
    }
    // getResourceName turns the numeric ID into its name for the message, and it throws if the ID
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
