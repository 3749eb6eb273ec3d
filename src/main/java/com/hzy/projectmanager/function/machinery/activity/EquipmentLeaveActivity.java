/*
 * Shows a device list split into two tabs, one fragment per tab hosted in outside_fl, and sends
 * the same keyword search and filter criteria to both fragments. initView sets up the title bar
 * and asks the presenter for the device name and type lists that the filter dialog needs. It then
 * reuses fragments restored by tag, or creates new ones, and shows the first tab. The title bar's
 * function button opens a filter dialog whose project and supplier pickers start other screens.
 * Their results arrive in onActivityResult, which stores the ids on the activity and pushes the
 * names into the dialog if it is still showing. Each filter search then sends those ids, plus the
 * dialog's choices, to both fragments.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.CollectionVerify;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.contract.EquipmentLeaveContract;
import com.hzy.projectmanager.function.machinery.fragment.DeviceOfflineFragment;
import com.hzy.projectmanager.function.machinery.fragment.DeviceOnlineFragment;
import com.hzy.projectmanager.function.machinery.presenter.EquipmentLeavePresenter;
import com.hzy.projectmanager.function.machinery.view.DialogLeaveFilter;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * desc   : 设备进出场 - 列表界面
 */
public class EquipmentLeaveActivity extends BaseMvpActivity<EquipmentLeavePresenter> implements EquipmentLeaveContract.View {

    @BindView(R.id.selector1_tv)
    TextView mSelector1Tv;
    @BindView(R.id.indicator1_tv)
    TextView mIndicator1Tv;
    @BindView(R.id.selector2_tv)
    TextView mSelector2Tv;
    @BindView(R.id.indicator2_tv)
    TextView mIndicator2Tv;
    @BindView(R.id.outside_fl)
    FrameLayout mOutsideFl;
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.selector1_lay)
    LinearLayout mSelector1Lay;
    @BindView(R.id.selector2_lay)
    LinearLayout mSelector2Lay;

    /**
     * Both fragments stay referenced while hidden, so searches and filters reach the tab that is
     * not on screen too.
     */
    private DeviceOnlineFragment onlineFragment;//在线页面
    private DeviceOfflineFragment offlineFragment;//离线页面
    private DialogLeaveFilter leaveDialog;//筛选弹窗

    /**
     * These start as empty strings and are passed as-is to doFilter, so a search before any pick
     * sends "" rather than null.
     */
    private String mProjectId = "";//项目id
    private String mSupplierId = "";//供应商id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equipmentleave;
    }

    @Override
    protected void initView() {
        // The presenter is attached before the list requests below, which go through it.
        mPresenter = new EquipmentLeavePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.text_title_device_inout);//设备进出场
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);//右上角按钮 筛选
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);

        //弹窗筛选所需的设备型号 和 设备类型
        mPresenter.getDeviceNameList();
        // Both lists are requested up front; functionClick later reads them back through
        // getTypeBean and getNameBean, so the dialog gets whatever those getters return at the
        // moment it opens.
        mPresenter.getDeviceTypeList();

        // After recreation the fragment manager brings back fragments it had added; looking them
        // up by the class-name tag that showFragment uses keeps those instances instead of adding
        // a second copy.
        Fragment restoredOnline = getSupportFragmentManager().findFragmentByTag(DeviceOnlineFragment.class.getName());
        onlineFragment = restoredOnline instanceof DeviceOnlineFragment ? (DeviceOnlineFragment) restoredOnline : DeviceOnlineFragment.newInstance();
        Fragment restoredOffline = getSupportFragmentManager().findFragmentByTag(DeviceOfflineFragment.class.getName());
        offlineFragment = restoredOffline instanceof DeviceOfflineFragment ? (DeviceOfflineFragment) restoredOffline : DeviceOfflineFragment.newInstance();
        // Only the online fragment is added here; the offline one is added the first time its tab
        // is tapped, because showFragment adds any fragment whose tag is not yet registered.
        showFragment(onlineFragment);

        //搜索关键字
        mSearchEt.setSearchBtnClickListener(v -> {
            if (onlineFragment != null)
                onlineFragment.searchKeyword(mSearchEt.getSearchEtContent());
            if (offlineFragment != null)
                offlineFragment.searchKeyword(mSearchEt.getSearchEtContent());
        });
    }

    @Override
    protected void functionClick() {
        // A new dialog is built on each tap; the project and supplier ids live on the activity, so
        // they carry over from one dialog to the next.
        leaveDialog = new DialogLeaveFilter(this);
        leaveDialog.setData(mPresenter.getTypeBean(), mPresenter.getNameBean());
        leaveDialog.setOnClickSearchListener(new DialogLeaveFilter.OnClickSearchListener() {
            @Override
            public void onClickSearch(String typeId, String nameId, String joinState, String keywords) {
                if (onlineFragment != null)
                    onlineFragment.doFilter(mProjectId, mSupplierId, nameId, typeId, joinState, keywords);
                if (offlineFragment != null)
                    offlineFragment.doFilter(mProjectId, mSupplierId, nameId, typeId, joinState, keywords);
            }

            @Override
            public void onClickToProject() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("from", true);//跳转到ProjectActivity页面用于区分
                // Request code 4356 is the one onActivityResult treats as a project pick; it must
                // stay distinct from the supplier code and in step with that method.
                readyGoForResult(ProjectActivity.class, 4356, bundle);
            }

            @Override
            public void onClickToSupplier() {
                // Request code 4354 is matched in onActivityResult as a supplier pick; no bundle
                // is sent with it.
                readyGoForResult(SupplierActivity.class, 4354);
            }
        });
    }

    /**
     * Colors the first tab's label and indicator in the theme color, resets the second to black
     * text and a white indicator, then brings the online fragment to the front.
     */
    @OnClick(R.id.selector1_lay)
    public void selector1LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

        showFragment(onlineFragment);
    }

    /**
     * Mirrors selector1LayoutClick for the second tab and the offline fragment.
     */
    @OnClick(R.id.selector2_lay)
    public void selector2LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));

        showFragment(offlineFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the stored ids and the dialog unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4356) { //项目
                if (data != null) {
                    // The project extras use the keys project_id and project_name, while the
                    // supplier extras below use id and name; each pair must match what its picker
                    // puts into the result intent.
                    mProjectId = data.getStringExtra("project_id");
                    String projectName = data.getStringExtra("project_name");
                    // The id is stored even if the dialog has already closed, so it still applies
                    // to later searches; only the displayed name is skipped.
                    if (leaveDialog != null && leaveDialog.isShowing())
                        leaveDialog.setProjectName(projectName);
                }
            } else if (requestCode == 4354) { //供应商
                if (data != null) {
                    mSupplierId = data.getStringExtra("id");
                    String supplierName = data.getStringExtra("name");
                    if (leaveDialog != null && leaveDialog.isShowing())
                        leaveDialog.setSupplierName(supplierName);
                }
            }
        }
    }

    /**
     * These contract callbacks are empty, so this screen shows no loading state and does nothing
     * with errors reported to it.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Hides every fragment the manager holds, then adds the given one under its class-name tag, or
     * shows it if it is already added, all in one transaction so the tabs swap together.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (CollectionVerify.isEffective(fragments)) {
            for (Fragment f : fragments) {
                if (f != null)
                    transaction.hide(f);
            }
        }

        String tag = fragment.getClass().getName();
        // The tag lookup picks add or show, because the fragment manager rejects adding a fragment
        // that is already added.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            transaction.add(R.id.outside_fl, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // commit schedules the transaction to run later on the main thread rather than at once.
        transaction.commit();
    }
}
