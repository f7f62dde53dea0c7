/*
 * Base activity that shows toasts, a single loading dialog and a single message dialog, launches
 * other activities and runs a photo-picking flow. Subclasses supply the root view, which
 * BaseActivity's start-up sequence sets as content through initViewBinding. Photo requests go
 * through a TakePhoto instance that is created lazily and wrapped in a permission-checking proxy.
 * If a permission is still pending, the request is kept in invokeParam and resumed from
 * onRequestPermissionsResult. Results come back through onActivityResult into TakePhoto, which
 * then calls takeSuccess, takeFail or takeCancel here; subclasses handle success by overriding
 * runTakeSuccess.
 */
package com.pelbetec.library_base.act

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.flyco.dialog.widget.ActionSheetDialog
import com.pelbetec.library_base.base.BaseActivity
import com.pelbetec.library_base.utils.AppManager
import com.pelbetec.library_base.utils.ToastUtil
import com.pelbetec.library_base.widget.ProgressDialog
import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.app.TakePhotoImpl
import com.jph.takephoto.compress.CompressConfig
import com.jph.takephoto.model.InvokeParam
import com.jph.takephoto.model.TContextWrap
import com.jph.takephoto.model.TResult
import com.jph.takephoto.permission.InvokeListener
import com.jph.takephoto.permission.PermissionManager
import com.jph.takephoto.permission.TakePhotoInvocationHandler

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

abstract class CommonActivity : BaseActivity(), TakePhoto.TakeResultListener,
    InvokeListener {

    /**
     * The message dialog being tracked; it is set when a builder from msgDialogBuilder creates its
     * dialog and cleared by dismissMsgDialog.
     */
    private var msgDialog: AlertDialog? = null
    /**
     * At most one loading dialog is referenced at a time; each showLoading variant dismisses the
     * current one before replacing it.
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * A TakePhoto call held while its permission request is pending, handed back to
     * PermissionManager when the answer arrives.
     */
    private var invokeParam: InvokeParam? = null
    /**
     * Created on first use by getTakePhoto, so read it through that method.
     */
    private var takePhoto: TakePhoto? = null
    /**
     * Final so subclasses give their layout only through getRootView, which runs inside
     * BaseActivity's init sequence before listeners and data are set up.
     */
    final override fun initViewBinding() {
        setContentView(getRootView())
    }

    protected abstract fun getRootView():View

    open fun showToast(msg: String) {
        ToastUtil.showToast(this, msg)
    }

    protected open fun showToast(resId: Int) {
        ToastUtil.showToast(this, resId)
    }

    open fun showLoading() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
        mProgressDialog = ProgressDialog(this)
        if (mProgressDialog != null) {
            mProgressDialog!!.show()

        }
    }

    open fun showLoading(msg: String) {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
        mProgressDialog?.setCancelable(false)
        mProgressDialog = ProgressDialog(this, msg)
        if (mProgressDialog != null) {
            mProgressDialog!!.show()

        }
    }

    /**
     * isCancel drives both back-button and outside-touch cancelling; with false the dialog stays
     * until closeLoading.
     */
    open fun showLoading(isCancel: Boolean) {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
        mProgressDialog = ProgressDialog(this)
        mProgressDialog?.setCancelable(isCancel)
        mProgressDialog?.setCanceledOnTouchOutside(isCancel)
        mProgressDialog?.show()
    }

    /**
     * The reference is kept after dismissing; the next showLoading call replaces it.
     */
    open fun closeLoading() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()

        }
    }

    protected open fun msgDialogBuilder(
        msg: String,
        listener: DialogInterface.OnClickListener?
    ): AlertDialog.Builder {
        // Clears the tracked dialog; the returned builder is not shown here, so the caller must
        // create and show it, and the dialog it creates is the one tracked next.
        dismissMsgDialog()
        return object : AlertDialog.Builder(this) {
            // Overriding create lets the tracked field follow whatever dialog the caller builds,
            // including through show(), which calls create.
            override fun create(): AlertDialog = super.create().also { msgDialog = it }
        }
            .setTitle("提示!")//设置对话框标题
            .setPositiveButton("确定", listener)
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .setMessage(msg)
    }

    protected open fun dismissMsgDialog() {
        if (null != msgDialog) {
            msgDialog?.dismiss()
            msgDialog = null
        }
    }

    protected open fun openActivity(pClass: Class<*>) {
        openActivity(pClass, null)
    }

    /**
     * 启动一个activity
     *
     * @param pClass activity的class
     * @param pBundle 参数
     */
    protected open fun openActivity(pClass: Class<*>, pBundle: Bundle?) {
        val intent = Intent(this, pClass)
        if (pBundle != null) {
            intent.putExtras(pBundle)
        }
        // Every launch uses request code 200, and onActivityResult forwards these results to
        // TakePhoto as well.
        startActivityForResult(intent, 200)
    }

    /**
     * 弹出 选择照片方式
     *
     * @param limit  图片选择数量
     */
    protected open fun showChoicePhoneDialog(
        limit: Int
    ) {
        // Taken once when the sheet opens as a 14-digit year-to-second stamp, so the capture file
        // name is fixed for this dialog.
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss")
            .format(Date(System.currentTimeMillis()))

        val items = arrayOf("点击拍照", "相册获取")
        val dialog = ActionSheetDialog(this, items, null)
        dialog.title("请选择照片")
            .titleTextSize_SP(18.5f).show()

        // The branch is chosen by whether the picked label contains the camera keyword, not by its
        // position alone.
        dialog.setOnOperItemClickL { parent, view, position, id ->
            val file = File(
                Environment.getExternalStorageDirectory(),
                "/hmapp/$timeStamp.jpg"
            )
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            val uri = Uri.fromFile(file)
            if (items[position].contains("拍照")) {
                // Compression is enabled with the default config before each pick.
                val config = CompressConfig.Builder().create()
                getTakePhoto()?.onEnableCompress(config, true)
                getTakePhoto()?.onPickFromCapture(uri)
            } else {
                val config = CompressConfig.Builder().create()
                getTakePhoto()?.onEnableCompress(config, true)
                // limit caps how many images can be picked from the album.
                getTakePhoto()?.onPickMultiple(limit)
            }
            dialog.dismiss()
        }
    }

    /**
     * The proxy is bound with this activity as its InvokeListener, so TakePhoto calls are checked
     * through invoke before the real TakePhotoImpl acts.
     */
    open fun getTakePhoto(): TakePhoto? {
        if (takePhoto == null) {
            takePhoto = TakePhotoInvocationHandler.of(this)
                .bind(TakePhotoImpl(this, this)) as TakePhoto
        }
        return takePhoto
    }

    /**
     * Returns the permission state to the proxy; only a WAIT result stores the call for
     * onRequestPermissionsResult to resume.
     */
    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    /**
     * The answer to a permission request; a TakePhoto call kept in invokeParam runs once granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(requestCode, grantResults, invokeParam, this)
    }

    override fun takeSuccess(result: TResult) {
        runTakeSuccess(result)
    }

    /**
     * Empty by default; override it to receive the picked or captured images.
     */
    protected open fun runTakeSuccess(result: TResult) {

    }

    override fun takeFail(result: TResult?, msg: String?) {
        showToast(msg!!)
    }

    override fun takeCancel() {
        showToast("您已取消获取照片")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // TakePhoto needs the activity results to finish camera and album picks, and then reports
        // through the take callbacks.
        getTakePhoto()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens after BaseActivity.onCreate has already run the whole init
        // sequence.
        AppManager.getInstance().addActivity(this)
    }

}
