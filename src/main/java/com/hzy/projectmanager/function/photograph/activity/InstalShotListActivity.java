/*
 * Shows the user's own quick-shot records and, for users holding the all-records permission, a
 * second tab with everyone's records; both are fragments stacked in outside_fl. The activity owns
 * the shared controls: project name, keyword search, filter dialog and add button. It forwards
 * each change to whichever fragments exist, not just the visible one. Child screens are started
 * with request codes 4354 (new record), 4355 (choose a user for the filter dialog) and 4356
 * (choose a project), and onActivityResult routes each result back. allHistoryFragment stays null
 * without the permission, so every forward checks it for null.
 */
package com.hzy.projectmanager.function.photograph.activity;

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
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.instashot.activity.InstaShotActivity;
import com.hzy.projectmanager.function.contact.activity.ChooseUserActivity;
import com.hzy.projectmanager.function.photograph.bean.InstalShotListBean;
import com.hzy.projectmanager.function.photograph.contract.InstalShotListContract;
import com.hzy.projectmanager.function.photograph.fragment.AllHistoryFragment;
import com.hzy.projectmanager.function.photograph.fragment.MineHistoryFragment;
import com.hzy.projectmanager.function.photograph.presenter.InstalShotListPresenter;
import com.hzy.projectmanager.function.photograph.view.ShotAllDialog;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;
import com.hzy.projectmanager.utils.FunctionScopeUtils;

import java.util.List;

/**
 * desc:随手拍记录列表
 */

public class InstalShotListActivity extends BaseMvpActivity<InstalShotListPresenter> implements InstalShotListContract.View {

    @BindView(R.id.projectName_tv)
    TextView mTvProjectName;
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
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
    @BindView(R.id.ll_header)
    LinearLayout mLlHeader;

    /**
     * Created only when the permission check in initView passes; null otherwise.
     */
    private AllHistoryFragment allHistoryFragment;
    private MineHistoryFragment mineHistoryFragment;

