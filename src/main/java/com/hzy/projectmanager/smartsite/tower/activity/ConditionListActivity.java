/*
 * Lists the tower cranes in a vertical RecyclerView and opens the live condition screen for the
 * item the user taps. initView asks the presenter for data once. showLoading and hideLoading show
 * and dismiss one shared progress dialog. onSuccess builds a new adapter whose click handler
 * passes that item's black-box id and id to the detail activity as "blackBoxId" and "towerId".
 */
package com.hzy.projectmanager.smartsite.tower.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.tower.adapter.ConditionRlViewAdapter;
import com.hzy.projectmanager.smartsite.tower.bean.ConditionListBean;
import com.hzy.projectmanager.smartsite.tower.contract.ConditionListContract;
import com.hzy.projectmanager.smartsite.tower.presenter.ConditionListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 塔吊实时工况
 **/
public class ConditionListActivity extends BaseMvpActivity<ConditionListPresenter> implements ConditionListContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created on the first showLoading and reused after that; hideLoading dismisses it only while
     * it is showing.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.tower_activity_condition_list;
    }

    @Override
    protected void initView() {
        mPresenter = new ConditionListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.text_title_real_time_working);
        mBackBtn.setVisibility(View.VISIBLE);
        // This is the only fetch; the list does not refresh after this call.
        mPresenter.getRealTimeData();
    }

    @Override
    public void showLoading() {
        if (null == mSelectDialog) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<ConditionListBean> bean) {
        // A null result is shown as an empty list.
        if (bean == null) {
            bean = new ArrayList<>();
        }
        // Each response replaces the adapter and the layout manager with new instances.
        ConditionRlViewAdapter adapter = new ConditionRlViewAdapter(R.layout.tower_item_condition, bean, this);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            // These keys are the ones ConditionDetailActivity reads in initView.
            bundle.putString("blackBoxId", adapter.getItem(position).getBlackBoxId());
            bundle.putString("towerId", adapter.getItem(position).getId());
            readyGo(ConditionDetailActivity.class, bundle);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Errors are ignored, so the list stays as it was before.
     */
    @Override
    public void onError(Throwable throwable) {

    }
}
