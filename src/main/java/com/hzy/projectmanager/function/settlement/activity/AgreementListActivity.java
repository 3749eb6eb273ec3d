/*
 * Shows a paged list, ten rows per page, through EngineeringVisaListPresenter, always requesting
 * list type "1". The page number, a normal-or-search flag and the last page-one keyword are shared
 * between getList and the response callbacks. Page one replaces mList, later pages append to it,
 * and an empty search clears the list. Row buttons withdraw, delete or submit a record after a
 * confirm dialog, and each successful action reloads page one. A submit may return a list from
 * which the user picks one entry before approval is sent again.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.settlement.adapter.EngineeringVisaListAdapter;
import com.hzy.projectmanager.function.settlement.bean.EngineeringVisaListBean;
import com.hzy.projectmanager.function.settlement.contract.EngineeringVisaListContract;
import com.hzy.projectmanager.function.settlement.presenter.EngineeringVisaListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Describe 协议结算（签证协议列表，listType 为 "1"）
 */
public class AgreementListActivity extends BaseMvpActivity<EngineeringVisaListPresenter> implements EngineeringVisaListContract.View {

    SearchEditText mSetSearch;
    RecyclerView mRvConstant;

    /**
     * Also the end-of-data threshold: a page with fewer rows than this is taken as the last.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * 列表类型：0 工程签证，1 签证协议
     */
    private static final String LIST_TYPE = "1";
    private EngineeringVisaListAdapter mAdapter;
    /**
     * Backing rows for the click handlers; on page one it becomes the response's own list, and
     * later pages are appended to it.
     */
    private List<EngineeringVisaListBean.ResultsBean> mList;
    /**
     * 等于1的时候 普通加载  等于2的时候 搜索，无结果时清空列表
     */
    private String mFliag = "1";
    /**
     * One-based; raised before a load-more request and lowered again if that request fails.
     */
    private int mPageNumber = 1;
    /**
     * 最近一次第一页请求的搜索词，加载更多时沿用
     */
    private String mKeyword = "";
    /**
     * Id of the record last sent for approval, reused when onAudioListSuccess resends approval.
     */
    private String mId;
    /**
     * Progress dialog shown at start and by reload, and dismissed by hideLoading.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_list;
    }

    @Override
    protected void initView() {
        mPresenter = new EngineeringVisaListPresenter();
        mPresenter.attachView(this);
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();

        mTitleTv.setText("协议结算");
        mBackBtn.setVisibility(View.VISIBLE);

        mList = new ArrayList<>();
        mAdapter = new EngineeringVisaListAdapter(R.layout.item_engineeringvisalist, null);
        mRvConstant.setLayoutManager(new LinearLayoutManager(this));
        mRvConstant.setAdapter(mAdapter);
        // Shown while the adapter has no rows, including after an empty search.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        initItemClick();

        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        // Load-more keeps the stored keyword: a search for "A" on page 1 makes page 2 request "A"
        // as well.
        loadMoreModule.setOnLoadMoreListener(() -> {
            mFliag = "1";
            mPageNumber += 1;
            getList(mKeyword);
        });
        loadMoreModule.setAutoLoadMore(true);
        // No automatic load-more when the first page does not fill the screen.
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);

        //搜索按钮
        mSetSearch.setSearchBtnClickListener(v -> {
            // Flag "2" makes an empty search result clear the list rather than end paging.
            mFliag = "2";
            mPageNumber = 1;
            getList(mSetSearch.getSearchEtContent());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从详情或编辑返回时重新加载第一页
        mPageNumber = 1;
        mFliag = "1";
        getList("");
    }

    private void getList(String keyword) {
        // Only page-one requests update mKeyword, so load-more pages keep the term of the list
        // being extended.
        if (mPageNumber == 1) {
            mKeyword = keyword;
        }
        mPresenter.getBidProjectList(keyword, mPageNumber, PAGE_SIZE, "", "", "", "", "", "", LIST_TYPE);
    }

    private void initItemClick() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            // position indexes mList, which matches the adapter because setNewData receives that
            // same list.
            bundle.putString("id", mList.get(position).getId());
            bundle.putString("processInstanceId", mList.get(position).getProcessInstanceId());
            bundle.putString("createtime", mList.get(position).getApplyDate());
            bundle.putString("state", mList.get(position).getAuditStatus());
            readyGo(AgreementDetailActivity.class, bundle);
        });
        mAdapter.addChildClickViewIds(R.id.iv_clear, R.id.tv_click, R.id.tv_delete);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            InputMethodUtil.hide(this);
            // 审批中只能撤回，其余状态可删除、送审
            if ("审批中".equals(mList.get(position).getAuditStatus())) {
                // Withdrawal goes by processInstanceId; in this state, taps on iv_clear and
                // tv_click do nothing.
                if (view.getId() == R.id.tv_delete) {
                    DialogUtils.warningDialog(this, "请问是否撤回", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        mPresenter.bidselfauditcancelact(mList.get(position).getProcessInstanceId());
                    }).show();
                }
            } else if (view.getId() == R.id.iv_clear) {
                DialogUtils.warningDialog(this, "删除后无法恢复,请问是否删除", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    mPresenter.bidselfauditdel(mList.get(position).getId());
                }).show();
            } else if (view.getId() == R.id.tv_click) {
                DialogUtils.warningDialog(this, "请问是否送审", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    // mId is saved first so that a later onAudioListSuccess resends approval for
                    // this record.
                    mId = mList.get(position).getId();
                    mPresenter.approval(mId, null);
                }).show();
            }
        });
    }

    /**
     * Shows the progress dialog, creating one only if none exists, and requests page one without a
     * keyword.
     */
    private void reload() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, "正在操作请稍后...");
        }
        mSelectDialog.show();
        mPageNumber = 1;
        mFliag = "1";
        getList("");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        // Only a failed load-more rolls back: if page 3 fails, mPageNumber returns to 2, so the
        // next load-more asks for 3 again; a failed first page leaves the list as it was.
        if (loadMoreModule.isLoading()) {
            mPageNumber -= 1;
            loadMoreModule.loadMoreFail();
        }
    }

    @Override
    public void onSuccess(EngineeringVisaListBean bean) {
        hideLoading();
        if (null == bean || ListUtil.isEmpty(bean.getResults())) {
            // No rows: a search or page one empties the adapter and resets the flag, while a later
            // page only ends load-more and keeps the rows already shown.
            if ("2".equals(mFliag) || mPageNumber == 1) {
                mAdapter.setNewData(null);
                mFliag = "1";
            } else {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            }
            return;
        }
        if (mPageNumber == 1) {
            mList = bean.getResults();
        } else {
            mList.addAll(bean.getResults());
        }
        mAdapter.setNewData(mList);
        // Paging ends on a short page or when the row count reaches total: with total 20, page 2
        // brings 10 rows, mList then holds 20, so load-more ends.
        if (bean.getResults().size() < PAGE_SIZE || mList.size() == bean.getTotal()) {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
        } else {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
        }
    }

    @Override
    public void onAudioSuccess(String msg) {
        // The server message is ignored; a fixed toast is shown and page one reloads.
        Toast.makeText(this, "操作成功", Toast.LENGTH_LONG).show();
        reload();
    }

    @Override
    public void onAudioListSuccess(List<AudioListBean> msg) {
        // The picked entry is sent as a one-element list with the stored mId.
        BaseCompareUtil.showList(this, msg, data -> {
            List<String> list = new ArrayList<>();
            list.add(data);
            mPresenter.approval(mId, list);
        });
    }

    @Override
    public void onNoListSuccessful(String msg) {
        hideLoading();
        DialogUtils.warningDialog(this, msg, getString(R.string.btn_cancel), getString(R.string.btn_confirm), SweetAlertDialog::dismiss).show();
    }

    @Override
    public void onNoListSuccessful() {
        hideLoading();
    }

    @Override
    public void onapprvalSuccess(String mag) {
        Toast.makeText(this, mag, Toast.LENGTH_LONG).show();
        reload();
    }

    /**
     * 新增协议
     */
    public void onViewClicked() {
        readyGo(AgreementEditActivity.class);
    }
}
