/*
 * Tabbed screen listing check types, with one fragment page per type. initView takes a MenuBean
 * from the intent, shows its name as the title and asks CheckAndRecordPresenter for the type list;
 * without a MenuBean nothing is requested and the pager stays empty. onSuccess styles the tab
 * indicator and binds it to the pager through CheckRecordIndicatorAdapter, passing the menu name
 * as the fragment type.
 */
package com.hzy.projectmanager.function.prevention.activity;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.NoCacheViewPager;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.projectmanager.function.prevention.adapter.CheckRecordIndicatorAdapter;
import com.hzy.projectmanager.function.prevention.bean.CheckTypeBean;
import com.hzy.projectmanager.function.prevention.contract.CheckAndRecordContract;
import com.hzy.projectmanager.function.prevention.presenter.CheckAndRecordPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.shizhefei.view.indicator.MyIndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

/**
 * 排查和记录 页面
 */
public class CheckAndRecordActivity extends BaseMvpActivity<CheckAndRecordPresenter> implements CheckAndRecordContract.View {

    // 排查和记录 INDICATOR
    @BindView(R.id.checkType_siv)
    ScrollIndicatorView mCheckTypeSiv;
    @BindView(R.id.checkTypeFragment_vp)
    NoCacheViewPager mCheckTypeFragmentVp;

    /**
     * Holds the menu name, which is passed to the page adapter so the pages know which menu opened
     * the screen.
     */
    private String mFragmentType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_danger_check_record;
    }

    @Override
    protected void initView() {
        mPresenter = new CheckAndRecordPresenter();
        mPresenter.attachView(this);

        Intent intent = getIntent();
        MenuBean menuBean = intent.getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mFragmentType = menuBean.getName();

            mTitleTv.setText(menuBean.getName());
            mBackBtn.setVisibility(View.VISIBLE);

            // 获取排查类型列表
            mPresenter.getCheckTypeList();
        }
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
    public void onSuccess(List<CheckTypeBean> list) {
        mCheckTypeSiv.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(CheckAndRecordActivity.this,
                R.color.appThemeColor, R.color.black, R.dimen.text_content_normal, R.dimen.text_content_normal));
        // The tab underline uses the theme colour at a height of 6.
        mCheckTypeSiv.setScrollBar(new ColorBar(CheckAndRecordActivity.this, ContextCompat.getColor(this, R.color.appThemeColor), 6));
        //设置viewpager保留界面不重新加载的页面数量
        mCheckTypeFragmentVp.setOffscreenPageLimit(0);
        // One tab and fragment are built per CheckTypeBean in the returned list, using the
        // activity's fragment manager.
        CheckRecordIndicatorAdapter adapter = new CheckRecordIndicatorAdapter(CheckAndRecordActivity.this, getSupportFragmentManager(), list, mFragmentType);
        MyIndicatorViewPager myIndicatorViewPager = new MyIndicatorViewPager(mCheckTypeSiv, mCheckTypeFragmentVp);
        myIndicatorViewPager.setAdapter(adapter);
    }
}
