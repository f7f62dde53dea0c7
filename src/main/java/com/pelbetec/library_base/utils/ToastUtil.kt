/*
 * Shows short toasts through one shared Toast held in mToast. The first call creates it from the
 * application context, so no Activity is held. Later calls only replace its text and show it
 * again, and the duration stays LENGTH_SHORT.
 */
package com.pelbetec.library_base.utils

import android.content.Context
import android.widget.Toast

object ToastUtil {
    private var mToast: Toast? = null
    fun showToast(context: Context, msg: String) {
        if (mToast == null) {
            mToast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
        } else {
            mToast!!.setText(msg)
        }
        mToast!!.show()
    }

    fun showToast(context: Context, resId: Int) {
        if (mToast == null) {
            mToast = Toast.makeText(
                context.applicationContext,
                context.resources.getString(resId),
                Toast.LENGTH_SHORT
            )
        } else {
            mToast!!.setText(context.resources.getString(resId))
        }
        mToast!!.show()
    }
}
