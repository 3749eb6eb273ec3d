/*
 * Shows the customer list and lets the user search, filter by address and unit type, open or add a
 * customer, and change a customer's status. The presenter answers through the contract callbacks.
 * onSuccess replaces both mList and the adapter data, onProvince, onCity and onCountry feed
 * address data to the filter dialog's spinners, and onDeleteSuccess triggers a reload. One
 * progress dialog is shown before requests and dismissed in onSuccess or onError. The list and
 * province data are requested again on every onResume, so returning from the edit screen refreshes
 * them.
 */
package com.hzy.projectmanager.function.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.customer.adapter.CustomerManagementAdapter;
import com.hzy.projectmanager.function.customer.bean.CustomerDeleteBean;
import com.hzy.projectmanager.function.customer.bean.CustomerManagementListBean;
import com.hzy.projectmanager.function.customer.contract.CustomerManagementListContract;
import com.hzy.projectmanager.function.customer.presenter.CustomerManagementListPresenter;
import com.hzy.projectmanager.information.device.bean.AddressBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerManagementListActivity extends BaseMvpActivity<CustomerManagementListPresenter> implements CustomerManagementListContract.View {
    @BindView(R.id.rv_pay_plam)
    RecyclerView mRvPayPlam;
    @BindView(R.id.multiple_actions)
    ImageButton mMultipleActions;
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    private CustomerManagementAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;

    /**
     * Rows last delivered by onSuccess; item and child click positions index into it, so it must
     * stay the same list the adapter shows.
     */
    private List<CustomerManagementListBean> mList;

    /**
     * Assigned only by CustomerFilterDialog before it asks for cities or districts; onCity and
     * onCountry write into whatever these hold.
     */
    MySpinner mAddressCitySp;
    MySpinner mAddressCountrySp;

    /**
     * Province data handed to each new filter dialog; onProvince replaces the reference, so a
     * dialog already built keeps the bean it received.
     */
    AddressBean resultBean = new AddressBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customermanagementlist;
    }

    @Override
    protected void initView() {
        mPresenter = new CustomerManagementListPresenter();
        mPresenter.attachView(this);
        // Created once and reused by initDetele.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this,
                    getString(R.string.prompt_selecting));
        }
        // Shown before any reply; the first list request is sent from onResume, and onSuccess or
        // onError dismisses the dialog.
        mSelectDialog.show();
        initTittle();
        initAdapter();
        mSetSearch.setSearchBtnClickListener(view -> {
            // Search sends only the keyword and leaves every other filter empty, so filters chosen
            // in the dialog are not applied.
            mPresenter.getCunstomerList(mSetSearch.getSearchEtContent(), "",
                    "", "", "", "", "", "");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getCunstomerList("", "", "", "", "", "", "", "");
        // The province reply arrives in onProvince and is stored for the next filter dialog.
        mPresenter.getAddress("0");
    }

    private void initTittle() {
        mTitleTv.setText("客户管理");
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        mFunctionBtn.setOnClickListener(view -> {
            // A new dialog is built on each tap, with the province data current at that moment.
            CustomerFilterDialog mCustomerFilterDialog = new CustomerFilterDialog(this, this, "客户名称",
                    resultBean);
            mCustomerFilterDialog.show();
        });
    }

    @Override
    public void onProvince(AddressBean result) {
        resultBean = result;
    }

    @Override
    public void onCity(AddressBean result) {
        setAddressAdapeter(result, mAddressCitySp);
    }

    @Override
    public void onCountry(AddressBean result) {
        setAddressAdapeter(result, mAddressCountrySp);
    }

    /**
     * Null or empty content gives an empty, unclickable spinner. Otherwise each ContentBean
     * becomes a SpinnerBean of code and name, in order, and the spinner is enabled. For example, a
     * city with three districts gives three entries and a clickable district spinner.
     */
    void setAddressAdapeter(AddressBean result, MySpinner sp) {
        if (result == null) {
            sp.setAdapter(new ArrayList<>());
            sp.setCanClick(false);
            return;
        }
        List<AddressBean.ContentBean> content = result.getContent();
        if (content == null || content.size() <= 0) {
            sp.setAdapter(new ArrayList<>());
            sp.setCanClick(false);
        } else {
            List<SpinnerBean> mlist = new ArrayList<>();
            for (AddressBean.ContentBean mContent : content) {
                SpinnerBean bean = new SpinnerBean(mContent.getCode(), mContent.getName());
                mlist.add(bean);
            }
            sp.setAdapter(mlist);
            sp.setCanClick(true);
        }
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // Starts with no data; onSuccess supplies rows through setNewData.
        mAdapter = new CustomerManagementAdapter(R.layout.item_customermanagementlist, null);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvPayPlam.setLayoutManager(mLayoutManager);
        mRvPayPlam.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        initToDetail();
        // Only the tv_click view inside a row raises child clicks, and those lead to the
        // status-change confirmation.
        mAdapter.addChildClickViewIds(R.id.tv_click);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(position));
    }

    private void initDetele(int pos) {
        InputMethodUtil.hide(this);
        DialogUtils.warningDialog(this, "是否更改客户状态",
                getString(R.string.btn_cancel)
                , getString(R.string.btn_confirm),
                dialog -> {
                    dialog.dismiss();
                    if (mSelectDialog == null) {
                        mSelectDialog = DialogUtils.progressDialog(this,
                                getString(R.string.prompt_selecting));
                    }
                    mSelectDialog.show();
                    // The status change goes through the presenter's delete call with the row's
                    // id; onDeleteSuccess then reloads the list, and that reply dismisses the
                    // progress dialog.
                    mPresenter.delete(mList.get(pos).getId());
                }
        ).show();
    }

    private void initToDetail() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            // The edit screen receives the customer id under the key "id".
            bundle.putString("id", mList.get(position).getId());
            // 客户信息
            readyGo(CustmomerEditAddActivity.class, bundle);
        });

    }

    /**
     * Loading callbacks do nothing; the progress dialog is shown and dismissed directly around
     * requests.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * onError dismisses the progress dialog and tells the user that the request failed.
     */
    @Override
    public void onError(Throwable e) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        Toast.makeText(this, "操作失败", Toast.LENGTH_LONG).show();
    }


    @OnClick({R.id.multiple_actions})
    public void onViewClicked() {
        InputMethodUtil.hide(this);
        // Opened without a bundle, unlike the item click, which passes an id.
        readyGo(CustmomerEditAddActivity.class);
    }

    @Override
    public void onSuccess(List<CustomerManagementListBean> list) {
        // Keeps the reference so later clicks resolve positions against the rows now shown.
        mList = list;
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        mAdapter.setNewData(list);
    }

    @Override
    public void onDeleteSuccess(CustomerDeleteBean bean) {
        Toast.makeText(this, "操作成功", Toast.LENGTH_LONG).show();
        // This reload's onSuccess dismisses the progress dialog shown in initDetele.
        mPresenter.getCunstomerList("", "", "", "", "", "", "", "");
    }

    @Override
    public void onNoListSuccess(String result) {
        // Only shows the message; the list is left as it is.
        Toast.makeText(this, result, Toast.LENGTH_LONG).show();
    }

    private void onItemChildClick(int position) {
        initDetele(position);

    }
}
