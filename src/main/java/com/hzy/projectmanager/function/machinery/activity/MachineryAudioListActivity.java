/*
 * Shows a paged approval list for the id passed in the intent, and lets the user open a record,
 * delete it, withdraw it, or send it for approval. The presenter delivers pages through onSuccess.
 * mPageNumber is the shared page cursor: loadMore advances it, while onResume and the delete,
 * withdraw and send success callbacks reset it to 1 and reload. A progress dialog opened before a
 * fetch is closed by onSuccess or by either onNoListSuccessful. The form key returned with each
 * page is kept and forwarded to the detail screen when a row is opened.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.machinery.adapter.MachineryAudioListAdapter;
import com.hzy.projectmanager.function.machinery.bean.MachineryAudioListBean;
import com.hzy.projectmanager.function.machinery.contract.MachineryAudioListContract;
import com.hzy.projectmanager.function.machinery.presenter.MachineryAudioListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MachineryAudioListActivity extends BaseMvpActivity<MachineryAudioListPresenter> implements MachineryAudioListContract.View {

    /**
     * Filled in by the view binding class; its rows come from mAdapter.
     */
    @BindView(R.id.rv_invoice)
    RecyclerView mRvInvoice;
    private MachineryAudioListAdapter mAdapter;
    /**
     * Rows in display order; the item and child click handlers index it by adapter position, so it
     * is reassigned or extended together with each setNewData call.
     */
    private List<MachineryAudioListBean.ResultsBean> mList;
    /**
     * Parent id from the "id" extra, sent with every page request.
     */
    private String mId;
    /**
     * 1-based page cursor; onSuccess reads it to decide between replacing the rows (page 1) and
     * appending them.
     */
    private int mPageNumber = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * Progress dialog created lazily on first need and reused by every reload.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Id of the row last confirmed for sending; onAudioListSuccess sends that same row again with
     * the chosen entry.
     */
    private String mListId;
    /**
     * Form key from the latest onSuccess; null until the first page arrives.
     */
    private String mFormkey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machineryaudiolist;
    }

    @Override
    protected void initView() {
        mPresenter = new MachineryAudioListPresenter();
        mPresenter.attachView(this);
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // Shown before any request is made; the first request starts in onResume, and the dialog
        // is dismissed by onSuccess or onNoListSuccessful.
        mSelectDialog.show();
        mTitleTv.setText("审批列表");
        mBackBtn.setVisibility(View.VISIBLE);
        mId = getIntent().getStringExtra("id");
        // The adapter must exist before the child view ids, the load-more module and the listeners
        // below are registered on it.
        initAdapterDetail();
        mAdapter.addChildClickViewIds(R.id.tv_click);
        mAdapter.addChildClickViewIds(R.id.tv_delete);
        initLoadMore();
        initAdapter();
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mList.get(i).getId());
            bundle.putString("project_id", mList.get(i).getProjectName());
            bundle.putString("name", mList.get(i).getName());
            // substring(0, 10) keeps only the first ten characters, which is the date part when
            // the string starts with a yyyy-MM-dd date; the string must be at least ten characters
            // long.
            bundle.putString("start_time", "" + mList.get(i).getActualEnterDateStr().substring(0, 10));
            // The exit date can be empty, so it is only cut to ten characters when present.
            if (!TextUtils.isEmpty(mList.get(i).getActualExitDateStr())) {
                bundle.putString("end_time", "" + mList.get(i).getActualExitDateStr().substring(0, 10));
            } else {
                bundle.putString("end_time", "" + mList.get(i).getActualExitDateStr());
            }
            bundle.putString("code", "" + mList.get(i).getCode());
            bundle.putString("type", mList.get(i).getMaterielType());
            bundle.putString("processInstanceId", mList.get(i).getProcessInstanceId());
            bundle.putString("createtime", "" + mList.get(i).getCreateDateStr());
            bundle.putString("state", mList.get(i).getStatusName());
            bundle.putString("from", mFormkey);
            readyGo(MachineryAudioDetailActivity.class, bundle);
        });
    }

    private void initLoadMore() {
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        if (loadMoreModule != null) {
            // Reaching the end of the list calls loadMore automatically, but not while the first
            // page is shorter than the screen.
            loadMoreModule.setOnLoadMoreListener(() -> MachineryAudioListActivity.this.loadMore());
            loadMoreModule.setAutoLoadMore(true);
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }

    private void loadMore() {
        // Pre-increment, so the request asks for the page after the last one loaded: after page 1
        // it asks for page 2.
        mPresenter.getInvoiceList(mId, ++mPageNumber, PAGE_SIZE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen reloads from page 1, so changes made on the detail screen
        // show up.
        mPageNumber = 1;
        mPresenter.getInvoiceList(mId, mPageNumber, PAGE_SIZE);
    }

    private void initAdapterDetail() {
        mList = new ArrayList<>();
        mAdapter = new MachineryAudioListAdapter(R.layout.item_leaseaudio_list, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvInvoice.setLayoutManager(linearLayoutManager);
        mRvInvoice.setAdapter(mAdapter);
        // The empty layout appears whenever the adapter has no rows, for example after
        // setNewData(null).
        mAdapter.setEmptyView(R.layout.layout_empty_view);

    }

    private void initAdapter() {
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Rows whose status name equals the txt_machine_statu_spz string only react to
            // tv_delete, which withdraws the process by its process instance id. Other rows either
            // delete by row id or send the row for approval.
            if (getString(R.string.txt_machine_statu_spz).equals(mList.get(i).getStatusName())) {
                if (view.getId() == R.id.tv_delete) {
                    // When BaseClick.isFastClick() reports true the tap is dropped, so a quick
                    // second tap opens no second dialog.
                    if (BaseClick.isFastClick()) {
                        return;
                    }
                    DialogUtils.warningDialog(this, "请问是否撤回", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        mPresenter.cancelAct(mList.get(i).getProcessInstanceId());
                    }).show();
                }
            } else {
                if (view.getId() == R.id.tv_delete) {
                    if (BaseClick.isFastClick()) {
                        return;
                    }
                    DialogUtils.warningDialog(this, "删除后无法恢复,请问是否删除", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        mPresenter.delete(mList.get(i).getId());
                    }).show();
                } else if (view.getId() == R.id.tv_click) {
                    if (BaseClick.isFastClick()) {
                        return;
                    }
                    DialogUtils.warningDialog(this, "请问是否送审", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        // Saved before the request so a later onAudioListSuccess can send the same
                        // row again.
                        mListId = mList.get(i).getId();
                        // The first send carries no selection (null).
                        mPresenter.approval(mList.get(i).getId(), null);
                    }).show();
                }
            }

        });
    }

    @Override
    public void onAudioListSuccess(List<AudioListBean> list) {
        // The entry picked from the shown list is wrapped in a one-element list and sent with
        // mListId.
        BaseCompareUtil.showList(this, list, audioListBean -> {
            List mData = new ArrayList<>();
            mData.add(audioListBean);
            mPresenter.approval(mListId, mData);
        });
    }

    @Override
    public void onSuccess(String formKey, MachineryAudioListBean baseInvoice) {
        // The progress dialog is closed whatever the response holds.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Stored before the null check, so even an empty response updates the form key.
        this.mFormkey = formKey;
        if (baseInvoice == null) {
            return;
        }
        // For an empty page, page 1 clears the adapter so the empty view shows, while a later page
        // only marks loading as ended.
        if (ListUtil.isEmpty(baseInvoice.getResults())) {
            if (mPageNumber == 1) {
                mAdapter.setNewData(null);
            } else {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            }
        } else {
            if (mPageNumber == 1) {
                // Page 1 replaces mList with the response list, so click positions index the same
                // rows the adapter shows.
                mList = baseInvoice.getResults();
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(baseInvoice.getResults());
                mAdapter.setNewData(mList);
            }
            // The end of data is detected two ways. With PAGE_SIZE 10, a page of 7 rows ends
            // loading. A full page with total 20 and 20 rows loaded also ends it, while total 35
            // with 20 loaded calls loadMoreComplete so the next page can load.
            if (baseInvoice.getResults().size() < PAGE_SIZE) {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            } else {
                if (mList.size() == baseInvoice.getTotal()) {
                    Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
                } else {
                    Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void onDeleteSuccess(String response) {
        // An empty response does nothing: no toast and no reload.
        if (!TextUtils.isEmpty(response)) {
            Toast.makeText(this, getString(R.string.delete_successful), Toast.LENGTH_LONG).show();
            if (mSelectDialog == null) {
                mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
            }
            mSelectDialog.show();
            mPageNumber = 1;
            mPresenter.getInvoiceList(mId, mPageNumber, PAGE_SIZE);
        }
    }

    @Override
    public void onCancelActSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            Toast.makeText(this, "撤回成功", Toast.LENGTH_LONG).show();
            if (mSelectDialog == null) {
                mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
            }
            mSelectDialog.show();
            mPageNumber = 1;
            mPresenter.getInvoiceList(mId, mPageNumber, PAGE_SIZE);
        }
    }

    @Override
    public void onApprovalSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            Toast.makeText(this, "送审成功", Toast.LENGTH_LONG).show();
            if (mSelectDialog == null) {
                mSelectDialog = DialogUtils.progressDialog(this, "正在操作请稍后...");
            }
            mSelectDialog.show();
            mPageNumber = 1;
            mPresenter.getInvoiceList(mId, mPageNumber, PAGE_SIZE);
        }
    }

    @Override
    public void onNoListSuccessful(String msg) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Both buttons only dismiss the message.
        DialogUtils.warningDialog(this, msg, getString(R.string.btn_cancel), getString(R.string.btn_confirm), SweetAlertDialog::dismiss).show();
    }

    @Override
    public void onNoListSuccessful() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
