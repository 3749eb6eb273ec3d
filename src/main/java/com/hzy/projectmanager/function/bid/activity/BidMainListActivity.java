/*
 * Lists bid records in one of three modes chosen by the "mShowType" extra ("1", "2" or "3"). Each
 * mode has its own title, list request and delete call. Modes 1 and 2 also have an approval action
 * and a tv_off action. initView attaches the presenter, reads the mode, builds the adapter and
 * then wires up load-more and search. onResume reloads page 1 each time the screen returns.
 * mPageNumber, mFag and mLoadingMore are shared between the request paths and the callbacks
 * onSuccess and onNoListSuccessful. The callbacks use them to replace, extend or keep the list,
 * and to hand back a failed page.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.BidMainListAdapter;
import com.hzy.projectmanager.function.bid.bean.BidMainListBean;
import com.hzy.projectmanager.function.bid.contract.BidMainListContract;
import com.hzy.projectmanager.function.bid.presenter.BidMainListPresenter;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 采购列表/审批也列表/勘察她列表
 */
public class BidMainListActivity extends BaseMvpActivity<BidMainListPresenter> implements BidMainListContract.View {

    /**
     * Search box. A search sends its text to the request for the current mode, and so do the
     * further pages and the reloads that follow it.
     */
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;


    @BindView(R.id.rv_contant)
    RecyclerView mRvContant;

    @BindView(R.id.multiple_actions)
    ImageButton mMultipleActions;

    /**
     * Created and shown in initTittle before any request is made. A list result or a failure
     * message dismisses it.
     */
    private SweetAlertDialog mSelectDialog;
    private String mShowType;
    private String mTittle;
    private BidMainListAdapter mAdapter;
    /**
     * The rows behind the adapter. Click handlers index into mList by position, so onSuccess
     * passes mList itself to setNewData to keep the two in the same order.
     */
    private List<BidMainListBean.ResultsBean> mList;
    /**
     * Record id from the last confirmed approval. onAudioListSuccess sends the approval again for
     * this id with the chosen entry.
     */
    private String mId;
    /**
     * Rows asked for per request. A reply shorter than this ends load-more.
     */
    private static final int PAGE_SIZE = 10;
    private int mPageNumber = 1;
    /**
     * "2" marks the latest request as a search and "1" as a plain list or load-more. onSuccess
     * uses it, with the page number, to decide whether an empty result clears the list.
     */
    private String mFag = "1";
    /**
     * True while a further page is asked for; a failure hands that page back.
     */
    private boolean mLoadingMore;

    @Override
    protected void initView() {
        // The presenter is attached here, but the first list request comes from onResume through
        // initPresent.
        mPresenter = new BidMainListPresenter();
        mPresenter.attachView(this);

        initTittle();
        // initLoadMore reads mAdapter, so it must run after initTittle, which creates the adapter
        // in initAdapter.
        initLoadMore();
        initClick();
    }

    private void initClick() {
        // A search is sent for the current mode with the box text. For a mode outside "1" to "3",
        // mFag and the page are still reset, but no request is sent.
        mSetSearch.setSearchBtnClickListener(v -> {
            mFag = "2";
            // A search starts again from page 1, so its results replace the list even after a
            // load-more.
            mPageNumber = 1;
            if ("1".equals(mShowType)) {
                mPresenter.getBidProjectList(mSetSearch.getSearchEtContent(), mPageNumber, PAGE_SIZE);
            } else if ("2".equals(mShowType)) {
                mPresenter.bidselfaudit(mSetSearch.getSearchEtContent(), mPageNumber, PAGE_SIZE);
            } else if ("3".equals(mShowType)) {
                mPresenter.getProspectingList(mSetSearch.getSearchEtContent(), mPageNumber, PAGE_SIZE);
            }

        });
    }

