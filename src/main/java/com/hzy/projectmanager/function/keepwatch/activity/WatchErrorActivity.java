/*
 * Hosts the patrol-exception screen: two tabs swap between a list fragment and a record fragment
 * inside one container, and a filter dialog sends the same search values to both fragments.
 * initView creates and attaches the presenter, reuses any fragments the fragment manager restored
 * by tag, shows the list tab, then builds the dialog. The dialog's callbacks either open project
 * selection for a result, which comes back through onActivityResult, or ask the presenter for
 * tasks and points. Those results return through onTaskSuccess and onPointSuccess and are passed
 * into the dialog. Several callbacks rebuild the dialog if it is null, since they can run before
 * it exists.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.CollectionVerify;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchErrorContract;
import com.hzy.projectmanager.function.keepwatch.fragment.WatchErrorListFragment;
import com.hzy.projectmanager.function.keepwatch.fragment.WatchErrorRecordFragment;
import com.hzy.projectmanager.function.keepwatch.presenter.WatchErrorPresenter;
import com.hzy.projectmanager.function.keepwatch.view.WatchErrorDialog;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class WatchErrorActivity extends BaseMvpActivity<WatchErrorPresenter> implements WatchErrorContract.View {

    @BindView(R.id.ll_header)
    LinearLayout mLlHeader;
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

    /**
     * Kept for the activity's lifetime so both tabs and the filter dialog always address the same
     * fragment instances.
     */
    private WatchErrorListFragment errorListFragment; //巡更异常列表
    private WatchErrorRecordFragment errorRecordFragment; //巡更异常记录
    private WatchErrorDialog recordDialog; //搜索筛选对话框
    /**
     * Set by the project picker result and cleared on reset, then passed to every search.
     */
    private String mProjectId; //项目id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watcherror;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before initFilter, which calls it right away to load
        // tasks.
        mPresenter = new WatchErrorPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        mTitleTv.setText("异常处理");

        // After recreation the manager may already hold these fragments under their class-name
        // tags. Reusing them avoids adding a second copy to the container; showFragment looks
        // fragments up by the same tags.
        Fragment restoredList = getSupportFragmentManager().findFragmentByTag(WatchErrorListFragment.class.getName());
        Fragment restoredRecord = getSupportFragmentManager().findFragmentByTag(WatchErrorRecordFragment.class.getName());
        errorListFragment = restoredList != null ? (WatchErrorListFragment) restoredList : WatchErrorListFragment.newInstance();
        errorRecordFragment = restoredRecord != null ? (WatchErrorRecordFragment) restoredRecord : WatchErrorRecordFragment.newInstance();
        showFragment(errorListFragment); //默认显示巡更异常列表

        initFilter();
    }

    private void initFilter() {
        mProjectId = "";
        recordDialog = new WatchErrorDialog(this);
        recordDialog.setOnClickSearchListener(new WatchErrorDialog.OnClickSearchListener() {
            @Override
            public void onClickProject() { //点击选择项目
                Bundle mBundle = new Bundle();
                mBundle.putBoolean("from", true);
                // The request code 4356 must match the check in onActivityResult, or the chosen
                // project is ignored.
                readyGoForResult(ProjectActivity.class, 4356, mBundle);
            }

            @Override
            public void onClickSearch(boolean reset, String startDate, String endDate, String checkStatus, String type) {
                // Reset clears only the project kept here; the dialog supplies the other values.
                if (reset) { //点击的是重置按钮
                    mProjectId = "";
                }

                // Both tabs get identical filters, so switching tabs keeps results consistent.
                if (errorListFragment != null) {
                    errorListFragment.onClickSearch(mProjectId, startDate, endDate, checkStatus, type);
                }
                if (errorRecordFragment != null) {
                    errorRecordFragment.onClickSearch(mProjectId, startDate, endDate, checkStatus, type);
                }
            }

            @Override
            public void onClickTask(String taskId) {
                //获取巡更点
                mPresenter.getTaskPoint(taskId);
            }
        });
        // Tasks arrive asynchronously in onTaskSuccess; each rebuild of the dialog through
        // initFilter requests them again.
        mPresenter.getTaskList();
    }

    @Override
    public void onFunctionClick() {
        // Lazily rebuilds the dialog, which also resets mProjectId and re-requests tasks.
        if (recordDialog == null) {
            initFilter();
        }

        recordDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs only for an OK result of the project request with an intent present; a cancelled
        // pick leaves the previous project id.
        if (resultCode == Activity.RESULT_OK && requestCode == 4356 && data != null) {
            mProjectId = data.getStringExtra("project_id");
            String projectName = data.getStringExtra("project_name");

            // The name is pushed only to a visible dialog. If the dialog was dismissed, the id
            // still changes but the dialog is not told the name.
            if (recordDialog != null && recordDialog.isShowing()) {
                recordDialog.setProjectName(projectName);
            }
        }
    }

    /**
     * Flags the record tab for refresh. Does nothing if the record fragment has not been created.
     */
    public void needRefreshRecord() {
        if (errorRecordFragment != null) {
            errorRecordFragment.setNeedRefresh(true);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(WatchErrorBean data) {

    }

    @Override
    public void onTaskSuccess(List<WatchErrorBean> data) {
        // If a task result arrives while the dialog is null, initFilter rebuilds the dialog and
        // requests the task list again before this data is applied.
        if (recordDialog == null) {
            initFilter();
        }

        recordDialog.setTaskData(data);
    }

    @Override
    public void onPointSuccess(List<WatchErrorBean> data) {
        if (recordDialog == null) {
            initFilter();
        }

        recordDialog.setPointData(data);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @OnClick(R.id.selector1_lay)
    public void selector1LayoutClick() {
        // Highlights tab 1 and greys tab 2; the indicator strips use the same colours as the
        // labels.
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

        showFragment(errorListFragment);
    }

    @OnClick(R.id.selector2_lay)
    public void selector2LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));

        showFragment(errorRecordFragment);
    }

    /**
     * Hides every fragment the manager holds, then adds the target or shows it, all in one
     * transaction. For example, the first click on tab 2 finds no record fragment under its tag,
     * so it is added. Later clicks find it by tag and only show it, so its state is kept.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        List<Fragment> mainFragmentList = supportFragmentManager.getFragments();

        //已添加的fragment全隐藏
        if (CollectionVerify.isEffective(mainFragmentList)) {
            for (Fragment mainFragment : mainFragmentList) {
                if (mainFragment != null) {
                    beginTransaction.hide(mainFragment);
                }
            }
        }

        // The tag must be the class name, because initView restores the fragments with that
        // lookup.
        final String mTag = fragment.getClass().getName();
        if (supportFragmentManager.findFragmentByTag(mTag) == null) { //如果之前没有添加过
            beginTransaction.add(R.id.outside_fl, fragment, mTag);
        } else {
            beginTransaction.show(fragment);
        }
        // commit schedules the change rather than applying it at once. Calling it after the
        // activity state is saved throws.
        beginTransaction.commit();
    }

}
