/*
 * Hosts four analysis pages in a ViewPager under a tab strip of four labels and four underlines. A
 * tab click moves the pager to the matching index. Every page change, whether from a click or a
 * swipe, runs changeTextColor to highlight that index. The label array, the line array, the
 * fragment list and the click ids all share one index order. The presenter is created and attached
 * at the start of initView.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hzy.modulebase.bean.realname.RosterAllBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.contract.RosterAllContract;
import com.hzy.projectmanager.function.realname.fragment.DailyAttendanceFragment;
import com.hzy.projectmanager.function.realname.fragment.MonthAttendanceFragment;
import com.hzy.projectmanager.function.realname.fragment.ProjectMonitoringFragment;
import com.hzy.projectmanager.function.realname.fragment.ProjectWorkDetailFragment;
import com.hzy.projectmanager.function.realname.presenter.RosterAllPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名:RosterAllActivity
 * 描述:项目分析（劳务监测、每日考勤、月度考勤、用工统计四个分页）
 */
public class RosterAllActivity extends BaseMvpActivity<RosterAllPresenter> implements RosterAllContract.View, View.OnClickListener {

    /**
     * 页序：0 劳务监测，1 每日考勤，2 月度考勤，3 用工统计；标签点击与 changeTextColor 依赖此顺序
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Parallel to mTabLines: index i of each array belongs to page i.
     */
    private TextView[] mTabTexts;
    private View[] mTabLines;
    private ViewPager mMainViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_roster_all;
    }

    @Override
    protected void initView() {
        mPresenter = new RosterAllPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_project_analysis_title);
        mBackBtn.setVisibility(View.VISIBLE);

        // changeTextColor loops over mTabTexts.length and indexes mTabLines with the same i, so
        // mTabLines must be at least as long.
        mTabTexts = new TextView[]{findViewById(R.id.item_jk), findViewById(R.id.item_day_kq), findViewById(R.id.item_month_kq), findViewById(R.id.item_month_tj)};
        mTabLines = new View[]{findViewById(R.id.v_jk), findViewById(R.id.v_day), findViewById(R.id.v_mx), findViewById(R.id.v_tj)};
        findViewById(R.id.ll_peoject_mon).setOnClickListener(this);
        findViewById(R.id.ll_day).setOnClickListener(this);
        findViewById(R.id.ll_month).setOnClickListener(this);
        findViewById(R.id.ll_employ).setOnClickListener(this);
        mMainViewPager = findViewById(R.id.mainViewPager);

        mFragmentList.add(new ProjectMonitoringFragment());//劳务监测
        mFragmentList.add(new DailyAttendanceFragment());//每日考勤
        mFragmentList.add(new MonthAttendanceFragment());//月度考勤
        mFragmentList.add(new ProjectWorkDetailFragment());//用工统计

        // A limit of 3 on each side keeps all four pages alive from any position, so no page's
        // fragment view is torn down while swiping between the outer tabs.
        mMainViewPager.setOffscreenPageLimit(3);
        mMainViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragmentList));
        // The page listener is added only afterwards, so the highlight for page 0 comes from the
        // direct call below.
        mMainViewPager.setCurrentItem(0);
        changeTextColor(0);
        mMainViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTextColor(position);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // An id outside the four tab containers falls through without changing the page.
        int id = view.getId();
        if (id == R.id.ll_peoject_mon) {
            mMainViewPager.setCurrentItem(0, true);
        } else if (id == R.id.ll_day) {
            mMainViewPager.setCurrentItem(1, true);
        } else if (id == R.id.ll_month) {
            mMainViewPager.setCurrentItem(2, true);
        } else if (id == R.id.ll_employ) {
            mMainViewPager.setCurrentItem(3, true);
        }
    }

    /**
     * 选中的标签文字变蓝并显示下划线，其余恢复黑色并隐藏下划线
     */
    private void changeTextColor(int position) {
        for (int i = 0; i < mTabTexts.length; i++) {
            // Example: position 2 turns label 2 blue with a visible line, and labels 0, 1 and 3
            // black with invisible lines; INVISIBLE keeps each line's space so the strip does not
            // shift.
            mTabTexts[i].setTextColor(Color.parseColor(i == position ? "#1ba0e1" : "#000000"));
            mTabLines[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onSuccess(RosterAllBean rosterAllBean) {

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

    /**
     * 分页适配器，按列表顺序提供 Fragment（企业统计分析页也使用）
     */
    public static class FragmentAdapter extends FragmentPagerAdapter {
        /**
         * Holds the caller's list itself, not a copy, so later changes to that list show up in
         * getItem and getCount.
         */
        private final List<Fragment> fragmentList;

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment for the position is already in
            // the manager, so each listed instance is handed out once per position.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
