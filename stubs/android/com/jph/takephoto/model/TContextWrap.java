// Stand-in for the unserved TakePhoto 4.0 library (com.jph.takephoto): only the members this app calls.
package com.jph.takephoto.model;

import android.app.Activity;

/**
 * The activity a permission check runs in.
 */
public class TContextWrap {

    private final Activity mActivity;

    private TContextWrap(Activity activity) {
        mActivity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return mActivity;
    }
}
