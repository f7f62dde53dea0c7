/*
 * Binds the activity_member_upgrade layout, whose root is a LinearLayout, to ten typed view
 * fields. Callers either inflate the layout here or pass an existing root to bind. Both paths end
 * in bind, which checks every required id in a fixed order and throws before constructing if any
 * is absent, so a returned binding always has every field filled.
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

public final class ActivityMemberUpgradeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBt;

  @NonNull
  public final EditText address;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView changeTV;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView districtTv;

  @NonNull
  public final TextView fullAddress;

  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final TextView moneyTV;

  @NonNull
  public final TextView provinceTv;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMemberUpgradeBinding(@NonNull LinearLayout rootView, @NonNull Button addBt,
      @NonNull EditText address, @NonNull LinearLayout centerLayout, @NonNull TextView changeTV,
      @NonNull TextView cityTv, @NonNull TextView districtTv, @NonNull TextView fullAddress,
      @NonNull MeTitle metitle, @NonNull TextView moneyTV, @NonNull TextView provinceTv) {
    this.rootView = rootView;
    this.addBt = addBt;
    this.address = address;
    this.centerLayout = centerLayout;
    this.changeTV = changeTV;
    this.cityTv = cityTv;
    this.districtTv = districtTv;
    this.fullAddress = fullAddress;
    this.metitle = metitle;
    this.moneyTV = moneyTV;
    this.provinceTv = provinceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: the null parent and false flag mean no layout params are
    // generated from a parent and the root is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root rather than the
    // parent, and that root can be handed to bind.
    View root = inflater.inflate(R.layout.activity_member_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberUpgradeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, so when several ids are missing
      // only the first is reported, for example add_bt ahead of provinceTv.
      id = R.id.add_bt;
      Button addBt = rootView.findViewById(id);
      if (addBt == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.changeTV;
      TextView changeTV = rootView.findViewById(id);
      if (changeTV == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.districtTv;
      TextView districtTv = rootView.findViewById(id);
      if (districtTv == null) {
        break missingId;
      }

      id = R.id.full_address;
      TextView fullAddress = rootView.findViewById(id);
      if (fullAddress == null) {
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

      id = R.id.provinceTv;
      TextView provinceTv = rootView.findViewById(id);
      if (provinceTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; otherwise ClassCastException is thrown after
      // all lookups have passed.
      return new ActivityMemberUpgradeBinding((LinearLayout) rootView, addBt, address,
          centerLayout, changeTV, cityTv, districtTv, fullAddress, metitle, moneyTV, provinceTv);
    }
    // id holds the failing lookup, which is turned into a resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
