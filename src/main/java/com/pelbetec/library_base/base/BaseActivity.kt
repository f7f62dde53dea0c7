/*
 * Base activity that runs a fixed start-up order from onCreate: ARouter injection, content setup,
 * listeners, data, view-model observers, then tap-to-hide-keyboard. Subclasses override the open
 * hooks, and only initViewBinding is required.
 */
package com.pelbetec.library_base.base

import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.pelbetec.library_base.widget.KeyboardAction

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity()
    }

    protected open fun initActivity() {
        // Injection runs first so routed fields are set before any hook reads them.
        ARouter.getInstance().inject(this);
        initViewBinding()
        initListener()
        initData()
        observeViewModel()
        initSoftKeyboard()
    }

    protected open fun initSoftKeyboard() {
        // A tap on the content root hides the keyboard for the focused view; child views that
        // consume the click do not trigger it.
        getContentView()?.setOnClickListener {
            KeyboardAction.hideKeyboard(currentFocus)
        }
    }

    protected open fun setStatusBar() {}

    protected abstract fun initViewBinding()

    protected open fun initListener() {}

    protected open fun initData() {}

    protected open fun observeViewModel() {}

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun finish() {
        KeyboardAction.hideKeyboard(currentFocus)
        super.finish()
    }

    open fun getContentView(): ViewGroup? {
        return findViewById<ViewGroup>(android.R.id.content)
    }

}
