/*
 * Holds typed references to six child views of the activity_balance_transfer layout: two
 * EditTexts, two TextViews, a Button and a MeTitle. Obtain it from inflate or bind. bind looks up
 * each view by id and returns the binding only when all are present; otherwise it throws, naming
 * the first missing one.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.MeTitle;

public final class ActivityBalanceTransferBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final TextView moneyTV;

  @NonNull
  public final Button submitBtn1;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Private; only bind constructs instances, after its checks.
   */
  private ActivityBalanceTransferBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtMoney, @NonNull EditText edtPhone, @NonNull MeTitle metitle,
      @NonNull TextView moneyTV, @NonNull Button submitBtn1, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.edtMoney = edtMoney;
    this.edtPhone = edtPhone;
    this.metitle = metitle;
    this.moneyTV = moneyTV;
    this.submitBtn1 = submitBtn1;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that root is always the layout itself, which is the
    // view bind needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_balance_transfer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceTransferBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Setting id before each lookup lets the code after the block report exactly which view was
    // missing.
    missingId: {
      id = R.id.edtMoney;
      EditText edtMoney = rootView.findViewById(id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.metitle;
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.moneyTV;
      TextView moneyTV = rootView.findViewById(id);
      if (moneyTV == null) {
        break missingId;
      }

      id = R.id.submit_btn1;
      Button submitBtn1 = rootView.findViewById(id);
      if (submitBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast can throw ClassCastException for a
      // root that is not a LinearLayout.
      return new ActivityBalanceTransferBinding((LinearLayout) rootView, edtMoney, edtPhone,
          metitle, moneyTV, submitBtn1, tvPrompt);
    }
    // Throws a NullPointerException carrying the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
