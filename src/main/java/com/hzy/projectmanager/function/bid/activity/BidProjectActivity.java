/*
 * Shows a searchable, pull-to-refresh list of bid projects and returns the tapped project to the
 * caller as an activity result. initView reads the launch extras into two flags before the first
 * load. Every load goes through getData, which picks one of two presenter queries from those flags
 * and passes the current search text. Tapping a row packs its id, name, bond money and attachment
 * list into RESULT_OK and finishes.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.BidProjectAdapter;
import com.hzy.projectmanager.function.bid.bean.BidProjectBean;
import com.hzy.projectmanager.function.bid.contract.BidProjectContract;
import com.hzy.projectmanager.function.bid.presenter.BidProjectPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.List;

/**
 * @describe 项目列表
 */
public class BidProjectActivity extends BaseMvpActivity<BidProjectPresenter> implements BidProjectContract.View {

    private BidProjectAdapter mAdapter;
    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private SweetAlertDialog mSelectDialog;
    private boolean isFliter = true;//传入type时为false
    private boolean isResult = false;//true 中标结果

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidproject;
    }

    @Override
    protected void initView() {
        mPresenter = new BidProjectPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.project_list);
        mAdapter = new BidProjectAdapter(R.layout.item_bid_project);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        setListener();
        showLoading();
        // The extras must be read before getData below, since getData branches on isResult and
        // forwards isFliter; with no extras they keep their defaults true and false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String type = bundle.getString("type");
            isResult = bundle.getBoolean("isResult", false);
            if (!TextUtils.isEmpty(type))
                isFliter = false;
        }
        getData();
    }

    private void setListener() {
        mEtSearch.setSearchBtnClickListener(v -> {
            showLoading();
            getData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("projectId", mAdapter.getItem(position).getId());
            intent.putExtra("projectName", mAdapter.getItem(position).getName());
            intent.putExtra("project_money", mAdapter.getItem(position).getBondMoney());
            // The cast lets putExtra accept the list, and it throws ClassCastException at runtime
            // if the returned list object is not Serializable.
            intent.putExtra("list", (Serializable) mAdapter.getItem(position).getDocumentAttachmentList());
            setResult(RESULT_OK, intent);
            finish();
        });
        // getData takes no page argument, so only pull-to-refresh is enabled and each load
        // replaces the adapter data in onSuccess.
        mSrlayout.setEnableLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> getData());
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused; an existing one is dismissed before show, so a
        // search tapped during a load still leaves a single dialog.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing())
            mSelectDialog.dismiss();
        // This also ends the pull-to-refresh animation, so the same call closes whichever
        // indicator started the load.
        mSrlayout.finishRefresh();
    }

    @Override
    public void onSuccess(List<BidProjectBean> list) {
        mAdapter.setNewData(list);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    private void getData() {
        // The bid-result query ignores isFliter; otherwise the filter flag goes along with the
        // search text.
        if (isResult)
            mPresenter.getProjectForResult(mEtSearch.getSearchEtContent());
        else mPresenter.getProjectData(mEtSearch.getSearchEtContent(), isFliter);
    }
}
