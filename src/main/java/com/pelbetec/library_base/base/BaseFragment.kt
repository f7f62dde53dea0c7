/*
 * Base fragment that builds its view from initViewBinding and defers initData until the view
 * exists and the fragment is visible, running it at most once per view creation. Visibility comes
 * from setUserVisibleHint in pagers or from onHiddenChanged with show and hide, and both paths
 * route into onVisible and lazyLoad.
 */
package com.pelbetec.library_base.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.text.DecimalFormat

abstract class BaseFragment : Fragment() {
    private val TAG: String = "BsseFragment"
    /**
     * Two-decimal formatter for subclasses; for example, 3.5 formats as 3.50.
     */
    protected var df: DecimalFormat

    private var isPrepared = false
    private var isFirstLoad = true
    private var isVisibly = false
    private var mContext: Context? = null
    private var mRootView: View? = null

    init {
        df = DecimalFormat("0.00")//格式化小数，不足的补0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContext = activity
        // Reset so that a recreated view loads its data again.
        isFirstLoad = true
        mRootView = initViewBinding()
        baseInit()
        observeViewModel()
        // Set before lazyLoad so the data loads here only if a visibility callback has already set
        // isVisibly; otherwise loading waits for onVisible.
        isPrepared = true
        lazyLoad()
        return mRootView
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {
            isVisibly = true
            onVisible()
        } else {
            isVisibly = false
            onInvisible()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            isVisibly = true
            onVisible()
        } else {
            isVisibly = false
            onInvisible()
        }
    }

    protected open fun onVisible() {
        lazyLoad()
    }

    protected open fun onInvisible() {

    }

    protected open fun lazyLoad() {
        // All three must hold: the view is built, the fragment is visible, and nothing has loaded
        // since the last onCreateView.
        if (!isPrepared || !isVisibly || !isFirstLoad) {
            return
        }
        isFirstLoad = false
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 绑定视图
     */
    protected abstract fun initViewBinding(): View?

    /**
     * 初始化
     */
    protected open fun baseInit() {

    }

    protected abstract fun initData()

    protected open fun observeViewModel() {

    }

}
