/*
 * Lists tower-crane devices with real-time working data and opens the detail screen for the device
 * tapped. initView attaches the presenter and requests the list at once. showLoading and
 * hideLoading show and dismiss one reused progress dialog around that request. onSuccess builds a
 * fresh adapter for each result. Tapping a row passes that row's black box id as "blackId" to
 * ConditionDetailActivity, which then polls that device.
 */
package com.hzy.projectmanager.function.tower.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.tower.adapter.ConditionRlViewAdapter;
import com.hzy.projectmanager.function.tower.bean.ConditionListBean;
import com.hzy.projectmanager.function.tower.contract.ConditionListContract;
import com.hzy.projectmanager.function.tower.presenter.ConditionListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:实时工况列表
 */
public class ConditionListActivity extends BaseMvpActivity<ConditionListPresenter> implements ConditionListContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created on the first showLoading and reused for later ones.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conditionlist;
    }

    @Override
    protected void initView() {
        mPresenter = new ConditionListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.text_title_real_time_working);
        mBackBtn.setVisibility(View.VISIBLE);
        mPresenter.getRealTimeData();
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if hideLoading comes before any showLoading or after the dialog is closed.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<ConditionListBean> result) {
        List<ConditionListBean> data;
        // A null result becomes an empty list, so the list shows no rows.
        if (result == null) {
            data = new ArrayList<>();
        } else {
            data = result;
        }
        ConditionRlViewAdapter adapter = new ConditionRlViewAdapter(R.layout.item_condition, data, this);
        // No "proid" extra is passed, so the detail screen falls back to the project stored for
        // "function_tdjc".
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
                bundle.putString("blackId", adapter.getItem(position).getBlackBoxId());
                readyGo(ConditionDetailActivity.class, bundle);
        });
        // Each call replaces both the layout manager and the adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Errors are ignored and the list keeps whatever it last showed.
     */
    @Override
    public void onError(Throwable e) {

    }
}
