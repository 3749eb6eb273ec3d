/*
 * Builds a two-tab income screen, with one tab for planned income and one for records. The tab
 * labels and the pages are kept in two parallel lists, and MenuFragmentAdapter pairs them by
 * index. IndicatorViewPager ties the tab strip to the ViewPager, and the strip gets a text style
 * for selected and unselected tabs and a colored slide bar.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.listener.IndicatorTextListener;
import com.hzy.projectmanager.function.construction.bean.ConstructionLogBean;
import com.hzy.modulebase.bean.construction.MonthOfPlanDetailBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.projectmanager.function.management.adapter.MenuFragmentAdapter;
import com.hzy.projectmanager.function.management.contract.ManageIncomeContract;
import com.hzy.projectmanager.function.management.incomefragment.PlanFragment;
import com.hzy.projectmanager.function.management.incomefragment.RecordFragment;
import com.hzy.projectmanager.function.management.presenter.ManageIncomePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

public class ManageIncomeActivity extends BaseMvpActivity<ManageIncomePresenter> implements ManageIncomeContract.View {
    @BindView(R.id.ab_fiv)
    FixedIndicatorView mAbFiv;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manageincome;
    }

    @Override
    protected void initView() {
        mPresenter = new ManageIncomePresenter();
        // Attaching comes before the tabs are built, so the presenter is ready before any fragment
        // is created.
        mPresenter.attachView(this);
        mTitleTv.setText(this.getString(R.string.txt_management_zyywsr_title));
        mBackBtn.setVisibility(View.VISIBLE);
        initMenuList();
    }

    private void initMenuList() {
        ArrayList<MenuBean> dataList = new ArrayList<>();
        // Both menu entries carry ManagementCostActivity's class name.
        MenuBean planIncome = new MenuBean("计划收入", R.drawable.ic_menu_lhcg, ManagementCostActivity.class.getName());
        MenuBean realIncome = new MenuBean("实际收入", R.drawable.ic_menu_xbj, ManagementCostActivity.class.getName());
        dataList.add(planIncome);
        dataList.add(realIncome);
        // The fragments follow the same order as dataList: tab 0 is PlanFragment and tab 1 is
        // RecordFragment, so adding a tab means adding to both lists at the same index.
        List<BaseMvpFragment> fragmentList = new ArrayList<>();
        PlanFragment planFragment = new PlanFragment();
        RecordFragment recordFragment = new RecordFragment();
        fragmentList.add(planFragment);
        fragmentList.add(recordFragment);
        MenuFragmentAdapter mTabAdapter = new MenuFragmentAdapter(this, getSupportFragmentManager(), dataList, fragmentList);
        // Ties the indicator view to the pager so that a tab click moves the page and a swipe
        // moves the indicator.
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mAbFiv, this.mViewpager);
        indicatorViewPager.setAdapter(mTabAdapter);

        // blue_light marks the selected tab, and it is also reused as the slide bar color below.
        int mTextColor = ContextCompat.getColor(this, R.color.blue_light);
        int mTextColorSecond = ContextCompat.getColor(this, R.color.black);
        // The selected tab's text is drawn at 15.4 and the others at 14.0, in the units
        // IndicatorTextListener.setSize uses.
        float mSelectSize = 15.400001F;
        float mUnSelectSize = 14.0F;
        // The style is applied to the function_tv text view inside each tab item.
        mAbFiv.setOnTransitionListener(new IndicatorTextListener(R.id.function_tv).setColor(mTextColor, mTextColorSecond).setSize(mSelectSize, mUnSelectSize));
        int mHeight = 4;
        // The bar under the selected tab uses the selected text color and a height of 4.
        mAbFiv.setScrollBar(new ColorBar(this, mTextColor, mHeight));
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

    @Override
    public void onFail(String errorMsg) {

    }


    @Override
    public void onSuccessForPlan(List<MonthOfPlanDetailBean> list) {

    }

    @Override
    public void onSuccessForRecord(List<ConstructionLogBean> list) {

    }
}
