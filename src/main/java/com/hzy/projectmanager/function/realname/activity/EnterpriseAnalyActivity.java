/*
 * Shows the enterprise statistics menu screen, with three entries that each open a separate
 * analysis screen. initView creates and attaches the presenter, sets the title and shows the back
 * button. Clicks on the three entries arrive in onClickFunction.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;

import butterknife.OnClick;

import com.hzy.modulebase.bean.realname.EnterpriseAnalyBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.contract.EnterpriseAnalyContract;
import com.hzy.projectmanager.function.realname.presenter.EnterpriseAnalyPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 类名:EnterpriseAnalyActivity
 * 描述:企业统计分析
 */
public class EnterpriseAnalyActivity extends BaseMvpActivity<EnterpriseAnalyPresenter> implements EnterpriseAnalyContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_enter_prise_analy;
    }

    @Override
    protected void initView() {
        // The presenter is created here and attached at once, so it is tied to this view from the
        // start of initView.
        mPresenter = new EnterpriseAnalyPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.enterprise_statistical_analysis);
        //显示返回按钮
        mBackBtn.setVisibility(View.VISIBLE);

    }


    @OnClick({R.id.unit_tv, R.id.project_tv, R.id.worker_tv})
    public void onClickFunction(View v) {
        // Dispatches on the clicked view's id: unit_tv opens UnitsActivity, project_tv opens
        // ProjectStatusActivity and worker_tv opens WorkerAnalysisActivity. Any other id does
        // nothing.
        int id = v.getId();
        if (R.id.unit_tv == id) {
            readyGo(UnitsActivity.class);
        } else if (R.id.project_tv == id) {
            readyGo(ProjectStatusActivity.class);
        } else if (R.id.worker_tv == id) {
            readyGo(WorkerAnalysisActivity.class);
        }
    }

    @Override
    public void onSuccess(EnterpriseAnalyBean enterpriseAnalyBean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
