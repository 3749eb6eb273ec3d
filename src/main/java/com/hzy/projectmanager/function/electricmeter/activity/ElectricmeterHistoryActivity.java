/*
 * Lists electric meter history records ten per page, with a filter dialog and automatic load-more.
 * Filter values chosen in the dialog are stored and reused by every later request, whether from
 * load-more, onResume or a new search. Each request goes through the presenter's mergeRecords with
 * page and size as strings; results arrive in onSuccess, which replaces the list on page 1 and
 * appends on later pages. A failed later page is stepped back so the next load-more asks for it
 * again.
 */
package com.hzy.projectmanager.function.electricmeter.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.electricmeter.adapter.ElectricmeterHistoryAdapter;
import com.hzy.projectmanager.function.electricmeter.bean.ElectricmeterHistoryBean;
import com.hzy.projectmanager.function.electricmeter.contract.ElectricmeterHistoryContract;
import com.hzy.projectmanager.function.electricmeter.presenter.ElectricmeterHistoryPresenter;
import com.hzy.projectmanager.function.electricmeter.view.BaseDialogchooseDownChooseView;
import com.hzy.projectmanager.function.photograph.adapter.decoration.PinnedHeaderItemDecoration;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;
import java.util.Objects;

//电表历史

public class ElectricmeterHistoryActivity extends BaseMvpActivity<ElectricmeterHistoryPresenter> implements ElectricmeterHistoryContract.View {
    /**
     * Used as the request size and as the threshold for detecting the last page.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    private ElectricmeterHistoryAdapter mAdapter;
    /**
     * Page numbering starts at 1; page 1 always replaces the list.
     */
    int mPageNumber = 1;
    /**
     * "2" marks a result of a confirmed filter search, so an empty answer clears the list; "1"
     * covers cancel, load-more and the first load.
     */
    String mFag = "1";
    /**
     * Filter values of the active search, reused when paging or reloading.
     */
    private String mFilterValue1 = "";
    private String mFilterValue2 = "";

    @Override
    protected void initView() {
        mPresenter = new ElectricmeterHistoryPresenter();
        mPresenter.attachView(this);
        initAdapter();
        initLoadMore();

        initTitle();
        initSearch();
    }

    private void initTitle() {
        mTitleTv.setText("历史记录");
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
    }

    private void initSearch() {
        mFunctionBtn.setOnClickListener(v -> {
            // The dialog is created anew on each tap, so it holds no state between openings.
            BaseDialogchooseDownChooseView baseDialogChoosePhoneView = new BaseDialogchooseDownChooseView(ElectricmeterHistoryActivity.this) {
                @Override
                public void btnConfirmsTake(EditText editText, EditText editText1) {
                    mFag = "2";
                    mPageNumber = 1;
                    // The second field's text is stored as the first filter value and the first
                    // field's as the second, the order mergeRecords takes them in.
                    mFilterValue1 = editText1.getText().toString();
                    mFilterValue2 = editText.getText().toString();
                    mPresenter.mergeRecords(mPageNumber + "", PAGE_SIZE + "", mFilterValue1, mFilterValue2);
                }

                @Override
                protected void btnCancelsTake() {
                    // Cancel drops the filter and reloads page 1 unfiltered.
                    mFag = "1";
                    mPageNumber = 1;
                    mFilterValue1 = "";
                    mFilterValue2 = "";
                    mPresenter.mergeRecords(mPageNumber + "", PAGE_SIZE + "", "", "");
                }
            };
            baseDialogChoosePhoneView.show();
        });
    }

    private void initAdapter() {
        mAdapter = new ElectricmeterHistoryAdapter();
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        // Adds pinned headers to the list.
        mRcvContent.addItemDecoration(new PinnedHeaderItemDecoration());
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts at page 1 with the active filter, replacing the list.
        mPageNumber = 1;
        // The presenter's cleanLastDate is called before the page-1 request goes out.
        mPresenter.cleanLastDate();
        mPresenter.mergeRecords(mPageNumber + "", PAGE_SIZE + "", mFilterValue1, mFilterValue2);
    }

    private void initLoadMore() {
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        if (loadMoreModule != null) {
            loadMoreModule.setOnLoadMoreListener(this::loadMore);
            loadMoreModule.setAutoLoadMore(true);
            // Load-more is not offered while the first page does not fill the screen.
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }

    private void loadMore() {
        // Later pages are fetched with the active filter values.
        mFag = "1";
        mPageNumber++;
        mPresenter.mergeRecords(mPageNumber + "", PAGE_SIZE + "", mFilterValue1, mFilterValue2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electricmeterhistory;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onSuccess(List<ElectricmeterHistoryBean.RecordsBean> beans) {
        // For example, a confirmed filter that matches nothing clears the list and returns without
        // touching the load-more state.
        if (ListUtil.isEmpty(beans) && "2".equals(mFag)) {
            mAdapter.setNewData(null);
            return;
        }
        if (mPageNumber == 1) {
            mAdapter.setNewData(beans);
        } else {
            if (beans != null) {
                mAdapter.addData(beans);
            }
        }

        // For example, a page of 10 items allows another load, while 7 items marks the end of the
        // list.
        if (beans.size() < PAGE_SIZE) {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
        } else {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
        }

    }

    @Override
    public void onNoListSuccessful() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNoListSuccessful(String data) {
        // The presenter reports failed requests here; a failed page is asked for again on the
        // next load-more.
        if (mPageNumber > 1) {
            // For example, if page 3 fails the number goes back to 2, and the next load-more asks
            // for page 3 again.
            mPageNumber--;
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreFail();
        }
    }
}
