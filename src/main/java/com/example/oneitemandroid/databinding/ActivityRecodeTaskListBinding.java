/*
 * Binds the activity_recode_task_list layout to six typed fields: two LinearLayouts, two
 * TextViews, a MeTitle and a RecyclerView. inflate builds the tree and calls bind. bind resolves
 * every id in field order before calling the private constructor, so a returned binding never has
 * a null field. Nothing here configures the RecyclerView, which is returned exactly as inflated.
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

public final class ActivityRecodeTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gingItem;

  @NonNull
  public final LinearLayout goGose;

  @NonNull
  public final LinearLayout goIng;

  @NonNull
  public final TextView goseItem;

  @NonNull
  public final MeTitle metitle;

  /**
   * Typed as the androidx RecyclerView, so the layout element must be that class or a subclass for
   * the typed lookup in bind to succeed.
   */
  @NonNull
  public final RecyclerView newTaskList;

  private ActivityRecodeTaskListBinding(@NonNull LinearLayout rootView, @NonNull TextView gingItem,
      @NonNull LinearLayout goGose, @NonNull LinearLayout goIng, @NonNull TextView goseItem,
      @NonNull MeTitle metitle, @NonNull RecyclerView newTaskList) {
    this.rootView = rootView;
    this.gingItem = gingItem;
    this.goGose = goGose;
    this.goIng = goIng;
    this.goseItem = goseItem;
    this.metitle = metitle;
    this.newTaskList = newTaskList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecodeTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecodeTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to derive LayoutParams; the root is attached separately, so the method
    // returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_recode_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If go_ing and new_task_list are both absent, only go_ing is reported, because the walk stops
   * at the first null.
   */
  @NonNull
  public static ActivityRecodeTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ging_item;
      TextView gingItem = rootView.findViewById(id);
      if (gingItem == null) {
        break missingId;
      }

      id = R.id.go_gose;
      LinearLayout goGose = rootView.findViewById(id);
      if (goGose == null) {
        break missingId;
      }

      id = R.id.go_ing;
      LinearLayout goIng = rootView.findViewById(id);
      if (goIng == null) {
        break missingId;
      }

      id = R.id.gose_item;
      TextView goseItem = rootView.findViewById(id);
      if (goseItem == null) {
        break missingId;
      }

      id = R.id.metitle;
      MeTitle metitle = rootView.findViewById(id);
      if (metitle == null) {
        break missingId;
      }

      id = R.id.new_task_list;
      RecyclerView newTaskList = rootView.findViewById(id);
      if (newTaskList == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the cast then requires rootView itself to be a
      // LinearLayout, whichever children were found.
      return new ActivityRecodeTaskListBinding((LinearLayout) rootView, gingItem, goGose, goIng,
          goseItem, metitle, newTaskList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
