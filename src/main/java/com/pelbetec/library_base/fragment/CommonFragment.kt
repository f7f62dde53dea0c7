/*
 * Subclasses supply their root view, which becomes the view BaseFragment gets from
 * initViewBinding. The toast helpers reach ToastUtil only while the fragment has an activity;
 * otherwise nothing is shown.
 */
package com.pelbetec.library_base.fragment

import android.view.View

import com.pelbetec.library_base.base.BaseFragment
import com.pelbetec.library_base.utils.ToastUtil

abstract class CommonFragment : BaseFragment() {

    protected abstract fun getRootView(): View

    override fun initViewBinding(): View {
        return getRootView()
    }

    protected fun showToast(msg: String) {
        activity?.run {
            ToastUtil.showToast(this, msg)
        }
    }
    protected fun showToast(resId: Int) {
        activity?.run {
            ToastUtil.showToast(this, resId)
        }
    }
}
