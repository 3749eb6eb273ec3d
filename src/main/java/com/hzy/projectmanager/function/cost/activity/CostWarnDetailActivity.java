/*
 * Shows the detail of one cost warning and reports back to the screen that opened it. initView
 * sets up the warning list, reads the warning id, cid and list position from the intent, and
 * requests the detail only when a network is available. onSuccess fills the title, project and
 * type views and the list. Both the title-bar back button and the system back key go through
 * onBackBtnClick. If the request was sent, it returns the position with RESULT_OK, so the caller
 * can act on that list item.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hyphenate.util.NetUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.adapter.CostWarnDetailAdapter;
import com.hzy.projectmanager.function.cost.bean.CostWarnDetailBean;
import com.hzy.projectmanager.function.cost.contract.CostWarnDetailContract;
import com.hzy.projectmanager.function.cost.presenter.CostWarnDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * 成本预警-详情
 *
 * @packagename com.hzy.projectmanager.function.cost.activity
 * @fileName CostWarnDetailActivity
 */
public class CostWarnDetailActivity extends BaseMvpActivity<CostWarnDetailPresenter> implements CostWarnDetailContract.View {
    @BindView(R.id.tv_warn_title)
    TextView mTvWarnTitle;
    @BindView(R.id.tv_warn_type)
    TextView mTvWarnType;
    @BindView(R.id.tv_warn_project)
    TextView mTvWarnProject;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    private CostWarnDetailAdapter mAdapter;
    private SweetAlertDialog alertDialog;
    /**
     * True once the detail request has been sent, and onError does not reset it. It stays false
     * with no network or no extras, and back then returns no result.
     */
    private boolean successRead;
    /**
     * List position from the caller, -1 when the intent lacks it; it is echoed back in the result.
     */
    private int readPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_costwarndetail;
    }

    @Override
    protected boolean isWhiteTitleBar() {
        return true;
    }

    @Override
    protected void initView() {
        mPresenter = new CostWarnDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("预警详情");
        mControlBackBtn = false;
        mAdapter = new CostWarnDetailAdapter(R.layout.item_cost_warn_detail);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item, the last one included, gets a 15 dp bottom gap, converted to pixels
                // for this screen's density.
                outRect.bottom = Utils.dp2px(CostWarnDetailActivity.this, 15);
            }
        });
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String id = extras.getString("id", "");
            String cid = extras.getString("cid", "");
            readPosition = extras.getInt("position", -1);
            // Without a network nothing is requested, so the list keeps its empty view and no
            // toast is shown.
            if (NetUtils.hasNetwork(this)) {
                successRead = true;
                mPresenter.getData(id, cid);
            } else {
                successRead = false;
            }
        }
    }

    @Override
    public void showLoading() {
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
    }

    @Override
    public void onSuccess(CostWarnDetailBean costWarnDetailBean) {
        // A null reply leaves the views unchanged; the warning list is handed to the adapter as
        // received.
        if (costWarnDetailBean != null) {
            mTvWarnTitle.setText(costWarnDetailBean.getTitle());
            mTvWarnProject.setText(costWarnDetailBean.getSimpleName());
            mTvWarnType.setText(costWarnDetailBean.getType());
            List<CostWarnDetailBean.DetailBean> earlyWarningList = costWarnDetailBean.getEarlyWarningList();
            mAdapter.setNewData(earlyWarningList);
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    protected void onBackBtnClick() {
        if (successRead) {
            Intent intent = new Intent();
            intent.putExtra("position", readPosition);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Routing the system back key through onBackBtnClick makes both exits set the same result
     * before finishing.
     */
    @Override
    public void onBackPressed() {
        onBackBtnClick();
    }
}
