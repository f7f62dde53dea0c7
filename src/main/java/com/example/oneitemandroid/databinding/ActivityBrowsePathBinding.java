/*
 * Holds typed references to a ProgressBar, a MeTitle and an X5WebView in the activity_browse_path
 * layout, whose root is a ConstraintLayout. inflate creates the tree and passes it to bind. bind
 * finds the three views by id and throws with the resource name of the first one that is missing.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.MeTitle;
import com.pelbetec.library_base.widget.X5WebView;

public final class ActivityBrowsePathBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MeTitle title;

  @NonNull
  public final X5WebView wvWebView;

  private ActivityBrowsePathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull MeTitle title, @NonNull X5WebView wvWebView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.title = title;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowsePathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowsePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand afterwards keeps root pointing at this layout's root rather than at
    // parent.
    View root = inflater.inflate(R.layout.activity_browse_path, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowsePathBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id tracks the current lookup, so after a break it names the missing view. For example,
    // without wv_web_view the first two lookups succeed and the error names that id.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      MeTitle title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wv_web_view;
      X5WebView wvWebView = rootView.findViewById(id);
      if (wvWebView == null) {
        break missingId;
      }

      return new ActivityBrowsePathBinding((ConstraintLayout) rootView, progressBar, title,
          wvWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
