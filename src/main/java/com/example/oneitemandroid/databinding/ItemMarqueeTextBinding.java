/*
 * Wraps an item view whose root is a LinearLayout and exposes an inner LinearLayout and two text
 * views. Whichever entry point is used, bind finds the three children by ID and the private
 * constructor stores them, so the fields are non-null and fixed for the life of the instance.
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

/**
 * A view Binding object class for the {@code R.layout.item_marquee_text} layout file.
 */
public final class ItemMarqueeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final TextView msgId;

  @NonNull
  public final TextView textTop;

  private ItemMarqueeTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutA,
      @NonNull TextView msgId, @NonNull TextView textTop) {
    this.rootView = rootView;
    this.layoutA = layoutA;
    this.msgId = msgId;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarqueeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarqueeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the layout's own root comes back, then attach by hand when
    // asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_marquee_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarqueeTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // The three lookups run layout_a, msg_id, text_top in that order; if layout_a is absent, the
    // break fires at once and the message names layout_a, whatever the state of the other two.
    missingId: {
      id = R.id.layout_a;
      LinearLayout layoutA = rootView.findViewById(id);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.msg_id;
      TextView msgId = rootView.findViewById(id);
      if (msgId == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = rootView.findViewById(id);
      if (textTop == null) {
        break missingId;
      }

      return new ItemMarqueeTextBinding((LinearLayout) rootView, layoutA, msgId, textTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
