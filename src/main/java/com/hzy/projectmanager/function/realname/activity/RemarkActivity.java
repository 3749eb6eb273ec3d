/*
 * Lets the user write a short remark and hand it back to the screen that opened this one. initView
 * attaches a RemarkPresenter and passes it the launching Intent, which can prefill the text
 * through refreshActivity. Saving sends the text to makeResultData, and the reply reaches
 * onResult, which sets it as result 17 and closes the page.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.contract.RemarkContract;
import com.hzy.projectmanager.function.realname.presenter.RemarkPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * @Description 备注Activity
 */
public class RemarkActivity extends BaseMvpActivity<RemarkPresenter> implements RemarkContract.View{

    @BindView(R.id.ed_suggestion)
    EditText mEdSuggestion;
    @BindView(R.id.tv_input_count)
    TextView mTvInputCount;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_remark;
    }

    @Override
    protected void initView() {
        mPresenter = new RemarkPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("备注");
        mBackBtn.setVisibility(View.VISIBLE);
        //获取Intent传递过来的参数
        mPresenter.getDataFromIntent(getIntent());
    }

    /**
     * 输入框变化监听
     */
    @OnTextChanged(value = R.id.ed_suggestion, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChangedSearch(Editable editable) {
        // Shows the live length against 50, for example "12/50" after twelve characters; this
        // method enforces no limit.
        mTvInputCount.setText(editable.length() + "/50");
    }

    /**
     * 保存提交
     */
    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        // Text that is empty or only whitespace is ignored, so the page stays open and no result
        // is set.
        if (TextUtils.isEmpty(mEdSuggestion.getText().toString().trim())) {
            return;
        }
        sendFeedBackContent(mEdSuggestion.getText().toString().trim());
    }

    /**
     * 生成备注回传数据并关闭页面
     */
    private void sendFeedBackContent(String content) {
        // The page closes right after makeResultData, whether or not the presenter has called
        // onResult.
        mPresenter.makeResultData(content);
        finish();
    }


    @Override
    public void refreshActivity(String content) {
        mEdSuggestion.setText(content);
    }

    /**
     * 数据回传
     */
    @Override
    public void onResult(Intent intent) {
        // A caller that started this page for a result receives code 17 together with the intent
        // built by the presenter.
        setResult(17, intent);
        finish();
    }

    /**
     * presenter相关
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }


}
