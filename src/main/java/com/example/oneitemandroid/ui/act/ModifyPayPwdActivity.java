/*
 * Sets the payment password through an SMS code. The get-code button requests a code, and the
 * returned key is saved while a 60-second countdown runs on the button in 1-second ticks.
 * Submitting checks the code and password lengths, then verifies the code with that key. Only on
 * success is the modify request sent with the code, key and password. When that completes, the
 * screen returns result code 300 and closes. Errors from the loading channel close the spinner and
 * show the message.
 */
package com.example.oneitemandroid.ui.act;

import android.view.View;

import com.example.oneitemandroid.R;
import com.example.oneitemandroid.databinding.ActivityModifyPayPwdBinding;
import com.example.oneitemandroid.viewmodel.ModifyPayPwdViewModel;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.TimeCountUtil;

/**
 * 支付密码
 */
public class ModifyPayPwdActivity extends CommonActivity implements View.OnClickListener {

    private ActivityModifyPayPwdBinding binding;
    private ModifyPayPwdViewModel viewModel;
    /**
     * Empty until a code has been sent. Verification and modification both use whatever value is
     * held here.
     */
    private String key="";

    public ModifyPayPwdActivity(){
        viewModel=new ModifyPayPwdViewModel();
    }

    @Override
    protected View getRootView() {
        binding=ActivityModifyPayPwdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
       binding.metitle.setlImgClick(view -> finish());
       binding.tvGetCode.setOnClickListener(this);
       binding.addBt.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        viewModel.getLoadingChange().getShowDialog().observeInActivity(this, string -> {
            closeLoading();
            showToast(string);
        });
        viewModel.getCodeSuccLiveData().observeInActivity(this, success -> {
            closeLoading();
            // A false verification result only closes the spinner. The password request is sent
            // only after true.
            if (success){
                showLoading();
                viewModel.modifypaypassword(binding.etCode.getText().toString(),key,
                        binding.etPassword.getText().toString());
            }
        });
        viewModel.getSendLiveData().observeInActivity(this, string -> {
            closeLoading();
            key=string;
            // The countdown counts down on the get-code button for 60000 ms in 1000 ms steps.
            countUtil=new TimeCountUtil(this,60000,1000,binding.tvGetCode);
            countUtil.start();
        });
        viewModel.getSmitLiveData().observeInActivity(this, aBoolean -> {
            closeLoading();
            // Result code 300 tells the opening screen that the password was set.
            setResult(300);
            showToast("支付密码设置成功");
            finish();
        });

    }

    TimeCountUtil countUtil;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown with the screen.
        if (countUtil != null) countUtil.cancel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_get_code:
                showLoading();
                viewModel.paypwdcode();
                break;
            case R.id.add_bt:
                // These checks count characters, not digits: a code needs at least 2 and the
                // password at least 6.
                if (binding.etCode.getText().length()<2){
                    showToast("请输入正确的验证码");
                }else if(binding.etPassword.getText().length()<6){
                    showToast("请输入6位数字的支付密码");
                }else {
                    showLoading();
                    viewModel.verifypaypwdcode(binding.etCode.getText().toString(),key);
                }
                break;
        }
    }
}
