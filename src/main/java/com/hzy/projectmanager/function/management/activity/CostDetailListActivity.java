/*
 * Shows cost details for one project in two tabs, plan and actual, each backed by its own
 * fragment. initView reads projectId, title and month from the intent extras, builds the tabs,
 * then asks the presenter to load. The presenter answers through onSuccess, onFail or onError, and
 * onSuccess hands the two halves of one response, getJihua and getShiji, to the two fragments. The
 * fragments must exist before a response arrives, so initMenuList runs before the load call.
 */
package com.hzy.projectmanager.function.management.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.listener.IndicatorTextListener;
import com.hzy.projectmanager.function.management.adapter.MenuFragmentAdapter;
import com.hzy.projectmanager.function.management.bean.CostDetailListBean;
import com.hzy.projectmanager.function.management.contract.CostDetailListContract;
import com.hzy.projectmanager.function.management.costfragment.CostPlanFragment;
import com.hzy.projectmanager.function.management.costfragment.CostRealFragment;
import com.hzy.projectmanager.function.management.presenter.CostDetailListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 成本明细：计划成本与实际成本两个页签
 * 入参：projectId 项目id，title 成本类型（人工费/机械费/材料费），month 月份
 */
public class CostDetailListActivity extends BaseMvpActivity<CostDetailListPresenter> implements CostDetailListContract.View {

    /**
     * Kept as fields so that onSuccess can push data into the same instances the pager shows.
     */
    private CostPlanFragment mPlanFragment;
    private CostRealFragment mRealFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manageincome;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before any load call, so its callbacks have a view
        // to reach.
        mPresenter = new CostDetailListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        // Empty strings are the defaults when the activity starts without extras, so the title
        // shows blank and the load still runs.
        String projectId = "";
        String title = "";
        String month = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projectId = bundle.getString("projectId", "");
            title = bundle.getString("title", "");
            month = bundle.getString("month", "");
        }
        mTitleTv.setText(title);
        // The tabs are built first because onSuccess dereferences mPlanFragment and mRealFragment,
        // which are null until this runs.
        initMenuList();
        // The five trailing arguments are passed as empty strings.
        mPresenter.getChengbenContent(projectId, title, month, "", "", "", "", "");
    }

    private void initMenuList() {
        FixedIndicatorView indicatorView = findViewById(R.id.ab_fiv);
        ViewPager viewPager = findViewById(R.id.viewpager);
        ArrayList<MenuBean> dataList = new ArrayList<>();
        // Tab order matches fragmentList order, so the first title pairs with the plan fragment
        // and the second with the real one.
        dataList.add(new MenuBean("计划成本", R.drawable.ic_menu_lhcg, CostDetailListActivity.class.getName()));
        dataList.add(new MenuBean("实际成本", R.drawable.ic_menu_xbj, CostDetailListActivity.class.getName()));
        List<BaseMvpFragment> fragmentList = new ArrayList<>();
        mPlanFragment = new CostPlanFragment();
        mRealFragment = new CostRealFragment();
        fragmentList.add(mPlanFragment);
        fragmentList.add(mRealFragment);
        MenuFragmentAdapter tabAdapter = new MenuFragmentAdapter(this, getSupportFragmentManager(), dataList, fragmentList);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        indicatorViewPager.setAdapter(tabAdapter);

        int textColor = ContextCompat.getColor(this, R.color.blue_light);
        int textColorSecond = ContextCompat.getColor(this, R.color.black);
        // Passes the two colors and the two text sizes to the transition listener bound to
        // function_tv in each tab view.
        indicatorView.setOnTransitionListener(new IndicatorTextListener(R.id.function_tv).setColor(textColor, textColorSecond).setSize(15.400001F, 14.0F));
        // A bar in the same blue_light color, 4 units high, marks the current tab.
        indicatorView.setScrollBar(new ColorBar(this, textColor, 4));
    }

    @Override
    public void onSuccess(CostDetailListBean bean) {
        // A null bean or null data leaves both tabs unchanged.
        if (bean != null && bean.getData() != null) {
            mPlanFragment.setDate(bean.getData().getJihua());
            mRealFragment.setDate(bean.getData().getShiji());
        }
    }

    @Override
    public void onFail(String msg) {
        TUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable e) {
        // The exception itself is not shown, and the user sees a fixed service-error string
        // instead.
        TUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * No loading indicator is shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
