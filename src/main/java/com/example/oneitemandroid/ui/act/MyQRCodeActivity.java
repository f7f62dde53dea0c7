/*
 * Displays a poster image. initData shows the loader and asks MysViewModel for the poster. The
 * observer closes the loader and loads the returned path, resolved through Config.getImageUrl,
 * into the image view. An empty path leaves the view unchanged.
 */
package com.example.oneitemandroid.ui.act;

import android.view.View;

import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.ActivityMyQrcodeBinding;
import com.example.oneitemandroid.viewmodel.MysViewModel;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.ImageGlide;

public class MyQRCodeActivity extends CommonActivity {
    private ActivityMyQrcodeBinding binding;
    private MysViewModel viewModel = new MysViewModel();

    @Override
    protected View getRootView() {
        binding = ActivityMyQrcodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.metitle.setlImgClick(v -> finish());


    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        viewModel.poster();


    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        viewModel.getPosterData().observeInActivity(this, url -> {
            closeLoading();
            if (!url.isEmpty()) {
                ImageGlide.Companion.loadUrlImage(this, Config.getImageUrl(url), binding.qrCode);
            }
        });
    }
}
