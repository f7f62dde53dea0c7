/*
 * Binds the activity_real_name_auth layout: bind resolves seven child views by id and stores them
 * in final public fields next to the LinearLayout root. bind receives the tree either from inflate
 * or from a caller that inflated it elsewhere. Two EditTexts, two ImageViews, a nested
 * LinearLayout, a MeTitle and a Button become available without further lookups. A tree lacking
 * any of them yields a NullPointerException naming the first missing id.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.MeTitle;

public final class ActivityRealNameAuthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText idCardNoEdt;

  @NonNull
  public final ImageView idFmImg;

  @NonNull
  public final ImageView idZmImg;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final EditText userEdt;

  private ActivityRealNameAuthBinding(@NonNull LinearLayout rootView,
      @NonNull EditText idCardNoEdt, @NonNull ImageView idFmImg, @NonNull ImageView idZmImg,
      @NonNull LinearLayout layoutOne, @NonNull MeTitle metitle, @NonNull Button submitBtn,
      @NonNull EditText userEdt) {
    this.rootView = rootView;
    this.idCardNoEdt = idCardNoEdt;
    this.idFmImg = idFmImg;
    this.idZmImg = idZmImg;
    this.layoutOne = layoutOne;
    this.metitle = metitle;
    this.submitBtn = submitBtn;
    this.userEdt = userEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which is allowed here because attachToParent is false and
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent to build LayoutParams; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; the root must be a LinearLayout and each of the
   * seven ids must resolve within it, or an exception is thrown.
   */
  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.id_card_no_edt;
      EditText idCardNoEdt = rootView.findViewById(id);
      if (idCardNoEdt == null) {
        break missingId;
      }

      id = R.id.id_fm_img;
      ImageView idFmImg = rootView.findViewById(id);
      if (idFmImg == null) {
        break missingId;
      }

      id = R.id.id_zm_img;
      ImageView idZmImg = rootView.findViewById(id);
      if (idZmImg == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      // Other bindings use the same R.id.metitle, but this lookup is scoped to rootView, so only
      // this tree's title widget is matched.
      id = R.id.metitle;
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.user_edt;
      EditText userEdt = rootView.findViewById(id);
      if (userEdt == null) {
        break missingId;
      }

      return new ActivityRealNameAuthBinding((LinearLayout) rootView, idCardNoEdt, idFmImg, idZmImg,
          layoutOne, metitle, submitBtn, userEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
