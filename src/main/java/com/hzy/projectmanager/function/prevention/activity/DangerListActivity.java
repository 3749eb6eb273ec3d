/*
 * Shows two tabs of hidden-danger fragments, labelled from tab_zyhd and tab_sbss, paired with a
 * fixed indicator bar. initView attaches the presenter and then builds the tabs; the indicator and
 * pager are linked through IndicatorViewPager, which keeps the highlighted tab and the shown page
 * in step. The view callbacks are empty, so nothing here depends on presenter results.
 */
package com.hzy.projectmanager.function.prevention.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.prevention.adapter.DangerTypeIndicatorAdapter;
import com.hzy.projectmanager.function.prevention.bean.DangerListBean;
import com.hzy.projectmanager.function.prevention.contract.DangerListContract;
import com.hzy.projectmanager.function.prevention.presenter.DangerListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * 隐患排查清单界面
 */
public class DangerListActivity extends BaseMvpActivity<DangerListPresenter> implements DangerListContract.View {
    @BindView(R.id.hiddenType_fiv)
    FixedIndicatorView mHiddenTypeFiv;
    @BindView(R.id.hiddenTypeFragment_vp)
    ViewPager mHiddenTypeFragmentVp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_danger_list;
    }

    @Override
    protected void initView() {
        mTitleTv.setText(R.string.menu_yhpcqd);
        mBackBtn.setVisibility(View.VISIBLE);
        mPresenter = new DangerListPresenter();
        mPresenter.attachView(this);

        initHiddenDangerTypeFragment();
    }

    private void initHiddenDangerTypeFragment() {
        int selectColor = ContextCompat.getColor(this, R.color.appThemeColor);
        int unSelectColor = ContextCompat.getColor(this, R.color.black);
        // The selected tab uses the theme colour at size 16.8 and the others black at size 14,
        // with the text shifting between them as the indicator scrolls.
        mHiddenTypeFiv.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(16.800001F, 14.0F));
        mHiddenTypeFiv.setScrollBar(new ColorBar(this, selectColor, 6));
        // ViewPager treats a limit below 1 as 1, so the neighbouring page is still kept alive.
        mHiddenTypeFragmentVp.setOffscreenPageLimit(0);
        // Tab count and order come from the two labels passed here.
        DangerTypeIndicatorAdapter indicatorAdapter = new DangerTypeIndicatorAdapter(this, getSupportFragmentManager(), getString(R.string.tab_zyhd), getString(R.string.tab_sbss));
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mHiddenTypeFiv, mHiddenTypeFragmentVp);
        indicatorViewPager.setAdapter(indicatorAdapter);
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
    public void onSuccess(DangerListBean bean) {

    }
}
