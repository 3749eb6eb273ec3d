/*
 * Shows a supplier list for a price inquiry, where the user toggles rows on and off and confirms
 * to hand the selected rows back to the caller. initView attaches the presenter, builds the
 * adapter and reads the launching extras. It then asks the presenter for either the manager list
 * or the user's own list, depending on a flag read from those extras. The presenter answers
 * through onSuccess or onFailed, and both close the shared loading dialog. Searches and suppliers
 * added by hand go through the same presenter.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.materials.View.SupplierAddDialog;
import com.hzy.projectmanager.information.materials.adapter.SupplierListForAskPriceAdapter;
import com.hzy.projectmanager.information.materials.bean.MySupplierForAskPriceBean;
import com.hzy.projectmanager.information.materials.contract.MySupplierForAskPriceContract;
import com.hzy.projectmanager.information.materials.presenter.MySupplierForAskPricePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MySupplierForAskPriceActivity extends BaseMvpActivity<MySupplierForAskPricePresenter> implements MySupplierForAskPriceContract.View {
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    private SupplierListForAskPriceAdapter mAdapter;
    /**
     * Created on the first showLoading call and reused after that, so repeated searches share one
     * dialog.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Set only from the "ish5" extra in initDate, false when absent; it decides which list
     * initView requests.
     */
    private boolean isH5;

    @Override
    protected void initView() {
        mPresenter = new MySupplierForAskPricePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("邀请供应商");
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        // The adapter must exist before any load is requested because onSuccess writes into it,
        // and initDate must run before the branch below because it sets isH5.
        initAdapter();
        initDate();
        if (isH5) {
            mPresenter.getSupplierListForManager(1);
        } else {
            mPresenter.getSupplierMyList();
        }
    }

    private void initDate() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Rows passed in under "supplier_list" reach the presenter only when the list is
            // non-empty; the unchecked cast assumes the caller stored a list of this bean type.
            List<MySupplierForAskPriceBean> supplierList = (List<MySupplierForAskPriceBean>) extras.getSerializable("supplier_list");
            isH5 = extras.getBoolean("ish5", false);
            if (!ListUtil.isEmpty(supplierList)) {
                mPresenter.setSupplierList(supplierList);
            }
        }
    }

    private void initAdapter() {
        mAdapter = new SupplierListForAskPriceAdapter(R.layout.informationmaterials_item_supplier_list_ask_price);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRcvContent.setLayoutManager(linearLayoutManager);
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        // Tapping a row flips its select flag and redraws only that row; nothing reaches the
        // presenter until confirm.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MySupplierForAskPriceBean selectBean = mAdapter.getData().get(position);
            selectBean.setSelect(!selectBean.isSelect());
            mAdapter.notifyItemChanged(position);
        });
        mSearchEt.setSearchBtnClickListener(v -> {
            // Taps that BaseClickApp.isFastClick reports as too quick are ignored before any
            // search starts.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            searchResult(mSearchEt.getSearchEtContent());
        });
    }

    private void searchResult(String driverPhone) {
        // The dialog opens before the request; onSuccess and onFailed both close it.
        showLoading();
        mPresenter.searchSupplier(driverPhone);
    }

    @Override
    public void showLoading() {
        // The dialog is built once, and the isShowing check stops a second call from showing it
        // again while it is visible.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog has been created yet or it is already hidden.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onFailed(String msg) {
        hideLoading();
        TUtils.showShort(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_my_supplier_ask_price;
    }

    @OnClick({R.id.confirm_btn})
    public void onViewClicked() {
        if (BaseClickApp.isFastClick()) return;
        // With no rows at all the user is asked to add suppliers and no result is set; rows that
        // exist with none selected still return an empty list.
        if (ListUtil.isEmpty(mAdapter.getData())) {
            TUtils.showShort("请添加供应商");
            return;
        }
        // Example: three rows with the first and third selected give a two-element list in adapter
        // order.
        List<MySupplierForAskPriceBean> selectList = new ArrayList<>();
        for (MySupplierForAskPriceBean supplierMyBean : mAdapter.getData()) {
            if (supplierMyBean.isSelect()) {
                selectList.add(supplierMyBean);
            }
        }
        Intent intent = new Intent();
        // The cast holds because ArrayList is Serializable; the result uses the same
        // "supplier_list" key that initDate reads for input.
        intent.putExtra("supplier_list", (Serializable) selectList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSuccess(List<MySupplierForAskPriceBean> list) {
        hideLoading();
        // The presenter's result replaces the whole list, for the initial load and for searches
        // alike.
        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void functionClick() {
        if (BaseClickApp.isFastClick()) return;
        SupplierAddDialog dialog = new SupplierAddDialog(this);
        // A supplier entered in the dialog becomes an unselected row flagged as newly added, and
        // it is handed to the presenter's addSupplier.
        dialog.setOnClickSearchListener((supplierName, driverPhone) -> {
            MySupplierForAskPriceBean bean = new MySupplierForAskPriceBean();
            bean.setSelect(false);
            bean.setCompanyName(supplierName);
            bean.setLinkmanPhone(driverPhone);
            bean.setNewAdd(true);
            mPresenter.addSupplier(bean);
        });
    }

    @Override
    public void onError(Throwable e) {

    }
}
