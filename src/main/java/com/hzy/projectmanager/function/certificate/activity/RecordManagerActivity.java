/*
 * Lists certificate records in two tabs, person and company, each with its own RecyclerView,
 * SmartRefreshLayout, adapter and page counter, and lets the user search, filter, void a record or
 * open its detail screen. Every fetch goes through getData, which reads the active tab, that tab's
 * page and the filter fields and hands them to the presenter; replies come back through onSuccess,
 * onDelSuccess or onError. The isPerLoadMore and isComLoadMore flags decide whether a reply is
 * appended or replaces the list, so they are set before getData and cleared once the reply is
 * handled. Most reloads call clearData first, so a dialog filter lasts for that request and its
 * load-more pages only.
 */
package com.hzy.projectmanager.function.certificate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.adapter.RecordManagerAdapter;
import com.hzy.projectmanager.function.certificate.bean.RecordManagerBean;
import com.hzy.projectmanager.function.certificate.contract.RecordManagerContract;
import com.hzy.projectmanager.function.certificate.presenter.RecordManagerPresenter;
import com.hzy.projectmanager.function.certificate.view.RecordManagerFilterDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class RecordManagerActivity extends BaseMvpActivity<RecordManagerPresenter> implements RecordManagerContract.View {

    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.view_person)
    View viewPerson;
    @BindView(R.id.view_company)
    View viewCompany;
    @BindView(R.id.et_search)
    SearchEditText etSearch;
    @BindView(R.id.rcv_person)
    RecyclerView rcvPerson;
    @BindView(R.id.srl_person)
    SmartRefreshLayout srlPerson;
    @BindView(R.id.rcv_company)
    RecyclerView rcvCompany;
    @BindView(R.id.srl_company)
    SmartRefreshLayout srlCompany;

    //filter
    private String cName;
    private String cType;
    private String cFrom;
    private String cMajor;

    /**
     * Which tab is shown, and so which list getData fetches and which page counter it reads.
     */
    private boolean tabIsPerson;
    /**
     * Remembers which list the pending void request targets, because onDelSuccess only receives a
     * position.
     */
    private boolean delIsPerson;
    /**
     * Stays true until the company tab is opened for the first time, which triggers that tab's
     * first load.
     */
    private boolean isFirst;

    /**
     * One-based page counters, one per tab; the page size of 10 is used both in getData and in
     * onSuccess.
     */
    private int curPersonPage;
    private int curCompanyPage;
    private RecordManagerAdapter userAdapter;
    private RecordManagerAdapter companyAdapter;
    private SweetAlertDialog alertDialog;
    /**
     * True while a load-more request for that tab is in flight, so its reply is appended instead
     * of replacing the list.
     */
    private boolean isPerLoadMore, isComLoadMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recordmanager;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before any getData call, since getData goes
        // through mPresenter.
        mPresenter = new RecordManagerPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.text_record_manager);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);

        // initData must run before the first getData, because it builds the adapters and the
        // refresh layouts that onSuccess and hideLoading use.
        initData();

        clearData();
        showLoading();
        getData();
    }

    @Override
    public void showLoading() {
        // Dismisses any earlier progress dialog first, so alertDialog holds at most one dialog.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // Also stops any refresh or load-more animation on both layouts, so ending a request this
        // way closes whichever gesture started it.
        hideRefresh();
    }

    @Override
    public void onSuccess(boolean isPerson, int count, List<RecordManagerBean> listData) {
        if (isPerson) {
            if (isPerLoadMore) {
                userAdapter.addData(listData);
                isPerLoadMore = false;
            } else {
                userAdapter.setNewData(listData);
            }
            // With a page size of 10, more pages exist only while the list holds at least page ×
            // 10 items: on page 2 with 17 items, 17 < 20 ends paging; with 20 items the footer is
            // reset so another pull is allowed.
            if (listData.size() == 0 || userAdapter.getItemCount() < curPersonPage * 10) {
                srlPerson.finishLoadMoreWithNoMoreData();
            } else {
                srlPerson.resetNoMoreData();
            }
        } else {
            if (isComLoadMore) {
                companyAdapter.addData(listData);
                isComLoadMore = false;
            } else {
                companyAdapter.setNewData(listData);
            }
            if (listData.size() == 0 || companyAdapter.getItemCount() < curCompanyPage * 10) {
                srlCompany.finishLoadMoreWithNoMoreData();
            } else {
                srlCompany.resetNoMoreData();
            }
        }
    }

    @Override
    public void onDelSuccess(int position, String idCard) {
        // An empty idCard means the void succeeded and the row is marked locally with delFlag "1"
        // instead of reloading; a non-empty value is shown as the message.
        if (TextUtils.isEmpty(idCard)) {
            if (delIsPerson) {
                RecordManagerBean bean = userAdapter.getItem(position);
                bean.setDelFlag("1");
                userAdapter.setData(position, bean);
            } else {
                RecordManagerBean bean = companyAdapter.getItem(position);
                bean.setDelFlag("1");
                companyAdapter.setData(position, bean);
            }
            ToastUtils.showShort("作废成功");
        } else {
            ToastUtils.showShort(idCard);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed load-more hands its page back, so the next pull asks for the same page again.
        if (isPerLoadMore && curPersonPage > 1) {
            curPersonPage--;
            isPerLoadMore = false;
        }
        if (isComLoadMore && curCompanyPage > 1) {
            curCompanyPage--;
            isComLoadMore = false;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onFunction2Click() {
        // Filters are reset before the dialog is built; its listener stores the picked values and
        // restarts the active tab at page 1, so the following getData uses them.
        clearData();
        RecordManagerFilterDialog dialog = new RecordManagerFilterDialog(this);
        dialog.setOnClickSearchListener((name, issue, major, isInTime) -> {
            this.cName = name;
            this.cMajor = major;
            this.cType = issue;
            this.cFrom = isInTime;
            if (tabIsPerson) {
                isPerLoadMore = false;
                curPersonPage = 1;
            } else {
                isComLoadMore = false;
                curCompanyPage = 1;
            }
            getData();
        });
    }

    /**
     * Each finish call is guarded, so only a layout that is actually refreshing or loading is told
     * to stop.
     */
    private void hideRefresh() {
        if (srlPerson.isRefreshing()) {
            srlPerson.finishRefresh();
        }
        if (srlPerson.isLoading()) {
            srlPerson.finishLoadMore();
        }
        if (srlCompany.isRefreshing()) {
            srlCompany.finishRefresh();
        }
        if (srlCompany.isLoading()) {
            srlCompany.finishLoadMore();
        }
    }

    /**
     * Builds both adapters, which share the same empty view, wires their tap handlers and sets the
     * starting tab and page state.
     */
    private void initData() {
        userAdapter = new RecordManagerAdapter(R.layout.item_record_person);
        rcvPerson.setLayoutManager(new LinearLayoutManager(this));
        rcvPerson.setAdapter(userAdapter);
        userAdapter.setEmptyView(R.layout.layout_empty_view);

        companyAdapter = new RecordManagerAdapter(R.layout.item_record_company);
        rcvCompany.setLayoutManager(new LinearLayoutManager(this));
        rcvCompany.setAdapter(companyAdapter);
        companyAdapter.setEmptyView(R.layout.layout_empty_view);

        // Tapping tv_del asks for confirmation; on OK it records which list is affected and asks
        // the presenter to void the item by id, passing the position so onDelSuccess can update
        // that row.
        userAdapter.addChildClickViewIds(R.id.tv_del);
        userAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DialogUtils.warningDialog(this, "是否作废此证书？",
                    getString(R.string.dialog_cancel),
                    getString(R.string.dialog_ok),
                    sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        delIsPerson = true;
                        mPresenter.delData(userAdapter.getItem(position).getId(), position);
                    }).show();
        });
        userAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecordManagerBean bean = userAdapter.getItem(position);
            // Opens the detail screen with the row's id, type false for an existing record, and
            // state true unless the record is voided (delFlag "1").
            toDetail(bean.getId(), false, !"1".equals(bean.getDelFlag()));
        });

        companyAdapter.addChildClickViewIds(R.id.tv_del);
        companyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DialogUtils.warningDialog(this, "是否作废此证书？",
                    getString(R.string.dialog_cancel),
                    getString(R.string.dialog_ok),
                    sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        delIsPerson = false;
                        mPresenter.delData(companyAdapter.getItem(position).getId(), position);
                    }).show();
        });
        companyAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecordManagerBean bean = companyAdapter.getItem(position);
            toDetail(bean.getId(), false, !"1".equals(bean.getDelFlag()));
        });

        // The person tab is shown first and both counters start at page 1.
        tabIsPerson = true;
        isFirst = true;
        curPersonPage = 1;
        curCompanyPage = 1;
        setTabView();

        setRefreshListener();
    }

    private void setRefreshListener() {
        // With auto load-more off, the next page loads only on an explicit pull-up.
        srlPerson.setEnableAutoLoadMore(false);
        srlCompany.setEnableAutoLoadMore(false);
        srlPerson.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before getData and the flag makes onSuccess append; onError
                // steps the page back if the request fails.
                curPersonPage++;
                isPerLoadMore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh returns to page 1 and clears the filters, and the reply replaces
                // the list.
                curPersonPage = 1;
                isPerLoadMore = false;
                clearData();
                getData();
            }
        });
        srlCompany.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curCompanyPage++;
                isComLoadMore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curCompanyPage = 1;
                isComLoadMore = false;
                clearData();
                getData();
            }
        });
        // The search button restarts only the active tab; clearData empties the dialog filters, so
        // getData falls back to the search box text.
        etSearch.setSearchBtnClickListener(v -> {
            if (tabIsPerson) {
                curPersonPage = 1;
                isPerLoadMore = false;
            } else {
                curCompanyPage = 1;
                isComLoadMore = false;
            }
            clearData();
            getData();
        });
    }

    @OnClick({R.id.ll_person, R.id.ll_company})
    public void onClickTab(View view) {
        if (view.getId() == R.id.ll_person) {
            tabIsPerson = true;
            setTabView();
        } else if (view.getId() == R.id.ll_company) {
            tabIsPerson = false;
            setTabView();
            // The company list is not loaded in initView, so the first switch to that tab loads it
            // with a progress dialog; later switches only toggle visibility.
            if (isFirst) {
                isFirst = false;
                isComLoadMore = false;
                clearData();
                showLoading();
                getData();
            }
        }
    }

    public void onClickAdd(View view) {
        // An empty id with type true opens the detail screen for a new record.
        toDetail("", true, true);
    }

    private void setTabView() {
        tvPerson.setSelected(tabIsPerson);
        tvCompany.setSelected(!tabIsPerson);
        viewPerson.setSelected(tabIsPerson);
        viewCompany.setSelected(!tabIsPerson);
        // Only the active tab's refresh layout stays visible; the other is GONE.
        srlPerson.setVisibility(tabIsPerson ? View.VISIBLE : View.GONE);
        srlCompany.setVisibility(tabIsPerson ? View.GONE : View.VISIBLE);
    }

    private void toDetail(String id, boolean type, boolean state) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("type", type);
        bundle.putBoolean("state", state);
        // from tells the detail screen which tab the record belongs to.
        bundle.putBoolean("from", tabIsPerson);
        // The request code must match the one checked in onActivityResult, or the list won't
        // reload when the screen returns.
        readyGoForResult(AddRecordActivity.class, 0x1101, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the detail screen reloads the active tab from page 1; any other
        // result leaves both lists as they are.
        if (requestCode == 0x1101 && resultCode == RESULT_OK) {
            if (tabIsPerson) {
                curPersonPage = 1;
                isPerLoadMore = false;
            } else {
                curCompanyPage = 1;
                isComLoadMore = false;
            }
            clearData();
            getData();
        }
    }

    private void getData() {
        // A name set in the filter dialog takes precedence over the search box; once clearData
        // empties cName, the search text is used.
        String name = TextUtils.isEmpty(cName) ? etSearch.getSearchEtContent() : cName;
        int curPage = tabIsPerson ? curPersonPage : curCompanyPage;
        // The page size of 10 here must match the 10 used in onSuccess to detect the last page.
        mPresenter.getRecordData(tabIsPerson, curPage, 10, name, cType, cFrom, cMajor);
    }

    private void clearData() {
        // All four filters are reset to empty strings, not null.
        cName = "";
        cMajor = "";
        cType = "";//发证机构
        cFrom = "";//是否有效期内
    }
}
