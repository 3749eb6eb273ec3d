/*
 * Shows a management screen whose title comes from the title extra of the launching intent. It
 * attaches a new presenter, shows the back button and leaves every view callback empty.
 */
package com.hzy.projectmanager.information.shopping.activity;

import android.os.Bundle;
import android.view.View;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.shopping.bean.ShoppingManageBean;
import com.hzy.projectmanager.information.shopping.contract.ShoppingManageContract;
import com.hzy.projectmanager.information.shopping.presenter.ShoppingManagePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class ShoppingManageActivity extends BaseMvpActivity<ShoppingManagePresenter> implements ShoppingManageContract.View{


    @Override
    protected int getLayoutId() {
        return R.layout.shopping_activity_manage;
    }

    @Override
    protected void initView() {
        mPresenter = new ShoppingManagePresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);

        // With no extras the title view keeps whatever text it already has; a missing title key
        // sets null.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            String title = bundle.getString("title");
            mTitleTv.setText(title);
        }
    }

    /**
     * No loading indicator is shown or hidden, so presenter calls give no visible progress.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(ShoppingManageBean bean) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
