/*
 * Binds the activity_order_pay_cashier layout, under a LinearLayout root, to typed fields: a
 * MeTitle title, an order text view, a pay button, a RecyclerView and two total text views.
 * inflate creates the view tree and hands its root to bind. bind finds six required children by ID
 * in a fixed order and throws, naming the first missing ID, if any is absent. Otherwise bind
 * passes them to the private constructor, so every field is non-null and set once.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.MeTitle;

public final class ActivityOrderPayCashierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout element with ID metitle must be a MeTitle or a subclass of it, since bind assigns
   * the lookup result to this type.
   */
  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final TextView ordersnTv;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView totalJifen;

  @NonNull
  public final TextView totalPrice;

  private ActivityOrderPayCashierBinding(@NonNull LinearLayout rootView,
      @NonNull MeTitle metitle, @NonNull TextView ordersnTv, @NonNull Button payBtn,
      @NonNull RecyclerView recyclerview, @NonNull TextView totalJifen,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.metitle = metitle;
    this.ordersnTv = ordersnTv;
    this.payBtn = payBtn;
    this.recyclerview = recyclerview;
    this.totalJifen = totalJifen;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_pay_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayCashierBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several views are missing: metitle is
      // checked first and total_price last.
      id = R.id.metitle;
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.ordersn_tv;
      TextView ordersnTv = rootView.findViewById(id);
      if (ordersnTv == null) {
        break missingId;
      }

      // This ID is payBtn in camel case, unlike the snake_case IDs around it, so the layout must
      // use exactly that name.
      id = R.id.payBtn;
      Button payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.total_jifen;
      TextView totalJifen = rootView.findViewById(id);
      if (totalJifen == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The arguments are positional and
      // must follow the constructor's order. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityOrderPayCashierBinding((LinearLayout) rootView, metitle, ordersnTv, payBtn,
          recyclerview, totalJifen, totalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
