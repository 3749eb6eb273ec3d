/*
 * Shows patrol records in two tabs: the user's own records and, only when a function permission
 * reads "true", all records. Both lists are fragments hosted in outside_fl, and showFragment swaps
 * between them by hiding every fragment and then adding or showing the chosen one under its
 * class-name tag. A filter dialog built in initFilter collects a time range and a task name. Its
 * project choice goes through ProjectActivity and comes back in onActivityResult, which stores the
 * id in mProjectId for the next search. Each search, by keyword or by filter, is sent to every
 * fragment that exists, and the presenter's task list fills the dialog through onTaskSuccess.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.CollectionVerify;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchRecordContract;
import com.hzy.projectmanager.function.keepwatch.fragment.WatchAllFragment;
import com.hzy.projectmanager.function.keepwatch.fragment.WatchMineFragment;
import com.hzy.projectmanager.function.keepwatch.presenter.WatchRecordPresenter;
import com.hzy.projectmanager.function.keepwatch.view.WatchRecordDialog;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionScopeUtils;

import java.util.List;

/**
 * @Description: 巡更记录主页
 */

public class WatchRecordActivity extends BaseMvpActivity<WatchRecordPresenter> implements WatchRecordContract.View {

    @BindView(R.id.selector1_tv)
    TextView mSelector1Tv;
    @BindView(R.id.indicator1_tv)
    TextView mIndicator1Tv;
    @BindView(R.id.selector1_lay)
    LinearLayout mSelector1Lay;
    @BindView(R.id.selector2_tv)
    TextView mSelector2Tv;
    @BindView(R.id.indicator2_tv)
    TextView mIndicator2Tv;
    @BindView(R.id.selector2_lay)
    LinearLayout mSelector2Lay;
    @BindView(R.id.outside_fl)
    FrameLayout mOutsideFl;
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.ll_header)
    LinearLayout mLlHeader;


    private WatchMineFragment watchMineFragment; // 我的巡更记录
    /**
     * Stays null unless the permission check in initView passes; the tab header is made visible in
     * that same case.
     */
    private WatchAllFragment watchAllFragment; // 巡更记录

    /**
     * An empty string means no project filter; onActivityResult sets it, and initFilter or a
     * search with isAddContent resets it.
     */
    private String mProjectId;

    private WatchRecordDialog recordDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_record_home;
    }

    @Override
    protected void initView() {
        // The presenter must be attached here because initFilter, called at the end of initView,
        // already asks it for the task list.
        mPresenter = new WatchRecordPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        mTitleTv.setText("巡更记录");

        // After the activity is recreated, the fragment manager may still hold a fragment under
        // this tag; reusing it stops showFragment from adding a second copy.
        Fragment restoredMine = getSupportFragmentManager().findFragmentByTag(WatchMineFragment.class.getName());
        watchMineFragment = restoredMine instanceof WatchMineFragment ? (WatchMineFragment) restoredMine : WatchMineFragment.newInstance();

        // Only the exact string "true" enables the all-records tab; any other value, including
        // null, leaves it off.
        String functionPermission = FunctionScopeUtils.getFunctionPermission(getString(R.string.title_insta_shot_all_history));
        if (String.valueOf(true).equals(functionPermission)) {
            mLlHeader.setVisibility(View.VISIBLE);
            Fragment restoredAll = getSupportFragmentManager().findFragmentByTag(WatchAllFragment.class.getName());
            watchAllFragment = restoredAll instanceof WatchAllFragment ? (WatchAllFragment) restoredAll : WatchAllFragment.newInstance();
        }

        showFragment(watchMineFragment);

        // The keyword goes to every fragment that exists, not just the visible one, so both tabs
        // stay filtered the same way.
        mSearchEt.setSearchBtnClickListener(view -> {
            if (watchAllFragment != null){
                watchAllFragment.searchKeyword(mSearchEt.getSearchEtContent());
            }
            if (watchMineFragment != null){
                watchMineFragment.searchKeyword(mSearchEt.getSearchEtContent());
            }
        });

        initFilter();

    }

    /**
     * Builds the dialog, clears the project filter and requests tasks. onFunctionClick and
     * onTaskSuccess call it again if the dialog is still null.
     */
    private void initFilter(){
        mProjectId = "";
        recordDialog = new WatchRecordDialog(this);
        recordDialog.setOnClickSearchListener(new WatchRecordDialog.OnClickSearchListener() {
            @Override
            public void onClickProject() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("from", true);
                // The request code 0x1104 must match the check in onActivityResult, or the chosen
                // project is ignored.
                readyGoForResult(ProjectActivity.class, 0x1104, bundle);
            }

            @Override
            public void onClickSearch(boolean isAddContent, String startTime, String endTime, String taskName) {
                // When isAddContent is true, the project filter is dropped before the search fans
                // out, so both fragments get an empty project id.
                if (isAddContent) {
                    mProjectId = "";
                }
                if (watchMineFragment != null) {
                    watchMineFragment.onClickSearch(mProjectId,startTime,endTime,taskName);
                }
                if (watchAllFragment != null) {
                    watchAllFragment.onClickSearch(mProjectId,startTime,endTime,taskName);
                }
            }
        });
        // The result comes back through onTaskSuccess, which puts the tasks into the dialog.
        mPresenter.getTaskList();
    }

    @Override
    public void onFunctionClick() {
        if (recordDialog == null){
            initFilter();
        }
        recordDialog.show();
    }

    @Override
    public void onTaskSuccess(List<WatchErrorBean> tasks) {
        if (recordDialog == null){
            initFilter();
        }
        recordDialog.setTaskData(tasks);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Failures are not shown on this screen; if the task request fails, the dialog simply gets no
     * task data.
     */
    @Override
    public void onError(Throwable t) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择所属项目返回
        if (Activity.RESULT_OK == resultCode && requestCode == 0x1104){
            if (data != null){
                mProjectId = data.getStringExtra("project_id");
                String project_name = data.getStringExtra("project_name");
                // The id is stored in any case, but the name is only shown if the dialog is still
                // open.
                if (recordDialog != null && recordDialog.isShowing()){
                    recordDialog.setProjectName(project_name);
                }
            }
        }
    }


    /**
     * Tab 1 is the user's own records: its text and indicator take the theme colour, and tab 2
     * goes back to black text on a white indicator.
     */
    @OnClick(R.id.selector1_lay)
    public void selector1LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));

        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

        showFragment(watchMineFragment);
    }

    @OnClick(R.id.selector2_lay)
    public void selector2LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));

        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));

        showFragment(watchAllFragment);
    }

    /**
     * 切换显示的Fragment
     */
    private void showFragment(Fragment fragment) {
        // Every fragment the manager holds is hidden first, so exactly the chosen one ends up
        // visible. For example, the first call with the mine fragment adds it under its tag.
        // Switching to all hides mine and adds all. Switching back hides both, finds the mine tag
        // and shows it again.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (CollectionVerify.isEffective(fragments)) {
            for (Fragment f : fragments) {
                if (f != null) {
                    ft.hide(f);
                }
            }
        }
        String name = fragment.getClass().getName();
        // The class name doubles as the tag, so each fragment type is added at most once and is
        // only shown on later calls.
        if (getSupportFragmentManager().findFragmentByTag(name) == null) {
            ft.add(R.id.outside_fl, fragment, name);
        }else{
            ft.show(fragment);
        }
        ft.commit();
    }
}
