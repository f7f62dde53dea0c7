/*
 * Sets up process-wide services when the app starts. The init block registers global
 * SmartRefreshLayout header and footer creators while the Application object is being constructed,
 * so they are in place before any activity builds a refresh layout. attachBaseContext installs
 * MultiDex next. onCreate then publishes the application context, first to the companion and the
 * net library, and only after that initialises routing, shared preferences and the ad SDK, so each
 * of those steps can already read the context.
 */
package com.example.oneitemandroid

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.example.oneitemandroid.ad.manager.GMAdManagerHolder
import com.pelbetec.library_base.utils.SPUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class MeterApplication : Application() {


    companion object {
        /**
         * Stays null until onCreate runs. appContext only reads this field, so any caller that
         * asks before then gets null.
         */
        var mContext: Context? = null

        val appContext: Context?
            get() = mContext

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing here, before onCreate, lets classes from secondary dex files load by the time
        // the library calls in onCreate run.
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        mContext = applicationContext
        // The net library keeps its own context holder, and it is filled in here alongside
        // mContext.
        com.pelbetec.net_library.sdk.ext.appContext = applicationContext
        initArouter()
        SPUtils.get().init(applicationContext)
        initAd()
    }

    private fun initAd() {
        // 穿山甲
        GMAdManagerHolder.init(this)
        // Runs after GMAdManagerHolder.init, so the permission request goes through the SDK once
        // it has been set up.
        GMMediationAdSdk.requestPermissionIfNecessary(this)
    }

    private fun initArouter() {
        ARouter.init(this)
    }

    init {
        // SmartRefreshLayout calls this creator for each layout that has no header of its own, so
        // the colour setting applies to every such layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(object : DefaultRefreshHeaderCreator {
            override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
                //全局设置主题颜色
                layout.setPrimaryColorsId(R.color.white, android.R.color.black)
                return ClassicsHeader(context)
            }
        })
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(object : DefaultRefreshFooterCreator {
            override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
                //指定为经典Footer
                return ClassicsFooter(context).setDrawableSize(20f)
            }
        })
    }
}
