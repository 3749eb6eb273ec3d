/*
 * Hosts two equipment-lease list fragments, one for joined records and one for exited records,
 * behind a two-tab selector, a shared search box and a bottom filter popup. Every search or filter
 * sends the same five criteria to both fragments through requestForFragment. The presenter loads
 * equipment names, and onSuccessGetEquipmentName passes them into the popup. After recreation the
 * fragments are found again by their class-name tags, and showFragment displays one at a time.
 * Result code 2020 passes a chosen project into the popup, and code 2028, returned after adding a
 * lease, refreshes the join fragment with empty criteria.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.CollectionVerify;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.lease.bean.EquipmentNameBean;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentAccountContract;
import com.hzy.projectmanager.function.lease.fragment.LeaseDeviceJoinFragment;
import com.hzy.projectmanager.function.lease.fragment.LeaseDeviceOutFragment;
import com.hzy.projectmanager.function.lease.presenter.LeaseEquipmentAccountPresenter;
import com.hzy.projectmanager.function.lease.view.DeviceAccountFilterPopView;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class LeaseEquipmentAccountActivity extends BaseMvpActivity<LeaseEquipmentAccountPresenter> implements LeaseEquipmentAccountContract.View {

    @BindView(R.id.search_et)
    SearchEditText searchEditText;
    @BindView(R.id.indicator1_tv)
    TextView mIndicator1Tv;
    @BindView(R.id.indicator2_tv)
    TextView mIndicator2Tv;
    @BindView(R.id.selector1_tv)
    TextView mSelector1Tv;
    @BindView(R.id.selector2_tv)
    TextView mSelector2Tv;
    @BindView(R.id.ll_base)
    RelativeLayout llBase;

    /**
     * Created once in initData; function2Click does nothing while this is null.
     */
    private DeviceAccountFilterPopView popupWindow;

    /**
     * These fields record the last criteria from the popup. Only the popup's search callback
     * writes them; the search box and clear icon send empty criteria without resetting them.
     */
    private String mProName = "";
    private String mDeviceName = "";
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * Each fragment is either restored from the fragment manager or newly created in initView, and
     * requestForFragment skips whichever one is null.
     */
    private LeaseDeviceJoinFragment joinFragment;
    private LeaseDeviceOutFragment outFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leasee_equipment_account;
    }

    @Override
    protected void initView() {
        mPresenter = new LeaseEquipmentAccountPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.title_equipment_lease_account));

        mFunctionBtn.setVisibility(View.GONE);

        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);

        // initData creates the popup before the equipment names are requested, so the response has
        // a popup to fill.
        initData();
        initListener();

        // 得到设备名称
        mPresenter.getEquipmentNameList();

        // Finding an existing fragment by its class-name tag lets a recreated activity reuse it,
        // so showFragment does not add a second copy under the same tag.
        Fragment restoredJoin = getSupportFragmentManager().findFragmentByTag(LeaseDeviceJoinFragment.class.getName());
        joinFragment = restoredJoin instanceof LeaseDeviceJoinFragment ? (LeaseDeviceJoinFragment) restoredJoin : LeaseDeviceJoinFragment.newInstance();
        Fragment restoredOut = getSupportFragmentManager().findFragmentByTag(LeaseDeviceOutFragment.class.getName());
        outFragment = restoredOut instanceof LeaseDeviceOutFragment ? (LeaseDeviceOutFragment) restoredOut : LeaseDeviceOutFragment.newInstance();
        // The join tab is the one shown first.
        showFragment(joinFragment);
    }

    @Override
    protected void function2Click() {
        if (null != popupWindow) {
            // clearTv is called on the popup before each display, and the background is dimmed
            // while it is open.
            popupWindow.clearTv();
            // 弹窗显示时调暗背景
            popupWindow.backgroundAlpha(0.7f);
            // Anchored to llBase at the bottom centre with no offset.
            popupWindow.showAtLocation(llBase, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    private void initData() {
        // 初始化选择框
        popupWindow = new DeviceAccountFilterPopView(this);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.bottomMenuAnimStyle);
        popupWindow.setOnClickSearchListener((proName, deviceName, startTime, endTime) -> {
            mProName = proName;
            mDeviceName = deviceName;
            mStartTime = startTime;
            mEndTime = endTime;
            // A popup search combines the text currently in the search box with the popup's four
            // criteria.
            requestForFragment(searchEditText.getSearchEtContent(), mProName, mDeviceName, mStartTime, mEndTime);
        });
    }

    private void initListener() {
        searchEditText.setSearchBtnClickListener(v -> {
            if (BaseClick.isFastClick()) return;
            // The search button sends only the keyword, with empty popup criteria.
            requestForFragment(searchEditText.getSearchEtContent(), "", "", "", "");
        });
        searchEditText.setSearchCleanIvClickListener(v -> {
            if (BaseClick.isFastClick()) return;
            // The clear icon empties the box and reloads both lists with every criterion empty.
            searchEditText.setSearchEtContent("");
            requestForFragment("", "", "", "", "");
        });
    }

    private void requestForFragment(String keyWord, String proName, String deviceName, String startTime, String endTime) {
        if (null != joinFragment) {
            joinFragment.searchKeyword(keyWord, proName, deviceName, startTime, endTime);
        }
        if (null != outFragment) {
            outFragment.searchKeyword(keyWord, proName, deviceName, startTime, endTime);
        }
    }

    /**
     * 功能描述：添加设备租赁信息
     *
     * @param view view
     */
    public void onClickAddAquipmentLease(View view) {
        if (BaseClick.isFastClick()) return;
        InputMethodUtil.hide(this);
        // Request code 2028 is handled in onActivityResult, where it refreshes the join list.
        readyGoForResult(LeaseEquipmentAddActivity.class, 2028);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccessQuit() {
        Toast.makeText(this, getString(R.string.toast_week_success_exit), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccessGetEquipmentName(List<EquipmentNameBean> list) {
        if (null != popupWindow && null != list) {
            popupWindow.initEquipmentName(list);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 2020 carries a project id and name back in extras, and both are passed into the
            // popup unchanged.
            if (requestCode == 2020 && null != data) {
                // 取出选中的id/name
                String comId = data.getStringExtra("project_id");
                String comName = data.getStringExtra("project_name");
                if (null != popupWindow) {
                    popupWindow.updateProjectName(comName, comId);
                }
            } else if (requestCode == 2028) {
                if (null != joinFragment) {
                    joinFragment.updateView("", "", "", "", "");
                }
            }
        }
    }

    @OnClick(R.id.selector1_layout)
    public void selector1LayoutClick() {
        // The chosen tab's label and indicator take the theme colour; the other tab's label turns
        // black and its indicator white.
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        showFragment(joinFragment);
    }

    @OnClick(R.id.selector2_layout)
    public void selector2LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        showFragment(outFragment);
    }

    /**
     * Hides every fragment the manager holds, then adds the target into outside_fl under its class
     * name if that tag is not found, or shows it if it is. Example: the first tap on the second
     * tab hides the join fragment and adds the out fragment, and later taps only show and hide.
     * The whole change is applied in one committed transaction.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (CollectionVerify.isEffective(fragmentList)) {
            for (Fragment fg : fragmentList) {
                if (null != fg) {
                    fragmentTransaction.hide(fg);
                }
            }
        }
        String fragmentTag = fragment.getClass().getName();
        if (null == getSupportFragmentManager().findFragmentByTag(fragmentTag)) {
            fragmentTransaction.add(R.id.outside_fl, fragment, fragmentTag);
        } else {
            fragmentTransaction.show(fragment);
        }
        fragmentTransaction.commit();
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
    public void onSuccess(List<LeaseWeekAccountBean> list, int size) {

    }
}
