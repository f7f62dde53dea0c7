/*
 * Main screen with three fragment pages (home, category, mine) in a HackyViewPager driven by a
 * radio group. tab2 and tab5 open other routes through ARouter, but only when a token is cached;
 * otherwise they open the login route. LiveEventBus observers switch pages, request permissions
 * and clear the token when it expires. A second back press within two seconds ends the process.
 */
package com.example.oneitemandroid;

import android.Manifest;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.adapter.HomeViewPagerAdapter;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.ActivityMainBinding;
import com.example.oneitemandroid.dialog.UserAgreementDialog;
import com.example.oneitemandroid.ui.fragment.CatesFragment;
import com.example.oneitemandroid.ui.fragment.HomesFragment;
import com.example.oneitemandroid.ui.fragment.MysFragment;
import com.example.oneitemandroid.utils.CacheUtils;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.StatusBarUtil;
import com.pelbetec.library_base.widget.HackyViewPager;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class MainActivity extends CommonActivity {

    private ActivityMainBinding binding;
    /**
     * Filled from the intent extra "strValue" by the ARouter injector class for this Activity.
     */
    public String strValue;
    UserAgreementDialog agreementDialog;

    /* View的创建由子类去实现，初始化由子类去完成 */
    @Override
    protected View getRootView() {
        // 绑定到Activity
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /* 功能相关的监听器等由子类去实现，此函数详细注释可以看父类  */
    @Override
    protected void initListener() {
        super.initListener();

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();

        // Page changes are driven by the radio group listener below and by event bus messages.
        binding.viewpager.setScanScroll(false);
        setupViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(0);
        binding.tab1.setChecked(true);

        // Mapping: tab1 to page 0, tab3 to page 1, tab4 to page 2. tab2 and tab5 are not pages;
        // their click listeners open other screens instead.
        binding.radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.tab1:
                    binding.viewpager.setCurrentItem(0);
                    break;
                case R.id.tab3:
                    binding.viewpager.setCurrentItem(1);
                    break;
                case R.id.tab4:
                    binding.viewpager.setCurrentItem(2);
                    break;
            }
        });

        // Returns early when isLoggedOut has already routed to the login screen.
        binding.tab2.setOnClickListener(view -> {
            if (isLoggedOut()) return;
            ARouter.getInstance().build("/act/DashboardActivity").navigation();
        });
        //任务中心跳转
        binding.tab5.setOnClickListener(view -> {
            if (isLoggedOut()) return;
            ARouter.getInstance().build("/act/TaskHomeActivity").navigation();
        });

        // An empty stored agreement value shows the user agreement dialog each time this method
        // runs.
        if (CacheUtils.Companion.getINSTANCE().getArge().isEmpty()) {
            agreementDialog = new UserAgreementDialog(this);
            agreementDialog.show();
        }

    }

    private boolean isLoggedOut() {
        // An empty cached token counts as logged out. The login route is opened and true is
        // returned so callers stop there.
        if (CacheUtils.Companion.getINSTANCE().getToken().isEmpty()) {
            // 进入登录界面
            ARouter.getInstance().build("/oneitemandroid/UserLogin")
                    .navigation();
            return true;
        }
        return false;
    }

    /**
     * Time of the last back press that showed the exit hint. Starting at 0, the first press is
     * always more than 2000 ms later, so it only shows the hint.
     */
    long firstTime = 0;
    /* ViewModel层的实际数据源由子类提供，数据变化时仅需要更新UI，此函数详细注释可以看父类  */
    @Override
    protected void observeViewModel() {
        super.observeViewModel();

        LiveEventBus.get(Config.ORDERUPDATE)
                .observe(this, msg -> {
                    // Only the message "home" jumps to page 0 and checks tab1; any other message
                    // is ignored.
                    if (msg.toString().equals("home")) {
                        binding.viewpager.setCurrentItem(0);
                        binding.tab1.setChecked(true);
                    }
                });
        //权限获取
        LiveEventBus.get(Config.APPLE).observe(this, new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                requestAppPermissions();
            }
        });
        //首页的分类跳转
        LiveEventBus.get(Config.CATE).observe(this, s -> {
            // Both the radio button and the pager are set, so the selected tab and the shown page
            // stay in step.
            binding.tab3.setChecked(true);
            binding.viewpager.setCurrentItem(1);
        });
        //注册token过期
        LiveEventBus.get("overdue").observe(this, s -> {
            // On token expiry a login-state false is posted and the stored APP_TOKEN is removed.
            // After that, isLoggedOut sends tab2 and tab5 to login.
            showToast("token登录过期或者失效,请重新登录！");
            LiveEventBus.get(Config.LEB_LOGIN, Object.class).post(false);
            CacheUtils.Companion.getINSTANCE().removeKey(Config.APP_TOKEN);
        });
    }

    private void setupViewPager(HackyViewPager viewPager) {
        HomeViewPagerAdapter adapter = new HomeViewPagerAdapter(getSupportFragmentManager());
        // Insertion order defines page indexes 0, 1, 2, which the radio group switch relies on.
        adapter.addFragment(HomesFragment.newInstance());
        adapter.addFragment(CatesFragment.newInstance());
        adapter.addFragment(MysFragment.newInstance());
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Example: a press at 10000 ms shows the hint and returns false; a press at 11500 ms
            // is 1500 ms later, which is not above 2000, so the process is ended.
            if (secondTime - firstTime > 2000) {
                showToast("再按一次退出程序");
                firstTime = secondTime;
                return false;

            } else {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void requestAppPermissions() {
        // Permissions are requested only when a Config.APPLE event arrives. The result callback
        // does nothing with granted or denied lists.
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.INSTALL_PACKAGES, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {

                    }
                });
    }
}
