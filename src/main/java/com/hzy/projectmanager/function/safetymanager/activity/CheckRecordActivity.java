/*
 * Shows check records as six status tabs, each a fragment page, in a scrollable indicator linked
 * to a ViewPager. initView creates and attaches the presenter, sets up the title bar, builds the
 * tab titles and joins the indicator, adapter and pager through IndicatorViewPager. The title
 * bar's function button opens SafeInspectionActivity to add a new check. The contract callbacks
 * are empty, so presenter results do not change this screen.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.adapter.CheckStatusIndicatorAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.CheckRecordBean;
import com.hzy.projectmanager.function.safetymanager.contract.CheckRecordContract;
import com.hzy.projectmanager.function.safetymanager.presenter.CheckRecordPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * vp + indicator
 */
public class CheckRecordActivity extends BaseMvpActivity<CheckRecordPresenter> implements CheckRecordContract.View {

    @BindView(R.id.checkupStatus_siv)
    ScrollIndicatorView mCheckupStatusSiv;
    @BindView(R.id.checkupStatusFragment_vp)
    ViewPager mCheckupStatusFragmentVp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkrecord;
    }

    @Override
    protected void initView() {
        // The presenter is built and attached before any other setup so that it can call back into
        // this view.
        mPresenter = new CheckRecordPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.inspect_record);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_add_white_title);

        // Tab titles in display order, handed to CheckStatusIndicatorAdapter below together with
        // the fragment manager.
        List<String> indicatorTitleList = new ArrayList<>();
        indicatorTitleList.add("通过");
        indicatorTitleList.add("待整改");
        indicatorTitleList.add("待复核");
        indicatorTitleList.add("已整改");
        indicatorTitleList.add("整改逾期");
        indicatorTitleList.add("警告");

        // The theme colour marks the selected tab title and the scroll bar, and black marks the
        // other titles; title text moves between 16.8 when selected and 14 otherwise.
        int select = ContextCompat.getColor(this, R.color.appThemeColor);
        int unSelect = ContextCompat.getColor(this, R.color.black);
        mCheckupStatusSiv.setOnTransitionListener(new OnTransitionTextListener().setColor(select, unSelect).setSize(16.800001f,14));
        //设置滚动条颜色和高度
        mCheckupStatusSiv.setScrollBar(new ColorBar(this, select, 6));

        mCheckupStatusSiv.setOnTransitionListener(new OnTransitionTextListener().setColor(select, unSelect).setSize(16.800001f,14));
        //设置滚动条颜色和高度
        mCheckupStatusSiv.setScrollBar(new ColorBar(this, select, 6));

        CheckStatusIndicatorAdapter checkStatusIndicatorAdapter = new CheckStatusIndicatorAdapter(this, getSupportFragmentManager(), indicatorTitleList);
        // IndicatorViewPager ties the indicator to the pager, so the adapter is set on it and
        // serves both the tab titles and the pages.
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mCheckupStatusSiv,mCheckupStatusFragmentVp);
        indicatorViewPager.setAdapter(checkStatusIndicatorAdapter);
    }

    @Override
    public void onFunctionClick() {
        Bundle bundle = new Bundle();
        bundle.putString("type","2");
        bundle.putString("from","safety_add");
        readyGo(SafeInspectionActivity.class,bundle);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onSuccess(CheckRecordBean checkRecordBeanList) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
