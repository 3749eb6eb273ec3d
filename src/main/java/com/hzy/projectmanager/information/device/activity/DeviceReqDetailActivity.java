/*
 * Shows the details of one device request that is fetched by id. initView creates and attaches the
 * presenter, sets the title and the contact listener, and then asks the presenter for the record
 * named by the "id" extra. The presenter replies through showLoading and hideLoading, and then
 * through onSuccess or onError. onSuccess keeps the bean so the contact row can use it later.
 */
package com.hzy.projectmanager.information.device.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.bean.DeviceSupplyDetailBean;
import com.hzy.projectmanager.information.device.contract.DeviceReqDetailContract;
import com.hzy.projectmanager.information.device.presenter.DeviceReqDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * description    :设备需求详情
 */
public class DeviceReqDetailActivity extends BaseMvpActivity<DeviceReqDetailPresenter>
        implements DeviceReqDetailContract.View {

    @BindView(R.id.eq_title_tv)
    TextView mEqTitleTv;
    @BindView(R.id.eq_type_tv)
    TextView mEqTypeTv;
    @BindView(R.id.contact_tv)
    TextView mContactTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.req_time_tv)
    TextView mReqTimeTv;
    @BindView(R.id.mode_tv)
    TextView mModeTv;
    @BindView(R.id.lease_cycle_layout)
    LinearLayout mLeaseCycleLayout;
    @BindView(R.id.lease_cycle_tv)
    TextView mLeaseCycleTv;
    @BindView(R.id.position_tv)
    TextView mPositionTv;
    @BindView(R.id.note_tv)
    TextView mNoteTv;
    @BindView(R.id.contact_layout)
    LinearLayout mContactLayout;
    @BindView(R.id.message_layout)
    LinearLayout mMessageLayout;
    @BindView(R.id.lianxi_layout)
    LinearLayout mLianxiLayout;

    /**
     * The progress dialog is created on first use and reused for later loads.
     */
    private SweetAlertDialog mSelectDialog;
    private DeviceSupplyDetailBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.informationdevice_activity_req_detail;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before getDetailById, because it reports its result back
        // to this view.
        mPresenter = new DeviceReqDetailPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("设备详情");
        mBackBtn.setVisibility(View.VISIBLE);

        initListener();

        Bundle bundle = getIntent().getExtras();
        // With no extras, nothing is requested and the screen keeps its layout defaults. A missing
        // "id" key still sends a request, with a null id.
        if (bundle != null){
            String id = bundle.getString("id");
            mPresenter.getDetailById(id);
        }
    }

    private void initListener() {
        mContactLayout.setOnClickListener(view -> {
            // Fast repeated taps are ignored. Before a load succeeds mBean is null, so a tap does
            // nothing.
            if (BaseClickApp.isFastClick()) return;
            if (mBean != null) {
                // Passes the bean's linkman mode to Utils.call.
                Utils.call(DeviceReqDetailActivity.this,mBean.getLinkmanMode());
            }
        });
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }

        // The show call is skipped when the dialog is already visible, so overlapping loads do not
        // show it twice.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The message is fixed and the throwable is not shown.
        TUtils.showShort("加载失败");
    }

    @Override
    public void onSuccess(DeviceSupplyDetailBean bean) {
        // A null result leaves the current text and the previous mBean unchanged.
        if(bean == null){
            return;
        }
        mBean = bean;
        mEqTitleTv.setText(bean.getEquipment());
        mEqTypeTv.setText(bean.getModel());
        mContactTv.setText(bean.getLinkman());
        mPriceTv.setText(bean.getAmount());
        // Entry time is in milliseconds and is formatted with the app's default date pattern.
        mTimeTv.setText(TimeUtils.millis2String(bean.getEntryTime(), Constants.Date.DEFAULT_FORMAT));
        // A start date longer than 11 characters is cut to its first 11: a 19-character value
        // shows characters 0 to 10. Shorter, empty or null values are shown as they are.
        if (!TextUtils.isEmpty(bean.getStartDate()) && bean.getStartDate().length() > 11) {
            mReqTimeTv.setText(bean.getStartDate().substring(0, 11));
        } else {
            mReqTimeTv.setText(bean.getStartDate());
        }

        // Only the mode "0" counts as renting and shows the lease cycle row. Any other value,
        // including null, is shown as buying and hides that row.
        if ("0".equals(bean.getMode())) {
            mModeTv.setText("租用");
            mLeaseCycleLayout.setVisibility(View.VISIBLE);
            // An empty or null cycle is shown as an empty string.
            if (TextUtils.isEmpty(bean.getServiseCycle())){
                mLeaseCycleTv.setText("");
            } else {
                mLeaseCycleTv.setText(bean.getServiseCycle());
            }
        } else {
            mModeTv.setText("购买");
            mLeaseCycleLayout.setVisibility(View.GONE);
        }

        mPositionTv.setText(bean.getWordaddr());
        mNoteTv.setText(bean.getDetailed());
    }
}
