/*
 * Shows enterprise statistics as three swipeable pages in a ViewPager, with a row of tabs that
 * stays in step with the pager. initView attaches the presenter. initViews then registers the tab
 * clicks and fills the fragment list, and initFragmrnt gives that list to a pager adapter and
 * highlights the first tab. A tap on a tab scrolls the pager through onClick. Every page change,
 * whether from a tap or a swipe, reaches changeTextColor, which recolors the tab labels and shows
 * only the selected page's indicator.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hzy.modulebase.bean.realname.EnterpriseAnalyBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.contract.EnterpriseAnalyContract;
import com.hzy.projectmanager.function.realname.fragment.ProjectDetailSysFragment;
import com.hzy.projectmanager.function.realname.fragment.WorkPeopleSysFragment;
import com.hzy.projectmanager.function.realname.fragment.WorkUnitFragment;
import com.hzy.projectmanager.function.realname.presenter.EnterpriseAnalyPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名:EnterpriseAnalyNewActivity
 * 描述:企业统计分析
 */
public class EnterpriseAnalyNewActivity extends BaseMvpActivity<EnterpriseAnalyPresenter> implements
        EnterpriseAnalyContract.View,View.OnClickListener{
    /**
     * Pages in tab order: index 0 is WorkUnitFragment, 1 is ProjectDetailSysFragment and 2 is
     * WorkPeopleSysFragment.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private RosterAllActivity.FragmentAdapter mFragmentAdapter;
    @BindView(R.id.item_jk)
    TextView mItemJk;
    @BindView(R.id.v_jk)
    View mVJk;
    @BindView(R.id.item_month_kq)
    TextView mItemMonthKq;
    @BindView(R.id.v_mx)
    View mVMx;
    @BindView(R.id.item_month_tj)
    TextView mItemMonthTj;
    @BindView(R.id.v_tj)
    View mVTj;
    @BindView(R.id.mainViewPager)
    ViewPager mMainViewPager;
    @BindView(R.id.ll_peoject_mon)
    LinearLayout mLlPeojectMon;
    @BindView(R.id.ll_day)
    LinearLayout mLlDay;
    @BindView(R.id.ll_month)
    LinearLayout mLlMonth;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_enter_prise_analy_new;
    }

    @Override
    protected void initView() {
        mPresenter = new EnterpriseAnalyPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.enterprise_statistical_analysis);
        //显示返回按钮
        mBackBtn.setVisibility(View.VISIBLE);
        // initViews runs first because it fills mFragmentList, which initFragmrnt then passes to
        // the adapter.
        initViews();
        initFragmrnt();


    }

    private void initFragmrnt() {
        mFragmentAdapter = new RosterAllActivity.FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        // With three pages, a limit of 2 keeps both other pages alive whichever page is showing.
        mMainViewPager.setOffscreenPageLimit(2);
        mMainViewPager.setAdapter(mFragmentAdapter);
        mMainViewPager.setCurrentItem(0);
        // The page listener is registered only after setCurrentItem(0), so no page-selected
        // callback colors the first tab, and it is highlighted by hand here.
        mItemJk.setTextColor(Color.parseColor("#1ba0e1"));
        mMainViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changeTextColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initViews() {
        mLlPeojectMon.setOnClickListener(this);
        mLlDay.setOnClickListener(this);
        mLlMonth.setOnClickListener(this);
        mFragmentList.add(new WorkUnitFragment());//单位管理
        mFragmentList.add(new ProjectDetailSysFragment());//项目统计
        mFragmentList.add(new WorkPeopleSysFragment());//人员统计
    }

    @Override
    public void onClick(View view) {
        // Tab ids map to page indices 0, 1 and 2, in the same order as mFragmentList. The smooth
        // scroll then fires onPageSelected, which updates the tab colors.
        switch (view.getId()) {
            case R.id.ll_peoject_mon:
                mMainViewPager.setCurrentItem(0, true);
                break;
            case R.id.ll_day:
                mMainViewPager.setCurrentItem(1, true);
                break;
            case R.id.ll_month:
                mMainViewPager.setCurrentItem(2, true);

                break;
        }
    }

    private void changeTextColor(int position) {
        // The first TextView passed is highlighted, and the visibility codes go to mVJk, mVMx and
        // mVTj in that order. For example, page 1 passes 4, 0, 4, so only mVMx is visible.
        if (position == 0) {
            initChangClick(mItemJk, mItemMonthKq, mItemMonthTj, 0, 4, 4, 4);
        } else if (position == 1) {
            initChangClick(mItemMonthKq, mItemJk, mItemMonthTj, 4, 0, 4, 4);
        } else if (position == 2) {
            initChangClick(mItemMonthTj, mItemMonthKq, mItemJk, 4, 4, 0, 4);

        } else if (position == 3) {
            initChangClick(mItemMonthKq, mItemMonthTj, mItemJk, 4, 4, 4, 0);

        }
    }

    /**
     * The parameters shadow the fields of the same names, so whichever TextView comes first gets
     * the highlight color and the other two get the plain color. The indicator views used are
     * always the fields mVJk, mVMx and mVTj.
     */
    private void initChangClick(TextView mItemJk, TextView mItemMonthKq, TextView mItemMonthTj,
                                int vjk, int vmx, int vtj, int vtjjj) {
        mItemJk.setTextColor(Color.parseColor("#1ba0e1"));
        mItemMonthKq.setTextColor(Color.parseColor("#000000"));
        mItemMonthTj.setTextColor(Color.parseColor("#000000"));

        // The values are View visibility codes: 0 is VISIBLE and 4 is INVISIBLE, which hides the
        // indicator but keeps its space in the layout.
        mVJk.setVisibility(vjk);
        mVMx.setVisibility(vmx);
        mVTj.setVisibility(vtj);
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
