/*
 * Lists bid competitors in a pull-to-refresh list, either paged from the server through the
 * presenter or, when opened with the "new" extra, kept in memory and handed back to the caller.
 * Intent extras pick the mode: "isedit" false hides the add and filter controls, "state" makes
 * queries use the "inoutId" value instead of projectId and stops cleanData from clearing filters,
 * and "new" shows the confirm button and skips loading. Row taps and the add button open
 * CompetitorDetailActivity for a result. On return, the in-memory list is patched through
 * packageData, or else the first page is fetched again. curPage, isLoadMore and the filter fields
 * are shared between the listeners and onSuccess, so each fetch path sets them before calling
 * getData.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.CompetitorAdapter;
import com.hzy.projectmanager.function.bid.bean.BaseCompetitorBean;
import com.hzy.projectmanager.function.bid.bean.CompetitorBean;
import com.hzy.projectmanager.function.bid.bean.SaveCompetitorBean;
import com.hzy.projectmanager.function.bid.contract.CompetitorContract;
import com.hzy.projectmanager.function.bid.presenter.CompetitorPresenter;
import com.hzy.projectmanager.function.bid.view.CompetitorDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompetitorActivity extends BaseMvpActivity<CompetitorPresenter> implements CompetitorContract.View{

    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.add_actions)
    ImageButton mAddActions;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    private SweetAlertDialog mSelectDialog;
    /**
     * Last page whose records are shown; starts at 1 and only moves forward in onSuccess during a
     * load-more.
     */
    private int curPage;
    private CompetitorAdapter mAdapter;
    /**
     * Tells onSuccess whether to append the results or replace the whole list with them.
     */
    private boolean isLoadMore;
    private CompetitorDialog competitorDialog;
    private String projectId;
    /**
     * Competitor name filter from the filter dialog; cleanData clears it along with projectId
     * unless in private mode.
     */
    private String cName;
    private boolean isEdit = true;
    private boolean isPrivate = false;
    private boolean isNew = false;
    private String proName = "";
    private String lixiangId = "";
    /**
     * Row being edited in new mode, or -1 when the detail screen was opened to add a record;
     * packageData reads it to choose between update and append.
     */
    private int editIndex = -1;

    /**
     * Records held in memory in new mode; shown by the adapter and returned whole by the confirm
     * button.
     */
    private List<CompetitorBean> list = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_competitor;
    }

    @Override
    protected void initView() {
        mPresenter = new CompetitorPresenter();
        mPresenter.attachView(this);

        initData();
        setListener();
    }

    private void initData() {
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_bid_competitor);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        mFunction2Btn.setVisibility(View.VISIBLE);

        curPage = 1;
        // cleanData runs before the extras are read, so a projectId taken from the intent is not
        // wiped here.
        cleanData();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projectId = bundle.getString("projectId");
            // Absent extras leave editing allowed and both private and new mode off.
            isEdit = bundle.getBoolean("isedit",true);
            isPrivate = bundle.getBoolean("state",false);
            isNew = bundle.getBoolean("new",false);
            proName = bundle.getString("name");
            lixiangId = bundle.getString("inoutId","");
            List<CompetitorBean> list = (List<CompetitorBean>)bundle.getSerializable("datalist");
            if (list != null) {
                this.list.addAll(list);
            }

            // Read-only mode hides the filter and add buttons; private mode then removes the
            // filter button from the layout entirely.
            if (!isEdit) {
                mFunction2Btn.setVisibility(View.INVISIBLE);
                mAddActions.setVisibility(View.GONE);
            }
            if (isPrivate) {
                mFunction2Btn.setVisibility(View.GONE);
            }
        }


        mAdapter = new CompetitorAdapter(R.layout.item_competitor,isEdit);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // In new mode the list shows only the records passed in and no request is made.
        if (isNew) {
            mConfirmBtn.setVisibility(View.VISIBLE);
            mEtSearch.setVisibility(View.GONE);
            mAdapter.setNewData(list);
        } else {
            getData();
        }

    }

    private void setListener() {
        refreshLayout.setEnableAutoLoadMore(false);
        //刷新
        if (isNew) {
            // New mode has no server paging, so pull-to-refresh and load-more are both turned off.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
        }

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page only advances for good once its records arrive in onSuccess.
                curPage++;
                getData();
                // curPage is passed by value into the request, so restoring it at once is safe:
                // with curPage 2, page 3 is requested, curPage returns to 2, and onSuccess raises
                // it to 3.
                curPage--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                curPage = 1;
                // A refresh drops the filters (outside private mode) and starts again from page 1,
                // replacing the list.
                cleanData();
                getData();
            }
        });

        // The search button resets paging the same way as a refresh, so the typed keyword is sent
        // with cleared filters.
        mEtSearch.setSearchBtnClickListener(v -> {
            isLoadMore = false;
            curPage = 1;
            cleanData();
            getData();
        });

        // Only views registered here pass their clicks to the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.img_del);
        mAdapter.setOnItemChildClickListener((adapter1, view, i) -> {
            //删除
            if (view.getId() == R.id.img_del){
                DialogUtils.warningDialog(this,getString(R.string.dialog_machine_title_del_bid),getString(R.string.dialog_cancel),getString(R.string.dialog_ok), dialog -> {
                    dialog.dismiss();
                    // In new mode the row is removed locally only; otherwise its server id and
                    // position go to the presenter.
                    if (isNew) {
                        mAdapter.getData().remove(i);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mPresenter.delSelData(mAdapter.getItem(i).getId(),i);
                    }
                }).show();
            }

        });


        mAdapter.setOnItemClickListener((adapter, view, i) -> {

            Bundle bundle = new Bundle();
            bundle.putBoolean("isedit",isEdit);
            // In new mode the bean itself is passed and editIndex remembers the row so the
            // returned record can replace it; otherwise only the id is sent.
            if (isNew) {
                CompetitorBean bean = mAdapter.getData().get(i);
                editIndex = i;
                bundle.putBoolean("stype",false);
                bundle.putSerializable("datalist",bean);
                bundle.putBoolean("item",true);
                bundle.putBoolean("new",true);
                bundle.putBoolean("state",true);
                readyGoForResult(CompetitorDetailActivity.class, 0x1102,bundle);
            } else {
                bundle.putBoolean("stype",false);
                bundle.putString("id",mAdapter.getItem(i).getId());
                bundle.putBoolean("item",true);
                bundle.putBoolean("new",true);
                bundle.putBoolean("new",true);
                readyGoForResult(CompetitorDetailActivity.class, 0x1102,bundle);
            }


        });
    }

    @Override
    public void showLoading() {
        // Created once and reused; if it already exists it is dismissed first, then shown again.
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

        // Also ends any refresh or load-more animation, whichever one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(BaseCompetitorBean bean) {
        // A null response leaves the list and the paging state unchanged.
        if (bean == null) {
            return;
        }
        List<CompetitorBean> list = bean.getResults();
        if (isLoadMore){
            // Only a load-more advances the page; null results become an empty list so addData
            // still has something to append.
            curPage++;
            if (null == list) {
                list = new ArrayList<>();
            }
            mAdapter.addData(list);
        }else {
            mAdapter.setNewData(list);
        }
        // The page size is 10, so a short page marks the end: 7 records stop further load-more,
        // while exactly 10 keep it enabled.
        if (list == null || list.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.resetNoMoreData();
        }

    }

    @Override
    public void refrushViewAfterDel(int position) {
        mAdapter.remove(position);
        ToastUtils.showShort(R.string.prompt_machine_del_succ);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }


    /**
     * Resets editIndex so packageData treats the returned record as an addition; in private mode
     * it also passes the project name, the "inoutId" value as planid and the new flag.
     */
    public void onClickAdd(View view) {
        Bundle bundle = new Bundle();
        editIndex = -1;
        bundle.putBoolean("stype",true);
        bundle.putBoolean("item",false);
        if (isPrivate) {
            bundle.putBoolean("state",true);
            bundle.putString("name",proName);
            bundle.putString("planid",lixiangId);
            bundle.putBoolean("new",isNew);
        }
        readyGoForResult(CompetitorDetailActivity.class, 0x1102,bundle);
    }

    @Override
    public void function2Click() {
        // Clears the filters before the dialog is built, so its search starts from an empty
        // filter.
        cleanData();
        competitorDialog = new CompetitorDialog(this);
        competitorDialog.setOnClickSearchListener(new CompetitorDialog.OnClickSearchListener() {
            @Override
            public void onClickSearch(String competitorName) {
                // The dialog search resets to page 1 and shows the loader before fetching with the
                // chosen name.
                cName = competitorName;
                isLoadMore = false;
                curPage = 1;
                showLoading();
                getData();
            }

            @Override
            public void onClickToProject() {
                readyGoForResult(BidProjectActivity.class, 0x1104);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with RESULT_OK change anything; other returns leave the screen as
        // it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0x1104) {
                if (data != null) {
                    // The project picked on the picker becomes the filter, and its name is shown
                    // in the dialog if the dialog is still open.
                    projectId = data.getStringExtra("projectId");
                    String projectName = data.getStringExtra("projectName");
                    if (competitorDialog != null && competitorDialog.isShowing()) {
                        competitorDialog.setProjectName(projectName);
                    }
                }
            } else if (requestCode == 0x1102) {
                //返回
                if (isNew && data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null ) {
                        SaveCompetitorBean.BidCompetitionCompany file = (SaveCompetitorBean.BidCompetitionCompany) bundle.getSerializable("file");
                        if (file != null) {
                            packageData(file);
                        }

                    }

                } else {
                    // Outside new mode, any save or edit reloads from page 1 with the no-more-data
                    // state cleared.
                    isLoadMore = false;
                    curPage = 1;
                    refreshLayout.resetNoMoreData();
                    cleanData();
                    getData();
                }

            }
        }
    }

    /**
     * 新增或修改数据
     */
    private void packageData(SaveCompetitorBean.BidCompetitionCompany file) {
        //修改操作
        if (editIndex != -1) {
            // Copies every field of the returned record onto the bean at editIndex, then gives
            // list to the adapter again and redraws.
            CompetitorBean bean = list.get(editIndex);
            bean.setId(file.getId());
            bean.setName(file.getName());
            bean.setProjectId(file.getProjectId());
            bean.setProjectName(file.getProjectName());
            bean.setOfferMoney(file.getOfferMoney());
            bean.setEffectiveMoney(file.getEffectiveMoney());
            bean.setFloatRate(file.getFloatRate());
            bean.setDeviationRate(file.getDeviationRate());
            bean.setScore(file.getScore());
            bean.setRemarks(file.getRemarks());
            mAdapter.setNewData(list);
            mAdapter.notifyDataSetChanged();
            //新增操作
        } else {
            // A new bean is filled the same way and appended to the end of list.
            CompetitorBean bean = new CompetitorBean();
            bean.setId(file.getId());
            bean.setName(file.getName());
            bean.setProjectId(file.getProjectId());
            bean.setProjectName(file.getProjectName());
            bean.setOfferMoney(file.getOfferMoney());
            bean.setEffectiveMoney(file.getEffectiveMoney());
            bean.setFloatRate(file.getFloatRate());
            bean.setDeviationRate(file.getDeviationRate());
            bean.setScore(file.getScore());
            bean.setRemarks(file.getRemarks());
            list.add(bean);
            mAdapter.setNewData(list);
            mAdapter.notifyDataSetChanged();
        }
        // Reset so that a later return without a row tap is treated as an addition.
        editIndex = -1;
    }

    private void getData() {
        // Private mode sends the "inoutId" value as the project filter in place of projectId; the
        // page size is always 10.
        if (isPrivate) {
            mPresenter.getData(curPage, 10, mEtSearch.getSearchEtContent(), lixiangId, cName);
        } else {
            mPresenter.getData(curPage, 10, mEtSearch.getSearchEtContent(), projectId, cName);
        }

    }

    private void cleanData() {
        // In private mode projectId and cName persist through every reset.
        if (!isPrivate) {
            projectId = "";
            cName = "";
        }

    }

    @OnClick(R.id.confirm_btn)
    public void onViewClicked() {
        Intent intent = new Intent();
        // Hands the whole in-memory list back under "list" and closes the screen.
        intent.putExtra("list", (Serializable) list);
        setResult(RESULT_OK,intent);

        finish();
    }
}
