/*
 * Wraps the activity_message_center layout in a binding whose four public fields point at its
 * views beneath a LinearLayout root. Both inflate overloads delegate to bind. bind performs one
 * findViewById per field and either returns a complete binding or throws, naming the first id not
 * found.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.FrameEmptyLayout;
import com.pelbetec.library_base.widget.MeTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameEmptyLayout emptylayout;

  @NonNull
  public final MeTitle metitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameEmptyLayout emptylayout, @NonNull MeTitle metitle,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.emptylayout = emptylayout;
    this.metitle = metitle;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag: the tree is built standalone, and the caller decides where it
    // goes, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so each required view may sit at
      // any depth in the layout.
      id = R.id.emptylayout;
      FrameEmptyLayout emptylayout = rootView.findViewById(id);
      if (emptylayout == null) {
        break missingId;
      }

      id = R.id.metitle;
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, emptylayout, metitle,
          recyclerview, refreshlayout);
    }
    // Turns the id left by the failing lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
