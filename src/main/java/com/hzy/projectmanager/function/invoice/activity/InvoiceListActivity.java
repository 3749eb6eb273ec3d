/*
 * Shows a paged list of invoice records of one type (the "stype" extra), optionally for one
 * contract, with search, filter, sort, add, delete, withdraw and approve actions. Every query goes
 * through mPresenter.getInvoiceList, which answers through onSuccess, onError or
 * onNoListSuccessful. The activity keeps the current page in mPageNumber, the last query in mQuery
 * and a reset flag in mFliag, so load-more can repeat the same query for the next page. Fresh
 * queries from onResume, search, filter, sort and the action callbacks all go back to page 1,
 * whose result replaces the list, while later pages are appended. initView must read the intent
 * extras before it builds the adapter, because the adapter needs the type and the look status.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.invoice.adapter.InvoiceListAdapter;
import com.hzy.projectmanager.function.invoice.bean.InvoiceLIstBean;
import com.hzy.projectmanager.function.invoice.contract.InvoiceLIstContract;
import com.hzy.projectmanager.function.invoice.presenter.InvoiceLIstPresenter;
import com.hzy.projectmanager.function.invoice.utils.BaseDialogchooseDownChoose;
import com.hzy.projectmanager.function.plan.utils.BaseDialogchooseDown;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Implements the contract's View callbacks; the presenter is created and attached in initView,
 * before any query is sent.
 */
public class InvoiceListActivity extends BaseMvpActivity<InvoiceLIstPresenter> implements InvoiceLIstContract.View {
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    @BindView(R.id.rv_invoice)
    RecyclerView mRvInvoice;
    @BindView(R.id.rl_back_btn)
    ImageView mRlBackBtn;
    @BindView(R.id.rl_title_tv)
    TextView mRlTitleTv;
    @BindView(R.id.rl_function_btn)
    ImageView mRlFunctionBtn;
    @BindView(R.id.rl_function2_btn)
    ImageView mRlFunction2Btn;
    @BindView(R.id.multiple_actions)
    ImageButton mMultipleActions;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    /**
     * Created in initAdapterDetail with no data; every result reaches it through setNewData, and
     * its load-more module drives paging.
     */
    private InvoiceListAdapter mAdapter;
    /**
     * Rows requested per page; onSuccess compares the size of each page against it to decide
     * whether more pages may exist.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Rows currently shown; page 1 replaces it with the result list and later pages are appended
     * to it, and the item handlers index it by adapter position.
     */
    private List<InvoiceLIstBean.ResultsBean> mList;
    /**
     * Progress dialog shared by initTittle, showLoading and the success callbacks; it is created
     * on first use and reused afterwards.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Last page requested; loadMore increments it before sending, fresh queries set it to 1, and
     * onError steps it back when a load-more request fails.
     */
    int mPageNumber = 1;
    /**
     * Filter type code; it is cleared when the filter dialog opens and set to "1", "2" or "3" on
     * confirm from the chosen picker label.
     */
    String mProjectType;
    //查询的项目ID
    String mProjectId;
    //类型
    String mStypes;
    //是否是查看,传之前的状态
    private String mLookStatus;
    //合同id
    String mCid;
    //账单开始结束日期
    Calendar mCalendar;
    //筛选的项目名称
    TextView tvProject;
    /**
     * "2" marks a search or filter query, for which an empty result clears the list, and onSuccess
     * then resets it to "1"; other queries send "1", and for those an empty result leaves the rows
     * as they are.
     */
    String mFliag = "1";
    //当前查询条件:开始日期、结束日期、项目、类型、排序、搜索
    private String[] mQuery = {"", "", "", "", "", ""};
    //选中审批的id
    private String mId;
    //选中审批的添加方式
    private String mAddMethod;

    /**
     * Starts the list for the given type without a contract or look status, so mCid and
     * mLookStatus stay null and the list opens in editable mode.
     */
    public static void launcherActivity(Activity activity, String stype) {
        Intent it = new Intent(activity, InvoiceListActivity.class);
        it.putExtra("stype", stype);
        activity.startActivity(it);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoicelist;
    }

