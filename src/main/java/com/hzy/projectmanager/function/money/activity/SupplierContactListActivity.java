/*
 * Shows a customer, supplier or contact list fetched by the presenter and returns the tapped
 * entry's id and name to the caller as an activity result. initView creates and attaches the
 * presenter, shows a progress dialog, reads the "type" extra, sets the title and adapter, and then
 * calls preCreate with an empty first argument and that type. The presenter answers through
 * onSuccess or onNoListSuccess, and both dismiss the dialog. onSuccess keeps the full list in
 * mList, so the search button filters it on the device without a new request.
 */
package com.hzy.projectmanager.function.money.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.adapter.SupplierContactListAdapter;
import com.hzy.projectmanager.function.money.bean.SupplierContactListBean;
import com.hzy.projectmanager.function.money.contract.SupplierContactListContract;
import com.hzy.projectmanager.function.money.presenter.SupplierContactListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class SupplierContactListActivity extends BaseMvpActivity<SupplierContactListPresenter> implements SupplierContactListContract.View {
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    @BindView(R.id.rv_people_list)
    RecyclerView mRvPeopleList;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    /**
     * Holds the last list given to onSuccess. A search builds a new filtered list and never
     * replaces this one, so a later search always filters the full set again.
     */
    private List<SupplierContactListBean.CustomerListBean> mList;
    private SweetAlertDialog mSelectDialog;
    private SupplierContactListAdapter mAdapter;
    /**
     * Taken from the "type" extra and sent to the presenter. initTittle also reads a separate
     * "stype" extra.
     */
    private String mStype;


    @Override
    protected void initView() {
        mPresenter = new SupplierContactListPresenter();
        mPresenter.attachView(this);
        mList = new ArrayList<>();
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mStype = getIntent().getStringExtra("type");
        initTittle();
        //设置适配器
        initAdapter();
        mPresenter.preCreate("",mStype);
        // Keeps the entries whose name contains the search text. For example, with "Alpha" and
        // "Beta" and the text "ta", only "Beta" stays. An empty text matches every name because
        // contains("") is true, so the full list comes back. When mList is empty or null, the
        // adapter is given null instead of a list.
        mSetSearch.setSearchBtnClickListener(v -> {
            List<SupplierContactListBean.CustomerListBean> list = new ArrayList<>();
            if(!ListUtil.isEmpty(mList)){
                for (SupplierContactListBean.CustomerListBean customerListBean : mList) {
                    if (customerListBean.getName().contains(mSetSearch.getSearchEtContent())) {
                        list.add(customerListBean);
                    }
                }
                mAdapter.setNewData(list);
                mAdapter.notifyDataSetChanged();
            }else {
                mAdapter.setNewData(null);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Picks the title from two extras. If "stype" is "1" and "type" is "2", the title is the
     * supplier list. If "stype" is "1" and "type" is anything else, it is the customer list. Any
     * other "stype", including a missing one, gives the contact list.
     */
    private void initTittle() {
        if("1".equals(getIntent().getStringExtra("stype"))){
            if("2".equals(mStype)){
                mTitleTv.setText("供应商列表");
            }else {
                mTitleTv.setText("客户列表");
            }
        }else {
            mTitleTv.setText("联系人列表");
        }
        mBackBtn.setVisibility(View.VISIBLE);
    }

    private void initAdapter() {
        mAdapter = new SupplierContactListAdapter(R.layout.item_suppliercontactlist, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvPeopleList.setLayoutManager(layoutManager);
        mRvPeopleList.setAdapter(mAdapter);
        // This empty layout belongs to the adapter and shows when it has no rows. It is separate
        // from mEmptyLl, which onSuccess and onNoListSuccess toggle.
        mAdapter.setEmptyView(R.layout.layout_empty_view);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if(mSelectDialog !=null&&mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
    }

    /**
     * Stores the full list for searching, shows the RecyclerView and hides mEmptyLl. The click
     * listener is set here, so rows are only clickable after a successful load. A tap puts "id"
     * and "name" into the result with RESULT_OK and closes the screen.
     */
    @Override
    public void onSuccess(SupplierContactListBean bean) {
        if(mSelectDialog !=null&&mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
        mList = bean.getCustomerList();
        mRvPeopleList.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);
        mAdapter.setNewData(bean.getCustomerList());
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // the adapter may hold a filtered list after a search
            SupplierContactListBean.CustomerListBean item = mAdapter.getItem(i);
            Intent intent = new Intent();
            intent.putExtra("id",item.getId());
            intent.putExtra("name",item.getName());
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    /**
     * Swaps the list for the empty layout. mList is left as it was, so a search afterwards filters
     * whatever was loaded before, or the initial empty list.
     */
    @Override
    public void onNoListSuccess() {
        if(mSelectDialog !=null&&mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
        mRvPeopleList.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suppliercontactlist;
    }
}
