/*
 * Shows a form for adding a rented device: a type spinner with two fixed choices, plus name,
 * model, unit and count inputs. initView creates and attaches the presenter and fills the spinner.
 * onClickAdd checks the four text inputs in order. Once all are non-empty, it returns RESULT_OK
 * with an empty Intent and closes the screen.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.machinery.bean.RentDeviceBean;
import com.hzy.projectmanager.function.machinery.contract.RentDeviceContract;
import com.hzy.projectmanager.function.machinery.presenter.RentDevicePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * Function:非自有设备/租赁设备
 */
public class RentDeviceActivity extends BaseMvpActivity<RentDevicePresenter> implements RentDeviceContract.View {

    @BindView(R.id.sp_type)
    MySpinner spType;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.et_model)
    EditText etModel;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rentdevice;
    }

    @Override
    protected void initView() {
        // The presenter is created here rather than passed in, so attachView must follow before
        // any presenter call.
        mPresenter = new RentDevicePresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("添加设备");
        // 设备类型
        spType.setHint(true, getString(R.string.text_select_equipment_type));
        // The spinner's options are exactly these two labels, in this order.
        String[] strArray = new String[]{"履带式工程机械", "工程机械"};
        spType.setAdapter(strArray);
    }

    @Override
    public void onSuccess(RentDeviceBean bean) {

    }

    public void onClickAdd(View view) {
        tvName.getText().toString();
        spType.getSelectedItem();
        // Every value is trimmed, so an input made only of spaces counts as empty.
        String name = etDeviceName.getText().toString().trim();
        String model = etModel.getText().toString().trim();
        String unit = etUnit.getText().toString().trim();
        String count = etCount.getText().toString().trim();
        // The checks stop at the first empty field, so at most one toast appears per tap. For
        // example, with an empty name and an empty model, only the name prompt is shown.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入设备名称");
            return;
        }
        if (TextUtils.isEmpty(model)) {
            ToastUtils.showShort("请输入设备型号");
            return;
        }
        if (TextUtils.isEmpty(unit)) {
            ToastUtils.showShort("请输入设备单位");
            return;
        }
        if (TextUtils.isEmpty(count)) {
            ToastUtils.showShort("请输入设备数量");
            return;
        }
        // The result Intent carries no extras, so the caller learns only that the form passed
        // validation.
        setResult(RESULT_OK, new Intent());
        finish();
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