    /**
     * True while the all-records tab is selected. Its value is passed to the filter dialog each
     * time one is built.
     */
    private boolean isAllView;
    /**
     * Kept so that a user picked under request 4355 can be handed back to the dialog.
     */
    private ShotAllDialog allDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_instalshotlist;
    }

    @Override
    protected void initView() {

        mPresenter = new InstalShotListPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        mTitleTv.setText("随手拍记录");
        // Fills the project label. If no project is saved for this function yet, the global one is
        // stored as a fallback.
        setProjectName();
        //初始化fragment
        mineHistoryFragment = MineHistoryFragment.newInstance();
        //有全部记录权限时显示全部记录
        if ("true".equals(FunctionScopeUtils.getFunctionPermission(getString(R.string.title_insta_shot_all_history)))) {
            mPresenter.getUserInfo();
            mLlHeader.setVisibility(View.VISIBLE);
            allHistoryFragment = AllHistoryFragment.newInstance();
        }

        // The mine tab is shown first, which matches isAllView starting as false.
        showFragment(mineHistoryFragment);

        // The same keyword goes to both fragments, so switching tabs keeps the filter the same.
        mSearchEt.setSearchBtnClickListener((View v) -> {
            if (allHistoryFragment != null) {
                allHistoryFragment.searchKeyword(mSearchEt.getSearchEtContent());
            }
            if (mineHistoryFragment != null) {
                mineHistoryFragment.searchKeyword(mSearchEt.getSearchEtContent());
            }
        });

    }

    private void setProjectName() {
        // Reads the project chosen for this function. When none exists, the globally stored id,
        // name and status are copied in under function_ssp, so later reads such as the one in
        // onClickAdd find them.
        FunctionProjectBean projectBean = FunctionProjectUtil.getFunctionProject("function_ssp");
        if (projectBean == null) {
            String id = SPUtils.getInstance().getString("project_id");
            String name = SPUtils.getInstance().getString("project_simple_name");
            String status = SPUtils.getInstance().getString("project_status");
            FunctionProjectUtil.saveFunctionProjectName("function_ssp", name, id, status);
            mTvProjectName.setText(name);
        } else {
            mTvProjectName.setText(projectBean.getProjectName());
        }
    }

    @OnClick(R.id.projectName_tv)
    public void onClickName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        bundle.putString("name", "function_ssp");
        // The picked project returns as request 4356 with a project_name extra.
        readyGoForResult(ProjectActivity.class, 4356, bundle);
    }

    @Override
    public void onFunctionClick() {
        // A new dialog is built on every click with the current tab flag. The field is
        // overwritten, so only the latest dialog receives a chosen user.
        allDialog = new ShotAllDialog(this, isAllView);
        allDialog.setOnClickSearchListener(new ShotAllDialog.OnClickSearchListener() {
            @Override
            public void onClickSearch(String date1, String date2, String date3, String person) {
                if (allHistoryFragment != null) {
                    allHistoryFragment.onClickSearch(date1, date2, date3, person);
                }
                if (mineHistoryFragment != null) {
                    // The mine fragment gets no date1; only the all-records fragment receives it.
                    mineHistoryFragment.onClickSearch(date2, date3, person);
                }
            }

            @Override
            public void onClickUser() {
                // The picked user returns as request 4355 and is passed to allDialog.
                readyGoForResult(ChooseUserActivity.class, 4355);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(InstalShotListBean instalShotListBean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    public void onClickAdd(View view) {
        FunctionProjectBean projectBean = FunctionProjectUtil.getFunctionProject("function_ssp");
        // Defaults to an empty string, so with no saved function project and no global status the
        // check below fails.
        String projectStatus = SPUtils.getInstance().getString("project_status", "");
        // The status checked is the function project's when one is saved, otherwise the global
        // one. Only "003" passes; for example, an empty status shows the toast and returns without
        // starting anything.
        if (!"003".equals(projectBean == null ? projectStatus : projectBean.getProjectStatus())) {
            ToastUtils.showShort(R.string.txt_project_user_build);
            return;
        }
        readyGoForResult(InstaShotActivity.class, 4354);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4354) {
            if (resultCode == RESULT_OK) {
                // isAdd stays false when no data comes back, and both fragments refresh with the
                // same flag.
                boolean isAdd = false;
                if (data != null) {
                    isAdd = data.getBooleanExtra("is_new", false);
                }
                if (allHistoryFragment != null) {
                    allHistoryFragment.refresh(isAdd);
                }
                if (mineHistoryFragment != null) {
                    mineHistoryFragment.refresh(isAdd);
                }
            }
        } else if (requestCode == 4356) {
            // This branch does not check resultCode; it acts whenever data is present.
            if (data != null) {
                String projectName = data.getStringExtra("project_name");
                mTvProjectName.setText(projectName);
                //当搜索的关键字还在的时，去切换项目，需要把关键字清空
                mSearchEt.setSearchEtContent("");
                // Both fragments are only marked with needRefresh here, not given the new project
                // directly.
                if (allHistoryFragment != null) {
                    allHistoryFragment.needRefresh();
                }
                if (mineHistoryFragment != null) {
                    mineHistoryFragment.needRefresh();
                }
            }
        } else if (requestCode == 4355) {
            if (resultCode == RESULT_OK) {
                // The chosen user is dropped if no dialog has been built yet.
                if (data != null && allDialog != null) {
                    String id = data.getStringExtra("id");
                    String name = data.getStringExtra("name");
                    allDialog.setUser(id, name);
                }
            }
        }
    }

    @OnClick(R.id.selector1_lay)
    public void selector1LayoutClick() {
        isAllView = false;
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        // Returns the tab highlight and indicator to tab 1 before showing the mine fragment.
        showFragment(mineHistoryFragment);
    }

    @OnClick(R.id.selector2_lay)
    public void selector2LayoutClick() {
        isAllView = true;
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        // Passes allHistoryFragment, which is non-null only when the permission check in initView
        // succeeded.
        showFragment(allHistoryFragment);
    }

    /**
     * 切换显示的fragment
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Every fragment the manager holds is hidden first, so after the commit only the requested
        // fragment is visible.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if (CollectionVerify.isEffective(list)) {
            for (Fragment item : list) {
                if (item != null) {
                    transaction.hide(item);
                }
            }
        }

        // The class name is used as the tag, so each fragment class is added once and later
        // switches only show it. For example, the first selector2 click adds AllHistoryFragment,
        // and the next one shows the existing instance.
        String tag = fragment.getClass().getName();
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            transaction.add(R.id.outside_fl, fragment, tag);
        } else {
            transaction.show(fragment);
        }

        // commit schedules the transaction on the main thread rather than applying it immediately.
        transaction.commit();
    }
}
