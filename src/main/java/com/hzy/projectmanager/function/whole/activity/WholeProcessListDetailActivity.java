/*
 * Shows one management-work record: its type name and its name from the intent, plus a list of
 * attached files fetched by the presenter. initView reads all the intent extras first, then fills
 * the labels, then attaches an empty adapter. onResume asks the presenter for the files of
 * mProjectId and mId each time the screen returns to the front, including after coming back from
 * the editor. The edit button forwards the same five extras to WholeProcessAddEditActivity.
 */
package com.hzy.projectmanager.function.whole.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.whole.adapter.WholeProcessImgAdapter;
import com.hzy.projectmanager.function.whole.bean.WholeProcessListDetailBean;
import com.hzy.projectmanager.function.whole.contract.WholeProcessListDetailContract;
import com.hzy.projectmanager.function.whole.presenter.WholeProcessListDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理作业详情
 */
public class WholeProcessListDetailActivity extends BaseMvpActivity<WholeProcessListDetailPresenter> implements WholeProcessListDetailContract.View {

    //查看文件名称
    @BindView(R.id.tv_file)
    TextView mTvFile;
    @BindView(R.id.tv_work_type_set)
    TextView mTvWorkTypeSet;
    @BindView(R.id.tv_managment_name_set)
    TextView mTvManagmentNameSet;
    @BindView(R.id.rv_img)
    RecyclerView mRvImg;
    private String mId;
    private WholeProcessImgAdapter mAdapter;
    private String mProjectId;
    private String mTypeName;
    private String mType;
    private String mName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholeprocesslistdetail;
    }

    @Override
    protected void initView() {
        mPresenter = new WholeProcessListDetailPresenter();
        mPresenter.attachView(this);
        // Order matters: initShowView reads mTypeName and mName, which initData sets.
        initData();
        initShowView();
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvImg.setLayoutManager(layoutManager);
        mRvImg.setHasFixedSize(true);
        // With nested scrolling off, the list does not run its own nested scroll, so gestures go
        // to an outer scrolling parent instead.
        mRvImg.setNestedScrollingEnabled(false);
        // Starts with no data; onSuccess fills it.
        mAdapter = new WholeProcessImgAdapter(R.layout.item_purchase_grid_detail, null, this);
        mRvImg.setAdapter(mAdapter);
    }

    private void initShowView() {
        mTitleTv.setText("管理作业详情");
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_edit_white);
        mTvWorkTypeSet.setText(mTypeName);
        mTvManagmentNameSet.setText(mName);
    }

    private void initData() {
        mProjectId = getIntent().getStringExtra("project_id");
        mId = getIntent().getStringExtra("id");
        mTypeName = getIntent().getStringExtra("typeName");
        mType = getIntent().getStringExtra("type");
        mName = getIntent().getStringExtra("name");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getInfo(mProjectId, mId);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onSuccess(List<WholeProcessListDetailBean> list) {
        // The file heading is hidden for a null or empty list and shown otherwise; onNoListSuccess
        // hides it as well.
        if (ListUtil.isEmpty(list)) {
            mTvFile.setVisibility(View.GONE);
        } else {
            mTvFile.setVisibility(View.VISIBLE);
        }
        mAdapter.setNewData(list);
        // The click listener is set again on every successful load, so it always captures the
        // latest list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Collects every attachment path in list order, so position also indexes the clicked
            // file in filePaths. For example, tapping the third of five rows passes position 2
            // along with five paths.
            List<String> filePaths = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                filePaths.add(list.get(i).getAttachment());
            }
            FileUntil.IntentFile(mAdapter.getData().get(position).getAttachment(), mAdapter.getData().get(position).getTitle(), this, position, filePaths);
        });
    }

    @Override
    public void onNoListSuccess(String s) {
        mTvFile.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
    }

    /**
     * The edit button passes on the same values this screen was opened with, so the editor opens
     * on the same record.
     */
    @OnClick(R.id.function_btn)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("project_id", mProjectId);
        bundle.putString("id", mId);
        bundle.putString("typeName", mTypeName);
        bundle.putString("type", mType);
        bundle.putString("name", mName);
        readyGo(WholeProcessAddEditActivity.class, bundle);
    }

    @Override
    public void hideLoading() {
    }
}
