/*
 * Splash screen with a skip label. During initListener it first routes to the main page and
 * finishes, and only then attaches the skip handler. The skip click and the countdown task both
 * end the same way: toLogin, then finish. The TimerTask runs on the timer's thread, so it does its
 * view updates inside runOnUiThread.
 */
package com.example.oneitemandroid

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.example.oneitemandroid.config.RoutePath
import com.example.oneitemandroid.databinding.ActivitySlpashBinding
import com.example.oneitemandroid.utils.CacheUtils
import com.pelbetec.library_base.act.CommonActivity
import com.pelbetec.library_base.utils.StatusBarUtil
import java.util.Timer
import java.util.TimerTask

class SlapdashActivity : CommonActivity() {
    private lateinit var binding: ActivitySlpashBinding
    /**
     * Countdown value in seconds. The task lowers it once per run.
     */
    private var recLen: Int = 3

    override fun getRootView(): View {
        binding = ActivitySlpashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initListener() {
        super.initListener()
        StatusBarUtil.hideFakeStatusBarView(this)
        starAct()
        binding.tvJumpOver.setOnClickListener {
            //点击跳过时判断计时器是否结束，若不为null则销毁
            if (timer != null) {
                // Cancelling here stops the countdown from also calling toLogin, which would start
                // a second navigation.
                timer.cancel()
            }
            toLogin()
            finish()
        }
        initAd()
    }

    private fun starAct() {
        ARouter.getInstance().build(RoutePath.main).navigation()
        finish()
    }

    var timer: Timer = Timer()


    private val task: TimerTask = object : TimerTask() {
        override fun run() {
            runOnUiThread {
                // Starting from 3, successive runs show 2, 1, 0 and then -1. The run that reaches
                // -1 is the one that ends the countdown.
                recLen--
                binding.tvJumpOver.text = "跳过 $recLen"//动态显示剩余秒数
                if (recLen < 0) {
                    timer.cancel()
                    binding.tvJumpOver.visibility = View.GONE
                    toLogin()
                    finish()
                }
            }
        }
    }

    private fun initAd() {

    }

    fun toLogin() {
        // Reads the cached token. Both branches build RoutePath.main.
        if (CacheUtils.INSTANCE.getToken().isNullOrEmpty()) {
            ARouter.getInstance().build(RoutePath.main).navigation()
        } else
            ARouter.getInstance().build(RoutePath.main).navigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so no task run can touch the binding after the activity is gone.
        if (timer != null) timer.cancel()
    }
}
