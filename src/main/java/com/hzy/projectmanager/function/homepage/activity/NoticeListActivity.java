/*
 * Lists notices page by page, with pull-to-refresh, manual load-more, a search box and a filter
 * dialog. Every query goes through getData, which sends the current page, search text, project,
 * department and start/end dates to the presenter. onSuccess replaces or appends the adapter data
 * depending on isLoadMore, and a page with fewer than ten items marks the end of the list. The
 * filter dialog sets the department and dates directly and picks a project through
 * ProjectActivity, whose result arrives in onActivityResult. Tapping a notice opens
 * NoticeDetailActivity with its id.
 */
package com.hzy.projectmanager.function.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.app.util.JumpProjectUtil;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.homepage.adapter.NoticeAdapter;
import com.hzy.projectmanager.function.homepage.bean.BaseNoticeBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.homepage.NoticeBean;
import com.hzy.projectmanager.function.homepage.contract.NoticeListContract;
import com.hzy.projectmanager.function.homepage.presenter.NoticeListPresenter;
import com.hzy.projectmanager.function.homepage.view.NoticeDialog;
import com.hzy.projectmanager.function.project.activity.ChooseProjectActivity;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.webview.activity.H5WebViewActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表
 */
public class NoticeListActivity extends BaseMvpActivity<NoticeListPresenter>
        implements NoticeListContract.View {


    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.img_add)
    ImageView mImgAdd;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;


    private NoticeAdapter noticeAdapter;
    private NoticeDialog noticeDialog;
    /**
     * curPage starts at 1; refresh, search and filter reset it to 1, and load-more increments it
     * before fetching.
     */
    private int curPage;
    private SweetAlertDialog mSelectDialog;
    /**
     * Tells onSuccess whether the next result is appended (true) or replaces the list (false); it
     * is set before each getData call that depends on it.
     */
    private boolean isLoadMore;
    /**
     * These four filter values are sent with every request, and clearData resets each of them to
     * an empty string.
     */
    private String projectId;
    private String departmentId;
    private String sDate;// 开始时间
    private String eDate;// 结束时间


    @Override
    protected void initView() {
        mPresenter = new NoticeListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_home_notice_all);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        noticeAdapter = new NoticeAdapter(R.layout.item_notice);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(noticeAdapter);
        noticeAdapter.setEmptyView(R.layout.layout_empty_view);

        // 获取所有组织架构
        mPresenter.getOrganizationData();

        // The first load asks for page 1 with all filters empty; isLoadMore is still false, so the
        // result replaces the adapter data.
        curPage = 1;
        initListener();
        clearData();
        getData();
    }

    private void initListener() {
        //关闭自动加载更多
        mSrlayout.setEnableAutoLoadMore(false);
        // Load-more runs only on an explicit pull because auto load is off above. Refresh drops
        // all filters but keeps the search text, since getData reads the search box each time.
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                curPage++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                curPage = 1;
                clearData();
                getData();
            }
        });


        noticeAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", noticeAdapter.getItem(i).getId());
            readyGo(NoticeDetailActivity.class, bundle);
        });
        // Searching also drops the project, department and date filters, so a search uses the
        // typed text alone.
        mEtSearch.setSearchBtnClickListener(view -> {
            clearData();
            isLoadMore = false;
            curPage = 1;
            getData();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noticelist;
    }

    @Override
    public void showLoading() {
        // Same single reused progress dialog: if it already exists it is dismissed and shown
        // again.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

        // Both the refresh and load-more indicators are stopped, whichever gesture started the
        // request, so hideLoading also ends the pull animation.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }


    @Override
    public void onSuccess(BaseNoticeBean data) {
        List<NoticeBean> approvalList = data.getApprovalList();
        // On load-more a null page becomes an empty list, so addData appends nothing; on refresh
        // or first load the list, even if null, replaces the data.
        if (isLoadMore) {
            if (approvalList == null) {
                approvalList = new ArrayList<>();
            }
            noticeAdapter.addData(approvalList);
        } else {
            noticeAdapter.setNewData(approvalList);
        }

        // Ten items count as a full page: a page of 10 keeps load-more enabled, while a page of 7
        // or a null list shows the no-more-data state.
        if (approvalList != null && approvalList.size() >= 10) {
            mSrlayout.resetNoMoreData();
        } else {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onFunction2Click() {
        // Opening the filter dialog clears project, department and dates immediately, before any
        // choice is made. A new NoticeDialog is built each time and filled with the presenter's
        // organization data.
        clearData();
        noticeDialog = new NoticeDialog(this);
        noticeDialog.setData(mPresenter.getOrganization());
        noticeDialog.setOnClickSearchListener(new NoticeDialog.OnClickSearchListener() {
            @Override
            public void onClickSearch(String departmentName, String sDate, String eDate) {
                // The dialog's department value is stored in departmentId, with null mapped to an
                // empty string; filtering then restarts at page 1 and replaces the list.
                NoticeListActivity.this.departmentId = TextUtils.isEmpty(departmentName) ? "" : departmentName;
                NoticeListActivity.this.sDate = sDate;
                NoticeListActivity.this.eDate = eDate;
                isLoadMore = false;
                curPage = 1;
                getData();
            }

            @Override
            public void onClickToProject() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("from", true);
                // 4356 is the request code that onActivityResult matches, and the boolean "from"
                // extra is passed to ProjectActivity.
                readyGoForResult(ProjectActivity.class, 4356, bundle);
            }
        });
    }


    @Override
    public void onOrganizationResult(List<ContactBean> data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 4356 with data updates projectId. The name is shown in the
        // dialog only while it is open, and the list is not reloaded until the dialog's search is
        // clicked.
        if (resultCode == RESULT_OK && requestCode == 4356) {
            if (data != null) {
                projectId = data.getStringExtra("project_id");
                String projectName = data.getStringExtra("project_name");
                if (noticeDialog != null && noticeDialog.isShowing()) {
                    noticeDialog.setProjectName(projectName);
                }
            }
        }
    }

    private void getData() {
        // The search text is read at call time, so each page request uses the box's current
        // content.
        mPresenter.getNotice(curPage, mEtSearch.getSearchEtContent(), projectId, departmentId, sDate, eDate);
    }

    //清空数据
    private void clearData() {
        projectId = "";
        departmentId = "";
        sDate = "";
        eDate = "";
    }


    @OnClick(R.id.img_add)
    public void onViewClicked() {
        // The menu entry is built here with H5WebViewActivity as its class name and
        // "officeAppAdapter" as its last argument.
        MenuBean menuBean = new MenuBean(getString(R.string.menu_qygg),
                R.drawable.ic_menu_qygg,
                H5WebViewActivity.class.getName(),
                "officeAppAdapter");
        try {
            Bundle bundle = new Bundle();
            bundle.putParcelable("menu_bean", menuBean);
            // When JumpProjectUtil says this menu name needs a project, ChooseProjectActivity
            // opens first with the same menu_bean bundle; otherwise the class named in the bean is
            // loaded by name. If that lookup throws, the catch prints the trace and nothing opens.
            Class<?> targetClass = JumpProjectUtil.getInstance(getApplicationContext()).checkNeedJumpProject(menuBean.getName())
                    ? ChooseProjectActivity.class : Class.forName(menuBean.getClassName());
            readyGo(targetClass, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