    @Override
    protected void initView() {
        // Created before initTittle because the search listener set up there calls the presenter.
        mPresenter = new InvoiceLIstPresenter();
        mPresenter.attachView(this);
        // Runs first because it fills mStypes and mLookStatus from the intent, and
        // initAdapterDetail passes both to the adapter.
        initTittle();
        initAdapterDetail();
        initClicks();
        // Child click ids are registered so that taps on the approve, withdraw and delete views
        // reach the listener set in initAdapter.
        mAdapter.addChildClickViewIds(R.id.tv_click);
        mAdapter.addChildClickViewIds(R.id.tv_delete);
        mAdapter.addChildClickViewIds(R.id.iv_clear);
        initAdapter();
        initLoadMore();
    }

    private void initAdapterDetail() {
        mList = new ArrayList<>();
        // Starts with null data and gets rows only from onSuccess; mStypes and mLookStatus must
        // already be read from the intent at this point.
        mAdapter = new InvoiceListAdapter(R.layout.item_invoice_list, null, mStypes, mLookStatus);
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvInvoice.setLayoutManager(manager);
        mRvInvoice.setAdapter(mAdapter);
        // Shown while the adapter holds no rows, for example after onSuccess or onNoListSuccessful
        // clears it.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void initLoadMore() {
        // 滚动到最后一行自动加载更多
        // 第一步 获取加载更多模块
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        if (loadMoreModule != null) {
            // 第二步 上拉加载更多  设置加载更多监听器
            loadMoreModule.setOnLoadMoreListener(() -> loadMore());
            // 第三步 开启自动加载更多
            loadMoreModule.setAutoLoadMore(true);
            // 最后一页的数据不满一页的情况下是否调用加载更多监听器
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);


        }

    }

    private void loadMore() {
        //是否是分页
        mFliag = "1";
        // Repeats the last query kept in mQuery with the next page; for example, after page 2 the
        // pre-increment sends "3", and onSuccess appends the result because the page is no longer
        // 1.
        mPresenter.getInvoiceList(mStypes, mQuery[0], mQuery[1], mQuery[2], mQuery[3], mQuery[4], mQuery[5], String.valueOf(++mPageNumber),
                String.valueOf(PAGE_SIZE), mCid);
    }

    /**
     * Shows the progress dialog for the first load, which onResume starts, and reads the type,
     * contract id and look status from the intent.
     */
    private void initTittle() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(InvoiceListActivity.this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mCid = getIntent().getStringExtra("contractId");
        mStypes = getIntent().getStringExtra("stype");
        mLookStatus = getIntent().getStringExtra("position");
        // Types "1" and "2" select the two titles; any other value leaves the title from the
        // layout.
        if ("1".equals(mStypes)) {
            mRlTitleTv.setText(getString(R.string.input_invoice_management));
        } else if ("2".equals(mStypes)) {
            mRlTitleTv.setText(getString(R.string.input_destruction_management));
        }
        // A non-empty "position" extra opens the list read-only: the add button and both title
        // buttons are hidden, and item taps do not pass the showBtn flag.
        if (!TextUtils.isEmpty(mLookStatus)) {
            mMultipleActions.setVisibility(View.GONE);
            mRlFunctionBtn.setVisibility(View.GONE);
            //筛选
            mRlFunctionBtn.setImageResource(R.drawable.ic_filter_white);
            mRlFunction2Btn.setVisibility(View.GONE);
            //排序
            mRlFunction2Btn.setImageResource(R.drawable.ic_paixun);
        } else {
            mRlFunctionBtn.setVisibility(View.VISIBLE);
            mRlFunctionBtn.setImageResource(R.drawable.ic_filter_white);
            mRlFunction2Btn.setVisibility(View.VISIBLE);

            mRlFunction2Btn.setImageResource(R.drawable.ic_paixun);
        }
        mRlBackBtn.setVisibility(View.VISIBLE);
        mRlBackBtn.setOnClickListener(v -> finish());
        //账单开始结束日期
        mCalendar = Calendar.getInstance();
        // Search ignores filter and sort: the query keeps only the search text in slot 5, so
        // load-more uses the same text for later pages.
        mSetSearch.setSearchBtnClickListener(v -> {
            mFliag = "2";
            // Search starts again from page 1, so its results replace the rows in mList.
            mPageNumber = 1;
            mQuery = new String[]{"", "", "", "", "", mSetSearch.getSearchEtContent()};
            mPresenter.getInvoiceList(mStypes, "", "", "", "", "", mSetSearch.getSearchEtContent(), String.valueOf(mPageNumber),
                    String.valueOf(PAGE_SIZE), mCid);
        });
    }

    /**
     * Each child action asks for confirmation and then calls the presenter with the row at the
     * tapped position; the list reloads from the matching success callback.
     */
    private void initAdapter() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_clear) {
                // When BaseClick.isFastClick returns true, the tap is dropped before any dialog
                // opens; the confirm handler makes a second check with BaseClickApp.
                if (BaseClick.isFastClick()) {
                    return;
                }
                InputMethodUtil.hide(this);

                DialogUtils.warningDialog(this, getString(R.string.txt_del_sure), getString(R.string.btn_cancel),
                        getString(R.string.btn_confirm), dialog -> {
                            dialog.dismiss();
                            if (BaseClickApp.isFastClick()) {
                                return;
                            }
                            // Deletes by row id; onDeleteSuccess reloads page 1 when the reply is
                            // non-empty.
                            mPresenter.delete(mList.get(position).getId());

                        }).show();
            } else if (view.getId() == R.id.tv_click) {
                if (BaseClick.isFastClick()) {
                    return;
                }
                InputMethodUtil.hide(this);
                DialogUtils.warningDialog(this, getString(R.string.txt_are_you_audio), getString(R.string.btn_cancel),
                        getString(R.string.btn_confirm), dialog -> {
                            dialog.dismiss();
                            // Saved before the click check so that onAudioSuccess can resend the
                            // approval for this row with the approver the user picks.
                            mId = mList.get(position).getId();
                            mAddMethod = mList.get(position).getAddMethod();
                            if (BaseClickApp.isFastClick()) {
                                return;
                            }

                            // Sent with a null list first; the add method is read from the adapter
                            // data, which onSuccess sets from mList.
                            mPresenter.approval(mList.get(position).getId(), mStypes, null, mAdapter.getData().get(position).getAddMethod());
                        }).show();
            } else if (view.getId() == R.id.tv_delete) {
                if (BaseClick.isFastClick()) {
                    return;
                }
                InputMethodUtil.hide(this);
                DialogUtils.warningDialog(this, getString(R.string.txt_are_you_chehui), getString(R.string.btn_cancel),
                        getString(R.string.btn_confirm), dialog -> {
                            dialog.dismiss();
                            if (BaseClickApp.isFastClick()) {
                                return;
                            }

                            // Withdraws by the row's process instance id, not its record id;
                            // oncancelActSuccess reloads page 1 when the reply is non-empty.
                            mPresenter.cancelAct(mList.get(position).getProcessInstanceId());
                        }).show();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        //选择或者新增回来刷新
        mPageNumber = 1;
        mQuery = new String[]{"", "", "", "", "", ""};
        mFliag = "1";
        mPresenter.getInvoiceList(mStypes, "", "", "", "", "", "", String.valueOf(mPageNumber),
                String.valueOf(PAGE_SIZE), mCid);
    }

    /**
     * 点击事件
     */
    private void initClicks() {
        // Opens the filter dialog; the dialog subclass looks up its own views by id and writes the
        // chosen values into the activity fields, and confirm then sends the query.
        mRlFunctionBtn.setOnClickListener(v -> {
            mProjectType = "";
            BaseDialogchooseDownChoose Dialog = new BaseDialogchooseDownChoose(this) {
                private TextView tvStyle;

                @Override
                public void btnStypeSelect() {
                    InputMethodUtil.hide(InvoiceListActivity.this);
                    // Picker labels are in the same order as the codes 1, 2 and 3 that
                    // btnConfirmsTake assigns.
                    String[] items = {"增值税专用发票", "增值税普通发票", "其他发票"};
                    tvStyle = this.findViewById(R.id.tv_type_choose);
                    BaseCompareUtil.showDilogPickers(getString(R.string.sorting), InvoiceListActivity.this, items, tvStyle::setText);
                    mProjectType = tvStyle.getText().toString();
                }

                @Override
                public void btnStartTake() {
                    InputMethodUtil.hide(InvoiceListActivity.this);
                    TextView tvTime = this.findViewById(R.id.tv_start_time_choose);
                    // Both date pickers share mCalendar and each is given its own text view, which
                    // btnConfirmsTake reads as the start or end bound.
                    BaseCompareUtil.showDatePickers(mCalendar, InvoiceListActivity.this, tvTime);
                }

                @Override
                public void btnEndTake() {
                    InputMethodUtil.hide(InvoiceListActivity.this);
                    TextView tvEndTime = this.findViewById(R.id.tv_end_time_choose);
                    BaseCompareUtil.showDatePickers(mCalendar, InvoiceListActivity.this, tvEndTime);
                }

                @Override
                public void btnProjectTake() {
                    InputMethodUtil.hide(InvoiceListActivity.this);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("from", true);
                    bundle.putString("project_id_zero", "0");
                    // Request code 100 is matched in onActivityResult, which puts the returned
                    // project id in mProjectId and the name in tvProject; tvProject is assigned
                    // right after this call, before any result can arrive.
                    readyGoForResult(ProjectActivity.class, 100, bundle);
                    tvProject = this.findViewById(R.id.tv_project_name_choose);

                }

                @Override
                public void btnConfirmsTake() {
                    TextView tvTime = this.findViewById(R.id.tv_start_time_choose);
                    TextView tvEndTime = this.findViewById(R.id.tv_end_time_choose);
                    tvStyle = this.findViewById(R.id.tv_type_choose);
                    // Maps the label back to its code; text that matches none of the three labels
                    // leaves mProjectType unchanged.
                    if (!TextUtils.isEmpty(tvStyle.getText().toString())) {
                        if ("增值税专用发票".equals(tvStyle.getText().toString())) {
                            mProjectType = "1";
                        } else if ("增值税普通发票".equals(tvStyle.getText().toString())) {
                            mProjectType = "2";
                        } else if ("其他发票".equals(tvStyle.getText().toString())) {
                            mProjectType = "3";
                        }
                    }
                    // The two branches differ only in the project slot: the picked project id, or
                    // an empty string when no project was picked or the filter was reset.
                    if (!TextUtils.isEmpty(mProjectId)) {
                        mFliag = "2";
                        mPageNumber = 1;
                        mQuery = new String[]{tvTime.getText().toString(), tvEndTime.getText().toString(), mProjectId, mProjectType, "", ""};
                        mPresenter.getInvoiceList(mStypes, tvTime.getText().toString(), tvEndTime.getText().toString(), mProjectId, mProjectType, "", "", String.valueOf(mPageNumber),
                                String.valueOf(PAGE_SIZE), mCid);
                    } else {
                        mFliag = "2";
                        mPageNumber = 1;
                        mQuery = new String[]{tvTime.getText().toString(), tvEndTime.getText().toString(), "", mProjectType, "", ""};
                        mPresenter.getInvoiceList(mStypes, tvTime.getText().toString(), tvEndTime.getText().toString(), "", mProjectType, "", "", String.valueOf(mPageNumber),
                                String.valueOf(PAGE_SIZE), mCid);
                    }


                }

                @Override
                protected void btnCancelsTake() {
                    TextView tvStyle = this.findViewById(R.id.tv_type_choose);
                    TextView tvTime = this.findViewById(R.id.tv_start_time_choose);
                    TextView tvEndTime = this.findViewById(R.id.tv_end_time_choose);
                    TextView tvproject = this.findViewById(R.id.tv_project_name_choose);
                    tvStyle.setHint(getString(R.string.please_choose));
                    tvTime.setHint(getString(R.string.please_choose));
                    tvEndTime.setHint(getString(R.string.please_choose));
                    mProjectId = "";
                    mProjectType = "";

                    tvproject.setHint(getString(R.string.please_choose));
                    mFliag = "2";
                    mPageNumber = 1;
                    mQuery = new String[]{"", "", "", "", "", ""};
                    mPresenter.getInvoiceList(mStypes, "", "", "", "", "", "", String.valueOf(mPageNumber),
                            String.valueOf(PAGE_SIZE), mCid);
                }
            };


            Dialog.show();
        });
        // The add button offers two entries, which open InvoiceAddActivity or
        // InvoicePhotoEditAllActivity with the current type; onResume reloads the list when the
        // user comes back.
        mMultipleActions.setOnClickListener(v -> {
            InputMethodUtil.hide(InvoiceListActivity.this);

            //创建bundle对象
            Bundle bundle = new Bundle();
            bundle.putString("stype", mStypes);

            BaseDialogchooseDown dialog = new BaseDialogchooseDown(InvoiceListActivity.this, "手动添加", "扫描添加") {
                @Override
                public void btnPickByTake() {
                    readyGo(InvoiceAddActivity.class, bundle);
                }

                @Override
                public void btnPickBySelect() {
                    readyGo(InvoicePhotoEditAllActivity.class, bundle);
                }
            };
            dialog.show();

        });
        // Item taps open the detail screens; the second title button opens the sort picker in
        // initSrc.
        initTodetail();
        mRlFunction2Btn.setOnClickListener(v -> initSrc());
    }

    /**
     * 排序
     */
    private void initSrc() {

        // Each choice sends the same query with one sort key in slot 4 and every other condition
        // empty, so sorting drops the filter and the search; for example, the second choice sends
        // "create_date".
        String array[] = {"按项目排序", "按时间排序", "按类型排序"};
        BaseCompareUtil.showDilogPickers("排序类型", this, array, selected -> {
            mPageNumber = 1;
            if ("按项目排序".equals(selected)) {
                // mFliag stays "1" here, so an empty sorted result leaves the current rows in
                // place.
                mFliag = "1";
                mQuery = new String[]{"", "", "", "", "project_name", ""};
                mPresenter.getInvoiceList(mStypes, "", "", "", "", "project_name", "", String.valueOf(mPageNumber),
                        String.valueOf(PAGE_SIZE), mCid);
            } else if ("按时间排序".equals(selected)) {
                mFliag = "1";
                mQuery = new String[]{"", "", "", "", "create_date", ""};
                mPresenter.getInvoiceList(mStypes, "", "", "", "", "create_date", "", String.valueOf(mPageNumber),
                        String.valueOf(PAGE_SIZE), mCid);
            } else if ("按类型排序".equals(selected)) {
                mFliag = "1";
                mQuery = new String[]{"", "", "", "", "invoice_type", ""};
                mPresenter.getInvoiceList(mStypes, "", "", "", "", "invoice_type", "", String.valueOf(mPageNumber),
                        String.valueOf(PAGE_SIZE), mCid);
            }
        });

    }

    /**
     * In editable mode, rows with audit status "-1", "2" or "3" also get showBtn "1"; in either
     * mode, add method "1" opens InvoicePhotoDetailActivity and any other value opens
     * InvoiceDetailActivity.
     */
    private void initTodetail() {
        this.mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (TextUtils.isEmpty(mLookStatus)) {
                Bundle bun = initIntent(position);
                if ("-1".equals(mList.get(position).getAuditStatus()) || "2".equals(mList.get(position).getAuditStatus())
                        || "3".equals(mList.get(position).getAuditStatus())) {
                    bun.putString("showBtn", "1");
                }
                if ("1".equals(mAdapter.getData().get(position).getAddMethod())) {
                    readyGo(InvoicePhotoDetailActivity.class, bun);
                } else {
                    readyGo(InvoiceDetailActivity.class, bun);
                }
            } else {
                Bundle bun = initIntent(position);
                if ("1".equals(mAdapter.getData().get(position).getAddMethod())) {
                    readyGo(InvoicePhotoDetailActivity.class, bun);
                } else {
                    readyGo(InvoiceDetailActivity.class, bun);
                }
            }
        });
    }

    /**
     * Hides the keyboard, then packs the row's type, ids, creation date and status name for the
     * detail screen.
     */
    private Bundle initIntent(int position) {
        InputMethodUtil.hide(InvoiceListActivity.this);

        //创建bundle对象
        Bundle bun = new Bundle();
        bun.putString("stype", mStypes);
        bun.putString("id", mList.get(position).getId());
        bun.putString("contractId", mList.get(position).getContractId());
        bun.putString("processInstanceId", mList.get(position).getProcessInstanceId());
        bun.putString("createtime", mList.get(position).getCreateDateStr());
        bun.putString("state", mList.get(position).getAuditStatusName());
        return bun;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the project picker result (request 100, RESULT_OK) is handled; a null intent or any
        // other result leaves mProjectId as it was.
        if (data != null) {
            if (100 == requestCode) {
                if (resultCode == RESULT_OK) {
                    mProjectId = data.getStringExtra("project_id");
                    String projectName = data.getStringExtra("project_name");
                    tvProject.setText(projectName);

                }
            }
        }
    }

    @Override
    public void showLoading() {
        // An existing dialog is dismissed and shown again rather than a second one being created;
        // a new dialog is made only on the first call.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(InvoiceListActivity.this, getString(R.string.prompt_selecting));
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
    }

    @Override
    public void onError(Throwable e) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // A failed load-more request undoes its page increment, so the next scroll to the end asks
        // for the same page again; for example, a failed page 3 sets mPageNumber back to 2, and
        // loadMore sends 3 again.
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        if (loadMoreModule != null && loadMoreModule.isLoading()) {
            mPageNumber--;
            loadMoreModule.loadMoreFail();
        }
    }

    @Override
    public void onSuccess(InvoiceLIstBean bean) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        if (bean == null) {
            return;
        }
        // An empty page ends paging; after a search or filter ("2") the old rows are also cleared,
        // while for other queries they stay on screen.
        if (ListUtil.isEmpty(bean.getResults())) {
            // 提前终止后续代码
            if ("2".equals(mFliag)) {
                mAdapter.setNewData(null);
                mFliag = "1";
            }
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            return;
        }
        // Page 1 replaces mList with the result list itself; later pages are appended to it, and
        // the whole list is handed to the adapter.
        if (mPageNumber == 1) {
            mList = bean.getResults();
        } else {
            mList.addAll(bean.getResults());
        }

        mAdapter.setNewData(mList);

        // Paging ends only when a short page brings mList up to the reported total; for example,
        // with a total of 23, pages of 10, 10 and 3 give 23 rows and loadMoreEnd, while a short
        // page that leaves mList below the total still allows another load.
        if (bean.getResults().size() < PAGE_SIZE) {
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
    public void onAudioSuccess(List<AudioListBean> bean) {
        //审核

        BaseCompareUtil.showList(this, bean, selected -> {
            // The picked entry is sent as a one-element list, together with the row id and add
            // method saved when the approve confirmation ran.
            List<String> list = new ArrayList<>();
            list.add(selected);
            mPresenter.approval(mId, mStypes, list, mAddMethod);
        });


    }

    /**
     * 删除成功回调
     */
    @Override
    public void onDeleteSuccess(String dinic) {
        // An empty reply is ignored: there is no toast and no reload.
        if (!TextUtils.isEmpty(dinic)) {
            Toast.makeText(this, getString(R.string.delete_successful), Toast.LENGTH_LONG).show();

            //确定后操作
            if (mSelectDialog == null) {
                mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
            }
            mSelectDialog.show();
            // Reloads page 1 with no conditions; the dialog shown here is dismissed by onSuccess
            // or onError.
            mFliag = "1";

            mPageNumber = 1;
            mQuery = new String[]{"", "", "", "", "", ""};
            mPresenter.getInvoiceList(mStypes, "", "", "", "", "", "", String.valueOf(mPageNumber),
                    String.valueOf(PAGE_SIZE), mCid);

        }
    }

    @Override
    public void oncancelActSuccess(String dinic) {

        // Same reload as onDeleteSuccess, triggered by a non-empty withdraw reply.
        if (!TextUtils.isEmpty(dinic)) {
            Toast.makeText(this, "撤回成功", Toast.LENGTH_LONG).show();

            //确定后操作
            if (mSelectDialog == null) {
                mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
            }
            mSelectDialog.show();
            mFliag = "1";

            mPageNumber = 1;
            mQuery = new String[]{"", "", "", "", "", ""};
            mPresenter.getInvoiceList(mStypes, "", "", "", "", "", "", String.valueOf(mPageNumber),
                    String.valueOf(PAGE_SIZE), mCid);

        }

    }

    /**
     * Unlike delete and withdraw, this reload runs for any reply, and the reply text is shown as
     * the toast after the request is sent.
     */
    @Override
    public void onapprvalSuccess(String dinic) {
        //确定后操作
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, "正在操作请稍后...");
        }
        mSelectDialog.show();
        mFliag = "1";
        mPageNumber = 1;
        mQuery = new String[]{"", "", "", "", "", ""};
        mPresenter.getInvoiceList(mStypes, "", "", "", "", "", "", String.valueOf(mPageNumber),
                String.valueOf(PAGE_SIZE), mCid);
        Toast.makeText(this, dinic, Toast.LENGTH_LONG).show();

    }

    @Override
    public void onNoListSuccessful(String province) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Shows the given message in a warning dialog whose confirm button only dismisses it.
        DialogUtils.warningDialog(this,
                province,
                getString(R.string.btn_cancel),
                getString(R.string.btn_confirm),
                SweetAlertDialog::dismiss)
                .show();
    }

    @Override
    public void onNoListSuccessful() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Rows are cleared only when the search box has text; the page resets to 1, and
        // loadMoreComplete keeps load-more available.
        if (!TextUtils.isEmpty(mSetSearch.getSearchEtContent())) {
            mAdapter.setNewData(null);
        }
        mPageNumber = 1;
        Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
    }
}
