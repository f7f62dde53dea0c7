/*
 * Profile screen that shows the user's details and lets them save nickname, birthday and sex,
 * start real-name verification, change the payment password or log out. initData requests the user
 * info, and showUserInfo writes it to the views and keeps it in userInfo for onClick. Saving from
 * the title's right text shows a loading state and calls modify. Its reply closes the loading
 * state and fetches the info again. Returning from the verification screen with result code 200
 * also triggers a refetch.
 */
package com.example.oneitemandroid.ui.act;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.UserInfo;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.ActivityUserCenterBinding;
import com.example.oneitemandroid.utils.CacheUtils;
import com.example.oneitemandroid.viewmodel.MysViewModel;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.DateUtils;
import com.pelbetec.library_base.utils.ImageGlide;
import com.jeremyliao.liveeventbus.LiveEventBus;

@Route(path = "/act/UserCenterActivity")
public class UserCenterActivity extends CommonActivity implements View.OnClickListener {

    private ActivityUserCenterBinding binding;

    private MysViewModel viewModel = new MysViewModel();
    /**
     * Null until the first info reply arrives, so taps on the real-name row before then are
     * ignored.
     */
    UserInfo userInfo;

    @Override
    protected View getRootView() {
        binding = ActivityUserCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.metitle.setlImgClick(v -> finish());
        binding.outBtn.setOnClickListener(this);
        binding.reNameLayout.setOnClickListener(this);
        binding.payPsd.setOnClickListener(this);
        binding.metitle.setrTxtClick(v -> {

            showLoading();
            // Sex is sent as 0 for "男" and 1 for any other text, the reverse of the mapping in
            // showUserInfo. The birthday is sent as whatever text is shown.
            viewModel.modify(binding.nicknameTV.getText().toString(), binding.birthdayEt.getText().toString(), !binding.sexEt.getText().toString().equals("男") ? 1 : 0);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.userInfo();
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Any emission ends the loading state and reloads the profile, whatever its value.
        viewModel.isAuthLiveData().observeInActivity(this, b -> {
            closeLoading();
            viewModel.userInfo();
        });
        // Messages from the view model also end the loading state, so a failed save does not leave
        // the spinner showing.
        viewModel.getLoadingChange().getShowDialog().observeInActivity(this, s -> {
            closeLoading();
            showToast(s);
        });
        viewModel.getInfoData().observeInActivity(this, info -> {
            showUserInfo(info);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reNameLayout://实名认证
                if (userInfo != null) {
                    if (userInfo.auth_info == null) {
                        // Verification opens only for users with no auth_info, using request code
                        // 200; onActivityResult checks the result code, not this one.
                        ARouter.getInstance().build("/act/RealNameAuthActivity").withInt("type", 0).navigation(this, 200);
                    }
                }
                break;

            case R.id.outBtn:
                showOutLoginDialog();
                break;
            case R.id.payPsd:
                ARouter.getInstance().build("/act/ModifyPayPwdActivity").navigation();
                break;
        }
    }

    private void showUserInfo(UserInfo info) {
        userInfo = info;
        ImageGlide.Companion.loadUrlImage(this, Config.getImageUrl(info.headimg), binding.ivAvatar, R.mipmap.def_head_im);
        binding.nicknameTV.setText(info.nickname);
        if (info.auth_info != null) {
            // The ID number and name are shown only when a card number exists; otherwise the
            // fields keep their layout text.
            if (info.auth_info.auth_card_no != null) {
                binding.idTV.setText(info.auth_info.auth_card_no);
                binding.nameTV.setText(info.auth_info.auth_card_name);
            }
        }
        binding.phoneTV.setText(info.mobile);
        binding.sexEt.setText(info.sex == 0 ? "男" : "女");
        // The birthday is stored in seconds and multiplied by 1000 for formatting; zero or a
        // negative value is shown as the raw number, so an unset birthday reads "0".
        if (info.birthday > 0L) {
            binding.birthdayEt.setText(DateUtils.getLongToStrs(info.birthday * 1000, "yyyy-MM-dd"));
        } else {
            binding.birthdayEt.setText("" + info.birthday);
        }
        if (info.auth_info == null) {
            binding.reName.setText("未认证");
        } else {
            binding.reName.setText("已认证");
        }
    }

    private void showOutLoginDialog() {
        // Builds a full-width dialog anchored to the bottom of the screen, with the menu animation
        // style.
        final Dialog mDialog = new Dialog(this, R.style.DialogTheme);
        View contentView = View.inflate(this, R.layout.dialog_outlogin_layout, null);
        mDialog.setContentView(contentView);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setLayout(lp.width, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
        // Logout steps: close the dialog, announce logged-out with false on LEB_LOGIN, remove the
        // stored token, then leave the screen.
        mDialog.findViewById(R.id.tv_outlogin).setOnClickListener(v -> {
            mDialog.dismiss();
            closeLoading();
            showToast("退出登录成功");
            LiveEventBus.get(Config.LEB_LOGIN, Object.class).post(false);
            CacheUtils.Companion.getINSTANCE().removeKey(Config.APP_TOKEN);
            finish();
        });
        mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mDialog.dismiss());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code of 200 reloads the profile through initData.
        if (resultCode == 200) {
            initData();
        }
    }
}
