/*
 * Binds the task_list layout, rooted in a LinearLayout, to typed fields for a logo image, a task
 * button view and four text views. inflate creates the view tree and delegates to bind, which
 * resolves the six IDs in a fixed order and throws on the first missing one, so a returned binding
 * has every field set.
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

public final class TaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daCheng;

  @NonNull
  public final TextView dayZhou;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView taskBtn;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView yongYou;

  private TaskListBinding(@NonNull LinearLayout rootView, @NonNull TextView daCheng,
      @NonNull TextView dayZhou, @NonNull ImageView logo, @NonNull TextView taskBtn,
      @NonNull TextView titleName, @NonNull TextView yongYou) {
    this.rootView = rootView;
    this.daCheng = daCheng;
    this.dayZhou = dayZhou;
    this.logo = logo;
    this.taskBtn = taskBtn;
    this.titleName = titleName;
    this.yongYou = yongYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the task_list root. When attachToParent is true, addView
    // attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListBinding bind(@NonNull View rootView) {
    int id;
    // If da_cheng is missing, the break happens at once, and the error names da_cheng even when
    // other views are missing too.
    missingId: {
      id = R.id.da_cheng;
      TextView daCheng = rootView.findViewById(id);
      if (daCheng == null) {
        break missingId;
      }

      id = R.id.day_zhou;
      TextView dayZhou = rootView.findViewById(id);
      if (dayZhou == null) {
        break missingId;
      }

      id = R.id.logo;
      // logo must be an ImageView or a subclass of it; another view type throws ClassCastException
      // here.
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.taskBtn;
      // taskBtn is bound as a TextView. A Button in the layout would still pass, since
      // Button extends TextView.
      TextView taskBtn = rootView.findViewById(id);
      if (taskBtn == null) {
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

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new TaskListBinding((LinearLayout) rootView, daCheng, dayZhou, logo, taskBtn,
          titleName, yongYou);
    }
    // When execution reaches this point, id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
