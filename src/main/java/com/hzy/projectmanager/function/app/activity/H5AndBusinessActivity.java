/*
 * Shows an approval-detail page with a fixed title and a back button, and owns a progress dialog
 * for loading states. The error and failure callbacks have empty bodies; showLoading and
 * hideLoading keep at most one dialog open through the alertDialog field.
 */
package com.hzy.projectmanager.function.app.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class H5AndBusinessActivity extends BaseMvpActivity {

    @BindView(R.id.ll_h5)
    LinearLayout mLlH5;
    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_business;
    }

    @Override
    protected void initView() {
        mTitleTv.setText("审批详情");
        mBackBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void showLoading() {
        // Dismissing any earlier dialog first means repeated showLoading calls never leave an
        // unreachable dialog on screen.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        // With no dialog open this does nothing, and clearing the field makes a second hideLoading
        // a no-op.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }
}
