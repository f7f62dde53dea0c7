/*
 * Gives typed access to the fragment_dashboard layout: a LinearLayout root with six TextViews,
 * four LinearLayouts, one RecyclerView, and a MeTitle widget from library_base. Callers obtain a
 * binding through one of the two inflate overloads, which build the tree and delegate to bind, or
 * through bind on an existing view. bind resolves all twelve ids in a fixed order. It creates the
 * binding only once every view was found, so each public field is non-null afterwards.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.MeTitle;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fenHongChi;

  @NonNull
  public final LinearLayout goBalanceMoney;

  @NonNull
  public final LinearLayout goBean;

  @NonNull
  public final LinearLayout goButie;

  @NonNull
  public final LinearLayout goRecdoe;

  @NonNull
  public final TextView jiangPiao;

  @NonNull
  public final TextView jiangQuan;

  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final TextView recodeNum;

  @NonNull
  public final RecyclerView taskListC;

  @NonNull
  public final TextView videoBnt;

  @NonNull
  public final TextView wanChengNum;

  /**
   * Private, so bind is the only place instances are made, and it calls this only after checking
   * every argument for null.
   */
  private FragmentDashboardBinding(@NonNull LinearLayout rootView, @NonNull TextView fenHongChi,
      @NonNull LinearLayout goBalanceMoney, @NonNull LinearLayout goBean,
      @NonNull LinearLayout goButie, @NonNull LinearLayout goRecdoe, @NonNull TextView jiangPiao,
      @NonNull TextView jiangQuan, @NonNull MeTitle metitle, @NonNull TextView recodeNum,
      @NonNull RecyclerView taskListC, @NonNull TextView videoBnt, @NonNull TextView wanChengNum) {
    this.rootView = rootView;
    this.fenHongChi = fenHongChi;
    this.goBalanceMoney = goBalanceMoney;
    this.goBean = goBean;
    this.goButie = goButie;
    this.goRecdoe = goRecdoe;
    this.jiangPiao = jiangPiao;
    this.jiangQuan = jiangQuan;
    this.metitle = metitle;
    this.recodeNum = recodeNum;
    this.taskListC = taskListC;
    this.videoBnt = videoBnt;
    this.wanChengNum = wanChengNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not applied. The caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root, but attach stays false; adding is done once by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException, so
      // the flag requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Twelve lookups run in declaration order, and the first one returning null ends the search.
    // For example, if go_butie is missing, fen_hong_chi, go_balance_money and go_bean are found,
    // the rest are skipped, and the error names go_butie.
    missingId: {
      id = R.id.fen_hong_chi;
      TextView fenHongChi = rootView.findViewById(id);
      if (fenHongChi == null) {
        break missingId;
      }

      id = R.id.go_balance_money;
      LinearLayout goBalanceMoney = rootView.findViewById(id);
      if (goBalanceMoney == null) {
        break missingId;
      }

      id = R.id.go_bean;
      LinearLayout goBean = rootView.findViewById(id);
      if (goBean == null) {
        break missingId;
      }

      id = R.id.go_butie;
      LinearLayout goButie = rootView.findViewById(id);
      if (goButie == null) {
        break missingId;
      }

      id = R.id.go_recdoe;
      LinearLayout goRecdoe = rootView.findViewById(id);
      if (goRecdoe == null) {
        break missingId;
      }

      id = R.id.jiang_piao;
      TextView jiangPiao = rootView.findViewById(id);
      if (jiangPiao == null) {
        break missingId;
      }

      id = R.id.jiang_quan;
      TextView jiangQuan = rootView.findViewById(id);
      if (jiangQuan == null) {
        break missingId;
      }

      id = R.id.metitle;
      // The result is assigned to MeTitle, so a view with this id of a different class throws
      // ClassCastException here.
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.recode_num;
      TextView recodeNum = rootView.findViewById(id);
      if (recodeNum == null) {
        break missingId;
      }

      id = R.id.task_list_c;
      RecyclerView taskListC = rootView.findViewById(id);
      if (taskListC == null) {
        break missingId;
      }

      id = R.id.videoBnt;
      TextView videoBnt = rootView.findViewById(id);
      if (videoBnt == null) {
        break missingId;
      }

      id = R.id.wan_cheng_num;
      TextView wanChengNum = rootView.findViewById(id);
      if (wanChengNum == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout, or a ClassCastException is thrown.
      return new FragmentDashboardBinding((LinearLayout) rootView, fenHongChi, goBalanceMoney,
          goBean, goButie, goRecdoe, jiangPiao, jiangQuan, metitle, recodeNum, taskListC, videoBnt,
          wanChengNum);
    }
    // Reached only by a break, so id holds the failed lookup. The message carries the full
    // resource name, ending for example in id/go_butie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
