/*
 * Shows the details of one construction plan. initView reads the "id" extra, shows a progress
 * dialog and asks the presenter for the detail. The presenter answers with onSuccess, which fills
 * the text fields and the progress bar, keeps the schedule list and connects the approval-record
 * link, or with onError, which closes the dialog and shows the error message. The receipt button
 * opens FeedbackListActive and passes the schedule list held when it is tapped.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.construction.ConstructionPlanListDetailBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.function.construction.contract.ConstructionPlanListDetailContract;
import com.hzy.projectmanager.function.construction.presenter.ConstructionPlanListDetailPresenter;
import com.hzy.projectmanager.function.construction.units.MyProgress;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;

/** 施工计划列表详情
 *
 **/

public class ConstructionPlanListDetailActivity extends BaseMvpActivity<ConstructionPlanListDetailPresenter>
    implements ConstructionPlanListDetailContract.View {


  @BindView(R.id.back_btn)
  ImageView mBackBtn;
  @BindView(R.id.title_tv)
  TextView mTitleTv;
  @BindView(R.id.tv_higher_task_set)
  TextView mTvHigherTaskSet;
  @BindView(R.id.tv_front_task_set)
  TextView mTvFrontTaskSet;
  @BindView(R.id.tv_people_name_set)
  TextView mTvPeopleNameSet;
  @BindView(R.id.tv_review_people_name_set)
  TextView mTvReviewPeopleNameSet;
  @BindView(R.id.tv_plan_name_set)
  TextView mTvPlanNameSet;
  @BindView(R.id.tv_start_time_set)
  TextView mTvStartTimeSet;
  @BindView(R.id.tv_end_time_set)
  TextView mTvEndTimeSet;
  @BindView(R.id.tv_long_date_set)
  TextView mTvLongDateSet;
  @BindView(R.id.tv_quantities_set)
  TextView mTvQuantitiesSet;
  @BindView(R.id.tv_measuring_unit_set)
  TextView mTvMeasuringUnitSet;
  @BindView(R.id.tv_all_unit_set)
  TextView mTvAllUnitSet;
  @BindView(R.id.tv_total_price_set)
  TextView mTvTotalPriceSet;
  @BindView(R.id.tv_quantity_completed_set)
  TextView mTvQuantityCompletedSet;
  @BindView(R.id.login_btn)
  Button mLoginBtn;
  @BindView(R.id.tv_describe_set)
  TextView mTvDescribeSet;
  @BindView(R.id.tv_audio_of_set)
  TextView mTvAudioOfSet;
  @BindView(R.id.pgsBar)
  MyProgress mPgsBar;
  @BindView(R.id.tv_num)
  TextView mTvNum;
  /**
   * Starts as an empty ArrayList in initView and is replaced only when the response carries a
   * non-empty schedule list, so the receipt screen may receive an empty list.
   */
  private ArrayList<ConstructionPlanListDetailBean.WorkPlanSchedulesBean> mList;
  private String mId;
  /**
   * Created once and reused. It is closed by onSuccess, onError or hideLoading.
   */
  private SweetAlertDialog mSelectDialog;
  /**
   * Set from the response in onSuccess and forwarded as "type" to the approval record screen.
   */
  private String mFromKey;

  @Override
  protected int getLayoutId() {
    return R.layout.constructionlog_activity_plan_list_detail;
  }


  @Override
  protected void initView() {
    mPresenter = new ConstructionPlanListDetailPresenter();
    mPresenter.attachView(this);
    // The null check keeps a single dialog instance if initView runs again.
    if (mSelectDialog == null) {
      mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
    }
    mSelectDialog.show();
    mTitleTv.setText(getString(R.string.plan_detail));
    mBackBtn.setVisibility(View.VISIBLE);
    Intent intent = getIntent();
    // May be null when the caller sets no "id" extra. It is passed unchanged to the request and to
    // the approval bundle.
    mId = intent.getStringExtra("id");
    mList = new ArrayList<>();
    initClick();
    // The dialog shown above is dismissed in onSuccess, onError or hideLoading.
    mPresenter.requestDetail(mId);
  }

  /**
   * Also called from initView before the detail request returns; the feedback bundle is built
   * when the button is tapped.
   */
  private void initClick() {
    mBackBtn.setOnClickListener(v -> {
      InputMethodUtil.hide(this);
      finish();
    });
    mLoginBtn.setOnClickListener(v -> {
      InputMethodUtil.hide(this);
      // 回执列表
      readyGo(FeedbackListActive.class);
    });
    // The bundle is built on click, so it carries the list held by mList at that time.
    mLoginBtn.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      bundle.putSerializable("list", mList);
      // 回执列表
      readyGo(FeedbackListActive.class, bundle);
    });
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {
    // Dismisses only a dialog that is showing, so repeated calls do nothing.
    if (mSelectDialog != null && mSelectDialog.isShowing()) {
      mSelectDialog.dismiss();
    }
  }

  @Override
  public void onError(Throwable e) {
    hideLoading();
    // An error without a message only closes the dialog and shows no toast.
    if (e != null && !TextUtils.isEmpty(e.getMessage())) {
      Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onSuccess(ConstructionPlanListDetailBean constructionPlanList) {
    if (mSelectDialog != null && mSelectDialog.isShowing()) {
      mSelectDialog.dismiss();
    }
    if (!ListUtil.isEmpty(constructionPlanList.getWorkPlanSchedules())) {
      // The cast needs the getter to return an ArrayList at runtime, because the list is later
      // stored in a Bundle as a Serializable.
      mList = (ArrayList<ConstructionPlanListDetailBean.WorkPlanSchedulesBean>) constructionPlanList.getWorkPlanSchedules();
    }
    mTvHigherTaskSet.setText(constructionPlanList.getParentName());
    mTvFrontTaskSet.setText(constructionPlanList.getPreTaskName());
    mTvPeopleNameSet.setText(constructionPlanList.getExecutor());
    mTvReviewPeopleNameSet.setText(constructionPlanList.getReviewer());
    mTvPlanNameSet.setText(constructionPlanList.getName());
    mTvStartTimeSet.setText(constructionPlanList.getStart_date());
    mTvEndTimeSet.setText(constructionPlanList.getExpire_date());
    mTvLongDateSet.setText(constructionPlanList.getDuration());
    // Appending "" turns the numeric value into a string for moneyChangeSix. The two price fields
    // below also get the 元 suffix.
    mTvQuantitiesSet.setText(BaseMoneyChange.moneyChangeSix(constructionPlanList.getQuantities() + ""));
    mTvMeasuringUnitSet.setText(constructionPlanList.getUnit());
    mTvAllUnitSet.setText(BaseMoneyChange.moneyChangeSix(constructionPlanList.getSynthesizePrice() + "") + "元");
    mTvTotalPriceSet.setText(BaseMoneyChange.moneyChangeSix(constructionPlanList.getTotalPrice() + "") + "元");
    mTvQuantityCompletedSet.setText("" + BaseMoneyChange.moneyChangeSix(constructionPlanList.getCompleteQuantities() + ""));
    // 总进度
    String schedule = constructionPlanList.getSchedule() + "";
    try {
      if (!TextUtils.isEmpty(schedule)) {
        // Example: a schedule of "45.8" is floored to 45 for the bar, while the label below shows
        // "45.8%". Text that is not a number throws NumberFormatException, which is caught, so the
        // bar keeps its previous value and the label still shows the raw text.
        mPgsBar.setProgress((int) Math.floor(Double.parseDouble(schedule)));
      }
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    mTvNum.setText(schedule + "%");
    if (!TextUtils.isEmpty(constructionPlanList.getDescribe())) {
      mTvDescribeSet.setText(constructionPlanList.getDescribe());
    } else {
      // Shown when the description is null or empty.
      mTvDescribeSet.setText(getString(R.string.null_plan));
    }

    mFromKey = constructionPlanList.getFormKey();
    // The listener is attached only after the detail arrives, so this class gives the approval
    // link no action before then. The bundle combines the caller's intent extras
    // (processInstanceId, createtime, state) with the loaded id, form key and plan name.
    mTvAudioOfSet.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      bundle.putString("processInstanceId", getIntent().getStringExtra("processInstanceId"));
      bundle.putString("id", mId);
      bundle.putString("type", mFromKey);
      bundle.putString("planname", constructionPlanList.getName());
      bundle.putString("createtime", getIntent().getStringExtra("createtime"));
      bundle.putString("state", getIntent().getStringExtra("state"));
      readyGo(PlanApprovalRecordActivity.class, bundle);
    });
  }

}
