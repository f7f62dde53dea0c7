/*
 * Wraps the platform Dialog with the same three constructors, but overrides the cancel, dismiss
 * and show listener setters with empty bodies, so any listener passed to them is never stored or
 * called.
 */
package com.pelbetec.library_base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class LDialog extends Dialog {
    public LDialog(Context context) {
        super(context);
    }

    public LDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The listener argument is dropped without calling super.
     */
    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {

    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {

    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {

    }
}
