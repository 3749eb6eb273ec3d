/*
 * Shows inspection records filtered by a check status taken from the fragment arguments, loading
 * them through CheckStatusPresenter each time the fragment resumes while visible. Results come
 * back through onCheckRecordSucceed or onError. Tapping a record opens SafeInspectionActivity with
 * a title, a type and a page address built from that record.
 */
package com.hzy.projectmanager.function.safetymanager.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.activity.SafeInspectionActivity;
import com.hzy.projectmanager.function.safetymanager.adapter.CheckRecordAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.CheckRecordBean;
import com.hzy.projectmanager.function.safetymanager.contract.CheckStatusContract;
import com.hzy.projectmanager.function.safetymanager.presenter.CheckStatusPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.List;

public class CheckStatusFragment extends BaseMvpFragment<CheckStatusPresenter> implements CheckStatusContract.View {


    @BindView(R.id.checkStatus_rv)
    RecyclerView mCheckStatusRv;

    private CheckRecordAdapter mCheckRecordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkstatus;
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached before any request is made, so its callbacks can reach this
        // view.
        mPresenter = new CheckStatusPresenter();
        mPresenter.attachView(this);
        mCheckStatusRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter starts with no data, so the empty layout set below shows until setNewData
        // supplies records.
        mCheckRecordAdapter = new CheckRecordAdapter(R.layout.item_check_record, null);
        mCheckStatusRv.setAdapter(mCheckRecordAdapter);
        mCheckRecordAdapter.setEmptyView(R.layout.layout_empty_view);

        mCheckRecordAdapter.setOnItemClickListener((adapter, view1, position) -> {

            CheckRecordBean itemBean = mCheckRecordAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("title","检查详情");
            bundle.putString("type","2");
            // The page address is a fixed base with the record's url appended; type "2" and the
            // title are passed along for the activity to read.
            bundle.putString("inspection_url","http://smartsite.example/xunjian/" + itemBean.getUrl());
            readyGo(SafeInspectionActivity.class,bundle);
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // 如果当前为显示状态，刷新数据
        if (isVisible() && getArguments() != null) {
            // Nothing is requested when the fragment is hidden or has no arguments; the second
            // filter is always sent as an empty string.
            String checkStatus = getArguments().getString("intent_check_status");
            mPresenter.getCheckRecordList(checkStatus, "");
        }
    }

    @Override
    public void onCheckRecordSucceed(List<CheckRecordBean> checkRecordBeans) {
        // Replaces the whole list instead of appending, so each resume shows only the latest
        // result.
        mCheckRecordAdapter.setNewData(checkRecordBeans);
    }

    @Override
    public void onError(Throwable throwable) {
        // Every error shows the same generic service message; the throwable's details are not
        // shown.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