    private void initLoadMore() {
        // If the adapter has no load-more module, no listener is set and the list never pages past
        // the first request.
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        if (loadMoreModule != null) {
            // With auto load on, loadMore fires when the list is scrolled to its end.
            loadMoreModule.setOnLoadMoreListener(this::loadMore);
            loadMoreModule.setAutoLoadMore(true);
            //当数据不满一页时，无法上拉加载更多
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }


    private void loadMore() {
        // Setting mFag to "1" stops an empty further page from clearing the list. The box text is
        // still sent, so paging continues the current search.
        mFag = "1";
        mLoadingMore = true;
        if ("1".equals(mShowType)) {
            // The page number is advanced before the call; a failed request hands it back in
            // onNoListSuccessful.
            mPresenter.getBidProjectList(mSetSearch.getSearchEtContent(), ++mPageNumber, PAGE_SIZE);
        } else if ("2".equals(mShowType)) {
            // The page number is advanced before the call, the same as in the first mode.
            mPresenter.bidselfaudit(mSetSearch.getSearchEtContent(), ++mPageNumber, PAGE_SIZE);
        } else if ("3".equals(mShowType)) {
            mPresenter.getProspectingList(mSetSearch.getSearchEtContent(), ++mPageNumber, PAGE_SIZE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads page 1, for example after the edit or detail screen,
        // so changes made there show up.
        initPresent();
    }

    /**
     * Leaves mFag and mLoadingMore untouched. With mPageNumber at 1, an empty reply clears the
     * list whatever mFag holds.
     */
    private void initPresent() {
        //回到第一页，带着搜索框里的条件
        mPageNumber = 1;
        if ("1".equals(mShowType)) {
            mPresenter.getBidProjectList(mSetSearch.getSearchEtContent(), 1, PAGE_SIZE);
        } else if ("2".equals(mShowType)) {
            mPresenter.bidselfaudit(mSetSearch.getSearchEtContent(), 1, PAGE_SIZE);
        } else if ("3".equals(mShowType)) {
            mPresenter.getProspectingList(mSetSearch.getSearchEtContent(), 1, PAGE_SIZE);
        }
    }

    private void initTittle() {
        // The progress dialog is shown before the first request, and the first list callback
        // dismisses it.
        if (mSelectDialog == null) {
            mSelectDialog= DialogUtils.progressDialog(this,getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        // Without extras, mShowType stays null. No title branch matches, and no dispatcher sends a
        // request.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mShowType = extras.getString("mShowType");
        }
        if ("1".equals(mShowType)) {
            mTittle = getString(R.string.txt_title_buy);
        } else if ("2".equals(mShowType)) {
            mTittle = getString(R.string.txt_title_zishen);
        } else if ("3".equals(mShowType)) {
            mTittle = getString(R.string.txt_title_kant);
        }
        mTitleTv.setText(mTittle);
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // The adapter starts with no data and receives the mode. Rows arrive later through
        // setNewData.
        mAdapter = new BidMainListAdapter(R.layout.item_bidmainlist, null,mShowType);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvContant.setLayoutManager(manager);
        mRvContant.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // The keyboard is hidden first. The tapped position selects a row in mList, and that row's
        // id, audit status, process instance id, apply date and status name go to the detail
        // screen with the mode.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            InputMethodUtil.hide(BidMainListActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("id", mList.get(i).getId());
            bundle.putString("mShowType", mShowType);
            bundle.putString("auditStatus", mList.get(i).getAuditStatus());
            bundle.putString("processInstanceId", mList.get(i).getProcessInstanceId());
            bundle.putString("createtime", String.valueOf(mList.get(i).getApplyDate()));
            bundle.putString("state", mList.get(i).getAuditStatusName());
            readyGo(BidMainListDetailActivity.class, bundle);
        });
        initItemClick();
    }

    private void initItemClick() {
        // Only child views registered here pass their taps to the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_clear);
        mAdapter.addChildClickViewIds(R.id.tv_click);
        mAdapter.addChildClickViewIds(R.id.tv_off);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {

            // Rows whose status name equals the string compared here only react to tv_off. All
            // other rows react to iv_clear and tv_click.
            if (!("审批中".equals(mList.get(i).getAuditStatusName()))) {
                if (view.getId() == R.id.iv_clear) {
                    // Taps that come too quickly after the previous one are ignored before any
                    // dialog opens.
                    if (BaseClick.isFastClick()) {
                        return;
                    }
                    InputMethodUtil.hide(BidMainListActivity.this);
                    DialogUtils.warningDialog(this, getString(R.string.txt_del_sure), getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog -> {
                        dialog.dismiss();
                        // The delete call depends on the mode. Mode 3 has its own delete, unlike
                        // the approval and tv_off actions.
                        if ("1".equals(mShowType)) {
                            mPresenter.getfiledel(mList.get(i).getId());
                        } else if ("2".equals(mShowType)) {
                            mPresenter.bidselfauditdel(mList.get(i).getId());
                        } else if ("3".equals(mShowType)) {
                            mPresenter.getprospectingdel(mList.get(i).getId());
                        }
                    }).show();

                } else if (view.getId() == R.id.tv_click) {
                    if (BaseClick.isFastClick()) {
                        return;
                    }
                    InputMethodUtil.hide(BidMainListActivity.this);
                    DialogUtils.warningDialog(this, getString(R.string.txt_are_you_audio), getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog -> {
                        dialog.dismiss();
                        // The record id is stored before the approval call so onAudioListSuccess
                        // can repeat the call for the same record. In mode 3, confirming only
                        // stores the id.
                        mId = mList.get(i).getId();
                        if ("1".equals(mShowType)) {
                            // The first approval call passes null as the list. onAudioListSuccess
                            // repeats it with a one-item list.
                            mPresenter.approval(mList.get(i).getId(), null);
                        } else if ("2".equals(mShowType)){
                            mPresenter.approvalAudio(mList.get(i).getId(),null);
                        }
                    }).show();

                }
            } else {
                if (view.getId() == R.id.tv_off) {
                    if (BaseClick.isFastClick()) {
                        return;
                    }
                    InputMethodUtil.hide(BidMainListActivity.this);
                    DialogUtils.warningDialog(this, getString(R.string.txt_are_you_chehui), getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog -> {
                        dialog.dismiss();
                        // The tv_off action uses the row's process instance id, not its record id.
                        // Mode 3 sends nothing here.
                        if ("1".equals(mShowType)) {
                            mPresenter.getbidfileoff(mList.get(i).getProcessInstanceId());
                        } else if ("2".equals(mShowType)){
                            mPresenter.bidselfauditcancelact(mList.get(i).getProcessInstanceId());
                        }

                    }).show();
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // An existing dialog is dismissed before show, so each call redisplays the same dialog
        // instead of opening another.
        if (mSelectDialog == null) {
            mSelectDialog= DialogUtils.progressDialog(this,getString(R.string.prompt_selecting));
        }else {
            mSelectDialog.dismiss();
        }

        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(BidMainListBean bean) {
        // A list result closes the progress dialog itself, including the one opened in initTittle.
        if (mSelectDialog != null && mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
        // Cleared on every reply, so a later failure is not treated as a failed further page.
        mLoadingMore = false;
        if (bean == null) return;

        // An empty later page leaves mList and the load-more state unchanged. An empty search
        // result or first page clears the list on screen.
        if (ListUtil.isEmpty(bean.getResults())) {
            // an empty search result or first page clears the list
           if ("2".equals(mFag) || mPageNumber == 1) {
                mAdapter.setNewData(null);
            }
            return;
        }
        // Page 1 replaces mList with the reply's list, and later pages are appended. If page 1
        // brings 10 rows and page 2 brings 4, mList holds 14 rows and 4 < 10 ends load-more.
        if (mPageNumber == 1) {
            mList = bean.getResults();
        } else {
            mList.addAll(bean.getResults());
        }
        mAdapter.setNewData(mList);
        if (bean.getResults().size() < PAGE_SIZE) {
            // less than a full page: nothing more to load
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
        } else {
            // A full page can still be the last one. With a total of 20 and two pages of 10,
            // mList.size() equals the total, so load-more ends; otherwise loadMoreComplete lets
            // the next pull fire.
            if (mList.size() == bean.getTotal()) {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            } else {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
            }
        }

    }

    @Override
    public void onAudioListSuccess(List<AudioListBean> audioListBean) {
        // The chosen string s is sent as a one-element list, together with the mId stored when the
        // approval was first confirmed.
        BaseCompareUtil.showList(this, audioListBean, s -> {
            List<String> list = new ArrayList<>();
            list.add(s);
            if ("1".equals(mShowType)) {
                mPresenter.approval(mId, list);
            }else if ("2".equals(mShowType)){
                mPresenter.approvalAudio(mId,list);
            }
        });
    }

    @Override
    public void onNoListSuccessful(String message) {
        if (mSelectDialog != null && mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
        // A further page that failed is handed back and its loading ends, so the next pull asks
        // for that page again.
        if (mLoadingMore && mPageNumber > 1) {
            mLoadingMore = false;
            mPageNumber--;
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreFail();
        }
        // The message is always shown in a warning dialog, and confirming it only dismisses the
        // dialog.
        DialogUtils.warningDialog(this, message, getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                SweetAlertDialog::dismiss).show();
    }

    @Override
    public void onAudioSuccess(String audioSuccess) {
        // After a successful action, a toast shows the reply and page 1 is reloaded so the list
        // shows the change.
        Toast.makeText(BidMainListActivity.this,audioSuccess, Toast.LENGTH_LONG).show();
        initPresent();
    }

    @Override
    public void onNoListSuccessful() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick(R.id.multiple_actions)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("mShowType", mShowType);
        readyGo(BidMainListEditActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidmainlist;
    }


}
