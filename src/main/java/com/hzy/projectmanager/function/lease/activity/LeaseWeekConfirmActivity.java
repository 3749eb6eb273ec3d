/*
 * Shows one weekly lease account record passed in by the launching screen, lets the user edit its
 * total cost, and sends the confirmation through the presenter. initView creates and attaches the
 * presenter, then initData fills the read-only views from the serialized bean stored under "data".
 * The confirm button reads the edited total and calls confirmInout with the record id. The
 * presenter answers through showLoading and hideLoading, through onSuccess, which returns
 * RESULT_OK and closes the screen, and through onFail, which shows the message.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekConfirmBean;
import com.hzy.projectmanager.function.lease.contract.LeaseWeekConfirmContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseWeekConfirmPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class LeaseWeekConfirmActivity extends BaseMvpActivity<LeaseWeekConfirmPresenter> implements LeaseWeekConfirmContract.View {

    @BindView(R.id.tv_pro_name)
    TextView mTvProName;
    @BindView(R.id.tv_week_code)
    TextView mTvWeekCode;
    @BindView(R.id.tv_week_name)
    TextView mTvWeekName;
    @BindView(R.id.tv_week_enter)
    TextView mTvWeekEnter;
    @BindView(R.id.tv_week_exit)
    TextView mTvWeekExit;
    @BindView(R.id.tv_week_supplier)
    TextView mTvWeekSupplier;
    @BindView(R.id.tv_week_duration)
    TextView mTvWeekDuration;
    @BindView(R.id.tv_week_total)
    EditText mTvWeekTotal;

    /**
     * Stays null when the intent has no bean; the confirm click then sends no request.
     */
    private String id=null;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_week_confirm;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, so it exists before the confirm button can
        // reach confirmInout.
        mPresenter=new LeaseWeekConfirmPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.txt_lease_week_confirm_title));

        initData();
    }

    private void initData() {
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            LeaseWeekAccountBean  bean= (LeaseWeekAccountBean) bundle.getSerializable("data");
            if (bean!=null){
                id=bean.getId();
                mTvProName.setText(bean.getProjectName());
                mTvWeekCode.setText(bean.getCode());
                mTvWeekName.setText(bean.getName());
                // substring(0,11) keeps the first 11 characters of each date string. A shorter
                // string throws StringIndexOutOfBoundsException, and a null date throws
                // NullPointerException.
                mTvWeekEnter.setText(bean.getActualEnterDate().substring(0,11));
                mTvWeekExit.setText(bean.getActualExitDate().substring(0,11));
                mTvWeekSupplier.setText(bean.getSupplierName());
                mTvWeekDuration.setText(bean.getTotalDuration());
                // Concatenating with an empty string turns the cost into text, whatever type
                // getTotalCost returns.
                mTvWeekTotal.setText(bean.getTotalCost()+"");
            }
        }

        // Input is capped at 14 characters and passed through MoneyValueFilter set up with
        // setInt(11). The filters are installed after the setText above, so the initial cost was
        // not run through them.
        mTvWeekTotal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11)});

    }

    @Override
    public void showLoading() {
        // The progress dialog is created once, on the first load, and reused after that.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // The isShowing check stops a second show when loads overlap.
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
    public void onSuccess(LeaseWeekConfirmBean bean) {
        ToastUtils.showShort("费用确认成功");
        // RESULT_OK tells the launching screen that the cost was confirmed, so it can react in its
        // own onActivityResult.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onFail(String message) {
        ToastUtils.showShort(message);
    }

    @OnClick(R.id.confirm_btn)
    public void onViewClicked() {
        String priceStr=mTvWeekTotal.getText().toString().trim();
        // An empty or whitespace-only total only shows a prompt and sends nothing.
        if (TextUtils.isEmpty(priceStr)){
            ToastUtils.showShort("请输入费用合计");
        }else {
            // Without an id from the intent bean, the click does nothing and shows no message.
            if (!TextUtils.isEmpty(id)){
                mPresenter.confirmInout(id,priceStr);
            }
        }
    }
}
