/*
 * Exposes the five required views of the activity_modify_pay_pwd layout as final fields on a
 * LinearLayout-rooted binding. Creation runs through inflate into bind, which looks up each id in
 * turn. bind throws before construction if any lookup returns null, so a caller never sees a
 * partly filled binding.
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

public final class ActivityModifyPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBt;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final TextView tvGetCode;

  private ActivityModifyPayPwdBinding(@NonNull LinearLayout rootView, @NonNull Button addBt,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull MeTitle metitle,
      @NonNull TextView tvGetCode) {
    // Fields are assigned once and keep pointing at these views for the binding's lifetime, even
    // if the views are later removed from the tree.
    this.rootView = rootView;
    this.addBt = addBt;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.metitle = metitle;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_pay_pwd, parent, false);
    // Attaching happens only here, after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPayPwdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.add_bt;
      Button addBt = rootView.findViewById(id);
      if (addBt == null) {
        break missingId;
      }

      // Declared as EditText, so a view of a different class under et_code throws
      // ClassCastException instead of the missing-id error.
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.metitle;
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // All five lookups passed; the root is cast to LinearLayout to match getRoot's return type.
      return new ActivityModifyPayPwdBinding((LinearLayout) rootView, addBt, etCode, etPassword,
          metitle, tvGetCode);
    }
    // If tv_get_code alone were absent, id would still hold that id here and the message would end
    // with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
