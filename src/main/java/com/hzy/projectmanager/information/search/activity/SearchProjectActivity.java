/*
 * Project search screen that loads matching projects page by page into a list and opens a detail
 * screen on tap. Each request sends the page number, a page size of 10, the search text and a city
 * read once at start from stored preferences under "location". The search button and
 * pull-to-refresh reset to page 1 and replace the list, while load-more bumps the page and
 * appends. isLoadMore, set before every request, tells onProjectSuccess whether to replace or
 * append and tells onError whether to roll the page back. hideLoading ends both the dialog and the
 * refresh or load-more indicators.
 */
package com.hzy.projectmanager.information.search.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.project.activity.PaChongDetailActivity;
import com.hzy.projectmanager.information.project.activity.ProjectInfoDetailActivity;
import com.hzy.projectmanager.information.project.adapter.InformationProjectAdapter;
import com.hzy.projectmanager.information.project.bean.InformationProjectBean;
import com.hzy.projectmanager.information.search.contract.SearchProjectContract;
import com.hzy.projectmanager.information.search.presenter.SearchProjectPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class SearchProjectActivity extends BaseMvpActivity<SearchProjectPresenter> implements SearchProjectContract.View {


    @BindView(R.id.content_rv)
    RecyclerView mContentRv;
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    // ================================== 搜索相关 ==================================//
    private InformationProjectAdapter mProjectAdapter;//适配器

    /**
     * True only while a load-more request is pending; checked by onProjectSuccess and onError.
     */
    private boolean isLoadMore;//是否加载更多
    /**
     * The last page requested, starting at 1; raised by load-more and reset by search or refresh.
     */
    private int curPage;//默认进来页码
    private SweetAlertDialog mSelectDialog;

    /**
     * City filter sent with every request, read once in initView.
     */
    private String mCity = "";

    @Override
    protected int getLayoutId() {
        return R.layout.informationdevice_activity_search_project;
    }

    @Override
    protected void initView() {
        // The presenter must be attached here, before any listener set up below can call
        // getProject.
        mPresenter = new SearchProjectPresenter();
        mPresenter.attachView(this);


        mTitleTv.setText("项目搜索");
        mBackBtn.setVisibility(View.VISIBLE);


        // Read once here; a location stored later is not picked up until the activity is created
        // again.
        mCity = SPUtils.getInstance().getString("location");
        setAdapter();

        isLoadMore = false;
        curPage = 1;
    }

    //项目
    private void setAdapter() {
        RecyclerViewUtils.setLinearLayoutManager(this, mContentRv, 20);
        // Starts with no data; the empty view shows until a search returns rows.
        mProjectAdapter = new InformationProjectAdapter(R.layout.informationproject_item_project_list, null);
        mContentRv.setAdapter(mProjectAdapter);

        mProjectAdapter.setEmptyView(R.layout.base_layout_empty_view_info);

        // Rows whose platform flag is "N" open PaChongDetailActivity; any other value, null
        // included, opens ProjectInfoDetailActivity, both given the row's id and company name.
        mProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转详情
            InformationProjectBean.ContentBean.ListBean pos = (InformationProjectBean.ContentBean.ListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", pos.getId());
            bundle.putString("name", pos.getSharingCompanyInfoVo().getCompanyName());
            if ("N".equals(pos.getPlatformFlg())) {
                readyGo(PaChongDetailActivity.class, bundle);
            } else {
                readyGo(ProjectInfoDetailActivity.class, bundle);
            }
        });

        //下拉刷新上拉加载
        mSrlayout.setEnableAutoLoadMore(false);//关闭自动加载更多
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without search text the request is skipped, but finishLoadMore is still needed
                // so the footer stops spinning.
                if (TextUtils.isEmpty(mSearchEt.getSearchEtContent())) {
                    TUtils.showShort("请输入您搜索的内容");
                    mSrlayout.finishLoadMore();
                } else {
                    isLoadMore = true;
                    // The page is bumped before the request and is rolled back in onError if the
                    // request fails.
                    curPage++;
                    mPresenter.getProject(curPage, 10, mSearchEt.getSearchEtContent(), mCity);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh without text likewise only ends the header animation.
                if (TextUtils.isEmpty(mSearchEt.getSearchEtContent())) {
                    TUtils.showShort("请输入您搜索的内容");
                    mSrlayout.finishRefresh();
                } else {
                    isLoadMore = false;
                    curPage = 1;
                    // The 10 here must match the size check in onProjectSuccess, which treats a
                    // shorter page as the last one.
                    mPresenter.getProject(curPage, 10, mSearchEt.getSearchEtContent(), mCity);
                }

            }
        });
        // The search button starts again from page 1 and replaces the list.
        mSearchEt.setSearchBtnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // An empty search also clears any earlier results.
            if (TextUtils.isEmpty(mSearchEt.getSearchEtContent())) {
                TUtils.showShort("请输入您搜索的内容");
                mProjectAdapter.setNewData(new ArrayList<InformationProjectBean.ContentBean.ListBean>());
            } else {
                isLoadMore = false;
                curPage = 1;
                mPresenter.getProject(curPage, 10, mSearchEt.getSearchEtContent(), mCity);
                InputMethodUtil.hideSoftKeyboard(SearchProjectActivity.this);
            }

        });
        // Clearing empties the list but sends no new request.
        mSearchEt.setSearchCleanIvClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (!TextUtils.isEmpty(mSearchEt.getSearchEtContent())) {
                mSearchEt.setSearchEtContent("");
                mProjectAdapter.setNewData(new ArrayList<InformationProjectBean.ContentBean.ListBean>());
            }
        });
    }


    // ================================== 加载相关 ==================================//


    @Override
    public void showLoading() {
        // Any open dialog is dismissed first and a new one created, so only one progress dialog is
        // ever shown.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Besides the dialog, this ends pull-to-refresh and load-more, so every request's end
        // stops whichever indicator started it.
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        // Undoes the load-more increment: a failed request for page 3 sets curPage back to 2, so
        // the next load-more asks for page 3 again. The guard keeps curPage from dropping below 1.
        if (isLoadMore && curPage > 1) {
            curPage--;
        }
        TUtils.showShort("加载失败");
    }

    // ================================== 搜索项目 ==================================//
    @Override
    public void onProjectSuccess(InformationProjectBean bean) {
        // Rows change only on success code "0"; any other code leaves the list as it was.
        if (bean != null && "0".equals(bean.getSuccess())) {
            if (isLoadMore) {//加载更多
                if (bean.getContent().getList() != null) {
                    mProjectAdapter.addData(bean.getContent().getList());
                }
            } else {
                // A new search or refresh replaces the whole list with this page.
                mProjectAdapter.setNewData(bean.getContent().getList());
            }
        }
        // A missing or short page ends paging: with 7 rows, 7 < 10, so load-more is switched off.
        // This also runs when the success code was not "0".
        if (bean == null || bean.getContent() == null || ListUtil.isEmpty(bean.getContent().getList()) || bean.getContent().getList().size() < 10) {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }
}
