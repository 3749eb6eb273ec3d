/*
 * Form for adding or editing an address with name, phone, zip code, region and detail. When
 * started with an address bean under "data", it switches to edit mode, fills the fields and offers
 * delete. The region text and its province, city and county values come back from
 * CityChooseActivity under request 2020. Save checks each field in order and passes the values
 * with itemId to the presenter; a successful save or delete returns RESULT_OK and closes the
 * screen.
 */
package com.hzy.projectmanager.information.shopping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.util.PhoneUtil;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.information.shopping.bean.AddressManageBean;
import com.hzy.projectmanager.information.shopping.contract.AddressAddContract;
import com.hzy.projectmanager.information.shopping.presenter.AddressAddPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class AddressAddActivity extends BaseMvpActivity<AddressAddPresenter> implements AddressAddContract.View {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_zipno)
    EditText mEtZipno;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.et_detail_position)
    EditText mEtDetailPosition;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    /**
     * Created on the first showLoading and reused afterwards.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Empty means a new address; initData sets it to the edited address's id, and function2Click
     * offers delete only when it is non-empty.
     */
    private String itemId = "";
    /**
     * These stay null for a new address until a region is picked; save checks only the displayed
     * region text, which onActivityResult sets together with these fields.
     */
    private String province;
    private String city;
    private String country;

    @Override
    protected int getLayoutId() {
        return R.layout.shopping_activity_address_add;
    }

    @Override
    protected void initView() {
        mPresenter = new AddressAddPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.txt_address_add_title);
        initData();
        initListener();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast expects the ContentBean that AddressManageActivity's edit button puts under
            // "data"; any other Serializable under that key throws ClassCastException.
            AddressManageBean.ContentBeanX.ContentBean dataBean = (AddressManageBean.ContentBeanX.ContentBean) bundle.getSerializable("data");
            if (dataBean != null) {
                mTitleTv.setText(R.string.txt_address_edit_title);
                mFunctionBtn.setVisibility(View.GONE);
                // In edit mode the second toolbar button shows a delete icon, and taps on it reach
                // function2Click.
                mFunction2Btn.setVisibility(View.VISIBLE);
                mFunction2Btn.setImageResource(R.drawable.ic_delete);
                itemId = dataBean.getId();
                mEtName.setText(dataBean.getName());
                mEtPhone.setText(dataBean.getMobile());
                mEtZipno.setText(dataBean.getZipNo());
                mTvAddress.setText(dataBean.getDescription());
                province = dataBean.getProvince();
                city = dataBean.getCity();
                country = dataBean.getCounty();
                mEtDetailPosition.setText(dataBean.getDetailedAddress());
            }
        }
    }

    private void initListener() {
        // Request code 2020 is matched in onActivityResult to take the chosen region.
        mTvAddress.setOnClickListener(v -> readyGoForResult(CityChooseActivity.class, 2020));
        mConfirmBtn.setOnClickListener(v -> {
            // Taps that follow too quickly are dropped, so one tap sends at most one save request.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            save();
        });
    }

    /**
     * Checks run in field order and stop at the first failure with a hint toast. For example, a
     * filled name with an empty phone shows only the phone hint. The phone must also pass
     * PhoneUtil.isMobileNO.
     */
    private void save() {
        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            TUtils.showShort(R.string.hint_address_add_name);
            return;
        }
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            TUtils.showShort(R.string.hint_address_add_phone);
            return;
        }
        if (!TextUtils.isEmpty(phone) && !PhoneUtil.isMobileNO(phone)) {
            TUtils.showShort(R.string.hint_info_price_phone_error);
            return;
        }
        String zipno = mEtZipno.getText().toString().trim();
        if (TextUtils.isEmpty(zipno)) {
            TUtils.showShort(R.string.hint_address_add_zipno);
            return;
        }
        String address = mTvAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            TUtils.showShort(R.string.hint_address_add_city);
            return;
        }
        String detail = mEtDetailPosition.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            TUtils.showShort(R.string.hint_address_add_detail);
            return;
        }
        mPresenter.save(itemId, name, phone, zipno, province, city, country, detail);
    }

    @Override
    protected void function2Click() {
        // Delete is offered only for an existing address; the dialog is dismissed before the
        // presenter's delete request is sent.
        if (!TextUtils.isEmpty(itemId)) {
            DialogUtils.warningDialog(this,
                    getString(R.string.txt_address_delete_dialog),
                    getString(R.string.dialog_cancel),
                    getString(R.string.dialog_ok),
                    sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        mPresenter.delete(itemId);
                    }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a null data intent leaves the current region
        // unchanged.
        if (RESULT_OK == resultCode && requestCode == 2020) {
            if (null != data) {
                String cityName = data.getStringExtra("name");
                mTvAddress.setText(cityName);
                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                country = data.getStringExtra("country");
            }
        }
    }

    @Override
    public void showLoading() {
        // The isShowing check keeps repeated showLoading calls from showing the dialog twice.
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

    }

    @Override
    public void onSuccess() {
        TUtils.showShort("保存成功");
        // RESULT_OK makes AddressManageActivity reload its list.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteSuccess() {
        TUtils.showShort("删除成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFail(String errorMsg) {
        // Failures show the presenter's message as a toast and keep the form open for another try.
        TUtils.showShort(errorMsg);
    }
}
