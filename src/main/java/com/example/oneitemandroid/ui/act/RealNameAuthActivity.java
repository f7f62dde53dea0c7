/*
 * Collects a real name, an ID card number and photos of both card sides, then submits them for
 * verification. Each image tap records the side in Photo_Postion before opening the photo picker.
 * runTakeSuccess uploads the picked image, and the upload observer stores the returned path in the
 * slot that Photo_Postion names. Submit validates all four inputs, calls memberauth, and on
 * success sets result 200 and closes. With type 1 the fields are disabled and submit is hidden.
 */
package com.example.oneitemandroid.ui.act;

import android.view.View;

import com.example.oneitemandroid.R;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.ActivityRealNameAuthBinding;
import com.example.oneitemandroid.viewmodel.MysViewModel;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.IdcardUtils;
import com.pelbetec.library_base.utils.ImageGlide;
import com.jph.takephoto.model.TResult;

import java.io.File;

/**
 * 实名认证
 */
public class RealNameAuthActivity extends CommonActivity implements View.OnClickListener {
    private ActivityRealNameAuthBinding binding;
    public int type;//0 正常操作  1查看

    private MysViewModel viewModel = new MysViewModel();

    /**
     * Server paths of the front and back photos. Each is empty until that side's upload returns,
     * and validation requires both.
     */
    private String zmUrlPath = "";
    private String fmUrlPath = "";

    /**
     * 1 means the front; any other value means the back. It must stay unchanged until the upload
     * returns, because the answer carries only the path.
     */
    private int Photo_Postion = 1;

    @Override
    protected View getRootView() {
        binding = ActivityRealNameAuthBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.metitle.setlImgClick((v) -> {
            finish();
        });
        if (type == 1) {
            binding.idCardNoEdt.setEnabled(false);
            binding.userEdt.setEnabled(false);
            binding.submitBtn.setVisibility(View.GONE);
        }
        binding.idZmImg.setOnClickListener(this);
        binding.idFmImg.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();

        viewModel.getLoadingChange().getShowDialog().observeInActivity(this, msg -> {
            closeLoading();
            showToast(msg);
        });

        // Each upload closes the loading dialog, then its path is stored and shown for the side in
        // Photo_Postion.
        viewModel.isFileLiveData().observeInActivity(this, bean -> {
            closeLoading();
            if (Photo_Postion == 1) {
                zmUrlPath = bean.pic_path;
                ImageGlide.Companion.loadUrlImage(this, Config.getImageUrl(zmUrlPath), binding.idZmImg);
            } else {
                fmUrlPath = bean.pic_path;
                ImageGlide.Companion.loadUrlImage(this, Config.getImageUrl(fmUrlPath), binding.idFmImg);
            }
        });

        // Only success is handled here; failures arrive through the error toast observer.
        viewModel.isAuthLiveData().observeInActivity(this, success -> {
            if (success) {
                // Result code 200 tells the calling screen that verification was submitted
                // successfully.
                setResult(200);
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_zm_img:
                Photo_Postion = 1;
                showChoicePhoneDialog(1);
                break;
            case R.id.id_fm_img:
                Photo_Postion = 2;
                showChoicePhoneDialog(1);
                break;
            case R.id.submitBtn:
                if (isRealNameOne()) {
                    showLoading();
                    // Sends the trimmed-free raw texts of both fields together with the two
                    // uploaded photo paths.
                    viewModel.memberauth(binding.userEdt.getText().toString(),
                            binding.idCardNoEdt.getText().toString(), zmUrlPath, fmUrlPath);
                }
                break;
        }
    }

    @Override
    protected void runTakeSuccess(TResult result) {
        super.runTakeSuccess(result);
        String path = result.getImages().get(0).getPath();
        // The picked image's local path is uploaded as a File, and the answer comes back through
        // isFileLiveData.
        singleImageUpload(result.getImage().getPath());
    }

    private void singleImageUpload(String imgPath) {
        showLoading();
        viewModel.uploadImage(new File(imgPath));
    }

    /**
     * Stops at the first failing check with its own toast: a name of at least 2 characters, an ID
     * number accepted by IdcardUtils.validateCard, then the front and back photo paths.
     */
    public boolean isRealNameOne() {
        if (binding.userEdt.getText().length() < 2) {
            showToast("请输入真实姓名");
            return false;
        }
        if (!IdcardUtils.validateCard(binding.idCardNoEdt.getText().toString())) {
            showToast("请输入正确的身份证号");
            return false;
        }
        if (zmUrlPath.isEmpty()) {
            showToast("请上传身份证正面");
            return false;
        }
        if (fmUrlPath.isEmpty()) {
            showToast("请上传身份证反面");
            return false;
        }
        return true;
    }
}
