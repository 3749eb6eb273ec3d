/*
 * Shows a menu screen whose three entries (plan, log, progress report) each open another screen,
 * plus a back button that closes it. initView creates the presenter and attaches this view to it,
 * sets the title, shows the back button and wires the clicks. initView dereferences the @BindView
 * fields, so they must already be filled when it runs.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.construction.ConstructionHomePageBean;
import com.hzy.projectmanager.function.construction.contract.ConstructionHomePageContract;
import com.hzy.projectmanager.function.construction.presenter.ConstructionHomePagePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class ConstructionHomePageActivity extends BaseMvpActivity<ConstructionHomePagePresenter> implements ConstructionHomePageContract.View {
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.ll_plan)
    LinearLayout mLlPlan;
    @BindView(R.id.ll_log)
    LinearLayout mLlLog;
    @BindView(R.id.ll_progress_of)
    LinearLayout mLlProgressOf;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_constructionhomepage;
    }

    @Override
    protected void initView() {
        // The presenter is created here rather than passed in, and attachView must follow before
        // any presenter callback can reach this view.
        mPresenter = new ConstructionHomePagePresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(getString(R.string.construction_management));

        mBackBtn.setVisibility(View.VISIBLE);
        // Listeners are set on the bound views, so a field left null by binding would throw here.
        initClick();
    }

    private void initClick() {
        // Back closes only this activity and returns to whatever started it.
        mBackBtn.setOnClickListener(view -> {
            finish();
        });

        // Each entry only starts the named screen through readyGo and passes it no data.
        mLlPlan.setOnClickListener(view -> readyGo(ProjectManagementListActivity.class));

        mLlLog.setOnClickListener(view -> readyGo(ProjectLogListActivity.class));

        mLlProgressOf.setOnClickListener(view -> readyGo(ProgressReportActivity.class));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(ConstructionHomePageBean constructionHomePageBean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
