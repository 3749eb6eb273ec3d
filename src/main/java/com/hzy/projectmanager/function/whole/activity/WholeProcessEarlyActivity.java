/*
 * Shows one stage of the whole-process control flow as a row of tab labels over a swipeable pager,
 * and the "type" extra picks the stage. initView reads the project "id" and "type" from the
 * launching intent, builds the tab list via initDate, styles the indicator, and hands the list and
 * the id to WholecheckAdapter, which feeds both the tabs and the pager. The type has to be stored
 * before initDate runs, because initDate branches on it and also sets the screen title. The
 * presenter is attached, but every contract callback here is empty, so nothing the presenter
 * reports changes this screen.
 */
package com.hzy.projectmanager.function.whole.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.listener.IndicatorTextListener;
import com.hzy.projectmanager.function.whole.adapter.WholecheckAdapter;
import com.hzy.projectmanager.function.whole.bean.WholeProcessAddEditBean;
import com.hzy.projectmanager.function.whole.bean.WholeProcessCommonBean;
import com.hzy.projectmanager.function.whole.bean.WholeProcessEarlyBean;
import com.hzy.projectmanager.function.whole.contract.WholeProcessEarlyContract;
import com.hzy.projectmanager.function.whole.presenter.WholeProcessEarlyPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 全过程管控
 * 前期/中期/收尾
 */
