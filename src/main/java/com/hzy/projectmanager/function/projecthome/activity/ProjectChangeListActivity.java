/*
 * Shows one project's change records. It reads the project id, name and state from the extras and
 * asks the presenter for the record list. onSuccess fills the list and a creation date taken from
 * the first record. Tapping a record opens ChangeDetailActivity with that record's own change
 * list.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.projecthome.adapter.ProjectChangeListAdapter;
import com.hzy.projectmanager.function.projecthome.bean.ProjectChangeListBean;
import com.hzy.projectmanager.function.projecthome.contract.ProjectChangeListContract;
import com.hzy.projectmanager.function.projecthome.presenter.ProjectChangeListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:变更记录
 *
 */
public class ProjectChangeListActivity extends
        BaseMvpActivity<ProjectChangeListPresenter> implements ProjectChangeListContract.View {

  @BindView(R.id.rv_people)
  RecyclerView mRvPeople;
  @BindView(R.id.tv_tittle)
  TextView mTitleTV;
  @BindView(R.id.tvDate)
  TextView mDateTV;
  @BindView(R.id.tv_type)
  TextView mTypeTV;
  private ProjectChangeListAdapter mAdapter;

  @Override
  protected void initView() {

    mPresenter = new ProjectChangeListPresenter();
    mPresenter.attachView(this);

    // initTittle also builds the adapter and sends the request, so nothing else is needed in
    // initView.
    initTittle();
  }

  private void initTittle() {
    mTitleTv.setText("变更记录");
    mBackBtn.setVisibility(View.VISIBLE);
    // The adapter is set up before the request is sent, because onSuccess writes into it.
    initAdapter();
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      // With no extras no request is made, and the list shows only its empty view.
      String proId = extras.getString("projectId");
      mPresenter.getChangeRecordList(proId);
      mTitleTV.setText(extras.getString("pro_name"));
      extras.getString("pro_create");
      mTypeTV.setText(extras.getString("state"));
    }
  }

  /**
   * 初始化Adapter
   */
  private void initAdapter() {
    // Starts with no data; rows arrive only through setNewData in onSuccess.
    mAdapter = new ProjectChangeListAdapter(R.layout.project_item_people_change_remark, null);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mRvPeople.setLayoutManager(layoutManager);
    mRvPeople.setAdapter(mAdapter);
    //设置空页面
    mAdapter.setEmptyView(R.layout.base_layout_empty_view);
    initAdapterLongClick();
  }

  //点击查看变更详情
  private void initAdapterLongClick() {
    // Registered as an ordinary item click, not a long press.
    mAdapter.setOnItemClickListener((adapter, view, position) -> {

      List<ProjectChangeListBean.ChangeListBean> changeList = mAdapter.getData().get(position).getChangeList();
      Bundle bundle = new Bundle();
      // The cast requires the returned list's runtime type to be Serializable, or it fails here
      // when the row is tapped.
      bundle.putSerializable("data", (Serializable) changeList);

      readyGo(ChangeDetailActivity.class,bundle);
    });
  }


  @Override
  protected int getLayoutId() {
    return R.layout.project_activity_change_list;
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
  public void onFailure(String message) {

  }

  @Override
  public void onSuccess(List<ProjectChangeListBean> data) {
    if (data != null && data.size() > 0){
      // The date is taken from the first record only, cut to 10 characters when longer; a missing
      // one shows as empty.
      String date = data.get(0).getData_change_date();
      mDateTV.setText("创建时间:" + (date == null ? "" : date.length() > 10 ? date.substring(0,10) : date));
      mAdapter.setNewData(data);
    }else {
      // A null or empty result shows a toast and leaves the list and date untouched.
      Toast.makeText(ProjectChangeListActivity.this,"暂无变更记录",Toast.LENGTH_LONG).show();
    }
  }
}
