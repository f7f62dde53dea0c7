/*
 * Inflates a ViewBinding supplied by the subclass, sizes the dialog window from percent values
 * once the view exists, then hands over to initViewAndData. The dialog itself is an LDialog built
 * with this fragment's theme. Show calls from a fragment or an activity route to the matching
 * fragment manager. There this fragment is first removed, then shown under its class simple name.
 */
package com.pelbetec.library_base.widget

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.pelbetec.library_base.dialog.LDialog

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment(), IDialog<T> {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mRootView: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = getRootViewBinding(inflater,container)
        return mRootView.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizing happens here because the dialog from onCreateDialog already exists once the view
        // is created.
        setDialogWidthSize(getWidthPercentSize(), getHeightPercentSize())
        initViewAndData(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return LDialog(requireContext(), theme)
    }

    open fun show(fragment: Fragment) {
        // Uses the child manager, so the dialog belongs to that fragment.
        show(fragment.childFragmentManager)
    }


    open fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager)
    }

    override fun show(manager: FragmentManager) {
        try {
            //在add事务前先增加一个remove事务
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, javaClass.simpleName)
        } catch (e: Exception) {
            //忽略显示时的异常
        }
    }

    /**
     * 设置对话框的宽度和高度
     */
    protected fun setDialogWidthSize(widthPercent: Float, heightPercent: Float) {
        val screenDisplay = DisplayMetrics()
        // With no activity or no dialog, the window keeps its default size.
        if (activity != null && dialog != null) {
            activity?.windowManager?.defaultDisplay?.getMetrics(screenDisplay)
            val window = dialog?.window
            if (window != null) {
                // Clearing the decor padding lets the content fill the computed size.
                window.decorView.setPadding(0, 0, 0, 0)
                val lp = window.attributes

                //设置宽度
                lp.width = when (widthPercent) {
                    0f -> {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    1f -> {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    }

                    else -> {
                        (screenDisplay.widthPixels * widthPercent).toInt()
                    }
                }

                //设置高度
                lp.height = when (heightPercent) {
                    0f -> {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    1f -> {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    }

                    else -> {
                        (screenDisplay.heightPixels * heightPercent).toInt()
                    }
                }

                window.attributes = lp
                window.setBackgroundDrawable(ColorDrawable()) //透明背景
            }
        }
    }

}
