/*
 * BaseDialogFragment calls this contract in order. It inflates through getRootViewBinding, sizes
 * the window from the two percent getters, then calls initViewAndData.
 */
package com.pelbetec.library_base.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

interface IDialog<T : ViewBinding> {

    fun getRootViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * Display the dialog.
     */
    fun show(manager: FragmentManager)

    fun getWidthPercentSize(): Float

    fun getHeightPercentSize(): Float

    fun initViewAndData(savedInstanceState: Bundle?)
}
