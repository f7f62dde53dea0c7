/*
 * Gives typed access to the fragment_home layout: a NestedScrollView root containing seventeen
 * TextViews and one MeTitle. inflate builds the tree and passes it to bind. bind resolves the
 * eighteen ids one after another and returns a binding only when all are present. A missing view
 * ends the search and raises a NullPointerException naming that id, so no partially filled binding
 * is ever returned.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.MeTitle;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type, and bind requires the passed
   * view to be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView adDacheng;

  @NonNull
  public final TextView browseNum;

  /**
   * browse_num1 is a separate id from browse_num, and each needs its own view; the same holds for
   * look_vidio1, look_vidio2, go_shop2 and go_shop3.
   */
  @NonNull
  public final TextView browseNum1;

  @NonNull
  public final TextView everdayWin;

  @NonNull
  public final TextView friendTV;

  @NonNull
  public final TextView goShop;

  @NonNull
  public final TextView goShop2;

  @NonNull
  public final TextView goShop3;

  @NonNull
  public final TextView huoYueDu;

  @NonNull
  public final TextView huoyueFriend;

  @NonNull
  public final TextView lookVidio;

  @NonNull
  public final TextView lookVidio1;

  @NonNull
  public final TextView lookVidio2;

  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final TextView scDacheng;

  @NonNull
  public final TextView todayHuoYuDu;

  @NonNull
  public final TextView tuiServe;

  @NonNull
  public final TextView videoBnt;

  /**
   * Private, so bind is the only place instances are made, and it calls this only after all
   * eighteen lookups succeed.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView adDacheng,
      @NonNull TextView browseNum, @NonNull TextView browseNum1, @NonNull TextView everdayWin,
      @NonNull TextView friendTV, @NonNull TextView goShop, @NonNull TextView goShop2,
      @NonNull TextView goShop3, @NonNull TextView huoYueDu, @NonNull TextView huoyueFriend,
      @NonNull TextView lookVidio, @NonNull TextView lookVidio1, @NonNull TextView lookVidio2,
      @NonNull MeTitle metitle, @NonNull TextView scDacheng, @NonNull TextView todayHuoYuDu,
      @NonNull TextView tuiServe, @NonNull TextView videoBnt) {
    this.rootView = rootView;
    this.adDacheng = adDacheng;
    this.browseNum = browseNum;
    this.browseNum1 = browseNum1;
    this.everdayWin = everdayWin;
    this.friendTV = friendTV;
    this.goShop = goShop;
    this.goShop2 = goShop2;
    this.goShop3 = goShop3;
    this.huoYueDu = huoYueDu;
    this.huoyueFriend = huoyueFriend;
    this.lookVidio = lookVidio;
    this.lookVidio1 = lookVidio1;
    this.lookVidio2 = lookVidio2;
    this.metitle = metitle;
    this.scDacheng = scDacheng;
    this.todayHuoYuDu = todayHuoYuDu;
    this.tuiServe = tuiServe;
    this.videoBnt = videoBnt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and nothing is attached;
    // the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params while attach stays false; the addView below
    // is the only attaching step.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // This addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The eighteen lookups run in declaration order. For example, if go_shop2 is absent, the first
    // six are found, go_shop3 and everything after it are never searched, and the error names
    // go_shop2.
    missingId: {
      id = R.id.ad_dacheng;
      TextView adDacheng = rootView.findViewById(id);
      if (adDacheng == null) {
        break missingId;
      }

      id = R.id.browse_num;
      TextView browseNum = rootView.findViewById(id);
      if (browseNum == null) {
        break missingId;
      }

      id = R.id.browse_num1;
      TextView browseNum1 = rootView.findViewById(id);
      if (browseNum1 == null) {
        break missingId;
      }

      id = R.id.everday_win;
      TextView everdayWin = rootView.findViewById(id);
      if (everdayWin == null) {
        break missingId;
      }

      id = R.id.friendTV;
      TextView friendTV = rootView.findViewById(id);
      if (friendTV == null) {
        break missingId;
      }

      id = R.id.go_shop;
      TextView goShop = rootView.findViewById(id);
      if (goShop == null) {
        break missingId;
      }

      id = R.id.go_shop2;
      TextView goShop2 = rootView.findViewById(id);
      if (goShop2 == null) {
        break missingId;
      }

      id = R.id.go_shop3;
      TextView goShop3 = rootView.findViewById(id);
      if (goShop3 == null) {
        break missingId;
      }

      id = R.id.huo_yue_du;
      TextView huoYueDu = rootView.findViewById(id);
      if (huoYueDu == null) {
        break missingId;
      }

      id = R.id.huoyue_friend;
      TextView huoyueFriend = rootView.findViewById(id);
      if (huoyueFriend == null) {
        break missingId;
      }

      id = R.id.look_vidio;
      TextView lookVidio = rootView.findViewById(id);
      if (lookVidio == null) {
        break missingId;
      }

      id = R.id.look_vidio1;
      TextView lookVidio1 = rootView.findViewById(id);
      if (lookVidio1 == null) {
        break missingId;
      }

      id = R.id.look_vidio2;
      TextView lookVidio2 = rootView.findViewById(id);
      if (lookVidio2 == null) {
        break missingId;
      }

      // FragmentDashboardBinding also binds an id named metitle, but each binding searches only
      // its own root, so the two do not interfere. The result must be a MeTitle, or the assignment
      // throws ClassCastException.
      id = R.id.metitle;
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.sc_dacheng;
      TextView scDacheng = rootView.findViewById(id);
      if (scDacheng == null) {
        break missingId;
      }

      id = R.id.today_huo_yu_du;
      TextView todayHuoYuDu = rootView.findViewById(id);
      if (todayHuoYuDu == null) {
        break missingId;
      }

      id = R.id.tui_serve;
      TextView tuiServe = rootView.findViewById(id);
      if (tuiServe == null) {
        break missingId;
      }

      id = R.id.videoBnt;
      TextView videoBnt = rootView.findViewById(id);
      if (videoBnt == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found. The cast requires the passed view to be a
      // NestedScrollView.
      return new FragmentHomeBinding((NestedScrollView) rootView, adDacheng, browseNum,
          browseNum1, everdayWin, friendTV, goShop, goShop2, goShop3, huoYueDu, huoyueFriend,
          lookVidio, lookVidio1, lookVidio2, metitle, scDacheng, todayHuoYuDu, tuiServe, videoBnt);
    }
    // id still holds the lookup that failed, so the thrown message names exactly that view's
    // resource, ending for example in id/go_shop2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
