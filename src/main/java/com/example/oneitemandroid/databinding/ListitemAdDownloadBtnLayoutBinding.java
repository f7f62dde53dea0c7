/*
 * Binds listitem_ad_download_btn_layout, a LinearLayout root holding two Buttons exposed as
 * btnListitemRemove and btnListitemStop. Callers either inflate the layout or bind an existing
 * view. bind looks up the remove button first and the stop button second, so when both are absent
 * the error names the remove button's ID.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

public final class ListitemAdDownloadBtnLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnListitemRemove;

  public final Button btnListitemStop;

  private ListitemAdDownloadBtnLayoutBinding(LinearLayout rootView, Button btnListitemRemove,
      Button btnListitemStop) {
    this.rootView = rootView;
    this.btnListitemRemove = btnListitemRemove;
    this.btnListitemStop = btnListitemStop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListitemAdDownloadBtnLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListitemAdDownloadBtnLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_ad_download_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListitemAdDownloadBtnLayoutBinding bind(View rootView) {
    // A missing view leaves the block with its ID kept in id for the error below.
    int id;
    missingId: {
      id = R.id.btn_listitem_remove;
      Button btnListitemRemove = rootView.findViewById(id);
      if (btnListitemRemove == null) {
        break missingId;
      }

      id = R.id.btn_listitem_stop;
      Button btnListitemStop = rootView.findViewById(id);
      if (btnListitemStop == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws here
      // even after both buttons were found.
      return new ListitemAdDownloadBtnLayoutBinding((LinearLayout) rootView, btnListitemRemove,
          btnListitemStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
