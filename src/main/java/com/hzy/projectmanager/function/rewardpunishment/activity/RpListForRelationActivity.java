/*
 * Shows the paged list of reward and punishment records for one relation id, which arrives as a
 * JSON string in the launching Intent's "data" extra. The presenter first converts that JSON. Its
 * callback, onFormatListFromH5, stores the relation id, loads page 1 and decides whether the add
 * button shows. Pull-to-refresh, load-more and an OK return from the add screen all request data
 * through getDataByType, using the shared curPage and isLoadMore fields. Results replace or extend
 * the adapter's data, and a failed load-more moves the page back. Until the callback runs, id
 * stays null.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.rewardpunishment.adapter.RPInfoListForAllAdapter;
import com.hzy.projectmanager.function.rewardpunishment.bean.OtherDataForNewRpBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPListBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.RpListForRelationContract;
import com.hzy.projectmanager.function.rewardpunishment.presenter.RpListForRelationPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 预览页面 -> 已经记录的奖惩信息列表
 */
public class RpListForRelationActivity extends BaseMvpActivity<RpListForRelationPresenter> implements RpListForRelationContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_add)
    ImageButton mBtnAdd;

    /**
     * Progress dialog for the running request. showLoading replaces any dialog still open, and
     * hideLoading dismisses it and sets the field to null.
     */
    private SweetAlertDialog alertDialog;

    /**
     * 1-based page number sent to the presenter. It is reset to 1 on refresh, after formatting and
     * on return from the add screen, and onLoadMore raises it.
     */
    private int curPage;
    private String id;
    /**
     * Tells onGetRewardPunishList whether to append (true) or replace (false). It also tells
     * rollbackLoadMorePage whether there is a page step to undo.
     */
    private boolean isLoadMore;

    private RPInfoListForAllAdapter mAdapterAll;

    /**
     * The raw "data" extra, kept so the add button can forward the same JSON to NewRPActivity.
     */
    private String json;

    @Override
    protected void initView() {
        // The presenter is created and attached before initDate because initDate may call
        // mPresenter.formatListFromH5 straight away.
        mPresenter = new RpListForRelationPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.txt_rp_manager_title);
        initDate();
        initListener();
    }

    /**
     * When there are no extras, or "data" is empty, nothing is formatted and no list request is
     * made here. The list then stays on the empty view until the user refreshes.
     */
    private void initDate() {
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapterAll = new RPInfoListForAllAdapter(R.layout.item_info_list);
        mRcvContent.setAdapter(mAdapterAll);
        mAdapterAll.setEmptyView(R.layout.layout_empty_view);

        //H5传递过来的数据格式化
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            json = extras.getString("data");
            if (!TextUtils.isEmpty(json))
                mPresenter.formatListFromH5(json);
        }
    }

    @OnClick({R.id.btn_add})
    public void onViewClicked() {
        if (BaseClickApp.isFastClick())    // 不要删除
            return;
        Bundle bundle = new Bundle();
        bundle.putString("data", json);
        // Request code 2037 must match the check in onActivityResult, or the list will not reload
        // after a record is added.
        readyGoForResult(NewRPActivity.class, 2037, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result reloads the list. It reloads in replace mode from page 1, so the new
        // record appears in a fresh first page rather than being appended to the loaded pages.
        if (requestCode == 2037 && resultCode == Activity.RESULT_OK) {
            isLoadMore = false;
            curPage = 1;
            getDataByType();
        }
    }

    @Override
    public void onFormatListFromH5(OtherDataForNewRpBean bean) {
        // The relation id stored here is passed by every later getDataByType call.
        id = bean.getRelationId();

        //数据格式转换成功后查询列表
        curPage = 1;
        getDataByType();

        //判断新增按钮可见性
        String uuid = SPUtils.getInstance().getString("uuid");
        // The add button shows when the stored "uuid" equals the bean's creator, add or recheck
        // id, and is hidden otherwise.
        if (uuid.equals(bean.getCreaterId()) || uuid.equals(bean.getAddId()) || uuid.equals(bean.getRecheckId())) {
            mBtnAdd.setVisibility(View.VISIBLE);
        } else {
            mBtnAdd.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        mAdapterAll.setOnItemClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick())    // 不要删除
                return;
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            // The item at the tapped position supplies the id that RPDetailActivity receives.
            bundle.putString("id", mAdapterAll.getItem(position).getId());
            readyGo(RPDetailActivity.class, bundle);
        });


        // Auto-load is off, so load-more runs only when the user pulls up.
        refreshLayout.setEnableAutoLoadMore(false);//关闭自动加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page number is raised before the request. A failed load-more steps curPage
                // back, so the next pull asks for the same page again.
                curPage++;
                getDataByType();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                curPage = 1;
                getDataByType();
            }
        });
    }

    /**
     * 请求对应页面的数据
     */
    private void getDataByType() {
        // The result comes back through onGetRewardPunishList, onFail or onError.
        mPresenter.getRewardPunishList(curPage, id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rp_list_for_relation;
    }

    //----------<LoadDataInterface>----------
    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed first, so the field only ever refers to one shown
        // dialog.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        // Both finish calls run whichever gesture started the request, so the active indicator
        // always stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onGetRewardPunishList(RPListBean rpListBean) {
        if (isLoadMore) {
            // Append mode swaps null results for an empty list, while replace mode passes the
            // results unchanged.
            mAdapterAll.addData(rpListBean.getResults() == null ? new ArrayList<>() : rpListBean.getResults());
        } else {
            mAdapterAll.setNewData(rpListBean.getResults());
        }
        // The footer switches to no-more-data when the server total equals the items now held. For
        // example, a total of "25" after pages of 20 and 5 stops further loads. The total must be
        // a numeric string for parseInt.
        if (Integer.parseInt(rpListBean.getTotal()) == mAdapterAll.getData().size()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFail(String msg) {
        // Failure rolls the page back before showing the message. onError rolls back the same way
        // but shows nothing.
        rollbackLoadMorePage();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable e) {
        rollbackLoadMorePage();
    }

    /**
     * Undoes onLoadMore's increment only for a failed load-more above page 1. For example, a
     * failed pull from page 2 to 3 sets curPage back to 2 and clears isLoadMore. A failed refresh
     * leaves curPage at 1.
     */
    private void rollbackLoadMorePage() {
        if (isLoadMore && curPage > 1) {
            curPage--;
            isLoadMore = false;
        }
    }
    //----------</LoadDataInterface>----------
}
