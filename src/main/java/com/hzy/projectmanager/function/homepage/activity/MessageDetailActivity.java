/*
 * Shows one message's title and content, fetched by the id the list screen puts in the intent
 * extras. The presenter is attached in initView before the request is made. It reports back
 * through onSuccess or onError, and showLoading and hideLoading manage a single progress dialog.
 */
package com.hzy.projectmanager.function.homepage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.homepage.MessageDetailBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.homepage.contract.MessageDetailContract;
import com.hzy.projectmanager.function.homepage.presenter.MessageDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * Description: 个人消息详情页面
 */
public class MessageDetailActivity extends BaseMvpActivity<MessageDetailPresenter> implements MessageDetailContract.View {


    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_message_detail;
    }

    @Override
    protected void initView() {
        mPresenter = new MessageDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_message_detail);

        initData();
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing id becomes an empty string and is still sent; when there are no extras at
            // all, no request is made.
            String id = extras.getString("id", "");

            mPresenter.getMessage(id);
        }
    }

    @Override
    public void showLoading() {
        // Any open dialog is dismissed first, so only one progress dialog shows at a time.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(MessageDetailBean messageDetailBean) {
        if (messageDetailBean == null) {
            // A null detail shows a failure toast and leaves both text views unchanged.
            TUtils.showShort("获取详情失败！");
            return;
        }
        mTvTitle.setText(messageDetailBean.getTitle());
        // Eight leading spaces indent the first line of the content, the same way the list rows
        // do.
        mTvContent.setText(String.format("        %s", messageDetailBean.getContent()));
    }

    @Override
    public void onError(Throwable message) {
        TUtils.showShort(R.string.prompt_service_exception);
    }
}
