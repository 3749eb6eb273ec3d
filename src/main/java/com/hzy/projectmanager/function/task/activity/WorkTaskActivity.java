/*
 * Work-task screen that shows a "mine" task list and, when the user holds the all-tasks
 * permission, an "all" list on a second tab. A filter dialog built at start-up stores the chosen
 * staff, urgency and status in fields. Each search pushes the search text plus those values to
 * every fragment that exists. The presenter loads the organisation contacts that fill the dialog's
 * staff picker through onOrganizationResult. Fragments are tagged by class name, so instances kept
 * by the fragment manager after recreation are reused instead of duplicated.
 */
package com.hzy.projectmanager.function.task.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.task.bean.WorkTaskBean;
import com.hzy.projectmanager.function.task.contract.WorkTaskContract;
import com.hzy.projectmanager.function.task.fragment.AllTaskFragment;
import com.hzy.projectmanager.function.task.fragment.MineTaskFragment;
import com.hzy.projectmanager.function.task.presenter.WorkTaskPresenter;
import com.hzy.projectmanager.function.task.view.TaskFilterDialog;
import com.hzy.projectmanager.function.webview.activity.H5WebAddViewActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionScopeUtils;

import java.util.List;

public class WorkTaskActivity extends BaseMvpActivity<WorkTaskPresenter> implements WorkTaskContract.View {
    private MineTaskFragment mineTaskFragment;
    private AllTaskFragment allTaskFragment;

    private TaskFilterDialog filterDialog;
    /**
     * Filter values start empty and are replaced each time the dialog reports a search; mUserId is
     * sent only to the all-tasks list.
     */
    private String mUserId = "";
    private String mExigency = "";
    private String mStatus = "";

    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.img_add)
    ImageView mImgAdd;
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_worktask;
    }


    @Override
    protected void initView() {
        // The presenter must be attached before initFilter, which asks it for organisation data.
        mPresenter = new WorkTaskPresenter();
        mPresenter.attachView(this);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        initFilter();
        initData();
    }

    private void initData() {
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.menu_gzrw));
        // After a recreation the manager may still hold the tagged fragment; reusing it keeps
        // showFragment from adding a second copy.
        Fragment restoredMine = getSupportFragmentManager().findFragmentByTag(MineTaskFragment.class.getName());
        mineTaskFragment = restoredMine instanceof MineTaskFragment
                ? (MineTaskFragment) restoredMine : MineTaskFragment.newInstance();
        // allTaskFragment stays null without this permission, and doSearch skips it in that case.
        if (FunctionScopeUtils.getFunctionPermissionB(getString(R.string.txt_menu_task_all))){
            mLlHeader.setVisibility(View.VISIBLE);
            Fragment restoredAll = getSupportFragmentManager().findFragmentByTag(AllTaskFragment.class.getName());
            allTaskFragment = restoredAll instanceof AllTaskFragment
                    ? (AllTaskFragment) restoredAll : AllTaskFragment.newInstance();
        }
        showFragment(mineTaskFragment);

        mEtSearch.setSearchBtnClickListener(v -> doSearch());
    }

    private void doSearch() {
        if (mineTaskFragment != null) {
            mineTaskFragment.setSearchData(mEtSearch.getSearchEtContent(), mExigency, mStatus);
        }
        if (allTaskFragment != null) {
            allTaskFragment.setSearchData(mEtSearch.getSearchEtContent(), mUserId, mExigency, mStatus);
        }
    }

    @Override
    public void onFunctionClick() {
        // The dialog is rebuilt lazily, which also requests the organisation data again.
        if (filterDialog == null) initFilter();
        filterDialog.show();
    }

    public void onClickAdd(View view) {
        startActivity(new Intent(this, H5WebAddViewActivity.class));
    }

    private void initFilter() {
        filterDialog = new TaskFilterDialog(this);
        // Each search from the dialog overwrites all three filter fields, then reruns the search
        // with the current text.
        filterDialog.setOnClickSearchListener((staffId, exigency, state) -> {
            mUserId = staffId;
            mExigency = exigency;
            mStatus = state;
            doSearch();
        });
        // The result arrives later through onOrganizationResult and fills this dialog's staff
        // list.
        mPresenter.getOrganizationData();
    }


    @OnClick(R.id.selector1_lay)
    public void selector1LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        showFragment(mineTaskFragment);
        // The staff picker is hidden on the mine tab, since that list's search takes no staff id.
        if (filterDialog != null) filterDialog.setShowUser(false);
    }

    @OnClick(R.id.selector2_lay)
    public void selector2LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        showFragment(allTaskFragment);
        if (filterDialog != null) filterDialog.setShowUser(true);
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
    public void onSuccess(List<WorkTaskBean> beans) {

    }

    @Override
    public void onOrganizationResult(List<ContactBean> data) {
        if (filterDialog == null) initFilter();
        filterDialog.setUser(data);
    }


    /**
     * Hides every fragment the manager holds, then either shows the one already stored under this
     * class-name tag or adds the given instance into outside_fl with that tag. Both paths go into
     * one transaction with a single commit.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // A null or empty fragment list skips the hide loop; null entries inside the list are
        // skipped too.
        if (CollectionVerify.isEffective(fragments)) {
            for (Fragment f :
                    fragments) {
                if (f != null) {
                    transaction.hide(f);
                }
            }
        }
        String s = fragment.getClass().getName();
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(s);
        // If a different instance is already tagged, the stored one is shown and the argument is
        // ignored.
        if (fragmentByTag == null) {
            transaction.add(R.id.outside_fl, fragment, s).commit();
        } else {
            transaction.show(fragmentByTag).commit();
        }
    }
}
