/*
 * Base fragment that waits until its view has been built and it has become visible, then loads its
 * data once per view creation. onCreateView takes the root from getRootView, runs baseInit and
 * observeViewModel, marks the view prepared and tries lazyLoad. Visibility changes arrive through
 * setUserVisibleHint or onHiddenChanged and retry the load through onVisible. Three shared flags
 * gate initData, so whichever of view creation or first visibility comes last triggers it. The
 * fragment also keeps its attached activity for toasts and tracks one progress dialog and one
 * prompt, closing the old one when a new one is shown.
 */
package com.pelbetec.library_base.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pelbetec.library_base.utils.ToastUtil;
import com.pelbetec.library_base.widget.ProgressDialog;

import java.text.DecimalFormat;

/**
 * 懒加载顶级Fragment
 */

public abstract class FragmentLazy extends Fragment {

    private String TAG = "FragmentLazy";
    protected View mRootView;
    /**
     * Set back to true in every onCreateView and cleared by lazyLoad just before initData, so a
     * recreated view loads its data again.
     */
    private boolean isFirstLoad = true; // 第一次加载
    private boolean isPrepared; // 标志位，View已经初始化完成。
    private boolean isVisible;  //fragment是否可见
    private Activity mActivity;

    /**
     * Formats numbers with at least one integer digit and exactly two decimals, e.g. 3.14159 gives
     * "3.14" and 5 gives "5.00".
     */
    protected DecimalFormat df = new DecimalFormat("0.00");

    // UI
    private ProgressDialog mProgressDialog;  //进度对话框
    /**
     * The prompt last created from a builder returned by msgDialogBuilder, or null when none is
     * tracked.
     */
    private AlertDialog msgDialog;   // 提示框

    /**
     * Supplies the root view, and onCreateView returns it as is, so the inflater and container
     * passed to onCreateView are not used.
     */
    protected abstract View getRootView();

    protected void baseInit() {

    }

    protected abstract void initData();

    protected abstract void observeViewModel();

    // ====================== Fragment生命周期 ===============================//

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reset so initData runs again for this new view even if an earlier view of this fragment
        // already loaded.
        isFirstLoad = true;

        mRootView = getRootView();

        baseInit();
        observeViewModel();

        // Set only after baseInit and observeViewModel, so lazyLoad can reach initData only once
        // both have finished.
        isPrepared = true;

        // 初始化的时候去加载数据
        lazyLoad();
        return mRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from the superclass after storing it; visible leads to onVisible,
        // which may start the first load.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // For show and hide transactions: becoming unhidden counts as visible and takes the same
        // lazy-load path as the user-visible hint.
        if (!hidden) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    /**
     * 要实现延迟加载Fragment内容需要在 onCreateView
     * isPrepared = true;
     */
    protected void lazyLoad() {
        // Loads only when all three hold: the view is prepared, the fragment is visible, and
        // nothing has loaded yet. E.g. if the hint turns visible before onCreateView, isPrepared
        // is still false and this returns; the call at the end of onCreateView then finds all
        // three true and runs initData.
        if (!isPrepared || !isVisible || !isFirstLoad) {
            return;
        }
        // 填充各控件的数据
        isFirstLoad = false;
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    // Fragment生命周期 END //

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached so the toast helpers can use it; the value comes from getActivity, not from the
        // context argument.
        mActivity = getActivity();
    }

    public Activity getAttachActivity() {
        return mActivity;
    }

    // ======================== Toast =========================//

    protected void showToast(String message) {
        ToastUtil.INSTANCE.showToast(mActivity, message);
    }

    protected void showToast(int strId) {
        ToastUtil.INSTANCE.showToast(mActivity, strId);
    }

    // Toast END //

    // ======================== 进度条 =========================//
    public void showLoading(){

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        // Any earlier dialog was dismissed above, so only one dialog created here is shown at a
        // time.
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.show();
    }
    public void showLoading(boolean isBtnCancel) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        mProgressDialog = new ProgressDialog(getActivity());
        // One flag controls both back-button cancelling and cancelling on an outside touch.
        mProgressDialog.setCancelable(isBtnCancel);
        mProgressDialog.setCanceledOnTouchOutside(isBtnCancel);
        mProgressDialog.show();
    }

    public void closeLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
    // ======================= 进度条END ========================//


    // ======================= 提示框=========================//
    protected AlertDialog.Builder msgDialogBuilder(String message, DialogInterface.OnClickListener listener){
        // Closes any prompt still tracked before building a new one.
        dismissMsgDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()) {
            @Override
            public AlertDialog create() {
                // The prompt made from this builder is kept, so the next one dismisses it.
                return msgDialog = super.create();
            }
        };
        // The positive button passes clicks to the given listener and the negative button only
        // dismisses. The dialog is tracked only once the caller creates or shows it from this
        // builder.
        builder.setTitle("提示").setPositiveButton("确定", listener).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).setMessage(message);
        return builder;
    }
    /**
     * Clearing the field makes further calls do nothing until another prompt is created.
     */
    protected void dismissMsgDialog(){
        if(msgDialog != null){
            msgDialog.dismiss();
            msgDialog = null;
        }
    }
    // ======================= 提示框 END ========================//

}
