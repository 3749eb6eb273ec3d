/*
 * Shows one risk record: initView reads the risk id passed in the launching intent and asks the
 * presenter for its detail, and the presenter answers through onSuccess, which fills the text
 * views, colours the risk level and lists the measure categories in a RecyclerView. Loading and
 * error callbacks do nothing, so a failed request leaves the fields as the layout defines them.
 */
package com.hzy.projectmanager.function.prevention.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.prevention.adapter.MeasuresCategoryRvAdapter;
import com.hzy.projectmanager.function.prevention.bean.DangerDetailBean;
import com.hzy.projectmanager.function.prevention.contract.DangerDetailContract;
import com.hzy.projectmanager.function.prevention.presenter.DangerDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.RecyclerViewUtils;

public class DangerDetailActivity extends BaseMvpActivity<DangerDetailPresenter> implements DangerDetailContract.View {
    @BindView(R.id.riskLevel_tv)
    TextView mRiskLevelTv;//风险等级
    @BindView(R.id.riskSource_tv)
    TextView mRiskSourceTv;
    @BindView(R.id.riskAccident_tv)
    TextView mRiskAccidentTv;
    @BindView(R.id.measuresCategoryList_rv)
    RecyclerView mMeasuresCategoryListRv;
    @BindView(R.id.manageLevel_tv)
    TextView mManageLevelTv;
    @BindView(R.id.personName_tv)
    TextView mPersonNameTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_danger_detail;
    }

    @Override
    protected void initView() {
        mTitleTv.setText(R.string.txt_hidden_danger_detail);
        mBackBtn.setVisibility(View.VISIBLE);
        mPresenter = new DangerDetailPresenter();
        // Attaching first gives the presenter this activity as the target that receives onSuccess
        // for the request below.
        mPresenter.attachView(this);

        String riskId = getIntent().getStringExtra("riskId");
        mPresenter.getDangerDetail(riskId, "");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(DangerDetailBean bean) {
        mRiskLevelTv.setText(bean.getRiskLevel());
        // Colour is picked by the first keyword the level text contains, checked in this order; a
        // level matching none keeps the layout's colour. For example a level reading "较大风险" skips
        // "低" and "一般" and turns yellow_dark. The level must not be null, since contains is called
        // on it.
        if (bean.getRiskLevel().contains("低")) {
            mRiskLevelTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
        } else if (bean.getRiskLevel().contains("一般")) {
            mRiskLevelTv.setTextColor(ContextCompat.getColor(this, R.color.yellow));
        } else if (bean.getRiskLevel().contains("较大")) {
            mRiskLevelTv.setTextColor(ContextCompat.getColor(this, R.color.yellow_dark));
        } else if (bean.getRiskLevel().contains("重大")) {
            mRiskLevelTv.setTextColor(ContextCompat.getColor(this, R.color.red));
        }
        mRiskSourceTv.setText(bean.getRiskSource());
        mRiskAccidentTv.setText(bean.getRiskAccident());
        mManageLevelTv.setText(bean.getManageLevel());
        mPersonNameTv.setText(bean.getPersonName());
        // The layout manager and a fresh adapter are set on every result, so a repeated onSuccess
        // replaces the measure list rather than appending to it.
        RecyclerViewUtils.setLinearLayoutManager(this, mMeasuresCategoryListRv, 10);
        MeasuresCategoryRvAdapter measuresCategoryRvAdapter = new MeasuresCategoryRvAdapter(R.layout.item_measures_category_list, bean.getMeasuresCategoryList(), "danger", null);
        mMeasuresCategoryListRv.setAdapter(measuresCategoryRvAdapter);
    }
}
