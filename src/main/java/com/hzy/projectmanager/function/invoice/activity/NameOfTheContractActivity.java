/*
 * Shows a searchable list of contracts fetched through the presenter and hands the tapped one back
 * to the calling screen. initView attaches the presenter, shows a progress dialog and reads the
 * "stype" and "project_id" extras in initTittle, builds the adapter, wires the click handler, then
 * requests the list with an empty keyword and "0". The search button repeats the same request with
 * the typed text. onSuccess swaps in the new list, and a click returns that item's name and id
 * with RESULT_OK.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.adapter.NameOfTheContractAdapter;
import com.hzy.projectmanager.function.invoice.bean.NameOfTheContractBean;
import com.hzy.projectmanager.function.invoice.contract.NameOfTheContractContract;
import com.hzy.projectmanager.function.invoice.presenter.NameOfTheContractPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:合同名称选择界面
 */
public class NameOfTheContractActivity extends BaseMvpActivity<NameOfTheContractPresenter> implements NameOfTheContractContract.View {

    @BindView(R.id.rv_invoice)
    RecyclerView mRvInvoice;

    private List<NameOfTheContractBean> mList;
    private NameOfTheContractAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    private String mProjectId;
    private String mStypes;

    @BindView(R.id.set_search)
    SearchEditText mSetSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nameofthecontract;
    }

    @Override
    protected void initView() {
        // The presenter must be attached here because getContractList is called at the end of this
        // method.
        mPresenter = new NameOfTheContractPresenter();
        mPresenter.attachView(this);
        // Order matters: initTittle fills mStypes and mProjectId before the request uses them, and
        // initAdapter creates mAdapter before itemChoose sets its listener.
        initTittle();
        initAdapter();
        itemChoose();
        //异步获取
        mPresenter.getContractList(mStypes,mProjectId,"","0");
        // Each search sends the box text as the keyword with the same type, project id and "0";
        // the shown list changes only when onSuccess delivers the result.
        mSetSearch.setSearchBtnClickListener(v -> mPresenter.getContractList(mStypes,mProjectId,mSetSearch.getSearchEtContent(),"0"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // showLoading does nothing, so this only closes the dialog opened in initTittle, if it is
        // still showing.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(List<NameOfTheContractBean> nameOfTheContractBeans) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // mList takes the same list reference the adapter receives, so a click position indexes
        // the item the user sees.
        mList=nameOfTheContractBeans;
        mAdapter.setNewData(nameOfTheContractBeans);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 标题栏设置
     */
    private void initTittle() {
        // The dialog is created once and shown before the first request; onSuccess or hideLoading
        // closes it.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        //从上一页面获取类型和项目ID
        mStypes=getIntent().getStringExtra("stype");
        mProjectId=getIntent().getStringExtra("project_id");
        //标题栏文字
        mTitleTv.setText(getString(R.string.contract_name_list));
        //返回键保留
        mBackBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        // The adapter starts with no data and mList starts empty, so only the empty view shows
        // until onSuccess runs.
        mAdapter = new NameOfTheContractAdapter(R.layout.item_name_of_the_contract, null);
        // This override always returns true, so the list scrolls vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvInvoice.setLayoutManager(layoutManager);
        mRvInvoice.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    /**
     * 功能描述：条目选择
     */
    private void itemChoose() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The contract's id is returned under the key "project_id", next to its name under
            // "name".
            intent.putExtra("name",mList.get(position).getName());
            intent.putExtra("project_id",mList.get(position).getId());
            setResult(RESULT_OK,intent);
            finish();
        });
    }
}
