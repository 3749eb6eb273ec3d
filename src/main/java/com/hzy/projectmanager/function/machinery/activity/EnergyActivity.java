/*
 * Energy-metering home screen with online and offline fragments shown as two tabs in one
 * container. The search keyword and every filter from the filter dialog go to both fragments, so
 * the tabs stay filtered alike. At start the presenter loads device type and name lists, which the
 * dialog receives when the second title button opens it. The dialog can open a project picker
 * under request code 4356, whose result sets mProjectId for later filters. showFragment hides
 * every managed fragment, then shows or adds the chosen one.
 */
package com.hzy.projectmanager.function.machinery.activity;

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
import com.hzy.projectmanager.function.machinery.contract.EnergyContract;
import com.hzy.projectmanager.function.machinery.fragment.EnergyOfflineFragment;
import com.hzy.projectmanager.function.machinery.fragment.EnergyOnlineFragment;
import com.hzy.projectmanager.function.machinery.presenter.EnergyPresenter;
import com.hzy.projectmanager.function.machinery.view.EnergyFilterDialog;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * 能源计量-主页
 */
public class EnergyActivity extends BaseMvpActivity<EnergyPresenter> implements EnergyContract.View {
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.outside_fl)
    FrameLayout mOutsideFl;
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

    //筛选对话框
    private EnergyFilterDialog filterDialog;
    private EnergyOnlineFragment onlineFragment;
    private EnergyOfflineFragment offlineFragment;

    /**
     * Project picked in the project picker. It stays empty until one is chosen and is passed into
     * every doFilter call.
     */
    private String mProjectId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energy;
    }

    @Override
    protected void initView() {
        mPresenter = new EnergyPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.text_title_energy);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);

        // Starts loading the type and name lists that function2Click later passes to the filter
        // dialog through getTypeBean and getNameBean.
        mPresenter.getDeviceNameList();
        mPresenter.getDeviceTypeList();

        // After the activity is recreated, the fragment manager may already hold fragments under
        // their class-name tags. Reusing those keeps showFragment from adding a second copy.
        Fragment restoredOnline = getSupportFragmentManager().findFragmentByTag(EnergyOnlineFragment.class.getName());
        onlineFragment = restoredOnline instanceof EnergyOnlineFragment ? (EnergyOnlineFragment) restoredOnline : EnergyOnlineFragment.newInstance();
        Fragment restoredOffline = getSupportFragmentManager().findFragmentByTag(EnergyOfflineFragment.class.getName());
        offlineFragment = restoredOffline instanceof EnergyOfflineFragment ? (EnergyOfflineFragment) restoredOffline : EnergyOfflineFragment.newInstance();
        // The online tab is the one shown first.
        showFragment(onlineFragment);

        mSearchEt.setSearchBtnClickListener(v -> {
            // Both fragments receive the keyword, so switching tabs keeps the search.
            if (onlineFragment != null)
                onlineFragment.searchKeyword(mSearchEt.getSearchEtContent());
            if (offlineFragment != null)
                offlineFragment.searchKeyword(mSearchEt.getSearchEtContent());
        });
    }

    @Override
    protected void function2Click() {
        super.function2Click();
        // A new dialog is built on each click. Only mProjectId, kept in the activity, carries over
        // between openings.
        filterDialog = new EnergyFilterDialog(this);
        filterDialog.setData(mPresenter.getTypeBean(), mPresenter.getNameBean());
        filterDialog.setOnClickSearchListener(new EnergyFilterDialog.OnClickSearchListener() {
            @Override
            public void onClickSearch(String typeId, String nameId, String sDate, String eDate) {
                if (onlineFragment != null) {
                    // Each fragment gets the stored project id together with the dialog's type id,
                    // name id and start and end dates.
                    onlineFragment.doFilter(mProjectId, typeId, nameId, sDate, eDate);
                }
                if (offlineFragment != null) {
                    offlineFragment.doFilter(mProjectId, typeId, nameId, sDate, eDate);
                }
            }

            @Override
            public void onClickToProject() {
                Bundle bundle = new Bundle();
                // Opens ProjectActivity with "from" set to true. onActivityResult matches its
                // answer by the request code 4356.
                bundle.putBoolean("from", true);
                readyGoForResult(ProjectActivity.class, 4356, bundle);
            }
        });
    }

    @OnClick(R.id.selector1_lay)
    public void selector1LayoutClick() {
        // The chosen tab gets the theme color for its text and indicator. The other tab gets black
        // text and a white indicator.
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        showFragment(onlineFragment);
    }

    @OnClick(R.id.selector2_lay)
    public void selector2LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        showFragment(offlineFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful answer to request 4356 is handled, so a cancelled pick leaves
        // mProjectId as it was.
        if (resultCode == RESULT_OK && requestCode == 4356) {
            if (data != null) {
                mProjectId = data.getStringExtra("project_id");
                String projectName = data.getStringExtra("project_name");
                // The project name is shown only while the dialog is still open. The id is stored
                // either way.
                if (filterDialog != null && filterDialog.isShowing()) {
                    filterDialog.setProjectName(projectName);
                }
            }
        }
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = this.getSupportFragmentManager().getFragments();
        // Every fragment the manager holds is hidden first, so after commit only the target
        // fragment is visible.
        if (CollectionVerify.isEffective(fragments)) {
            for (Fragment f : fragments) {
                if (f != null) {
                    transaction.hide(f);
                }
            }
        }
        // Tags are class names, so each fragment class can be added only once; a restored
        // instance is reused in initView.
        String Tag = fragment.getClass().getName();
        // A fragment whose tag is not registered yet is added to outside_fl. Otherwise the
        // existing one is just shown again.
        if (this.getSupportFragmentManager().findFragmentByTag(Tag) == null)
            transaction.add(R.id.outside_fl, fragment, Tag);
        else transaction.show(fragment);
        transaction.commit();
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
}
