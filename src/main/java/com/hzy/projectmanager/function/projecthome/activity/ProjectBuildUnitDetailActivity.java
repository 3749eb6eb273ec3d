/*
 * Shows the details of one participating unit. The fields are filled from the bean the list screen
 * passed under "data", rather than from a presenter response. The presenter is created and
 * attached, but its callbacks here do nothing. All text is set once, during initView.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.projecthome.bean.ProjectBuildUnitBean;
import com.hzy.projectmanager.function.projecthome.bean.ProjectBuildUnitDetailBean;
import com.hzy.projectmanager.function.projecthome.contract.ProjectBuildUnitDetailContract;
import com.hzy.projectmanager.function.projecthome.presenter.ProjectBuildUnitDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * Describe:显示参建单位详情
 *
 */
public class ProjectBuildUnitDetailActivity extends BaseMvpActivity<ProjectBuildUnitDetailPresenter>
    implements ProjectBuildUnitDetailContract.View{

  @BindView(R.id.tv_unit_name_set)
  TextView mUnitNameTV;
  @BindView(R.id.tv_code_set)
  TextView mCorpCodeTV;
  @BindView(R.id.tv_unit_login_address_set)
  TextView mCorpNameTV;
  @BindView(R.id.tv_unit_address_set)
  TextView mAddressTV;
  @BindView(R.id.tv_type_set)
  TextView mTypeTV;
  @BindView(R.id.tv_project_name_set)
  TextView mProNameTV;
  @BindView(R.id.tv_go_date_set)
  TextView mGODateTV;
  @BindView(R.id.tv_leave_date_set)
  TextView mLeaveDateTV;
  @BindView(R.id.tv_project_boss_set)
  TextView mProjectBossTV;
  @BindView(R.id.tv_project_boss_tel_set)
  TextView mProjectBossTelTV;
  @BindView(R.id.tv_project_card_type_set)
  TextView mProjectCardTypeTV;
  @BindView(R.id.tv_project_card_num_set)
  TextView mProjectCardNumTV;
  @BindView(R.id.tv_project_remark_set)
  TextView mRemarkTV;

  @Override
  protected void initView() {
    mPresenter = new ProjectBuildUnitDetailPresenter();
    mPresenter.attachView(this);
    initTittle();
    // Must run after the presenter and title setup are done; it only reads extras and fills views.
    initData();
  }

  private void initData() {
    // Without extras, the views keep whatever text the layout gives them.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      // The cast must match the type the list screen stored under "data".
      ProjectBuildUnitBean data = (ProjectBuildUnitBean) extras.getSerializable("data");
      updataView(data);
    }
  }

  private void updataView(ProjectBuildUnitBean data) {

    // A missing "data" entry yields null, and the screen is then left unfilled.
    if (data == null){
      return;
    }
    mUnitNameTV.setText(data.getSubcontractor_name());
    mCorpCodeTV.setText(data.getSubcontractor_code());
    // Province, city and county are joined with no separator; a null part is shown as empty.
    mCorpNameTV.setText(orEmpty(data.getSubcontractor_province())+orEmpty(data.getSubcontractor_city())+orEmpty(data.getSubcontractor_county()));
    mAddressTV.setText(data.getSubcontractor_address());

    // These values go to setText unchanged; a null getter result shows as empty text.
    mTypeTV.setText(data.getSubcontractor_corpType());
    mProNameTV.setText(data.getProject_name());
    mGODateTV.setText(data.getSubcontractor_entryTime());
    mLeaveDateTV.setText(data.getSubcontractor_exitTime());

    mProjectBossTV.setText(data.getSubcontractor_pmName());
    mProjectBossTelTV.setText(data.getSubcontractor_pmPhone());
    mProjectCardTypeTV.setText(data.getSubcontractor_pmIdcardType());
    mProjectCardNumTV.setText(data.getSubcontractor_pmIdcardNumber());
    mRemarkTV.setText(data.getSubcontractor_remarks());
  }

  /**
   * Accepts any object, so it works whatever type the address getters return. Example: a province
   * of "A", a null city and a county of "C" join into "AC".
   */
  private static String orEmpty(Object part) {
    return part == null ? "" : String.valueOf(part);
  }

  private void initTittle() {
    mTitleTv.setText("项目参建单位详情");
    mBackBtn.setVisibility(View.VISIBLE);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.project_activity_build_unit_detail;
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
  public void onSuccess(ProjectBuildUnitDetailBean data) {

  }


}
