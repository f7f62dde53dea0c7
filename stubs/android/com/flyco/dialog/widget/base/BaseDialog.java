// Stand-in for the unserved FlycoDialog 1.3 library: only the members this app calls.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog whose content comes from onCreateView, set up by setUiBeforShow each time it is shown,
 * and whose width is widthScale times the screen width.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    private float mWidthScale = 1f;

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * Builds the content view; runs once, when the dialog is first shown.
     */
    public abstract View onCreateView();

    /**
     * Sets up the content view; runs every time the dialog is shown.
     */
    public abstract void setUiBeforShow();

    /**
     * @param widthScale share of the screen width, e.g. 0.85f
     */
    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content view draws its own background and corners.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(onCreateView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * mWidthScale);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }
}
