package com.example.oneitemandroid;

import androidx.appcompat.app.AppCompatActivity;

import com.pelbetec.library_base.widget.ProgressDialog;

/**
 * Base of the login and register screens: a blocking progress dialog shown while a request runs.
 */
public class BaseActivityA extends AppCompatActivity {

    private ProgressDialog mProgressDialog;

    protected void startLoadingProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }

    protected void stopLoadingProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A request cancelled in onDestroy never calls back, so the dialog is closed here.
        stopLoadingProgress();
        super.onDestroy();
    }
}
