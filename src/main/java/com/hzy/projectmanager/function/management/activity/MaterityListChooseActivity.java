/*
 * Lets the user pick materials from a paged, searchable list and returns the picks to the caller.
 * initView attaches the presenter and asks for page 1 with an empty query. Pull-to-refresh and the
 * search button restart at page 1 with the current search text, and pull-up asks for the next
 * page. The presenter answers through onMaterielList, which replaces or appends rows depending on
 * isLoadMore, and through onError or onFail, which undo a failed page step. Tapping a row toggles
 * its selection, and the third selected row ends the screen with all three rows as the result.
 */
package com.hzy.projectmanager.function.management.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.adapter.MaterialListAdapter;
import com.hzy.projectmanager.function.management.bean.MaterielListBean;
import com.hzy.projectmanager.function.management.contract.MaterityListChooseContract;
import com.hzy.projectmanager.function.management.presenter.MaterityListChoosePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <Pre>
 *     Description : 材料选择页
 * </Pre>
 */
public class MaterityListChooseActivity extends BaseMvpActivity<MaterityListChoosePresenter> implements MaterityListChooseContract.View {

    @BindView(R.id.search_set)
    SearchEditText mSearchSet;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;
    private MaterialListAdapter mAdapter;
    /**
     * Page number last requested. It starts at 1, is moved only by the refresh, search and
     * load-more handlers, and is rolled back when a next-page request fails.
     */
    private int curPage;
    /**
     * True when the last request asked for the next page; it decides whether results are appended
     * or replace the list, and whether a failure rolls curPage back.
     */
    private boolean isLoadMore;
    private SweetAlertDialog mSelectDialog;
    /**
     * Rows currently selected, in tap order; the list is sent back as the result once it holds
     * three.
     */
    private List<MaterielListBean> ids=new ArrayList<>();


    @Override
    protected void initView() {
        mPresenter = new MaterityListChoosePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("材料选择");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        curPage=1;
        mPresenter.getMaterielList("",curPage);
    }

    /**
     * Sets up the list, its empty view, the selection toggle and the paging and search triggers;
     * it must run before any data arrives, because onMaterielList writes into mAdapter.
     */
    private void initAdapter() {
        mAdapter = new MaterialListAdapter(R.layout.item_material_choose_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvContent.setLayoutManager(layoutManager);
        mRvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps while the list has no rows.
            if (mAdapter.getData().size()>0) {
                MaterielListBean bean = mAdapter.getData().get(position);
                if (bean.isSelect()){
                    bean.setSelect(false);
                    // Removal uses the list's remove(Object), which matches by equals on the row;
                    // the row's own flag is cleared too, so the item redraws as unselected.
                    ids.remove(bean);
                }else {
                    bean.setSelect(true);
                    ids.add(bean);
                }
                mAdapter.notifyItemChanged(position);
                // This check runs after every toggle, so the result is sent as soon as the third
                // row is added. For example, selecting A and B, deselecting A, then selecting C
                // and D returns B, C and D in that order. With fewer than three selections nothing
                // is returned from here.
                if(ids.size()==3){
                    Intent intent=new Intent();
                    // The list is an ArrayList, which is Serializable, so the cast lets it travel
                    // as one extra under the key datalist.
                    intent.putExtra("datalist", (Serializable) ids);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        // The next page loads only when the user pulls up at the end of the list, not
        // automatically on reaching the bottom.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page is incremented before the request; a failed request rolls it back.
                curPage++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                curPage = 1;
                getData();
            }
        });
        // A new search drops the loaded pages and starts again at page 1 with the typed text.
        mSearchSet.setSearchBtnClickListener(view -> {
            isLoadMore = false;
            curPage=1;
            getData();
        });
    }
    /**
     * Every request after the first sends the search box text together with curPage.
     */
    private void getData(){
        mPresenter.getMaterielList(mSearchSet.getSearchEtContent(),curPage);
    }

    /**
     * The progress dialog is created on first use and reused after that; show is skipped if the
     * dialog is already up.
     */
    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    /**
     * Also stops both the refresh and the load-more indicators, so whichever gesture started the
     * request is released.
     */
    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_materity_list_choose;
    }

    @Override
    public void onError(Throwable e) {
        stepBackFailedPage();
    }

    /**
     * Only a failed next-page request is undone. With curPage at 3 after a pull-up, a failure sets
     * it back to 2 and clears isLoadMore. A failed refresh or search leaves page 1 as it is.
     */
    private void stepBackFailedPage() {
        if (isLoadMore) {
            isLoadMore = false;
            curPage--;
        }
    }

    @Override
    public void onMaterielList(List<MaterielListBean> rows, int pageCount) {
        // When appending, null rows are replaced by an empty list; a refresh or search passes rows
        // straight to setNewData.
        if (isLoadMore) {
            mAdapter.addData(rows == null ? new ArrayList<>() : rows);
        } else {
            mAdapter.setNewData(rows);
        }
        // pageCount is compared with the number of rows held, not with curPage. With pageCount 25
        // and 20 rows loaded, paging continues; once 25 or more rows are held, load-more is
        // switched off.
        if (pageCount<=mAdapter.getData().size()){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFail(String msg) {
        stepBackFailedPage();
        ToastUtils.showShort(msg);
    }
}
