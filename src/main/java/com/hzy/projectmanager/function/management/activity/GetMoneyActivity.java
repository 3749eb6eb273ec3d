/*
 * Shows a project's money-received entries for one month in a list, with a filter that re-queries
 * the same project and month. initView attaches the presenter, builds the list and then reads the
 * project id and month from the launching intent to make the first request. The presenter answers
 * through onSuccess, onFail and the loading hooks, and the filter dialog sends later requests
 * through the same presenter call.
 */
package com.hzy.projectmanager.function.management.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.adapter.GetMoneyListAdapter;
import com.hzy.projectmanager.function.management.bean.GetMoneyBean;
import com.hzy.projectmanager.function.management.contract.GetMoneyContract;
import com.hzy.projectmanager.function.management.presenter.GetMoneyPresenter;
import com.hzy.projectmanager.function.management.view.PayMoneyListFilterDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class GetMoneyActivity extends BaseMvpActivity<GetMoneyPresenter> implements GetMoneyContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    /**
     * Read from the "projectId" intent extra and reused by every filter request; it stays null if
     * the activity was started without extras.
     */
    private String proId;
    /**
     * Read from the "month" extra and, like proId, sent unchanged with every filtered request.
     */
    private String month;
    private GetMoneyListAdapter mAdapter;
    /**
     * Progress dialog, created on first use and then reused by showLoading and hideLoading.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_getmoney;
    }

    @Override
    protected void initView() {
        // The presenter must exist and be attached before initData, because initData calls it
        // straight away.
        mPresenter = new GetMoneyPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.txt_management_getmoney_title);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        // The adapter is set on the list before any request, so results from onSuccess always have
        // somewhere to go.
        initAdapter();
        initListener();
        initData();
    }

    private void initData() {
        // Without extras, no first request is made and the list shows only its empty view.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            month = bundle.getString("month");
            proId = bundle.getString("projectId");
            // The last three arguments are empty strings, so the first load carries no sort, time
            // or category filter.
            mPresenter.getFundsTotalList(proId, month, "", "", "");
        }
    }

    private void initAdapter() {
        mAdapter = new GetMoneyListAdapter(R.layout.item_pay_money_list);
        // canScrollVertically always returns true, so vertical scrolling is never turned off.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRcvContent.setLayoutManager(layoutManager);
        mRcvContent.setAdapter(mAdapter);
        // Shown by the adapter whenever its data is empty, including after onSuccess gets an empty
        // result.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    @Override
    protected void function2Click() {
        PayMoneyListFilterDialog filterDialog = new PayMoneyListFilterDialog(this);
        filterDialog.setFilterTitle();
        // The callback gives (category, timeQuantum, sortType), but the presenter call takes them
        // in reverse order: sortType, timeQuantum, category.
        filterDialog.setOnClickSearchListener((category, timeQuantum, sortType) -> mPresenter.getFundsTotalList(proId, month, sortType, timeQuantum, category));
    }

    private void initListener() {

    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // The dialog is built only once; later calls reuse it.
        if (null == mSelectDialog) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }

        // Skips show() when the dialog is already up, so repeated loading calls don't show it
        // twice.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading being called before showLoading has ever built the
        // dialog.
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<GetMoneyBean> list) {
        // An empty result is swapped for a new ArrayList, so setNewData gets a non-null list and
        // the empty view appears.
        mAdapter.setNewData(ListUtil.isEmpty(list) ? new ArrayList<>() : list);

    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }
}
