/*
 * Shows one device rental or sale listing. initView attaches the presenter, reads "id" from the
 * intent extras and asks for that record. onSuccess stores the record in mBean and fills the views
 * from it: mode "0" reads as rental, and any other value reads as sale. A tap on the contact row
 * dials the record's contact number, but only once a record has arrived.
 */
package com.hzy.projectmanager.information.device.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.bean.DeviceSupplyDetailBean;
import com.hzy.projectmanager.information.device.contract.DeviceSupplyDetailContract;
import com.hzy.projectmanager.information.device.presenter.DeviceSupplyDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * des:设备出租出售详情
 */
public class DeviceSupplyDetailActivity extends BaseMvpActivity<DeviceSupplyDetailPresenter> implements DeviceSupplyDetailContract.View {

    @BindView(R.id.eq_title_tv)
    TextView mEqTitleTv;
    @BindView(R.id.contact_tv)
    TextView mContactTv;
    @BindView(R.id.lease_tv)
    TextView mLeaseTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.model_tv)
    TextView mModelTv;
    @BindView(R.id.eq_mode_tv)
    TextView mEqModeTv;
    @BindView(R.id.service_addr_tv)
    TextView mServiceAddrTv;
    @BindView(R.id.position_tv)
    TextView mPositionTv;
    @BindView(R.id.note_tv)
    TextView mNoteTv;
    @BindView(R.id.contact_layout)
    LinearLayout mContactLayout;
    @BindView(R.id.message_layout)
    LinearLayout mMessageLayout;

    /**
     * Null until onSuccess receives data; the contact tap does nothing before then.
     */
    private DeviceSupplyDetailBean mBean;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected void initView() {
        mPresenter = new DeviceSupplyDetailPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("设备详情");
        mBackBtn.setVisibility(View.VISIBLE);
        initListener();

        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, and the screen stays unfilled.
        if (bundle != null) {
            String id = bundle.getString("id");
            mPresenter.getDetailById(id);
        }
    }

    private void initListener() {
        mContactLayout.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // Guards taps that arrive before the record loads.
            if (mBean != null) {
                Utils.call(this, mBean.getLinkmanMode());
            }
        });
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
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
        // Failure only shows a toast; the screen stays open.
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(DeviceSupplyDetailBean data) {
        // A null record leaves every view and mBean unchanged.
        if (data != null) {
            mBean = data;
            mEqTitleTv.setText(data.getEquipment());
            // Only "0" shows rental; any other mode, including null, shows sale.
            mEqModeTv.setText("0".equals(data.getMode()) ? "出租" : "出售");
            mLeaseTv.setText("0".equals(data.getMode()) ? "出租价格：" : "出售价格：");
            mContactTv.setText(data.getLinkman());

            //拼接不同计价单位
            String rentTypeDes = "";
            // "1", "2" and "3" add a daily, monthly or yearly settlement suffix; any other value
            // or null adds nothing.
            if (data.getRentType() != null) {
                switch (data.getRentType()) {
                    case "1":
                        rentTypeDes = "（日结）";
                        break;
                    case "2":
                        rentTypeDes = "（月结）";
                        break;
                    case "3":
                        rentTypeDes = "（年结）";
                        break;
                    default:
                        break;
                }
            }

            // For example, mode "0", price "500" and rent type "2" show "500（月结）". An empty price
            // shows "面议" whatever the rent type, and a sale never gets the suffix.
            String price = data.getPrice();
            if ("0".equals(data.getMode())) {
                mPriceTv.setText(!TextUtils.isEmpty(price) ? String.format("%s%s", price, rentTypeDes) : "面议");
            } else {
                mPriceTv.setText(!TextUtils.isEmpty(price) ? price : "面议");
            }
            mModelTv.setText(data.getModel());
            mServiceAddrTv.setText(data.getServiseaddr());
            mPositionTv.setText(data.getWordaddr());
            // An empty detail shows "无" instead of a blank.
            mNoteTv.setText(TextUtils.isEmpty(data.getDetailed()) ? "无" : data.getDetailed());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationdevice_activity_supply_detail;
    }
}
