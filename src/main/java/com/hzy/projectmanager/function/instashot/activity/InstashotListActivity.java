/*
 * Shows the history screen and places an all-history fragment in the content frame, refreshing it
 * when a search or a new shot changes what it should show. Checking the filter box opens a reused
 * search dialog. Its conditions are stored in allCondition, exposed by getAllCondition, before the
 * fragment refreshes. Picking a project, whether started from the project name or from the dialog,
 * goes to ProjectInfoActivity under request code 4356, and the result is turned into a BaseBean
 * for the dialog. A new shot uses request code 4354 and refreshes the list on RESULT_OK.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.hzy.modulebase.bean.BaseBean;
import com.hzy.modulebase.bean.photograph.InstalShotListBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FragmentUtils;
import com.hzy.projectmanager.function.instashot.contract.InstalShotListContract;
import com.hzy.projectmanager.function.instashot.fragment.AllHistoryFragment;
import com.hzy.projectmanager.function.instashot.presenter.InstalShotListPresenter;
import com.hzy.projectmanager.function.project.activity.ProjectInfoActivity;
import com.hzy.projectmanager.function.project.presenter.ProjectPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.Map;

/**
 * <pre>
 *     desc   : 随手拍历史页面
 * </pre>
 */
public class InstashotListActivity extends BaseMvpActivity<InstalShotListPresenter> implements InstalShotListContract.View,
                                                                                               InstaShotSearchDialog.OnProjectCallBack {

  @BindView(R.id.projectName_tv)
  TextView mTvProjectName;

  @BindView(R.id.cbFilter)
  CheckBox cbFilter;

  private InstaShotSearchDialog instaShotSearchDialog;
  private Map<String, Object> mineCondition = null;
  /**
   * Both maps start null; allCondition is replaced by each search and handed back to the dialog
   * when it reopens.
   */
  private Map<String, Object> allCondition = null;

  private AllHistoryFragment mAllHistoryFragment;   // “全部”历史页面

  public Map<String, Object> getMineCondition() {
    return mineCondition;
  }

  public Map<String, Object> getAllCondition() {
    return allCondition;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.instashot_activity_list;
  }

  @Override
  protected void initView() {
    mPresenter = new InstalShotListPresenter();
    mPresenter.attachView(this);
    initTitle();
    // Created before initInstashotFragment, which shows it, and before any search or activity
    // result can call refresh on it.
    mAllHistoryFragment = AllHistoryFragment.newInstance();        // “全部”页面

    initInstashotFragment();
  }

  @Override
  protected void initTitle() {
    super.initTitle();
    mBackBtn.setVisibility(View.VISIBLE);
    mTitleTv.setText("随手拍");
  }

  /**
   * 搜索弹窗
   */
  private void showSearchWindow() {
    // The dialog and its listeners are set up once and reused for every later opening.
    if (instaShotSearchDialog == null) {
      instaShotSearchDialog = new InstaShotSearchDialog();
      instaShotSearchDialog.setProjectCallBack(this);
      instaShotSearchDialog.setListener(conditions -> {
        allCondition = conditions;
        mAllHistoryFragment.refresh();
      });
    }
    // Set before showNow, since the dialog reads this flag while showing.
    instaShotSearchDialog.setCanShowCreater(true);
    instaShotSearchDialog.showNow(getSupportFragmentManager(), "instaShotSearch");
    // Applied after showNow because the dialog's view model only exists once its view has been
    // created; a null map leaves its values as they are.
    instaShotSearchDialog.setConditions(allCondition);

    // Unchecking the filter box on dismiss lets the next check open the dialog again; checking
    // alone triggers it. A dismiss while the screen is destroyed comes after its views are unbound.
    instaShotSearchDialog.setOnDismissListener(dialog -> {
      if (cbFilter != null) cbFilter.setChecked(false);
    });
  }

  /**
   * 将“全部”页面装在事先初始化的View中，并获取项目列表
   */
  private void initInstashotFragment() {
    FragmentUtils.showFragment(this, mAllHistoryFragment, R.id.fl_content); // 展示“全部”页面

    //获取项目列表
    ProjectPresenter presenter = new ProjectPresenter();
    // Requests the project list through a new ProjectPresenter; the callback only calls
    // hideLoading.
    presenter.getProjectList(d -> hideLoading(), "", "", "", "", false);
  }

  /**
   * 选择项目
   */
  @OnClick(R.id.projectName_tv)
  public void onClickName() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("only_choose_project", true);
    bundle.putString("name", "function_Instashot");
    // The request code 4356 is matched in onActivityResult, which passes the chosen project to the
    // search dialog.
    readyGoForResult(ProjectInfoActivity.class, 4356, bundle);
  }

  /**
   * 展开搜索弹窗
   */
  @OnCheckedChanged(R.id.cbFilter)
  public void onShowFilter(CompoundButton view, boolean isChecked) {
    // Only a check opens the dialog; the uncheck done on dismiss does nothing here.
    if (isChecked) {
      showSearchWindow();
    }
  }

  /**
   * 随手拍
   */
  public void onClickAdd(View view) {
    readyGoForResult(InstaShotActivity.class, 4354);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 4354) { // 拍摄
      if (resultCode == Activity.RESULT_OK) {
        refresh();
      }
    } else if (requestCode == 4356) {
      // Any result carrying an intent is used, whatever its result code, as long as the dialog has
      // already been created.
      if (data != null && instaShotSearchDialog != null) {
        String projectAllName = data.getStringExtra("project_all_name");

        String projectId = data.getStringExtra("projectId");
        BaseBean baseBean = new BaseBean();
        baseBean.setId(projectId);
        baseBean.setName(projectAllName);
        instaShotSearchDialog.onSelectProjectCallBack(baseBean);
      }
    }
  }

  /**
   * 刷新“全部”列表数据
   */
  public void refresh() {
    if (mAllHistoryFragment != null) {
      mAllHistoryFragment.refresh();
    }
  }

  @Override
  public void onSuccess(InstalShotListBean bean) {

  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  /**
   * The dialog's project picker reuses the same route as tapping the project name.
   */
  @Override
  public void onSelectProject() {
    onClickName();
  }

}
