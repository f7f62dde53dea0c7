/*
 * Holds typed references to nine child views of the activity_add_ship layout. Either inflate that
 * layout, which passes it on to bind, or call bind on a view that is already inflated. bind finds
 * each child by id and builds the instance, and it fails at once with the resource name of the
 * first missing view. The fields never change after construction, and getRoot returns the outer
 * LinearLayout.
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
import com.suke.widget.SwitchButton;

public final class ActivityAddShipBinding implements ViewBinding {
  /**
   * This is the view passed to bind, which casts it to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBt;

  @NonNull
  public final TextView addShipAddress;

  @NonNull
  public final EditText addShipDetailAddress;

  @NonNull
  public final EditText addShipName;

  @NonNull
  public final EditText addShipTel;

  @NonNull
  public final SwitchButton checkbox;

  @NonNull
  public final LinearLayout idaddLayout;

  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final View viewDiv;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * present.
   */
  private ActivityAddShipBinding(@NonNull LinearLayout rootView, @NonNull Button addBt,
      @NonNull TextView addShipAddress, @NonNull EditText addShipDetailAddress,
      @NonNull EditText addShipName, @NonNull EditText addShipTel, @NonNull SwitchButton checkbox,
      @NonNull LinearLayout idaddLayout, @NonNull MeTitle metitle, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.addBt = addBt;
    this.addShipAddress = addShipAddress;
    this.addShipDetailAddress = addShipDetailAddress;
    this.addShipName = addShipName;
    this.addShipTel = addShipTel;
    this.checkbox = checkbox;
    this.idaddLayout = idaddLayout;
    this.metitle = metitle;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_ship, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShipBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // view that was missing.
    missingId: {
      id = R.id.add_bt;
      Button addBt = rootView.findViewById(id);
      if (addBt == null) {
        break missingId;
      }

      id = R.id.add_ship_address;
      TextView addShipAddress = rootView.findViewById(id);
      if (addShipAddress == null) {
        break missingId;
      }

      id = R.id.add_ship_detail_address;
      EditText addShipDetailAddress = rootView.findViewById(id);
      if (addShipDetailAddress == null) {
        break missingId;
      }

      id = R.id.add_ship_name;
      EditText addShipName = rootView.findViewById(id);
      if (addShipName == null) {
        break missingId;
      }

      id = R.id.add_ship_tel;
      EditText addShipTel = rootView.findViewById(id);
      if (addShipTel == null) {
        break missingId;
      }

      id = R.id.checkbox;
      SwitchButton checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.idadd_layout;
      LinearLayout idaddLayout = rootView.findViewById(id);
      if (idaddLayout == null) {
        break missingId;
      }

      id = R.id.metitle;
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = rootView.findViewById(id);
      if (viewDiv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityAddShipBinding((LinearLayout) rootView, addBt, addShipAddress,
          addShipDetailAddress, addShipName, addShipTel, checkbox, idaddLayout, metitle, viewDiv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
