/*
 * Agreement dialog built on FlycoDialog's BaseDialog. onCreateView inflates the layout and blocks
 * dismissal by back press or an outside touch, so a button is the only way out. setUiBeforShow
 * then wires the two document links and both buttons. Each button closes the dialog and posts 1 on
 * Config.APPLE, but only agreeing also saves the "1" flag through CacheUtils.
 */
package com.example.oneitemandroid.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.example.oneitemandroid.config.Config
import com.example.oneitemandroid.databinding.DialogUserAgreementBinding
import com.example.oneitemandroid.utils.CacheUtils
import com.flyco.dialog.widget.base.BaseDialog
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 用户协议的dialog
 */
class UserAgreementDialog: BaseDialog<UserAgreementDialog>{

    constructor(context: Context): super(context)


    private lateinit var binding: DialogUserAgreementBinding

    //使用实例化视图
    override fun onCreateView(): View {
        // Makes the dialog 85% of the screen width.
        widthScale(0.85f)
        binding = DialogUserAgreementBinding.inflate(layoutInflater)
        //点击空白处点击不消失
        setCancelable(false)
        //触摸其他界面不消失
        setCanceledOnTouchOutside(false)
        return binding.root
    }


    //设置UI
    override fun setUiBeforShow() {
        binding.apply {
            yxTV.setOnClickListener {
                // Opens the service document URL, built from Config.baseUrl and a key query, in
                // whatever app handles ACTION_VIEW.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${Config.baseUrl}/document?key=SERVICE_DOCUMENT")))
            }
            zcTV.setOnClickListener {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${Config.baseUrl}/document?key=PRIVACY_POLICY")))
            }
            cancelNoTv.setOnClickListener {
                dismiss()
                // Refusing posts the same value as agreeing, so the event alone does not say which
                // button was pressed. Only the saved flag tells them apart.
                LiveEventBus.get<Any>(Config.APPLE).post(1)
            }
            cancelYesTv.setOnClickListener {
                dismiss()
                // After posting, stores "1" as the agreement marker. Refusing never writes this
                // marker.
                LiveEventBus.get<Any>(Config.APPLE).post(1)
                //保存同意标记
                CacheUtils.INSTANCE.saveArge("1")
            }
        }

    }
}
