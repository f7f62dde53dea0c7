/*
 * Holds the balance_list_item layout's root LinearLayout and its four TextViews as typed fields,
 * so callers skip repeated lookups. There are two ways in. inflate builds the view tree and passes
 * it to bind, or bind can be called on a view that already exists. bind finds every child by id
 * and throws if any is absent, so a returned binding never has a null field.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class BalanceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTimeNum;

  @NonNull
  public final TextView moneyNum;

  @NonNull
  public final TextView remarkMsg;

  @NonNull
  public final TextView titleType;

  private BalanceListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView createTimeNum,
      @NonNull TextView moneyNum, @NonNull TextView remarkMsg, @NonNull TextView titleType) {
    this.rootView = rootView;
    this.createTimeNum = createTimeNum;
    this.moneyNum = moneyNum;
    this.remarkMsg = remarkMsg;
    this.titleType = titleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is left
    // false here and done by addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.balance_list_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceListItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first miss. For example, if remark_msg is absent,
    // title_type is never searched and the error names remark_msg.
    missingId: {
      id = R.id.create_time_num;
      TextView createTimeNum = rootView.findViewById(id);
      if (createTimeNum == null) {
        break missingId;
      }

      id = R.id.money_num;
      TextView moneyNum = rootView.findViewById(id);
      if (moneyNum == null) {
        break missingId;
      }

      id = R.id.remark_msg;
      TextView remarkMsg = rootView.findViewById(id);
      if (remarkMsg == null) {
        break missingId;
      }

      id = R.id.title_type;
      TextView titleType = rootView.findViewById(id);
      if (titleType == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BalanceListItemBinding((LinearLayout) rootView, createTimeNum, moneyNum,
          remarkMsg, titleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
