/*
 * Shows one contract's payment-agreement rows in a vertical list. initView builds the presenter,
 * adapter and progress dialog, then requests the rows once using the "id" intent extra. The
 * presenter answers through onPayDetailSuccess with rows, through onNoListSuccess with a message,
 * or through onError. Each of these three callbacks first calls hideLoading, so the dialog opened
 * before the request closes whichever way the call ends.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.adapter.PayListAdapter;
import com.hzy.projectmanager.function.contract.bean.PayListBean;
import com.hzy.projectmanager.function.contract.contract.PayListContract;
import com.hzy.projectmanager.function.contract.presenter.PayListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * 付款协议列表：按合同 id（intent 的 "id"）查询
 */
public class PayListActivity extends BaseMvpActivity<PayListPresenter> implements PayListContract.View {

    private RecyclerView mRvShow;
    private PayListAdapter mAdapter;
    /**
     * Stays null until the first showLoading creates it, then is reused for every later call.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_list;
    }

    @Override
    protected void initView() {
        mRvShow = findViewById(R.id.rv_show);
        // Attached before the request at the end of initView so the presenter has a view to call
        // back.
        mPresenter = new PayListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("付款协议");
        mBackBtn.setVisibility(View.VISIBLE);
        // Starts with no rows; rows arrive only through setNewData in onPayDetailSuccess.
        mAdapter = new PayListAdapter(R.layout.item_pay_list, null);
        mRvShow.setLayoutManager(new LinearLayoutManager(this));
        mRvShow.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        showLoading();
        // A missing "id" extra is passed on as null; initView does no check of its own.
        mPresenter.getContractpaymentList(getIntent().getStringExtra("id"));
    }

    @Override
    public void onPayDetailSuccess(List<PayListBean> payListBeans) {
        hideLoading();
        mAdapter.setNewData(payListBeans);
    }

    @Override
    public void onNoListSuccess(String empty) {
        hideLoading();
        // The list keeps whatever it showed before; only the presenter's message is displayed.
        Toast.makeText(this, empty, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        // Lazy creation keeps a single dialog instance across repeated calls.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guarded so it can run before the dialog exists or after it has already been dismissed.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable ex) {
        hideLoading();
    }
}
