/*
 * Shows a paged list of lease approval records for the id passed in the Intent and lets the user
 * open, delete, submit or withdraw each one. The presenter fetches pages of PAGE_SIZE items, and
 * onSuccess merges each page into mList, which the adapter shows, and drives the load-more footer.
 * Every page request uses mPageNumber: onResume and each successful delete, withdrawal or
 * submission reset it to 1, while loadMore raises it before asking for the next page. Submission
 * can take two steps: the chosen record id is kept in mListId, so when onAudioListSuccess delivers
 * a list to pick from, approval is called again with that id and the picked entry.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.lease.adapter.LeaseAudioListAdapter;
import com.hzy.projectmanager.function.lease.bean.LeaseAudioListBean;
import com.hzy.projectmanager.function.lease.contract.LeaseAudioListContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseAudioListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LeaseAudioListActivity extends BaseMvpActivity<LeaseAudioListPresenter> implements LeaseAudioListContract.View {
    /**
     * Requested page size; in onSuccess a page shorter than this may be the last one.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.rv_invoice)
    RecyclerView mRvInvoice;
    private SweetAlertDialog mSelectDialog;
    /**
     * Rows backing the adapter; click handlers index it by adapter position, so it must hold the
     * same items in the same order as the adapter.
     */
    private List<LeaseAudioListBean.ResultsBean> mList;
    private LeaseAudioListAdapter mAdapter;
    private String mId;
    /**
     * Value delivered with each list result and passed to the detail screen as "from"; null until
     * the first page arrives.
     */
    private String mFormkey;
    private int mPageNumber = 1;
    /**
     * Record id kept between the submit confirmation and onAudioListSuccess.
     */
    private String mListId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leaseaudiolist;
    }

    @Override
    protected void initView() {
        mPresenter = new LeaseAudioListPresenter();
        mPresenter.attachView(this);
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // The dialog opens before any page is requested, and onSuccess or
        // onNoListSuccessful(String) dismisses it; the first request itself comes from onResume.
        mSelectDialog.show();
        mTitleTv.setText("审批列表");
        mBackBtn.setVisibility(View.VISIBLE);
        // This id goes with every page request; if the Intent has no "id" extra it stays null and
        // is sent as null.
        mId = getIntent().getStringExtra("id");
        initAdapterDetail();
        // Registering both row buttons lets initAdapter's child-click listener receive their taps;
        // unregistered views reach only the row click listener.
        mAdapter.addChildClickViewIds(R.id.tv_click);
        mAdapter.addChildClickViewIds(R.id.tv_delete);
        initLoadMore();
        initAdapter();
        // A row tap opens the detail screen with that record's fields. The total cost is
        // reformatted by BaseMoneyChange, and the duration and creation date become strings by
        // appending an empty string.
        mAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int i) -> {
                Bundle b = new Bundle();
                b.putString("id", mList.get(i).getId());
                b.putString("project_id", mList.get(i).getProjectName());
                b.putString("name", mList.get(i).getName());
                b.putString("start_time", mList.get(i).getTotalDuration() + "");
                b.putString("money", BaseMoneyChange.moneyChange(mList.get(i).getTotalCost() + ""));
                b.putString("processInstanceId", mList.get(i).getProcessInstanceId());
                b.putString("createtime", mList.get(i).getCreateDateStr()+"");
                b.putString("state", mList.get(i).getStatusName());
                b.putString("from", mFormkey);
                readyGo(LeaseAudioDetailActivity.class, b);
        });
    }

    private void initLoadMore() {
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        if (loadMoreModule != null) {
            // Near the end of the list, loadMore fetches the next page; with
            // setEnableLoadMoreIfNotFullPage(false), a first page that does not fill the screen
            // does not trigger it.
            loadMoreModule.setOnLoadMoreListener(this::loadMore);
            loadMoreModule.setAutoLoadMore(true);
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }

    private void loadMore() {
        // The page number goes up before the request, so onSuccess already sees the new page; for
        // example, after page 1 this asks for page 2 with 10 items.
        mPresenter.getInvoiceList(mId, ++mPageNumber, PAGE_SIZE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarting at page 1 on every resume reloads the list after returning from another
        // screen, and onSuccess then replaces mList instead of appending to it.
        mPageNumber = 1;
        mPresenter.getInvoiceList(mId, mPageNumber, PAGE_SIZE);
    }

    private void initAdapterDetail() {
        mList = new ArrayList<>();
        // The adapter starts with no data; rows arrive later through setNewData.
        mAdapter = new LeaseAudioListAdapter(R.layout.item_leaseaudio_list, null);
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvInvoice.setLayoutManager(llm);
        mRvInvoice.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }
    private void initAdapter() {
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter<?, ?> adapter, View view, int i) -> {
            // A row whose status text is "审批中" offers only withdrawal, through its delete button.
            // Any other status offers delete and submit.
            if (!"审批中".equals(mList.get(i).getStatusName())) {
                if (view.getId() == R.id.tv_delete) {
                    // BaseClick.isFastClick filters repeated taps, so a quick double tap opens
                    // only one dialog.
                    if (BaseClick.isFastClick()) {
                        return;
                    }
                    DialogUtils.warningDialog(this, "删除后无法恢复,请问是否删除",
                            getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog -> {
                                dialog.dismiss();
                                mPresenter.delete(mList.get(i).getId());
                            }).show();
                } else if (view.getId() == R.id.tv_click) {
                    if (BaseClick.isFastClick()) {
                        return;
                    }
                    DialogUtils.warningDialog(this, "请问是否送审", getString(R.string.btn_cancel),
                            getString(R.string.btn_confirm), dialog -> {
                                dialog.dismiss();
                                // The id is stored so onAudioListSuccess can resubmit this record
                                // with a chosen entry; this first call sends null for that list.
                                mListId = mList.get(i).getId();
                               mPresenter.approval(mList.get(i).getId(),null);
                            }).show();
                }
            } else {
                if (view.getId() == R.id.tv_delete) {
                    if (BaseClick.isFastClick()) {
                        return;
                    }
                    DialogUtils.warningDialog(this, "请问是否撤回", getString(R.string.btn_cancel),
                            getString(R.string.btn_confirm), dialog -> {
                                dialog.dismiss();
                                // Withdrawal goes by process instance id, not by record id.
                                mPresenter.cancelAct(mList.get(i).getProcessInstanceId());
                            }).show();
                }
            }
        });
    }

    @Override
    public void onAudioListSuccess(List<AudioListBean> list) {
        // The entry the user picks is wrapped in a single-item raw list and sent with the record
        // id saved in mListId.
        BaseCompareUtil.showList(this, list, chooseBean ->  {
            List mapId = new ArrayList<>();
            mapId.add(chooseBean);
            mPresenter.approval(mListId, mapId);
        });
    }

    @Override
    public void onNoListSuccessful() {

    }

    @Override
    public void onSuccess(String model,LeaseAudioListBean bean) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        mFormkey = model;
        if (bean == null) return;

        if (ListUtil.isEmpty(bean.getResults())) {
            // An empty first page clears the list. An empty later page ends paging.
            if (mPageNumber == 1) {
                mAdapter.setNewData(null);
            } else {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            }
            return;
        }

        if (mPageNumber == 1) {
            // The first page replaces mList with the result's own list object, and later pages
            // append to that object.
            mList = bean.getResults();
            mAdapter.setNewData(mList);
        } else {
            mList.addAll(bean.getResults());
            // setNewData always gets the same mList, so the whole accumulated list is shown again.
            mAdapter.setNewData(mList);
        }

        // 分页逻辑处理
        if (bean.getResults().size() < PAGE_SIZE) {
            // A short page ends paging only when the loaded count equals the reported total. For
            // example, total 23 after pages of 10, 10 and 3 gives 23 == 23, so loadMoreEnd. A full
            // page always leaves loading on, so one more request may return empty and take the end
            // branch above.
            if (mList.size() == bean.getTotal()) {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            } else {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
            }
        } else {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
        }
    }

    @Override
    public void onNoListSuccessful(String msg) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Failures are shown in a dialog whose confirm button just closes it.
        DialogUtils.warningDialog(this, msg, getString(R.string.btn_cancel),
                getString(R.string.btn_confirm), SweetAlertDialog::dismiss).show();
    }

    @Override
    public void onDeleteSuccess(String model) {
        // A null or empty response string leaves the screen unchanged; only a non-empty one counts
        // as success.
        if(!TextUtils.isEmpty(model)) {
            Toast.makeText(this, this.getString(R.string.delete_successful), Toast.LENGTH_LONG).show();
            if (mSelectDialog == null) {
                mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
            }
            mSelectDialog.show();
            // The refresh restarts from page 1 and replaces the list.
            mPageNumber = 1;
            mPresenter.getInvoiceList(mId, mPageNumber, PAGE_SIZE);
        }
    }

    @Override
    public void oncancelActSuccess(String model) {
        // Withdrawal success follows the same steps as delete: a toast, the progress dialog and a
        // reload from page 1.
        if(!TextUtils.isEmpty(model)) {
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
    public void onapprvalSuccess(String model) {
        // Submission success reloads the list the same way.
        if(!TextUtils.isEmpty(model)) {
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
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
