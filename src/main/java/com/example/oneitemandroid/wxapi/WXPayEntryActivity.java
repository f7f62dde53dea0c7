package com.example.oneitemandroid.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.example.oneitemandroid.payutils.wxpay.WXPayUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Started by WeChat with the payment result (the SDK looks for <applicationId>.wxapi.WXPayEntryActivity);
 * passes BaseResp.errCode to WXPayUtil and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXPayUtil wxPay = WXPayUtil.getInstance();
        if (wxPay == null || !wxPay.getWXApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // WeChat sends no requests to a pay entry.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && WXPayUtil.getInstance() != null) {
            WXPayUtil.getInstance().onResp(resp.errCode);
        }
        finish();
    }
}
