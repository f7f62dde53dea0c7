/*
 * Binds the recode_list_item layout, whose root is a LinearLayout, to four TextView fields:
 * dayZhou, statusData, titleName and yongYou. inflate builds the view tree and passes its root to
 * bind, which looks up each field's view by ID and throws a NullPointerException naming the first
 * one not found.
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

public final class RecodeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayZhou;

  @NonNull
  public final TextView statusData;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView yongYou;

  private RecodeListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dayZhou,
      @NonNull TextView statusData, @NonNull TextView titleName, @NonNull TextView yongYou) {
    this.rootView = rootView;
    this.dayZhou = dayZhou;
    this.statusData = statusData;
    this.titleName = titleName;
    this.yongYou = yongYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that root is this layout's root. Attaching happens below
    // only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.recode_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecodeListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here with id set to that view's ID, and the later lookups
    // are skipped.
    missingId: {
      id = R.id.day_zhou;
      TextView dayZhou = rootView.findViewById(id);
      if (dayZhou == null) {
        break missingId;
      }

      id = R.id.status_data;
      TextView statusData = rootView.findViewById(id);
      if (statusData == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.yong_you;
      TextView yongYou = rootView.findViewById(id);
      if (yongYou == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four views have been found.
      return new RecodeListItemBinding((LinearLayout) rootView, dayZhou, statusData, titleName,
          yongYou);
    }
    // The resource name, not the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
