/*
 * Gives typed, non-null access to the views of the activity_main layout. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and calls
 * the private constructor only after all are found, so no field of a returned binding is ever
 * null. References are set once and never change.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.HackyViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object both here and in container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final Button tab2;

  @NonNull
  public final RadioButton tab3;

  @NonNull
  public final RadioButton tab4;

  @NonNull
  public final Button tab5;

  @NonNull
  public final View viewDiv;

  @NonNull
  public final HackyViewPager viewpager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RadioGroup radiogroup,
      @NonNull RadioButton tab1, @NonNull Button tab2, @NonNull RadioButton tab3,
      @NonNull RadioButton tab4, @NonNull Button tab5, @NonNull View viewDiv,
      @NonNull HackyViewPager viewpager) {
    this.rootView = rootView;
    this.container = container;
    this.radiogroup = radiogroup;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.viewDiv = viewDiv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView is called here only when asked, so attachToParent
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is the container, so it needs no lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.tab1;
      RadioButton tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      // Each lookup is cast to its declared type, so tab2 must be a Button and tab1 a RadioButton;
      // a view of another type under that id throws ClassCastException.
      id = R.id.tab2;
      Button tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      RadioButton tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      RadioButton tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      Button tab5 = rootView.findViewById(id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = rootView.findViewById(id);
      if (viewDiv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      HackyViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, container, radiogroup, tab1, tab2,
          tab3, tab4, tab5, viewDiv, viewpager);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // a readable name, so if viewpager alone is absent the message ends with id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
