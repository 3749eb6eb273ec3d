/*
 * Shows two tabs of standard specifications, general and enterprise, in a ViewPager linked to a
 * FixedIndicatorView. Tab text changes colour and size as pages switch, and a coloured bar marks
 * the current tab. FileTypeIndicatorAdapter gets the two titles and the position from the intent
 * and supplies the pages.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.content.Intent;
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
        return R.layout.activity_filelist;
    }

    @Override
    protected void initView() {
        mTitleTv.setText(R.string.standard_specification);
        mBackBtn.setVisibility(View.VISIBLE);

        mPresenter = new FileListPresenter();
        mPresenter.attachView(this);

        Intent intent = getIntent();
        // Defaults to 0 when the caller sends no position; it is passed to the adapter together
        // with the titles.
        int position = intent.getIntExtra("position", 0);
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.general_standard_specification));
        titles.add(getString(R.string.enterprise_standard_specification));

        int themeColor = ContextCompat.getColor(this, R.color.appThemeColor);
        int blackColor = ContextCompat.getColor(this, R.color.black);
        // The selected tab uses the theme colour at size 16.8 and the others use black at size 14.
        mTabFragmentIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(themeColor, blackColor)
                .setSize(16.800001f, 14));
        // The bar under the current tab uses the theme colour with a thickness of 6.
        mTabFragmentIndicator.setScrollBar(new ColorBar(this, themeColor, 6));

        mFileListFragmentVp.setOffscreenPageLimit(1);// 设置最大缓存页面，避免fragment要初始化多个
        FileTypeIndicatorAdapter adapter = new FileTypeIndicatorAdapter(this, getSupportFragmentManager(), titles, position);
        // IndicatorViewPager links the tab strip and the pager so that taps and swipes stay in
        // step.
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mTabFragmentIndicator, mFileListFragmentVp);
        indicatorViewPager.setAdapter(adapter);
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
    public void onSuccess(FileListBean result) {

    }
}
