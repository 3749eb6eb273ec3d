/*
 * Lists the tasks linked to one record, whose id comes from the launch Intent. initView attaches
 * the presenter, sets up the list with an empty-state view, and asks the presenter for tasks only
 * when an id was passed. The presenter answers through onSuccess, which replaces the list
 * contents, or through onFailed, which shows its message in a toast. The loading and error
 * callbacks do nothing.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.RelationTaskAdapter;
import com.hzy.projectmanager.function.bid.bean.RelationTaskBean;
import com.hzy.projectmanager.function.bid.contract.RelationTaskContract;
import com.hzy.projectmanager.function.bid.presenter.RelationTaskPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class RelationTaskActivity extends BaseMvpActivity<RelationTaskPresenter> implements RelationTaskContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mTaskRv;

    /**
     * initView creates this before it requests any data, so the adapter exists when results
     * arrive.
     */
    private RelationTaskAdapter mTaskAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relationtask;
    }

    @Override
    protected void initView() {
        mPresenter = new RelationTaskPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("关联任务");

        initTask();

        // With a missing or empty id nothing is requested, and the empty view stays visible.
        String id = getIntent().getStringExtra("id");
        if(!TextUtils.isEmpty(id)){
            mPresenter.getOfficesynergy(id);
        }
    }

    private void initTask(){
        mTaskRv.setLayoutManager(new LinearLayoutManager(this));
        mTaskAdapter = new RelationTaskAdapter(R.layout.item_task);
        mTaskRv.setAdapter(mTaskAdapter);

        // Shown whenever the adapter holds no items, including when no id was given.
        mTaskAdapter.setEmptyView(R.layout.layout_empty_view);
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
    public void onSuccess(List<RelationTaskBean> data) {
        mTaskAdapter.setNewData(data);
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(msg);
    }
}
