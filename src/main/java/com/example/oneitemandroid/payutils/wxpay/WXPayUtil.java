package com.example.oneitemandroid.payutils.wxpay;

import android.content.Context;

import com.example.oneitemandroid.bean.PayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat app payment through the WeChat OpenSDK. The result comes back through
 * wxapi.WXPayEntryActivity, which hands BaseResp.errCode to onResp.
 */
public class WXPayUtil {

    /**
     * onError code: WeChat is not installed.
     */
    public static final int NO_OR_LOW_WX = 1;
    /**
     * onError code: the SDK refused to send the pay request (incomplete pay parameters).
     */
    public static final int ERROR_PAY_PARAM = 2;

    private static WXPayUtil mWXPay;
    private final IWXAPI mWXApi;
    private WXPayResultCallBack mCallback;

    public interface WXPayResultCallBack {
        void onError(int error_code);

        /**
         * BaseResp.errCode of the payment: 0 paid, -2 cancelled, -1 failed.
         */
        void onRespResult(int resultCode);
    }

    private WXPayUtil(Context context, String appId) {
        mWXApi = WXAPIFactory.createWXAPI(context, appId);
        mWXApi.registerApp(appId);
    }

    public static void init(Context context, String appId) {
        mWXPay = new WXPayUtil(context, appId);
    }

    public static WXPayUtil getInstance() {
        return mWXPay;
    }

    public IWXAPI getWXApi() {
        return mWXApi;
    }

    public void doPays(PayInfo.WechatsBean data, WXPayResultCallBack callback) {
        mCallback = callback;
        if (!mWXApi.isWXAppInstalled()) {
            mCallback = null;
            callback.onError(NO_OR_LOW_WX);
            return;
        }
        PayReq req = new PayReq();
        req.appId = data.appid;
        req.partnerId = data.partnerid;
        req.prepayId = data.prepayid;
        req.nonceStr = data.noncestr;
        req.timeStamp = String.valueOf(data.timestamp);
        req.packageValue = data.packageX;
        req.sign = data.sign;
        if (!mWXApi.sendReq(req)) {
            mCallback = null;
            callback.onError(ERROR_PAY_PARAM);
        }
    }

    /**
     * Called by WXPayEntryActivity with the errCode of the pay response; reaches the callback of
     * the pending doPays once.
     */
    public void onResp(int errCode) {
        if (mCallback != null) {
            WXPayResultCallBack callback = mCallback;
            mCallback = null;
            callback.onRespResult(errCode);
        }
    }
}
