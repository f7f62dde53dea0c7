/*
 * Binds the activity_regions_list layout: four ListViews (rgo_province_lv, rgo_city_lv,
 * rgo_area_lv and rgo_street_lv), a MeTitle and a TextView with id show_address. inflate creates
 * the tree and passes it to bind, which finds each view once and hands them all to the private
 * constructor. The fields are final, so a binding always refers to the same view objects. A tree
 * missing any of the six ids makes bind throw instead of returning.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.MeTitle;

public final class ActivityRegionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MeTitle metitle;

  /**
   * This class sets no adapters on the four ListView fields; bind only locates them.
   */
  @NonNull
  public final ListView rgoAreaLv;

  @NonNull
  public final ListView rgoCityLv;

  @NonNull
  public final ListView rgoProvinceLv;

  @NonNull
  public final ListView rgoStreetLv;

  @NonNull
  public final TextView showAddress;

  private ActivityRegionsListBinding(@NonNull LinearLayout rootView, @NonNull MeTitle metitle,
      @NonNull ListView rgoAreaLv, @NonNull ListView rgoCityLv, @NonNull ListView rgoProvinceLv,
      @NonNull ListView rgoStreetLv, @NonNull TextView showAddress) {
    this.rootView = rootView;
    this.metitle = metitle;
    this.rgoAreaLv = rgoAreaLv;
    this.rgoCityLv = rgoCityLv;
    this.rgoProvinceLv = rgoProvinceLv;
    this.rgoStreetLv = rgoStreetLv;
    this.showAddress = showAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the root is added below when attachToParent is set, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_regions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, not the order on screen: rgo_area_lv is checked before
   * rgo_province_lv, so if both are missing the error names rgo_area_lv.
   */
  @NonNull
  public static ActivityRegionsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.metitle;
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.rgo_area_lv;
      ListView rgoAreaLv = rootView.findViewById(id);
      if (rgoAreaLv == null) {
        break missingId;
      }

      id = R.id.rgo_city_lv;
      ListView rgoCityLv = rootView.findViewById(id);
      if (rgoCityLv == null) {
        break missingId;
      }

      id = R.id.rgo_province_lv;
      ListView rgoProvinceLv = rootView.findViewById(id);
      if (rgoProvinceLv == null) {
        break missingId;
      }

      id = R.id.rgo_street_lv;
      ListView rgoStreetLv = rootView.findViewById(id);
      if (rgoStreetLv == null) {
        break missingId;
      }

      id = R.id.show_address;
      TextView showAddress = rootView.findViewById(id);
      if (showAddress == null) {
        break missingId;
      }

      // Arguments are positional and follow the constructor's parameter order; swapping two of the
      // ListViews here would still compile but bind the wrong lists.
      return new ActivityRegionsListBinding((LinearLayout) rootView, metitle, rgoAreaLv, rgoCityLv,
          rgoProvinceLv, rgoStreetLv, showAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
