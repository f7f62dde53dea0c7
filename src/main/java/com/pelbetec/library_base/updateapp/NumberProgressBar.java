package com.pelbetec.library_base.updateapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress bar of the update dialog (lib_update_app_dialog). The update flow that would drive it
 * is absent, so it is only a placeholder view for that layout.
 */
public class NumberProgressBar extends View {

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
