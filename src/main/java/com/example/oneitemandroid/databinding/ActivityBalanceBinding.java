/*
 * Holds typed references to thirteen child views of the activity_balance layout: text views, an
 * image view, several LinearLayouts and a MeTitle. inflate builds the view tree and hands it to
 * bind, which can also be called on a tree inflated elsewhere. bind fetches each view by id in a
 * fixed order. It either returns a complete instance or throws, naming the first absent view. The
 * fields are final, so an instance always reflects the tree it was bound to.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.MeTitle;

public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final LinearLayout djLayout;

  @NonNull
  public final TextView frozenTv;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final LinearLayout layoutC;

  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final TextView moneyName;

  @NonNull
  public final TextView moneyNum;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout toBalanceDetail;

  @NonNull
  public final TextView todayTV;

  /**
   * Takes the views in the same order bind looks them up; only bind calls it.
   */
  private ActivityBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView detailName,
      @NonNull LinearLayout djLayout, @NonNull TextView frozenTv, @NonNull ImageView imgName,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutB, @NonNull LinearLayout layoutC,
      @NonNull MeTitle metitle, @NonNull TextView moneyName, @NonNull TextView moneyNum,
      @NonNull TextView nameTv, @NonNull LinearLayout toBalanceDetail, @NonNull TextView todayTV) {
    this.rootView = rootView;
    this.detailName = detailName;
    this.djLayout = djLayout;
    this.frozenTv = frozenTv;
    this.imgName = imgName;
    this.layout = layout;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.metitle = metitle;
    this.moneyName = moneyName;
    this.moneyNum = moneyNum;
    this.nameTv = nameTv;
    this.toBalanceDetail = toBalanceDetail;
    this.todayTV = todayTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is updated before every findViewById, so after a break it identifies the missing view.
    // For example, if layoutB is absent, detail_name through layout were found and the error names
    // layoutB.
    missingId: {
      id = R.id.detail_name;
      TextView detailName = rootView.findViewById(id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.dj_layout;
      LinearLayout djLayout = rootView.findViewById(id);
      if (djLayout == null) {
        break missingId;
      }

      id = R.id.frozenTv;
      TextView frozenTv = rootView.findViewById(id);
      if (frozenTv == null) {
        break missingId;
      }

      id = R.id.imgName;
      ImageView imgName = rootView.findViewById(id);
      if (imgName == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, including rootView itself, so these ids only need
      // to exist somewhere under the root.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutB;
      LinearLayout layoutB = rootView.findViewById(id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.layoutC;
      LinearLayout layoutC = rootView.findViewById(id);
      if (layoutC == null) {
        break missingId;
      }

      id = R.id.metitle;
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.money_name;
      TextView moneyName = rootView.findViewById(id);
      if (moneyName == null) {
        break missingId;
      }

      id = R.id.money_num;
      TextView moneyNum = rootView.findViewById(id);
      if (moneyNum == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.to_balance_detail;
      LinearLayout toBalanceDetail = rootView.findViewById(id);
      if (toBalanceDetail == null) {
        break missingId;
      }

      id = R.id.todayTV;
      TextView todayTV = rootView.findViewById(id);
      if (todayTV == null) {
        break missingId;
      }

      // All thirteen views were found here. The root cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityBalanceBinding((LinearLayout) rootView, detailName, djLayout, frozenTv,
          imgName, layout, layoutB, layoutC, metitle, moneyName, moneyNum, nameTv, toBalanceDetail,
          todayTV);
    }
    // Reached only through a break; the missing view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
