/*
 * Shows one equipment lease entry's details and splits its cost records into two tabs, unconfirmed
 * and confirmed, each held by a fragment. initView attaches the presenter and then calls initData.
 * initData reads the inoutId extra, asks the presenter for the entry's details and prepares both
 * fragments, reusing any the fragment manager restored. The presenter answers through
 * onDeviceDetailSuccess, which fills the header views, or through onFailure, which shows a toast.
 * The public isChange sets a flag that makes leaving the screen return RESULT_OK.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.CollectionVerify;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.EquipmentDetailBean;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentDetailInfoContract;
import com.hzy.projectmanager.function.lease.fragment.ConfirmCostFragment;
import com.hzy.projectmanager.function.lease.fragment.NoConfirmCostFragment;
import com.hzy.projectmanager.function.lease.presenter.LeaseEquipmentDetailInfoPresenter;
import com.hzy.projectmanager.function.lease.view.CostConfirmFliterDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.util.List;

public class LeaseDeviceCostForAutoActivity extends BaseMvpActivity<LeaseEquipmentDetailInfoPresenter> implements LeaseEquipmentDetailInfoContract.View {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_zu)
    TextView mTvZu;
    @BindView(R.id.tv_project)
    TextView mTvProject;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.tv_enter_time)
    TextView mTvEnterTime;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_exit_time)
    TextView mTvExitTime;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.selector1_tv)
    TextView mSelector1Tv;
    @BindView(R.id.indicator1_tv)
    TextView mIndicator1Tv;
    @BindView(R.id.selector2_tv)
    TextView mSelector2Tv;
    @BindView(R.id.indicator2_tv)
    TextView mIndicator2Tv;
    /**
     * Progress dialog created on the first showLoading and reused afterwards.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Entry id taken from the inoutId extra; isChange reuses it to reload the details.
     */
    private String mId;
    private NoConfirmCostFragment noneFragment;
    private ConfirmCostFragment confirmFragment;
    /**
     * Set by isChange and read on exit to decide whether RESULT_OK is returned.
     */
    private boolean hasChange;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_equipment_detail_info;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before initData runs, since initData calls it.
        mPresenter = new LeaseEquipmentDetailInfoPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mControlBackBtn = false;
        mTitleTv.setText(getString(R.string.title_lease_equilpment_detail_info));
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getString("inoutId");
            // Without a non-empty id, no details are requested and no fragment is created or
            // shown.
            if (!TextUtils.isEmpty(mId)) {
                //查询设备基本信息
                mPresenter.getEquipmentInoutDetail(mId);
                // Looks up a fragment restored under its class-name tag; a new instance for mId is
                // made only when none is found or it has another type.
                Fragment restoredConfirm = getSupportFragmentManager().findFragmentByTag(ConfirmCostFragment.class.getName());
                confirmFragment = restoredConfirm instanceof ConfirmCostFragment ? (ConfirmCostFragment) restoredConfirm : ConfirmCostFragment.newInstance(mId);
                Fragment restoredNone = getSupportFragmentManager().findFragmentByTag(NoConfirmCostFragment.class.getName());
                noneFragment = restoredNone instanceof NoConfirmCostFragment ? (NoConfirmCostFragment) restoredNone : NoConfirmCostFragment.newInstance(mId);
                // Starts on the unconfirmed list, the tab that selector1LayoutClick returns to.
                showFragment(noneFragment);
            }
        }
    }

    private void initViewData(EquipmentDetailBean detailBean) {
        if (null != detailBean) {
            mTvName.setText(detailBean.getName());
            // Type "0" hides the label, "1" and "2" show one of two texts, and any other value,
            // null included, also hides it.
            if (TextUtils.equals(detailBean.getType(), "0")) {
                mTvZu.setVisibility(View.GONE);
            } else if (TextUtils.equals(detailBean.getType(), "1")) {
                mTvZu.setVisibility(View.VISIBLE);
                mTvZu.setText(R.string.text_zu);
            } else if (TextUtils.equals(detailBean.getType(), "2")) {
                mTvZu.setVisibility(View.VISIBLE);
                mTvZu.setText(R.string.text_lin);
            } else {
                mTvZu.setVisibility(View.GONE);
            }
            mTvProject.setText(detailBean.getProjectName());
            mTvType.setText(detailBean.getName());
            mTvFrom.setText(detailBean.getMaterielType());
            String enterTime = TimeUtils.millis2String(detailBean.getActualEnterDate());
            // Keeps at most the first 11 characters of the formatted time; for example, a
            // 19-character result is cut to its first 11, and a shorter one is kept whole.
            enterTime = enterTime.length() > 11 ? enterTime.substring(0, 11) : enterTime;
            mTvEnterTime.setText(enterTime);
            // An exit date of 0 hides the exit row instead of showing a time.
            if (TextUtils.isEmpty(String.valueOf(detailBean.getActualExitDate())) || detailBean.getActualExitDate() == 0) {
                mTvExitTime.setVisibility(View.GONE);
            } else {
                mTvExitTime.setVisibility(View.VISIBLE);
                String exitTime = TimeUtils.millis2String(detailBean.getActualExitDate());
                exitTime = exitTime.length() > 11 ? exitTime.substring(0, 11) : exitTime;
                mTvExitTime.setText("退场时间：" + exitTime);
            }
            // Only "0" gets the automatic label; any other billing method, null included, gets the
            // manual one.
            mTvPayType.setText("0".equals(detailBean.getBillingMethod()) ? "自动" : "手动");
            mTvTotalMoney.setText(MoneyDotUtil.getShowNum(detailBean.getTotalCost(), true) + "元");
        } else {
            // A null bean is handled as a load error: the user is told and the screen closes.
            ToastUtils.showShort(this.getString(R.string.toast_equilpment_error));
            finish();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built once; later calls only show it again if it is hidden.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(LeaseDeviceCostForAutoActivity.this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onDeviceDetailSuccess(EquipmentDetailBean detailBean) {
        // Null results are ignored here, so this path never reaches initViewData's close-on-null
        // branch.
        if (null != detailBean) {
            initViewData(detailBean);
        }
    }

    @Override
    public void confirmSuccess() {

    }

    @Override
    public void onFailure(String err) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void function2Click() {
        CostConfirmFliterDialog dialog = new CostConfirmFliterDialog(this);
        // The same keyword and type go to both tabs, so each list is filtered whichever one is
        // visible.
        dialog.setOnClickSearchListener((keyword, type) -> {
            if (null != confirmFragment) {
                confirmFragment.searchKeyword(keyword, type);
            }
            if (null != noneFragment) {
                noneFragment.searchKeyword(keyword, type);
            }
        });
    }

    @OnClick(R.id.selector1_lay)
    public void selector1LayoutClick() {
        // Puts tab 1 and its indicator in the theme color, resets tab 2 to black text on white,
        // then switches to the unconfirmed fragment.
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        showFragment(noneFragment);
    }

    @OnClick(R.id.selector2_lay)
    public void selector2LayoutClick() {
        // Mirror of selector1LayoutClick: highlights tab 2 and switches to the confirmed fragment.
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        showFragment(confirmFragment);
    }

    @Override
    public void onSuccess(List<LeaseEquipmentDetailInfoBean> infoBeans) {
    }

    @Override
    public void onError(Throwable error) {
    }

    public void updateConfirmList() {
        // Forwards only to the confirmed fragment, and only if it has been created, telling it to
        // refresh.
        if (null != confirmFragment) {
            confirmFragment.needUpdate();
        }
    }

    public void isChange() {
        // The flag is set before the reload, so a later back press reports RESULT_OK even if the
        // reload fails.
        hasChange = true;
        mPresenter.getEquipmentInoutDetail(mId);
    }

    /**
     * 添加fragment
     */
    private void showFragment(Fragment fragment) {
        // Every fragment the manager holds is hidden in the same transaction before the requested
        // one is added or shown, so the requested fragment ends up the only visible one among
        // them.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (CollectionVerify.isEffective(fragments)) {
            for (Fragment otherFragment : fragments) {
                if (otherFragment != null) {
                    ft.hide(otherFragment);
                }
            }
        }

        // The class name is the tag, so each fragment type is added at most once; a restored
        // instance is reused in initData.
        String fragmentTag = fragment.getClass().getName();
        if (getSupportFragmentManager().findFragmentByTag(fragmentTag) == null) {
            ft.add(R.id.outside_fl, fragment, fragmentTag);
        } else {
            ft.show(fragment);
        }
        // commit schedules the transaction on the main thread rather than applying it at once.
        ft.commit();
    }

    /**
     * 点击返回按钮
     */
    @Override
    protected void onBackBtnClick() {
        // Only a recorded change sets RESULT_OK; otherwise the caller receives the default result.
        if (hasChange) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * 按下back
     */
    @Override
    public void onBackPressed() {
        // Hides the soft keyboard first, then takes the same exit path as the title-bar back
        // button, so the result code is set either way.
        InputMethodUtil.hide(this);
        onBackBtnClick();
    }
}
