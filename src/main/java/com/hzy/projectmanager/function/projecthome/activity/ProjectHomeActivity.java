/*
 * Shows the project home menu. Each of three image buttons opens a different screen: project
 * management, project approval or participating units. The presenter is attached, but its
 * callbacks do nothing.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.projecthome.bean.ProjectHomeBean;
import com.hzy.projectmanager.function.projecthome.contract.ProjectHomeContract;
import com.hzy.projectmanager.function.projecthome.presenter.ProjectHomePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * Describe:项目主页面
 */
public class ProjectHomeActivity extends BaseMvpActivity<ProjectHomePresenter>
    implements ProjectHomeContract.View {


  @Override
  protected void initView() {
    mPresenter = new ProjectHomePresenter();
    mPresenter.attachView(this);
    mTitleTv.setText("项目信息");
    mBackBtn.setVisibility(View.VISIBLE);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.project_activity_project_info;
  }




  /**
   * Binds one click handler to all three image IDs, and the switch picks the target screen by the
   * clicked view's ID.
   */
  @OnClick({R.id.img_equipment_inout, R.id.img_plan_cost,R.id.img_energy})
  public void onViewClicked(View view) {

    // A fresh bundle is built per click; only the first two branches put values in it.
    Bundle bundle = new Bundle();
    switch (view.getId()) {
      case R.id.img_equipment_inout://项目管理

        // The management screen gets type "2" and its title, while the approval screen gets only a
        // title.
        bundle.putString("type","2");
        bundle.putString("title","项目管理");
        readyGo(ProJectHomeManagementActivity.class,bundle);

        break;


      case R.id.img_plan_cost://项目立项
        bundle.putString("title","项目立项");
        readyGo(ApplyProjectListActivity.class,bundle);
        break;


      case R.id.img_energy://项目参建单位
        // The units screen is opened with no extras, since it loads its own data.
        readyGo(ProjectBuildUnitActivity.class);
        break;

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
  public void onSuccess(ProjectHomeBean data) {

  }

}
