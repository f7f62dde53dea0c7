/*
 * Runs a login screen that fetches an image captcha when it is created and checks the account,
 * password, captcha text and agreement box before calling UserBiz.login with the captcha id. The
 * captcha id from the latest captcha response links the two requests, so a login sent before any
 * captcha arrives carries an empty id. On success the token is saved through CacheUtils, a login
 * event is posted on LiveEventBus and the screen closes. On failure a new captcha is fetched. Two
 * links open the service and privacy documents outside the app, and a third opens the register
 * screen.
 */
package com.example.oneitemandroid;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.oneitemandroid.bean.User;
import com.example.oneitemandroid.biz.UserBiz;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.net.CommonCallback;
import com.example.oneitemandroid.utils.CacheUtils;
import com.example.oneitemandroid.utils.T;
import com.pelbetec.library_base.utils.StatusBarUtil;
import com.pelbetec.net_library.sdk.ExceptionHandle;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *没有登录的类
 */
public class UserLogin extends BaseActivityA {

    private EditText idEtUsername;
    private EditText idEtPssword;
    private EditText idEtCode;
    private Button eBtnLogin;
    /**
     * Set by the latest captcha response and sent with the login request. It is empty if no captcha
     * response has arrived yet.
     */
    private String captcha_id = "";
    private String captcha_img;
    private ImageView idCodeImg;
    private TextView goRegister;
    private TextView xieYi;
    private TextView yinSi;
    private CheckBox agreeCheck;
    /**
     * Null until onCheckedChanged runs. The login check uses Boolean.TRUE.equals, so null counts
     * as not agreed instead of failing on unboxing.
     */
    private Boolean isAgree;

    /**
     * Sends the login request. This activity owns the instance and calls its onDestory in
     * onDestroy.
     */
    private UserBiz userBiz = new UserBiz();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        setContentView(R.layout.activity_user_login);
        initView();
        initEvent();
        // Requested only after initView, because the response writes into idCodeImg.
        getCaptchaCode();
    }

    //获取验证码
    private void getCaptchaCode() {
        OkHttpUtils
                .post()//
                .url(Config.baseUrl + "/api/captcha/captcha")//
                .tag(this)//
                .addParams("app_type", Config.app_type)
                .addParams("app_type_name", Config.app_type_name)
                .build()//
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // A non-negative code counts as success. Any other code leaves the old
                            // image and captcha_id as they were and shows no message.
                            if (code >= 0) {
                                String data = jsonObject.getString("data");
                                JSONObject dataObj = new JSONObject(data);
                                // Kept so that the next login click sends the id that matches the
                                // image now on screen.
                                captcha_id = dataObj.getString("id");
                                captcha_img = dataObj.getString("img");
                                captcha_img = captcha_img.replace("\\r\\n/g", "");
                                //对图片的解码
                                byte[] bytes = Base64.decode(captcha_img.split(",")[1], Base64.DEFAULT);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                idCodeImg.setImageBitmap(bitmap);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // ExceptionHandle turns the network failure into a readable message. The
                        // image stays as it was until a later fetch succeeds, for example the one
                        // made after a failed login.
                        T.showToastLong(UserLogin.this, ExceptionHandle.INSTANCE.handleException(e).getErrorMsg());
                    }
                });

    }

    private void initEvent() {
        eBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = idEtUsername.getText().toString().trim();
                String pssoword = idEtPssword.getText().toString().trim();
                String code = idEtCode.getText().toString().trim();
                // The checks run in this order and stop at the first failure, so each click shows
                // one message. For example, an empty account with an empty password reports only
                // the account.
                if (TextUtils.isEmpty(name)) {
                    T.showToastLong(UserLogin.this, "账户不能为空");
                    return;
                } else if (TextUtils.isEmpty(pssoword)) {
                    T.showToastLong(UserLogin.this, "密码不能为空");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    T.showToastLong(UserLogin.this, "验证码不能为空");
                    return;
                } else if (!Boolean.TRUE.equals(isAgree)) {
                    T.showToastLong(UserLogin.this, "请先同意用户协议");
                    return;
                }

                // Started before the async call and stopped in both callbacks, so every path out
                // of the login hides it again.
                startLoadingProgress();
                //如果都已经填好了，那就话登录事件
                userBiz.login(name, pssoword, captcha_id, code, new CommonCallback<User>() {
                    @Override
                    public void Onsuccess(User user) {
                        stopLoadingProgress();
                        String access_token = user.getToken();
                        getSharedPreferences("loginToken", MODE_PRIVATE);
                        // The token is saved before toIndexActivity posts the login event, so
                        // anything that reacts to that event can already find it stored.
                        CacheUtils.Companion.getINSTANCE().saveToken(access_token);
                        T.showToastLong(UserLogin.this, "登录成功");
                        toIndexActivity();
                    }

                    @Override
                    public void onError(Exception e) {
                        stopLoadingProgress();
                        // A new captcha is fetched after any failed login. This replaces
                        // captcha_id and the image, so the next try does not send the old pair
                        // again.
                        getCaptchaCode();
                        T.showToastLong(UserLogin.this, e.getMessage());
                    }
                });
            }
        });

        goRegister.setOnClickListener(v -> {
            toReister();
        });

        xieYi.setOnClickListener(v -> {
            // Both document links are built from Config.baseUrl and differ only in the key
            // parameter. The URL goes to whatever app handles ACTION_VIEW.
            Uri uri = Uri.parse(Config.baseUrl + "/document?key=SERVICE_DOCUMENT");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });
        yinSi.setOnClickListener(v -> {
            Uri uri = Uri.parse(Config.baseUrl + "/document?key=PRIVACY_POLICY");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });


    }

    /**
     * Copies the checkbox state into isAgree. It is public and takes a View, the shape Android
     * needs for a method named in a layout onClick attribute. Nothing in this class registers it.
     */
    public void onCheckedChanged(View view) {
        if (agreeCheck.isChecked()) {
            isAgree = true;
        } else {
            isAgree = false;
        }
    }

    /**
     * 跳转到注册的界面的跳转事件
     */
    private void toReister() {
        Intent intent = new Intent(this, UserRegister.class);
        startActivity(intent);
    }

    /**
     * 通知登录成功并关闭当前页面
     */
    private void toIndexActivity() {
        // Posts true under the Config.LEB_LOGIN key instead of starting a new screen. Observers of
        // that key react, and finish() returns to the screen below.
        LiveEventBus.get(Config.LEB_LOGIN).post(true);
        finish();
    }

    private void initView() {
        //账户
        idEtUsername = findViewById(R.id.id_et_username);

        //密码
        idEtPssword = findViewById(R.id.id_et_password);

        //验证码
        idEtCode = findViewById(R.id.id_et_code);

        //登录
        eBtnLogin = findViewById(R.id.e_btn_login);
        //验证码图片
        idCodeImg = findViewById(R.id.code_img);
        //注册跳转
        goRegister = findViewById(R.id.go_register);

        //协议
        xieYi = findViewById(R.id.xie_yi);
        //隐私
        yinSi = findViewById(R.id.yin_si);
        agreeCheck = findViewById(R.id.agree_check);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // userBiz belongs to this activity alone, so its onDestory is called when the screen is
        // destroyed.
        userBiz.onDestory();
    }

}
