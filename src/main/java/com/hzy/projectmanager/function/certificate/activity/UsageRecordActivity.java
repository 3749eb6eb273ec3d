/*
 * Shows a two-tab screen of certificate usage records, with one paged list for persons and one for
 * companies, each inside its own pull-to-refresh layout. The tabIsPerson flag picks the tab that
 * getData asks the presenter to load; each tab keeps its own page counter and load-more flag. The
 * presenter calls back with onSuccess, onBackSuccess or onError. Search, the filter dialog,
 * refresh and a finished detail screen reset the active tab to page 1 before fetching again. Rows
 * open a detail screen, and a row button opens a bottom dialog that records a return time.
 */
package com.hzy.projectmanager.function.certificate.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.adapter.UsageRecordAdapter;
import com.hzy.projectmanager.function.certificate.bean.UsageRecordBean;
import com.hzy.projectmanager.function.certificate.contract.UsageRecordContract;
import com.hzy.projectmanager.function.certificate.presenter.UsageRecordPresenter;
import com.hzy.projectmanager.function.certificate.view.UsageRecordFilterDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * describe：证书使用记录 个人、企业
 */

public class UsageRecordActivity extends BaseMvpActivity<UsageRecordPresenter> implements UsageRecordContract.View {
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

    /**
     * Time text view of the most recently opened return dialog; showDatePicker writes the picked
     * time into it and does nothing while it is null.
     */
    private TextView tvDate;

    /**
     * Page numbers start at 1 and are sent to the presenter as is, with a fixed page size of 10.
     */
    private int curPersonPage;
    private int curCompanyPage;
    /**
     * True only while a load-more request is in flight, so onSuccess appends instead of replacing
     * and onError knows which page to hand back.
     */
    private boolean isPerLoadMore;
    private boolean isComLoadMore;
    /**
     * Filter values from the filter dialog; getData sends the empty string when no filter is set,
     * and cName overrides the search box text when it is non-empty.
     */
    private String cName, cType, cDate;
    /**
     * True until the company tab is first opened, which triggers that tab's first load.
     */
    private boolean isFirst;

