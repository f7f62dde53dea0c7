/*
 * Binds the activity_reward_video layout: three Buttons, a RadioGroup, three RadioButtons and a
 * TextView, all under a LinearLayout root. Callers get an instance through inflate or bind. bind
 * looks up each of the eight ids once and aborts with a NullPointerException naming the first id
 * that fails. Otherwise it passes all the views to the private constructor. Nothing here wires
 * listeners or reads selections, so the fields are plain references to the inflated widgets.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class ActivityRewardVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLoadReward;

  @NonNull
  public final Button btLoadShowReward;

  @NonNull
  public final Button btShowReward;

  @NonNull
  public final RadioButton radioBidding;

  /**
   * Held separately from the three RadioButtons; bind does not check that they sit inside this
   * group, only that each id exists somewhere under the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHorizontal;

  @NonNull
  public final RadioButton radioVertical;

  @NonNull
  public final TextView tvAdUnitId;

  private ActivityRewardVideoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btLoadReward, @NonNull Button btLoadShowReward,
      @NonNull Button btShowReward, @NonNull RadioButton radioBidding,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioHorizontal,
      @NonNull RadioButton radioVertical, @NonNull TextView tvAdUnitId) {
    this.rootView = rootView;
    this.btLoadReward = btLoadReward;
    this.btLoadShowReward = btLoadShowReward;
    this.btShowReward = btShowReward;
    this.radioBidding = radioBidding;
    this.radioGroup = radioGroup;
    this.radioHorizontal = radioHorizontal;
    this.radioVertical = radioVertical;
    this.tvAdUnitId = tvAdUnitId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater give the root LayoutParams of the parent's type while
    // attachToRoot stays false.
    View root = inflater.inflate(R.layout.activity_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a LinearLayout containing all eight ids; the ids are tried in field
   * order, from bt_load_reward through tv_ad_unit_id.
   */
  @NonNull
  public static ActivityRewardVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_load_reward;
      Button btLoadReward = rootView.findViewById(id);
      if (btLoadReward == null) {
        break missingId;
      }

      id = R.id.bt_load_show_reward;
      Button btLoadShowReward = rootView.findViewById(id);
      if (btLoadShowReward == null) {
        break missingId;
      }

      id = R.id.bt_show_reward;
      Button btShowReward = rootView.findViewById(id);
      if (btShowReward == null) {
        break missingId;
      }

      id = R.id.radio_bidding;
      RadioButton radioBidding = rootView.findViewById(id);
      if (radioBidding == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_horizontal;
      RadioButton radioHorizontal = rootView.findViewById(id);
      if (radioHorizontal == null) {
        break missingId;
      }

      id = R.id.radio_vertical;
      RadioButton radioVertical = rootView.findViewById(id);
      if (radioVertical == null) {
        break missingId;
      }

      id = R.id.tv_ad_unit_id;
      TextView tvAdUnitId = rootView.findViewById(id);
      if (tvAdUnitId == null) {
        break missingId;
      }

      return new ActivityRewardVideoBinding((LinearLayout) rootView, btLoadReward,
          btLoadShowReward, btShowReward, radioBidding, radioGroup, radioHorizontal, radioVertical,
          tvAdUnitId);
    }
    // Reached only after a break, with id still holding the resource whose lookup returned null;
    // for example radio_group, if the three buttons and radio_bidding were found but radio_group
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
