/*
 * Shows the standard-specification screen as two tabs, each backed by a fragment from
 * FileTypeIndicatorAdapter inside a ViewPager that is linked to a fixed indicator strip. initView
 * sets the title and back button, attaches a presenter, styles the indicator and hands the
 * category code from the launching intent to the adapter. The presenter-contract callbacks below
 * have empty bodies, so nothing the presenter reports changes this screen.
 */
package com.hzy.projectmanager.function.app.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.adapter.FileTypeIndicatorAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.FileListBean;
import com.hzy.projectmanager.function.safetymanager.contract.FileListContract;
import com.hzy.projectmanager.function.safetymanager.presenter.FileListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class FileListActivity extends BaseMvpActivity<FileListPresenter> implements FileListContract.View {

    @BindView(R.id.tabFragment_indicator)
    FixedIndicatorView mTabFragmentIndicator;
    @BindView(R.id.fileListFragment_vp)
    ViewPager mFileListFragmentVp;

    @Override
    protected int getLayoutId() {
        return R.layout.safety_activity_file_list;
    }

    @Override
    protected void initView() {
        mTitleTv.setText(R.string.standard_specification);
        mBackBtn.setVisibility(View.VISIBLE);
        mPresenter = new FileListPresenter();
        mPresenter.attachView(this);

        // Falls back to 0 when the launching intent has no such extra; the value goes unchanged to
        // the adapter together with both tab names.
        int standardCategoryCode = getIntent().getIntExtra("standardCategoryCode",0);//文件过滤类型
        // List order sets tab order: the general specification tab comes first and the enterprise
        // tab second.
        List<String> tabNameList = new ArrayList<>();
        tabNameList.add(getString(R.string.general_standard_specification));
        tabNameList.add(getString(R.string.enterprise_standard_specification));

        int selectColor = ContextCompat.getColor(this,R.color.blue_1367);
        int unSelectColor = ContextCompat.getColor(this,R.color.black);
        // The selected tab's text is blue at size 16.8 and the others are black at 14; the
        // listener applies these as the indicator moves between tabs.
        OnTransitionTextListener mOnTransitionLineListener = new OnTransitionTextListener().setColor(selectColor,unSelectColor)
                .setSize(16.800001f,14f);
        mTabFragmentIndicator.setOnTransitionListener(mOnTransitionLineListener);
        // The bar under the selected tab uses the same blue as the selected text, with 6 and 200
        // as its size arguments.
        ColorBar scrollBar = new ColorBar(this, selectColor, 6);
        scrollBar.setWidth(200);
        mTabFragmentIndicator.setScrollBar(scrollBar);

        // With only two pages, a limit of 1 keeps the other page's fragment alive, so switching
        // tabs does not recreate it.
        mFileListFragmentVp.setOffscreenPageLimit(1);

        FileTypeIndicatorAdapter indicatorAdapter = new FileTypeIndicatorAdapter(this,getSupportFragmentManager(),tabNameList, standardCategoryCode);

        // Setting the adapter through IndicatorViewPager lets the tab strip and the pager share
        // one source of titles and fragments, so tab taps and page swipes stay in step.
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mTabFragmentIndicator, mFileListFragmentVp);
        indicatorViewPager.setAdapter(indicatorAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(FileListBean fileListBean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
