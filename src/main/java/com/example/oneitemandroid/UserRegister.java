/*
 * Runs a registration screen in three steps joined by shared fields. An image captcha is fetched
 * on creation and each time the image is tapped, and the fetch stores captcha_id. Tapping the
 * send-code label sends the phone number with that captcha pair to request an SMS code, stores the
 * returned codeKey and starts a 60-second countdown. Tapping register checks the inputs, then
 * posts the phone number, password, SMS code, codeKey, referrer and captcha pair. timeIndex also
 * serves as the lock that blocks a new SMS request while a countdown runs. Success saves the token
 * and opens MainActivity; a rejection refreshes the captcha.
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

import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.utils.CacheUtils;
import com.example.oneitemandroid.utils.T;
import com.pelbetec.library_base.utils.StatusBarUtil;
import com.pelbetec.net_library.sdk.ExceptionHandle;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *用户的注册的类
 */
public class UserRegister extends BaseActivityA {

    private EditText rgUsername;
    private EditText rgPssword;
    private EditText rgRePssword;
    private EditText rgCode;
    /**
     * Id of the captcha image on screen. It is sent with both the SMS-code request and the
     * registration, and each captcha fetch replaces it.
     */
    private String captcha_id = "";
    private ImageView rgCodeImg;
    private String captcha_img;
    private TextView goLogin;
    /**
     * Serves as both the send-code button and the countdown display. The countdown sets its text
     * and its enabled state.
     */
    private TextView winCodeNum;
    /**
     * A new Timer is created for every countdown, because a cancelled java.util.Timer cannot
     * schedule tasks again.
     */
    private Timer timer;
    /**
     * Seconds left on the SMS countdown, where 60 means idle. The send-code handler goes ahead
     * only at exactly 60, and startCountDown sets it back to 60 when it reaches 0.
     */
    private int timeIndex = 60;
    /**
     * This key comes from the mobileCode response and is sent as "key" when registering. It is
     * empty until an SMS code has been requested successfully.
     */
    private String codeKey = "";
    /**
     * Optional referrer field. Its text is sent as "suid" even when empty, because the register
     * checks skip it.
     */
    private TextView sourseMember;
    private Button registerBtn;
    /**
     * Holds the SMS code, which is sent as "code". rgCode holds the image captcha text, which is
     * sent as "captcha_code".
     */
    private TextView smsCode;
    private TextView xieYi;
    private TextView yinSi;
    private CheckBox agreeCheck;
    /**
     * Null until onCheckedChanged runs. The register check uses Boolean.TRUE.equals, so null
     * counts as not agreed.
     */
    private Boolean isAgree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //显示白色背景，黑色字体
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        setContentView(R.layout.activity_user_register);
        initView();
        initEvent();
        // Fetched once here. Tapping the image and a rejected registration fetch it again, and
        // each fetch replaces captcha_id.
        getCodeImg();
    }

    private void getCodeImg() {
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
                            // Same handling as on the login screen: a non-negative code installs
                            // the new captcha_id and image, and any other code changes nothing.
                            if (code >= 0) {
                                String data = jsonObject.getString("data");
                                JSONObject dataObj = new JSONObject(data);
                                captcha_id = dataObj.getString("id");
                                captcha_img = dataObj.getString("img");
                                captcha_img = captcha_img.replace("\\r\\n/g", "");
                                //对图片解码
                                byte[] bytes = Base64.decode(captcha_img.split(",")[1], Base64.DEFAULT);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                rgCodeImg.setImageBitmap(bitmap);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showToastLong(UserRegister.this, ExceptionHandle.INSTANCE.handleException(e).getErrorMsg());
                    }
                });

    }

    /**
     * 验证码倒计时
     */
    private void startCountDown() {
        //定时器每隔1秒执行一段逻辑
        timer.schedule(new TimerTask() {
            // Runs on the Timer's own thread, first with no delay and then every 1000 ms. timer
            // must be a fresh Timer, so the success callback creates one just before it calls
            // startCountDown.
            @Override
            public void run() {
                // Every view change is posted to the main thread, because Android views may be
                // touched only there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The first tick fires at once, so the label shows 59 right away. Tick k
                        // shows 59 minus k, so it reaches 0 on the 60th tick, about 59 seconds in.
                        timeIndex--;
                        winCodeNum.setText(timeIndex + "秒后重试");
                        winCodeNum.setEnabled(false);
                        if (timeIndex == 2) {
                            Random random = new Random();
                            int num = random.nextInt(899999);
                        }
                        // At 0 the label is enabled and reset to its send text, and the Timer is
                        // cancelled so no more ticks run. timeIndex goes back to 60 so the
                        // send-code handler accepts the next tap.
                        if (timeIndex <= 0) {
                            winCodeNum.setEnabled(true);
                            winCodeNum.setText("发送验证码");
                            timer.cancel();
                            timeIndex = 60;
                        }
                    }
                });
            }

        }, 0, 1000);
    }

    private void initEvent() {
        //点击换验证码
        rgCodeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCodeImg();
            }
        });

        //直接跳转去登录
        goLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLogin();
            }
        });

        //获取验证码事件
        winCodeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image captcha text is required here, because the mobileCode request carries
                // it together with captcha_id.
                String userName = rgUsername.getText().toString().trim();
                String code = rgCode.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    T.showToastLong(UserRegister.this, "手机号不能为空");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    T.showToastLong(UserRegister.this, "验证码不能为空");
                    return;
                }
                startLoadingProgress();
                // Any value other than 60 means a countdown is running, so a tap during it sends
                // nothing. The progress indicator just started is stopped at once.
                if (timeIndex != 60) {
                    stopLoadingProgress();
                    return;
                }
                OkHttpUtils
                        .post()//
                        .url(Config.baseUrl + "/api/register/mobileCode")//
                        .tag(this)//
                        .addParams("app_type", Config.app_type)
                        .addParams("app_type_name", Config.app_type_name)
                        .addParams("mobile", userName)
                        .addParams("captcha_id", captcha_id)
                        .addParams("captcha_code", code)
                        .build()//
                        .execute(new StringCallback() {

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    stopLoadingProgress();
                                    JSONObject jsonObject = new JSONObject(response);
                                    int code = jsonObject.getInt("code");
                                    String message = jsonObject.getString("message");
                                    // On success the key is kept for the register request, and a
                                    // new Timer is made before counting down because the last one
                                    // was cancelled. On a negative code only the server message is
                                    // shown and no countdown starts.
                                    if (code >= 0) {
                                        String data = jsonObject.getString("data");
                                        JSONObject dataObj = new JSONObject(data);
                                        codeKey = dataObj.getString("key");
                                        timer = new Timer();
                                        startCountDown();
                                    } else {
                                        T.showToastLong(UserRegister.this, message);
                                    }
                                } catch (JSONException e) {
                                    stopLoadingProgress();
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                stopLoadingProgress();
                                T.showToastLong(UserRegister.this, ExceptionHandle.INSTANCE.handleException(e).getErrorMsg());
                            }
                        });
            }
        });

        //注册事件
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = rgUsername.getText().toString().trim();
                String psw = rgPssword.getText().toString().trim();
                String rePsw = rgRePssword.getText().toString().trim();
                String smsCode = UserRegister.this.smsCode.getText().toString().trim();
                String souseCode = sourseMember.getText().toString().trim();
                String code = rgCode.getText().toString().trim();
                // Checks stop at the first failure, in this order: phone, captcha text, SMS code,
                // password, matching repeat, agreement. The referrer is never checked. For
                // example, a password of "abc" repeated as "abd" stops at the mismatch message.
                if (TextUtils.isEmpty(userName)) {
                    T.showToastLong(UserRegister.this, "手机号不能为空");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    T.showToastLong(UserRegister.this, "验证码不能为空");
                    return;
                } else if (TextUtils.isEmpty(smsCode)) {
                    T.showToastLong(UserRegister.this, "请填写动态验证码");
                    return;
                } else if (TextUtils.isEmpty(psw)) {
                    T.showToastLong(UserRegister.this, "密码不能为空");
                    return;
                } else if (!psw.equals(rePsw)) {
                    T.showToastLong(UserRegister.this, "两次密码不一致");
                    return;
                } else if (!Boolean.TRUE.equals(isAgree)) {
                    T.showToastLong(UserRegister.this, "请先同意用户协议");
                    return;
                }
                // regsiterEvent stops this indicator in each of its callbacks, including the JSON
                // failure path.
                startLoadingProgress();

                regsiterEvent(userName, psw, smsCode, souseCode, code);


            }
        });

        xieYi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse(Config.baseUrl + "/document?key=SERVICE_DOCUMENT");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });

        yinSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse(Config.baseUrl + "/document?key=PRIVACY_POLICY");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });
    }

    /**
     * 进行注册
     *
     * @param userName
     * @param psw
     */
    private void regsiterEvent(String userName, String psw, String smsCode, String souseCode, String code) {
        // Sends both the SMS pair (codeKey plus the typed SMS code) and the image captcha pair
        // (captcha_id plus its text). codeKey stays empty if no SMS-code request has succeeded,
        // since it is set only in that success branch.
        OkHttpUtils
                .post()//
                .url(Config.baseUrl + "/api/register/mobile")//
                .tag(this)//
                .addParams("app_type", Config.app_type)
                .addParams("app_type_name", Config.app_type_name)
                .addParams("app_type_name", Config.app_type_name)
                .addParams("mobile", userName)
                .addParams("key", codeKey)
                .addParams("code", smsCode)
                .addParams("password", psw)
                .addParams("suid", souseCode)
                .addParams("captcha_id", captcha_id)
                .addParams("captcha_code", code)
                .build()//
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        stopLoadingProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            // A non-negative code carries the new account's token inside data. The
                            // token is saved before toIndexActivity runs, so it is already stored
                            // when MainActivity starts.
                            if (code >= 0) {
                                String data = jsonObject.getString("data");
                                JSONObject dataObj = new JSONObject(data);
                                String token = dataObj.getString("token");
                                //保存token
                                UserRegister register = UserRegister.this;
                                CacheUtils.Companion.getINSTANCE().saveToken(token);
                                T.showToastLong(register, "注册成功");

                                toIndexActivity();
                            } else {
                                T.showToastLong(UserRegister.this, message);
                                // A rejected registration gets a new captcha, so the next attempt
                                // sends a new captcha_id. codeKey and any running countdown are
                                // left as they are.
                                getCodeImg();
                            }
                        } catch (JSONException e) {
                            stopLoadingProgress();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopLoadingProgress();
                        T.showToastLong(UserRegister.this, ExceptionHandle.INSTANCE.handleException(e).getErrorMsg());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown with the screen.
        if (timer != null) timer.cancel();
    }

    /**
     * 跳转到登录页面的跳转事件
     */
    private void toLogin() {
        // Starts a new login screen on top of this one without finishing this one.
        Intent intent = new Intent(this, UserLogin.class);
        startActivity(intent);
    }

    private void initView() {
        //获取输入的手机号
        rgUsername = findViewById(R.id.rg_mobile);

        //跳转登录界面
        goLogin = findViewById(R.id.go_Login);

        //输入的密码
        rgPssword = findViewById(R.id.rg_password);

        //确定输入的密码
        rgRePssword = findViewById(R.id.rg_re_password);

        //得到输入的验证码
        rgCode = findViewById(R.id.rg_code);

        //获取验证码图片
        rgCodeImg = findViewById(R.id.rg_code_img);
        winCodeNum = findViewById(R.id.win_code_num);

        //获取推荐人
        sourseMember = findViewById(R.id.sourse_member);
        registerBtn = findViewById(R.id.register_btn);

        smsCode = findViewById(R.id.sms_code);

        //协议
        xieYi = findViewById(R.id.xie_yi);
        //隐私
        yinSi = findViewById(R.id.yin_si);
        agreeCheck = findViewById(R.id.agree_check);
    }

    /**
     * Copies the checkbox state into isAgree. As on the login screen, it is public and takes a
     * View, the shape used for a method named in a layout onClick attribute. Nothing here
     * registers it.
     */
    public void onCheckedChanged(View view) {
        if (agreeCheck.isChecked()) {
            isAgree = true;
        } else {
            isAgree = false;
        }
    }

    /**
     * 注册成功之后直接跳转到首页面
     */
    private void toIndexActivity() {
        // The login screen posts an event and closes. Registration instead opens MainActivity
        // directly and then finishes itself, so back navigation does not return to this form.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        this.finish();
    }
}