public class WholeProcessEarlyActivity extends BaseMvpActivity<WholeProcessEarlyPresenter> implements WholeProcessEarlyContract.View {
    @BindView(R.id.checkupStatus_siv)
    ScrollIndicatorView mCheckupStatusSiv;
    @BindView(R.id.checkupStatusFragment_vp)
    ViewPager mCheckupStatusFragmentVp;
    /**
     * Stage code taken from the intent: "1", "2" or "3" as sent by the home screen. Any other
     * value, including null, gives an empty tab list and leaves the title untouched.
     */
    private String mInType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholeprocessearly;
    }

    @Override
    protected void initView() {
        mPresenter = new WholeProcessEarlyPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        // May be null if the caller had no project id; it is passed through to the adapter as is.
        String id = getIntent().getStringExtra("id");
        // Must be set before initDate below, which reads mInType.
        mInType = getIntent().getStringExtra("type");
        List<WholeProcessCommonBean> date = initDate();
        // The theme colour marks the selected tab text and the slider bar, and black marks
        // unselected tab text.
        int SaveColor = ContextCompat.getColor(this, R.color.appThemeColor);
        int unSaveColor = ContextCompat.getColor(this, R.color.black);
        // Both colours go to IndicatorTextListener together with the tab text view id function_tv,
        // for the change between selected and unselected tabs.
        mCheckupStatusSiv.setOnTransitionListener(new IndicatorTextListener(R.id.function_tv).setColor(SaveColor, unSaveColor));
        mCheckupStatusSiv.setScrollBar(new ColorBar(this, SaveColor, 6));
        // Tabs and pager pages come from this one adapter, built from the stage's tab list and the
        // project id.
        WholecheckAdapter adapter = new WholecheckAdapter(this, getSupportFragmentManager(), date, id);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mCheckupStatusSiv, mCheckupStatusFragmentVp);
        indicatorViewPager.setAdapter(adapter);
        // Opens on the first tab without a scroll animation; that tab is the only one initDate
        // marks as clicked.
        indicatorViewPager.setCurrentItem(0, false);
    }

    /**
     * Builds the tab beans for the current stage and, as a side effect, sets the title. Each bean
     * gets a display name, a flag string that is unique across all three stages, and a click state
     * that is true only for the first item. Type "1" gives five tabs, flags 1 to 5; type "2" gives
     * ten tabs, flags 6 to 15; type "3" gives five tabs, flags 16 to 20. Any other type returns an
     * empty list.
     */
    private List<WholeProcessCommonBean> initDate() {
        List<WholeProcessCommonBean> list = new ArrayList<>();
        if ("1".equals(mInType)) {
            mTitleTv.setText("前期准备");
            WholeProcessCommonBean item = new WholeProcessCommonBean();
            item.setName("项目建设");
            item.setFlag("1");
            item.setClick(true);
            list.add(item);
            WholeProcessCommonBean item1 = new WholeProcessCommonBean();
            item1.setName("技术准备");
            item1.setFlag("2");
            item1.setClick(false);
            list.add(item1);
            WholeProcessCommonBean item2 = new WholeProcessCommonBean();
            item2.setName("现场准备");
            item2.setFlag("3");
            item2.setClick(false);
            list.add(item2);
            WholeProcessCommonBean item3 = new WholeProcessCommonBean();
            item3.setName("财务准备");
            item3.setFlag("4");
            item3.setClick(false);
            list.add(item3);
            WholeProcessCommonBean item4 = new WholeProcessCommonBean();
            item4.setName("制度建设");
            item4.setFlag("5");
            item4.setClick(false);
            list.add(item4);
        } else if ("2".equals(mInType)) {
            // Construction stage: ten tabs, flags 6 through 15, so the flags continue from where
            // the early stage stopped at 5.
            mTitleTv.setText("施工阶段");
            WholeProcessCommonBean item = new WholeProcessCommonBean();
            item.setName("项目计划");
            item.setFlag("6");
            item.setClick(true);
            list.add(item);
            WholeProcessCommonBean item1 = new WholeProcessCommonBean();
            item1.setName("技术工作");
            item1.setFlag("7");
            item1.setClick(false);
            list.add(item1);
            WholeProcessCommonBean item2 = new WholeProcessCommonBean();
            item2.setName("安全管理");
            item2.setFlag("8");
            item2.setClick(false);
            list.add(item2);
            WholeProcessCommonBean item3 = new WholeProcessCommonBean();
            item3.setName("质量管理");
            item3.setFlag("9");
            item3.setClick(false);
            list.add(item3);
            WholeProcessCommonBean item4 = new WholeProcessCommonBean();
            item4.setName("物料管理");
            item4.setFlag("10");
            item4.setClick(false);
            list.add(item4);
            WholeProcessCommonBean item5 = new WholeProcessCommonBean();
            item5.setName("机械设备");
            item5.setFlag("11");
            item5.setClick(false);
            list.add(item5);
            WholeProcessCommonBean item6 = new WholeProcessCommonBean();
            item6.setName("劳务管理");
            item6.setFlag("12");
            item6.setClick(false);
            list.add(item6);
            WholeProcessCommonBean item7 = new WholeProcessCommonBean();
            item7.setName("进度工期");
            item7.setFlag("13");
            item7.setClick(false);
            list.add(item7);
            WholeProcessCommonBean item8 = new WholeProcessCommonBean();
            item8.setName("成本管理");
            item8.setFlag("14");
            item8.setClick(false);
            list.add(item8);
            WholeProcessCommonBean item9 = new WholeProcessCommonBean();
            item9.setName("沟通协商");
            item9.setFlag("15");
            item9.setClick(false);
            list.add(item9);
        } else if ("3".equals(mInType)) {
            // Closing stage: five tabs, flags 16 through 20.
            mTitleTv.setText("收尾阶段");
            WholeProcessCommonBean item = new WholeProcessCommonBean();
            item.setName("工程验收");
            item.setFlag("16");
            item.setClick(true);
            list.add(item);
            WholeProcessCommonBean item1 = new WholeProcessCommonBean();
            item1.setName("收尾工作");
            item1.setFlag("17");
            item1.setClick(false);
            list.add(item1);
            WholeProcessCommonBean item2 = new WholeProcessCommonBean();
            item2.setName("收尾现场");
            item2.setFlag("18");
            item2.setClick(false);
            list.add(item2);
            WholeProcessCommonBean item3 = new WholeProcessCommonBean();
            item3.setName("收尾结算");
            item3.setFlag("19");
            item3.setClick(false);
            list.add(item3);
            WholeProcessCommonBean item4 = new WholeProcessCommonBean();
            item4.setName("收尾财务");
            item4.setFlag("20");
            item4.setClick(false);
            list.add(item4);
        }
        return list;
    }

    /**
     * The contract callbacks from here down are required by the View interface but do nothing;
     * loading, results, deletes and errors are all ignored on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void onSuccess(List<WholeProcessEarlyBean> list) {
    }

    @Override
    public void onNoListSuccess(String s) {
    }

    @Override
    public void onDeleteSuccess(WholeProcessAddEditBean bean) {
    }

    @Override
    public void onDeleteNoSuccess(String s) {
    }

    @Override
    public void onError(Throwable e) {
    }


    @Override
    public void hideLoading() {
    }
}
