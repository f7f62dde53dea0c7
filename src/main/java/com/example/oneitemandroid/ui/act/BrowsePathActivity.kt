/*
 * Shows either a remote page or a block of HTML in a com.tencent.smtt WebView, and bridges the
 * page's file inputs to the system file picker. The generated ARouter injector fills url, type and
 * title from the Intent extras. initListener wires the header back button and then calls
 * initWebView, which installs the clients and loads type as HTML when it is non-empty, otherwise
 * url. A file request from the page stores its callback in uploadFile or uploadFiles and opens the
 * picker. onActivityResult answers that callback and clears it. mBinding is lateinit and set only
 * in getRootView, so every method that reads it depends on getRootView having run first.
 */
package com.example.oneitemandroid.ui.act

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.KeyEvent
import android.view.View

import com.example.oneitemandroid.databinding.ActivityBrowsePathBinding
import com.pelbetec.library_base.act.CommonActivity
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class BrowsePathActivity : CommonActivity() {
    private lateinit var mBinding: ActivityBrowsePathBinding
    /**
     * Pending callback from the openFileChooser variants, which take a single Uri. It is kept
     * until onActivityResult answers it and then cleared, so the same callback is never answered
     * twice.
     */
    private var uploadFile: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser, which takes an array of Uri. It is answered and
     * cleared the same way as uploadFile.
     */
    private var uploadFiles: ValueCallback<Array<Uri>>? = null

    @JvmField
    var url: String = ""

    /**
     * Holds HTML content rather than a kind. When it is non-empty it takes precedence over url in
     * initWebView.
     */
    @JvmField
    var type: String = ""

    /**
     * When this stays null, initWebView leaves the header text unchanged.
     */
    @JvmField
    var title: String? = null

    override fun getRootView(): View {
        mBinding = ActivityBrowsePathBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        super.initListener()
        // The header's left image acts as back: it steps one page back in WebView history and
        // closes the activity only when there is no history left.
        mBinding.title.setlImgClick {
            if (mBinding.wvWebView.canGoBack()) {
                mBinding.wvWebView.goBack()
            } else {
                finish()
            }
        }
        // initWebView reads url, type and title and starts loading, so those fields must be set
        // before this call.
        initWebView()
    }

    override fun initData() {
        super.initData()
        // This only warns when there is neither a url nor content. The page still opens.
        if (url.isEmpty() && type.isEmpty()) {
            showToast("无法跳转页面")
        }
    }

    /**
     * 设置URL监听
     */
    private fun initWebView() {
        mBinding.wvWebView.webViewClient = webViewClient
        mBinding.wvWebView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                // At 100 the bar is hidden. Any lower value shows it again and sets its progress,
                // so a reload or a new navigation brings it back.
                if (newProgress == 100) {
                    mBinding.progressBar.visibility = View.GONE //加载完网页进度条消失
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE //开始加载网页时显示进度条
                    mBinding.progressBar.progress = newProgress //设置进度值
                }
                super.onProgressChanged(webView, newProgress)
            }

            // 旧版内核的文件选择回调，保存回调后打开文件选择
            fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
                Log.i("test", "openFileChooser 1")
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            fun openFileChooser(uploadMsgs: ValueCallback<Uri>?) {
                Log.i("test", "openFileChooser 2")
                uploadFile = uploadMsgs
                openFileChooseProcess()
            }

            // acceptType and capture are ignored here, and the picker always asks for any file
            // type.
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
                Log.i("test", "openFileChooser 3")
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            // Returning true tells the WebView that the app has taken the callback and will call
            // onReceiveValue later. fileChooserParams, such as accepted types or multiple
            // selection, is not read.
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                Log.i("test", "openFileChooser 4:$filePathCallback")
                uploadFiles = filePathCallback
                openFileChooseProcess()
                return true
            }
        })
        // Inline HTML is loaded with a null base URL, so relative paths inside it have no page
        // address to resolve against.
        if (type.isNotEmpty()) {
            var data = type
            // Content whose title equals 客服 is loaded as given. Any other content is wrapped in a
            // page that zeroes the body margins and forces every img to full width, so wide images
            // fit the screen.
            if (title == "客服") {
                data = type
            } else {
                data = "<html><head><style>img{width:100% !important;}</style></head><body style='margin:0;padding:0'>" + type + "</body></html>"
            }
            mBinding.wvWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
            if (title!=null)
                mBinding.title.setcTxt(title!!)
        } else {
            if (title!=null)
                mBinding.title.setcTxt(title!!)
            mBinding.wvWebView.loadUrl(url)
        }
    }

    /**
     * 打开系统文件选择器，处理WebView文件上传
     */
    private fun openFileChooseProcess() {
        val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
        pickIntent.type = "*/*"
        startActivityForResult(Intent.createChooser(pickIntent, "test"), 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK with request code 0 hands data.data to whichever callback is pending.
        // RESULT_CANCELED answers both callbacks with null, so the page is not left waiting on its
        // file input.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (uploadFile != null) {
                    val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                    uploadFile!!.onReceiveValue(result)
                    uploadFile = null
                }
                if (uploadFiles != null) {
                    val result =if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                    // Only data.data is forwarded, so at most one file reaches the page, and none
                    // when the chooser gave no single Uri.
                    uploadFiles!!.onReceiveValue(if (result == null) null else arrayOf(result))
                    uploadFiles = null
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile!!.onReceiveValue(null)
                uploadFile = null
            }
            if (uploadFiles != null) {
                uploadFiles!!.onReceiveValue(null)
                uploadFiles = null
            }
        }
    }

    /**
     * Intercepts every navigation. URLs with the listed app, mail or phone schemes go out as an
     * ACTION_VIEW intent, and everything else is loaded in this same WebView. Because every branch
     * returns true, the WebView never handles a navigation by itself.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            try {
                if (url.startsWith("weixin://")
                    || url.startsWith("alipays://")
                    || url.startsWith("mailto:")
                    || url.startsWith("tel:")
                    || url.startsWith("dianping://")
                    || url.startsWith("pinduoduo://")
                    || url.startsWith("taobao://")
                    || url.startsWith("tmall://")
                    || url.startsWith("vipshop://")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
            } catch (e: Exception) {
                return true
            }
            webView.loadUrl(url)
            return true
        }
    }

    override fun onDestroy() {
        // Releases the WebView's internal resources. After this call the WebView must not be used.
        mBinding.wvWebView.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (mBinding.wvWebView.canGoBack()) {
            mBinding.wvWebView.goBack()
        }
    }

    // 设置回退
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key first steps back through WebView history and consumes the event. Only when
        // there is no history does it fall through to the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.wvWebView.canGoBack()) {
                mBinding.wvWebView.goBack() //返回上个页面
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
