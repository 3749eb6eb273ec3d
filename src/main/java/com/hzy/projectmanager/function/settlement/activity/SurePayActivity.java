/*
 * Loads and lists confirmed payment records for the settlement id passed in the launch extras.
 * initView builds the adapter before asking the presenter for data, so onSuccess has an adapter to
 * fill. showLoading and hideLoading keep at most one progress dialog around the request, and a
 * failure only shows a toast.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.adapter.SurePayAdapter;
import com.hzy.projectmanager.function.settlement.bean.SurePayBean;
import com.hzy.projectmanager.function.settlement.contract.SurePayContract;
import com.hzy.projectmanager.function.settlement.presenter.SurePayPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class SurePayActivity extends BaseMvpActivity<SurePayPresenter> implements SurePayContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    private SweetAlertDialog alertDialog;
    private SurePayAdapter mAdapter;

    @Override
    protected void initView() {
        mPresenter = new SurePayPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("\u786e\u8ba4\u7ed3\u7b97\u8bb0\u5f55");
        mAdapter = new SurePayAdapter(R.layout.item_sure_pay);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, and the list stays empty with the empty view shown.
        if (bundle != null) {
            // A missing id becomes an empty string and is still sent to the presenter.
            String id = bundle.getString("id", "");
            mPresenter.getData(id);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_surepay;
    }

    @Override
    public void showLoading() {
        // Any open dialog is dismissed first so a second load does not stack dialogs.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            // Nulled so repeated calls do nothing.
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(List<SurePayBean> beanList) {
        // Replaces the whole list; an empty result shows the empty view.
        mAdapter.setNewData(beanList);
    }

    @Override
    public void onError(Throwable throwable) {
        // The current list is kept unchanged.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }
}