    private UsageRecordAdapter userAdapter, companyAdapter;
    private boolean tabIsPerson;
    /**
     * Tab active when a return was confirmed, so onBackSuccess updates that list even if the user
     * switched tabs in between.
     */
    private boolean backIsPerson;
    private SweetAlertDialog alertDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_usagerecord;
    }

    @Override
    protected void initView() {
        // The presenter is attached before initData and getData run, because getData calls it
        // straight away.
        mPresenter = new UsageRecordPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.text_use_record));
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);

        // Only the person tab is fetched here, since tabIsPerson is true after initData; the
        // company tab loads when first opened.
        initData();
        clearData();
        showLoading();
        getData();

    }

    @Override
    public void showLoading() {
        // Dismissing any open dialog first keeps at most one progress dialog on screen.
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
        // Also ends any refresh or load-more animation on both lists, whichever tab made the
        // request.
        hideRefresh();
    }

    @Override
    public void onSuccess(boolean type, int no, List<UsageRecordBean> records) {
        if (type) {
//            个人
            if (isPerLoadMore) {
                userAdapter.addData(records);
                isPerLoadMore = false;
            } else {
                userAdapter.setNewData(records);
            }

            // A short page ends paging: on page 3 with 25 rows in the adapter, 25 < 3 * 10, so
            // load-more is switched off until a reset calls setNoMoreData(false).
            if (records.size() == 0 || userAdapter.getItemCount() < curPersonPage * 10) {
                srlPerson.finishLoadMoreWithNoMoreData();
            }
        } else {
//            企业
            if (isComLoadMore) {
                companyAdapter.addData(records);
                isComLoadMore = false;
            } else {
                companyAdapter.setNewData(records);
            }

            if (records.size() == 0 || companyAdapter.getItemCount() < curCompanyPage * 10) {
                srlCompany.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onBackSuccess(int no, String msg) {
        if (TextUtils.isEmpty(msg)) {
            if (backIsPerson) {
                // no is the adapter position captured when the dialog opened. The row is marked
                // "exit" in place rather than reloaded, and the list is chosen by the tab active
                // when the return was confirmed.
                UsageRecordBean record = userAdapter.getItem(no);
                record.setSfReturn("exit");
                userAdapter.setData(no, record);

            } else {
                UsageRecordBean record = companyAdapter.getItem(no);
                record.setSfReturn("exit");
                companyAdapter.setData(no, record);

            }
            ToastUtils.showShort("归还成功");
        } else {
            ToastUtils.showShort(msg);
        }

    }

    @Override
    public void onError(Throwable e) {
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
        // Filter values are cleared before the dialog opens, so each search uses only what the
        // user enters in this dialog.
        clearData();
        new UsageRecordFilterDialog(this).setOnClickSearchListener((name, type, date) -> {
            cName = name;
            cType = type;
            cDate = date;
            // Only the visible tab is reset to page 1 and has load-more turned back on.
            if(tabIsPerson) {
                isPerLoadMore = false;
                curPersonPage = 1;
                srlPerson.setNoMoreData(false);
            }else {
                isComLoadMore = false;
                curCompanyPage = 1;
                srlCompany.setNoMoreData(false);
            }
            getData();

        });
    }

    /**
     * Opens a bottom dialog to confirm a return for the record with this id; no is the adapter
     * position, passed through the presenter to onBackSuccess.
     */
    private void showBackDialog(String id, int no) {
        View view = View.inflate(this, R.layout.dialog_sure_back, null);
        Dialog dialog = new Dialog(this, R.style.BottomDialogTheme);
        dialog.setContentView(view);
        dialog.show();

        ImageView imgStartDate = view.findViewById(R.id.img_start_date);
        tvDate = view.findViewById(R.id.tv_exit_date);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        // The return time defaults to the current moment and can be replaced through the date and
        // time pickers.
        tvDate.setText(TimeUtils.date2String(new Date(System.currentTimeMillis()), Constants.Date.DEFAULT_FORMAT_ALL));

        imgStartDate.setOnClickListener(v -> showDatePicker());

        tvCancel.setOnClickListener(v -> dialog.dismiss());

        tvOk.setOnClickListener(v -> {
            dialog.dismiss();
            // The tab is captured at confirm time, not when the dialog opened.
            backIsPerson = tabIsPerson;
            mPresenter.setSureBack(id, tvDate.getText().toString(), no);
        });

    }

    /**
     * Lets the user pick a date and then a time, writing the result as year-month-day
     * hour:minute:00 into tvDate.
     */
    private void showDatePicker() {
        if (tvDate == null) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        // Moves the calendar to today at 00:00:00, so the time picker opens at 00:00.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (datePickerDialog1, year, month, dayOfMonth) ->
                new TimePickerDialog(this, (timePickerDialog, hourOfDay, minute) -> {
                    // The date picker gives zero-based months, so month 2 becomes "03"; values
                    // under 10 get a leading zero, so minute 5 becomes "05".
                    String smonth1 = month + 1 < 10 ? "0" + (month + 1) : (month + 1) + "";
                    String sday = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                    String shour = hourOfDay < 10 ? "0" + hourOfDay : hourOfDay + "";
                    String sminute = minute < 10 ? "0" + minute : minute + "";
                    tvDate.setText(String.format("%d-%s-%s %s:%s:00", year, smonth1, sday, shour, sminute));
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        DatePicker datePicker = datePickerDialog.getDatePicker();
        Date maxDate = calendar.getTime();  //当前日期
        // Midnight today plus one day minus one second is 23:59:59 today, so no future day can be
        // picked.
        long time = maxDate.getTime() + 24 * 60 * 60 * 1000 - 1000;
        datePicker.setMaxDate(time);

        datePickerDialog.show();
    }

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
     * Sets up both lists and their click handlers, then selects the person tab with both page
     * counters at 1.
     */
    private void initData() {
        userAdapter = new UsageRecordAdapter(R.layout.item_record_usage);
        rcvPerson.setLayoutManager(new LinearLayoutManager(this));
        rcvPerson.setAdapter(userAdapter);
        userAdapter.setEmptyView(R.layout.layout_empty_view);

        companyAdapter = new UsageRecordAdapter(R.layout.item_record_usage);
        rcvCompany.setLayoutManager(new LinearLayoutManager(this));
        rcvCompany.setAdapter(companyAdapter);
        companyAdapter.setEmptyView(R.layout.layout_empty_view);

        userAdapter.addChildClickViewIds(R.id.tv_sure_back);
        // The row's adapter position is passed on so the row can be updated in place once the
        // return succeeds.
        userAdapter.setOnItemChildClickListener((adapter, view, position) -> showBackDialog(userAdapter.getItem(position).getId(), position));
        userAdapter.setOnItemClickListener((adapter, view, position) -> toDetail(userAdapter.getItem(position).getId(), false));

        companyAdapter.addChildClickViewIds(R.id.tv_sure_back);
        companyAdapter.setOnItemChildClickListener((adapter, view, position) -> showBackDialog(companyAdapter.getItem(position).getId(), position));
        companyAdapter.setOnItemClickListener((adapter, view, position) -> toDetail(companyAdapter.getItem(position).getId(), false));

        tabIsPerson = true;
        isFirst = true;
        curPersonPage = 1;
        curCompanyPage = 1;
        setTabView();
        setRefreshListener();


    }

    private void setRefreshListener() {
        // Automatic load-more is turned off, so the next page loads only on an explicit pull-up.
        srlPerson.setEnableAutoLoadMore(false);
        srlCompany.setEnableAutoLoadMore(false);

        srlPerson.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves up before the request; onError moves it back if the request
                // fails.
                curPersonPage++;
                isPerLoadMore = true;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                curPersonPage = 1;
                isPerLoadMore = false;
                // A pull-to-refresh also drops any filter from the filter dialog, leaving only the
                // search box text.
                clearData();
                getData();
            }
        });

        srlCompany.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                curCompanyPage++;
                isComLoadMore = true;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                curCompanyPage = 1;
                isComLoadMore = false;
                clearData();
                getData();
            }
        });

        // A search starts the active tab again at page 1 and drops any filter values, so the
        // search box text is used.
        etSearch.setSearchBtnClickListener(v -> {
            if (tabIsPerson) {
                curPersonPage = 1;
                isPerLoadMore = false;
                srlPerson.setNoMoreData(false);
            } else {
                curCompanyPage = 1;
                isComLoadMore = false;
                srlCompany.setNoMoreData(false);
            }
            clearData();
            getData();
        });

    }

    @OnClick({R.id.ll_person,R.id.ll_company})
    public void onClickTab(View view) {
        if (view.getId() == R.id.ll_person) {
            tabIsPerson = true;
            setTabView();
        } else if (view.getId() == R.id.ll_company) {
            tabIsPerson = false;
            setTabView();
            // The company list is fetched only the first time its tab is opened; later switches
            // keep what is already loaded.
            if (isFirst) {
                isFirst = false;
                isComLoadMore = false;
                clearData();
                showLoading();
                getData();
            }
        }

    }

    /**
     * Opens the detail screen in add mode with an empty id.
     */
    public void onClickAdd(View view) {
        toDetail("", true);
    }

    /**
     * Selection state and list visibility both follow tabIsPerson, so exactly one refresh layout
     * is visible.
     */
    private void setTabView() {
        tvPerson.setSelected(tabIsPerson);
        tvCompany.setSelected(!tabIsPerson);
        viewPerson.setSelected(tabIsPerson);
        viewCompany.setSelected(!tabIsPerson);
        srlPerson.setVisibility(tabIsPerson ? View.VISIBLE : View.GONE);
        srlCompany.setVisibility(tabIsPerson ? View.GONE : View.VISIBLE);
    }

    /**
     * The detail screen gets the record id, whether it is adding, and whether it came from the
     * person tab; 4353 is the request code that onActivityResult checks.
     */
    private void toDetail(String id, boolean isAdd) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("type", isAdd);
        bundle.putBoolean("from", tabIsPerson);
        readyGoForResult(AddUsageRecordActivity.class, 4353, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the detail screen reloads, and then only the active tab,
        // from page 1.
        if (requestCode == 4353 && resultCode == RESULT_OK) {
            if (tabIsPerson) {
                curPersonPage = 1;
                isPerLoadMore = false;
                srlPerson.setNoMoreData(false);
            } else {
                curCompanyPage = 1;
                isComLoadMore = false;
                srlCompany.setNoMoreData(false);
            }
            clearData();
            getData();
        }
    }

    /**
     * Fetches one page for the active tab with page size 10 and the current search and filter
     * values.
     */
    private void getData() {
        String search = TextUtils.isEmpty(cName) ? etSearch.getSearchEtContent() : cName;
        int page = tabIsPerson ? curPersonPage : curCompanyPage;
        mPresenter.getUsageData(tabIsPerson, page, 10, search, cType, cDate);
    }

    private void clearData() {
        cName = "";
        cType = "";
        cDate = "";
    }
}
