/*
 * Entry screen of cost management: it sets the title and back button and opens the plan cost or
 * actual cost list when the matching handler is called. A CostMainPresenter is attached, but every
 * view callback is empty, so loading, results and errors it reports change nothing on screen.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.view.View;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.CostMainBean;
import com.hzy.projectmanager.function.cost.contract.CostMainContract;
import com.hzy.projectmanager.function.cost.presenter.CostMainPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class CostMainActivity extends BaseMvpActivity<CostMainPresenter> implements CostMainContract.View {
    private static String TAG = CostMainActivity.class.getSimpleName();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_costmain;
    }

    @Override
    protected void initView() {
        mPresenter = new CostMainPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.menu_cbgl));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(CostMainBean costMainBean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Neither handler reads its View argument; each only starts its target activity.
     */
    public void onClickPlanCost(View view) {
        readyGo(PlanCostActivity.class);
    }

    public void onClickReaCost(View view) {
        readyGo(ActualCostActivity.class);
    }
}
