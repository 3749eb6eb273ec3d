/*
 * Shows the funds-warning list as three swipeable tabs, all, read and unread, under a scrolling
 * indicator. initView attaches the presenter and sets up the title bar. It then styles the
 * indicator and links it to the ViewPager through an IndicatorViewPager. MoneyWarningListAdapter
 * supplies the pages and receives the three tab labels. Every contract callback is left empty.
 */
package com.hzy.projectmanager.function.moneyWarning.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.moneyWarning.adapter.MoneyWarningListAdapter;
import com.hzy.projectmanager.function.moneyWarning.bean.MoneyWarningListBean;
import com.hzy.projectmanager.function.moneyWarning.contract.MoneyWarningListContract;
import com.hzy.projectmanager.function.moneyWarning.presenter.MoneyWarningListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 资金预警列表activity
 */
public class MoneyWarningListActivity extends BaseMvpActivity<MoneyWarningListPresenter> implements MoneyWarningListContract.View {

    @BindView(R.id.checkupStatus_siv)
    ScrollIndicatorView mCheckupStatusSiv;
    @BindView(R.id.checkupStatusFragment_vp)
    ViewPager mCheckupStatusFragmentVp;

    private MoneyWarningListAdapter mAdapter;

    @Override
    protected void initView() {

        mPresenter = new MoneyWarningListPresenter();
        mPresenter.attachView(this);

        // The back button, title text and function button belong to the title bar from the base
        // activity; here the function button shows a filter icon.
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("资金预警");
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        // The tab labels reach the adapter in this order: all, read, unread.
        List<String> strList = new ArrayList<>();
        strList.add("全部");
        strList.add("已读");
        strList.add("未读");

        int selectColor = ContextCompat.getColor(this, R.color.appThemeColor);
        int unSelectColor = ContextCompat.getColor(this, R.color.black);

        // Selected tab text is drawn at size 16.8 and the others at 14; the transition listener
        // moves each tab between these sizes and the two colors as selection changes.
        final float selectSize = 16.800001f;
        final float unSelectSize = 14f;
        mCheckupStatusSiv.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));
        // The slide bar under the selected tab uses the theme color, with a size argument of 6.
        mCheckupStatusSiv.setScrollBar(new ColorBar(this, selectColor, 6));

        mCheckupStatusSiv.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));
        mCheckupStatusSiv.setScrollBar(new ColorBar(this, selectColor, 6));

        mAdapter = new MoneyWarningListAdapter(this, getSupportFragmentManager(), strList);
        // Joins the indicator and the pager, so tapping a tab and swiping a page keep each other
        // in step.
        IndicatorViewPager mIndicatorViewPager = new IndicatorViewPager(mCheckupStatusSiv, mCheckupStatusFragmentVp);
        mIndicatorViewPager.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moneywarninglist;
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
    public void onSuccess(MoneyWarningListBean moneyWarningListBean) {

    }
}
