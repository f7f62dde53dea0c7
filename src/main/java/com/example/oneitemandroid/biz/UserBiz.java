/*
 * Sends the login form as a POST through OkHttpUtils and hands the response to the caller's
 * CommonCallback. Each request is tagged with this instance so that onDestory can cancel any that
 * are still running.
 */
package com.example.oneitemandroid.biz;

import com.example.oneitemandroid.bean.User;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.net.CommonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

public class UserBiz {

    public void login(String username, String password,String captcha_id,String captcha_code, CommonCallback<User> callback) {
        OkHttpUtils.post()
                .url(Config.baseUrl+"/api/login/login")
                .tag(this)
                .addParams("username",username)
                .addParams("password",password)
                .addParams("captcha_code",captcha_code)
                .addParams("captcha_id",captcha_id)
                .build()
                .execute(callback);
    }
    /**
     * Cancels only the requests tagged with this object, so call it when the owning screen goes
     * away.
     */
    public void onDestory(){
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
