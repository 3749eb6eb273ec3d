/*
 * Shows a read-only list of change records passed in by the calling screen. initView attaches the
 * presenter, sets a fixed title, builds the list and then fills it from the intent extras; no
 * request is sent to the presenter here.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.projecthome.adapter.ChangeDetailAdapter;
import com.hzy.projectmanager.function.projecthome.bean.ChangeDetailBean;
import com.hzy.projectmanager.function.projecthome.contract.ChangeDetailContract;
import com.hzy.projectmanager.function.projecthome.presenter.ChangeDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class ChangeDetailActivity extends BaseMvpActivity<ChangeDetailPresenter> implements ChangeDetailContract.View {

    @BindView(R.id.rv_project_change_lists)
    RecyclerView mRView;

   /**
    * Built in initAdapter with only a row layout, so it starts empty and shows the empty view
    * until initData supplies rows.
    */
   private ChangeDetailAdapter mAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.project_activity_change_detail;
    }

    @Override
    protected void initView() {
        mPresenter = new ChangeDetailPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("变更详情");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        initData();
    }

    private void initAdapter() {
        mAdapter = new ChangeDetailAdapter(R.layout.project_item_change_detail_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRView.setLayoutManager(manager);
        mRView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
    }

    /**
     * Reads the list under the "data" extra as a raw Serializable and gives it to the adapter only
     * when it is non-null and non-empty; a missing bundle, a missing key or an empty list leaves
     * the empty view showing.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            List beans = (List) bundle.getSerializable("data");
            if(beans!=null&&beans.size()>0){
                mAdapter.setNewData(beans);
            }
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(ChangeDetailBean bean) {

    }
}
